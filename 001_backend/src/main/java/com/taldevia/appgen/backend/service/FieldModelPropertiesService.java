/*
 * Persistence service for model-property records owned by a field. It adds a single lookup listing
 * those records for one parent field, matched on id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.FieldEntity;
import com.taldevia.appgen.backend.domain.FieldModelPropertiesEntity;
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
@Component("FieldModelPropertiesService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface FieldModelPropertiesService extends BackendService<FieldModelPropertiesEntity> {
	/**
	 * The field argument must be non-null, since SpEL reads its id. Field id 2 returns all records
	 * whose parentField id is 2, possibly none.
	 */
	@Query("select data from fieldModelProperties data where data.parentField.id = :#{#field.id}")
    public List<FieldModelPropertiesEntity> findByParentField(@Param("field") FieldEntity field);

}
