/*
 * Adapts a project manager to UserEntity by passing image as the avatar and position as the
 * description, and parcels it by hand through CREATOR.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.UserEntity

/**
 * A project's manager, shown like any user: image is the avatar and position the description.
 */
class ManagerEntity(
    id: String?,
    name: String?,
    val image: String?,
    val position: String?
) : UserEntity(
    id = id,
    name = name,
    avatar = image,
    description = position
) {

    /**
     * Writes id and name from UserEntity, then image and position. createFromParcel reads the four
     * strings in this order and passes them to the constructor in its parameter order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(position)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ManagerEntity> {
        override fun createFromParcel(parcel: Parcel): ManagerEntity = ManagerEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ManagerEntity?> = arrayOfNulls(size)
    }
}
