/*
 * Persistence service for model-property records attached to an entity. It adds one query
 * returning all records of a given parent entity, matched on id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.EntityModelPropertiesEntity;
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
@Component("EntityModelPropertiesService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface EntityModelPropertiesService extends BackendService<EntityModelPropertiesEntity> {
	/**
	 * The entity's id is taken through SpEL, so the argument must not be null. Id 4 returns each
	 * record whose parentEntity id is 4, or an empty list.
	 */
	@Query("select data from entityModelProperties data where data.parentEntity.id = :#{#entity.id}")
    public List<EntityModelPropertiesEntity> findByParentEntity(@Param("entity") EntityEntity entity);

}
