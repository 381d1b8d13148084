/*
 * Declares data access for view entities by inheriting the shared backend operations typed to
 * ViewEntity and adding one JPQL query that returns the views belonging to a given application.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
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
@Component("ViewService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface ViewService extends BackendService<ViewEntity> {
    /**
    Finds all views whose parent application is the given application.
    **/
    @Query("select data from view data where data.parentApplication.id = :#{#application.id}")
    public List<ViewEntity> findByParentApplication(@Param("application") ApplicationEntity datas);
}
