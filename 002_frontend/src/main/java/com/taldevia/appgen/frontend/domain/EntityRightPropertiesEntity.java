/*
 * Wraps one "entityrightproperties" record whose only field here is a link to its parent "entity"
 * record, stored as an integer id under "parententity". The typed setter unwraps its argument and
 * the plain setter reduces it to an id. The getters go the other way, looking the id up in the
 * current WicketSession's data manager on each call. This link and EntityEntity's "right" id are
 * stored separately and are not kept in step.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class EntityRightPropertiesEntity extends WicketFrontendEntityWrapper {
	
	private static final long serialVersionUID = 1L;

	public EntityRightPropertiesEntity() throws Exception {
		super(WicketSession.getSession().getDataManager().create("entityrightproperties"));
	}

	public EntityRightPropertiesEntity(FrontendEntity anEntity) {
		super(anEntity);
	}
	
	/**
	 * A null array gives null; otherwise there is one wrapper per element, in order.
	 */
	public static List<EntityRightPropertiesEntity> buildList(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			List<EntityRightPropertiesEntity> aWrappers = new ArrayList<EntityRightPropertiesEntity>();
			for(int i=0; i<anEntities.length; i++) {
				aWrappers.add(new EntityRightPropertiesEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}
	
	public static EntityRightPropertiesEntity[] buildArray(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			EntityRightPropertiesEntity[] aWrappers = new EntityRightPropertiesEntity[anEntities.length];
			for(int i=0; i<anEntities.length; i++) {
				aWrappers[i] = new EntityRightPropertiesEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * Each call goes to the data manager again; nothing is cached on this wrapper.
	 */
	public EntityEntity getParentEntityEntity() throws Exception {
		FrontendEntity anEntity = getParentEntity();
		if (anEntity != null) {
			return new EntityEntity(anEntity);
		}
		return null;
	}
	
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
	
	/**
	 * Passing null clears the stored parent id.
	 */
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
	 * When no id is stored, the Integer default is unboxed to int, so a null default would fail at
	 * that point. Example: an unset id with default -1 gives -1.
	 */
	public int getParentEntityIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getParentEntityId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	/**
	 * Boxes the value and resolves to the Integer overload, which writes the same "parententity"
	 * key.
	 */
	public void setParentEntityId(int aParentEntity) {
		setParentEntityId(Integer.valueOf(aParentEntity));
	}
	
}
