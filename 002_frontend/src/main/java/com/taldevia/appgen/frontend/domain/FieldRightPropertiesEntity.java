/*
 * Wraps a frontend record of kind "fieldrightproperties" holding two nullable Boolean flags,
 * "editable" and "visible", plus a link to the parent field. Each flag has a Boolean getter and
 * setter, a primitive setter that boxes and delegates, and a primitive getter that substitutes a
 * caller-supplied default when the flag is unset. The parent link is stored as an integer id and
 * resolved through the session's data manager on demand. Static helpers wrap arrays of raw
 * records.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class FieldRightPropertiesEntity
    extends WicketFrontendEntityWrapper
{
	private final static long serialVersionUID = 1;
    
    /**
     * Creates a "fieldrightproperties" record through the current session's data manager; failures
     * reach the caller as exceptions.
     */
    public FieldRightPropertiesEntity()
        throws Exception    
    {
        super(WicketSession.getSession().getDataManager().create("fieldrightproperties"));       
    }
    
	public FieldRightPropertiesEntity(FrontendEntity anEntity) 
    {
		super(anEntity);
	}
	
	/**
	 * Returns null for null input, and an empty list for an empty array; the wrappers follow input
	 * order.
	 */
	public static List<FieldRightPropertiesEntity> buildList(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			List<FieldRightPropertiesEntity> aWrappers = new ArrayList<FieldRightPropertiesEntity>();
			for (int i=0;i < anEntities.length;i++)
				aWrappers.add(new FieldRightPropertiesEntity(anEntities[i]));
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * Slot i of the result wraps slot i of the input; null input gives null.
	 */
	public static FieldRightPropertiesEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			FieldRightPropertiesEntity[] aWrappers = new FieldRightPropertiesEntity[anEntities.length];
			for (int i=0;i < anEntities.length;i++)
				aWrappers[i] = new FieldRightPropertiesEntity(anEntities[i]);
			return aWrappers;
		}
		return null;
	}
	
	
    /**
     * A stored false wins over any default; only an unset flag uses the default, so
     * isEditablePrimitive(true) returns true when "editable" was never written.
     */
    public boolean isEditablePrimitive(boolean aDefaultValue) {
        Boolean aValue = isEditable();
        if (aValue != null)
        {
            return aValue;
        }
        else
        {
            return aDefaultValue;
        }
    }
    /**
     * The Boolean cast routes the call to the boxed setter; without it the call would resolve to
     * this method and recurse.
     */
    public void setEditable(boolean anEditable) {
        setEditable((Boolean)anEditable);
    }
    /**
     * A null argument is written as is, leaving the flag unset so the primitive getters fall back
     * to their defaults.
     */
    public void setEditable(Boolean anEditable) {
        entity.getData().setBoolean("editable", anEditable);
    }
    public Boolean isEditable() {
        return entity.getData().getBoolean("editable");
    }
    /**
     * Resolves the parent id, then wraps the record as a FieldEntity; null when no id is stored or
     * the lookup returns null.
     */
    public FieldEntity getParentFieldEntity()
    throws Exception
    {
        FrontendEntity anEntity = getParentField();
        if (anEntity != null)
        {
            return new FieldEntity(anEntity);
        }
        else
        {
            return null;
        }
    }
    public void setParentFieldEntity(FieldEntity aParentField) {
        if (aParentField != null) {
            setParentField(aParentField.getEntity());
        } else {
            setParentField(null);
        }
    }
    /**
     * Looks up the id under "parentfield" as a record of kind "field", with no caching between
     * calls.
     */
    public FrontendEntity getParentField()
    throws Exception
    {
        Integer anEntityId = getParentFieldId();
        if (anEntityId != null)
        {
            return WicketSession.getSession().getDataManager().get("field", anEntityId);
        }
        else
        {
            return null;
        }
    }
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
     * The Integer default is unboxed, so a null default with no stored id throws
     * NullPointerException.
     */
    public int getParentFieldIdPrimitive(Integer aDefaultValue) {
        Integer aValue = getParentFieldId();
        if (aValue != null)
        {
            return aValue;
        }
        else
        {
            return aDefaultValue;
        }
    }
    /**
     * The cast makes the call hit the Integer overload instead of this one.
     */
    public void setParentFieldId(int aParentField) {
        setParentFieldId((Integer)aParentField);
    }
    /**
     * Same rule as for editable: an unset "visible" flag returns the default, while a stored
     * value, true or false, is returned as is.
     */
    public boolean isVisiblePrimitive(boolean aDefaultValue) {
        Boolean aValue = isVisible();
        if (aValue != null)
        {
            return aValue;
        }
        else
        {
            return aDefaultValue;
        }
    }
    /**
     * The cast to Boolean avoids recursing into this same primitive overload.
     */
    public void setVisible(boolean aVisible) {
        setVisible((Boolean)aVisible);
    }
    public void setVisible(Boolean aVisible) {
        entity.getData().setBoolean("visible", aVisible);
    }
    public Boolean isVisible() {
        return entity.getData().getBoolean("visible");
    }
}
