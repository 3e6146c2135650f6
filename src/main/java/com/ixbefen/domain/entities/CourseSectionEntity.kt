/*
 * Holds an optional section title and description, serialised as two strings in that order.
 * CourseEntity writes sections inline with writeToParcel and reads them through this companion
 * CREATOR, so this field order is also part of CourseEntity's format.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class CourseSectionEntity(
    val title: String?,
    val description: String?
) : BaseEntity, Parcelable {

    companion object CREATOR : Parcelable.Creator<CourseSectionEntity> {
        override fun createFromParcel(parcel: Parcel): CourseSectionEntity {
            return CourseSectionEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseSectionEntity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }
}
