/*
 * Describes a helpdesk request type with an id, name and description, all optional. It is
 * parcelled as three strings in field order and rebuilt positionally from them.
 */
package com.ixbefen.covid.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class CovidHelpdeskRequestTypeEntity(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null
) : BaseEntity {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<CovidHelpdeskRequestTypeEntity> {
        override fun createFromParcel(parcel: Parcel): CovidHelpdeskRequestTypeEntity {
            // Positional arguments map to id, name, description, matching the write order;
            // readString returns null for a null written by writeString, so no flags are needed.
            return CovidHelpdeskRequestTypeEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CovidHelpdeskRequestTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
