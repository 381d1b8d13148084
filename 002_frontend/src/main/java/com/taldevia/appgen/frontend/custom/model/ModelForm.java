/*
 * A WicketView marked with the view identifier "model" whose constructor and its init, onSubmit
 * and buildInteractionList overrides all have empty bodies.
 */
package com.taldevia.appgen.frontend.custom.model;

import com.taldevia.applicationui.annotation.view.AnnotationView;
import com.taldevia.applicationuiwicket.view.WicketView;

/**
 * Custom view.
 */
@AnnotationView(identifier = "model")
public class ModelForm extends WicketView {

	private static final long serialVersionUID = 1L;
	
	public ModelForm() throws Exception {		
	}

	@Override
	public void init() throws Exception {
	}

	@Override
	public void onSubmit() throws Exception {
	}

	@Override
	public void buildInteractionList() {
	}
}
