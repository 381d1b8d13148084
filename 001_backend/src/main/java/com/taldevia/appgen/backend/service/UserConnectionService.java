/*
 * User-connection persistence service built on BackendUserConnectionService. It looks up a
 * connection either by its token or by the user's email.
 */
package com.taldevia.appgen.backend.service;

import com.taldevia.appgen.backend.domain.UserConnectionEntity;
import com.taldevia.applicationbackend.service.BackendUserConnectionService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.email.Email;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("UserConnectionService")
@Order(Ordered.HIGHEST_PRECEDENCE)
public interface UserConnectionService extends BackendUserConnectionService<UserConnectionEntity> {
	/**
	 * Derived from the method name. It returns null for an unknown token and fails if several
	 * connections share the token.
	 */
	@Override
	public UserConnectionEntity findByToken(String token);
	/**
	 * The user is identified by an Email value rather than a UserEntity. The derived query returns
	 * null when no connection exists for that address.
	 */
	@Override
	public UserConnectionEntity findByUser(Email user);

}
