/* Stand-in for the outside framework's repository of entities that a user owns. */
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BackendOwnedService<T extends BackendEntity, U extends BackendUserEntity> extends BackendService<T> {

	List<T> findByOwner(U owner);
}
