/*
 * Gson model of a task service with id, name, description, icon, category and url. Every field is
 * optional and is passed by position into the domain entity in declaration order.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.TaskServiceEntity

data class TaskServiceDataEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("url")
    val url: String?
) : BaseDataEntity<TaskServiceEntity> {

    override fun toEntity(): TaskServiceEntity = TaskServiceEntity(id, name, description, icon, category, url)
}
