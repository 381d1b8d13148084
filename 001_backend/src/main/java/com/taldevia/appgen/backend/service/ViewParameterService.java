/*
 * Persistence service for view parameters, each belonging to a transition. It adds a lookup
 * listing the parameters of one parent transition.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.TransitionEntity;
import com.taldevia.appgen.backend.domain.ViewParameterEntity;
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
@Component("ViewParameterService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface ViewParameterService extends BackendService<ViewParameterEntity> {
	/**
	 * Only the transition's id is compared, and it is read by SpEL, so the transition must be
	 * non-null. Transition id 10 returns each parameter whose parentTransition id is 10, possibly
	 * none.
	 */
	@Query("select data from viewParameter data where data.parentTransition.id = :#{#transition.id}")
    public List<ViewParameterEntity> findByParentTransition(@Param("transition") TransitionEntity transition);

}
