/* Stand-in for the outside framework's base of controllers of records that a user owns. */
package com.taldevia.applicationbackend.controller;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;

public abstract class BackendOwnedController<T extends BackendEntity, ID, U extends BackendUserEntity>
		extends BackendController<T, ID> {
}
