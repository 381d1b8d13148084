/*
 * Wraps a frontend entity of kind "entitydatabaseproperties" whose only field here is its link to
 * a parent "entity" record. The link is stored as an integer id under "parententity". The
 * FrontendEntity and EntityEntity forms build on that id. A read looks the id up through the
 * current session's data manager, and a write reduces the given parent to its id.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class EntityDatabasePropertiesEntity extends WicketFrontendEntityWrapper
{
	private static final long serialVersionUID = 1L;



	/**
	 * Creates a new "entitydatabaseproperties" record through the current session's data manager.
	 */
	public EntityDatabasePropertiesEntity() throws Exception
	{
		super(WicketSession.getSession().getDataManager().create("entitydatabaseproperties"));
	}


	public EntityDatabasePropertiesEntity(FrontendEntity anEntity)
	{
		super(anEntity);
	}


	/**
	 * A null array gives null; an empty array gives an empty list.
	 */
	public static List<EntityDatabasePropertiesEntity> buildList(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			List<EntityDatabasePropertiesEntity> aWrappers = new ArrayList<EntityDatabasePropertiesEntity>();
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers.add(new EntityDatabasePropertiesEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}


	public static EntityDatabasePropertiesEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			EntityDatabasePropertiesEntity[] aWrappers = new EntityDatabasePropertiesEntity[anEntities.length];
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers[i] = new EntityDatabasePropertiesEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}









	/**
	 * Wraps the looked-up parent in EntityEntity, or returns null when no parent id is stored.
	 */
	public EntityEntity getParentEntityEntity() throws Exception
	{
		FrontendEntity anEntity = getParentEntity();
		if(anEntity != null)
		{
			return new EntityEntity(anEntity);
		}
		return null;
	}



	
	public void setParentEntityEntity(EntityEntity aParentEntity)
	{
		if(aParentEntity != null)
		{
			setParentEntity(aParentEntity.getEntity());
		}
		else
		{
			setParentEntity(null);
		}
	}



	/**
	 * Each call queries the "entity" records by id again; with no stored id it returns null
	 * without a lookup.
	 */
	public FrontendEntity getParentEntity() throws Exception
	{
		Integer anEntityId = getParentEntityId();
		if(anEntityId != null)
		{
			return WicketSession.getSession().getDataManager().get("entity", anEntityId);
		}
		return null;
	}



	public void setParentEntity(FrontendEntity aParentEntity)
	{
		if(aParentEntity != null)
		{
			setParentEntityId(aParentEntity.getEntityId());
		}
		else
		{
			setParentEntityId(null);
		}
	}



	public Integer getParentEntityId()
	{
		return entity.getData().getInteger("parententity");
	}


	



	public void setParentEntityId(Integer aParentEntity)
	{
		entity.getData().setInteger("parententity", aParentEntity);
	}


	/**
	 * The default is used only when no id is stored; a null default then makes unboxing throw
	 * NullPointerException.
	 */
	public int getParentEntityIdPrimitive(Integer aDefaultValue)
	{
		Integer aValue = getParentEntityId();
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
	 * Boxes the value and delegates, so both setters write "parententity".
	 */
	public void setParentEntityId(int aParentEntity)
	{
		setParentEntityId(Integer.valueOf(aParentEntity));
	}





}
