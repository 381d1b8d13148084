/* Stand-in for the outside framework's repository of user roles. */
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.domain.BackendUserRoleEntity;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BackendUserRoleService<U extends BackendUserEntity, R extends BackendUserRoleEntity>
		extends BackendService<R> {

	R findByParentUserAndRole(U parentUser, UserRole role);

	List<R> findByParentUser(U user);
}
