/*
 * A parcelable pair of a nullable title and url.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * A titled link, such as an event's registration page.
 */
data class UrlEntity(
    val title: String? = null,
    val url: String? = null
) : BaseEntity {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR reads title then url, which must match this write order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlEntity> = object : Parcelable.Creator<UrlEntity> {
            override fun createFromParcel(parcel: Parcel) = UrlEntity(
                title = parcel.readString(),
                url = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<UrlEntity>(size)
        }
    }
}
