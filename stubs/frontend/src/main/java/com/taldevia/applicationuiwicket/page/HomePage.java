/* Stand-in for the outside framework's home page: a link to each registered view. */
package com.taldevia.applicationuiwicket.page;

import com.taldevia.applicationfrontend.wicket.FrontendWicketApplication;
import com.taldevia.applicationuiwicket.label.WebLabelProvider;
import com.taldevia.applicationuiwicket.stage.WicketStage;

import java.util.Arrays;

import org.apache.wicket.authroles.authorization.strategies.role.Roles;
import org.apache.wicket.authroles.authorization.strategies.role.annotations.AuthorizeInstantiation;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.request.mapper.parameter.PageParameters;

@AuthorizeInstantiation(Roles.USER)
public class HomePage extends WebPage {

	private static final long serialVersionUID = 1L;

	public HomePage() {
		WebLabelProvider aLabels = FrontendWicketApplication.get().getLabels();
		add(new Label("title", aLabels.getLabel("home.title")));
		add(new Label("heading", aLabels.getLabel("home.title")));
		add(new ListView<String>("views",
				Arrays.asList(WicketStage.getStage().getNavigator().getViewProvider().getViewNames())) {
			private static final long serialVersionUID = 1L;

			@Override
			protected void populateItem(ListItem<String> anItem) {
				BookmarkablePageLink<Void> aLink = new BookmarkablePageLink<>("link", ViewPage.class,
						new PageParameters().add("name", anItem.getModelObject()));
				aLink.add(new Label("name", anItem.getModelObject()));
				anItem.add(aLink);
			}
		});
	}
}
