/*
 * Declares user lookups, local and remote, for a user, the signed-in account or a group; each may
 * yield null, and getMeRemote reports failures to a handler.
 */
package com.ixbefen.common.domain.repositories

import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.entities.UserEntity

interface UserRepository {
    suspend fun getUserLocal(userId: String?): UserEntity?

    suspend fun getUserRemote(userId: String?, addToDB: Boolean = true): UserEntity?

    suspend fun getMeRemote(
        onResultError: OnResultError?
    ): UserEntity?

    suspend fun getGroupRemote(
        groupId: String?
    ): UserEntity?
}
