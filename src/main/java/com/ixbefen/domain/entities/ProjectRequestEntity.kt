/*
 * Parcels a project application by hand, with the project it was made for nested inside. The
 * private constructor, reached through CREATOR, reads the fields in the order writeToParcel writes
 * them. A 0 or 1 before the project tells whether one follows.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * An application for a project. cv is the id of the CV sent with it.
 */
data class ProjectRequestEntity(
    val id: String,
    val email: String?,
    val description: String?,
    val contacts: String?,
    val cv: String?,
    val project: ProjectRequestProjectEntity?,
    val status: String?
) : BaseEntity {

    /**
     * A null id read back becomes an empty string. The project flag is read before the parcel is
     * handed to ProjectRequestProjectEntity.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProjectRequestProjectEntity.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(description)
        parcel.writeString(contacts)
        parcel.writeString(cv)
        // The nested project's fields follow this flag inline, so status is written after them and
        // must be read last.
        if (project == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            project.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProjectRequestEntity> {
        override fun createFromParcel(parcel: Parcel): ProjectRequestEntity = ProjectRequestEntity(parcel)

        override fun newArray(size: Int): Array<ProjectRequestEntity?> = arrayOfNulls(size)
    }
}
