/*
 * Checks how models get into the backend and come back out. The first test starts the backend
 * through its full main twice on the same "import" database. It checks that the bundled models are
 * imported once for the test user: three applications before and after the restart, and two users.
 * The second test imports a JSON metamodel from the test resources through AppUtil in-process and
 * compares the export with the input. Both sides first pass through sorted, so array order does
 * not matter.
 */
package com.taldevia.appgen.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.service.ApplicationService;
import com.taldevia.appgen.backend.service.UserService;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.model.descriptor.json.model.DescriptorMetaModel;
import com.taldevia.datatype.email.Email;

import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class ModelImportTest {

	/**
	 * Collecting names into a TreeSet makes the comparison independent of order, but it also hides
	 * duplicates, so the count is checked separately.
	 */
	private static Set<String> applicationNames(TestBackend aBackend, String aToken) {
		Set<String> aNames = new TreeSet<>();
		aBackend.get("/api/application/all", aToken).get("entities").forEach(anApp -> aNames.add(anApp.get("name").asText()));
		return aNames;
	}

	@Test
	void theBundledModelsAreImportedOnceForTheTestUser() throws Exception {
		try (TestBackend aBackend = TestBackend.main("import")) {
			String aToken = aBackend.login(TestBackend.USER, TestBackend.USER_PASSWORD);
			assertEquals(Set.of("appgen", "expenses", "kywwy"), applicationNames(aBackend, aToken));
			assertEquals(3, aBackend.get("/api/application/all", aToken).get("entities").size());

			JsonNode anExpenses = aBackend.get("/api/application/name/expenses", aToken);
			// Takes the first relation of expenses and expects it to run from report to expense.
			JsonNode aRelation = anExpenses.get("relations").get(0);
			assertEquals("CHILD_MULTIPLE", aRelation.get("type").asText());
			assertEquals("report", aBackend.get("/api/entity/" + aRelation.get("source").asInt(), aToken).get("name").asText());
			JsonNode anExpense = aBackend.get("/api/entity/" + aRelation.get("destination").asInt(), aToken);
			assertEquals("TABLE", anExpense.get("display").get("listType").asText());
			for (JsonNode aField : anExpense.get("fields")) {
				if (aField.get("name").asText().equals("category")) {
					assertEquals(3, aField.get("values").size());
				}
			}
		}
		// DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after the first context closes,
		// so the restart sees the first run's data. A second import would show 6 applications here
		// instead of 3.
		try (TestBackend aRestarted = TestBackend.main("import")) {
			String aToken = aRestarted.login(TestBackend.USER, TestBackend.USER_PASSWORD);
			assertEquals(3, aRestarted.get("/api/application/all", aToken).get("entities").size());
			String anAdmin = aRestarted.login(TestBackend.ADMIN, TestBackend.ADMIN_PASSWORD);
			// The two users are the admin and the test user; the restart must not add them again.
			assertEquals(2, aRestarted.get("/api/user/all", anAdmin).get("entities").size());
		}
	}

	@Test
	void anImportedModelExportsBackToTheSameContent() throws Exception {
		JSONObject aModel = new JSONObject(new String(getClass().getResourceAsStream("/roundtrip_metamodel.json")
				.readAllBytes(), "UTF-8"));
		try (TestBackend aBackend = TestBackend.initialize("roundtrip")) {
			// Services are taken from the BackEndModel singleton because the backend runs in this
			// JVM.
			UserService aUsers = (UserService) BackEndModel.getInstance().getEntity("user").getService();
			UserEntity aUser = aUsers.findByLogin(new Email(TestBackend.USER));
			AppUtil.importModel(aUser, new DescriptorMetaModel(aModel));

			ApplicationService anApplications = (ApplicationService) BackEndModel.getInstance().getEntity("application")
					.getService();
			// The imported application is found by its owner and by the name given in
			// roundtrip_metamodel.json.
			ApplicationEntity anApplication = anApplications.findByOwnerAndName(aUser, "library");
			assertEquals(sorted(aModel).toString(), sorted(AppUtil.exportModel(anApplication)).toString());

			// The second field of the first entity gets the type "enum" in lower case, and the
			// model is renamed so that it does not collide with "library". The expected type is
			// then set back to "ENUM", so the export must give the type in upper case.
			JSONObject aState = aModel.getJSONArray("entities").getJSONObject(0).getJSONArray("fields").getJSONObject(1);
			aState.put("type", "enum");
			aModel.put("name", "lower-case types");
			AppUtil.importModel(aUser, new DescriptorMetaModel(aModel));
			aState.put("type", "ENUM");
			assertEquals(sorted(aModel).toString(),
					sorted(AppUtil.exportModel(anApplications.findByOwnerAndName(aUser, "lower-case types"))).toString());
		}
	}

	/** The model with its arrays in name order, since stored children keep no order. */
	private static Object sorted(Object aValue) {
		// Objects are rebuilt with each value normalized recursively. Each array becomes a sorted
		// set of its items' string forms, for example [{"name":"b"},{"name":"a"}] becomes two
		// strings in a-then-b order. Items therefore turn into strings, and equal items collapse
		// into one.
		if (aValue instanceof JSONObject) {
			JSONObject anObject = (JSONObject) aValue;
			JSONObject aSorted = new JSONObject();
			anObject.keySet().forEach(aKey -> aSorted.put(aKey, sorted(anObject.get(aKey))));
			return aSorted;
		}
		if (aValue instanceof JSONArray) {
			JSONArray anArray = (JSONArray) aValue;
			TreeSet<String> anItems = new TreeSet<>();
			anArray.forEach(anItem -> anItems.add(sorted(anItem).toString()));
			return new JSONArray(anItems);
		}
		return aValue;
	}
}
