/*
 * Records a person's past COVID illness: a status string, a recovery date, document ids and full
 * document entities. The status is a plain String, so the companion's constants are the expected
 * values, but nothing enforces them. Parcelling writes the status, then the date, then the id
 * list, then a presence flag, a count and each document. deepCopy builds a new instance with fresh
 * lists so that the copy does not share them with the original.
 */
package com.ixbefen.covid.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.toArrayList
import java.util.Date

data class CovidPastCovidEntity(
    val status: String? = null,
    val recoveredDate: Date? = null,
    val documentIds: List<String>? = null,
    val documents: List<CovidDocumentEntity>? = null,
) : BaseEntity {
    companion object {
        const val COVID_DISEASE_STATUS_NOT_STATED = "COVID_DISEASE_STATUS_NOT_STATED"
        const val COVID_DISEASE_STATUS_POSITIVE = "COVID_DISEASE_STATUS_POSITIVE"
        const val COVID_DISEASE_STATUS_NEGATIVE = "COVID_DISEASE_STATUS_NEGATIVE"
        const val COVID_DISEASE_STATUS_ACTIVE = "COVID_DISEASE_STATUS_ACTIVE"

        /**
         * JvmField exposes CREATOR as a static field on the class, which Android's Parcelable
         * lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CovidPastCovidEntity> = object : Parcelable.Creator<CovidPastCovidEntity> {

            // Reads back in write order; createStringArrayList restores null for a list that
            // writeStringList wrote as null.
            override fun createFromParcel(parcel: Parcel): CovidPastCovidEntity {
                return CovidPastCovidEntity(
                    status = parcel.readString(),
                    recoveredDate = parcel.readSerializable() as Date?,
                    documentIds = parcel.createStringArrayList(),
                    documents = if (parcel.readInt() == 0) null else {
                        // Count followed by the documents themselves
                        val size = parcel.readInt()
                        // Example: two documents were written as ints 1 and 2 followed by two
                        // entity bodies, so this loop runs twice.
                        val list = ArrayList<CovidDocumentEntity>(size)
                        for (i in 0 until size) {
                            list.add(CovidDocumentEntity.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<CovidPastCovidEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Each parameter defaults to the current value, so a caller overrides only the fields it wants
     * to change.
     */
    fun deepCopy(
        status: String? = this.status,
        recoveredDate: Date? = this.recoveredDate,
        documentIds: List<String>? = this.documentIds,
        documents: List<CovidDocumentEntity>? = this.documents
    ): CovidPastCovidEntity {
        // The ids go into a new ArrayList and each document goes through its own copy(), so later
        // changes to either list leave the original untouched.
        return CovidPastCovidEntity(
            status,
            recoveredDate,
            documentIds?.let { ArrayList(it) },
            documents?.map { it.copy() }?.toArrayList()
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeSerializable(recoveredDate)
        out.writeStringList(documentIds)

        // The flag keeps null apart from an empty list: null writes 0, an empty list writes 1 then
        // 0.
        if (documents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(documents.size)
            for (i in documents.indices) {
                documents[i].writeToParcel(out, flags)
            }
        }
    }
}
