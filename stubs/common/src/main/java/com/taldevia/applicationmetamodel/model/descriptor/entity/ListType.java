/* Stand-in for the outside framework's list type of an entity of a metamodel descriptor. */
package com.taldevia.applicationmetamodel.model.descriptor.entity;

public enum ListType {
	GRID, LIST, TABLE, TREE
}
