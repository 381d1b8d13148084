/*
 * Runs the built backend jar as a child process on a free port, with its output in
 * target/backend.log, and polls it until it answers. It then starts the frontend in this JVM
 * without a web server, pointed at that backend, and drives the Wicket application through a
 * WicketTester. As in TestBackend, the context reaches the returned object through the static
 * started, which the initializer instance that Spring creates sets during main. close shuts the
 * pieces down in reverse order of start.
 */
package com.taldevia.appgen.frontend;

import com.taldevia.applicationfrontend.wicket.FrontendWicketApplication;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.apache.wicket.util.tester.FormTester;
import org.apache.wicket.util.tester.WicketTester;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The built backend jar run as a child process on a free port with an in-memory database, and the
 * frontend started by its own main against it, its Wicket application driven by a WicketTester.
 */
public class TestFrontend implements ApplicationContextInitializer<ConfigurableApplicationContext>, AutoCloseable {

	static final String USER = "test@test.example";
	static final String USER_PASSWORD = "test";
	static final String ADMIN = "admin@appgen.example";
	static final String ADMIN_PASSWORD = "ADMIN_PASSWORD_PLACEHOLDER";

	private static ConfigurableApplicationContext started;

	private Process backend;
	private ConfigurableApplicationContext frontend;
	WicketTester tester;

	@Override
	public void initialize(ConfigurableApplicationContext aContext) {
		started = aContext;
	}

	static TestFrontend start() throws Exception {
		TestFrontend aServers = new TestFrontend();
		int aPort;
		// Opening a socket on port 0 and closing it again yields a port number that was free at
		// that moment, which is then given to the backend.
		try (ServerSocket aSocket = new ServerSocket(0)) {
			aPort = aSocket.getLocalPort();
		}
		// The relative path assumes the tests run from the 002_frontend directory, with the
		// backend module already packaged.
		File aJar = new File("../001_backend/target/appgen-backend-1.0.0-SNAPSHOT.jar");
		if (!aJar.exists()) {
			throw new IllegalStateException("Build the backend first: mvn verify from the project's root");
		}
		// The child runs on the same Java as the tests. Its database name is fixed, but each
		// process has its own memory, so every start begins empty.
		aServers.backend = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar", aJar.getPath(),
				"--server.port=" + aPort, "--spring.datasource.url=jdbc:h2:mem:frontend", "--logging.level.root=WARN")
				.redirectErrorStream(true).redirectOutput(new File("target/backend.log")).start();
		String aUrl = "http://localhost:" + aPort;
		// The frontend is started only once the backend's API description answers 200.
		waitFor(aUrl + "/v2/api-docs");

		// With no web server, the WicketTester drives the Wicket application bean directly.
		AppGenFrontendCustomApplication.main(new String[] { "--spring.main.web-application-type=none",
				"--appgen.backend.url=" + aUrl, "--context.initializer.classes=" + TestFrontend.class.getName(),
				"--logging.level.root=WARN" });
		aServers.frontend = started;
		aServers.tester = new WicketTester(started.getBean(FrontendWicketApplication.class));
		return aServers;
	}

	private static void waitFor(String anUrl) throws Exception {
		// At most 180 tries 500 ms apart, about 90 seconds, before giving up.
		for (int i = 0; i < 180; i++) {
			try {
				HttpURLConnection aConnection = (HttpURLConnection) new URL(anUrl).openConnection();
				if (aConnection.getResponseCode() == 200) {
					return;
				}
			} catch (java.io.IOException e) {
				// not answering yet
			}
			Thread.sleep(500);
		}
		throw new IllegalStateException("The backend did not start: see target/backend.log");
	}

	/** Fills in and submits the sign-in page that the tester shows. */
	void signIn(String aLogin, String aPassword) {
		FormTester aForm = tester.newFormTester("form");
		aForm.setValue("login", aLogin);
		aForm.setValue("password", aPassword);
		aForm.submit("submit");
	}

	@Override
	public void close() {
		// Shuts down in reverse order of start: the tester, then the frontend context, then the
		// backend process.
		tester.destroy();
		frontend.close();
		backend.destroy();
	}
}
