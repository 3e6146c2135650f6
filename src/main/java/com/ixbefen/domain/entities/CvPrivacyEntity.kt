/*
 * Carries a CV's five nullable privacy flags across Android parcels by hand. The private
 * constructor reads the values back in the same order that writeToParcel writes them, and CREATOR
 * passes each parcel to that constructor. Adding or moving a flag means changing both places in
 * step.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * Which parts of a CV are hidden: true hides the field, null leaves the server's default.
 */
data class CvPrivacyEntity(
    var bdate: Boolean? = null,
    var rating: Boolean? = null,
    var phone: Boolean? = null,
    var telegram: Boolean? = null,
    var education: Boolean? = null
) : BaseEntity {

    /**
     * readValue keeps null apart from false, so a flag left null stays null after the round trip.
     * A value that is not a Boolean also comes back as null through the safe cast.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(bdate)
        parcel.writeValue(rating)
        parcel.writeValue(phone)
        parcel.writeValue(telegram)
        parcel.writeValue(education)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CvPrivacyEntity> {
        override fun createFromParcel(parcel: Parcel): CvPrivacyEntity = CvPrivacyEntity(parcel)

        override fun newArray(size: Int): Array<CvPrivacyEntity?> = arrayOfNulls(size)
    }
}
