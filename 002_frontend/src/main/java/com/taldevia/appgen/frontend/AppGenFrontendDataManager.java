/*
 * Gives typed access to the session's data manager for each kind of record the application edits.
 * Every data method fetches WicketSession.getSession().getDataManager() at call time, passes a
 * fixed lowercase type name, and wraps the returned FrontendEntity in the matching domain class.
 * Get and find methods return null when the data manager returns null rather than wrapping it,
 * while getAll methods hand the whole result to the domain class's buildList. The class holds no
 * state beyond its lazily created instance, so each call works against whichever session is
 * current at that moment.
 */
package com.taldevia.appgen.frontend;

import com.taldevia.appgen.frontend.domain.ActionEntity;
import com.taldevia.appgen.frontend.domain.ApplicationEntity;
import com.taldevia.appgen.frontend.domain.DataEventEntity;
import com.taldevia.appgen.frontend.domain.EntityDatabasePropertiesEntity;
import com.taldevia.appgen.frontend.domain.EntityDisplayPropertiesEntity;
import com.taldevia.appgen.frontend.domain.EntityEntity;
import com.taldevia.appgen.frontend.domain.EntityModelPropertiesEntity;
import com.taldevia.appgen.frontend.domain.EntityRightPropertiesEntity;
import com.taldevia.appgen.frontend.domain.EnumValueEntity;
import com.taldevia.appgen.frontend.domain.ExpectedParameterEntity;
import com.taldevia.appgen.frontend.domain.FieldDatabasePropertiesEntity;
import com.taldevia.appgen.frontend.domain.FieldDisplayPropertiesEntity;
import com.taldevia.appgen.frontend.domain.FieldEntity;
import com.taldevia.appgen.frontend.domain.FieldModelPropertiesEntity;
import com.taldevia.appgen.frontend.domain.FieldRightPropertiesEntity;
import com.taldevia.appgen.frontend.domain.LanguageEntity;
import com.taldevia.appgen.frontend.domain.RelationEntity;
import com.taldevia.appgen.frontend.domain.SampleEntity;
import com.taldevia.appgen.frontend.domain.TransitionEntity;
import com.taldevia.appgen.frontend.domain.UserConnectionEntity;
import com.taldevia.appgen.frontend.domain.UserEntity;
import com.taldevia.appgen.frontend.domain.UserRoleEntity;
import com.taldevia.appgen.frontend.domain.ViewEntity;
import com.taldevia.appgen.frontend.domain.ViewParameterEntity;
import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.List;

/**
 * One instance shared across the process; it carries no fields of its own, so sharing it does not
 * share any data between sessions.
 */
public class AppGenFrontendDataManager
{

	/**
	 * Stays null until the first getInstance call and then holds the single instance for the rest
	 * of the run.
	 */
	private static AppGenFrontendDataManager dataManager = null;
	
	/**
	 * Private so that instances come only from getInstance.
	 */
	private AppGenFrontendDataManager()
	{
		
	}
	
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static AppGenFrontendDataManager getInstance()
	{
		if ( dataManager == null )
		{
			dataManager = new AppGenFrontendDataManager();
		}
		
		return dataManager;
	}
	
	/**
	 * Every method here reads through WicketSession.getSession(), so it must run where the
	 * current session is a WicketSession. The type name strings must match the names the session
	 * data manager knows, and a typo is not caught at compile time. Create methods wrap whatever
	 * create returns directly.
	 */
	public UserRoleEntity createUserRole() throws Exception
	{
		// Asks the data manager for a new userrole record; whether and when it is saved is left to
		// the data manager, not decided here.
		return new UserRoleEntity( WicketSession.getSession().getDataManager().create( "userrole" ) );
	}
	
	/**
	 * Looks up one userrole by id; an id with no record yields null instead of a wrapper around
	 * null, so callers must check the result.
	 */
	public UserRoleEntity getUserRole( Integer anId ) throws Exception
	{
		UserRoleEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "userrole", anId );
		
		if ( anEntity != null )
		{
			result = new UserRoleEntity( anEntity );
		}
		
		return result;
	}
	
	/**
	 * Matches on two columns at once, pairing the name array and value array by position:
	 * parentuser gets the parent's entity id and role gets aRole. For a parent user with id 7 and
	 * role "admin", it asks for the single userrole whose parentuser is 7 and whose role is
	 * "admin", and returns null if none exists. aParentUser must be non-null because its id is
	 * read before the query runs.
	 */
	public UserRoleEntity findUserRoleByParentUserAndRole( FrontendEntity aParentUser, String aRole ) throws Exception
	{
		UserRoleEntity result = null;
		
		// When adding a key column, extend both arrays together and in the same order, or names
		// and values will be paired wrongly.
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().getUnique( "userrole", new String[] { "parentuser", "role" }, new Object[] { aParentUser.getEntityId(), aRole } );
		
		if ( anEntity != null )
		{
			result = new UserRoleEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Action records have only create and get by id here; there is no list or lookup by name.
	 */
	public ActionEntity createAction() throws Exception
	{
		return new ActionEntity( WicketSession.getSession().getDataManager().create( "action" ) );
	}
	
	public ActionEntity getAction( Integer anId ) throws Exception
	{
		ActionEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "action", anId );
		
		if ( anEntity != null )
		{
			result = new ActionEntity( anEntity );
		}
		
		return result;
	}
	
	/**
	 * Returns every application record, converted in one pass by ApplicationEntity.buildList; what
	 * an empty result turns into is decided by buildList.
	 */
	public List<ApplicationEntity> getAllApplications() throws Exception
	{
		return ApplicationEntity.buildList( WicketSession.getSession().getDataManager().getAll( "application" ) );
	}
	
	public ApplicationEntity createApplication() throws Exception
	{
		return new ApplicationEntity( WicketSession.getSession().getDataManager().create( "application" ) );
	}
	
	public ApplicationEntity getApplication( Integer anId ) throws Exception
	{
		ApplicationEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "application", anId );
		
		if ( anEntity != null )
		{
			result = new ApplicationEntity( anEntity );
		}
		
		return result;
	}
	
	/**
	 * Unique lookup on the single column name, so an application is found by its name alone; gives
	 * null when no application has that name.
	 */
	public ApplicationEntity findApplicationByName( String aName ) throws Exception
	{
		ApplicationEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().getUnique( "application", new String[] { "name" }, new Object[] { aName } );
		
		if ( anEntity != null )
		{
			result = new ApplicationEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Lists every dataevent record through DataEventEntity.buildList, in the same way as the other
	 * getAll methods.
	 */
	public List<DataEventEntity> getAllDataEvents() throws Exception
	{
		return DataEventEntity.buildList( WicketSession.getSession().getDataManager().getAll( "dataevent" ) );
	}
	
	public DataEventEntity createDataEvent() throws Exception
	{
		return new DataEventEntity( WicketSession.getSession().getDataManager().create( "dataevent" ) );
	}
	
	public DataEventEntity getDataEvent( Integer anId ) throws Exception
	{
		DataEventEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "dataevent", anId );
		
		if ( anEntity != null )
		{
			result = new DataEventEntity( anEntity );
		}
		
		return result;
	}
	public EntityEntity createEntity() throws Exception
	{
		return new EntityEntity( WicketSession.getSession().getDataManager().create( "entity" ) );
	}
	
	public EntityEntity getEntity( Integer anId ) throws Exception
	{
		EntityEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "entity", anId );
		
		if ( anEntity != null )
		{
			result = new EntityEntity( anEntity );
		}
		
		return result;
	}
	
	/**
	 * Entity names are scoped to their parent application: the same name under two applications is
	 * two different records, so the parent's id is needed to pick one. aParentApplication must not
	 * be null, since its entity id is read to build the key.
	 */
	public EntityEntity findEntityByParentApplicationAndName( FrontendEntity aParentApplication, String aName ) throws Exception
	{
		EntityEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().getUnique( "entity", new String[] { "parentapplication", "name" }, new Object[] { aParentApplication.getEntityId(), aName } );
		
		if ( anEntity != null )
		{
			result = new EntityEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * The four entity property types (database, display, model, right) each have only create and
	 * get by id, with type names formed from "entity" plus the aspect.
	 */
	public EntityDatabasePropertiesEntity createEntityDatabaseProperties() throws Exception
	{
		return new EntityDatabasePropertiesEntity( WicketSession.getSession().getDataManager().create( "entitydatabaseproperties" ) );
	}
	
	public EntityDatabasePropertiesEntity getEntityDatabaseProperties( Integer anId ) throws Exception
	{
		EntityDatabasePropertiesEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "entitydatabaseproperties", anId );
		
		if ( anEntity != null )
		{
			result = new EntityDatabasePropertiesEntity( anEntity );
		}
		
		return result;
	}
	public EntityDisplayPropertiesEntity createEntityDisplayProperties() throws Exception
	{
		return new EntityDisplayPropertiesEntity( WicketSession.getSession().getDataManager().create( "entitydisplayproperties" ) );
	}
	
	public EntityDisplayPropertiesEntity getEntityDisplayProperties( Integer anId ) throws Exception
	{
		EntityDisplayPropertiesEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "entitydisplayproperties", anId );
		
		if ( anEntity != null )
		{
			result = new EntityDisplayPropertiesEntity( anEntity );
		}
		
		return result;
	}
	public EntityModelPropertiesEntity createEntityModelProperties() throws Exception
	{
		return new EntityModelPropertiesEntity( WicketSession.getSession().getDataManager().create( "entitymodelproperties" ) );
	}
	
	public EntityModelPropertiesEntity getEntityModelProperties( Integer anId ) throws Exception
	{
		EntityModelPropertiesEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "entitymodelproperties", anId );
		
		if ( anEntity != null )
		{
			result = new EntityModelPropertiesEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * The right-properties pair follows the same create/get shape as the other entity property
	 * types.
	 */
	public EntityRightPropertiesEntity createEntityRightProperties() throws Exception
	{
		return new EntityRightPropertiesEntity( WicketSession.getSession().getDataManager().create( "entityrightproperties" ) );
	}
	
	public EntityRightPropertiesEntity getEntityRightProperties( Integer anId ) throws Exception
	{
		EntityRightPropertiesEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "entityrightproperties", anId );
		
		if ( anEntity != null )
		{
			result = new EntityRightPropertiesEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Enum values are reachable here only by id or by creating a new one; no list method exists
	 * for them.
	 */
	public EnumValueEntity createEnumValue() throws Exception
	{
		return new EnumValueEntity( WicketSession.getSession().getDataManager().create( "enumvalue" ) );
	}
	
	public EnumValueEntity getEnumValue( Integer anId ) throws Exception
	{
		EnumValueEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "enumvalue", anId );
		
		if ( anEntity != null )
		{
			result = new EnumValueEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Expected parameters likewise have only create and get by id.
	 */
	public ExpectedParameterEntity createExpectedParameter() throws Exception
	{
		return new ExpectedParameterEntity( WicketSession.getSession().getDataManager().create( "expectedparameter" ) );
	}
	
	public ExpectedParameterEntity getExpectedParameter( Integer anId ) throws Exception
	{
		ExpectedParameterEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "expectedparameter", anId );
		
		if ( anEntity != null )
		{
			result = new ExpectedParameterEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Fields have no find method here, unlike entities, which can be found by parent application
	 * and name.
	 */
	public FieldEntity createField() throws Exception
	{
		return new FieldEntity( WicketSession.getSession().getDataManager().create( "field" ) );
	}
	
	public FieldEntity getField( Integer anId ) throws Exception
	{
		FieldEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "field", anId );
		
		if ( anEntity != null )
		{
			result = new FieldEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * The field property types mirror the entity ones: fielddatabaseproperties,
	 * fielddisplayproperties, fieldmodelproperties and fieldrightproperties, each with create and
	 * get by id.
	 */
	public FieldDatabasePropertiesEntity createFieldDatabaseProperties() throws Exception
	{
		return new FieldDatabasePropertiesEntity( WicketSession.getSession().getDataManager().create( "fielddatabaseproperties" ) );
	}
	
	public FieldDatabasePropertiesEntity getFieldDatabaseProperties( Integer anId ) throws Exception
	{
		FieldDatabasePropertiesEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "fielddatabaseproperties", anId );
		
		if ( anEntity != null )
		{
			result = new FieldDatabasePropertiesEntity( anEntity );
		}
		
		return result;
	}
	public FieldDisplayPropertiesEntity createFieldDisplayProperties() throws Exception
	{
		return new FieldDisplayPropertiesEntity( WicketSession.getSession().getDataManager().create( "fielddisplayproperties" ) );
	}
	
	public FieldDisplayPropertiesEntity getFieldDisplayProperties( Integer anId ) throws Exception
	{
		FieldDisplayPropertiesEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "fielddisplayproperties", anId );
		
		if ( anEntity != null )
		{
			result = new FieldDisplayPropertiesEntity( anEntity );
		}
		
		return result;
	}
	public FieldModelPropertiesEntity createFieldModelProperties() throws Exception
	{
		return new FieldModelPropertiesEntity( WicketSession.getSession().getDataManager().create( "fieldmodelproperties" ) );
	}
	
	public FieldModelPropertiesEntity getFieldModelProperties( Integer anId ) throws Exception
	{
		FieldModelPropertiesEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "fieldmodelproperties", anId );
		
		if ( anEntity != null )
		{
			result = new FieldModelPropertiesEntity( anEntity );
		}
		
		return result;
	}
	public FieldRightPropertiesEntity createFieldRightProperties() throws Exception
	{
		return new FieldRightPropertiesEntity( WicketSession.getSession().getDataManager().create( "fieldrightproperties" ) );
	}
	
	public FieldRightPropertiesEntity getFieldRightProperties( Integer anId ) throws Exception
	{
		FieldRightPropertiesEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "fieldrightproperties", anId );
		
		if ( anEntity != null )
		{
			result = new FieldRightPropertiesEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Language is the only type here read both through the facade calls (getAllFacade, getFacade)
	 * and through the ordinary getAll, get and create calls; the facade pair is a separate route
	 * into the data manager, and callers choose which one to use.
	 */
	public List<LanguageEntity> getAllFacadeLanguages() throws Exception
	{
		return LanguageEntity.buildList( WicketSession.getSession().getDataManager().getAllFacade( "language" ) );
	}
	
	/**
	 * Same null rule as the ordinary getters: when the facade returns no record for the id, the
	 * result is null.
	 */
	public LanguageEntity getFacadeLanguage( Integer anId ) throws Exception
	{
		LanguageEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().getFacade( "language", anId );
		
		if ( anEntity != null )
		{
			result = new LanguageEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Ordinary counterpart of getAllFacadeLanguages, using getAll on the same "language" type
	 * name.
	 */
	public List<LanguageEntity> getAllLanguages() throws Exception
	{
		return LanguageEntity.buildList( WicketSession.getSession().getDataManager().getAll( "language" ) );
	}
	
	public LanguageEntity createLanguage() throws Exception
	{
		return new LanguageEntity( WicketSession.getSession().getDataManager().create( "language" ) );
	}
	
	public LanguageEntity getLanguage( Integer anId ) throws Exception
	{
		LanguageEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "language", anId );
		
		if ( anEntity != null )
		{
			result = new LanguageEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Relations have create and get by id only; finding one by its parts is not offered here.
	 */
	public RelationEntity createRelation() throws Exception
	{
		return new RelationEntity( WicketSession.getSession().getDataManager().create( "relation" ) );
	}
	
	public RelationEntity getRelation( Integer anId ) throws Exception
	{
		RelationEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "relation", anId );
		
		if ( anEntity != null )
		{
			result = new RelationEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Samples are one of the few types with a list method, built through SampleEntity.buildList.
	 */
	public List<SampleEntity> getAllSamples() throws Exception
	{
		return SampleEntity.buildList( WicketSession.getSession().getDataManager().getAll( "sample" ) );
	}
	
	public SampleEntity createSample() throws Exception
	{
		return new SampleEntity( WicketSession.getSession().getDataManager().create( "sample" ) );
	}
	
	public SampleEntity getSample( Integer anId ) throws Exception
	{
		SampleEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "sample", anId );
		
		if ( anEntity != null )
		{
			result = new SampleEntity( anEntity );
		}
		
		return result;
	}
	
	/**
	 * Transitions have create and get by id only.
	 */
	public TransitionEntity createTransition() throws Exception
	{
		return new TransitionEntity( WicketSession.getSession().getDataManager().create( "transition" ) );
	}
	
	public TransitionEntity getTransition( Integer anId ) throws Exception
	{
		TransitionEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "transition", anId );
		
		if ( anEntity != null )
		{
			result = new TransitionEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Returns all user records through UserEntity.buildList; single users are then read by id with
	 * getUser.
	 */
	public List<UserEntity> getAllUsers() throws Exception
	{
		return UserEntity.buildList( WicketSession.getSession().getDataManager().getAll( "user" ) );
	}
	
	public UserEntity createUser() throws Exception
	{
		return new UserEntity( WicketSession.getSession().getDataManager().create( "user" ) );
	}
	
	public UserEntity getUser( Integer anId ) throws Exception
	{
		UserEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "user", anId );
		
		if ( anEntity != null )
		{
			result = new UserEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * User connections support listing, creation and lookup by id, like users.
	 */
	public List<UserConnectionEntity> getAllUserConnections() throws Exception
	{
		return UserConnectionEntity.buildList( WicketSession.getSession().getDataManager().getAll( "userconnection" ) );
	}
	
	public UserConnectionEntity createUserConnection() throws Exception
	{
		return new UserConnectionEntity( WicketSession.getSession().getDataManager().create( "userconnection" ) );
	}
	
	public UserConnectionEntity getUserConnection( Integer anId ) throws Exception
	{
		UserConnectionEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "userconnection", anId );
		
		if ( anEntity != null )
		{
			result = new UserConnectionEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * Views have create and get by id only.
	 */
	public ViewEntity createView() throws Exception
	{
		return new ViewEntity( WicketSession.getSession().getDataManager().create( "view" ) );
	}
	
	public ViewEntity getView( Integer anId ) throws Exception
	{
		ViewEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "view", anId );
		
		if ( anEntity != null )
		{
			result = new ViewEntity( anEntity );
		}
		
		return result;
	}
	/**
	 * New record types follow the same create/get shape, each with its own lowercase type name
	 * string that must match what the data manager expects.
	 */
	public ViewParameterEntity createViewParameter() throws Exception
	{
		return new ViewParameterEntity( WicketSession.getSession().getDataManager().create( "viewparameter" ) );
	}
	
	public ViewParameterEntity getViewParameter( Integer anId ) throws Exception
	{
		ViewParameterEntity result = null;
		
		FrontendEntity anEntity = WicketSession.getSession().getDataManager().get( "viewparameter", anId );
		
		if ( anEntity != null )
		{
			result = new ViewParameterEntity( anEntity );
		}
		
		return result;
	}
	
}
