/* Stand-in for the outside framework's repository of user connections (sign-in tokens). */
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendUserConnectionEntity;
import com.taldevia.datatype.email.Email;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BackendUserConnectionService<C extends BackendUserConnectionEntity> extends BackendService<C> {

	C findByToken(String token);

	C findByUser(Email user);
}
