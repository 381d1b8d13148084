package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;
import com.taldevia.datatype.email.Email;

import java.util.ArrayList;
import java.util.List;

/**
 * Gestion de l'entit√© "User".
 */
@AnnotationGeneratedClass
public class UserEntity extends WicketFrontendEntityWrapper {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new "user" record through the current WicketSession's data manager; failures
   * propagate.
   */
  public UserEntity() throws Exception {
    super(WicketSession.getSession().getDataManager().create("user"));
  }

  public UserEntity(FrontendEntity anEntity) {
    super(anEntity);
  }

  /**
   * A null array gives null, not an empty list. Elements are wrapped in order without null checks.
   */
  public static List<UserEntity> buildList(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      List<UserEntity> aWrappers = new ArrayList<>();

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers.add(new UserEntity(anEntities[i]));
      }

      return aWrappers;
    }

    return null;
  }

  public static UserEntity[] buildArray(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      UserEntity[] aWrappers = new UserEntity[anEntities.length];

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers[i] = new UserEntity(anEntities[i]);
      }

      return aWrappers;
    }

    return null;
  }

  /**
   * Modifie l'attribut "First Name".
   * @param aFirstName : le first name.
   */
  public void setFirstName(String aFirstName) {
    entity.getData().setString("firstname", aFirstName);
  }

  /**
   * Accede a l'attribut "First Name".
   */
  public String getFirstName() {
    return entity.getData().getString("firstname");
  }

  /**
   * Only the id is kept under "language". Each call does a new lookup in the "language" type and
   * returns null when no id is set.
   */
  public LanguageEntity getLanguageEntity() throws Exception {
    FrontendEntity anEntity = getLanguage();

    if (anEntity != null) {

      return new LanguageEntity(anEntity);
    }

    return null;
  }

  /**
   * Passing null clears the language by storing a null id.
   */
  public void setLanguageEntity(LanguageEntity aLanguage) {
    if (aLanguage != null) {
      setLanguage(aLanguage.getEntity());
    } else {
      setLanguage(null);
    }
  }

  /**
   * Accede a la relation "Language".
   */

  public FrontendEntity getLanguage() throws Exception {
    Integer anEntityId = getLanguageId();

    if (anEntityId != null) {
      return WicketSession.getSession().getDataManager().get("language", anEntityId);
    }
    return null;
  }

  /**
   * Modifie la relation "Language".
   * @param aLanguage : l'entité concernée.
   */

  public void setLanguage(FrontendEntity aLanguage) {
    if (aLanguage != null) {
      setLanguageId(aLanguage.getEntityId());
    } else {
      setLanguageId(null);
    }
  }

  /**
   * Accede a l'id de la relation "Language".
   */
  public Integer getLanguageId() {
    return entity.getData().getInteger("language");
  }

  /**
   * Modifie l'id de la relation "Language".
   * @param aLanguage : l'entité concernée.
   */
  public void setLanguageId(Integer aLanguage) {
    entity.getData().setInteger("language", aLanguage);
  }

  /**
   * Returns the stored id or aDefaultValue. A null default with no stored id throws
   * NullPointerException on unboxing.
   */
  public int getLanguageIdPrimitive(Integer aDefaultValue) {
    Integer aValue = getLanguageId();

    if (aValue != null) {
      return (int)aValue;
    }

    return aDefaultValue;
  }

  /**
   * Boxes the value and writes the same "language" key as the Integer setter.
   */
  public void setLanguageId(int aLanguage) {
    setLanguageId(Integer.valueOf(aLanguage));
  }

  /**
   * Modifie l'attribut "Last Name".
   * @param aLastName : le last name.
   */
  public void setLastName(String aLastName) {
    entity.getData().setString("lastname", aLastName);
  }

  /**
   * Accede a l'attribut "Last Name".
   */
  public String getLastName() {
    return entity.getData().getString("lastname");
  }

  /**
   * Modifie l'attribut "Login".
   * @param aLogin : le login.
   */
  public void setLogin(Email aLogin) {
    // The login is an Email value, not a String, stored under "login".
    entity.getData().setEmail("login", aLogin);
  }

  /**
   * Accede a l'attribut "Login".
   */
  public Email getLogin() {
    return entity.getData().getEmail("login");
  }

  /**
   * Modifie l'attribut "Password".
   * @param aPassword : le password.
   */
  public void setPassword(String aPassword) {
    entity.getData().setString("password", aPassword);
  }

  /**
   * Accede a l'attribut "Password".
   */
  public String getPassword() {
    return entity.getData().getString("password");
  }

  /**
   * Modifie l'attribut "Password Status".
   * @param aPasswordStatus : le password status.
   */
  public void setPasswordStatus(String aPasswordStatus) {
    entity.getData().setString("passwordstatus", aPasswordStatus);
  }

  /**
   * Accede a l'attribut "Password Status".
   */
  public String getPasswordStatus() {
    return entity.getData().getString("passwordstatus");
  }

  /**
   * Roles are the children of this user, fetched by its id under the "roles" relation; the result
   * is re-read on every call.
   */
  public FrontendEntity[] getRoles() throws Exception {
    return WicketSession.getSession().getDataManager().getChilds("user", getId(), "roles");
  }

  /**
   * A null from getRoles stays null, because buildArray returns null for null input.
   */
  public UserRoleEntity[] getRolesEntities() throws Exception {
    return UserRoleEntity.buildArray(getRoles());
  }

  /**
   * Modifie l'attribut "User Status".
   * @param anUserStatus : le user status.
   */
  public void setUserStatus(String anUserStatus) {
    entity.getData().setString("userstatus", anUserStatus);
  }

  /**
   * Accede a l'attribut "User Status".
   */
  public String getUserStatus() {
    return entity.getData().getString("userstatus");
  }


}
