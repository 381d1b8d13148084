/*
 * Persistence service for display-property records belonging to an entity. It adds a lookup that
 * lists the records of one parent entity, compared by id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.EntityDisplayPropertiesEntity;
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
@Component("EntityDisplayPropertiesService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface EntityDisplayPropertiesService extends BackendService<EntityDisplayPropertiesEntity> {
	/**
	 * Only the parent's id is used, read from the argument by SpEL, so a null entity cannot be
	 * evaluated. An entity with no display records gives an empty list.
	 */
	@Query("select data from entityDisplayProperties data where data.parentEntity.id = :#{#entity.id}")
    public List<EntityDisplayPropertiesEntity> findByParentEntity(@Param("entity") EntityEntity entity);

}
