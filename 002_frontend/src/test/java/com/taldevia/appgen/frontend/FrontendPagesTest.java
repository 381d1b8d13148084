/*
 * Walks through sign-in on a TestFrontend of its own: the home page sends the user to sign-in, a
 * wrong password stays there with an error, and the right one reaches the home page. Its first
 * view link then opens a ViewPage holding a ModelForm, which submits without errors.
 */
package com.taldevia.appgen.frontend;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldevia.appgen.frontend.custom.model.ModelForm;
import com.taldevia.applicationuiwicket.page.HomePage;
import com.taldevia.applicationuiwicket.page.SignInPage;
import com.taldevia.applicationuiwicket.page.ViewPage;
import com.taldevia.applicationuiwicket.session.WicketSession;

import org.junit.jupiter.api.Test;

class FrontendPagesTest {

	@Test
	void aUserSignsInAndOpensTheModelView() throws Exception {
		try (TestFrontend aFrontend = TestFrontend.start()) {
			aFrontend.tester.startPage(HomePage.class);
			aFrontend.tester.assertRenderedPage(SignInPage.class);

			aFrontend.signIn(TestFrontend.USER, "wrong");
			aFrontend.tester.assertRenderedPage(SignInPage.class);
			aFrontend.tester.assertErrorMessages("Wrong login or password");

			aFrontend.signIn(TestFrontend.USER, TestFrontend.USER_PASSWORD);
			aFrontend.tester.assertRenderedPage(HomePage.class);
			assertTrue(WicketSession.getSession().isSignedIn());

			// "views:0:link" is the link of the first item in the component named views.
			aFrontend.tester.clickLink("views:0:link");
			aFrontend.tester.assertRenderedPage(ViewPage.class);
			aFrontend.tester.assertComponent("form:view", ModelForm.class);
			aFrontend.tester.newFormTester("form").submit("submit");
			aFrontend.tester.assertRenderedPage(ViewPage.class);
			aFrontend.tester.assertNoErrorMessage();
		}
	}
}
