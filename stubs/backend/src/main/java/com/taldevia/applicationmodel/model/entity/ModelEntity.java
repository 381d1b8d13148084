/* Stand-in for the outside framework's model entity: its name. */
package com.taldevia.applicationmodel.model.entity;

public class ModelEntity {

	private final String name;

	public ModelEntity(String aName) {
		name = aName;
	}

	public String getName() {
		return name;
	}
}
