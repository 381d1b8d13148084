/*
 * Persistence service for sample records, registered under the bean name SampleService.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.SampleEntity;
import com.taldevia.applicationbackend.service.BackendService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * Declares no methods of its own, so every operation comes from BackendService typed to
 * SampleEntity.
 */
@AnnotationGeneratedClass
@Service
@Component("SampleService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface SampleService extends BackendService<SampleEntity> {

}
