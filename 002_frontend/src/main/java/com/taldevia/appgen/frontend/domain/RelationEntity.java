/*
 * Wraps a "relation" record from the session data manager and exposes its fields as typed
 * properties. The plain fields (name, type, order) and the destination, source and
 * parent-application references are each read from and written to the record's data under a fixed
 * key. A reference is stored only as an integer id. The object-level getters turn that id back
 * into a record by asking the session data manager to load it, and then into a typed wrapper. Both
 * paths lead through the id accessors, so writing an id directly has the same effect as setting
 * the object.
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
public class RelationEntity extends WicketFrontendEntityWrapper
{
	private static final long serialVersionUID = 1L;

	public RelationEntity() throws Exception {
		// Asks the current Wicket session's data manager to create a fresh record of type
		// "relation", so this constructor only works where a session with a data manager is
		// available; any failure there is passed on as the declared Exception.
		super(WicketSession.getSession().getDataManager().create("relation"));
	}

	public RelationEntity(FrontendEntity anEntity) {
		super(anEntity);
	}

	/**
	 * Wraps each input record in order, one wrapper per array slot. A null array gives null rather
	 * than an empty list, so callers must check for null; an empty array gives an empty list.
	 */
	public static List<RelationEntity> buildList(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			List<RelationEntity> aWrappers = new ArrayList<RelationEntity>();
			for (int i = 0; i < anEntities.length; i++) {
				aWrappers.add(new RelationEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}

	/**
	 * Same as buildList but keeps the input length exactly: a null array gives null, and an empty
	 * array gives an empty array.
	 */
	public static RelationEntity[] buildArray(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			RelationEntity[] aWrappers = new RelationEntity[anEntities.length];
			for (int i = 0; i < anEntities.length; i++) {
				aWrappers[i] = new RelationEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}

	/**
	 * Builds on getDestination, so it loads the record from the data manager on each call and
	 * returns a new wrapper each time, or null when no destination id is stored.
	 */
	public EntityEntity getDestinationEntity() throws Exception {
		FrontendEntity anEntity = getDestination();
		if (anEntity != null) {
			return new EntityEntity(anEntity);
		}
		return null;
	}

	/**
	 * Passing null clears the stored destination id instead of failing on the null wrapper.
	 */
	public void setDestinationEntity(EntityEntity aDestination) {
		if (aDestination != null) {
			setDestination(aDestination.getEntity());
		} else {
			setDestination(null);
		}
	}

	/**
	 * Only the id is kept in the data, so the record is looked up by id under type "entity" on
	 * every call; a null id skips the lookup and returns null.
	 */
	public FrontendEntity getDestination() throws Exception {
		Integer anEntityId = getDestinationId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("entity", anEntityId);
		}
		return null;
	}

	/**
	 * Keeps only the record's id, taken from getEntityId, so later changes to that record do not
	 * need to be copied here.
	 */
	public void setDestination(FrontendEntity aDestination) {
		if (aDestination != null) {
			setDestinationId(aDestination.getEntityId());
		} else {
			setDestinationId((Integer)null);
		}
	}

	public Integer getDestinationId() {
		return entity.getData().getInteger("destination");
	}

	public void setDestinationId(Integer aDestination) {
		entity.getData().setInteger("destination", aDestination);
	}

	/**
	 * Returns the stored id if one is set, otherwise the caller's default. For example, a stored 7
	 * gives 7, and an unset field with default 0 gives 0.
	 */
	public int getDestinationIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getDestinationId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}

	public void setDestinationId(int aDestination) {
		setDestinationId(Integer.valueOf(aDestination));
	}

	/****************************************************************************
	 * NAME
	 ****************************************************************************/

	public void setName(String aName) {
		entity.getData().setString("name", aName);
	}

	public String getName() {
		return entity.getData().getString("name");
	}

	/****************************************************************************
	 * ORDER
	 ****************************************************************************/

	public int getOrderPrimitive(int aDefaultValue) {
		Integer aValue = getOrder();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}

	public void setOrder(int anOrder) {
		setOrder(Integer.valueOf(anOrder));
	}

	public void setOrder(BigDecimal anOrder) {
		if (anOrder != null) {
			// intValue drops any fraction and keeps only the low 32 bits, so 2.9 is stored as 2.
			setOrder(anOrder.intValue());
		} else {
			// The cast picks the Integer overload; an uncast null would be ambiguous between the
			// Integer and BigDecimal setters.
			setOrder((Integer)null);
		}
	}

	public BigDecimal getOrderBigDecimal() {
		Integer anOrder = getOrder();
		if (anOrder != null) {
			// The result has scale 0: a stored 5 comes back as 5, not 5.0.
			return BigDecimal.valueOf(anOrder.intValue());
		}
		return null;
	}

	/**
	 * Never returns null; when no order is stored the default is converted instead, so a default
	 * of 0 gives BigDecimal 0.
	 */
	public BigDecimal getOrderBigDecimal(int aDefaultValue) {
		Integer anOrder = getOrder();
		if (anOrder != null) {
			return BigDecimal.valueOf(anOrder.intValue());
		} else {
			return BigDecimal.valueOf(aDefaultValue);
		}
	}

	public void setOrder(Integer anOrder) {
		entity.getData().setInteger("order", anOrder);
	}

	public Integer getOrder() {
		return entity.getData().getInteger("order");
	}

	public ApplicationEntity getParentApplicationEntity() throws Exception {
		FrontendEntity anEntity = getParentApplication();
		if (anEntity != null) {
			return new ApplicationEntity(anEntity);
		}
		return null;
	}

	public void setParentApplicationEntity(ApplicationEntity aParentApplication) {
		if (aParentApplication != null) {
			setParentApplication(aParentApplication.getEntity());
		} else {
			setParentApplication(null);
		}
	}

	/**
	 * Follows the same id-then-lookup path as the destination, but the id is resolved against
	 * records of type "application".
	 */
	public FrontendEntity getParentApplication() throws Exception {
		Integer anEntityId = getParentApplicationId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("application", anEntityId);
		}
		return null;
	}

	public void setParentApplication(FrontendEntity aParentApplication) {
		if (aParentApplication != null) {
			setParentApplicationId(aParentApplication.getEntityId());
		} else {
			setParentApplicationId((Integer)null);
		}
	}

	public Integer getParentApplicationId() {
		return entity.getData().getInteger("parentapplication");
	}

	public void setParentApplicationId(Integer aParentApplication) {
		entity.getData().setInteger("parentapplication", aParentApplication);
	}

	public int getParentApplicationIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getParentApplicationId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}

	public void setParentApplicationId(int aParentApplication) {
		setParentApplicationId(Integer.valueOf(aParentApplication));
	}

	/**
	 * Builds a new wrapper from a fresh lookup on each call, so two calls give distinct objects
	 * for the same record.
	 */
	public EntityEntity getSourceEntity() throws Exception {
		FrontendEntity anEntity = getSource();
		if (anEntity != null) {
			return new EntityEntity(anEntity);
		}
		return null;
	}

	public void setSourceEntity(EntityEntity aSource) {
		if (aSource != null) {
			setSource(aSource.getEntity());
		} else {
			setSource(null);
		}
	}

	/**
	 * The source id resolves against type "entity", the same as the destination, so a relation
	 * links two entity records.
	 */
	public FrontendEntity getSource() throws Exception {
		Integer anEntityId = getSourceId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("entity", anEntityId);
		}
		return null;
	}

	public void setSource(FrontendEntity aSource) {
		if (aSource != null) {
			setSourceId(aSource.getEntityId());
		} else {
			setSourceId((Integer)null);
		}
	}

	public Integer getSourceId() {
		return entity.getData().getInteger("source");
	}

	/**
	 * Writing the id directly bypasses setSource, and getSource then looks up whatever id was
	 * written.
	 */
	public void setSourceId(Integer aSource) {
		entity.getData().setInteger("source", aSource);
	}

	public int getSourceIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getSourceId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}

	public void setSourceId(int aSource) {
		setSourceId(Integer.valueOf(aSource));
	}

	/****************************************************************************
	 * TYPE
	 ****************************************************************************/

	public void setType(String aType) {
		entity.getData().setString("type", aType);
	}

	public String getType() {
		return entity.getData().getString("type");
	}

}
