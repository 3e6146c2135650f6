package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * The user's library card; issuedDate is "yyyy-MM-dd".
 */
@Parcelize
data class LibraryUserEntity(
    val id: Int,
    val fullName: String?,
    val barcode: String?,
    val issuedDate: String?
) : BaseEntity
