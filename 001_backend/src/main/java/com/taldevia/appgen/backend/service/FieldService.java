/*
 * Persistence service for fields, adding one lookup that lists the fields belonging to a parent
 * entity.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.FieldEntity;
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
@Component("FieldService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface FieldService extends BackendService<FieldEntity> {
	/**
	 * SpEL reads entity.id, so the entity must not be null. An entity with id 8 returns each field
	 * whose parentEntity id is 8, or an empty list.
	 */
	@Query("select data from field data where data.parentEntity.id = :#{#entity.id}")
    public List<FieldEntity> findByParentEntity(@Param("entity") EntityEntity entity);

}
