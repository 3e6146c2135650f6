/*
 * A lecturer of a class. Only email is non-nullable, and it is what a tap in ClassDetailsAdapter
 * passes on.
 */
package com.ixbefen.timetable.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimetableLecturer(
    val id: String?,
    val email: String,
    val fullName: String?,
    val avatarUrl: String?,
    val description: String?
) : Parcelable
