/*
 * Checks sign-in and access rules on a backend with its own "signin" database. Each test signs in
 * for itself, and status keeps only the status code of an answer. The tests cover token
 * replacement, refused sign-ins and tokens, per-owner visibility of applications, and admin-only
 * controllers.
 */
package com.taldevia.appgen.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class SignInTest {

	private static TestBackend backend;

	@BeforeAll
	static void start() throws Exception {
		backend = TestBackend.initialize("signin");
	}

	@AfterAll
	static void stop() {
		backend.close();
	}

	private int status(HttpMethod aMethod, String aPath, String aToken, Object aBody) {
		return backend.call(aMethod, aPath, aToken, aBody).getStatusCodeValue();
	}

	@Test
	void aSignedInUserUsesItsTokenAndANewSignInReplacesIt() {
		String aToken = backend.login(TestBackend.USER, TestBackend.USER_PASSWORD);
		assertEquals(200, status(HttpMethod.GET, "/api/application/all", aToken, null));

		// A new sign-in gives a different token and makes the old one answer 401, so each user has
		// one live token.
		String aNewToken = backend.login(TestBackend.USER, TestBackend.USER_PASSWORD);
		assertNotEquals(aToken, aNewToken);
		assertEquals(401, status(HttpMethod.GET, "/api/application/all", aToken, null));
		assertEquals(200, status(HttpMethod.GET, "/api/application/all", aNewToken, null));
	}

	@Test
	void aWrongPasswordAnUnknownLoginAndAMissingTokenAreRefused() {
		// A wrong password and an unknown login get the same 401 from the login endpoint.
		assertEquals(401, status(HttpMethod.POST, "/api/login", null,
				Map.of("login", TestBackend.USER, "password", "wrong")));
		assertEquals(401, status(HttpMethod.POST, "/api/login", null,
				Map.of("login", "nobody@test.example", "password", TestBackend.USER_PASSWORD)));
		assertEquals(401, status(HttpMethod.GET, "/api/application/all", null, null));
		// An unknown token gets 401, the same as having no token, while a known non-admin token
		// gets 403 below.
		assertEquals(401, status(HttpMethod.GET, "/api/entity/1", "no-such-token", null));
	}

	@Test
	void aUserSeesOnlyItsOwnApplications() {
		String aUser = backend.login(TestBackend.USER, TestBackend.USER_PASSWORD);
		String anAdmin = backend.login(TestBackend.ADMIN, TestBackend.ADMIN_PASSWORD);
		backend.add("application", aUser, Map.of("name", "Private"));

		JsonNode anOwned = backend.get("/api/application/name/Private", aUser);
		// The owner is stored as the user's id; the admin looks the user up by login to get that
		// id.
		assertEquals(backend.get("/api/user/login/" + TestBackend.USER, anAdmin).get("id"), anOwned.get("owner"));
		// Exactly 1 holds because no other test in this class adds an application for USER.
		assertEquals(1, backend.get("/api/application/all", aUser).get("entities").size());
		// Even the admin sees only applications it owns.
		assertEquals(0, backend.get("/api/application/all", anAdmin).get("entities").size());
		assertNull(backend.get("/api/application/name/Private", anAdmin));
	}

	@Test
	void onlyAnAdminReachesTheAdminControllers() {
		String aUser = backend.login(TestBackend.USER, TestBackend.USER_PASSWORD);
		String anAdmin = backend.login(TestBackend.ADMIN, TestBackend.ADMIN_PASSWORD);
		// A signed-in user without the admin role gets 403 on both admin controllers.
		assertEquals(403, status(HttpMethod.GET, "/api/user/all", aUser, null));
		assertEquals(403, status(HttpMethod.POST, "/api/language/add", aUser, Map.of("code", "FR")));
		assertEquals(200, status(HttpMethod.POST, "/api/language/add", anAdmin, Map.of("code", "FR")));
	}
}
