/*
 * Persistence service for database-property records, each tied to a parent entity. Its one added
 * query fetches those records for a given EntityEntity, matched by id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.EntityDatabasePropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityEntity;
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
@Component("EntityDatabasePropertiesService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface EntityDatabasePropertiesService extends BackendService<EntityDatabasePropertiesEntity> {
	/**
	 * The SpEL expression reads entity.id, so the argument must be non-null. For example, an
	 * entity with id 12 returns every record whose parentEntity id is 12, possibly none.
	 */
	@Query("select data from entityDatabaseProperties data where data.parentEntity.id = :#{#entity.id}")
    public List<EntityDatabasePropertiesEntity> findByParentEntity(@Param("entity") EntityEntity entity);

}
