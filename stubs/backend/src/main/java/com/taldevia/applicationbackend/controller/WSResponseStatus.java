/* Stand-in for the outside framework's answer of a web service: {"message": ..., "values": {...}}. */
package com.taldevia.applicationbackend.controller;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import org.springframework.http.ResponseEntity;

public class WSResponseStatus {

	private final String message;
	private final Map<String, String> values;

	public WSResponseStatus(String aMessage, Map<String, String> aValues) {
		message = aMessage;
		values = aValues;
	}

	@JsonProperty
	public String getMessage() {
		return message;
	}

	@JsonProperty
	public Map<String, String> getValues() {
		return values;
	}

	/** A 200 answer with the message and the values. */
	public static ResponseEntity<WSResponseStatus> createResponseStatus(String aMessage, Map<String, String> aValues) {
		return ResponseEntity.ok(new WSResponseStatus(aMessage, aValues));
	}
}
