/*
 * Typed wrapper over a generic frontend record of kind "transition". Every property read or write
 * goes through entity.getData() under a fixed lowercase key, so the wrapper itself holds no value.
 * The destination and type attributes are strings. The three parent relations are stored only as
 * Integer ids; they are resolved to records on demand through the data manager of the current
 * WicketSession, then optionally wrapped as ApplicationEntity or ViewEntity. View parameters are
 * not stored on this record but fetched as children by this record's id.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Gestion de l'entit√© "Transition".
 */
@AnnotationGeneratedClass
public class TransitionEntity extends WicketFrontendEntityWrapper {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a fresh "transition" record through the session data manager and wraps it. This needs
   * a current WicketSession, and any failure of the lookup or of create() propagates as the
   * declared Exception.
   */
  public TransitionEntity() throws Exception {
    super(WicketSession.getSession().getDataManager().create("transition"));
  }

  /**
   * Wraps an existing record, such as one returned by the data manager's get or getChilds; this
   * constructor itself makes no data manager call.
   */
  public TransitionEntity(FrontendEntity anEntity) {
    super(anEntity);
  }

  /**
   * Returns a new ArrayList with one wrapper per input element, in the same order. A null array
   * gives null rather than an empty list, while an empty array gives an empty list, so callers
   * must check for null.
   */
  public static List<TransitionEntity> buildList(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      List<TransitionEntity> aWrappers = new ArrayList<>();

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers.add(new TransitionEntity(anEntities[i]));
      }

      return aWrappers;
    }

    return null;
  }

  /**
   * Array counterpart of buildList with the same order and the same null rule. For example, an
   * input of three records yields a TransitionEntity[3] whose slot i wraps anEntities[i].
   */
  public static TransitionEntity[] buildArray(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      TransitionEntity[] aWrappers = new TransitionEntity[anEntities.length];

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers[i] = new TransitionEntity(anEntities[i]);
      }

      return aWrappers;
    }

    return null;
  }

  /**
   * Modifie l'attribut "Destination".
   * @param aDestination : la destination.
   */
  public void setDestination(String aDestination) {
    // Stored as given under the key "destination"; its content is not checked here.
    entity.getData().setString("destination", aDestination);
  }

  /**
   * Accede a l'attribut "Destination".
   */
  public String getDestination() {
    return entity.getData().getString("destination");
  }

  /**
   * Resolves the logged-application relation through getParentLoggedApplication and wraps the
   * result. Each call does a new data manager lookup and returns a new ApplicationEntity, so two
   * calls give two distinct wrapper objects.
   */
  public ApplicationEntity getParentLoggedApplicationEntity() throws Exception {
    FrontendEntity anEntity = getParentLoggedApplication();

    if (anEntity != null) {

      return new ApplicationEntity(anEntity);
    }

    return null;
  }

  /**
   * Null clears the relation; otherwise only the wrapped record's entity id is kept, by way of
   * setParentLoggedApplication.
   */
  public void setParentLoggedApplicationEntity(ApplicationEntity aParentLoggedApplication) {
    if (aParentLoggedApplication != null) {
      setParentLoggedApplication(aParentLoggedApplication.getEntity());
    } else {
      setParentLoggedApplication(null);
    }
  }

  /**
   * Accede a la relation "Parent Logged Application".
   */

  public FrontendEntity getParentLoggedApplication() throws Exception {
    // The relation exists only as an id. A null id returns null without touching the session,
    // while a set id is looked up as an "application" record and the data manager's answer is
    // returned unchanged.
    Integer anEntityId = getParentLoggedApplicationId();

    if (anEntityId != null) {
      return WicketSession.getSession().getDataManager().get("application", anEntityId);
    }
    return null;
  }

  /**
   * Modifie la relation "Parent Logged Application".
   * @param aParentLoggedApplication : l'entité concernée.
   */

  public void setParentLoggedApplication(FrontendEntity aParentLoggedApplication) {
    // Stores getEntityId() of the given record, or clears the id for null; the record's kind is
    // not checked here.
    if (aParentLoggedApplication != null) {
      setParentLoggedApplicationId(aParentLoggedApplication.getEntityId());
    } else {
      setParentLoggedApplicationId(null);
    }
  }

  /**
   * Accede a l'id de la relation "Parent Logged Application".
   */
  public Integer getParentLoggedApplicationId() {
    // Raw id under "parentloggedapplication"; getParentLoggedApplication treats null as no parent.
    return entity.getData().getInteger("parentloggedapplication");
  }

  /**
   * Modifie l'id de la relation "Parent Logged Application".
   * @param aParentLoggedApplication : l'entité concernée.
   */
  public void setParentLoggedApplicationId(Integer aParentLoggedApplication) {
    // Accepts null, which is how the relation is cleared. A literal null argument binds to this
    // overload because the int overload cannot take null.
    entity.getData().setInteger("parentloggedapplication", aParentLoggedApplication);
  }

  /**
   * Unboxes the stored id or falls back to aDefaultValue. For example, a stored 7 returns 7
   * whatever the default, and no stored id with default 0 returns 0. If both the stored id and
   * aDefaultValue are null, unboxing the default throws NullPointerException.
   */
  public int getParentLoggedApplicationIdPrimitive(Integer aDefaultValue) {
    Integer aValue = getParentLoggedApplicationId();

    if (aValue != null) {
      return (int)aValue;
    }

    return aDefaultValue;
  }

  /**
   * Boxes the primitive and delegates to the Integer setter, so both overloads write the same key;
   * this overload cannot clear the relation.
   */
  public void setParentLoggedApplicationId(int aParentLoggedApplication) {
    setParentLoggedApplicationId(Integer.valueOf(aParentLoggedApplication));
  }

  /**
   * Same pattern as the logged-application relation but on its own key,
   * "parentunloggedapplication". Both relations point at "application" records and are read and
   * written independently, so a transition can carry either, both or neither.
   */
  public ApplicationEntity getParentUnloggedApplicationEntity() throws Exception {
    FrontendEntity anEntity = getParentUnloggedApplication();

    if (anEntity != null) {

      return new ApplicationEntity(anEntity);
    }

    return null;
  }

  /**
   * Null clears the unlogged-application id; otherwise the wrapped record's entity id is stored.
   */
  public void setParentUnloggedApplicationEntity(ApplicationEntity aParentUnloggedApplication) {
    if (aParentUnloggedApplication != null) {
      setParentUnloggedApplication(aParentUnloggedApplication.getEntity());
    } else {
      setParentUnloggedApplication(null);
    }
  }

  /**
   * Accede a la relation "Parent Unlogged Application".
   */

  public FrontendEntity getParentUnloggedApplication() throws Exception {
    // A null id short-circuits to null; otherwise the id is looked up as an "application" record
    // on every call.
    Integer anEntityId = getParentUnloggedApplicationId();

    if (anEntityId != null) {
      return WicketSession.getSession().getDataManager().get("application", anEntityId);
    }
    return null;
  }

  /**
   * Modifie la relation "Parent Unlogged Application".
   * @param aParentUnloggedApplication : l'entité concernée.
   */

  public void setParentUnloggedApplication(FrontendEntity aParentUnloggedApplication) {
    if (aParentUnloggedApplication != null) {
      setParentUnloggedApplicationId(aParentUnloggedApplication.getEntityId());
    } else {
      setParentUnloggedApplicationId(null);
    }
  }

  /**
   * Accede a l'id de la relation "Parent Unlogged Application".
   */
  public Integer getParentUnloggedApplicationId() {
    return entity.getData().getInteger("parentunloggedapplication");
  }

  /**
   * Modifie l'id de la relation "Parent Unlogged Application".
   * @param aParentUnloggedApplication : l'entité concernée.
   */
  public void setParentUnloggedApplicationId(Integer aParentUnloggedApplication) {
    entity.getData().setInteger("parentunloggedapplication", aParentUnloggedApplication);
  }

  /**
   * Same unboxing rule as the logged variant: a null stored id with a null default throws
   * NullPointerException.
   */
  public int getParentUnloggedApplicationIdPrimitive(Integer aDefaultValue) {
    Integer aValue = getParentUnloggedApplicationId();

    if (aValue != null) {
      return (int)aValue;
    }

    return aDefaultValue;
  }

  public void setParentUnloggedApplicationId(int aParentUnloggedApplication) {
    setParentUnloggedApplicationId(Integer.valueOf(aParentUnloggedApplication));
  }

  /**
   * Resolves the parent view by id as a "view" record and wraps it in a new ViewEntity; returns
   * null when no parent view id is stored.
   */
  public ViewEntity getParentViewEntity() throws Exception {
    FrontendEntity anEntity = getParentView();

    if (anEntity != null) {

      return new ViewEntity(anEntity);
    }

    return null;
  }

  /**
   * Null clears the parent view id; otherwise only the view's entity id is kept.
   */
  public void setParentViewEntity(ViewEntity aParentView) {
    if (aParentView != null) {
      setParentView(aParentView.getEntity());
    } else {
      setParentView(null);
    }
  }

  /**
   * Accede a la relation "Parent View".
   */

  public FrontendEntity getParentView() throws Exception {
    Integer anEntityId = getParentViewId();

    if (anEntityId != null) {
      return WicketSession.getSession().getDataManager().get("view", anEntityId);
    }
    return null;
  }

  /**
   * Modifie la relation "Parent View".
   * @param aParentView : l'entité concernée.
   */

  public void setParentView(FrontendEntity aParentView) {
    if (aParentView != null) {
      setParentViewId(aParentView.getEntityId());
    } else {
      setParentViewId(null);
    }
  }

  /**
   * Accede a l'id de la relation "Parent View".
   */
  public Integer getParentViewId() {
    return entity.getData().getInteger("parentview");
  }

  /**
   * Modifie l'id de la relation "Parent View".
   * @param aParentView : l'entité concernée.
   */
  public void setParentViewId(Integer aParentView) {
    entity.getData().setInteger("parentview", aParentView);
  }

  /**
   * For example, a stored 3 returns 3, and no stored id with default -1 returns -1.
   */
  public int getParentViewIdPrimitive(Integer aDefaultValue) {
    Integer aValue = getParentViewId();

    if (aValue != null) {
      return (int)aValue;
    }

    return aDefaultValue;
  }

  public void setParentViewId(int aParentView) {
    setParentViewId(Integer.valueOf(aParentView));
  }

  /**
   * Modifie l'attribut "Type".
   * @param aType : le type.
   */
  public void setType(String aType) {
    entity.getData().setString("type", aType);
  }

  /**
   * Accede a l'attribut "Type".
   */
  public String getType() {
    return entity.getData().getString("type");
  }

  public FrontendEntity[] getViewParameters() throws Exception {
    // Children are fetched on each call using kind "transition", this record's getId() and the
    // relation name "viewparameters". The result therefore reflects the data manager at call time,
    // not any field of this wrapper.
    return WicketSession.getSession().getDataManager().getChilds("transition", getId(), "viewparameters");
  }

  public ViewParameterEntity[] getViewParametersEntities() throws Exception {
    // Wraps the child records with ViewParameterEntity.buildArray, so a null child array becomes
    // null here instead of an empty array.
    return ViewParameterEntity.buildArray(getViewParameters());
  }


}
