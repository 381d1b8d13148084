/*
 * Gives typed access to a remote REST back end that holds application-model records: applications,
 * entities, fields, views, transitions, users and the property records hung under them. Every
 * method is a one-line forward to a helper inherited from BackEndRestClient. Each call passes a
 * fixed resource name string and, where the helper needs them, an entity class literal, an id, a
 * record or a parent link name. For each resource the class offers a WebTarget getter, get,
 * create, delete and add wrappers, and either a list of all records or lists filtered by a parent
 * link. The class keeps no state beyond what the superclass takes from the root URL, so calls need
 * no particular order.
 */
package com.taldevia.appgen.backend.client;

import com.taldevia.appgen.backend.domain.ActionEntity;
import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.DataEventEntity;
import com.taldevia.appgen.backend.domain.EntityDatabasePropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityDisplayPropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.EntityModelPropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityRightPropertiesEntity;
import com.taldevia.appgen.backend.domain.EnumValueEntity;
import com.taldevia.appgen.backend.domain.ExpectedParameterEntity;
import com.taldevia.appgen.backend.domain.FieldDatabasePropertiesEntity;
import com.taldevia.appgen.backend.domain.FieldDisplayPropertiesEntity;
import com.taldevia.appgen.backend.domain.FieldEntity;
import com.taldevia.appgen.backend.domain.FieldModelPropertiesEntity;
import com.taldevia.appgen.backend.domain.FieldRightPropertiesEntity;
import com.taldevia.appgen.backend.domain.LanguageEntity;
import com.taldevia.appgen.backend.domain.RelationEntity;
import com.taldevia.appgen.backend.domain.SampleEntity;
import com.taldevia.appgen.backend.domain.TransitionEntity;
import com.taldevia.appgen.backend.domain.UserConnectionEntity;
import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.domain.UserRoleEntity;
import com.taldevia.appgen.backend.domain.ViewEntity;
import com.taldevia.appgen.backend.domain.ViewParameterEntity;
import com.taldevia.applicationbackend.client.BackEndRestClient;
import com.taldevia.applicationbackend.json.EntityList;

import javax.ws.rs.client.WebTarget;

/**
 * Adds no fields and overrides nothing shown; it only binds resource names and entity classes to
 * the generic calls of BackEndRestClient. When adding a resource, copy the same name string into
 * its target getter and every wrapper, because the string is the only thing that ties them
 * together.
 */
public class AppGenBackendClient
extends BackEndRestClient
{
	/**
	 * The root URL goes unchanged to the superclass constructor, and nothing here checks it. Every
	 * target and wrapper below builds on whatever the superclass stores from it.
	 */
	public AppGenBackendClient(String aRootUrl)
    {
        super(aRootUrl);
    }

	/**
	 * The resource name is "UserRole" with a capital U, unlike the camel-case names of the other
	 * resources. The UserRole wrappers below repeat the exact same spelling, so any change has to
	 * be made in all of them together.
	 */
	public WebTarget getUserRoleTarget()
	{
		return getDataTarget("UserRole");
	}

	/**
	 * The target getters return the superclass WebTarget for one resource name without calling it.
	 * They let a caller build requests that the typed wrappers below do not cover.
	 */
	public WebTarget getActionTarget()
	{
		return getDataTarget("action");
	}

	public WebTarget getApplicationTarget()
	{
		return getDataTarget("application");
	}

	public WebTarget getDataEventTarget()
	{
		return getDataTarget("dataEvent");
	}

	/**
	 * "entity" is the resource for model entities. Its four property resources take their own
	 * names and are not reached through this target.
	 */
	public WebTarget getEntityTarget()
	{
		return getDataTarget("entity");
	}

	public WebTarget getEntityDatabasePropertiesTarget()
	{
		return getDataTarget("entityDatabaseProperties");
	}

	public WebTarget getEntityDisplayPropertiesTarget()
	{
		return getDataTarget("entityDisplayProperties");
	}

	public WebTarget getEntityModelPropertiesTarget()
	{
		return getDataTarget("entityModelProperties");
	}

	public WebTarget getEntityRightPropertiesTarget()
	{
		return getDataTarget("entityRightProperties");
	}

	public WebTarget getEnumValueTarget()
	{
		return getDataTarget("enumValue");
	}

	public WebTarget getExpectedParameterTarget()
	{
		return getDataTarget("expectedParameter");
	}

	public WebTarget getFieldTarget()
	{
		return getDataTarget("field");
	}

	public WebTarget getFieldDatabasePropertiesTarget()
	{
		return getDataTarget("fieldDatabaseProperties");
	}

	public WebTarget getFieldDisplayPropertiesTarget()
	{
		return getDataTarget("fieldDisplayProperties");
	}

	public WebTarget getFieldModelPropertiesTarget()
	{
		return getDataTarget("fieldModelProperties");
	}

	public WebTarget getFieldRightPropertiesTarget()
	{
		return getDataTarget("fieldRightProperties");
	}

	public WebTarget getLanguageTarget()
	{
		return getDataTarget("language");
	}

	public WebTarget getRelationTarget()
	{
		return getDataTarget("relation");
	}

	public WebTarget getSampleTarget()
	{
		return getDataTarget("sample");
	}

	public WebTarget getTransitionTarget()
	{
		return getDataTarget("transition");
	}

	public WebTarget getUserTarget()
	{
		return getDataTarget("user");
	}

	public WebTarget getUserConnectionTarget()
	{
		return getDataTarget("userConnection");
	}

	public WebTarget getViewTarget()
	{
		return getDataTarget("view");
	}

	/**
	 * The viewParameter target ends the list of getters; its records are listed under a
	 * transition, not a view, as getAllViewParameterFromParentTransition shows.
	 */
	public WebTarget getViewParameterTarget()
	{
		return getDataTarget("viewParameter");
	}

    /**
     * get receives the class literal together with the name and id, so the record comes back as a
     * UserRoleEntity without a cast. Unlike delete and add, it declares no checked exception, so a
     * caller's compiler enforces no handling here.
     */
    public UserRoleEntity getUserRole(int anId)
    {
        return get("UserRole", UserRoleEntity.class, anId);
    }

    /**
     * create is passed only the name and class, with no record data, which sets it apart from add
     * below. Any fields a caller wants set must be supplied another way.
     */
    public UserRoleEntity createUserRole()
    {
        return create("UserRole", UserRoleEntity.class);
    }

    /**
     * delete needs only the resource name and id; no class is passed because nothing typed comes
     * back. It declares throws Exception, so every caller must catch or rethrow.
     */
    public void deleteUserRole(int anId) throws Exception
    {
        delete("UserRole", anId);
    }

    /**
     * add hands aData to the superclass together with the class literal, and returns what the
     * superclass gives back typed as UserRoleEntity. That may or may not be the same object as
     * aData.
     */
    public UserRoleEntity addUserRole(UserRoleEntity aData) throws Exception
    {
        return add("UserRole", UserRoleEntity.class, aData);
    }

    /**
     * User roles have no list-all wrapper; they are only listed under one parent user, selected by
     * the link name "parentUser" and the parent id. No class literal is passed, so Java infers the
     * element type from this method's declared return type.
     */
    public EntityList<UserRoleEntity> getAllUserRoleFromParentUser(int aParentId)
    {
        return getAllFromParent("UserRole", "parentUser", aParentId);
    }

    /**
     * Action wrappers follow the same get/create/delete/add pattern as UserRole, with "action" as
     * the resource name.
     */
    public ActionEntity getAction(int anId)
    {
        return get("action", ActionEntity.class, anId);
    }

    public ActionEntity createAction()
    {
        return create("action", ActionEntity.class);
    }

    public void deleteAction(int anId) throws Exception
    {
        delete("action", anId);
    }

    public ActionEntity addAction(ActionEntity aData) throws Exception
    {
        return add("action", ActionEntity.class, aData);
    }

    /**
     * Actions are listed per view through the "parentView" link. The same link name also serves
     * expected parameters and transitions, each under its own resource name.
     */
    public EntityList<ActionEntity> getAllActionFromParentView(int aParentId)
    {
        return getAllFromParent("action", "parentView", aParentId);
    }

    /**
     * Application is one of the resources listed in full with getAll, which takes only the
     * resource name. Like getAllFromParent, it gets no class, so the element type comes from the
     * return type.
     */
    public EntityList<ApplicationEntity> getAllApplication()
    {
        return getAll("application");
    }

    public ApplicationEntity getApplication(int anId)
    {
        return get("application", ApplicationEntity.class, anId);
    }

    public ApplicationEntity createApplication()
    {
        return create("application", ApplicationEntity.class);
    }

    public void deleteApplication(int anId) throws Exception
    {
        delete("application", anId);
    }

    /**
     * Callers of addApplication must handle the checked Exception, just as with every other add
     * wrapper.
     */
    public ApplicationEntity addApplication(ApplicationEntity aData) throws Exception
    {
        return add("application", ApplicationEntity.class, aData);
    }

    /**
     * Data events are listed in full, and no parent-filtered variant exists for them.
     */
    public EntityList<DataEventEntity> getAllDataEvent()
    {
        return getAll("dataEvent");
    }

    public DataEventEntity getDataEvent(int anId)
    {
        return get("dataEvent", DataEventEntity.class, anId);
    }

    public DataEventEntity createDataEvent()
    {
        return create("dataEvent", DataEventEntity.class);
    }

    public void deleteDataEvent(int anId) throws Exception
    {
        delete("dataEvent", anId);
    }

    public DataEventEntity addDataEvent(DataEventEntity aData) throws Exception
    {
        return add("dataEvent", DataEventEntity.class, aData);
    }

    /**
     * EntityEntity is the record type for a model entity; the doubled word comes from naming the
     * type after the "entity" resource.
     */
    public EntityEntity getEntity(int anId)
    {
        return get("entity", EntityEntity.class, anId);
    }

    public EntityEntity createEntity()
    {
        return create("entity", EntityEntity.class);
    }

    public void deleteEntity(int anId) throws Exception
    {
        delete("entity", anId);
    }

    public EntityEntity addEntity(EntityEntity aData) throws Exception
    {
        return add("entity", EntityEntity.class, aData);
    }

    /**
     * Entities are listed per application through "parentApplication", the same link name used for
     * relations and views.
     */
    public EntityList<EntityEntity> getAllEntityFromParentApplication(int aParentId)
    {
        return getAllFromParent("entity", "parentApplication", aParentId);
    }

    public EntityDatabasePropertiesEntity getEntityDatabaseProperties(int anId)
    {
        return get("entityDatabaseProperties", EntityDatabasePropertiesEntity.class, anId);
    }

    public EntityDatabasePropertiesEntity createEntityDatabaseProperties()
    {
        return create("entityDatabaseProperties", EntityDatabasePropertiesEntity.class);
    }

    public void deleteEntityDatabaseProperties(int anId) throws Exception
    {
        delete("entityDatabaseProperties", anId);
    }

    public EntityDatabasePropertiesEntity addEntityDatabaseProperties(EntityDatabasePropertiesEntity aData) throws Exception
    {
        return add("entityDatabaseProperties", EntityDatabasePropertiesEntity.class, aData);
    }

    /**
     * All four entity property resources are listed through "parentEntity" with the owning
     * entity's id. The filter returns an EntityList, so it does not enforce a single properties
     * record per entity.
     */
    public EntityList<EntityDatabasePropertiesEntity> getAllEntityDatabasePropertiesFromParentEntity(int aParentId)
    {
        return getAllFromParent("entityDatabaseProperties", "parentEntity", aParentId);
    }

    public EntityDisplayPropertiesEntity getEntityDisplayProperties(int anId)
    {
        return get("entityDisplayProperties", EntityDisplayPropertiesEntity.class, anId);
    }

    public EntityDisplayPropertiesEntity createEntityDisplayProperties()
    {
        return create("entityDisplayProperties", EntityDisplayPropertiesEntity.class);
    }

    public void deleteEntityDisplayProperties(int anId) throws Exception
    {
        delete("entityDisplayProperties", anId);
    }

    public EntityDisplayPropertiesEntity addEntityDisplayProperties(EntityDisplayPropertiesEntity aData) throws Exception
    {
        return add("entityDisplayProperties", EntityDisplayPropertiesEntity.class, aData);
    }

    /**
     * Display properties use the same "parentEntity" link as the database properties above. Only
     * the resource name differs.
     */
    public EntityList<EntityDisplayPropertiesEntity> getAllEntityDisplayPropertiesFromParentEntity(int aParentId)
    {
        return getAllFromParent("entityDisplayProperties", "parentEntity", aParentId);
    }

    public EntityModelPropertiesEntity getEntityModelProperties(int anId)
    {
        return get("entityModelProperties", EntityModelPropertiesEntity.class, anId);
    }

    public EntityModelPropertiesEntity createEntityModelProperties()
    {
        return create("entityModelProperties", EntityModelPropertiesEntity.class);
    }

    public void deleteEntityModelProperties(int anId) throws Exception
    {
        delete("entityModelProperties", anId);
    }

    public EntityModelPropertiesEntity addEntityModelProperties(EntityModelPropertiesEntity aData) throws Exception
    {
        return add("entityModelProperties", EntityModelPropertiesEntity.class, aData);
    }

    /**
     * Model properties follow the same per-entity listing.
     */
    public EntityList<EntityModelPropertiesEntity> getAllEntityModelPropertiesFromParentEntity(int aParentId)
    {
        return getAllFromParent("entityModelProperties", "parentEntity", aParentId);
    }

    public EntityRightPropertiesEntity getEntityRightProperties(int anId)
    {
        return get("entityRightProperties", EntityRightPropertiesEntity.class, anId);
    }

    public EntityRightPropertiesEntity createEntityRightProperties()
    {
        return create("entityRightProperties", EntityRightPropertiesEntity.class);
    }

    public void deleteEntityRightProperties(int anId) throws Exception
    {
        delete("entityRightProperties", anId);
    }

    public EntityRightPropertiesEntity addEntityRightProperties(EntityRightPropertiesEntity aData) throws Exception
    {
        return add("entityRightProperties", EntityRightPropertiesEntity.class, aData);
    }

    public EntityList<EntityRightPropertiesEntity> getAllEntityRightPropertiesFromParentEntity(int aParentId)
    {
        // Right properties complete the four per-entity property resources.
        return getAllFromParent("entityRightProperties", "parentEntity", aParentId);
    }

    public EnumValueEntity getEnumValue(int anId)
    {
        return get("enumValue", EnumValueEntity.class, anId);
    }

    public EnumValueEntity createEnumValue()
    {
        return create("enumValue", EnumValueEntity.class);
    }

    public void deleteEnumValue(int anId) throws Exception
    {
        delete("enumValue", anId);
    }

    public EnumValueEntity addEnumValue(EnumValueEntity aData) throws Exception
    {
        return add("enumValue", EnumValueEntity.class, aData);
    }

    /**
     * Enum values are listed per field through "parentField", the same link name the four field
     * property resources use.
     */
    public EntityList<EnumValueEntity> getAllEnumValueFromParentField(int aParentId)
    {
        return getAllFromParent("enumValue", "parentField", aParentId);
    }

    public ExpectedParameterEntity getExpectedParameter(int anId)
    {
        return get("expectedParameter", ExpectedParameterEntity.class, anId);
    }

    public ExpectedParameterEntity createExpectedParameter()
    {
        return create("expectedParameter", ExpectedParameterEntity.class);
    }

    public void deleteExpectedParameter(int anId) throws Exception
    {
        delete("expectedParameter", anId);
    }

    public ExpectedParameterEntity addExpectedParameter(ExpectedParameterEntity aData) throws Exception
    {
        return add("expectedParameter", ExpectedParameterEntity.class, aData);
    }

    /**
     * Expected parameters hang off a view through "parentView", like actions.
     */
    public EntityList<ExpectedParameterEntity> getAllExpectedParameterFromParentView(int aParentId)
    {
        return getAllFromParent("expectedParameter", "parentView", aParentId);
    }

    public FieldEntity getField(int anId)
    {
        return get("field", FieldEntity.class, anId);
    }

    public FieldEntity createField()
    {
        return create("field", FieldEntity.class);
    }

    public void deleteField(int anId) throws Exception
    {
        delete("field", anId);
    }

    public FieldEntity addField(FieldEntity aData) throws Exception
    {
        return add("field", FieldEntity.class, aData);
    }

    /**
     * Fields are listed per entity through "parentEntity". Their own property records, enum values
     * included, are reached in turn through "parentField" with the field's id.
     */
    public EntityList<FieldEntity> getAllFieldFromParentEntity(int aParentId)
    {
        return getAllFromParent("field", "parentEntity", aParentId);
    }

    public FieldDatabasePropertiesEntity getFieldDatabaseProperties(int anId)
    {
        return get("fieldDatabaseProperties", FieldDatabasePropertiesEntity.class, anId);
    }

    public FieldDatabasePropertiesEntity createFieldDatabaseProperties()
    {
        return create("fieldDatabaseProperties", FieldDatabasePropertiesEntity.class);
    }

    public void deleteFieldDatabaseProperties(int anId) throws Exception
    {
        delete("fieldDatabaseProperties", anId);
    }

    public FieldDatabasePropertiesEntity addFieldDatabaseProperties(FieldDatabasePropertiesEntity aData) throws Exception
    {
        return add("fieldDatabaseProperties", FieldDatabasePropertiesEntity.class, aData);
    }

    public EntityList<FieldDatabasePropertiesEntity> getAllFieldDatabasePropertiesFromParentField(int aParentId)
    {
        // Field database properties are listed per field; the parent id must be a field id, not an
        // entity id.
        return getAllFromParent("fieldDatabaseProperties", "parentField", aParentId);
    }

    public FieldDisplayPropertiesEntity getFieldDisplayProperties(int anId)
    {
        return get("fieldDisplayProperties", FieldDisplayPropertiesEntity.class, anId);
    }

    public FieldDisplayPropertiesEntity createFieldDisplayProperties()
    {
        return create("fieldDisplayProperties", FieldDisplayPropertiesEntity.class);
    }

    public void deleteFieldDisplayProperties(int anId) throws Exception
    {
        delete("fieldDisplayProperties", anId);
    }

    public FieldDisplayPropertiesEntity addFieldDisplayProperties(FieldDisplayPropertiesEntity aData) throws Exception
    {
        return add("fieldDisplayProperties", FieldDisplayPropertiesEntity.class, aData);
    }

    public EntityList<FieldDisplayPropertiesEntity> getAllFieldDisplayPropertiesFromParentField(int aParentId)
    {
        // Field display properties share the "parentField" link.
        return getAllFromParent("fieldDisplayProperties", "parentField", aParentId);
    }

    public FieldModelPropertiesEntity getFieldModelProperties(int anId)
    {
        return get("fieldModelProperties", FieldModelPropertiesEntity.class, anId);
    }

    public FieldModelPropertiesEntity createFieldModelProperties()
    {
        return create("fieldModelProperties", FieldModelPropertiesEntity.class);
    }

    public void deleteFieldModelProperties(int anId) throws Exception
    {
        delete("fieldModelProperties", anId);
    }

    public FieldModelPropertiesEntity addFieldModelProperties(FieldModelPropertiesEntity aData) throws Exception
    {
        return add("fieldModelProperties", FieldModelPropertiesEntity.class, aData);
    }

    public EntityList<FieldModelPropertiesEntity> getAllFieldModelPropertiesFromParentField(int aParentId)
    {
        // Field model properties share the "parentField" link.
        return getAllFromParent("fieldModelProperties", "parentField", aParentId);
    }

    public FieldRightPropertiesEntity getFieldRightProperties(int anId)
    {
        return get("fieldRightProperties", FieldRightPropertiesEntity.class, anId);
    }

    public FieldRightPropertiesEntity createFieldRightProperties()
    {
        return create("fieldRightProperties", FieldRightPropertiesEntity.class);
    }

    public void deleteFieldRightProperties(int anId) throws Exception
    {
        delete("fieldRightProperties", anId);
    }

    public FieldRightPropertiesEntity addFieldRightProperties(FieldRightPropertiesEntity aData) throws Exception
    {
        return add("fieldRightProperties", FieldRightPropertiesEntity.class, aData);
    }

    public EntityList<FieldRightPropertiesEntity> getAllFieldRightPropertiesFromParentField(int aParentId)
    {
        // Field right properties share the "parentField" link.
        return getAllFromParent("fieldRightProperties", "parentField", aParentId);
    }

    /**
     * Languages have only a list-all wrapper, with no parent filter.
     */
    public EntityList<LanguageEntity> getAllLanguage()
    {
        return getAll("language");
    }

    public LanguageEntity getLanguage(int anId)
    {
        return get("language", LanguageEntity.class, anId);
    }

    public LanguageEntity createLanguage()
    {
        return create("language", LanguageEntity.class);
    }

    public void deleteLanguage(int anId) throws Exception
    {
        delete("language", anId);
    }

    public LanguageEntity addLanguage(LanguageEntity aData) throws Exception
    {
        return add("language", LanguageEntity.class, aData);
    }

    public RelationEntity getRelation(int anId)
    {
        return get("relation", RelationEntity.class, anId);
    }

    public RelationEntity createRelation()
    {
        return create("relation", RelationEntity.class);
    }

    public void deleteRelation(int anId) throws Exception
    {
        delete("relation", anId);
    }

    public RelationEntity addRelation(RelationEntity aData) throws Exception
    {
        return add("relation", RelationEntity.class, aData);
    }

    /**
     * Relations hang off an application through "parentApplication", so an application's entities
     * and relations are fetched in two separate calls with the same id.
     */
    public EntityList<RelationEntity> getAllRelationFromParentApplication(int aParentId)
    {
        return getAllFromParent("relation", "parentApplication", aParentId);
    }

    /**
     * Samples are listed in full with getAll.
     */
    public EntityList<SampleEntity> getAllSample()
    {
        return getAll("sample");
    }

    public SampleEntity getSample(int anId)
    {
        return get("sample", SampleEntity.class, anId);
    }

    public SampleEntity createSample()
    {
        return create("sample", SampleEntity.class);
    }

    public void deleteSample(int anId) throws Exception
    {
        delete("sample", anId);
    }

    public SampleEntity addSample(SampleEntity aData) throws Exception
    {
        return add("sample", SampleEntity.class, aData);
    }

    public TransitionEntity getTransition(int anId)
    {
        return get("transition", TransitionEntity.class, anId);
    }

    public TransitionEntity createTransition()
    {
        return create("transition", TransitionEntity.class);
    }

    public void deleteTransition(int anId) throws Exception
    {
        delete("transition", anId);
    }

    public TransitionEntity addTransition(TransitionEntity aData) throws Exception
    {
        return add("transition", TransitionEntity.class, aData);
    }

    /**
     * Transitions are the only resource here with more than one parent link. This one filters on
     * "parentLoggedApplication", so it returns only transitions reached through that link and not
     * those under the unlogged link or a view.
     */
    public EntityList<TransitionEntity> getAllTransitionFromParentLoggedApplication(int aParentId)
    {
        return getAllFromParent("transition", "parentLoggedApplication", aParentId);
    }

    /**
     * Same call as the logged variant, with only the link name changed to
     * "parentUnloggedApplication". Getting every transition of an application takes both calls.
     */
    public EntityList<TransitionEntity> getAllTransitionFromParentUnloggedApplication(int aParentId)
    {
        return getAllFromParent("transition", "parentUnloggedApplication", aParentId);
    }

    /**
     * The third transition listing filters by view through "parentView". A transition found here
     * may or may not also show up under an application link.
     */
    public EntityList<TransitionEntity> getAllTransitionFromParentView(int aParentId)
    {
        return getAllFromParent("transition", "parentView", aParentId);
    }

    /**
     * Users are listed in full, while their roles are reached per user through
     * getAllUserRoleFromParentUser.
     */
    public EntityList<UserEntity> getAllUser()
    {
        return getAll("user");
    }

    public UserEntity getUser(int anId)
    {
        return get("user", UserEntity.class, anId);
    }

    public UserEntity createUser()
    {
        return create("user", UserEntity.class);
    }

    public void deleteUser(int anId) throws Exception
    {
        delete("user", anId);
    }

    public UserEntity addUser(UserEntity aData) throws Exception
    {
        return add("user", UserEntity.class, aData);
    }

    /**
     * User connections are listed only in full; the class offers no filter by user.
     */
    public EntityList<UserConnectionEntity> getAllUserConnection()
    {
        return getAll("userConnection");
    }

    public UserConnectionEntity getUserConnection(int anId)
    {
        return get("userConnection", UserConnectionEntity.class, anId);
    }

    public UserConnectionEntity createUserConnection()
    {
        return create("userConnection", UserConnectionEntity.class);
    }

    public void deleteUserConnection(int anId) throws Exception
    {
        delete("userConnection", anId);
    }

    public UserConnectionEntity addUserConnection(UserConnectionEntity aData) throws Exception
    {
        return add("userConnection", UserConnectionEntity.class, aData);
    }

    public ViewEntity getView(int anId)
    {
        return get("view", ViewEntity.class, anId);
    }

    public ViewEntity createView()
    {
        return create("view", ViewEntity.class);
    }

    public void deleteView(int anId) throws Exception
    {
        delete("view", anId);
    }

    public ViewEntity addView(ViewEntity aData) throws Exception
    {
        return add("view", ViewEntity.class, aData);
    }

    /**
     * Views are listed per application through "parentApplication". Their actions, expected
     * parameters and transitions are then listed with the view id.
     */
    public EntityList<ViewEntity> getAllViewFromParentApplication(int aParentId)
    {
        return getAllFromParent("view", "parentApplication", aParentId);
    }

    public ViewParameterEntity getViewParameter(int anId)
    {
        return get("viewParameter", ViewParameterEntity.class, anId);
    }

    public ViewParameterEntity createViewParameter()
    {
        return create("viewParameter", ViewParameterEntity.class);
    }

    public void deleteViewParameter(int anId) throws Exception
    {
        delete("viewParameter", anId);
    }

    public ViewParameterEntity addViewParameter(ViewParameterEntity aData) throws Exception
    {
        return add("viewParameter", ViewParameterEntity.class, aData);
    }

    /**
     * View parameters are listed per transition through "parentTransition". This makes the chain
     * from an application through a view and its transitions to their parameters.
     */
    public EntityList<ViewParameterEntity> getAllViewParameterFromParentTransition(int aParentId)
    {
        return getAllFromParent("viewParameter", "parentTransition", aParentId);
    }

}
