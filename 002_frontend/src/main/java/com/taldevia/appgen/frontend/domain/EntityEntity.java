/*
 * Wraps one data-manager record of type "entity" and exposes its fields through typed getters and
 * setters that read and write the wrapped entity's data under fixed string keys. Links to the
 * database, display, model, right and parent-application records are stored only as integer ids.
 * Each plain getter looks its record up by id through the current WicketSession's data manager on
 * every call, and each Entity-suffixed getter wraps that result in its typed class. The field list
 * is not stored on the record; it is queried as children of this entity, so a current session is
 * needed for every lookup.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class EntityEntity extends WicketFrontendEntityWrapper {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Needs an active WicketSession: its data manager creates a fresh "entity" record, which this
	 * wrapper then owns, and any failure from create surfaces as the declared Exception.
	 */
	public EntityEntity() throws Exception {
		super(WicketSession.getSession().getDataManager().create("entity"));
	}

	public EntityEntity(FrontendEntity anEntity) {
		super(anEntity);
	}
	
	/**
	 * Wraps the elements one by one in their original order, so an empty array gives an empty
	 * list. A null array gives null rather than an empty list, so callers must check for it.
	 */
	public static List<EntityEntity> buildList(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			List<EntityEntity> aWrappers = new ArrayList<EntityEntity>();
			for(int i=0; i<anEntities.length; i++) {
				aWrappers.add(new EntityEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * Keeps the indexes unchanged, so wrapper i wraps element i; a null input gives null, not an
	 * empty array.
	 */
	public static EntityEntity[] buildArray(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			EntityEntity[] aWrappers = new EntityEntity[anEntities.length];
			for(int i=0; i<anEntities.length; i++) {
				aWrappers[i] = new EntityEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * Returns null without touching the session when no "database" id is stored; otherwise it
	 * fetches the "entitydatabaseproperties" record with that id again on each call. getDisplay,
	 * getModel, getRight and getParentApplication work the same way with their own keys and types.
	 */
	public FrontendEntity getDatabase() throws Exception {
		Integer anEntityId = getDatabaseId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("entitydatabaseproperties", anEntityId);
		}
		return null;
	}
	
	/**
	 * A null lookup result stays null instead of being wrapped.
	 */
	public EntityDatabasePropertiesEntity getDatabaseEntity() throws Exception {
		FrontendEntity anEntity = getDatabase();
		if (anEntity != null) {
			return new EntityDatabasePropertiesEntity(anEntity);
		}
		return null;
	}

	/**
	 * Only the referenced record's entity id is kept; passing null clears the "database" slot, and
	 * getDatabase then returns null.
	 */
	public void setDatabase(FrontendEntity aDatabase) {
		if (aDatabase != null) {
			setDatabaseId(aDatabase.getEntityId());
		} else {
			setDatabaseId(null);
		}
	}

	public void setDatabaseId(Integer aDatabase) {
		entity.getData().setInteger("database", aDatabase);
	}
	
	public Integer getDatabaseId() {
		return entity.getData().getInteger("database");
	}
	
	public FrontendEntity getDisplay() throws Exception {
		Integer anEntityId = getDisplayId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("entitydisplayproperties", anEntityId);
		}
		return null;
	}
	
	public EntityDisplayPropertiesEntity getDisplayEntity() throws Exception {
		FrontendEntity anEntity = getDisplay();
		if (anEntity != null) {
			return new EntityDisplayPropertiesEntity(anEntity);
		}
		return null;
	}

	public void setDisplay(FrontendEntity aDisplay) {
		if (aDisplay != null) {
			setDisplayId(aDisplay.getEntityId());
		} else {
			setDisplayId(null);
		}
	}

	public void setDisplayId(Integer aDisplay) {
		entity.getData().setInteger("display", aDisplay);
	}
	
	public Integer getDisplayId() {
		return entity.getData().getInteger("display");
	}
	
	/**
	 * Fields have no id slot here: they are fetched each time as children of kind "fields" under
	 * this entity's getId().
	 */
	public FrontendEntity[] getFields() throws Exception {
		return WicketSession.getSession().getDataManager().getChilds("entity", getId(), "fields");
	}
	
	/**
	 * buildArray passes a null from getFields straight through, so this can also return null.
	 */
	public FieldEntity[] getFieldsEntities() throws Exception {
		return FieldEntity.buildArray(getFields());
	}
	
	public FrontendEntity getModel() throws Exception {
		Integer anEntityId = getModelId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("entitymodelproperties", anEntityId);
		}
		return null;
	}
	
	public EntityModelPropertiesEntity getModelEntity() throws Exception {
		FrontendEntity anEntity = getModel();
		if (anEntity != null) {
			return new EntityModelPropertiesEntity(anEntity);
		}
		return null;
	}

	public void setModel(FrontendEntity aModel) {
		if (aModel != null) {
			setModelId(aModel.getEntityId());
		} else {
			setModelId(null);
		}
	}

	public void setModelId(Integer aModel) {
		entity.getData().setInteger("model", aModel);
	}
	
	public Integer getModelId() {
		return entity.getData().getInteger("model");
	}
	
	public void setName(String aName) {
		entity.getData().setString("name", aName);
	}
	
	public String getName() {
		return entity.getData().getString("name");
	}
	
	public ApplicationEntity getParentApplicationEntity() throws Exception {
		FrontendEntity anEntity = getParentApplication();
		if (anEntity != null) {
			return new ApplicationEntity(anEntity);
		}
		return null;
	}
	
	/**
	 * Unwraps to the underlying FrontendEntity and delegates, so the call ends in
	 * setParentApplicationId storing only the id under "parentapplication".
	 */
	public void setParentApplicationEntity(ApplicationEntity aParentApplication) {
		if (aParentApplication != null) {
			setParentApplication(aParentApplication.getEntity());
		} else {
			setParentApplication(null);
		}
	}
	
	public FrontendEntity getParentApplication() throws Exception {
		Integer anEntityId = getParentApplicationId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("application", anEntityId);
		}
		return null;
	}
	
	public void setParentApplication(FrontendEntity aParentApplication) {
		if (aParentApplication != null) {
			setParentApplicationId(aParentApplication.getEntityId());
		} else {
			setParentApplicationId(null);
		}
	}
	
	public Integer getParentApplicationId() {
		return entity.getData().getInteger("parentapplication");
	}
	
	public void setParentApplicationId(Integer aParentApplication) {
		entity.getData().setInteger("parentapplication", aParentApplication);
	}
	
	/**
	 * Returns the stored id, or aDefaultValue when none is stored. The default is unboxed to int,
	 * so it must not be null in that case. Example: with no id and a default of 0 the result is 0;
	 * with 7 stored the result is 7 whatever the default.
	 */
	public int getParentApplicationIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getParentApplicationId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	/**
	 * The call with the boxed value resolves to the Integer overload, so both setters write the
	 * same slot.
	 */
	public void setParentApplicationId(int aParentApplication) {
		setParentApplicationId(Integer.valueOf(aParentApplication));
	}
	
	/**
	 * Looks up the "entityrightproperties" record whose id is stored under "right".
	 */
	public FrontendEntity getRight() throws Exception {
		Integer anEntityId = getRightId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("entityrightproperties", anEntityId);
		}
		return null;
	}
	
	public EntityRightPropertiesEntity getRightEntity() throws Exception {
		FrontendEntity anEntity = getRight();
		if (anEntity != null) {
			return new EntityRightPropertiesEntity(anEntity);
		}
		return null;
	}

	public void setRight(FrontendEntity aRight) {
		if (aRight != null) {
			setRightId(aRight.getEntityId());
		} else {
			setRightId(null);
		}
	}

	public void setRightId(Integer aRight) {
		entity.getData().setInteger("right", aRight);
	}
	
	public Integer getRightId() {
		return entity.getData().getInteger("right");
	}
	
}
