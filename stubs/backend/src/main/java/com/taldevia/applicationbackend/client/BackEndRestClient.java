/*
 * Stand-in for the outside framework's REST client of a backend, on a JAX-RS (Jersey) client with
 * the same JSON setup as the server. A resource name maps to the lower-case path /api/<name>/...
 * Every call but login carries the token that login gives. A refused call throws
 * WebApplicationException with the server's status and message.
 */
package com.taldevia.applicationbackend.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.json.EntityJson;
import com.taldevia.applicationbackend.json.EntityList;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public class BackEndRestClient {

	private final String rootUrl;
	private final Client client = ClientBuilder.newClient();
	private final ObjectMapper mapper = EntityJson.createMapper((aClass, anId) -> {
		try {
			BackendEntity anEntity = (BackendEntity) aClass.getDeclaredConstructor().newInstance();
			anEntity.setId(anId);
			return anEntity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	});
	private String token;

	public BackEndRestClient(String aRootUrl) {
		rootUrl = aRootUrl;
	}

	/** Signs in (POST /api/login); the token goes with every later call. */
	public void login(String aLogin, String aPassword) {
		WebTarget aTarget = client.target(rootUrl).path("api").path("login");
		token = call(aTarget, "POST", Map.of("login", aLogin, "password", aPassword)).get("values").get("token")
				.asText();
	}

	protected WebTarget getDataTarget(String aResource) {
		return client.target(rootUrl).path("api").path(aResource.toLowerCase());
	}

	/** The record, or null when the server has none with that id. */
	protected <T> T get(String aResource, Class<T> aClass, int anId) {
		return read(call(getDataTarget(aResource).path(String.valueOf(anId)), "GET", null), aClass);
	}

	/** A new record, not stored yet. */
	protected <T> T create(String aResource, Class<T> aClass) {
		return read(call(getDataTarget(aResource).path("new"), "GET", null), aClass);
	}

	protected void delete(String aResource, int anId) throws Exception {
		call(getDataTarget(aResource).path("remove").path(String.valueOf(anId)), "DELETE", null);
	}

	/** Stores the record and gives back the stored one. */
	protected <T> T add(String aResource, Class<T> aClass, T aData) throws Exception {
		JsonNode aStatus = call(getDataTarget(aResource).path("add"), "POST", aData);
		return get(aResource, aClass, aStatus.get("values").get("id").asInt());
	}

	protected <T> EntityList<T> getAll(String aResource) {
		return readList(call(getDataTarget(aResource).path("all"), "GET", null));
	}

	protected <T> EntityList<T> getAllFromParent(String aResource, String aParentField, int aParentId) {
		return readList(call(getDataTarget(aResource).path("all").path(aParentField.toLowerCase())
				.path(String.valueOf(aParentId)), "GET", null));
	}

	private JsonNode call(WebTarget aTarget, String aMethod, Object aBody) {
		try {
			Invocation.Builder aRequest = aTarget.request(MediaType.APPLICATION_JSON);
			if (token != null) {
				aRequest.header(HttpHeaders.AUTHORIZATION, "Bearer " + token);
			}
			Response aResponse = aBody == null ? aRequest.method(aMethod)
					: aRequest.method(aMethod, Entity.json(mapper.writeValueAsString(aBody)));
			String aText = aResponse.readEntity(String.class);
			JsonNode aNode = aText == null || aText.isEmpty() ? null : mapper.readTree(aText);
			if (aResponse.getStatus() >= 300) {
				String aMessage = aNode != null && aNode.hasNonNull("message") ? aNode.get("message").asText()
						: "HTTP " + aResponse.getStatus();
				throw new WebApplicationException(aMessage, aResponse.getStatus());
			}
			return aNode;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private <T> T read(JsonNode aNode, Class<T> aClass) {
		try {
			return aNode == null ? null : mapper.treeToValue(aNode, aClass);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private <T> EntityList<T> readList(JsonNode aNode) {
		List<T> anEntities = new ArrayList<>();
		if (aNode.hasNonNull("entityClass")) {
			try {
				Class<?> aClass = Class.forName(aNode.get("entityClass").asText());
				if (!BackendEntity.class.isAssignableFrom(aClass)) {
					throw new IllegalStateException("Not an entity: " + aClass.getName());
				}
				for (JsonNode anItem : aNode.get("entities")) {
					anEntities.add((T) read(anItem, aClass));
				}
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return new EntityList<>(anEntities);
	}
}
