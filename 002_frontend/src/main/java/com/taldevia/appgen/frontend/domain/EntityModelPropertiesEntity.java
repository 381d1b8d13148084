/*
 * Wraps one "entitymodelproperties" record and exposes its "owned" flag and a link to a parent
 * "entity" record, which is stored as an integer id. Reads and writes go straight to the wrapped
 * entity's data under fixed keys. The parent is fetched through the current WicketSession's data
 * manager only when getParentEntity or getParentEntityEntity is called. This link and
 * EntityEntity's "model" id are stored separately, so setting one does not change the other.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class EntityModelPropertiesEntity extends WicketFrontendEntityWrapper {
	
	private static final long serialVersionUID = 1L;

	public EntityModelPropertiesEntity() throws Exception {
		super(WicketSession.getSession().getDataManager().create("entitymodelproperties"));
	}

	public EntityModelPropertiesEntity(FrontendEntity anEntity) {
		super(anEntity);
	}
	
	public static List<EntityModelPropertiesEntity> buildList(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			List<EntityModelPropertiesEntity> aWrappers = new ArrayList<EntityModelPropertiesEntity>();
			for(int i=0; i<anEntities.length; i++) {
				aWrappers.add(new EntityModelPropertiesEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}
	
	public static EntityModelPropertiesEntity[] buildArray(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			EntityModelPropertiesEntity[] aWrappers = new EntityModelPropertiesEntity[anEntities.length];
			for(int i=0; i<anEntities.length; i++) {
				aWrappers[i] = new EntityModelPropertiesEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * aDefaultValue is used only when "owned" is unset or was set to null; a stored false is
	 * returned as false.
	 */
	public boolean isOwnedPrimitive(boolean aDefaultValue) {
		Boolean aValue = isOwned();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	/**
	 * Boxes the value and delegates, so both setters end up writing the same "owned" key.
	 */
	public void setOwned(boolean anOwned) {
		setOwned(Boolean.valueOf(anOwned));
	}

	public void setOwned(Boolean anOwned) {
		entity.getData().setBoolean("owned", anOwned);
	}
	
	public Boolean isOwned() {
		return entity.getData().getBoolean("owned");
	}
	
	/**
	 * Returns null when no parent id is stored; otherwise it wraps the freshly fetched "entity"
	 * record.
	 */
	public EntityEntity getParentEntityEntity() throws Exception {
		FrontendEntity anEntity = getParentEntity();
		if (anEntity != null) {
			return new EntityEntity(anEntity);
		}
		return null;
	}
	
	/**
	 * Unwraps to the FrontendEntity and delegates, so only the parent's id is kept.
	 */
	public void setParentEntityEntity(EntityEntity aParentEntity) {
		if (aParentEntity != null) {
			setParentEntity(aParentEntity.getEntity());
		} else {
			setParentEntity(null);
		}
	}
	
	public FrontendEntity getParentEntity() throws Exception {
		Integer anEntityId = getParentEntityId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("entity", anEntityId);
		}
		return null;
	}
	
	public void setParentEntity(FrontendEntity aParentEntity) {
		if (aParentEntity != null) {
			setParentEntityId(aParentEntity.getEntityId());
		} else {
			setParentEntityId(null);
		}
	}
	
	public Integer getParentEntityId() {
		return entity.getData().getInteger("parententity");
	}
	
	public void setParentEntityId(Integer aParentEntity) {
		entity.getData().setInteger("parententity", aParentEntity);
	}
	
	/**
	 * The default is an Integer unboxed to int, so it must be non-null whenever "parententity" is
	 * unset.
	 */
	public int getParentEntityIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getParentEntityId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	public void setParentEntityId(int aParentEntity) {
		setParentEntityId(Integer.valueOf(aParentEntity));
	}
	
}
