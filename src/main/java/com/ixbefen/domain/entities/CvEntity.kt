/*
 * Holds a CV record (file data, owner profiles, rating, privacy, contact, experience, skills,
 * education) and carries it through an Android Parcel. writeToParcel and the private parcel
 * constructor must stay in step: every field is written and read in the same order. Each nullable
 * value that is not a string or a Parcelable is preceded by an int flag, 0 for null and 1 for
 * present. Lists add a size int after the flag. clone returns a copy with fresh lists and with
 * nested entities replaced by their own copy or clone results.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.UserEdu
import com.ixbefen.common.domain.entities.UserEntity
import java.text.SimpleDateFormat
import java.util.TimeZone

data class CvEntity(
    val id: String? = null,
    var avatar: String? = null,
    var avatarId: String? = null,
    val email: String? = null,
    val fileName: String? = null,
    val fileSize: Long? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val student: UserEntity? = null,
    val profile: UserEntity? = null,
    var rating: CvRatingEntity? = null,
    var privacy: CvPrivacyEntity? = null,
    var contact: CvContactEntity? = null,
    var experience: List<CvExperienceEntity>? = null,
    var desiredPosition: String? = null,
    var skills: CvSkillsEntity? = null,
    var city: String? = null,
    var completeness: Float? = null,
    var edu: ArrayList<UserEdu>? = null
) : BaseEntity {

    /**
     * Reads in writeToParcel's order. A flag read as 0 leaves the field null and skips its
     * payload: a null fileSize writes only 0, so the next read is createdAt's string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CvEntity::class.java.classLoader),
        parcel.readParcelable(CvEntity::class.java.classLoader),
        if (parcel.readInt() == 0) null else CvRatingEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CvPrivacyEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CvContactEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<CvExperienceEntity>().apply {
            // The count written before the items drives the loop, so a flag of 1 with count 0
            // gives an empty list rather than null.
            repeat(parcel.readInt()) {
                add(CvExperienceEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else CvSkillsEntity.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else ArrayList<UserEdu?>().apply {
            // Each education item was written with writeParcelable, so it is read back with
            // readParcelable using this class's loader.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(CvEntity::class.java.classLoader))
            }
        } as ArrayList<UserEdu>

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(avatarId)
        parcel.writeString(email)
        parcel.writeString(fileName)
        // readLong cannot return null, so this flag tells the reader whether a long follows.
        parcel.writeInt(if (fileSize == null) 0 else 1)
        fileSize?.let { parcel.writeLong(it) }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // writeParcelable records a null itself, so student and profile need no flag of their own.
        parcel.writeParcelable(student, flags)
        parcel.writeParcelable(profile, flags)
        parcel.writeInt(if (rating == null) 0 else 1)
        // Nested entities write their fields inline instead of through writeParcelable, so the
        // reader calls each CREATOR directly rather than reading a class name.
        rating?.writeToParcel(parcel, flags)
        parcel.writeInt(if (privacy == null) 0 else 1)
        privacy?.writeToParcel(parcel, flags)
        parcel.writeInt(if (contact == null) 0 else 1)
        contact?.writeToParcel(parcel, flags)
        parcel.writeInt(if (experience == null) 0 else 1)
        experience?.let {
            // The size goes after the presence flag and before the items. A list of two writes 1,
            // then 2, then two entries.
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(desiredPosition)
        parcel.writeInt(if (skills == null) 0 else 1)
        skills?.writeToParcel(parcel, flags)
        parcel.writeString(city)
        parcel.writeInt(if (completeness == null) 0 else 1)
        completeness?.let { parcel.writeFloat(it) }
        parcel.writeInt(if (edu == null) 0 else 1)
        edu?.let {
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvEntity> = object : Parcelable.Creator<CvEntity> {
            override fun createFromParcel(parcel: Parcel): CvEntity {
                return CvEntity(parcel)
            }

            override fun newArray(size: Int): Array<CvEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The quoted 'Z' matches a literal Z and is not read as a zone. Times are therefore read
         * in UTC, which is set as the formatter's time zone.
         */
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * Plain copy() would share the lists and nested objects with the original. Here each is
     * replaced, though the experience and edu elements themselves remain the same objects in both
     * lists.
     */
    fun clone(): CvEntity {
        return copy(
            experience = experience?.let { ArrayList(it) },
            edu = edu?.let { ArrayList<UserEdu>().apply { addAll(it) } },
            skills = skills?.clone(),
            rating = rating?.copy(),
            privacy = privacy?.copy(),
            contact = contact?.copy(),
            student = student?.copy(),
            profile = profile?.copy()
        )
    }
}
