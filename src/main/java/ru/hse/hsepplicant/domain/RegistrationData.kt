/*
 * Gathers a user's registration input, from preferences through personal details to contact data
 * and verification codes, and flattens it into a Parcel. The preferences are written inline by
 * their own writeToParcel, and the remaining fields follow in a fixed order that createFromParcel
 * must repeat.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class RegistrationData(
    val preferences: PreferencesEntity = PreferencesEntity(),
    val name: String? = null,
    val surname: String? = null,
    val batyaName: String? = null,
    val bdate: Date? = null,
    val email: String? = null,
    val phone: String? = null,
    val emailCode: String? = null,
    val phoneCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline with no wrapper, so what PreferencesEntity.CREATOR reads back below must
        // line up exactly with these bytes, or every later field is misread.
        preferences.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(batyaName)
        // The Date goes through Java serialization, which accepts null; the reader casts the
        // result back with as Date?.
        parcel.writeSerializable(bdate)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(emailCode)
        parcel.writeString(phoneCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<RegistrationData> {
        override fun createFromParcel(parcel: Parcel): RegistrationData {
            return RegistrationData(
                preferences = PreferencesEntity.CREATOR.createFromParcel(parcel),
                name = parcel.readString(),
                surname = parcel.readString(),
                batyaName = parcel.readString(),
                bdate = parcel.readSerializable() as Date?,
                email = parcel.readString(),
                phone = parcel.readString(),
                emailCode = parcel.readString(),
                phoneCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegistrationData?> {
            return arrayOfNulls(size)
        }
    }
}
