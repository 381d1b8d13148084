/*
 * Wraps a frontend record of kind "fieldmodelproperties" whose only property is a link to the
 * parent field. The link is kept as an integer id under "parentfield". The getters resolve it
 * through the session's data manager and can wrap it as a FieldEntity, while the setters reduce a
 * wrapper or record back to that id. Static helpers wrap arrays of raw records.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class FieldModelPropertiesEntity
    extends WicketFrontendEntityWrapper
{
	private final static long serialVersionUID = 1;
    
    /**
     * Creates a fresh "fieldmodelproperties" record through the current session's data manager;
     * exceptions propagate.
     */
    public FieldModelPropertiesEntity()
        throws Exception    
    {
        super(WicketSession.getSession().getDataManager().create("fieldmodelproperties"));       
    }
    
	public FieldModelPropertiesEntity(FrontendEntity anEntity) 
    {
		super(anEntity);
	}
	
	/**
	 * Null input gives null rather than an empty list; otherwise each record is wrapped in input
	 * order.
	 */
	public static List<FieldModelPropertiesEntity> buildList(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			List<FieldModelPropertiesEntity> aWrappers = new ArrayList<FieldModelPropertiesEntity>();
			for (int i=0;i < anEntities.length;i++)
				aWrappers.add(new FieldModelPropertiesEntity(anEntities[i]));
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * The output array has the input's length, and slot i wraps input slot i; null input gives
	 * null.
	 */
	public static FieldModelPropertiesEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			FieldModelPropertiesEntity[] aWrappers = new FieldModelPropertiesEntity[anEntities.length];
			for (int i=0;i < anEntities.length;i++)
				aWrappers[i] = new FieldModelPropertiesEntity(anEntities[i]);
			return aWrappers;
		}
		return null;
	}
	
	
    /**
     * Goes from stored id to record to FieldEntity; a missing id or a null lookup result gives
     * null.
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
     * Unwraps via getEntity and keeps only the id; null clears the link.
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
     * With nothing stored and a default of 2 the result is 2; a null default in that case throws
     * NullPointerException on unboxing.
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
     * The cast selects the Integer overload; without it this method would call itself forever.
     */
    public void setParentFieldId(int aParentField) {
        setParentFieldId((Integer)aParentField);
    }
}
