/*
 * Defines a vacancy record that Android can pass between components by writing it field by field
 * into a Parcel and rebuilding it from one. The secondary constructor and writeToParcel must
 * handle the same fields in the same order, with the same presence flags, or every later read
 * lands on the wrong bytes. CREATOR is the entry point Android uses to rebuild instances, and
 * dateFormatter is a shared formatter for dates.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.parcelableCreator
import java.text.SimpleDateFormat
import java.util.Date

data class VacancyEntity(
    val id: String = "",
    val title: String? = "",
    val employmentType: ArrayList<String>? = null,
    val language: String? = "",
    val createdAt: Date? = null,
    var favourite: Boolean? = false,
    var industry: ArrayList<String>? = null,
    var division: ArrayList<String>? = null,
    val employer: EmployerEntity? = null,
    val place: PlaceEntity? = null,
    val descriptionBlocks: List<DescriptionBlockEntity>? = null,
    val salaryEntity: SalaryEntity? = null,
    var request: VacancyRequestEntity? = null,
    var thirdPartyPlatformEntity: ThirdPartyPlatformEntity? = null,
    var status: VacancyStatus,
    var contact: ContactEntity?
) : BaseEntity {

    /**
     * Reads values in exactly the order writeToParcel wrote them. favourite takes two ints, a
     * presence flag and then 1 or 0, so a written 1,0 yields false. salaryEntity is read through
     * readParcelable, which uses the class information that writeParcelable stored rather than a
     * presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else EmployerEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PlaceEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else {
            // The list is only read after its presence flag is 1; the size says how many blocks to
            // rebuild in a row.
            val size = parcel.readInt()
            val list = ArrayList<DescriptionBlockEntity>(size)
            repeat(size) { list.add(DescriptionBlockEntity.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readParcelable(VacancyEntity::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcelableCreator<VacancyRequestEntity>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ThirdPartyPlatformEntity.CREATOR.createFromParcel(parcel),
        VacancyStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else ContactEntity.CREATOR.createFromParcel(parcel),
    )

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is read back with !!, so it must never be written as null.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeStringList(employmentType)
        parcel.writeString(language)
        parcel.writeSerializable(createdAt)
        if (favourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favourite!!) 1 else 0)
        }
        parcel.writeStringList(industry)
        parcel.writeStringList(division)
        if (employer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            employer.writeToParcel(parcel, flags)
        }
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            place.writeToParcel(parcel, flags)
        }
        if (descriptionBlocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the blocks so the reader knows when to stop; an empty
            // list writes flag 1 and size 0.
            parcel.writeInt(descriptionBlocks.size)
            descriptionBlocks.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeParcelable(salaryEntity, flags)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request!!.writeToParcel(parcel, flags)
        }
        if (thirdPartyPlatformEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thirdPartyPlatformEntity!!.writeToParcel(parcel, flags)
        }
        // status is stored by its enum name, and valueOf throws if that name no longer matches a
        // constant.
        parcel.writeString(status.name)
        if (contact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contact!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VacancyEntity> {
            override fun createFromParcel(parcel: Parcel): VacancyEntity {
                return VacancyEntity(parcel)
            }

            // Returns empty slots; Android fills them in itself.
            override fun newArray(size: Int): Array<VacancyEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * No locale is passed, so month abbreviations follow the device's default locale.
         */
        val dateFormatter = SimpleDateFormat("dd MMM yyyy")
    }
}
