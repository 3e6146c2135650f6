/*
 * A parcelable set of six optional code lists. Writes and reads follow the same fixed order.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * The applicant's program preferences. Each list holds the chosen codes, such as
 * "DEGREE_BACHELOR" or "CAMPUS_MOS"; null means no preference.
 */
data class PreferencesEntity(
    val degree: List<String>? = null,
    val classificationCode: List<String>? = null,
    val studyForm: List<String>? = null,
    val language: List<String>? = null,
    val campus: List<String>? = null,
    val price: List<String>? = null
) : BaseEntity {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written inline with no class marker, the lists in constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList writes -1 for a null list, and createStringArrayList gives back null for
        // it. So "no preference" survives the trip apart from an empty list.
        parcel.writeStringList(degree)
        parcel.writeStringList(classificationCode)
        parcel.writeStringList(studyForm)
        parcel.writeStringList(language)
        parcel.writeStringList(campus)
        parcel.writeStringList(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferencesEntity> = object : Parcelable.Creator<PreferencesEntity> {
            // Reads run in write order. Named arguments are evaluated as written, so swapping two
            // lines would swap the lists.
            override fun createFromParcel(parcel: Parcel) = PreferencesEntity(
                degree = parcel.createStringArrayList(),
                classificationCode = parcel.createStringArrayList(),
                studyForm = parcel.createStringArrayList(),
                language = parcel.createStringArrayList(),
                campus = parcel.createStringArrayList(),
                price = parcel.createStringArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<PreferencesEntity>(size)
        }
    }
}
