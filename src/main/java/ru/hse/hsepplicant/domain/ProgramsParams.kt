/*
 * Holds the search text and list filters for querying programs, reports whether any filter is set,
 * and passes itself through a Parcel in a fixed field order.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable

data class ProgramsParams(
    val search: String? = null,
    val degree: List<String>? = null,
    val studyForm: List<String>? = null,
    val classificationForm: List<String>? = null,
    val language: List<String>? = null,
    val campus: List<String>? = null
) : Parcelable {

    /**
     * True only when the search text is null or whitespace and every filter list is null or empty,
     * so a search of "  " with no filters still counts as default.
     */
    fun isDefault(): Boolean {
        return search.isNullOrBlank() &&
                degree.isNullOrEmpty() &&
                studyForm.isNullOrEmpty() &&
                classificationForm.isNullOrEmpty() &&
                language.isNullOrEmpty() &&
                campus.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(search)
        // writeStringList accepts a null list and createStringArrayList gives it back as null,
        // while an empty list comes back as an empty ArrayList.
        parcel.writeStringList(degree)
        parcel.writeStringList(studyForm)
        parcel.writeStringList(classificationForm)
        parcel.writeStringList(language)
        parcel.writeStringList(campus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramsParams> {
        override fun createFromParcel(parcel: Parcel): ProgramsParams {
            // Positional arguments rely on the constructor order matching the write order in
            // writeToParcel.
            return ProgramsParams(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<ProgramsParams?> {
            return arrayOfNulls(size)
        }
    }
}
