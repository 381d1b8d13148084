/*
 * Persistence service for applications, bound to their owning user through BackendOwnedService.
 * Both lookups take the owner. The second adds a name to narrow the result to a single record.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.applicationbackend.service.BackendOwnedService;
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
@Component("ApplicationService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface ApplicationService extends BackendOwnedService<ApplicationEntity, UserEntity> {
	/**
	 * With no query text, Spring Data derives this lookup from the method name, so owner and name
	 * must both match. It returns null when nothing matches and throws if several records match.
	 */
	public ApplicationEntity findByOwnerAndName(UserEntity owner, String name);
	/**
	 * Overrides the base declaration with a query on the owner's id. A user without applications
	 * gets an empty list, not null.
	 */
	@Override
	@Query("select data from application data where data.owner.id = :#{#user.id}")
    public List<ApplicationEntity> findByOwner(@Param("user") UserEntity user);

}
