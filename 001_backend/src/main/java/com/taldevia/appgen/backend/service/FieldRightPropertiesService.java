/*
 * Persistence service for rights-property records of a field. It adds one query returning every
 * record attached to a given parent field.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.FieldEntity;
import com.taldevia.appgen.backend.domain.FieldRightPropertiesEntity;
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
@Component("FieldRightPropertiesService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface FieldRightPropertiesService extends BackendService<FieldRightPropertiesEntity> {
	/**
	 * Matching uses the field's id alone, read via SpEL, so a null field cannot be evaluated. A
	 * field lacking rights records yields an empty list.
	 */
	@Query("select data from fieldRightProperties data where data.parentField.id = :#{#field.id}")
    public List<FieldRightPropertiesEntity> findByParentField(@Param("field") FieldEntity field);

}
