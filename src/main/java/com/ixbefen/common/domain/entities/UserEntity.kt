/*
 * Carries a user's fields and moves them through a Parcel: writeToParcel writes fifteen values in
 * a fixed order, and CREATOR.createFromParcel reads them back in the same order into a plain
 * UserEntity. birthDateFormatted turns the stored date string into a display date through a shared
 * parser. copy builds a new entity whose lists are new but whose list items are shared.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A person or a group as the backend describes it. Open so MeUserEntity can add the profile fields
 * (it overrides writeToParcel and has its own CREATOR).
 */
open class UserEntity(
    open val id: String?,
    open var name: String? = null,
    open var description: String? = null,
    open var type: String? = null,
    open var email: String? = null,
    open var emailPersonal: String? = null,
    open var staffPhoneMobile: String? = null,
    open var campus: String? = null,
    open var avatar: String? = null,
    open var birthDate: String? = null,
    open var params: UserParams? = null,
    open var edu: ArrayList<UserEdu>? = null,
    open var contacts: UserContacts? = null,
    open var staffAddress: ArrayList<UserAddressEntity>? = null,
    open var staffPositions: ArrayList<StaffPositionEntity>? = null
) : BaseEntity {

    /**
     * birthDate ("yyyy-MM-dd") shown as "d MMMM yyyy"; null when absent or not parsable.
     */
    val birthDateFormatted: String?
        get() = birthDate?.let { date ->
            try {
                // The shared parser is used under a lock because SimpleDateFormat is not
                // thread-safe; the output format is built on each call with the default locale, so
                // month names follow the device language, e.g. "1990-03-05" gives "5 March 1990"
                // in English.
                synchronized(BIRTH_DATE_SDF) { BIRTH_DATE_SDF.parse(date) }?.let { SimpleDateFormat("d MMMM yyyy").format(it) }
            } catch (e: Exception) {
                // Any parse failure gives null instead of an exception. The parser is lenient, so
                // "1990-13-05" does not fail but rolls over to 5 January 1991.
                null
            }
        }

    /**
     * A new entity with new lists (sharing their items) and copied params and contacts.
     */
    open fun copy(): UserEntity = UserEntity(
        id = id,
        name = name,
        description = description,
        type = type,
        email = email,
        emailPersonal = emailPersonal,
        staffPhoneMobile = staffPhoneMobile,
        campus = campus,
        avatar = avatar,
        birthDate = birthDate,
        params = params?.copy(),
        edu = edu?.let { ArrayList(it) },
        contacts = contacts?.copy(),
        staffAddress = staffAddress?.let { ArrayList(it) },
        staffPositions = staffPositions?.let { ArrayList(it) }
    )

    /**
     * The field order here must match createFromParcel exactly; params and contacts go as nested
     * parcelables, and each list goes through writeList, which stores every element with
     * writeValue.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(type)
            writeString(email)
            writeString(emailPersonal)
            writeString(staffPhoneMobile)
            writeString(campus)
            writeString(avatar)
            writeString(birthDate)
            writeParcelable(params, flags)
            writeList(edu)
            writeParcelable(contacts, flags)
            writeList(staffAddress)
            writeList(staffPositions)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Always builds a plain UserEntity, whatever subclass was written.
     */
    companion object CREATOR : Parcelable.Creator<UserEntity> {

        /**
         * The backend's birth date format.
         */
        val BIRTH_DATE_SDF = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /**
         * readArrayList returns an untyped list, so the casts do not check element types.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UserEntity = parcel.run {
            // Used to find the CREATOR of nested parcelables and list elements.
            val loader = UserEntity::class.java.classLoader
            UserEntity(
                id = readString(),
                name = readString(),
                description = readString(),
                type = readString(),
                email = readString(),
                emailPersonal = readString(),
                staffPhoneMobile = readString(),
                campus = readString(),
                avatar = readString(),
                birthDate = readString(),
                params = readParcelable(loader),
                edu = readArrayList(loader) as ArrayList<UserEdu>?,
                contacts = readParcelable(loader),
                staffAddress = readArrayList(loader) as ArrayList<UserAddressEntity>?,
                staffPositions = readArrayList(loader) as ArrayList<StaffPositionEntity>?
            )
        }

        override fun newArray(size: Int): Array<UserEntity?> = arrayOfNulls(size)
    }
}
