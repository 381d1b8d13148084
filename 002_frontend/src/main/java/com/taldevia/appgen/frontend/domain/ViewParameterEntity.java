/*
 * Typed wrapper over a "viewparameter" record that belongs to a transition. Name, type and value
 * are strings in entity.getData(), and the owning transition is kept as an Integer id under
 * "parenttransition". Reading the relation looks the id up as a "transition" record through the
 * current WicketSession's data manager and can wrap it as TransitionEntity. Writing reduces a
 * record or wrapper to its entity id, and null clears it.
 * TransitionEntity.getViewParametersEntities builds its result with this class's buildArray.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Gestion de l'entit√© "View Parameter".
 */
@AnnotationGeneratedClass
public class ViewParameterEntity extends WicketFrontendEntityWrapper {

  private static final long serialVersionUID = 1L;

  /**
   * Needs a current WicketSession; failures while creating the record propagate as the declared
   * Exception.
   */
  public ViewParameterEntity() throws Exception {
    super(WicketSession.getSession().getDataManager().create("viewparameter"));
  }

  public ViewParameterEntity(FrontendEntity anEntity) {
    super(anEntity);
  }

  /**
   * A null array gives null; an empty array gives an empty list.
   */
  public static List<ViewParameterEntity> buildList(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      List<ViewParameterEntity> aWrappers = new ArrayList<>();

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers.add(new ViewParameterEntity(anEntities[i]));
      }

      return aWrappers;
    }

    return null;
  }

  /**
   * Used by TransitionEntity.getViewParametersEntities. A null input gives null, and an input of n
   * records gives an array of exactly n wrappers in the same order.
   */
  public static ViewParameterEntity[] buildArray(FrontendEntity[] anEntities) {
    if (anEntities != null) {
      ViewParameterEntity[] aWrappers = new ViewParameterEntity[anEntities.length];

      for (int i = 0; i < anEntities.length; i++) {
        aWrappers[i] = new ViewParameterEntity(anEntities[i]);
      }

      return aWrappers;
    }

    return null;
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
   * Each call does a new lookup and returns a new TransitionEntity, or null when no parent
   * transition id is stored.
   */
  public TransitionEntity getParentTransitionEntity() throws Exception {
    FrontendEntity anEntity = getParentTransition();

    if (anEntity != null) {

      return new TransitionEntity(anEntity);
    }

    return null;
  }

  /**
   * Null clears the relation; otherwise the transition's entity id is stored. For example, a
   * transition whose getEntityId() is 5 leaves 5 under "parenttransition".
   */
  public void setParentTransitionEntity(TransitionEntity aParentTransition) {
    if (aParentTransition != null) {
      setParentTransition(aParentTransition.getEntity());
    } else {
      setParentTransition(null);
    }
  }

  /**
   * Accede a la relation "Parent Transition".
   */

  public FrontendEntity getParentTransition() throws Exception {
    // A null id returns null without touching the session; otherwise the id is looked up as a
    // "transition" record.
    Integer anEntityId = getParentTransitionId();

    if (anEntityId != null) {
      return WicketSession.getSession().getDataManager().get("transition", anEntityId);
    }
    return null;
  }

  /**
   * Modifie la relation "Parent Transition".
   * @param aParentTransition : l'entité concernée.
   */

  public void setParentTransition(FrontendEntity aParentTransition) {
    if (aParentTransition != null) {
      setParentTransitionId(aParentTransition.getEntityId());
    } else {
      setParentTransitionId(null);
    }
  }

  /**
   * Accede a l'id de la relation "Parent Transition".
   */
  public Integer getParentTransitionId() {
    return entity.getData().getInteger("parenttransition");
  }

  /**
   * Modifie l'id de la relation "Parent Transition".
   * @param aParentTransition : l'entité concernée.
   */
  public void setParentTransitionId(Integer aParentTransition) {
    entity.getData().setInteger("parenttransition", aParentTransition);
  }

  /**
   * For example, a stored 4 returns 4, and no stored id with default 0 returns 0. No stored id
   * with a null default throws NullPointerException on unboxing.
   */
  public int getParentTransitionIdPrimitive(Integer aDefaultValue) {
    Integer aValue = getParentTransitionId();

    if (aValue != null) {
      return (int)aValue;
    }

    return aDefaultValue;
  }

  /**
   * Boxes and delegates to the Integer setter; this overload cannot clear the id.
   */
  public void setParentTransitionId(int aParentTransition) {
    setParentTransitionId(Integer.valueOf(aParentTransition));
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

  /**
   * Modifie l'attribut "Value".
   * @param aValue : le value.
   */
  public void setValue(String aValue) {
    // The value is stored as a string whatever the type attribute holds; no conversion happens
    // here.
    entity.getData().setString("value", aValue);
  }

  /**
   * Accede a l'attribut "Value".
   */
  public String getValue() {
    return entity.getData().getString("value");
  }


}
