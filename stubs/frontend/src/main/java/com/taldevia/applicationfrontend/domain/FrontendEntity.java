/* Stand-in for the outside framework's record on the frontend: its type, id and data. */
package com.taldevia.applicationfrontend.domain;

import java.io.Serializable;

public class FrontendEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String type;
	private Integer entityId;
	private final FrontendEntityData data = new FrontendEntityData();

	public FrontendEntity(String aType) {
		type = aType;
	}

	/** The lower-case type, as in the backend's paths. */
	public String getType() {
		return type;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer anId) {
		entityId = anId;
	}

	public FrontendEntityData getData() {
		return data;
	}
}
