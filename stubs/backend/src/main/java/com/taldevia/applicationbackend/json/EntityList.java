/*
 * Stand-in for the outside framework's list of entities in JSON:
 * {"entityClass": "<class of the items>", "entities": [...]}, so that a client can read the items
 * back into their class.
 */
package com.taldevia.applicationbackend.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class EntityList<T> {

	private final List<T> entities;

	public EntityList(List<T> anEntities) {
		entities = anEntities;
	}

	@JsonProperty
	public List<T> getEntities() {
		return entities;
	}

	@JsonProperty
	public String getEntityClass() {
		return entities.isEmpty() ? null : entities.get(0).getClass().getName();
	}
}
