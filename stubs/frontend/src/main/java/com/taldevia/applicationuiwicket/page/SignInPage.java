/* Stand-in for the outside framework's sign-in page: signs in against the backend. */
package com.taldevia.applicationuiwicket.page;

import com.taldevia.applicationfrontend.wicket.FrontendWicketApplication;
import com.taldevia.applicationuiwicket.label.WebLabelProvider;

import org.apache.wicket.authroles.authentication.AuthenticatedWebSession;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Button;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.PasswordTextField;
import org.apache.wicket.markup.html.form.RequiredTextField;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.model.Model;

public class SignInPage extends WebPage {

	private static final long serialVersionUID = 1L;

	public SignInPage() {
		WebLabelProvider aLabels = FrontendWicketApplication.get().getLabels();
		add(new Label("title", aLabels.getLabel("signin.title")));
		add(new Label("heading", aLabels.getLabel("signin.title")));
		add(new FeedbackPanel("feedback"));

		RequiredTextField<String> aLogin = new RequiredTextField<>("login", Model.of(""));
		PasswordTextField aPassword = new PasswordTextField("password", Model.of(""));
		Form<Void> aForm = new Form<Void>("form") {
			private static final long serialVersionUID = 1L;

			@Override
			protected void onSubmit() {
				if (AuthenticatedWebSession.get().signIn(aLogin.getModelObject(), aPassword.getModelObject())) {
					continueToOriginalDestination();
					setResponsePage(getApplication().getHomePage());
				} else {
					error(aLabels.getLabel("signin.error"));
				}
			}
		};
		aForm.add(new Label("loginLabel", aLabels.getLabel("signin.login")), aLogin);
		aForm.add(new Label("passwordLabel", aLabels.getLabel("signin.password")), aPassword);
		aForm.add(new Button("submit", Model.of(aLabels.getLabel("signin.submit"))));
		add(aForm);
	}
}
