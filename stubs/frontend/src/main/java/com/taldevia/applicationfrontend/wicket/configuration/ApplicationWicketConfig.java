/* Stand-in for the outside framework's Wicket setup: the Wicket filter over every path. */
package com.taldevia.applicationfrontend.wicket.configuration;

import com.taldevia.applicationfrontend.wicket.FrontendWicketApplication;

import org.apache.wicket.protocol.http.WicketFilter;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;

public class ApplicationWicketConfig {

	@Bean
	public FilterRegistrationBean<WicketFilter> wicketFilter(FrontendWicketApplication anApplication) {
		WicketFilter aFilter = new WicketFilter(anApplication);
		aFilter.setFilterPath("");
		FilterRegistrationBean<WicketFilter> aRegistration = new FilterRegistrationBean<>(aFilter);
		aRegistration.addUrlPatterns("/*");
		aRegistration.addInitParameter(WicketFilter.FILTER_MAPPING_PARAM, "/*");
		return aRegistration;
	}
}
