/* Stand-in for the outside framework's repository of data events. */
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendDataEventEntity;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BackendDataEventService<E extends BackendDataEventEntity> extends BackendService<E> {
}
