/* Stand-in for the outside framework's base repository of an entity (Integer ids). */
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendEntity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BackendService<T extends BackendEntity> extends JpaRepository<T, Integer> {
}
