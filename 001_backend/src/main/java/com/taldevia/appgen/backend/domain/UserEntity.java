/*
 * Maps a user account to table T_USER for JPA and to a user XML element for JAXB. It adds names, a
 * unique email login, a password, password and user statuses, a language and a set of roles to
 * BackendUserEntity. Roles form a two-way one-to-many link with UserRoleEntity in which the role's
 * parentUser holds the foreign key, so every role must point back at this user before it is saved;
 * createRolesItem does this. The role set is one instance that the setters and the remover change
 * in place, while getRoles hands out a copy.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendLanguageEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.domain.BackendUserRoleEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.user.PasswordStatus;
import com.taldevia.applicationmetamodel.model.entity.system.user.UserStatus;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.email.EmailXmlAdapter;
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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The class <UserEntity></UserEntity>.
 */
@AnnotationGeneratedClass
@XmlRootElement(name = "user")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "user")
@Table(name = "\"T_USER\"")
public class UserEntity extends BackendUserEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "\"C_FIRSTNAME\"", nullable = true, unique = false)
	private String firstName = null;

	@Column(name = "\"C_LASTNAME\"", nullable = true, unique = false)
	private String lastName = null;

	/**
	 * The login identifies the account: its column is non-null and unique. In XML it is written as
	 * an attribute of the user element and converted to and from text by EmailXmlAdapter.
	 */
	@SuppressWarnings("deprecation")
	@XmlAttribute
	@XmlJavaTypeAdapter(value = EmailXmlAdapter.class)
	@Column(name = "\"C_LOGIN\"", nullable = false, unique = true)
	private Email login = null;

	@Column(name = "\"C_PASSWORD\"", nullable = true, unique = false)
	private String password = null;

	/**
	 * Stored as the enum constant's name, so renaming a PasswordStatus constant means existing
	 * rows no longer map back to a value; the same holds for userStatus below.
	 */
	@Column(name = "\"C_PASSWORDSTATUS\"", nullable = true, unique = false)
	@Enumerated(javax.persistence.EnumType.STRING)
	private PasswordStatus passwordStatus = null;

	@Column(name = "\"C_USERSTATUS\"", nullable = true, unique = false)
	@Enumerated(javax.persistence.EnumType.STRING)
	private UserStatus userStatus = null;

	/**
	 * Loaded together with the user. C_LANGUAGE holds the language row's key, and the field is
	 * typed as the concrete LanguageEntity.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_LANGUAGE\"")
	private LanguageEntity language = null;

	/**
	 * Cascade ALL saves and deletes roles along with the user, and orphanRemoval deletes a role
	 * row once it leaves this set. In XML the set appears as UserRole elements inside a roles
	 * wrapper.
	 */
	@XmlElementWrapper(name = "roles")
	@XmlElement(name = "UserRole")
	@OneToMany(mappedBy = "parentUser", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private java.util.Set<UserRoleEntity> roles = new java.util.HashSet<UserRoleEntity>();

	/**
	 * Constructs a <UserEntity></UserEntity>.
	 * 
	 * @throws Exception
	 *             exception
	 */
	public UserEntity() throws Exception {
	}

	/**
	 * Returns the entity name.<br>
	 * 
	 * @return name
	 */
	public final String getEntityName() {
		// Matches the name given in @Entity and @XmlRootElement.
		return "user";
	}

	/**
	 * Sets the firstName.
	 * 
	 * @param aFirstName
	 *            firstName
	 */
	public void setFirstName(String aFirstName) {
		firstName = aFirstName;
	}

	/**
	 * Returns the firstName.
	 * 
	 * @return the firstName firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	@Override
	public LanguageEntity getLanguage() {

		return language;
	}

	public void setLanguage(BackendLanguageEntity aLanguage) {

		// Only a LanguageEntity or null may be passed: null clears the language, and any other
		// BackendLanguageEntity subtype fails here with ClassCastException.
		language = (LanguageEntity) aLanguage;
	}

	/**
	 * Sets the lastName.
	 * 
	 * @param aLastName
	 *            lastName
	 */
	public void setLastName(String aLastName) {
		lastName = aLastName;
	}

	/**
	 * Returns the lastName.
	 * 
	 * @return the lastName lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the login.
	 * 
	 * @param aLogin
	 *            login
	 */
	public void setLogin(Email aLogin) {
		login = aLogin;
	}

	/**
	 * Returns the login.
	 * 
	 * @return the login login
	 */
	public Email getLogin() {
		return login;
	}

	/**
	 * Sets the password.
	 * 
	 * @param aPassword
	 *            password
	 */
	public void setPassword(String aPassword) {
		password = aPassword;
	}

	/**
	 * Returns the password.
	 * 
	 * @return the password password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Returns the passwordStatus.
	 * 
	 * @return the passwordStatus passwordStatus
	 */
	public PasswordStatus getPasswordStatus() {
		return passwordStatus;
	}

	/**
	 * Sets the passwordStatus.
	 * 
	 * @param aPasswordStatus
	 *            the passwordStatus to set
	 */
	public void setPasswordStatus(PasswordStatus aPasswordStatus) {
		passwordStatus = aPasswordStatus;
	}

	/**
	 * Creates an empty role, adds it to this user's set and sets its parentUser. parentUser is the
	 * owning side that fills C_PARENTUSER, so without this back-reference the cascaded insert
	 * would leave the role unlinked. The caller must still set the role value, because that column
	 * is non-null.
	 */
	@Override
	public UserRoleEntity createRolesItem() throws Exception {

		UserRoleEntity anItem = new UserRoleEntity();
		roles.add(anItem);
		anItem.setParentUser(this);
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
	public void removeRolesItem(UserRoleEntity anItem) throws Exception {
		int index = -1;
		if (roles != null) {
			// Matches children by id through IntegerChecker rather than by the set's own equality,
			// so it scans a list copy and takes the first child whose id matches.
			java.util.List<UserRoleEntity> aChildList = new java.util.ArrayList<UserRoleEntity>(roles);
			for (int i = 0; i < aChildList.size(); i++) {
				UserRoleEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			// With ids {3, 7, 9} and an item of id 7, the list loses 7 and the set is cleared and
			// refilled with {3, 9}. When no id matches, index stays -1 and the set is left
			// untouched. The same set instance is kept, so orphanRemoval sees the dropped role and
			// deletes its row.
			if (index >= 0) {
				aChildList.remove(index);
				roles.clear();
				roles.addAll(aChildList);
			}
		}
	}

	public void setRoles(java.util.Set<UserRoleEntity> aRoles) {

		// Replaces the contents in place instead of assigning the argument, which keeps the
		// collection the persistence layer tracks. When aRoles fails the empty-or-null check, the
		// user ends up with no roles. Incoming roles are not given this user as parent here.
		roles.clear();
		if (!Util.isEmptyOrNull(aRoles)) {
			for (UserRoleEntity aChild : aRoles) {
				roles.add(aChild);
			}
		}
	}

	public java.util.Set<? extends BackendUserRoleEntity> getRoles() {

		// Returns a fresh copy, so adding to it or removing from it does not change the user; use
		// the create, remove and set methods for that.
		return new java.util.HashSet<UserRoleEntity>(roles);
	}

	public java.util.TreeSet<Integer> getRolesIds() {
		// Returns the ids in ascending order with duplicates merged, and returns null only when
		// the field itself is null.
		if (roles != null) {
			java.util.TreeSet<Integer> anIds = new java.util.TreeSet<Integer>();

			for (UserRoleEntity aChild : roles) {
				anIds.add(aChild.getId());
			}
			return anIds;
		}
		return null;
	}

	public int getRolesCount() {
		return roles.size();
	}

	public boolean hasRoles() {

		return getRolesCount() > 0;
	}

	/**
	 * Returns the userStatus.
	 * 
	 * @return the userStatus userStatus
	 */
	public UserStatus getUserStatus() {
		return userStatus;
	}

	/**
	 * Sets the userStatus.
	 * 
	 * @param anUserStatus
	 *            the userStatus to set
	 */
	public void setUserStatus(UserStatus anUserStatus) {
		userStatus = anUserStatus;
	}

}
