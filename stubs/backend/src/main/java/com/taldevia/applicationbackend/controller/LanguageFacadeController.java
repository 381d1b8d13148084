/* Stand-in for the outside framework's languages for visitors who are not signed in. */
package com.taldevia.applicationbackend.controller;

import com.taldevia.applicationbackend.domain.BackendLanguageEntity;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationbackend.service.BackendLanguageService;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/facade")
public abstract class LanguageFacadeController<L extends BackendLanguageEntity> {

	@SuppressWarnings("unchecked")
	private BackendLanguageService<L> getService() {
		return (BackendLanguageService<L>) (Object) BackEndModel.getInstance().findEntity(BackendLanguageService.class)
				.getService();
	}

	@GetMapping("/language/all")
	public EntityList<L> getAll() {
		return new EntityList<>(getService().findAll());
	}

	@GetMapping("/language/{id}")
	public L get(@PathVariable("id") Integer anId) {
		return getService().findById(anId).orElse(null);
	}
}
