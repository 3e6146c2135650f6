/*
 * Parcels the project side of an application by hand. It is written inline inside a
 * ProjectRequestEntity parcel, so writeToParcel and the private constructor must keep the same
 * field order.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * The project an application was made for. applicationDeadlineDate is already formatted for
 * display.
 */
data class ProjectRequestProjectEntity(
    val id: String?,
    val title: String?,
    val type: String?,
    val credits: Int,
    val applicationDeadlineDate: String?,
    val isDeadlineMissed: Boolean
) : BaseEntity {

    /**
     * isDeadlineMissed is read back from an int: any non-zero value is true, matching the 1 or 0
     * that writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeInt(credits)
        parcel.writeString(applicationDeadlineDate)
        // Parcel has no plain boolean write here, so the flag goes out as 1 for true and 0 for
        // false.
        parcel.writeInt(if (isDeadlineMissed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProjectRequestProjectEntity> {
        override fun createFromParcel(parcel: Parcel): ProjectRequestProjectEntity = ProjectRequestProjectEntity(parcel)

        override fun newArray(size: Int): Array<ProjectRequestProjectEntity?> = arrayOfNulls(size)
    }
}
