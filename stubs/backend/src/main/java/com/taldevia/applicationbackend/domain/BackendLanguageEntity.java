/* Stand-in for the outside framework's base of a language. */
package com.taldevia.applicationbackend.domain;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BackendLanguageEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;
}
