/* Stand-in for the outside framework's page of a view: the view named in the URL, and a submit button. */
package com.taldevia.applicationuiwicket.page;

import com.taldevia.applicationfrontend.wicket.FrontendWicketApplication;
import com.taldevia.applicationuiwicket.label.WebLabelProvider;
import com.taldevia.applicationuiwicket.stage.WicketStage;
import com.taldevia.applicationuiwicket.view.WicketView;

import org.apache.wicket.WicketRuntimeException;
import org.apache.wicket.authroles.authorization.strategies.role.Roles;
import org.apache.wicket.authroles.authorization.strategies.role.annotations.AuthorizeInstantiation;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Button;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.model.Model;
import org.apache.wicket.request.http.flow.AbortWithHttpErrorCodeException;
import org.apache.wicket.request.mapper.parameter.PageParameters;

@AuthorizeInstantiation(Roles.USER)
public class ViewPage extends WebPage {

	private static final long serialVersionUID = 1L;

	public ViewPage(PageParameters aParameters) {
		super(aParameters);
		WebLabelProvider aLabels = FrontendWicketApplication.get().getLabels();
		String aName = aParameters.get("name").toString("");
		Class<? extends WicketView> aViewClass = WicketStage.getStage().getNavigator().getViewProvider().getView(aName);
		if (aViewClass == null) {
			throw new AbortWithHttpErrorCodeException(404, aName);
		}
		WicketView aView;
		try {
			aView = aViewClass.getDeclaredConstructor().newInstance();
			aView.init();
			aView.buildInteractionList();
		} catch (Exception e) {
			throw new WicketRuntimeException(e);
		}

		add(new Label("title", aName));
		add(new Label("heading", aName));
		add(new FeedbackPanel("feedback"));
		Form<Void> aForm = new Form<Void>("form") {
			private static final long serialVersionUID = 1L;

			@Override
			protected void onSubmit() {
				try {
					aView.onSubmit();
				} catch (Exception e) {
					error(e.getMessage());
				}
			}
		};
		aForm.add(aView, new Button("submit", Model.of(aLabels.getLabel("view.submit"))));
		add(aForm);
		add(new BookmarkablePageLink<Void>("home", getApplication().getHomePage())
				.setBody(Model.of(aLabels.getLabel("view.home"))));
	}
}
