/*
 * Data-event persistence service built on BackendDataEventService. It adds a single lookup by key
 * and is registered under the bean name DataEventService.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.DataEventEntity;
import com.taldevia.applicationbackend.service.BackendDataEventService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("DataEventService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface DataEventService extends BackendDataEventService<DataEventEntity> {
	/**
	 * Derived from the method name. It returns null for an unknown key and fails if more than one
	 * event shares that key.
	 */
	public DataEventEntity findByKey(String key);

}
