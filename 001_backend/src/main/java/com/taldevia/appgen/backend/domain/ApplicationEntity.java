/*
 * Persists an application as the root of a model: its name, an owning user, and five eagerly
 * loaded child sets holding entities, relations, views and two kinds of transitions. Each set is
 * cascaded and orphan-removed, and the child side holds the foreign key, so every child must point
 * back to this application. All five sets follow one pattern: create adds a new child and sets its
 * back-reference, remove matches by id and refills the set, set replaces the contents in place,
 * and the getters hand out copies, sorted ids or counts.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.util.checker.IntegerChecker;
import com.taldevia.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@AnnotationGeneratedClass
@XmlRootElement(name = "application")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "application")
@Table(name = "\"T_APPLICATION\"", uniqueConstraints =  {
	@UniqueConstraint(columnNames = {})
})
public class ApplicationEntity extends BackendEntity {

	@Column(name = "\"C_NAME\"", nullable = true, unique = false)
	private String name = null;

	// Inverse side of EntityEntity.parentApplication: the child's field writes the foreign key,
	// and with cascade ALL plus orphanRemoval a child dropped from this set is deleted when the
	// persistence context flushes.
	@XmlElementWrapper(name = "entities")
	@XmlElement(name = "entity")
	@OneToMany(mappedBy = "parentApplication", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private Set<EntityEntity> entities = new HashSet<EntityEntity>();

	// Logged and unlogged transitions share TransitionEntity and the XML element name transition;
	// only the wrapper element and the back-reference field, parentLoggedApplication versus
	// parentUnloggedApplication, keep them apart.
	@XmlElementWrapper(name = "loggedTransitions")
	@XmlElement(name = "transition")
	@OneToMany(mappedBy = "parentLoggedApplication", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private Set<TransitionEntity> loggedTransitions = new HashSet<TransitionEntity>();

	// Unlike the children's parent links, owner is not marked XmlTransient, so it is written into
	// the application's XML.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_OWNER\"")
	private UserEntity owner = null;

	@XmlElementWrapper(name = "relations")
	@XmlElement(name = "relation")
	@OneToMany(mappedBy = "parentApplication", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private Set<RelationEntity> relations = new HashSet<RelationEntity>();

	@XmlElementWrapper(name = "unloggedTransitions")
	@XmlElement(name = "transition")
	@OneToMany(mappedBy = "parentUnloggedApplication", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private Set<TransitionEntity> unloggedTransitions = new HashSet<TransitionEntity>();

	@XmlElementWrapper(name = "views")
	@XmlElement(name = "view")
	@OneToMany(mappedBy = "parentApplication", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private Set<ViewEntity> views = new HashSet<ViewEntity>();

	public ApplicationEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "application";
	}

	// Adds the new child and then sets its back-reference; without setParentApplication the
	// foreign key column would stay empty, because this side is mappedBy. Every create method
	// below repeats these steps.
	public EntityEntity createEntitiesItem() throws Exception {
		EntityEntity anItem;
		anItem = new EntityEntity();
		entities.add(anItem);
		anItem.setParentApplication(this);
		return anItem;
	}

	// Matches by id through IntegerChecker rather than by equals, so a detached copy with the same
	// id removes the stored child. Example: with ids 3 and 7 held, removing an item with id 7
	// finds its index in the list copy and drops it, and the refilled set holds only id 3. With no
	// match the set is left untouched, and only the first match is removed.
	public void removeEntitiesItem(EntityEntity anItem) throws Exception {
		int index = -1;
		if (entities != null) {
			List<EntityEntity> aChildList = new ArrayList<EntityEntity>(entities);
			for (int i = 0; i < aChildList.size(); i++) {
				EntityEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				// Clearing and refilling changes the existing set instead of replacing it, so the
				// instance that carries the JPA mapping stays in place.
				entities.clear();
				entities.addAll(aChildList);
			}
		}
	}

	// The set is cleared before the argument is checked, so earlier children are dropped whatever
	// is passed. The items are copied into the existing instance, and their back-references are
	// not set here.
	public void setEntities(Set<EntityEntity> anEntities) {
		entities.clear();
		if (!(Util.isEmptyOrNull(anEntities))) {
			for (EntityEntity aChild : anEntities) {
				entities.add(aChild);
			}
		}
	}

	// Returns a copy, so adding to or removing from it does not change the entity; changes go
	// through the create, remove or set methods.
	public Set<EntityEntity> getEntities() {
		return new HashSet<EntityEntity>(entities);
	}

	// Collects the ids into a TreeSet, so they come back in ascending order and children sharing
	// an id appear once. The null branch is reached only if the field itself holds null.
	public TreeSet<Integer> getEntitiesIds() {
		if (entities != null) {
			TreeSet<Integer> anIds = new TreeSet<Integer>();
			for (EntityEntity aChild : entities) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	// Counts the live set, not a copy; hasEntities is true from one child up.
	public int getEntitiesCount() {
		return entities.size();
	}

	public boolean hasEntities() {
		return getEntitiesCount() > 0;
	}

	// Same steps as createEntitiesItem, but the back-reference goes to parentLoggedApplication;
	// createUnloggedTransitionsItem sets parentUnloggedApplication instead, which is what places a
	// transition in one list or the other.
	public TransitionEntity createLoggedTransitionsItem() throws Exception {
		TransitionEntity anItem;
		anItem = new TransitionEntity();
		loggedTransitions.add(anItem);
		anItem.setParentLoggedApplication(this);
		return anItem;
	}

	public void removeLoggedTransitionsItem(TransitionEntity anItem) throws Exception {
		int index = -1;
		if (loggedTransitions != null) {
			List<TransitionEntity> aChildList = new ArrayList<TransitionEntity>(loggedTransitions);
			for (int i = 0; i < aChildList.size(); i++) {
				TransitionEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				loggedTransitions.clear();
				loggedTransitions.addAll(aChildList);
			}
		}
	}

	// Like setEntities, it clears first and copies the items without setting their
	// back-references.
	public void setLoggedTransitions(Set<TransitionEntity> aLoggedTransitions) {
		loggedTransitions.clear();
		if (!(Util.isEmptyOrNull(aLoggedTransitions))) {
			for (TransitionEntity aChild : aLoggedTransitions) {
				loggedTransitions.add(aChild);
			}
		}
	}

	public Set<TransitionEntity> getLoggedTransitions() {
		return new HashSet<TransitionEntity>(loggedTransitions);
	}

	public TreeSet<Integer> getLoggedTransitionsIds() {
		if (loggedTransitions != null) {
			TreeSet<Integer> anIds = new TreeSet<Integer>();
			for (TransitionEntity aChild : loggedTransitions) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	public int getLoggedTransitionsCount() {
		return loggedTransitions.size();
	}

	public boolean hasLoggedTransitions() {
		return getLoggedTransitionsCount() > 0;
	}

	public void setName(String aName) {
		name = aName;
	}

	public String getName() {
		return name;
	}

	/**
	 * Get the value of owner
	 * @return owner
	 */
	public UserEntity getOwner() {
		return owner;
	}

	/**
	 * set the value of owner
	 */
	public void setOwner(BackendUserEntity anOwner) {
		// The cast narrows to UserEntity: null passes, but any other BackendUserEntity subclass
		// throws ClassCastException.
		this.owner = (UserEntity)anOwner;
	}

	// Relations follow the same create, remove, set and id pattern as entities, with
	// RelationEntity.parentApplication as the back-reference.
	public RelationEntity createRelationsItem() throws Exception {
		RelationEntity anItem;
		anItem = new RelationEntity();
		relations.add(anItem);
		anItem.setParentApplication(this);
		return anItem;
	}

	public void removeRelationsItem(RelationEntity anItem) throws Exception {
		int index = -1;
		if (relations != null) {
			List<RelationEntity> aChildList = new ArrayList<RelationEntity>(relations);
			for (int i = 0; i < aChildList.size(); i++) {
				RelationEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				relations.clear();
				relations.addAll(aChildList);
			}
		}
	}

	public void setRelations(Set<RelationEntity> aRelations) {
		relations.clear();
		if (!(Util.isEmptyOrNull(aRelations))) {
			for (RelationEntity aChild : aRelations) {
				relations.add(aChild);
			}
		}
	}

	public Set<RelationEntity> getRelations() {
		return new HashSet<RelationEntity>(relations);
	}

	public TreeSet<Integer> getRelationsIds() {
		if (relations != null) {
			TreeSet<Integer> anIds = new TreeSet<Integer>();
			for (RelationEntity aChild : relations) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	public int getRelationsCount() {
		return relations.size();
	}

	public boolean hasRelations() {
		return getRelationsCount() > 0;
	}

	public TransitionEntity createUnloggedTransitionsItem() throws Exception {
		TransitionEntity anItem;
		anItem = new TransitionEntity();
		unloggedTransitions.add(anItem);
		anItem.setParentUnloggedApplication(this);
		return anItem;
	}

	public void removeUnloggedTransitionsItem(TransitionEntity anItem) throws Exception {
		int index = -1;
		if (unloggedTransitions != null) {
			List<TransitionEntity> aChildList = new ArrayList<TransitionEntity>(unloggedTransitions);
			for (int i = 0; i < aChildList.size(); i++) {
				TransitionEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				unloggedTransitions.clear();
				unloggedTransitions.addAll(aChildList);
			}
		}
	}

	public void setUnloggedTransitions(Set<TransitionEntity> anUnloggedTransitions) {
		unloggedTransitions.clear();
		if (!(Util.isEmptyOrNull(anUnloggedTransitions))) {
			for (TransitionEntity aChild : anUnloggedTransitions) {
				unloggedTransitions.add(aChild);
			}
		}
	}

	public Set<TransitionEntity> getUnloggedTransitions() {
		return new HashSet<TransitionEntity>(unloggedTransitions);
	}

	public TreeSet<Integer> getUnloggedTransitionsIds() {
		if (unloggedTransitions != null) {
			TreeSet<Integer> anIds = new TreeSet<Integer>();
			for (TransitionEntity aChild : unloggedTransitions) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	public int getUnloggedTransitionsCount() {
		return unloggedTransitions.size();
	}

	public boolean hasUnloggedTransitions() {
		return getUnloggedTransitionsCount() > 0;
	}

	public ViewEntity createViewsItem() throws Exception {
		ViewEntity anItem;
		anItem = new ViewEntity();
		views.add(anItem);
		anItem.setParentApplication(this);
		return anItem;
	}

	// Views are matched by id like the other remove methods, so a ViewEntity whose id is not in
	// the set leaves views unchanged.
	public void removeViewsItem(ViewEntity anItem) throws Exception {
		int index = -1;
		if (views != null) {
			List<ViewEntity> aChildList = new ArrayList<ViewEntity>(views);
			for (int i = 0; i < aChildList.size(); i++) {
				ViewEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				views.clear();
				views.addAll(aChildList);
			}
		}
	}

	public void setViews(Set<ViewEntity> aViews) {
		views.clear();
		if (!(Util.isEmptyOrNull(aViews))) {
			for (ViewEntity aChild : aViews) {
				views.add(aChild);
			}
		}
	}

	public Set<ViewEntity> getViews() {
		return new HashSet<ViewEntity>(views);
	}

	public TreeSet<Integer> getViewsIds() {
		if (views != null) {
			TreeSet<Integer> anIds = new TreeSet<Integer>();
			for (ViewEntity aChild : views) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	public int getViewsCount() {
		return views.size();
	}

	public boolean hasViews() {
		return getViewsCount() > 0;
	}

	private static final long serialVersionUID = 1L;
}
