/* Stand-in for the outside framework's typed wrapper of a frontend record in a Wicket session. */
package com.taldevia.applicationfrontend.wicket.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.io.Serializable;

public abstract class WicketFrontendEntityWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	protected final FrontendEntity entity;

	protected WicketFrontendEntityWrapper(FrontendEntity anEntity) {
		entity = anEntity;
	}

	public FrontendEntity getEntity() {
		return entity;
	}

	public Integer getId() {
		return entity.getEntityId();
	}

	/** Stores the record through the session's data manager. */
	public void save() throws Exception {
		WicketSession.getSession().getDataManager().save(entity);
	}
}
