/*
 * Maps one role grant of a user to table T_USERROLE and to a UserRole XML element. It holds a
 * UserRole value and a link back to the owning UserEntity.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.domain.BackendUserRoleEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The class <UserRoleEntity></UserRoleEntity>.
 */
@AnnotationGeneratedClass
@XmlRootElement(name = "UserRole")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "UserRole")
@Table(name = "\"T_USERROLE\"", uniqueConstraints = {
    @javax.persistence.UniqueConstraint(columnNames = {}) })
public class UserRoleEntity extends BackendUserRoleEntity {

	private static final long serialVersionUID = 1L;

	// Required and stored by the enum constant's name, so every role needs a value before it is
	// saved.
	@Column(name = "\"C_ROLE\"", nullable = false, unique = false)
	@Enumerated(javax.persistence.EnumType.STRING)
	private UserRole role = null;

	// Owning side of the user's roles link: C_PARENTUSER holds the foreign key. It is left out of
	// XML so that a marshalled user and its roles do not reference each other in a cycle.
	@javax.xml.bind.annotation.XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTUSER\"")
	private UserEntity parentUser = null;

	/**
	 * Constructs a <UserRoleEntity></UserRoleEntity>.
	 * 
	 * @throws Exception
	 *             exception
	 */
	public UserRoleEntity() throws Exception {
	}

	/**
	 * Returns the entity name.<br>
	 * 
	 * @return name
	 */
	public final String getEntityName() {
		return "UserRole";
	}

	@Override
	public UserEntity getParentUser() {
		return parentUser;
	}

	public void setParentUser(BackendUserEntity aParentUser) {

		// Accepts the base type but casts it, so a BackendUserEntity that is not a UserEntity
		// throws ClassCastException; null clears the link.
		parentUser = (UserEntity) aParentUser;
	}

	/**
	 * Returns the role.
	 * 
	 * @return the role
	 */
	public UserRole getRole() {
		return role;
	}

	/**
	 * Sets the role.
	 * 
	 * @param aRole
	 *            the role to set
	 */
	public void setRole(UserRole aRole) {
		role = aRole;
	}

}
