/*
 * Typed wrapper over a "view" record that links an application to its transitions, actions and
 * expected parameters. Label, name and type are plain strings in entity.getData(). The parent
 * application is an Integer id under "parentapplication", resolved by a data manager lookup of
 * kind "application" each time it is read. The three child collections are not fields of this
 * record: each is fetched from the data manager by kind "view", this record's getId() and a
 * relation name, then optionally wrapped by the child type's buildArray.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Gestion de l'entit√© "View".
 */
@AnnotationGeneratedClass
public class ViewEntity extends WicketFrontendEntityWrapper {

  private static final long serialVersionUID = 1L;

  /**
   * Needs a current WicketSession; failures while creating the record propagate as the declared
   * Exception.
   */
  public ViewEntity() throws Exception {
    super(WicketSession.getSession().getDataManager().create("view"));
  }

  public ViewEntity(FrontendEntity anEntity) {
    super(anEntity);
  }

  /**
   * A null array gives null; an empty array gives an empty list.
   */
  public static List<ViewEntity> buildList(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      List<ViewEntity> aWrappers = new ArrayList<>();

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers.add(new ViewEntity(anEntities[i]));
      }

      return aWrappers;
    }

    return null;
  }

  public static ViewEntity[] buildArray(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      ViewEntity[] aWrappers = new ViewEntity[anEntities.length];

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers[i] = new ViewEntity(anEntities[i]);
      }

      return aWrappers;
    }

    return null;
  }

  public FrontendEntity[] getActions() throws Exception {
    // Queried fresh on each call under the relation name "actions"; nothing is cached in the
    // wrapper.
    return WicketSession.getSession().getDataManager().getChilds("view", getId(), "actions");
  }

  /**
   * ActionEntity.buildArray is used to wrap the children.
   */
  public ActionEntity[] getActionsEntities() throws Exception {
    return ActionEntity.buildArray(getActions());
  }

  public FrontendEntity[] getExpectedParameters() throws Exception {
    // Queried fresh on each call under the relation name "expectedparameters".
    return WicketSession.getSession().getDataManager().getChilds("view", getId(), "expectedparameters");
  }

  public ExpectedParameterEntity[] getExpectedParametersEntities() throws Exception {
    return ExpectedParameterEntity.buildArray(getExpectedParameters());
  }

  /**
   * Modifie l'attribut "Label".
   * @param aLabel : le label.
   */
  public void setLabel(String aLabel) {
    entity.getData().setString("label", aLabel);
  }

  /**
   * Accede a l'attribut "Label".
   */
  public String getLabel() {
    return entity.getData().getString("label");
  }

  /**
   * Modifie l'attribut "Name".
   * @param aName : le name.
   */
  public void setName(String aName) {
    entity.getData().setString("name", aName);
  }

  /**
   * Accede a l'attribut "Name".
   */
  public String getName() {
    return entity.getData().getString("name");
  }

  /**
   * Each call does a new "application" lookup and returns a new ApplicationEntity, or null when no
   * parent id is stored.
   */
  public ApplicationEntity getParentApplicationEntity() throws Exception {
    FrontendEntity anEntity = getParentApplication();

    if (anEntity != null) {

      return new ApplicationEntity(anEntity);
    }

    return null;
  }

  /**
   * Null clears the relation; otherwise only the application's entity id is stored.
   */
  public void setParentApplicationEntity(ApplicationEntity aParentApplication) {
    if (aParentApplication != null) {
      setParentApplication(aParentApplication.getEntity());
    } else {
      setParentApplication(null);
    }
  }

  /**
   * Accede a la relation "Parent Application".
   */

  public FrontendEntity getParentApplication() throws Exception {
    // A null id returns null without touching the session.
    Integer anEntityId = getParentApplicationId();

    if (anEntityId != null) {
      return WicketSession.getSession().getDataManager().get("application", anEntityId);
    }
    return null;
  }

  /**
   * Modifie la relation "Parent Application".
   * @param aParentApplication : l'entité concernée.
   */

  public void setParentApplication(FrontendEntity aParentApplication) {
    if (aParentApplication != null) {
      setParentApplicationId(aParentApplication.getEntityId());
    } else {
      setParentApplicationId(null);
    }
  }

  /**
   * Accede a l'id de la relation "Parent Application".
   */
  public Integer getParentApplicationId() {
    return entity.getData().getInteger("parentapplication");
  }

  /**
   * Modifie l'id de la relation "Parent Application".
   * @param aParentApplication : l'entité concernée.
   */
  public void setParentApplicationId(Integer aParentApplication) {
    entity.getData().setInteger("parentapplication", aParentApplication);
  }

  /**
   * Unboxes the stored id or returns aDefaultValue. If both the stored id and aDefaultValue are
   * null, unboxing the default throws NullPointerException.
   */
  public int getParentApplicationIdPrimitive(Integer aDefaultValue) {
    Integer aValue = getParentApplicationId();

    if (aValue != null) {
      return (int)aValue;
    }

    return aDefaultValue;
  }

  /**
   * Boxes and delegates to the Integer setter; this overload cannot clear the id.
   */
  public void setParentApplicationId(int aParentApplication) {
    setParentApplicationId(Integer.valueOf(aParentApplication));
  }

  public FrontendEntity[] getTransitions() throws Exception {
    // Returns the TransitionEntity children of this view. The list is obtained from getChilds, not
    // from any field on this record.
    return WicketSession.getSession().getDataManager().getChilds("view", getId(), "transitions");
  }

  /**
   * TransitionEntity.buildArray keeps the child order and maps a null array to null.
   */
  public TransitionEntity[] getTransitionsEntities() throws Exception {
    return TransitionEntity.buildArray(getTransitions());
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


}
