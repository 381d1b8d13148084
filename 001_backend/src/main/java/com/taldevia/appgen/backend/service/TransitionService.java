/*
 * Persistence service for transitions. A transition can hang off an application as a logged or
 * unlogged transition, or off a view. One list query exists for each parent, each comparing that
 * parent's id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.TransitionEntity;
import com.taldevia.appgen.backend.domain.ViewEntity;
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
@Component("TransitionService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface TransitionService extends BackendService<TransitionEntity> {
	/**
	 * Returns transitions whose parentLoggedApplication id equals the application's id.
	 * Transitions stored only under parentUnloggedApplication are not included.
	 */
	@Query("select data from transition data where data.parentLoggedApplication.id = :#{#application.id}")
    public List<TransitionEntity> findByParentLoggedApplication(@Param("application") ApplicationEntity application);
	/**
	 * Mirror of the logged query for the parentUnloggedApplication link. Application id 6 returns
	 * just the transitions stored under that link, possibly none.
	 */
	@Query("select data from transition data where data.parentUnloggedApplication.id = :#{#application.id}")
    public List<TransitionEntity> findByParentUnloggedApplication(@Param("application") ApplicationEntity application);
	/**
	 * Lists the transitions of one view. SpEL reads view.id, so the view must be non-null, and a
	 * view without transitions gives an empty list.
	 */
	@Query("select data from transition data where data.parentView.id = :#{#view.id}")
    public List<TransitionEntity> findByParentView(@Param("view") ViewEntity view);

}
