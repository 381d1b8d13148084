/* Stand-in for the outside framework's descriptor of a relation between two entities. */
package com.taldevia.applicationmetamodel.model.descriptor.relation;

public interface IDescriptorMetaModelRelation {

	String getName();

	Integer getOrder();

	/** Name of the source entity. */
	String getSource();

	/** Name of the destination entity. */
	String getDestination();

	RelationType getType();
}
