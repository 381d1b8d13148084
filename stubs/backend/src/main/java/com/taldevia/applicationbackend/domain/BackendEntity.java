/*
 * Stand-in for the outside framework's base of every stored entity: the generated id and the
 * creation and modification dates. JSON reads and writes the fields (not the getters) and adds the
 * entity's name, which is ignored on input.
 */
package com.taldevia.applicationbackend.domain;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

@MappedSuperclass
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE,
		isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(value = "entityName", allowGetters = true)
public abstract class BackendEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "\"C_ID\"")
	private Integer id;

	@Column(name = "\"C_CREATIONDATE\"")
	private Date creationDate;

	@Column(name = "\"C_MODIFICATIONDATE\"")
	private Date modificationDate;

	/** A record stored through its parent gets its dates here. */
	@PrePersist
	void setDates() {
		Date aNow = new Date();
		if (creationDate == null) {
			creationDate = aNow;
		}
		if (modificationDate == null) {
			modificationDate = aNow;
		}
	}

	@JsonProperty("entityName")
	public abstract String getEntityName();

	public Integer getId() {
		return id;
	}

	public void setId(Integer anId) {
		id = anId;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date aDate) {
		creationDate = aDate;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date aDate) {
		modificationDate = aDate;
	}
}
