/* Stand-in for the outside framework's view: a Wicket panel built by init() and submitted by onSubmit(). */
package com.taldevia.applicationuiwicket.view;

import org.apache.wicket.markup.html.panel.Panel;

public abstract class WicketView extends Panel {

	private static final long serialVersionUID = 1L;

	/** The id under which a page shows the view. */
	public static final String ID = "view";

	protected WicketView() {
		super(ID);
	}

	/** Builds the view when it is shown. */
	public abstract void init() throws Exception;

	/** Runs when the view's form is submitted. */
	public abstract void onSubmit() throws Exception;

	/** Lists the view's interactions, after init(). */
	public abstract void buildInteractionList();
}
