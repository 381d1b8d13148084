/* Stand-in for the outside framework's language codes. */
package com.taldevia.applicationmetamodel.model.entity.system.language;

public enum LanguageCode {
	EN, FR
}
