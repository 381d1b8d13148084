/*
 * Spring Data access point for action records, registered under the bean name ActionService. It
 * adds one lookup on top of BackendService: the actions attached to a given view.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.ActionEntity;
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
@Component("ActionService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface ActionService extends BackendService<ActionEntity> {
	/**
	 * Only the parent view's id is compared, so any ViewEntity holding the right id works. For
	 * example, a view with id 7 yields every action whose parentView id is 7, or an empty list.
	 */
	@Query("select data from action data where data.parentView.id = :#{#view.id}")
    public List<ActionEntity> findByParentView(@Param("view") ViewEntity view);

}
