/*
 * Wraps one "enumvalue" record, holding a name, a Color and a link to the owning "field" record.
 * Name and color are read and written directly in the wrapped entity's data. The parent field is
 * kept only as an integer id under "parentfield" and is fetched through the current
 * WicketSession's data manager when asked for. The typed parent setter unwraps to a
 * FrontendEntity, and that setter stores just its entity id.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;
import com.taldevia.datatype.color.Color;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class EnumValueEntity extends WicketFrontendEntityWrapper {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new "enumvalue" record through the session's data manager, so an active session is
	 * required.
	 */
	public EnumValueEntity() throws Exception {
		super(WicketSession.getSession().getDataManager().create("enumvalue"));
	}

	public EnumValueEntity(FrontendEntity anEntity) {
		super(anEntity);
	}
	
	public static List<EnumValueEntity> buildList(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			List<EnumValueEntity> aWrappers = new ArrayList<EnumValueEntity>();
			for(int i=0; i<anEntities.length; i++) {
				aWrappers.add(new EnumValueEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}
	
	public static EnumValueEntity[] buildArray(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			EnumValueEntity[] aWrappers = new EnumValueEntity[anEntities.length];
			for(int i=0; i<anEntities.length; i++) {
				aWrappers[i] = new EnumValueEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * Stored under "color" through the data's own Color setter, not converted to a string or
	 * number here.
	 */
	public void setColor(Color aColor) {
		entity.getData().setColor("color", aColor);
	}
	
	public Color getColor() {
		return entity.getData().getColor("color");
	}
	
	public void setName(String aName) {
		entity.getData().setString("name", aName);
	}
	
	public String getName() {
		return entity.getData().getString("name");
	}
	
	/**
	 * Returns null without any lookup when no parent field id is stored.
	 */
	public FieldEntity getParentFieldEntity() throws Exception {
		FrontendEntity anEntity = getParentField();
		if (anEntity != null) {
			return new FieldEntity(anEntity);
		}
		return null;
	}
	
	public void setParentFieldEntity(FieldEntity aParentField) {
		if (aParentField != null) {
			setParentField(aParentField.getEntity());
		} else {
			setParentField(null);
		}
	}
	
	/**
	 * Fetches the "field" record by the stored id on every call.
	 */
	public FrontendEntity getParentField() throws Exception {
		Integer anEntityId = getParentFieldId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("field", anEntityId);
		}
		return null;
	}
	
	/**
	 * Only aParentField.getEntityId() is kept; null clears the link.
	 */
	public void setParentField(FrontendEntity aParentField) {
		if (aParentField != null) {
			setParentFieldId(aParentField.getEntityId());
		} else {
			setParentFieldId(null);
		}
	}
	
	public Integer getParentFieldId() {
		return entity.getData().getInteger("parentfield");
	}
	
	public void setParentFieldId(Integer aParentField) {
		entity.getData().setInteger("parentfield", aParentField);
	}
	
	/**
	 * When no id is stored, aDefaultValue is returned through unboxing, so it must not be null.
	 */
	public int getParentFieldIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getParentFieldId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	/**
	 * Boxes and delegates to the Integer overload.
	 */
	public void setParentFieldId(int aParentField) {
		setParentFieldId(Integer.valueOf(aParentField));
	}
	
}
