package com.ixbefen.timetable.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link to the online stream of a class.
 */
@Parcelize
data class TimetableStream(
    val link: String?,
    val description: String?
) : Parcelable
