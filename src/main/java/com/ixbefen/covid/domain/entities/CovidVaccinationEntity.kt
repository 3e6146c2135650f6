/*
 * Describes a vaccination record made of a status string, three optional dates, document ids and
 * document entities, and makes it Parcelable. The writer and CREATOR share one field order, and
 * the document list is prefixed by a presence flag and a count. deepCopy gives callers a modified
 * copy whose lists are fresh instances rather than the ones held by the source.
 */
package com.ixbefen.covid.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.toArrayList
import java.util.Date

data class CovidVaccinationEntity(
    val status: String? = VACCINATION_STATUS_NOT_STATED,
    val medReasonsUntil: Date? = null,
    val firstDoseDate: Date? = null,
    val secondDoseDate: Date? = null,
    val documentIds: List<String>? = null,
    val documents: List<CovidDocumentEntity>? = null
) : BaseEntity {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(status)
            writeSerializable(medReasonsUntil)
            writeSerializable(firstDoseDate)
            writeSerializable(secondDoseDate)
            writeStringList(documentIds)
            // The layout is flag 1, then the size, then each document. For two documents that is
            // 1, 2, doc, doc. An empty list writes 1, 0 and reads back as an empty list rather
            // than null.
            documents?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { document ->
                    document.writeToParcel(parcel, flags)
                }
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CovidVaccinationEntity> {
            override fun createFromParcel(parcel: Parcel): CovidVaccinationEntity = parcel.run {
                // status is read with readString, so a null written here comes back as null. The
                // VACCINATION_STATUS_NOT_STATED default applies only when a caller omits the
                // constructor argument.
                CovidVaccinationEntity(
                    readString(),
                    readSerializable() as Date?,
                    readSerializable() as Date?,
                    readSerializable() as Date?,
                    createStringArrayList(),
                    when (readInt()) {
                        0 -> null
                        else -> {
                            val size = readInt()
                            val array = ArrayList<CovidDocumentEntity>(size)
                            for (i in 0 until size) {
                                array.add(CovidDocumentEntity.CREATOR.createFromParcel(parcel))
                            }
                            array
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CovidVaccinationEntity?> = arrayOfNulls(size)
        }

        const val VACCINATION_STATUS_NOT_STATED = "VACCINATION_STATUS_NOT_STATED"
        const val VACCINATION_STATUS_NOT_VACCINATED = "VACCINATION_STATUS_NOT_VACCINATED"
        const val VACCINATION_STATUS_MED_REASONS = "VACCINATION_STATUS_MED_REASONS"
        const val VACCINATION_STATUS_IN_PROGRESS = "VACCINATION_STATUS_IN_PROGRESS"
        const val VACCINATION_STATUS_VACCINATED = "VACCINATION_STATUS_VACCINATED"
    }

    /**
     * Every argument defaults to the current value. documentIds is copied into a new mutable list,
     * and each document is replaced by its copy() in a new list, so the result shares no list
     * instance with this entity.
     */
    fun deepCopy(
        status: String? = this.status,
        medReasonsUntil: Date? = this.medReasonsUntil,
        firstDoseDate: Date? = this.firstDoseDate,
        secondDoseDate: Date? = this.secondDoseDate,
        documentIds: List<String>? = this.documentIds,
        documents: List<CovidDocumentEntity>? = this.documents
    ): CovidVaccinationEntity = copy(
        status = status,
        medReasonsUntil = medReasonsUntil,
        firstDoseDate = firstDoseDate,
        secondDoseDate = secondDoseDate,
        documentIds = documentIds?.toMutableList(),
        documents = documents?.map { it.copy() }?.toArrayList()
    )
}
