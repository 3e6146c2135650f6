/*
 * Parcelable record with a nullable id, email and code, all of them required constructor
 * arguments.
 */
package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class YandexPlusCodeEntity(
    val id: String?,
    val email: String?,
    val code: String?
) : BaseEntity
