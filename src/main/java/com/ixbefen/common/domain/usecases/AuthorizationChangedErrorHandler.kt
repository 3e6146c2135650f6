/*
 * Error handler for fetching the signed-in user after a token change; it only logs the error
 * entity under the AuthorizationChanged tag.
 */
package com.ixbefen.common.domain.usecases

import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError

import timber.log.Timber

internal object AuthorizationChangedErrorHandler : OnResultError {
    override suspend fun onError(entity: ErrorEntity) {
        Timber.tag("AuthorizationChanged").e(entity.toString())
    }
}
