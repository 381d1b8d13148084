/*
 * Language persistence service built on BackendLanguageService, registered as LanguageService. It
 * exposes a lookup of a stored language by its code.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.LanguageEntity;
import com.taldevia.applicationbackend.service.BackendLanguageService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.language.LanguageCode;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("LanguageService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface LanguageService extends BackendLanguageService<LanguageEntity> {
	/**
	 * Redeclares the base method with the concrete LanguageEntity result. The query is derived
	 * from the name and returns null for a code that has no stored language.
	 */
	@Override
	public LanguageEntity findByCode(LanguageCode code);

}
