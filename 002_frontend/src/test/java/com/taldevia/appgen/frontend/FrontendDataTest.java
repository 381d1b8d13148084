/*
 * Shares one TestFrontend, that is, a backend process plus a frontend in this JVM, across both
 * tests. The first test signs in through the pages, imports a model through the frontend's AppUtil
 * and compares the export with the input after sorted normalizes both. The second test saves a
 * language through a separate admin FrontendDataManager. It then checks the finders of
 * AppGenFrontendDataManager, first with the Wicket session signed out and then signed in.
 */
package com.taldevia.appgen.frontend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.taldevia.appgen.frontend.domain.ApplicationEntity;
import com.taldevia.appgen.frontend.domain.EntityEntity;
import com.taldevia.appgen.frontend.domain.LanguageEntity;
import com.taldevia.applicationfrontend.domain.FrontendDataManager;
import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.FrontendWicketApplication;
import com.taldevia.applicationuiwicket.page.HomePage;
import com.taldevia.applicationuiwicket.page.SignInPage;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FrontendDataTest {

	private static TestFrontend frontend;

	@BeforeAll
	static void start() throws Exception {
		frontend = TestFrontend.start();
	}

	@AfterAll
	static void stop() {
		frontend.close();
	}

	/**
	 * An earlier test may have left the session signed in, so the form is filled only when the
	 * home page redirects to SignInPage.
	 */
	private static void signIn() {
		frontend.tester.startPage(HomePage.class);
		if (frontend.tester.getLastRenderedPage() instanceof SignInPage) {
			frontend.signIn(TestFrontend.USER, TestFrontend.USER_PASSWORD);
		}
		frontend.tester.assertRenderedPage(HomePage.class);
	}

	@Test
	void anImportedModelIsStoredForTheUserAndExportsBackTheSame() throws Exception {
		signIn();
		// The path is relative to the working directory and reuses the backend module's test
		// resource.
		JSONObject aModel = new JSONObject(Files.readString(Path.of("../001_backend/src/test/resources/roundtrip_metamodel.json")));
		JSONObject aState = aModel.getJSONArray("entities").getJSONObject(0).getJSONArray("fields").getJSONObject(1);
		// The type is imported in lower case, and the expected type is set back to "ENUM" after
		// the import.
		aState.put("type", "enum");
		AppUtil.importModel(aModel);
		aState.put("type", "ENUM");

		ApplicationEntity anApplication = AppGenFrontendDataManager.getInstance().findApplicationByName("library");
		assertEquals(sorted(aModel).toString(), sorted(AppUtil.exportModel(anApplication)).toString());
	}

	@Test
	void theTypedFindersAnswerWhatTheBackendHolds() throws Exception {
		// This manager signs in on its own, apart from the Wicket session.
		FrontendDataManager anAdmin = new FrontendDataManager(FrontendWicketApplication.get().getBackendUrl());
		anAdmin.login(TestFrontend.ADMIN, TestFrontend.ADMIN_PASSWORD);
		FrontendEntity aLanguage = anAdmin.create("language");
		aLanguage.getData().setString("code", "FR");
		anAdmin.save(aLanguage);

		// Dropping the session makes the finder calls below run signed out, as the next assertion
		// confirms.
		frontend.tester.getSession().invalidateNow();
		frontend.tester.startPage(SignInPage.class);
		assertEquals(false, WicketSession.getSession().isSignedIn());
		// Languages can be read while signed out; "FR" comes first because each start gives the
		// backend process a fresh database.
		List<LanguageEntity> aLanguages = AppGenFrontendDataManager.getInstance().getAllFacadeLanguages();
		assertEquals("FR", aLanguages.get(0).getCode());
		assertEquals("FR", AppGenFrontendDataManager.getInstance().getFacadeLanguage(aLanguage.getEntityId()).getCode());

		signIn();
		ApplicationEntity anExpenses = AppGenFrontendDataManager.getInstance().findApplicationByName("expenses");
		TreeSet<String> aNames = new TreeSet<>();
		AppGenFrontendDataManager.getInstance().getAllApplications().forEach(anApp -> aNames.add(anApp.getName()));
		// containsAll is used instead of equality because the other test may already have added
		// "library".
		assertEquals(true, aNames.containsAll(List.of("appgen", "expenses", "kywwy")));
		EntityEntity anExpense = AppGenFrontendDataManager.getInstance()
				.findEntityByParentApplicationAndName(anExpenses.getEntity(), "expense");
		assertEquals(anExpenses.getId(), anExpense.getParentApplicationId());
		assertEquals("Expense", anExpense.getDisplayEntity().getLabel());
		// The bundled expense entity is expected to have 5 fields.
		assertEquals(5, anExpense.getFieldsEntities().length);
		// An unknown id and an unknown name both give null.
		assertNull(AppGenFrontendDataManager.getInstance().getApplication(9999));
		assertNull(AppGenFrontendDataManager.getInstance().findApplicationByName("none"));
	}

	/** The model with its arrays in name order, since stored children keep no order. */
	private static Object sorted(Object aValue) {
		// Normalizes the same way as in ModelImportTest: each array becomes a sorted set of its
		// items' string forms, so order is ignored and equal items collapse.
		if (aValue instanceof JSONObject) {
			JSONObject anObject = (JSONObject) aValue;
			JSONObject aSorted = new JSONObject();
			anObject.keySet().forEach(aKey -> aSorted.put(aKey, sorted(anObject.get(aKey))));
			return aSorted;
		}
		if (aValue instanceof JSONArray) {
			TreeSet<String> anItems = new TreeSet<>();
			((JSONArray) aValue).forEach(anItem -> anItems.add(sorted(anItem).toString()));
			return new JSONArray(anItems);
		}
		return aValue;
	}
}
