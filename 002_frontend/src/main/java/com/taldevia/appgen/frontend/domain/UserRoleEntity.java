/*
 * Typed wrapper over a "userrole" record that ties a role string to a parent user. The parent user
 * is stored only as an Integer id under "parentuser". It is turned back into a record by a data
 * manager lookup of kind "user" on each read, then optionally wrapped as UserEntity. Setters that
 * take a record or wrapper reduce it to its entity id before storing, and a null argument clears
 * the id.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Gestion de l'entit√© "User Role".
 */
@AnnotationGeneratedClass
public class UserRoleEntity extends WicketFrontendEntityWrapper {

  private static final long serialVersionUID = 1L;

  /**
   * Creating the record needs a current WicketSession; failures propagate as the declared
   * Exception.
   */
  public UserRoleEntity() throws Exception {
    super(WicketSession.getSession().getDataManager().create("userrole"));
  }

  public UserRoleEntity(FrontendEntity anEntity) {
    super(anEntity);
  }

  /**
   * A null array gives null; otherwise the list keeps the input order.
   */
  public static List<UserRoleEntity> buildList(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      List<UserRoleEntity> aWrappers = new ArrayList<>();

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers.add(new UserRoleEntity(anEntities[i]));
      }

      return aWrappers;
    }

    return null;
  }

  public static UserRoleEntity[] buildArray(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      UserRoleEntity[] aWrappers = new UserRoleEntity[anEntities.length];

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers[i] = new UserRoleEntity(anEntities[i]);
      }

      return aWrappers;
    }

    return null;
  }

  /**
   * Every call reruns the lookup and builds a new UserEntity, so results should not be compared by
   * identity.
   */
  public UserEntity getParentUserEntity() throws Exception {
    FrontendEntity anEntity = getParentUser();

    if (anEntity != null) {

      return new UserEntity(anEntity);
    }

    return null;
  }

  public void setParentUserEntity(UserEntity aParentUser) {
    if (aParentUser != null) {
      setParentUser(aParentUser.getEntity());
    } else {
      setParentUser(null);
    }
  }

  /**
   * Accede a la relation "Parent User".
   */

  public FrontendEntity getParentUser() throws Exception {
    // A null id returns null without any session access.
    Integer anEntityId = getParentUserId();

    if (anEntityId != null) {
      return WicketSession.getSession().getDataManager().get("user", anEntityId);
    }
    return null;
  }

  /**
   * Modifie la relation "Parent User".
   * @param aParentUser : l'entité concernée.
   */

  public void setParentUser(FrontendEntity aParentUser) {
    if (aParentUser != null) {
      setParentUserId(aParentUser.getEntityId());
    } else {
      setParentUserId(null);
    }
  }

  /**
   * Accede a l'id de la relation "Parent User".
   */
  public Integer getParentUserId() {
    return entity.getData().getInteger("parentuser");
  }

  /**
   * Modifie l'id de la relation "Parent User".
   * @param aParentUser : l'entité concernée.
   */
  public void setParentUserId(Integer aParentUser) {
    entity.getData().setInteger("parentuser", aParentUser);
  }

  /**
   * For example, a stored 12 returns 12, and no stored id with default -1 returns -1. No stored id
   * with a null default throws NullPointerException on unboxing.
   */
  public int getParentUserIdPrimitive(Integer aDefaultValue) {
    Integer aValue = getParentUserId();

    if (aValue != null) {
      return (int)aValue;
    }

    return aDefaultValue;
  }

  /**
   * Boxes and delegates; this overload cannot clear the relation.
   */
  public void setParentUserId(int aParentUser) {
    setParentUserId(Integer.valueOf(aParentUser));
  }

  /**
   * Modifie l'attribut "Role".
   * @param aRole : le role.
   */
  public void setRole(String aRole) {
    // Role is stored as free text; no list of allowed values is checked here.
    entity.getData().setString("role", aRole);
  }

  /**
   * Accede a l'attribut "Role".
   */
  public String getRole() {
    return entity.getData().getString("role");
  }


}
