package com.ixbefen.search.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.domain.entities.BuildingLocationEntity
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * An auditorium: name, address (description), type, photos, facilities and the building's
 * location.
 */
@Parcelize
data class AuditoriumEntity(
    val id: String?,
    val fullName: String?,
    val description: String?,
    val audType: String?,
    val images: List<String>?,
    val facilities: List<AuditoriumFacilityEntity>?,
    val hasTimetable: Boolean?,
    val location: BuildingLocationEntity?
) : BaseEntity {

    /**
     * Today's classes (start, end), filled from the auditorium's timetable.
     */
    @IgnoredOnParcel
    var timetable: ArrayList<Pair<Date, Date>>? = null
}
