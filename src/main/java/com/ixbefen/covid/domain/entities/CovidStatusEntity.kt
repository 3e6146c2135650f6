/*
 * Holds a COVID status snapshot (dates, status strings and an optional description) and carries it
 * across Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel must handle the ten
 * fields in the same order. The nested description is preceded by an int flag so that null
 * survives the round trip. The string constants name status values, but the class does not enforce
 * them: the status fields accept and store any string as given.
 */
package com.ixbefen.covid.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import java.util.Date

data class CovidStatusEntity(
    val updatedAt: Date?,
    val birthDate: Date?,
    val userStatus: String?,
    val studyStatus: String?,
    val passStatus: String?,
    val blockedUntil: Date?,
    val isolationStatus: String?,
    val isolationUntil: Date?,
    val contactDate: Date?,
    val statusDescription: CovidStatusEntityStatusDescription?
) : BaseEntity {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(updatedAt)
            writeSerializable(birthDate)
            writeString(userStatus)
            writeString(studyStatus)
            writeString(passStatus)
            writeSerializable(blockedUntil)
            writeString(isolationStatus)
            writeSerializable(isolationUntil)
            writeSerializable(contactDate)
            // A 1 flag comes before the description's own fields and a 0 stands alone, so the when
            // block in createFromParcel knows whether to read a nested object; without the flag
            // the reader could not tell null from present.
            statusDescription?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CovidStatusEntity> {
            override fun createFromParcel(parcel: Parcel): CovidStatusEntity = parcel.run {
                // Reads in exactly the order writeToParcel wrote, so the Date casts hold: only a
                // Date or null was written in those slots.
                CovidStatusEntity(
                    readSerializable() as Date?,
                    readSerializable() as Date?,
                    readString(),
                    readString(),
                    readString(),
                    readSerializable() as Date?,
                    readString(),
                    readSerializable() as Date?,
                    readSerializable() as Date?,
                    when (readInt()) {
                        0 -> null
                        else -> CovidStatusEntityStatusDescription.CREATOR.createFromParcel(this)
                    }
                )
            }

            override fun newArray(size: Int): Array<CovidStatusEntity?> = arrayOfNulls(size)
        }
        const val USER_STATUS_LOW_RISK = "USER_STATUS_LOW_RISK"
        const val USER_STATUS_HIGH_RISK = "USER_STATUS_HIGH_RISK"
        const val STUDY_TYPE_OFFLINE = "STUDY_TYPE_OFFLINE"
        const val STUDY_TYPE_DISTANCE = "STUDY_TYPE_DISTANCE"
        const val STUDY_TYPE_BLOCKED = "STUDY_TYPE_BLOCKED"
        const val STUDY_TYPE_UNBLOCKED = "STUDY_TYPE_UNBLOCKED"
        const val ISOLATION_STATUS_SENT_FOR_ISOLATION = "ISOLATION_STATUS_SENT_FOR_ISOLATION"
        const val ISOLATION_STATUS_NOT_SENT_FOR_ISOLATION = "ISOLATION_STATUS_NOT_SENT_FOR_ISOLATION"
    }
}
