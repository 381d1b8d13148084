/*
 * Stand-in for the outside framework's backend model: a registry built from the running Spring
 * context, from each entity's name (as its @Entity names it, matched ignoring case) to its class
 * and its repository, with the generic operations the controllers use.
 */
package com.taldevia.applicationbackend.model;

import com.taldevia.applicationbackend.domain.BackendEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.repository.support.Repositories;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ReflectionUtils;

@Component
public class BackEndModel implements ApplicationContextAware {

	private static BackEndModel instance;

	private ApplicationContext context;
	@PersistenceContext
	private EntityManager entityManager;
	@Autowired
	private PlatformTransactionManager transactionManager;
	private Map<String, BackEndModelEntity> entities;

	public static BackEndModel getInstance() {
		return instance;
	}

	@Override
	public void setApplicationContext(ApplicationContext aContext) {
		context = aContext;
		instance = this;
	}

	private synchronized Map<String, BackEndModelEntity> getEntities() {
		if (entities == null) {
			Map<String, BackEndModelEntity> aMap = new LinkedHashMap<>();
			Repositories aRepositories = new Repositories(context);
			for (Class<?> aClass : aRepositories) {
				Entity anEntity = aClass.getAnnotation(Entity.class);
				String aName = anEntity != null && !anEntity.name().isEmpty() ? anEntity.name() : aClass.getSimpleName();
				aMap.put(aName.toLowerCase(), new BackEndModelEntity(aName, aClass,
						aRepositories.getRepositoryFor(aClass).orElseThrow()));
			}
			entities = aMap;
		}
		return entities;
	}

	public BackEndModelEntity getEntity(String aName) {
		BackEndModelEntity anEntity = getEntities().get(aName.toLowerCase());
		if (anEntity == null) {
			throw new IllegalArgumentException("Unknown entity(" + aName + ")");
		}
		return anEntity;
	}

	/** The entity whose class is aType, or whose repository is of type aType. */
	public BackEndModelEntity findEntity(Class<?> aType) {
		for (BackEndModelEntity anEntity : getEntities().values()) {
			if (anEntity.getEntityClass() == aType || aType.isInstance(anEntity.getService())) {
				return anEntity;
			}
		}
		throw new IllegalArgumentException("Unknown entity of type(" + aType.getName() + ")");
	}

	/** The stored record, or null when there is none with that id. */
	public BackendEntity getEntity(String aName, Integer anId) {
		return getEntity(aName).find(anId);
	}

	public BackendEntity createEntity(String aName) throws Exception {
		return getEntity(aName).create();
	}

	/** Sets the dates (a new record's creation date, or the stored one) and saves. */
	public BackendEntity saveEntity(BackendEntity anEntity) {
		BackEndModelEntity aModelEntity = findEntity(anEntity.getClass());
		Date aNow = new Date();
		if (anEntity.getCreationDate() == null) {
			BackendEntity aStored = aModelEntity.find(anEntity.getId());
			anEntity.setCreationDate(aStored != null ? aStored.getCreationDate() : aNow);
		}
		anEntity.setModificationDate(aNow);
		return aModelEntity.getRepository().save(anEntity);
	}

	/**
	 * Deletes the record and what it owns. It is first taken out of its parents' collections, which
	 * would otherwise store it again.
	 */
	public void deleteEntity(BackendEntity anEntity) {
		new TransactionTemplate(transactionManager).executeWithoutResult(aStatus -> {
			BackendEntity aManaged = entityManager.find(anEntity.getClass(), anEntity.getId());
			if (aManaged != null) {
				for (Field aField : getFields(aManaged.getClass())) {
					if (aField.isAnnotationPresent(JoinColumn.class)) {
						unlink(ReflectionUtils.getField(aField, aManaged), aField.getName(), aManaged);
					}
				}
				entityManager.remove(aManaged);
			}
		});
	}

	private static void unlink(Object aParent, String aMappedBy, Object aChild) {
		if (aParent == null) {
			return;
		}
		for (Field aField : getFields(aParent.getClass())) {
			OneToMany aToMany = aField.getAnnotation(OneToMany.class);
			OneToOne aToOne = aField.getAnnotation(OneToOne.class);
			Object aValue = ReflectionUtils.getField(aField, aParent);
			if (aToMany != null && aToMany.mappedBy().equals(aMappedBy)) {
				((Collection<?>) aValue).remove(aChild);
			} else if (aToOne != null && aToOne.mappedBy().equals(aMappedBy) && aValue == aChild) {
				ReflectionUtils.setField(aField, aParent, null);
			}
		}
	}

	private static List<Field> getFields(Class<?> aClass) {
		List<Field> aFields = new ArrayList<>();
		ReflectionUtils.doWithFields(aClass, aField -> {
			ReflectionUtils.makeAccessible(aField);
			aFields.add(aField);
		});
		return aFields;
	}
}
