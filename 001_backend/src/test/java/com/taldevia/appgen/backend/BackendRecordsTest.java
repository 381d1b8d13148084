/*
 * Drives the backend's REST API through the HTTP helpers of TestBackend, using one token of the
 * test user taken in start. The tests cover adding, finding and removing an entity under its
 * application, the exact error messages for unknown ids, and that one user cannot read, overwrite
 * or remove another user's application. They also check that removing an application removes its
 * entities and fields. All tests share the "records" database and the token, so each test asserts
 * only on applications it creates itself.
 */
package com.taldevia.appgen.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class BackendRecordsTest {

	private static TestBackend backend;
	private static String token;

	@BeforeAll
	static void start() throws Exception {
		backend = TestBackend.initialize("records");
		// No test here signs in as USER again, which matters because SignInTest shows that a new
		// sign-in makes the previous token answer 401.
		token = backend.login(TestBackend.USER, TestBackend.USER_PASSWORD);
	}

	@AfterAll
	static void stop() {
		backend.close();
	}

	@Test
	void anEntityIsAddedFoundAndRemovedUnderItsApplication() {
		// The API description is fetched with no token and must list the entity add path.
		assertTrue(backend.get("/v2/api-docs", null).get("paths").has("/api/entity/add"));
		// The template for a new application already carries an entities key.
		assertTrue(backend.get("/api/application/new", token).has("entities"));
		int anApplicationId = backend.add("application", token, Map.of("name", "Shop"));

		// Uses call instead of add so that the message "entity added" can be checked next to
		// values.id.
		ResponseEntity<JsonNode> anAdded = backend.call(HttpMethod.POST, "/api/entity/add", token,
				Map.of("name", "Invoice", "parentApplication", anApplicationId));
		assertEquals("entity added", anAdded.getBody().get("message").asText());
		int anId = anAdded.getBody().get("values").get("id").asInt();

		JsonNode anEntity = backend.get("/api/entity/" + anId, token);
		assertEquals("Invoice", anEntity.get("name").asText());
		// On read, parentApplication comes back as the bare id of the parent, not as a nested
		// object.
		assertEquals(anApplicationId, anEntity.get("parentApplication").asInt());
		// Three lookups must all find the same record: the list by parent, the lookup by parent
		// and name, and the application's own entities array.
		assertEquals(anId, backend.get("/api/entity/all/parentapplication/" + anApplicationId, token).get("entities")
				.get(0).get("id").asInt());
		assertEquals(anId, backend.get("/api/entity/parentapplication/name/" + anApplicationId + "/Invoice", token)
				.get("id").asInt());
		assertEquals(anId, backend.get("/api/application/" + anApplicationId, token).get("entities").get(0).get("id")
				.asInt());

		// After a 200 from remove, the GET answers with an empty body, which call turns into null.
		assertEquals(200, backend.call(HttpMethod.DELETE, "/api/entity/remove/" + anId, token, null).getStatusCodeValue());
		assertNull(backend.get("/api/entity/" + anId, token));
		assertEquals(0, backend.get("/api/application/" + anApplicationId, token).get("entities").size());
	}

	@Test
	void anUnknownIdIsRefusedWithTheControllersMessage() {
		ResponseEntity<JsonNode> aRemoved = backend.call(HttpMethod.DELETE, "/api/entity/remove/9999", token, null);
		assertEquals(400, aRemoved.getStatusCodeValue());
		// Both messages are compared word for word, and the wording differs: remove says "width
		// id", while listing under an unknown parent says "from id".
		assertEquals("Unknown data of type(entity) width id(9999)", aRemoved.getBody().get("message").asText());

		ResponseEntity<JsonNode> aListed = backend.call(HttpMethod.GET, "/api/field/all/parententity/9999", token, null);
		assertEquals(400, aListed.getStatusCodeValue());
		assertEquals("Unknown data of type(entity) from id(9999)", aListed.getBody().get("message").asText());
	}

	@Test
	void anotherUsersApplicationIsNeitherReadNorOverwrittenNorRemoved() {
		// The admin's application serves as another user's record for the test user to try to
		// reach.
		String anAdmin = backend.login(TestBackend.ADMIN, TestBackend.ADMIN_PASSWORD);
		int anId = backend.add("application", anAdmin, Map.of("name", "Private"));

		// Another user's application reads as null for this token, just as an unknown id does.
		assertNull(backend.get("/api/application/" + anId, token));
		// Posting to add with an existing id is an update. For an id owned by someone else, it is
		// refused with the same unknown-data message that a missing id gets.
		ResponseEntity<JsonNode> anOverwritten = backend.call(HttpMethod.POST, "/api/application/add", token,
				Map.of("id", anId, "name", "Taken"));
		assertEquals("Unknown data of type(application) width id(" + anId + ")",
				anOverwritten.getBody().get("message").asText());
		assertEquals(400, backend.call(HttpMethod.DELETE, "/api/application/remove/" + anId, token, null)
				.getStatusCodeValue());
		// The admin still reads the original name, so the refused update changed nothing.
		assertEquals("Private", backend.get("/api/application/" + anId, anAdmin).get("name").asText());

		// By contrast, the same add-with-id on the user's own application renames it.
		int anOwnId = backend.add("application", token, Map.of("name", "Mine"));
		backend.call(HttpMethod.POST, "/api/application/add", token, Map.of("id", anOwnId, "name", "Renamed"));
		assertEquals("Renamed", backend.get("/api/application/" + anOwnId, token).get("name").asText());
	}

	@Test
	void aRemovedApplicationTakesItsEntitiesAndFieldsAlong() {
		int anApplicationId = backend.add("application", token, Map.of("name", "Garage"));
		int anEntityId = backend.add("entity", token, Map.of("name", "Car", "parentApplication", anApplicationId));
		int aFieldId = backend.add("field", token, Map.of("name", "plate", "type", "TEXT", "parentEntity", anEntityId));

		// Only the application is removed; the asserts below show that its entity and field go
		// with it.
		backend.call(HttpMethod.DELETE, "/api/application/remove/" + anApplicationId, token, null);
		assertNull(backend.get("/api/entity/" + anEntityId, token));
		assertNull(backend.get("/api/field/" + aFieldId, token));
	}
}
