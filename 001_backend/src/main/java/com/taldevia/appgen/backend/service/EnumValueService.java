/*
 * Persistence service for enumeration values owned by a field. It adds a lookup that lists the
 * values belonging to one parent field, compared by id.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.EnumValueEntity;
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
@Component("EnumValueService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface EnumValueService extends BackendService<EnumValueEntity> {
	/**
	 * The field's id is read by SpEL, so the field must not be null. A field with id 9 returns
	 * each value whose parentField id is 9, possibly none.
	 */
	@Query("select data from enumValue data where data.parentField.id = :#{#field.id}")
    public List<EnumValueEntity> findByParentField(@Param("field") FieldEntity field);

}
