/*
 * Maps one T_ENTITY row through JPA and one <entity> element through JAXB field access. It holds a
 * name, a link up to an ApplicationEntity, four one-to-one property children and a set of
 * FieldEntity children. Each child relationship is mapped by the child's parentEntity column,
 * cascades all operations, removes orphans and loads eagerly, so the child's back-reference
 * decides what is stored. The create methods build a child, attach it and set that back-reference
 * in one step, while the plain setters replace only this side.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@AnnotationGeneratedClass
@XmlRootElement(name="entity")
@XmlAccessorType(value=XmlAccessType.FIELD)
@Entity(name="entity")
@Table(name="\"T_ENTITY\"",uniqueConstraints={@UniqueConstraint(columnNames={})})
public class EntityEntity extends BackendEntity {

	private static final long serialVersionUID=1L;

	public final String getEntityName() {return "entity";}

	@Column(name="\"C_NAME\"",nullable=true,unique=false)
	private String name=null;

	// Because the mapping is mappedBy the child, the link column lives in the child's table;
	// assigning this field without pointing the child's parentEntity here stores no link.
	@XmlElement(name="entityDatabaseProperties")
	@OneToOne(mappedBy="parentEntity",cascade=CascadeType.ALL,orphanRemoval=true,fetch=FetchType.EAGER)
	private EntityDatabasePropertiesEntity database=null;
	// Replaces any current database child with a new one and wires both directions; with
	// orphanRemoval a replaced child is deleted when the change is flushed.
	public EntityDatabasePropertiesEntity createDatabase()throws Exception{
		EntityDatabasePropertiesEntity anItem=new EntityDatabasePropertiesEntity();
		this.database=anItem;
		anItem.setParentEntity(this);
		return anItem;
	}
	// Sets only this side; the passed object's parentEntity is left as it is.
	public void setDatabase(EntityDatabasePropertiesEntity aDatabase){
		this.database=aDatabase;
	}
	public EntityDatabasePropertiesEntity getDatabase()throws Exception{
		return this.database;
	}


	@XmlElement(name="entityDisplayProperties")
	@OneToOne(mappedBy="parentEntity",cascade=CascadeType.ALL,orphanRemoval=true,fetch=FetchType.EAGER)
	private EntityDisplayPropertiesEntity display=null;
	public EntityDisplayPropertiesEntity createDisplay()throws Exception{
		EntityDisplayPropertiesEntity anItem=new EntityDisplayPropertiesEntity();
		this.display=anItem;
		anItem.setParentEntity(this);
		return anItem;
	}
	public void setDisplay(EntityDisplayPropertiesEntity aDisplay){
		this.display=aDisplay;
	}
	public EntityDisplayPropertiesEntity getDisplay()throws Exception{
		return this.display;
	}


	// Written to XML as a fields wrapper around field elements. The set is created once here and
	// kept for the object's life, since setFields refills it in place instead of replacing it.
	@XmlElementWrapper(name="fields")
 	@XmlElement(name="field")	
	@OneToMany(mappedBy="parentEntity",cascade=CascadeType.ALL,orphanRemoval=true,fetch=FetchType.EAGER)
	private Set<FieldEntity> fields=new HashSet<FieldEntity>();
	// Adds a new FieldEntity to the set and points its parentEntity here, so the cascade stores it
	// under this entity.
	public FieldEntity createFieldsItem()throws Exception{
		 FieldEntity anItem=new FieldEntity();
		this.fields.add(anItem);
		anItem.setParentEntity(this);
		return anItem;
	}
	
	
	// Removes the first child, in the set's iteration order, whose id the IntegerChecker reports
	// equal to anItem's id, so a different instance carrying the same id still removes the held
	// one. It copies the set to a list, finds the index, drops that entry, then clears and refills
	// the set. For ids 3, 5 and 7 and an item with id 5, the set ends with 3 and 7. With no match
	// the set is untouched. With orphanRemoval the dropped child is deleted on flush.
	public void removeFieldsItem(FieldEntity anItem)throws Exception{
		int index=-1;
		
		if (this.fields!=null) {
			
			List<FieldEntity> aChildList=new ArrayList<FieldEntity>(this.fields);
			for (int i = 0; i < aChildList.size(); i++) {
				FieldEntity aChild = aChildList.get(i);
				if(IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index=i;
					break;
				}
			}
			if(index>=0) {
				aChildList.remove(index);
				this.fields.clear();
				this.fields.addAll(aChildList);
			}
		}
	}
	// Clears, then copies each given item into the same set object, so the result holds exactly
	// the passed items; their parentEntity is not changed.
	public void setFields(Set<FieldEntity> aFields){
		this.fields.clear();
		if (!Util.isEmptyOrNull(aFields)) {
			for (FieldEntity aItem : aFields) {
				this.fields.add(aItem);
			}
		}
	}
	// Returns a new HashSet, so adding to or removing from the result leaves this entity's
	// children unchanged.
	public Set<FieldEntity> getFields(){
		return new HashSet<FieldEntity>(this.fields);
	}

	// Collects the children's ids in ascending order: children with ids 7, 3 and 5 give [3, 5, 7].
	// Null comes back only when the set itself is null.
	public TreeSet<Integer> getFieldsIds(){
		if(this.fields!=null){
			TreeSet<Integer> anIds=new TreeSet<Integer>();
			for(FieldEntity aChild: this.fields){
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}
	
	public int getFieldsCount(){
		return this.fields.size();
	}
	
	public boolean hasFields(){
		return getFieldsCount()>0;
	}
	
	
	
	@XmlElement(name="entityModelProperties")
	@OneToOne(mappedBy="parentEntity",cascade=CascadeType.ALL,orphanRemoval=true,fetch=FetchType.EAGER)
	private EntityModelPropertiesEntity model=null;
	public EntityModelPropertiesEntity createModel()throws Exception{
		EntityModelPropertiesEntity anItem=new EntityModelPropertiesEntity();
		this.model=anItem;
		anItem.setParentEntity(this);
		return anItem;
	}
	public void setModel(EntityModelPropertiesEntity aModel){
		this.model=aModel;
	}
	public EntityModelPropertiesEntity getModel()throws Exception{
		return this.model;
	}
	
	
	
	
	
	public void setName(String aName){
		this.name=aName;
	}
	public String getName(){
		return this.name;
	}
	
	
	
	
	// Owning side of the link to ApplicationEntity: C_PARENTAPPLICATION is written from this
	// field. It is kept out of XML, so the element tree holds no upward reference.
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name="\"C_PARENTAPPLICATION\"")
	private ApplicationEntity parentApplication=null;
	
	public ApplicationEntity getParentApplication(){
		return this.parentApplication;
	}
	public void setParentApplication(ApplicationEntity aParentApplication){
		this.parentApplication=aParentApplication;
	}
	
	
	
	@XmlElement(name="entityRightProperties")
	@OneToOne(mappedBy="parentEntity",cascade=CascadeType.ALL,orphanRemoval=true,fetch=FetchType.EAGER)
	private EntityRightPropertiesEntity right=null;
	public EntityRightPropertiesEntity createRight()throws Exception{
		EntityRightPropertiesEntity anItem=new EntityRightPropertiesEntity();
		this.right=anItem;
		anItem.setParentEntity(this);
		return anItem;
	}
	public void setRight(EntityRightPropertiesEntity aRight){
		this.right=aRight;
	}
	public EntityRightPropertiesEntity getRight()throws Exception{
		return this.right;
	}
	
	
	
	
	 
	
	public EntityEntity() throws Exception {
		super();
	}
	
	
 
	
	
	

}
