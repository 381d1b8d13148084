/* Stand-in for the outside framework's kinds of data event. */
package com.taldevia.applicationmetamodel.model.entity.system.dataevent;

public enum DataEventType {
	CREATE, UPDATE, DELETE
}
