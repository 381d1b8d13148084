/* Stand-in for the outside framework's properties of an ENUM field. */
package com.taldevia.applicationmetamodel.model.descriptor.field.enums;

import com.taldevia.applicationmetamodel.model.descriptor.field.IDescriptorMetaModelField;

public interface IDescriptorMetaModelFieldEnumProperties extends IDescriptorMetaModelField.Properties {

	IDescriptorMetaModelFieldEnumValue[] getValues();

	/** Name of a Java enum class whose constants are values too; null when there is none. */
	String getSource();
}
