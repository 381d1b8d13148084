/* Stand-in for the outside framework's descriptor of one ENUM value. */
package com.taldevia.applicationmetamodel.model.descriptor.field.enums;

import com.taldevia.datatype.color.Color;

public interface IDescriptorMetaModelFieldEnumValue {

	String getName();

	Color getColor();
}
