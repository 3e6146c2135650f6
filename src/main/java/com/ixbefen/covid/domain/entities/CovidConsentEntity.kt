package com.ixbefen.covid.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.toArrayList

/**
 * The parents' consent to offline study of an underage student: the ids of its documents and the
 * documents themselves.
 */
data class CovidConsentEntity(
    val documentIds: List<String>? = null,
    val documents: List<CovidDocumentEntity>? = null
) : BaseEntity {

    /**
     * Both lists are rebuilt and each document copied, so editing the copy's lists leaves this
     * instance's lists untouched.
     */
    fun deepCopy(
        documentIds: List<String>? = this.documentIds,
        documents: List<CovidDocumentEntity>? = this.documents
    ): CovidConsentEntity = CovidConsentEntity(
        documentIds?.let { ArrayList(it) },
        documents?.map { it.copy() }?.toArrayList()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(documentIds)
        // Presence flag, count, then each document inline.
        if (documents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(documents.size)
            documents.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CovidConsentEntity> {
            override fun createFromParcel(parcel: Parcel): CovidConsentEntity {
                val ids = parcel.createStringArrayList()
                val documents = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<CovidDocumentEntity>(size)
                    for (i in 0 until size) {
                        list.add(CovidDocumentEntity.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return CovidConsentEntity(ids, documents)
            }

            override fun newArray(size: Int): Array<CovidConsentEntity?> = arrayOfNulls(size)
        }
    }
}
