/* Stand-in for the outside framework's repository of languages. */
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendLanguageEntity;
import com.taldevia.applicationmetamodel.model.entity.system.language.LanguageCode;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BackendLanguageService<L extends BackendLanguageEntity> extends BackendService<L> {

	L findByCode(LanguageCode code);
}
