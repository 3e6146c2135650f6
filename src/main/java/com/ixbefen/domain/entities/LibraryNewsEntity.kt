package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A library news item; annotation is plain text.
 */
@Parcelize
data class LibraryNewsEntity(
    val id: Int,
    val title: String?,
    val link: String?,
    val annotation: String,
    val datetime: Date?
) : BaseEntity
