/*
 * Wraps a frontend entity of kind "application" and exposes its name, its owning user and its
 * child collections through typed methods. The name and the owner id live in the wrapped entity's
 * data map. The owner is looked up from its id through the session's data manager on every read.
 * Child collections (entities, relations, views, logged and unlogged transitions) are fetched from
 * the data manager by this record's getId() and a relation name. Each typed getter then wraps the
 * raw array with the element class's buildArray.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class ApplicationEntity extends WicketFrontendEntityWrapper
{
	private static final long serialVersionUID = 1L;



	/**
	 * Asks the current session's data manager to create a new "application" record, so a
	 * WicketSession must be current.
	 */
	public ApplicationEntity() throws Exception
	{
		super(WicketSession.getSession().getDataManager().create("application"));
	}


	public ApplicationEntity(FrontendEntity anEntity)
	{
		super(anEntity);
	}


	/**
	 * Wraps each element in order; a null array gives null, and an empty one gives an empty list.
	 */
	public static List<ApplicationEntity> buildList(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			List<ApplicationEntity> aWrappers = new ArrayList<ApplicationEntity>();
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers.add(new ApplicationEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}


	/**
	 * Result index i wraps input index i; a null input gives null.
	 */
	public static ApplicationEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			ApplicationEntity[] aWrappers = new ApplicationEntity[anEntities.length];
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers[i] = new ApplicationEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}






	/**
	 * Fetches this application's children under the "entities" relation, keyed by getId(). Each
	 * call asks the data manager again.
	 */
	public FrontendEntity[] getEntities() throws Exception
	{
		return (FrontendEntity[]) WicketSession.getSession().getDataManager().getChilds("application", getId(), "entities");
	}


	/**
	 * A null child array stays null through buildArray; an empty one gives an empty array.
	 */
	public EntityEntity[] getEntitiesEntities() throws Exception
	{
		return EntityEntity.buildArray(getEntities());
	}


	/**
	 * Same lookup as getEntities, under "loggedtransitions". Both transition lists wrap into
	 * TransitionEntity, so only the relation name tells them apart.
	 */
	public FrontendEntity[] getLoggedTransitions() throws Exception
	{
		return (FrontendEntity[]) WicketSession.getSession().getDataManager().getChilds("application", getId(), "loggedtransitions");
	}


	public TransitionEntity[] getLoggedTransitionsEntities() throws Exception
	{
		return TransitionEntity.buildArray(getLoggedTransitions());
	}


	public void setName(String aName)
	{
		entity.getData().setString("name", aName);
	}



	public String getName()
	{
		return entity.getData().getString("name");
	}


	




	public UserEntity getOwnerEntity() throws Exception
	{
		FrontendEntity anEntity = getOwner();
		if(anEntity != null)
		{
			return new UserEntity(anEntity);
		}
		return null;
	}



	
	/**
	 * Only the owner's id is stored; null clears the owner.
	 */
	public void setOwnerEntity(UserEntity anOwner)
	{
		if(anOwner != null)
		{
			setOwner(anOwner.getEntity());
		}
		else
		{
			setOwner(null);
		}
	}



	/**
	 * Looks the id up among "user" records; with no stored id it returns null without a lookup.
	 */
	public FrontendEntity getOwner() throws Exception
	{
		Integer anEntityId = getOwnerId();
		if(anEntityId != null)
		{
			return WicketSession.getSession().getDataManager().get("user", anEntityId);
		}
		return null;
	}



	public void setOwner(FrontendEntity anOwner)
	{
		if(anOwner != null)
		{
			setOwnerId(anOwner.getEntityId());
		}
		else
		{
			setOwnerId(null);
		}
	}



	public Integer getOwnerId()
	{
		return entity.getData().getInteger("owner");
	}


	



	public void setOwnerId(Integer anOwner)
	{
		entity.getData().setInteger("owner", anOwner);
	}


	/**
	 * Falls back to the default when no owner is stored; a null default in that case makes
	 * unboxing throw NullPointerException.
	 */
	public int getOwnerIdPrimitive(Integer aDefaultValue)
	{
		Integer aValue = getOwnerId();
		if(aValue != null)
		{
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}


	public void setOwnerId(int anOwner)
	{
		setOwnerId(Integer.valueOf(anOwner));
	}


	public FrontendEntity[] getRelations() throws Exception
	{
		return (FrontendEntity[]) WicketSession.getSession().getDataManager().getChilds("application", getId(), "relations");
	}


	public RelationEntity[] getRelationsEntities() throws Exception
	{
		return RelationEntity.buildArray(getRelations());
	}


	/**
	 * Same as getLoggedTransitions, but under the "unloggedtransitions" relation.
	 */
	public FrontendEntity[] getUnloggedTransitions() throws Exception
	{
		return (FrontendEntity[]) WicketSession.getSession().getDataManager().getChilds("application", getId(), "unloggedtransitions");
	}


	public TransitionEntity[] getUnloggedTransitionsEntities() throws Exception
	{
		return TransitionEntity.buildArray(getUnloggedTransitions());
	}


	public FrontendEntity[] getViews() throws Exception
	{
		return (FrontendEntity[]) WicketSession.getSession().getDataManager().getChilds("application", getId(), "views");
	}


	public ViewEntity[] getViewsEntities() throws Exception
	{
		return ViewEntity.buildArray(getViews());
	}





}
