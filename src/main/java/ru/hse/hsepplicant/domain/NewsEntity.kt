/*
 * Carries a news item's id, title, annotation, link, date and banner image URL through an Android
 * Parcel. The text fields are written as strings and the date as a Serializable object. CREATOR
 * reads them back in the same order and casts the date back to Date.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import java.util.Date

data class NewsEntity(
    val id: String? = null,
    val title: String? = null,
    val annotation: String? = null,
    val link: String? = null,
    val date: Date? = null,
    val bannerImageUrl: String?
) : BaseEntity {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(annotation)
        parcel.writeString(link)
        // Date is Serializable, so it can be written as it is. A null date is written as null and
        // reads back as null through the nullable cast below.
        parcel.writeSerializable(date)
        parcel.writeString(bannerImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsEntity> = object : Parcelable.Creator<NewsEntity> {
            override fun createFromParcel(parcel: Parcel) = NewsEntity(
                id = parcel.readString(),
                title = parcel.readString(),
                annotation = parcel.readString(),
                link = parcel.readString(),
                date = parcel.readSerializable() as Date?,
                bannerImageUrl = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<NewsEntity>(size)
        }
    }
}
