/*
 * Stand-in for the outside framework's error answers: an exception in a controller answers with its
 * message, 401 for a failed sign-in, 403 for a refused right, 400 otherwise.
 */
package com.taldevia.applicationbackend.controller;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.server.ResponseStatusException;

@RestControllerAdvice
public class BackendExceptionHandler {

	@ExceptionHandler(Exception.class)
	public ResponseEntity<WSResponseStatus> handle(Exception anException) {
		HttpStatus aStatus = anException instanceof AccessDeniedException ? HttpStatus.FORBIDDEN
				: anException instanceof AuthenticationException ? HttpStatus.UNAUTHORIZED
				: anException instanceof ResponseStatusException ? ((ResponseStatusException) anException).getStatus()
				: HttpStatus.BAD_REQUEST;
		return ResponseEntity.status(aStatus).body(new WSResponseStatus(anException.getMessage(), null));
	}
}
