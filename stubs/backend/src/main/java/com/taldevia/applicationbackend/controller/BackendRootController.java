/* Stand-in for the outside framework's base of controllers of records that have no parent. */
package com.taldevia.applicationbackend.controller;

import com.taldevia.applicationbackend.domain.BackendEntity;

public abstract class BackendRootController<T extends BackendEntity, ID> extends BackendController<T, ID> {
}
