/* Stand-in for the outside framework's relation type of a metamodel descriptor. */
package com.taldevia.applicationmetamodel.model.descriptor.relation;

public enum RelationType {
	CHILD_MULTIPLE, CHILD_SINGLE, FOREIGN, PARENT
}
