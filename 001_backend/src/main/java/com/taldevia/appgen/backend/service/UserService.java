/*
 * User persistence service built on BackendUserService. It finds a user by login email and lists
 * the users who have a given language.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.LanguageEntity;
import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.applicationbackend.service.BackendUserService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.email.Email;

import java.util.List;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("UserService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface UserService extends BackendUserService<UserEntity> {
	/**
	 * Login is an Email value. The derived query returns null for an unknown login and fails if
	 * two users share one login.
	 */
	@Override
	public UserEntity findByLogin(Email login);
	/**
	 * Compares language ids via SpEL, so the language must be non-null. Language id 1 returns
	 * every user whose language id is 1, or an empty list.
	 */
	@Query("select data from user data where data.language.id = :#{#language.id}")
    public List<UserEntity> findByLanguage(@Param("language") LanguageEntity language);

}
