/*
 * Maps a view to table T_VIEW and to a view XML element. It holds a label, a name, a CUSTOM or
 * SYSTEM type, a link to its parent application and three child sets: actions, expected parameters
 * and transitions. Each set follows the same pattern: the create method builds a child, adds it
 * and points its parentView at this view, and the remove method drops the first child with a
 * matching id. The setter replaces the contents in place, the getter returns a copy, and the Ids,
 * Count and has methods read the set. Children are saved, deleted and loaded with the view through
 * cascades and eager fetching.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.util.checker.IntegerChecker;
import com.taldevia.util.Util;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The class <ViewEntity></ViewEntity>.
 */
@AnnotationGeneratedClass
@XmlRootElement(name = "view")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "view")
@Table(name = "\"T_VIEW\"")
public class ViewEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "\"C_LABEL\"", nullable = true, unique = false)
	private String label = null;

	@Column(name = "\"C_NAME\"", nullable = true, unique = false)
	private String name = null;

	@Column(name = "\"C_TYPE\"", nullable = true, unique = false)
	@Enumerated(javax.persistence.EnumType.STRING)
	private ViewEntity_Type type = null;

	/**
	 * Cascade ALL and orphanRemoval tie each action row to this view: it is saved and deleted with
	 * the view, and deleted once it leaves the set. The action's parentView field holds the
	 * foreign key.
	 */
	@XmlElementWrapper(name = "actions")
	@XmlElement(name = "action")
	@OneToMany(mappedBy = "parentView", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private java.util.Set<ActionEntity> actions = new java.util.HashSet<ActionEntity>();

	@XmlElementWrapper(name = "expectedParameters")
	@XmlElement(name = "expectedParameter")
	@OneToMany(mappedBy = "parentView", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private java.util.Set<ExpectedParameterEntity> expectedParameters = new java.util.HashSet<ExpectedParameterEntity>();

	/**
	 * Left out of XML so that a marshalled view does not embed its parent application.
	 * C_PARENTAPPLICATION holds the application's key.
	 */
	@javax.xml.bind.annotation.XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTAPPLICATION\"")
	private ApplicationEntity parentApplication = null;

	@XmlElementWrapper(name = "transitions")
	@XmlElement(name = "transition")
	@OneToMany(mappedBy = "parentView", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private java.util.Set<TransitionEntity> transitions = new java.util.HashSet<TransitionEntity>();

	/**
	 * Constructs a <ViewEntity></ViewEntity>.
	 * 
	 * @throws Exception
	 *             exception
	 */
	public ViewEntity() throws Exception {
	}

	/**
	 * Returns the entity name.<br>
	 * 
	 * @return name
	 */
	public final String getEntityName() {
		return "view";
	}

	public ActionEntity createActionsItem() throws Exception {

		ActionEntity anItem = new ActionEntity();
		actions.add(anItem);
		// Setting parentView fills the owning side of the link; without it the cascaded insert
		// would leave the action unlinked from this view.
		anItem.setParentView(this);
		return anItem;
	}

	/**
	 * Removes an item by equality to the specified item <anItem></anItem>
	 * 
	 * @param anItem
	 *            the item being removed
	 * @throws Exception
	 *             exception
	 */
	public void removeActionsItem(ActionEntity anItem) throws Exception {
		int index = -1;
		if (actions != null) {
			// Matches by id through IntegerChecker, not by set equality. For example, actions with
			// ids {4, 5} and an item of id 5 leave {4}, while an id found nowhere leaves the set
			// as it was.
			java.util.List<ActionEntity> aChildList = new java.util.ArrayList<ActionEntity>(actions);
			for (int i = 0; i < aChildList.size(); i++) {
				ActionEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				actions.clear();
				// Refilling the same set instance, rather than replacing the field, lets
				// orphanRemoval see the dropped action and delete its row.
				actions.addAll(aChildList);
			}
		}
	}

	public void setActions(java.util.Set<ActionEntity> anActions) {

		// Clears first, so an empty or null argument leaves the view with no actions. The incoming
		// actions keep whatever parentView they already had.
		actions.clear();
		if (!Util.isEmptyOrNull(anActions)) {
			for (ActionEntity aChild : anActions) {
				actions.add(aChild);
			}
		}
	}

	public java.util.Set<ActionEntity> getActions() {

		// A copy: changes to it do not reach the view or its persisted children.
		return new java.util.HashSet<ActionEntity>(actions);
	}

	public java.util.TreeSet<Integer> getActionsIds() {
		// Returns the action ids in ascending order with duplicates merged, and returns null only
		// when the field is null.
		if (actions != null) {
			java.util.TreeSet<Integer> anIds = new java.util.TreeSet<Integer>();

			for (ActionEntity aChild : actions) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	public int getActionsCount() {
		return actions.size();
	}

	public boolean hasActions() {

		return getActionsCount() > 0;
	}

	public ExpectedParameterEntity createExpectedParametersItem() throws Exception {

		ExpectedParameterEntity anItem = new ExpectedParameterEntity();
		expectedParameters.add(anItem);
		// Links the new parameter back to this view, because its parentView is what stores the
		// relationship.
		anItem.setParentView(this);
		return anItem;
	}

	/**
	 * Removes an item by equality to the specified item <anItem></anItem>
	 * 
	 * @param anItem
	 *            the item being removed
	 * @throws Exception
	 *             exception
	 */
	public void removeExpectedParametersItem(ExpectedParameterEntity anItem) throws Exception {
		int index = -1;
		if (expectedParameters != null) {
			// Uses the same id-based removal as removeActionsItem: the first expected parameter
			// whose id matches is dropped, and the set is refilled in place so orphanRemoval
			// deletes that row.
			java.util.List<ExpectedParameterEntity> aChildList = new java.util.ArrayList<ExpectedParameterEntity>(
					expectedParameters);
			for (int i = 0; i < aChildList.size(); i++) {
				ExpectedParameterEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				expectedParameters.clear();
				expectedParameters.addAll(aChildList);
			}
		}
	}

	public void setExpectedParameters(java.util.Set<ExpectedParameterEntity> anExpectedParameters) {

		// In-place replacement: an empty or null argument leaves no expected parameters, and the
		// same tracked set is kept.
		expectedParameters.clear();
		if (!Util.isEmptyOrNull(anExpectedParameters)) {
			for (ExpectedParameterEntity aChild : anExpectedParameters) {
				expectedParameters.add(aChild);
			}
		}
	}

	public java.util.Set<ExpectedParameterEntity> getExpectedParameters() {

		// A copy, so callers cannot change the view's expected parameters through it.
		return new java.util.HashSet<ExpectedParameterEntity>(expectedParameters);
	}

	public java.util.TreeSet<Integer> getExpectedParametersIds() {
		if (expectedParameters != null) {
			java.util.TreeSet<Integer> anIds = new java.util.TreeSet<Integer>();

			for (ExpectedParameterEntity aChild : expectedParameters) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	public int getExpectedParametersCount() {
		return expectedParameters.size();
	}

	public boolean hasExpectedParameters() {

		return getExpectedParametersCount() > 0;
	}

	/**
	 * Sets the label.
	 * 
	 * @param aLabel
	 *            label
	 */
	public void setLabel(String aLabel) {
		label = aLabel;
	}

	/**
	 * Returns the label.
	 * 
	 * @return the label label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the name.
	 * 
	 * @param aName
	 *            name
	 */
	public void setName(String aName) {
		name = aName;
	}

	/**
	 * Returns the name.
	 * 
	 * @return the name name
	 */
	public String getName() {
		return name;
	}

	public ApplicationEntity getParentApplication() {
		return parentApplication;
	}

	public void setParentApplication(ApplicationEntity aParentApplication) {

		// This field is the owning side of the view's link to its application, so this setter
		// decides what C_PARENTAPPLICATION stores.
		parentApplication = aParentApplication;
	}

	public TransitionEntity createTransitionsItem() throws Exception {

		TransitionEntity anItem = new TransitionEntity();
		transitions.add(anItem);
		// Sets the back-reference so the cascaded transition is stored under this view.
		anItem.setParentView(this);
		return anItem;
	}

	/**
	 * Removes an item by equality to the specified item <anItem></anItem>
	 * 
	 * @param anItem
	 *            the item being removed
	 * @throws Exception
	 *             exception
	 */
	public void removeTransitionsItem(TransitionEntity anItem) throws Exception {
		int index = -1;
		if (transitions != null) {
			// Uses the same id-based removal as the other child sets; a transition with no
			// matching id leaves the set unchanged.
			java.util.List<TransitionEntity> aChildList = new java.util.ArrayList<TransitionEntity>(transitions);
			for (int i = 0; i < aChildList.size(); i++) {
				TransitionEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				transitions.clear();
				transitions.addAll(aChildList);
			}
		}
	}

	public void setTransitions(java.util.Set<TransitionEntity> aTransitions) {

		// Clears before copying, so a null or empty argument removes every transition and
		// orphanRemoval deletes their rows.
		transitions.clear();
		if (!Util.isEmptyOrNull(aTransitions)) {
			for (TransitionEntity aChild : aTransitions) {
				transitions.add(aChild);
			}
		}
	}

	public java.util.Set<TransitionEntity> getTransitions() {

		return new java.util.HashSet<TransitionEntity>(transitions);
	}

	public java.util.TreeSet<Integer> getTransitionsIds() {
		// Returns the transition ids in ascending order with duplicates merged, and returns null
		// only when the field is null.
		if (transitions != null) {
			java.util.TreeSet<Integer> anIds = new java.util.TreeSet<Integer>();

			for (TransitionEntity aChild : transitions) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	public int getTransitionsCount() {
		return transitions.size();
	}

	public boolean hasTransitions() {

		return getTransitionsCount() > 0;
	}

	/**
	 * Returns the type.
	 * 
	 * @return the type type
	 */
	public ViewEntity_Type getType() {
		return type;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type
	 *            the type to set
	 */
	public void setType(ViewEntity_Type type) {
		// Stored by constant name, so the text in C_TYPE must match a ViewEntity_Type constant.
		this.type = type;
	}

	public boolean isType_CUSTOM() {
		// Compares by identity, which is reliable for enum constants. A null type makes both this
		// method and isType_SYSTEM return false.
		return getType() == ViewEntity_Type.CUSTOM ? true : false;
	}

	public boolean isType_SYSTEM() {
		return getType() == ViewEntity_Type.SYSTEM ? true : false;
	}

}
