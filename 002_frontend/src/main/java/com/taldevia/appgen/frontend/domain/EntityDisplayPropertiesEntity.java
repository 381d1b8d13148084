/*
 * Wraps a frontend entity of kind "entitydisplayproperties" holding four string fields (display
 * pattern, label, plural label, list type), each under its own key. It also links to a parent
 * "entity" record in the same way as EntityDatabasePropertiesEntity. The link is an integer id
 * under "parententity", looked up through the session's data manager on read and reduced to the
 * parent's id on write. The no-argument constructor needs a current WicketSession.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class EntityDisplayPropertiesEntity extends WicketFrontendEntityWrapper
{
	private static final long serialVersionUID = 1L;



	/**
	 * Creates a new "entitydisplayproperties" record through the current session's data manager.
	 */
	public EntityDisplayPropertiesEntity() throws Exception
	{
		super(WicketSession.getSession().getDataManager().create("entitydisplayproperties"));
	}


	public EntityDisplayPropertiesEntity(FrontendEntity anEntity)
	{
		super(anEntity);
	}


	/**
	 * Wraps each element in order; a null array gives null rather than an empty list.
	 */
	public static List<EntityDisplayPropertiesEntity> buildList(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			List<EntityDisplayPropertiesEntity> aWrappers = new ArrayList<EntityDisplayPropertiesEntity>();
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers.add(new EntityDisplayPropertiesEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}


	/**
	 * Builds an array of equal length whose index i wraps input index i; a null input gives null.
	 */
	public static EntityDisplayPropertiesEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			EntityDisplayPropertiesEntity[] aWrappers = new EntityDisplayPropertiesEntity[anEntities.length];
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers[i] = new EntityDisplayPropertiesEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}



	public void setDisplayPattern(String aDisplayPattern)
	{
		entity.getData().setString("displaypattern", aDisplayPattern);
	}



	public String getDisplayPattern()
	{
		return entity.getData().getString("displaypattern");
	}


	public void setLabel(String aLabel)
	{
		entity.getData().setString("label", aLabel);
	}



	public String getLabel()
	{
		return entity.getData().getString("label");
	}


	public void setListType(String aListType)
	{
		entity.getData().setString("listtype", aListType);
	}



	public String getListType()
	{
		return entity.getData().getString("listtype");
	}


	




	/**
	 * Returns null when no parent is linked; otherwise wraps the looked-up record in EntityEntity.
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



	
	/**
	 * Stores only the parent's id; passing null unlinks the parent.
	 */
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
	 * Every call goes back to the data manager for the "entity" record, so a change to the stored
	 * id shows up on the next read.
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
	 * A stored id wins over the default. With no stored id and a default of 5 this returns 5; with
	 * a null default it throws NullPointerException on unboxing.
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
	 * Boxes the value and delegates to the Integer setter, keeping a single write path to
	 * "parententity".
	 */
	public void setParentEntityId(int aParentEntity)
	{
		setParentEntityId(Integer.valueOf(aParentEntity));
	}


	public void setPluralLabel(String aPluralLabel)
	{
		entity.getData().setString("plurallabel", aPluralLabel);
	}



	public String getPluralLabel()
	{
		return entity.getData().getString("plurallabel");
	}







}
