/*
 * Starts the backend in this JVM and wraps its Spring context and base URL, with helpers that send
 * JSON over HTTP. Spring creates its own instance of this class from context.initializer.classes
 * through the public constructor, and its initialize stores the new context in the static started.
 * The factories main and initialize then read started after the start call returns and wrap it in
 * a new instance. They rely on that start running the initializer before returning, and on one
 * start at a time, because started is a single static field.
 */
package com.taldevia.appgen.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.Map;

import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * The backend started in this JVM as its own start code starts it, on a free port with an in-memory
 * database, and a plain HTTP caller of it.
 */
public class TestBackend implements ApplicationContextInitializer<ConfigurableApplicationContext>, AutoCloseable {

	static final String ADMIN = "admin@appgen.example";
	static final String ADMIN_PASSWORD = "ADMIN_PASSWORD_PLACEHOLDER";
	static final String USER = "test@test.example";
	static final String USER_PASSWORD = "test";

	/**
	 * This field is static because the instance Spring calls is not the one the factories return.
	 */
	private static ConfigurableApplicationContext started;

	final ConfigurableApplicationContext context;
	final String url;
	private static final ObjectMapper JSON = new ObjectMapper();
	private static final HttpClient HTTP = HttpClient.newHttpClient();

	/**
	 * This constructor exists only for Spring's reflection; on such an instance, url and context
	 * stay null.
	 */
	public TestBackend() {
		context = null;
		url = null;
	}

	private TestBackend(ConfigurableApplicationContext aContext) {
		context = aContext;
		// With server.port=0 the server picks a free port, and local.server.port holds the one it
		// chose.
		url = "http://localhost:" + aContext.getEnvironment().getProperty("local.server.port");
	}

	@Override
	public void initialize(ConfigurableApplicationContext aContext) {
		started = aContext;
	}

	/**
	 * Each database name gives its own H2 in-memory database. DB_CLOSE_DELAY=-1 keeps it until the
	 * JVM ends, so starting again with the same name sees the earlier data, as ModelImportTest
	 * relies on.
	 */
	static String[] args(String aDatabase) {
		return new String[] { "--server.port=0", "--spring.datasource.url=jdbc:h2:mem:" + aDatabase + ";DB_CLOSE_DELAY=-1",
				"--context.initializer.classes=" + TestBackend.class.getName(), "--logging.level.root=WARN" };
	}

	/** Started by AppGenBackendCustomApplication.main, bundled models included. */
	static TestBackend main(String aDatabase) throws Exception {
		// started is read right after main returns, so main must return once the context is up.
		AppGenBackendCustomApplication.main(args(aDatabase));
		return new TestBackend(started);
	}

	/** Started by the application's initializer alone: the admin and the seeded test user exist. */
	static TestBackend initialize(String aDatabase) throws Exception {
		AppGenBackendApplication.initialize(args(aDatabase), AppGenBackendCustomApplication.class);
		return new TestBackend(started);
	}

	String login(String aLogin, String aPassword) {
		return call(HttpMethod.POST, "/api/login", null, Map.of("login", aLogin, "password", aPassword)).getBody()
				.get("values").get("token").asText();
	}

	/** The answer's status and JSON body (null when empty). */
	ResponseEntity<JsonNode> call(HttpMethod aMethod, String aPath, String aToken, Object aBody) {
		try {
			// Every call sends a JSON content type, even calls with no body.
			HttpRequest.Builder aRequest = HttpRequest.newBuilder(URI.create(url + aPath)).header("Content-Type",
					"application/json").method(aMethod.name(), aBody == null ? BodyPublishers.noBody()
							: BodyPublishers.ofString(JSON.writeValueAsString(aBody)));
			if (aToken != null) {
				aRequest.header("Authorization", "Bearer " + aToken);
			}
			HttpResponse<String> aResponse = HTTP.send(aRequest.build(), BodyHandlers.ofString());
			// An empty body becomes null, which is how tests detect records that are missing or
			// not visible.
			JsonNode aJSON = aResponse.body().isEmpty() ? null : JSON.readTree(aResponse.body());
			return ResponseEntity.status(aResponse.statusCode()).body(aJSON);
		} catch (IOException | InterruptedException e) {
			// Checked exceptions are wrapped so that the helpers need no throws clause in the
			// tests or their lambdas.
			throw new IllegalStateException(e);
		}
	}

	JsonNode get(String aPath, String aToken) {
		return call(HttpMethod.GET, aPath, aToken, null).getBody();
	}

	/** Posts a record to /api/{type}/add and gives back its new id. */
	int add(String aType, String aToken, Object aBody) {
		// The new id is read from values.id of the add answer.
		return call(HttpMethod.POST, "/api/" + aType + "/add", aToken, aBody).getBody().get("values").get("id").asInt();
	}

	@Override
	public void close() {
		// Closing the context stops the server; the in-memory database keeps its data because of
		// DB_CLOSE_DELAY=-1.
		context.close();
	}
}
