/*
 * Stand-in for the outside framework's web security: every /api/** request but the sign-in and the
 * language facade needs the header "Authorization: Bearer <token>", or is refused with 401.
 */
package com.taldevia.applicationbackend.configuration;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.AnonymousAuthenticationFilter;
import org.springframework.security.web.authentication.HttpStatusEntryPoint;
import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;
import org.springframework.web.filter.OncePerRequestFilter;

public class BackendSecurityConfig extends WebSecurityConfigurerAdapter {

	private static final String TOKEN_PREFIX = "Bearer ";

	@Resource(name = "tokenAuthenticationProvider")
	private AuthenticationProvider tokenAuthenticationProvider;

	@Override
	protected void configure(AuthenticationManagerBuilder aBuilder) {
		aBuilder.authenticationProvider(tokenAuthenticationProvider);
	}

	@Override
	protected void configure(HttpSecurity aSecurity) throws Exception {
		aSecurity.csrf().disable()
				.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
				.addFilterBefore(new TokenFilter(authenticationManager()), AnonymousAuthenticationFilter.class)
				.exceptionHandling().authenticationEntryPoint(new HttpStatusEntryPoint(HttpStatus.UNAUTHORIZED)).and()
				.authorizeRequests().antMatchers("/api/login", "/api/facade/**").permitAll()
				.antMatchers("/api/**").authenticated()
				.anyRequest().permitAll();
	}

	private static class TokenFilter extends OncePerRequestFilter {
		private final AuthenticationManager authenticationManager;

		TokenFilter(AuthenticationManager anAuthenticationManager) {
			authenticationManager = anAuthenticationManager;
		}

		@Override
		protected void doFilterInternal(HttpServletRequest aRequest, HttpServletResponse aResponse, FilterChain aChain)
				throws ServletException, IOException {
			String aHeader = aRequest.getHeader(HttpHeaders.AUTHORIZATION);
			if (aHeader != null && aHeader.startsWith(TOKEN_PREFIX)) {
				try {
					SecurityContextHolder.getContext().setAuthentication(authenticationManager.authenticate(
							new PreAuthenticatedAuthenticationToken(aHeader.substring(TOKEN_PREFIX.length()), "")));
				} catch (AuthenticationException e) {
					SecurityContextHolder.clearContext();
				}
			}
			aChain.doFilter(aRequest, aResponse);
		}
	}
}
