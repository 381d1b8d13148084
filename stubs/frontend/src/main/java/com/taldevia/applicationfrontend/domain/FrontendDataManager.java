/*
 * Stand-in for the outside framework's frontend data manager: a REST client of the backend that
 * holds the session's sign-in token. Types and fields are the lower-case names of the backend's
 * paths: create -> GET /api/{type}/new, get -> /api/{type}/{id} (null when absent), getAll ->
 * /api/{type}/all, getUnique -> /api/{type}/{f1}/{f2}/{v1}/{v2}, getChilds -> the children nested
 * under that field of the record, the facades -> /api/facade/{type}/..., save -> POST
 * /api/{type}/add. A record read back keeps its owned children as their ids and leaves out its
 * child lists; saving it changes only the values it holds.
 */
package com.taldevia.applicationfrontend.domain;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrontendDataManager implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final HttpClient HTTP = HttpClient.newHttpClient();

	private final String url;
	private String token;

	public FrontendDataManager(String aUrl) {
		url = aUrl;
	}

	/** Signs in; false for an unknown login or a wrong password. */
	public boolean login(String aLogin, String aPassword) throws Exception {
		JSONObject aCredentials = new JSONObject().put("login", aLogin).put("password", aPassword);
		HttpResponse<String> aResponse = send("POST", "/api/login", aCredentials.toString());
		if (aResponse.statusCode() == 401) {
			return false;
		}
		token = read(aResponse).getJSONObject("values").getString("token");
		return true;
	}

	public FrontendEntity create(String aType) throws Exception {
		return toEntity(aType, get(path(aType, "new")));
	}

	public FrontendEntity get(String aType, Integer anId) throws Exception {
		return anId == null ? null : toEntity(aType, get(path(aType, anId)));
	}

	public FrontendEntity[] getAll(String aType) throws Exception {
		return toEntities(aType, get(path(aType, "all")).getJSONArray("entities"));
	}

	/** The one record whose fields have these values, paired by position; null when none has. */
	public FrontendEntity getUnique(String aType, String[] aFields, Object[] aValues) throws Exception {
		Object[] aSegments = Stream.of(new Object[] { aType }, aFields, aValues).flatMap(Arrays::stream).toArray();
		return toEntity(aType, get(path(aSegments)));
	}

	/** The children nested under that field of the record; null when there is no such record. */
	public FrontendEntity[] getChilds(String aType, Integer anId, String aField) throws Exception {
		JSONObject aParent = get(path(aType, anId));
		if (aParent == null) {
			return null;
		}
		Object aChilds = aParent.opt(findKey(aParent, aField));
		return toEntities(null, aChilds instanceof JSONArray ? (JSONArray) aChilds : new JSONArray());
	}

	public FrontendEntity[] getAllFacade(String aType) throws Exception {
		return toEntities(aType, get(path("facade", aType, "all")).getJSONArray("entities"));
	}

	public FrontendEntity getFacade(String aType, Integer anId) throws Exception {
		return anId == null ? null : toEntity(aType, get(path("facade", aType, anId)));
	}

	/** Stores the record; a new one gets its id. */
	public void save(FrontendEntity anEntity) throws Exception {
		JSONObject aBody = anEntity.getEntityId() == null ? null : get(path(anEntity.getType(), anEntity.getEntityId()));
		if (aBody == null) {
			aBody = new JSONObject();
		}
		for (Map.Entry<String, Object> aValue : anEntity.getData().getValues().entrySet()) {
			String aKey = findKey(aBody, aValue.getKey());
			Object aStored = aBody.opt(aKey);
			if (!(aStored instanceof JSONArray || isEntity(aStored))) {
				aBody.put(aKey, aValue.getValue() == null ? JSONObject.NULL : aValue.getValue());
			}
		}
		aBody.put("id", anEntity.getEntityId() == null ? JSONObject.NULL : anEntity.getEntityId());
		JSONObject aStatus = read(send("POST", path(anEntity.getType(), "add"), aBody.toString()));
		anEntity.setEntityId(Integer.valueOf(aStatus.getJSONObject("values").getString("id")));
	}

	private static String path(Object... aSegments) {
		return "/api/" + Arrays.stream(aSegments)
				.map(aSegment -> URLEncoder.encode(String.valueOf(aSegment), StandardCharsets.UTF_8).replace("+", "%20"))
				.collect(Collectors.joining("/"));
	}

	private HttpResponse<String> send(String aMethod, String aPath, String aBody) throws Exception {
		HttpRequest.Builder aRequest = HttpRequest.newBuilder(URI.create(url + aPath))
				.header("Content-Type", "application/json")
				.method(aMethod, aBody == null ? BodyPublishers.noBody() : BodyPublishers.ofString(aBody));
		if (token != null) {
			aRequest.header("Authorization", "Bearer " + token);
		}
		return HTTP.send(aRequest.build(), BodyHandlers.ofString());
	}

	private JSONObject get(String aPath) throws Exception {
		return read(send("GET", aPath, null));
	}

	/** The answer's JSON, null when empty; a refused call throws with the backend's message. */
	private static JSONObject read(HttpResponse<String> aResponse) throws IOException {
		JSONObject aJSON = aResponse.body().isEmpty() ? null : new JSONObject(aResponse.body());
		if (aResponse.statusCode() >= 300) {
			throw new IOException(aJSON != null && aJSON.has("message") ? aJSON.optString("message")
					: "HTTP " + aResponse.statusCode());
		}
		return aJSON;
	}

	private static String findKey(JSONObject anObject, String aKey) {
		return anObject.keySet().stream().filter(aKey::equalsIgnoreCase).findFirst().orElse(aKey);
	}

	private static boolean isEntity(Object aValue) {
		return aValue instanceof JSONObject && ((JSONObject) aValue).has("entityName");
	}

	/** A type of null takes each record's own type. */
	private static FrontendEntity[] toEntities(String aType, JSONArray anArray) {
		List<FrontendEntity> anEntities = new ArrayList<>();
		for (int i = 0; i < anArray.length(); i++) {
			anEntities.add(toEntity(aType, anArray.getJSONObject(i)));
		}
		return anEntities.toArray(new FrontendEntity[0]);
	}

	private static FrontendEntity toEntity(String aType, JSONObject aJSON) {
		if (aJSON == null) {
			return null;
		}
		FrontendEntity anEntity = new FrontendEntity(aType != null ? aType : aJSON.getString("entityName").toLowerCase());
		anEntity.setEntityId(aJSON.isNull("id") ? null : aJSON.getInt("id"));
		for (String aKey : aJSON.keySet()) {
			Object aValue = aJSON.get(aKey);
			if (aKey.equals("id") || aKey.equals("entityName") || aValue instanceof JSONArray) {
				continue;
			}
			if (isEntity(aValue)) {
				aValue = ((JSONObject) aValue).opt("id");
			} else if (aValue instanceof JSONObject) {
				aValue = new HashMap<>(((JSONObject) aValue).toMap());
			}
			anEntity.getData().getValues().put(aKey.toLowerCase(), aValue == JSONObject.NULL ? null : aValue);
		}
		return anEntity;
	}
}
