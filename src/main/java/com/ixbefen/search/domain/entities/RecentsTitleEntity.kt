/*
 * A stateless marker for the recent-searches title row. Every instance equals every other, and it
 * parcels as nothing, so the list diff treats any two as the same row.
 */
package com.ixbefen.search.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * The title row above the recent searches.
 */
class RecentsTitleEntity : BaseEntity {

    override fun equals(other: Any?): Boolean = other is RecentsTitleEntity

    override fun hashCode(): Int = javaClass.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecentsTitleEntity> {
        /**
         * Nothing is written, so a fresh instance is all there is to restore.
         */
        override fun createFromParcel(parcel: Parcel): RecentsTitleEntity = RecentsTitleEntity()

        override fun newArray(size: Int): Array<RecentsTitleEntity?> = arrayOfNulls(size)
    }
}
