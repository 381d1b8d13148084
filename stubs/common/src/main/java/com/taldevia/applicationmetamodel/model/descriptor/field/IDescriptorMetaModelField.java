/* Stand-in for the outside framework's descriptor of a field and of its property blocks. */
package com.taldevia.applicationmetamodel.model.descriptor.field;

public interface IDescriptorMetaModelField {

	String getName();

	Integer getOrder();

	String getType();

	ModelProperties getModelProperties();

	DisplayProperties getDisplayProperties();

	DatabaseProperties getDatabaseProperties();

	RightProperties getRightProperties();

	/** The type's own properties, such as the values of an ENUM field; null when there are none. */
	Properties getProperties();

	interface ModelProperties {
	}

	interface DisplayProperties {
		String getLabel();
	}

	interface DatabaseProperties {
		boolean isNullable();

		boolean isUnique();
	}

	interface RightProperties {
		boolean isEditable();

		boolean isVisible();
	}

	interface Properties {
	}
}
