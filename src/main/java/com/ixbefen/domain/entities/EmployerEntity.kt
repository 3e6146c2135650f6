/*
 * Parcels an employer by hand, including its nested contacts and place. writeToParcel and the
 * private constructor must walk the fields in the same order. For contacts and place, a leading 0
 * or 1 marks null or present; after it, contacts come as a count followed by name/address pairs,
 * and place is written by PlaceEntity itself.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * A company offering vacancies. industry and division hold catalog ids.
 */
data class EmployerEntity(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val logo: String? = null,
    val website: String? = null,
    val vacanciesCount: Int = 0,
    val banner: String? = null,
    val industry: List<String>? = null,
    val division: List<String>? = null,
    val contacts: List<EmployerContactsEntity>? = null,
    val place: PlaceEntity? = null,
    val covers: List<String> = emptyList()
) : BaseEntity {

    /**
     * A null id becomes an empty string. The place flag follows all contact data, so it is read
     * only after the contacts are consumed. A null covers list falls back to emptyList().
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ArrayList<EmployerContactsEntity>().apply {
            // Reads the contact count, then that many name/address pairs, and rebuilds each
            // EmployerContactsEntity from them.
            repeat(parcel.readInt()) { add(EmployerContactsEntity(parcel.readString(), parcel.readString())) }
        },
        if (parcel.readInt() == 0) null else PlaceEntity.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList() ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(logo)
        parcel.writeString(website)
        parcel.writeInt(vacanciesCount)
        parcel.writeString(banner)
        parcel.writeStringList(industry)
        parcel.writeStringList(division)
        // For example, two offices are written as 1, 2, then four strings, while null contacts are
        // written as a single 0.
        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contacts.size)
            contacts.forEach {
                parcel.writeString(it.name)
                parcel.writeString(it.address)
            }
        }
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Passes the same parcel, so PlaceEntity's fields sit inline here and are read back by
            // PlaceEntity.CREATOR.
            place.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(covers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmployerEntity> {
        override fun createFromParcel(parcel: Parcel): EmployerEntity = EmployerEntity(parcel)

        override fun newArray(size: Int): Array<EmployerEntity?> = arrayOfNulls(size)
    }
}
