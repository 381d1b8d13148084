/*
 * Persistence service for the roles held by users, built on BackendUserRoleService. It offers a
 * single-role check by user and role and a list of all roles of a user.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.domain.UserRoleEntity;
import com.taldevia.applicationbackend.service.BackendUserRoleService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;

import java.util.List;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("UserRoleService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface UserRoleService extends BackendUserRoleService<UserEntity, UserRoleEntity> {
	/**
	 * Derived from the method name. It returns null when the user lacks that role and throws if
	 * the same role is stored twice for one user.
	 */
	@Override
	public UserRoleEntity findByParentUserAndRole(UserEntity parentUser, UserRole role);
	/**
	 * In this query the JPQL entity name is UserRole, capitalised, and it must match the name the
	 * entity is registered under. A user with no roles yields an empty list.
	 */
	@Override
	@Query("select data from UserRole data where data.parentUser.id = :#{#user.id}")
    public List<UserRoleEntity> findByParentUser(@Param("user") UserEntity user);

}
