/*
 * Wraps one "fielddatabaseproperties" record, holding two boolean flags, "nullable" and "unique",
 * and a link to the parent "field" record. Each flag has a nullable Boolean getter and setter and
 * a primitive pair. The primitive setter boxes and delegates. The primitive getter returns a
 * caller-given default when the flag is unset. The parent field is stored only as an integer id
 * and is looked up through the current WicketSession's data manager on demand.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class FieldDatabasePropertiesEntity extends WicketFrontendEntityWrapper {
	
	private static final long serialVersionUID = 1L;

	public FieldDatabasePropertiesEntity() throws Exception {
		super(WicketSession.getSession().getDataManager().create("fielddatabaseproperties"));
	}

	public FieldDatabasePropertiesEntity(FrontendEntity anEntity) {
		super(anEntity);
	}
	
	/**
	 * A null array gives null; otherwise each element is wrapped in its original order.
	 */
	public static List<FieldDatabasePropertiesEntity> buildList(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			List<FieldDatabasePropertiesEntity> aWrappers = new ArrayList<FieldDatabasePropertiesEntity>();
			for(int i=0; i<anEntities.length; i++) {
				aWrappers.add(new FieldDatabasePropertiesEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}
	
	public static FieldDatabasePropertiesEntity[] buildArray(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			FieldDatabasePropertiesEntity[] aWrappers = new FieldDatabasePropertiesEntity[anEntities.length];
			for(int i=0; i<anEntities.length; i++) {
				aWrappers[i] = new FieldDatabasePropertiesEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * Three states are possible: true, false, or unset (null). Only the unset case falls back to
	 * aDefaultValue. Example: a stored false with default true gives false.
	 */
	public boolean isNullablePrimitive(boolean aDefaultValue) {
		Boolean aValue = isNullable();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	/**
	 * The boxed call resolves to the Boolean overload, so both setters write the "nullable" key.
	 */
	public void setNullable(boolean aNullable) {
		setNullable(Boolean.valueOf(aNullable));
	}

	public void setNullable(Boolean aNullable) {
		entity.getData().setBoolean("nullable", aNullable);
	}
	
	public Boolean isNullable() {
		return entity.getData().getBoolean("nullable");
	}
	
	/**
	 * Returns null when no parent id is stored; otherwise it wraps the "field" record fetched by
	 * that id.
	 */
	public FieldEntity getParentFieldEntity() throws Exception {
		FrontendEntity anEntity = getParentField();
		if (anEntity != null) {
			return new FieldEntity(anEntity);
		}
		return null;
	}
	
	/**
	 * Unwraps to the FrontendEntity and delegates, so only the field's id ends up stored.
	 */
	public void setParentFieldEntity(FieldEntity aParentField) {
		if (aParentField != null) {
			setParentField(aParentField.getEntity());
		} else {
			setParentField(null);
		}
	}
	
	public FrontendEntity getParentField() throws Exception {
		Integer anEntityId = getParentFieldId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("field", anEntityId);
		}
		return null;
	}
	
	/**
	 * Passing null clears the stored parent field id.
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
	 * The Integer default is unboxed to int when no id is stored, so it must be non-null then.
	 */
	public int getParentFieldIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getParentFieldId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	public void setParentFieldId(int aParentField) {
		setParentFieldId(Integer.valueOf(aParentField));
	}
	
	/**
	 * Like isNullablePrimitive: the default applies only when "unique" is unset, and a stored
	 * false stays false.
	 */
	public boolean isUniquePrimitive(boolean aDefaultValue) {
		Boolean aValue = isUnique();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	/**
	 * Boxes and delegates, so both overloads store under "unique".
	 */
	public void setUnique(boolean anUnique) {
		setUnique(Boolean.valueOf(anUnique));
	}

	public void setUnique(Boolean anUnique) {
		entity.getData().setBoolean("unique", anUnique);
	}
	
	public Boolean isUnique() {
		return entity.getData().getBoolean("unique");
	}
	
}
