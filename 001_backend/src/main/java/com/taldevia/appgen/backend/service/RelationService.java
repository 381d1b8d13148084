/*
 * Persistence service for relations between entities. Each relation has a source, a destination
 * and a parent application, and each of these has its own list query that matches on the related
 * record's id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.RelationEntity;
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
@Component("RelationService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface RelationService extends BackendService<RelationEntity> {
	/**
	 * Finds relations pointing to the given entity. It uses the same parameter name as
	 * findBySource, but the two queries compare different sides, destination.id here.
	 */
	@Query("select data from relation data where data.destination.id = :#{#entity.id}")
    public List<RelationEntity> findByDestination(@Param("entity") EntityEntity entity);
	/**
	 * Lists every relation of one application. For example, application id 3 returns the relations
	 * whose parentApplication id is 3, or an empty list.
	 */
	@Query("select data from relation data where data.parentApplication.id = :#{#application.id}")
    public List<RelationEntity> findByParentApplication(@Param("application") ApplicationEntity application);
	/**
	 * Finds relations starting from the given entity by source id. SpEL reads entity.id, so a null
	 * entity cannot be evaluated.
	 */
	@Query("select data from relation data where data.source.id = :#{#entity.id}")
    public List<RelationEntity> findBySource(@Param("entity") EntityEntity entity);

}
