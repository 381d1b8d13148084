/* Stand-in for the outside framework's metamodel descriptor: an application model. */
package com.taldevia.applicationmetamodel.model.descriptor.model;

import com.taldevia.applicationmetamodel.model.descriptor.entity.IDescriptorMetaModelEntity;
import com.taldevia.applicationmetamodel.model.descriptor.relation.IDescriptorMetaModelRelation;

public interface IDescriptorMetaModel {

	String getName();

	IDescriptorMetaModelEntity[] getEntities();

	IDescriptorMetaModelRelation[] getRelations();
}
