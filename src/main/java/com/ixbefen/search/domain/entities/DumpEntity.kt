package com.ixbefen.search.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A search result: a person, a group, an auditorium, a course or a service (see type).
 */
@Parcelize
data class DumpEntity(
    val id: String?,
    val fullName: String?,
    val avatar: String?,
    val description: String?,
    val email: String?,
    val type: String?
) : BaseEntity {

    /**
     * Set for the rows that come from the recent searches kept on the device.
     */
    @IgnoredOnParcel
    var cached: Boolean = false
}
