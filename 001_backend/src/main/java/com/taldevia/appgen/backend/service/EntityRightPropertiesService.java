/*
 * Persistence service for rights-property records of an entity. It adds one lookup listing the
 * records of a single parent entity, matched on that entity's id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.EntityRightPropertiesEntity;
import com.taldevia.applicationbackend.service.BackendService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import java.util.List;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("EntityRightPropertiesService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface EntityRightPropertiesService extends BackendService<EntityRightPropertiesEntity> {
	/**
	 * SpEL reads entity.id, so pass a non-null entity. Matching is by id alone, so an entity
	 * without rights records simply yields an empty list.
	 */
	@Query("select data from entityRightProperties data where data.parentEntity.id = :#{#entity.id}")
    public List<EntityRightPropertiesEntity> findByParentEntity(@Param("entity") EntityEntity entity);

}
