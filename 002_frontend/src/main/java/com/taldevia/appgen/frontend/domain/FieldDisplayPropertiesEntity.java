/*
 * Wraps a generic frontend record of kind "fielddisplayproperties" and exposes its data as typed
 * properties: a string label and a link to a parent field. The link is stored only as an integer
 * id under the key "parentfield". The getters turn that id into a record by a lookup through the
 * session's data manager, and then into a FieldEntity wrapper. The setters go the other way,
 * reducing a wrapper or record to the id. Static helpers wrap whole arrays of raw records.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class FieldDisplayPropertiesEntity
    extends WicketFrontendEntityWrapper
{
	private final static long serialVersionUID = 1;
    
    /**
     * Asks the current session's data manager to create a record of kind "fielddisplayproperties"
     * and wraps it; any exception from the session or data manager reaches the caller.
     */
    public FieldDisplayPropertiesEntity()
        throws Exception    
    {
        super(WicketSession.getSession().getDataManager().create("fielddisplayproperties"));       
    }
    
	/**
	 * Wraps an existing record as is, with no lookup or creation.
	 */
	public FieldDisplayPropertiesEntity(FrontendEntity anEntity) 
    {
		super(anEntity);
	}
	
	/**
	 * A null array yields null rather than an empty list, so callers must check for it; an empty
	 * array yields an empty list, and input order is kept.
	 */
	public static List<FieldDisplayPropertiesEntity> buildList(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			List<FieldDisplayPropertiesEntity> aWrappers = new ArrayList<FieldDisplayPropertiesEntity>();
			for (int i=0;i < anEntities.length;i++)
				aWrappers.add(new FieldDisplayPropertiesEntity(anEntities[i]));
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * The result has the same length as the input, and slot i wraps input slot i; null input gives
	 * null, not an empty array.
	 */
	public static FieldDisplayPropertiesEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			FieldDisplayPropertiesEntity[] aWrappers = new FieldDisplayPropertiesEntity[anEntities.length];
			for (int i=0;i < anEntities.length;i++)
				aWrappers[i] = new FieldDisplayPropertiesEntity(anEntities[i]);
			return aWrappers;
		}
		return null;
	}
	
	
    public void setLabel(String aLabel) {
        entity.getData().setString("label", aLabel);
    }
    public String getLabel() {
        return entity.getData().getString("label");
    }
    /**
     * Chains id to record to wrapper, returning null if no id is stored or the lookup gives null;
     * each call repeats the lookup, since nothing is cached here.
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
    /**
     * Only the wrapped record's id ends up stored, so a null argument clears the link.
     */
    public void setParentFieldEntity(FieldEntity aParentField) {
        if (aParentField != null) {
            setParentField(aParentField.getEntity());
        } else {
            setParentField(null);
        }
    }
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
     * The default is an Integer that gets unboxed: with 7 stored the result is 7 whatever the
     * default; with nothing stored and a default of 3 the result is 3; with nothing stored and a
     * null default, unboxing throws NullPointerException.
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
     * The cast sends the call to the Integer overload; without it the call would resolve to this
     * int method and recurse until the stack overflows.
     */
    public void setParentFieldId(int aParentField) {
        setParentFieldId((Integer)aParentField);
    }
}
