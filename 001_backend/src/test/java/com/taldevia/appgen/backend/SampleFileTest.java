/*
 * Signs in as the admin and stores one "sample" record with a value for each field listed below.
 * It reads the record back and compares every value by its JSON kind, then downloads the file
 * field with a raw HTTP client to check the bytes and content type. A second test checks the error
 * that a sample without a file gives on download.
 */
package com.taldevia.appgen.backend;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class SampleFileTest {

	/**
	 * These bytes are sent as base64 file data and must come back unchanged, both in the record's
	 * JSON and in the download.
	 */
	private static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

	private static TestBackend backend;
	private static String token;

	@BeforeAll
	static void start() throws Exception {
		backend = TestBackend.initialize("sample");
		token = backend.login(TestBackend.ADMIN, TestBackend.ADMIN_PASSWORD);
	}

	@AfterAll
	static void stop() {
		backend.close();
	}

	@Test
	void aSampleKeepsEveryValueAndServesItsFile() throws Exception {
		// A LinkedHashMap is used because Map.of takes at most 10 pairs and this record has 15.
		Map<String, Object> aSample = new LinkedHashMap<>();
		aSample.put("BOOLEAN_boolean", true);
		// DATE fields are sent as epoch milliseconds and must come back as the same numbers.
		aSample.put("DATE_date", 1700000000000L);
		aSample.put("DATE_time", 1700000001000L);
		aSample.put("DATE_timestamp", 1700000002345L);
		aSample.put("FILEDATA_filedata", Map.of("extension", "png", "data", Base64.getEncoder().encodeToString(PNG)));
		aSample.put("NUMBER_bigdecimal", 12.25);
		aSample.put("NUMBER_double", 3.5);
		aSample.put("NUMBER_integer", 7);
		aSample.put("NUMBER_long", 9000000000L);
		aSample.put("STRING_color", "#FF8800");
		aSample.put("STRING_email", "someone@test.example");
		aSample.put("STRING_password", "secret");
		aSample.put("STRING_text", "a text");
		aSample.put("STRING_textarea", "a\nlonger text");
		aSample.put("STRING_url", "https://test.example/page");
		int anId = backend.add("sample", token, aSample);

		JsonNode aStored = backend.get("/api/sample/" + anId, token);
		for (Map.Entry<String, Object> anEntry : aSample.entrySet()) {
			JsonNode aValue = aStored.get(anEntry.getKey());
			// Numbers are compared with BigDecimal.compareTo, which ignores scale, so a stored
			// 12.250 still matches the 12.25 that was sent.
			if (aValue.isNumber()) {
				assertEquals(0, aValue.decimalValue().compareTo(new BigDecimal(anEntry.getValue().toString())),
						anEntry.getKey());
			} else if (aValue.isObject()) {
				assertEquals("png", aValue.get("extension").asText());
				assertArrayEquals(PNG, aValue.get("data").binaryValue());
			} else {
				// Every other value is compared as text, for example true against "true".
				assertEquals(anEntry.getValue().toString(), aValue.asText(), anEntry.getKey());
			}
		}

		// TestBackend.call is not used here because it parses each body as JSON, while this answer
		// is raw file bytes. The path names the field in lower case.
		HttpResponse<byte[]> aFile = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.url
				+ "/api/sample/" + anId + "/filedata_filedata/get")).header("Authorization", "Bearer " + token).build(),
				BodyHandlers.ofByteArray());
		assertEquals(200, aFile.statusCode());
		assertEquals("image/png", aFile.headers().firstValue("Content-Type").orElse(null));
		assertArrayEquals(PNG, aFile.body());
	}

	@Test
	void aSampleWithoutAFileAnswersTheControllersError() {
		// The record is stored without the filedata field at all.
		int anId = backend.add("sample", token, Map.of("STRING_text", "no file"));
		ResponseEntity<JsonNode> aFile = backend.call(HttpMethod.GET, "/api/sample/" + anId + "/filedata_filedata/get",
				token, null);
		assertEquals(400, aFile.getStatusCodeValue());
		// The controller's message is compared word for word, including the record id.
		assertEquals("No value for field(filedata_filedata) of data of type(sample) width id(" + anId + ")",
				aFile.getBody().get("message").asText());
	}
}
