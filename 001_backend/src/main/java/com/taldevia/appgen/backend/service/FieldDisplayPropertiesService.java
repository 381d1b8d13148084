/*
 * Persistence service for display-property records of a field. It adds one query returning the
 * records that belong to a given parent field.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.FieldDisplayPropertiesEntity;
import com.taldevia.appgen.backend.domain.FieldEntity;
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
@Component("FieldDisplayPropertiesService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface FieldDisplayPropertiesService extends BackendService<FieldDisplayPropertiesEntity> {
	/**
	 * Only the field's id takes part in the match, and it is read through SpEL, so pass a non-null
	 * field. A field with no display records yields an empty list.
	 */
	@Query("select data from fieldDisplayProperties data where data.parentField.id = :#{#field.id}")
    public List<FieldDisplayPropertiesEntity> findByParentField(@Param("field") FieldEntity field);

}
