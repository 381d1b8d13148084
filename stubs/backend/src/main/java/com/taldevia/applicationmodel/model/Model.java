/* Stand-in for the outside framework's application model: its entities by name. */
package com.taldevia.applicationmodel.model;

import com.taldevia.applicationmodel.model.entity.ModelEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Model {

	private static final Model INSTANCE = new Model();

	private final Map<String, ModelEntity> entities = new ConcurrentHashMap<>();

	public static Model getInstance() {
		return INSTANCE;
	}

	public ModelEntity getEntity(String aName) {
		return entities.computeIfAbsent(aName, ModelEntity::new);
	}
}
