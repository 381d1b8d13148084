/*
 * Typed wrapper over a "userconnection" record holding a token string and a user stored as an
 * Email value. Both are read and written through entity.getData() under fixed keys, so the wrapper
 * keeps no value of its own. The no-argument constructor creates the record through the current
 * WicketSession's data manager, and the static builders wrap arrays of existing records, returning
 * null for a null array.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;
import com.taldevia.datatype.email.Email;

import java.util.ArrayList;
import java.util.List;

/**
 * Gestion de l'entit√© "User Connection".
 */
@AnnotationGeneratedClass
public class UserConnectionEntity extends WicketFrontendEntityWrapper {

  private static final long serialVersionUID = 1L;

  /**
   * Needs a current WicketSession; failures while creating the record propagate as the declared
   * Exception.
   */
  public UserConnectionEntity() throws Exception {
    super(WicketSession.getSession().getDataManager().create("userconnection"));
  }

  public UserConnectionEntity(FrontendEntity anEntity) {
    super(anEntity);
  }

  /**
   * A null array gives null; an empty array gives an empty list.
   */
  public static List<UserConnectionEntity> buildList(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      List<UserConnectionEntity> aWrappers = new ArrayList<>();

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers.add(new UserConnectionEntity(anEntities[i]));
      }

      return aWrappers;
    }

    return null;
  }

  public static UserConnectionEntity[] buildArray(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      UserConnectionEntity[] aWrappers = new UserConnectionEntity[anEntities.length];

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers[i] = new UserConnectionEntity(anEntities[i]);
      }

      return aWrappers;
    }

    return null;
  }

  /**
   * Modifie l'attribut "Token".
   * @param aToken : le token.
   */
  public void setToken(String aToken) {
    entity.getData().setString("token", aToken);
  }

  /**
   * Accede a l'attribut "Token".
   */
  public String getToken() {
    return entity.getData().getString("token");
  }

  /**
   * Modifie l'attribut "User".
   * @param anUser : l'utilisateur.
   */
  public void setUser(Email anUser) {
    // The user is kept as an Email datatype through setEmail, not as a relation id, so reading it
    // triggers no lookup.
    entity.getData().setEmail("user", anUser);
  }

  /**
   * Accede a l'attribut "User".
   */
  public Email getUser() {
    return entity.getData().getEmail("user");
  }


}
