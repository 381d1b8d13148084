/*
 * Wraps a frontend record of kind "field" with typed accessors over its data. Four property
 * records (database, display, model and right) and an owning "entity" record are linked by integer
 * ids kept in the data. Each link has a getter that resolves the id through the session's data
 * manager, a getter that wraps the result, and setters that reduce a record back to its id. The
 * order is held as an Integer, with int and BigDecimal views on top. The enum values are found as
 * child records under the relation "values" rather than through a stored id.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class FieldEntity
    extends WicketFrontendEntityWrapper
{
	private final static long serialVersionUID = 1;
    
    /**
     * Creates a record of kind "field" through the current session's data manager and wraps it;
     * failures propagate as exceptions.
     */
    public FieldEntity()
        throws Exception    
    {
        super(WicketSession.getSession().getDataManager().create("field"));       
    }
    
	public FieldEntity(FrontendEntity anEntity) 
    {
		super(anEntity);
	}
	
	/**
	 * Null input gives null, an empty array gives an empty list, and the order of the wrappers
	 * matches the input.
	 */
	public static List<FieldEntity> buildList(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			List<FieldEntity> aWrappers = new ArrayList<FieldEntity>();
			for (int i=0;i < anEntities.length;i++)
				aWrappers.add(new FieldEntity(anEntities[i]));
			return aWrappers;
		}
		return null;
	}
	
	/**
	 * Builds a same-length array in which slot i wraps input slot i; null input returns null.
	 */
	public static FieldEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if (anEntities != null)
		{
			FieldEntity[] aWrappers = new FieldEntity[anEntities.length];
			for (int i=0;i < anEntities.length;i++)
				aWrappers[i] = new FieldEntity(anEntities[i]);
			return aWrappers;
		}
		return null;
	}
	
	
    /**
     * The data key is "database", but the id is looked up as a record of kind
     * "fielddatabaseproperties"; with no id stored it returns null without calling the data
     * manager.
     */
    public FrontendEntity getDatabase()
    throws Exception
    {
        Integer anEntityId = getDatabaseId();
        if (anEntityId != null)
        {
            return WicketSession.getSession().getDataManager().get("fielddatabaseproperties", anEntityId);
        }
        else
        {
            return null;
        }
    }
    /**
     * Wraps whatever getDatabase returns, so a missing id gives null rather than an empty wrapper.
     */
    public FieldDatabasePropertiesEntity getDatabaseEntity()
    throws Exception
    {
        FrontendEntity anEntity = getDatabase();
        if (anEntity != null)
        {
            return new FieldDatabasePropertiesEntity(anEntity);
        }
        else
        {
            return null;
        }
    }
    /**
     * Stores only the record's id; passing null clears the link.
     */
    public void setDatabase(FrontendEntity aDatabase) {
        if (aDatabase != null) {
            setDatabaseId(aDatabase.getEntityId());
        } else {
            setDatabaseId(null);
        }
    }
    public void setDatabaseId(Integer aDatabase) {
        entity.getData().setInteger("database", aDatabase);
    }
    public Integer getDatabaseId() {
        return entity.getData().getInteger("database");
    }
    /**
     * Resolves the id under "display" as a "fielddisplayproperties" record, with a fresh lookup on
     * every call.
     */
    public FrontendEntity getDisplay()
    throws Exception
    {
        Integer anEntityId = getDisplayId();
        if (anEntityId != null)
        {
            return WicketSession.getSession().getDataManager().get("fielddisplayproperties", anEntityId);
        }
        else
        {
            return null;
        }
    }
    public FieldDisplayPropertiesEntity getDisplayEntity()
    throws Exception
    {
        FrontendEntity anEntity = getDisplay();
        if (anEntity != null)
        {
            return new FieldDisplayPropertiesEntity(anEntity);
        }
        else
        {
            return null;
        }
    }
    public void setDisplay(FrontendEntity aDisplay) {
        if (aDisplay != null) {
            setDisplayId(aDisplay.getEntityId());
        } else {
            setDisplayId(null);
        }
    }
    public void setDisplayId(Integer aDisplay) {
        entity.getData().setInteger("display", aDisplay);
    }
    public Integer getDisplayId() {
        return entity.getData().getInteger("display");
    }
    /**
     * Resolves the id under "model" as a "fieldmodelproperties" record; an unset id gives null.
     */
    public FrontendEntity getModel()
    throws Exception
    {
        Integer anEntityId = getModelId();
        if (anEntityId != null)
        {
            return WicketSession.getSession().getDataManager().get("fieldmodelproperties", anEntityId);
        }
        else
        {
            return null;
        }
    }
    public FieldModelPropertiesEntity getModelEntity()
    throws Exception
    {
        FrontendEntity anEntity = getModel();
        if (anEntity != null)
        {
            return new FieldModelPropertiesEntity(anEntity);
        }
        else
        {
            return null;
        }
    }
    public void setModel(FrontendEntity aModel) {
        if (aModel != null) {
            setModelId(aModel.getEntityId());
        } else {
            setModelId(null);
        }
    }
    public void setModelId(Integer aModel) {
        entity.getData().setInteger("model", aModel);
    }
    public Integer getModelId() {
        return entity.getData().getInteger("model");
    }
    public void setName(String aName) {
        entity.getData().setString("name", aName);
    }
    public String getName() {
        return entity.getData().getString("name");
    }
    /**
     * Unlike the id helpers, the default here is a primitive int, so it can never be null; an
     * unset order with a default of 0 returns 0.
     */
    public int getOrderPrimitive(int aDefaultValue) {
        Integer aValue = getOrder();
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
     * The Integer cast picks the boxed overload; without it the call would resolve back to this
     * int method and recurse endlessly.
     */
    public void setOrder(int anOrder) {
        setOrder((Integer)anOrder);
    }
    /**
     * intValue drops any fraction, so 2.9 is stored as 2 and -1.5 as -1. The cast on null is
     * needed because a bare null would match both the Integer and the BigDecimal overloads.
     */
    public void setOrder(BigDecimal anOrder) {
        if (anOrder != null) {
            setOrder(anOrder.intValue());
        } else {
            setOrder((Integer)null);
        }
    }
    /**
     * An unset order stays null here rather than becoming zero; a stored 4 becomes BigDecimal 4
     * with scale 0.
     */
    public BigDecimal getOrderBigDecimal() {
        Integer anOrder = getOrder();
        if (anOrder != null)
        {
            return BigDecimal.valueOf(anOrder.intValue());
        }
        else
        {
            return null;
        }
    }
    /**
     * Falls back to the given default: an unset order with a default of 5 returns BigDecimal 5.
     */
    public BigDecimal getOrderBigDecimal(int aDefaultValue) {
        Integer anOrder = getOrder();
        if (anOrder != null)
        {
            return BigDecimal.valueOf(anOrder.intValue());
        }
        else
        {
            return BigDecimal.valueOf(aDefaultValue);
        }
    }
    /**
     * All the order setters end here, writing the Integer under "order"; null is passed through.
     */
    public void setOrder(Integer anOrder) {
        entity.getData().setInteger("order", anOrder);
    }
    public Integer getOrder() {
        return entity.getData().getInteger("order");
    }
    /**
     * The owner link is stored under "parententity" and resolved as a record of kind "entity",
     * then wrapped as an EntityEntity.
     */
    public EntityEntity getParentEntityEntity()
    throws Exception
    {
        FrontendEntity anEntity = getParentEntity();
        if (anEntity != null)
        {
            return new EntityEntity(anEntity);
        }
        else
        {
            return null;
        }
    }
    public void setParentEntityEntity(EntityEntity aParentEntity) {
        if (aParentEntity != null) {
            setParentEntity(aParentEntity.getEntity());
        } else {
            setParentEntity(null);
        }
    }
    public FrontendEntity getParentEntity()
    throws Exception
    {
        Integer anEntityId = getParentEntityId();
        if (anEntityId != null)
        {
            return WicketSession.getSession().getDataManager().get("entity", anEntityId);
        }
        else
        {
            return null;
        }
    }
    public void setParentEntity(FrontendEntity aParentEntity) {
        if (aParentEntity != null) {
            setParentEntityId(aParentEntity.getEntityId());
        } else {
            setParentEntityId(null);
        }
    }
    public Integer getParentEntityId() {
        return entity.getData().getInteger("parententity");
    }
    public void setParentEntityId(Integer aParentEntity) {
        entity.getData().setInteger("parententity", aParentEntity);
    }
    /**
     * Unboxes an Integer default, so an unset id together with a null default throws
     * NullPointerException.
     */
    public int getParentEntityIdPrimitive(Integer aDefaultValue) {
        Integer aValue = getParentEntityId();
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
     * The cast routes the call to the Integer setter instead of recursing into this one.
     */
    public void setParentEntityId(int aParentEntity) {
        setParentEntityId((Integer)aParentEntity);
    }
    /**
     * Resolves the id under "right" as a "fieldrightproperties" record; null when unset.
     */
    public FrontendEntity getRight()
    throws Exception
    {
        Integer anEntityId = getRightId();
        if (anEntityId != null)
        {
            return WicketSession.getSession().getDataManager().get("fieldrightproperties", anEntityId);
        }
        else
        {
            return null;
        }
    }
    public FieldRightPropertiesEntity getRightEntity()
    throws Exception
    {
        FrontendEntity anEntity = getRight();
        if (anEntity != null)
        {
            return new FieldRightPropertiesEntity(anEntity);
        }
        else
        {
            return null;
        }
    }
    public void setRight(FrontendEntity aRight) {
        if (aRight != null) {
            setRightId(aRight.getEntityId());
        } else {
            setRightId(null);
        }
    }
    public void setRightId(Integer aRight) {
        entity.getData().setInteger("right", aRight);
    }
    public Integer getRightId() {
        return entity.getData().getInteger("right");
    }
    /**
     * Stores the string under "type" as given, with no check against allowed values.
     */
    public void setType(String aType) {
        entity.getData().setString("type", aType);
    }
    public String getType() {
        return entity.getData().getString("type");
    }
    /**
     * Asks the data manager for the children of this "field" record, identified by getId, under
     * the relation "values"; no stored id is involved.
     */
    public FrontendEntity[] getValues()
    throws Exception
    {
        return WicketSession.getSession().getDataManager().getChilds("field", getId(), "values");
    }
    /**
     * Passes the child array, including a null result, straight to EnumValueEntity.buildArray.
     */
    public EnumValueEntity[] getValuesEntities()
    throws Exception
    {
        return EnumValueEntity.buildArray(getValues());
    }
}
