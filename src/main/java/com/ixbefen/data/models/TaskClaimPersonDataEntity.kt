/*
 * Holds a person on a task claim; the avatar is read from the avatar_url key and passed on as is.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.TaskClaimPersonEntity

data class TaskClaimPersonDataEntity(
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("avatar_url")
    val avatar: String?,
    @SerializedName("email")
    val email: String?
) : BaseDataEntity<TaskClaimPersonEntity> {

    override fun toEntity(): TaskClaimPersonEntity = TaskClaimPersonEntity(fullName, avatar, email)
}
