/* Stand-in for the outside framework's Wicket session: the sign-in and the data manager. */
package com.taldevia.applicationuiwicket.session;

import com.taldevia.applicationfrontend.domain.FrontendDataManager;
import com.taldevia.applicationfrontend.wicket.FrontendWicketApplication;

import org.apache.wicket.Session;
import org.apache.wicket.authroles.authentication.AuthenticatedWebSession;
import org.apache.wicket.authroles.authorization.strategies.role.Roles;
import org.apache.wicket.request.Request;

public class WicketSession extends AuthenticatedWebSession {

	private static final long serialVersionUID = 1L;

	private final FrontendDataManager dataManager;

	public WicketSession(Request aRequest) {
		super(aRequest);
		dataManager = new FrontendDataManager(FrontendWicketApplication.get().getBackendUrl());
	}

	public static WicketSession getSession() {
		return (WicketSession) Session.get();
	}

	public FrontendDataManager getDataManager() {
		return dataManager;
	}

	/** Signs in against the backend, which keeps the token in the data manager. */
	@Override
	protected boolean authenticate(String aLogin, String aPassword) {
		try {
			return dataManager.login(aLogin, aPassword);
		} catch (Exception e) {
			error(e.getMessage());
			return false;
		}
	}

	@Override
	public Roles getRoles() {
		return isSignedIn() ? new Roles(Roles.USER) : new Roles();
	}
}
