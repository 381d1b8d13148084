/*
 * Persistence service for entities within an application. It offers one query for all entities of
 * an application and one for a single entity found by application and name.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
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
@Component("EntityService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface EntityService extends BackendService<EntityEntity> {
	/**
	 * Derived by Spring Data from the method name. It returns null when no entity of that
	 * application has the name, and throws if two do.
	 */
	public EntityEntity findByParentApplicationAndName(ApplicationEntity parentApplication, String name);
	/**
	 * Compares parentApplication ids, so the argument must be non-null. For example, application
	 * id 3 returns all of its entities, or an empty list.
	 */
	@Query("select data from entity data where data.parentApplication.id = :#{#application.id}")
    public List<EntityEntity> findByParentApplication(@Param("application") ApplicationEntity application);

}
