/* Stand-in for the outside framework's base of the data event controller; it serves nothing here. */
package com.taldevia.applicationbackend.controller;

import com.taldevia.applicationbackend.domain.BackendDataEventEntity;

public abstract class EventController<E extends BackendDataEventEntity> {
}
