package com.ixbefen.common.domain.entities

/**
 * Called by repositories when a request ends with an error body.
 */
fun interface OnResultError {
    suspend fun onError(entity: ErrorEntity)
}
