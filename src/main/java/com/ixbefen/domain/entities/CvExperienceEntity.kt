/*
 * Holds one CV work-experience entry and parcels it by hand. writeToParcel writes the four
 * strings, then the two dates as Serializable, then the two string lists. The private Parcel
 * constructor reads them back in exactly that order, so adding or moving a field means changing
 * both. The companion is also the Parcelable CREATOR and holds the shared month-and-year display
 * format.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One work-experience entry of a CV. The dates are month precise; a null endDate means the job
 * goes on.
 */
data class CvExperienceEntity(
    var companyTitle: String? = null,
    var position: String? = null,
    var website: String? = null,
    var description: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var duties: ArrayList<String>? = null,
    var achievements: ArrayList<String>? = null
) : BaseEntity {

    /**
     * A date written as null reads back as null, which is why the casts are to Date?, and
     * createStringArrayList turns a list written as null back into null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyTitle)
        parcel.writeString(position)
        parcel.writeString(website)
        parcel.writeString(description)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeStringList(duties)
        parcel.writeStringList(achievements)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CvExperienceEntity> {
        /**
         * Delegates to the private constructor, so the read order lives in one place.
         */
        override fun createFromParcel(parcel: Parcel): CvExperienceEntity = CvExperienceEntity(parcel)

        override fun newArray(size: Int): Array<CvExperienceEntity?> = arrayOfNulls(size)

        /**
         * Month and year as shown to the user, e.g. "сентябрь 2021".
         */
        val DATE_FORMAT_EXTENDED: DateFormat = SimpleDateFormat("LLLL yyyy")
    }
}
