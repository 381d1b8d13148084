/*
 * Runs AppGenBackendClient against a backend started in this JVM with its own in-memory database
 * named "client". One test signs in, adds an application and an entity under it, reads the entity
 * and its parent's list, then deletes it and checks that both lookups show it gone. The other test
 * checks what the client does with a call made before sign-in and with unknown ids.
 */
package com.taldevia.appgen.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.taldevia.appgen.backend.client.AppGenBackendClient;
import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.applicationbackend.json.EntityList;

import javax.ws.rs.WebApplicationException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BackendClientTest {

	/**
	 * Shared by both tests, so records added by one test stay visible to the other; it is started
	 * in start and closed in stop.
	 */
	private static TestBackend backend;

	@BeforeAll
	static void start() throws Exception {
		backend = TestBackend.initialize("client");
	}

	@AfterAll
	static void stop() {
		backend.close();
	}

	@Test
	void theClientAddsGetsListsAndDeletes() throws Exception {
		AppGenBackendClient aClient = new AppGenBackendClient(backend.url);
		aClient.login(TestBackend.USER, TestBackend.USER_PASSWORD);

		ApplicationEntity anApplication = aClient.createApplication();
		anApplication.setName("Client app");
		// The object returned by addApplication replaces the local one because the id asserted
		// later comes only from it.
		anApplication = aClient.addApplication(anApplication);

		EntityEntity anEntity = aClient.createEntity();
		anEntity.setName("Invoice");
		anEntity.setParentApplication(anApplication);
		anEntity = aClient.addEntity(anEntity);
		assertEquals(anApplication.getId(), aClient.getEntity(anEntity.getId()).getParentApplication().getId());

		EntityList<EntityEntity> anEntities = aClient.getAllEntityFromParentApplication(anApplication.getId());
		assertEquals("Invoice", anEntities.getEntities().get(0).getName());

		aClient.deleteEntity(anEntity.getId());
		// After the delete, the client gives null for the id rather than throwing.
		assertNull(aClient.getEntity(anEntity.getId()));
		assertEquals(0, aClient.getAllEntityFromParentApplication(anApplication.getId()).getEntities().size());
	}

	@Test
	void anUnknownApplicationIsNullAndACallWithoutSignInIsRefused() {
		AppGenBackendClient aClient = new AppGenBackendClient(backend.url);
		// Before login, the client throws a WebApplicationException that carries the 401 status.
		assertEquals(401, assertThrows(WebApplicationException.class, () -> aClient.getApplication(1)).getResponse()
				.getStatus());
		aClient.login(TestBackend.USER, TestBackend.USER_PASSWORD);
		// An unknown application reads as null, but listing the entities of that same unknown
		// parent below answers 400.
		assertNull(aClient.getApplication(9999));
		assertEquals(400, assertThrows(WebApplicationException.class,
				() -> aClient.getAllEntityFromParentApplication(9999)).getResponse().getStatus());
	}
}
