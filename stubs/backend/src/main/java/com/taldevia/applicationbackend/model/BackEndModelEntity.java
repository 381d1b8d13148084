/* Stand-in for the outside framework's backend model entry: an entity's class and repository. */
package com.taldevia.applicationbackend.model;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.service.BackendService;

public class BackEndModelEntity {

	private final String name;
	private final Class<?> entityClass;
	private final BackendService<BackendEntity> service;

	@SuppressWarnings("unchecked")
	BackEndModelEntity(String aName, Class<?> anEntityClass, Object aService) {
		name = aName;
		entityClass = anEntityClass;
		service = (BackendService<BackendEntity>) aService;
	}

	public String getName() {
		return name;
	}

	public Class<?> getEntityClass() {
		return entityClass;
	}

	public BackendService<?> getService() {
		return service;
	}

	BackendService<BackendEntity> getRepository() {
		return service;
	}

	public BackendEntity create() throws Exception {
		return (BackendEntity) entityClass.getDeclaredConstructor().newInstance();
	}

	BackendEntity find(Integer anId) {
		return anId == null ? null : service.findById(anId).orElse(null);
	}
}
