/*
 * Persistence service for the parameters a view expects. It adds one query that returns all
 * expected parameters of a given parent view.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.ExpectedParameterEntity;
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
@Component("ExpectedParameterService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface ExpectedParameterService extends BackendService<ExpectedParameterEntity> {
	/**
	 * Matches on the view's id only, taken from the argument via SpEL, so a null view cannot be
	 * evaluated. A view without parameters yields an empty list.
	 */
	@Query("select data from expectedParameter data where data.parentView.id = :#{#view.id}")
    public List<ExpectedParameterEntity> findByParentView(@Param("view") ViewEntity view);

}
