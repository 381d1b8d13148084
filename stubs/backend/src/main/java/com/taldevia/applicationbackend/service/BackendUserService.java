/* Stand-in for the outside framework's repository of users. */
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.datatype.email.Email;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BackendUserService<U extends BackendUserEntity> extends BackendService<U> {

	U findByLogin(Email login);
}
