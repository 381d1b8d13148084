/*
 * Persistence service for database-property records attached to a field. It adds a lookup listing
 * the records of one parent field by its id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.FieldDatabasePropertiesEntity;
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
@Component("FieldDatabasePropertiesService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface FieldDatabasePropertiesService extends BackendService<FieldDatabasePropertiesEntity> {
	/**
	 * SpEL reads field.id, so the argument must be non-null. A field with id 5 returns every
	 * record whose parentField id is 5, or an empty list.
	 */
	@Query("select data from fieldDatabaseProperties data where data.parentField.id = :#{#field.id}")
    public List<FieldDatabasePropertiesEntity> findByParentField(@Param("field") FieldEntity field);

}
