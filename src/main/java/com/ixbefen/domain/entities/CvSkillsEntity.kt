/*
 * Parcels a CV's skills by hand and can copy them for editing. Languages are written as a count
 * followed by name and level pairs, and are rebuilt as new CvLanguageEntity objects on reading.
 * The two string lists go through writeStringList and createStringArrayList.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * The skills part of a CV: languages with their levels, technical skills and other skills.
 */
data class CvSkillsEntity(
    var language: ArrayList<CvLanguageEntity> = arrayListOf(),
    var tech: ArrayList<String>? = arrayListOf(),
    var other: ArrayList<String>? = arrayListOf()
) : BaseEntity {

    private constructor(parcel: Parcel) : this(
        ArrayList<CvLanguageEntity>().apply {
            // Reads as many name/level pairs as the count that writeToParcel wrote first. For
            // example, a count of 0 gives an empty list, and a count of 2 reads four strings.
            repeat(parcel.readInt()) { add(CvLanguageEntity(parcel.readString(), parcel.readString())) }
        },
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    /**
     * A copy with its own lists; the language items are shared.
     */
    fun clone(): CvSkillsEntity = copy(
        language = ArrayList(language),
        tech = tech?.let { ArrayList(it) },
        other = other?.let { ArrayList(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(language.size)
        language.forEach {
            parcel.writeString(it.name)
            parcel.writeString(it.level)
        }
        // writeStringList keeps a null list null, so createStringArrayList gives null back for
        // tech or other when they were null.
        parcel.writeStringList(tech)
        parcel.writeStringList(other)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CvSkillsEntity> {
        override fun createFromParcel(parcel: Parcel): CvSkillsEntity = CvSkillsEntity(parcel)

        override fun newArray(size: Int): Array<CvSkillsEntity?> = arrayOfNulls(size)
    }
}
