/*
 * Wraps a frontend entity of kind "action" so pages can read and write its fields through typed
 * methods instead of raw keys. Every accessor reads or writes the wrapped entity's data map under
 * a fixed key: "methodname", "type" or "parentview". The parent view is stored only as an integer
 * id. Its object forms are looked up again on each call through the current WicketSession's data
 * manager.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class ActionEntity extends WicketFrontendEntityWrapper
{
	private static final long serialVersionUID = 1L;



	/**
	 * Asks the current session's data manager to create a new "action" record, so a WicketSession
	 * must be current when this runs.
	 */
	public ActionEntity() throws Exception
	{
		super(WicketSession.getSession().getDataManager().create("action"));
	}


	public ActionEntity(FrontendEntity anEntity)
	{
		super(anEntity);
	}


	/**
	 * Wraps each element in array order. A null array gives null rather than an empty list; an
	 * empty array gives an empty list.
	 */
	public static List<ActionEntity> buildList(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			List<ActionEntity> aWrappers = new ArrayList<ActionEntity>();
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers.add(new ActionEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}


	/**
	 * Wraps like buildList, but into a new array of the same length, so index i of the result
	 * wraps index i of the input; a null input gives null.
	 */
	public static ActionEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			ActionEntity[] aWrappers = new ActionEntity[anEntities.length];
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers[i] = new ActionEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}



	public void setMethodName(String aMethodName)
	{
		entity.getData().setString("methodname", aMethodName);
	}



	public String getMethodName()
	{
		return entity.getData().getString("methodname");
	}


	




	public ViewEntity getParentViewEntity() throws Exception
	{
		FrontendEntity anEntity = getParentView();
		if(anEntity != null)
		{
			return new ViewEntity(anEntity);
		}
		return null;
	}



	
	/**
	 * Only the parent's id is kept; passing null clears the link.
	 */
	public void setParentViewEntity(ViewEntity aParentView)
	{
		if(aParentView != null)
		{
			setParentView(aParentView.getEntity());
		}
		else
		{
			setParentView(null);
		}
	}



	/**
	 * With no stored id this returns null without a lookup. Otherwise each call fetches the "view"
	 * record by id again, and nothing is cached on this wrapper.
	 */
	public FrontendEntity getParentView() throws Exception
	{
		Integer anEntityId = getParentViewId();
		if(anEntityId != null)
		{
			return WicketSession.getSession().getDataManager().get("view", anEntityId);
		}
		return null;
	}



	public void setParentView(FrontendEntity aParentView)
	{
		if(aParentView != null)
		{
			setParentViewId(aParentView.getEntityId());
		}
		else
		{
			setParentViewId(null);
		}
	}



	public Integer getParentViewId()
	{
		return entity.getData().getInteger("parentview");
	}


	



	public void setParentViewId(Integer aParentView)
	{
		entity.getData().setInteger("parentview", aParentView);
	}


	/**
	 * Returns the stored id unboxed, or the default when no id is stored; if both are null,
	 * unboxing throws NullPointerException.
	 */
	public int getParentViewIdPrimitive(Integer aDefaultValue)
	{
		Integer aValue = getParentViewId();
		if(aValue != null)
		{
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}


	/**
	 * Boxes the value and calls the Integer setter, so both setters write the same "parentview"
	 * key.
	 */
	public void setParentViewId(int aParentView)
	{
		setParentViewId(Integer.valueOf(aParentView));
	}


	public void setType(String aType)
	{
		entity.getData().setString("type", aType);
	}



	public String getType()
	{
		return entity.getData().getString("type");
	}







}
