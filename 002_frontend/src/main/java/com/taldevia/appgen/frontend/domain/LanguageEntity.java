/*
 * Wraps a frontend record of kind "language" and exposes its single string property, stored under
 * the key "code". New records are created through the current session's data manager, while
 * existing ones can be wrapped directly or in bulk by the static helpers.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class LanguageEntity
    extends WicketFrontendEntityWrapper
{
	private final static long serialVersionUID = 1;
    
    /**
     * Needs the current session's data manager to create the "language" record; its exceptions
     * propagate.
     */
    public LanguageEntity()
        throws Exception    
    {
        super(WicketSession.getSession().getDataManager().create("language"));       
    }
    
	public LanguageEntity(FrontendEntity anEntity) 
    {
		super(anEntity);
	}
	
	/**
	 * Null input returns null, not an empty list; otherwise the records are wrapped in input
	 * order.
	 */
	public static List<LanguageEntity> buildList(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			List<LanguageEntity> aWrappers = new ArrayList<LanguageEntity>();
			for (int i=0;i < anEntities.length;i++)
				aWrappers.add(new LanguageEntity(anEntities[i]));
			return aWrappers;
		}
		return null;
	}
	
	public static LanguageEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			LanguageEntity[] aWrappers = new LanguageEntity[anEntities.length];
			for (int i=0;i < anEntities.length;i++)
				aWrappers[i] = new LanguageEntity(anEntities[i]);
			return aWrappers;
		}
		return null;
	}
	
	
    /**
     * Writes the value under "code" as given, with no format check.
     */
    public void setCode(String aCode) {
        entity.getData().setString("code", aCode);
    }
    public String getCode() {
        return entity.getData().getString("code");
    }
}
