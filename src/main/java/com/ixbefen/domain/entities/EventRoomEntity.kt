/*
 * Carries an event room's details across Android parcels, with nested availability, schedule and
 * facility lists. writeToParcel writes every field in a fixed order and Creator.createFromParcel
 * reads them back in exactly that order, so any added, removed or reordered field must change both
 * together. Availability and schedule entries are written with their own writeToParcel and rebuilt
 * through their CREATOR. Facilities go through writeParcelable and readParcelable, which also
 * store and resolve the concrete class.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.search.domain.entities.AuditoriumFacilityEntity

data class EventRoomEntity(
    var id: String,
    var code: String?,
    var capacity: String?,
    var typeRaw: String?,
    var photo: String?,
    var images: ArrayList<String>?,
    var address: String?,
    var navigationLink: String?,
    var minimumTiming: Int,
    var maximumTiming: Int,
    var minHour: Int,
    var maxHour: Int,
    var availability: ArrayList<EventRoomAvailabilityEntity>?,
    var schedule: ArrayList<EventRoomScheduleEntity>?,
    var facilities: ArrayList<AuditoriumFacilityEntity>?
) : BaseEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is read back with !!, so this slot must never hold null or rebuilding the entity
        // throws.
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(capacity)
        parcel.writeString(typeRaw)
        parcel.writeString(photo)
        // A null list is written as a -1 length, which createStringArrayList reads back as null,
        // so a missing images list stays null.
        parcel.writeStringList(images)
        parcel.writeString(address)
        parcel.writeString(navigationLink)
        parcel.writeInt(minimumTiming)
        parcel.writeInt(maximumTiming)
        parcel.writeInt(minHour)
        parcel.writeInt(maxHour)
        // Each nullable list is written as a 0/1 presence flag, then its size and elements
        val availabilityList = availability
        if (availabilityList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availabilityList.size)
            // Entries are written without a class header, so the reader must already know their
            // type; createFromParcel uses EventRoomAvailabilityEntity.CREATOR for that.
            availabilityList.forEach { it.writeToParcel(parcel, flags) }
        }
        val scheduleList = schedule
        if (scheduleList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(scheduleList.size)
            scheduleList.forEach { it.writeToParcel(parcel, flags) }
        }
        val facilityList = facilities
        if (facilityList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(facilityList.size)
            facilityList.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EventRoomEntity> {
        override fun createFromParcel(parcel: Parcel): EventRoomEntity = EventRoomEntity(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                // The loop reads exactly the size that was written; a written size of 2 reads two
                // entries before the next presence flag is read.
                ArrayList<EventRoomAvailabilityEntity>(count).apply { repeat(count) { add(EventRoomAvailabilityEntity.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<EventRoomScheduleEntity>(count).apply { repeat(count) { add(EventRoomScheduleEntity.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                // The class loader lets readParcelable resolve the facility class named in the
                // parcel; !! means a null entry in the written list would fail here.
                ArrayList<AuditoriumFacilityEntity>(count).apply { repeat(count) { add(parcel.readParcelable(EventRoomEntity::class.java.classLoader)!!) } }
            }
        )

        override fun newArray(size: Int): Array<EventRoomEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventRoomEntity> = Creator()
    }
}
