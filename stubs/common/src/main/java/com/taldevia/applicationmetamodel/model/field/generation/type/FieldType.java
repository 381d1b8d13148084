/* Stand-in for the outside framework's field types. */
package com.taldevia.applicationmetamodel.model.field.generation.type;

public enum FieldType {
	BOOLEAN, COLOR, COLOREDINDICATOR, CONTAINER, DATE, DOUBLE, EMAIL, ENUM, FILEDATA, INDICATOR, INTEGER, LONG, PASSWORD, TEXT, TEXTAREA, TIME, TIMESTAMP, URL
}
