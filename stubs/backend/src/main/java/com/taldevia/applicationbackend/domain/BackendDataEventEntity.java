/* Stand-in for the outside framework's base of a data event. */
package com.taldevia.applicationbackend.domain;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BackendDataEventEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;
}
