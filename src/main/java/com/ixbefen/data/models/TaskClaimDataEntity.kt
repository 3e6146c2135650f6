/*
 * Gson model of a task claim with its text, state, url, timestamps and two people, converted in
 * one direction to the domain entity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.TaskClaimEntity

data class TaskClaimDataEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("state_name")
    val stateName: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("applicant")
    val applicant: TaskClaimPersonDataEntity?,
    @SerializedName("executor")
    val executor: TaskClaimPersonDataEntity?
) : BaseDataEntity<TaskClaimEntity> {

    /**
     * The timestamps stay as unparsed strings, and the applicant and executor are converted only
     * when present.
     */
    override fun toEntity(): TaskClaimEntity = TaskClaimEntity(
        id, text, stateName, url, createdAt, updatedAt, applicant?.toEntity(), executor?.toEntity()
    )
}
