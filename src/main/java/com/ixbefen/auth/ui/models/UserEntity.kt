/*
 * Parcelable user model holding only an optional avatar string.
 */
package com.ixbefen.auth.ui.models

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEntity (
    var avatar: String? = null,
) : BaseEntity
