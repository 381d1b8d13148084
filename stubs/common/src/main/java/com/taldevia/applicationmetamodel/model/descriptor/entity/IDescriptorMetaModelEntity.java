/* Stand-in for the outside framework's descriptor of an entity and of its property blocks. */
package com.taldevia.applicationmetamodel.model.descriptor.entity;

import com.taldevia.applicationmetamodel.model.descriptor.field.IDescriptorMetaModelField;

public interface IDescriptorMetaModelEntity {

	String getName();

	ModelProperties getModelProperties();

	DisplayProperties getDisplayProperties();

	DatabaseProperties getDatabaseProperties();

	RightProperties getRightProperties();

	IDescriptorMetaModelField[] getFields();

	interface ModelProperties {
		boolean isOwned();
	}

	interface DisplayProperties {
		String getDisplayPattern();

		String getLabel();

		String getPluralLabel();

		ListType getListType();
	}

	interface DatabaseProperties {
	}

	interface RightProperties {
	}
}
