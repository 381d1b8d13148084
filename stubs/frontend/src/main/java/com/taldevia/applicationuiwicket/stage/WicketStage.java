/* Stand-in for the outside framework's stage: its navigator knows the views by name. */
package com.taldevia.applicationuiwicket.stage;

import com.taldevia.applicationuiwicket.view.WicketView;

import java.util.Map;
import java.util.TreeMap;

public class WicketStage {

	private static final WicketStage STAGE = new WicketStage();

	private final Navigator navigator = new Navigator();

	public static WicketStage getStage() {
		return STAGE;
	}

	public Navigator getNavigator() {
		return navigator;
	}

	public static class Navigator {
		private final ViewProvider viewProvider = new ViewProvider();

		public ViewProvider getViewProvider() {
			return viewProvider;
		}
	}

	public static class ViewProvider {
		private final Map<String, Class<? extends WicketView>> views = new TreeMap<>();

		public synchronized void registerView(String aName, Class<? extends WicketView> aView) {
			views.put(aName, aView);
		}

		/** The registered view, or null. */
		public synchronized Class<? extends WicketView> getView(String aName) {
			return views.get(aName);
		}

		public synchronized String[] getViewNames() {
			return views.keySet().toArray(new String[0]);
		}
	}
}
