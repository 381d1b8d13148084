/*
 * Stand-in for the outside framework's Wicket application: a signed-out visitor gets the sign-in
 * page; the home page lists the registered views, each shown at /view/<name>. The backend's address
 * is the setting appgen.backend.url.
 */
package com.taldevia.applicationfrontend.wicket;

import com.taldevia.applicationuiwicket.label.WebLabelProvider;
import com.taldevia.applicationuiwicket.page.HomePage;
import com.taldevia.applicationuiwicket.page.SignInPage;
import com.taldevia.applicationuiwicket.page.ViewPage;
import com.taldevia.applicationuiwicket.session.WicketSession;

import org.apache.wicket.Page;
import org.apache.wicket.RuntimeConfigurationType;
import org.apache.wicket.authroles.authentication.AbstractAuthenticatedWebSession;
import org.apache.wicket.authroles.authentication.AuthenticatedWebApplication;
import org.apache.wicket.markup.html.WebPage;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class FrontendWicketApplication extends AuthenticatedWebApplication implements ApplicationContextAware {

	@Value("${appgen.backend.url}")
	private String backendUrl;

	private ApplicationContext context;

	public static FrontendWicketApplication get() {
		return (FrontendWicketApplication) AuthenticatedWebApplication.get();
	}

	public String getBackendUrl() {
		return backendUrl;
	}

	/** The texts of the pages: the bean "labelProvider". */
	public WebLabelProvider getLabels() {
		return context.getBean("labelProvider", WebLabelProvider.class);
	}

	@Override
	public void setApplicationContext(ApplicationContext aContext) {
		context = aContext;
	}

	@Override
	protected void init() {
		super.init();
		mountPage("/signin", SignInPage.class);
		mountPage("/view/${name}", ViewPage.class);
	}

	@Override
	public Class<? extends Page> getHomePage() {
		return HomePage.class;
	}

	@Override
	protected Class<? extends WebPage> getSignInPageClass() {
		return SignInPage.class;
	}

	@Override
	protected Class<? extends AbstractAuthenticatedWebSession> getWebSessionClass() {
		return WicketSession.class;
	}

	@Override
	public RuntimeConfigurationType getConfigurationType() {
		return RuntimeConfigurationType.DEPLOYMENT;
	}
}
