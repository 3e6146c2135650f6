/*
 * Holds one event-room booking and makes it Parcelable so Android components can pass it through a
 * Parcel. The private constructor reads the values in exactly the order writeToParcel writes them,
 * and the CREATOR companion gives the framework access to that constructor. The nullable enum, the
 * nested room and both Boolean flags are each preceded by an int presence marker: 0 means null and
 * 1 means a value follows.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.UserEntity
import java.util.Date

data class EventBookingEntity(
    val id: String,
    val number: Int = 0,
    val roomId: String?,
    val roomName: String?,
    val roomAddress: String?,
    /**
     * Стартовая дата и время бронирования.
     */
    val start: Date?,
    /**
     * Конечная дата и время бронирования.
     */
    val end: Date?,
    val participants: Int = 0,
    val quantityExternal: Int = 0,
    val name: String?,
    val phone: String?,
    val comment: String?,
    val status: Status?,
    val statusRaw: String?,
    val responsibleEmail: String?,
    val responsibleComment: String?,
    val room: EventRoomEntity?,
    val isEditable: Boolean?,
    val isDeletable: Boolean?,
    val responsibleProfile: UserEntity?
): BaseEntity {
    /**
     * Reads in the same sequence as writeToParcel, so reordering either side shifts every later
     * read onto the wrong value. The id is read with a non-null assertion, so a parcel holding a
     * null id throws when it is read back.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else EventRoomEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(EventBookingEntity::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(number)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(roomAddress)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeInt(participants)
        parcel.writeInt(quantityExternal)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(comment)
        // Status is stored by its enum name and rebuilt with Status.valueOf. Renaming a constant
        // therefore breaks reading any parcel written under the old name.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeString(statusRaw)
        parcel.writeString(responsibleEmail)
        parcel.writeString(responsibleComment)
        // The room is written inline rather than through writeParcelable, so no class name is
        // stored. The reader must call EventRoomEntity.CREATOR directly after it sees the marker
        // 1.
        if (room == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            room.writeToParcel(parcel, flags)
        }
        // Each nullable Boolean takes one or two ints: null is written as a lone 0, false as 1
        // then 0, and true as 1 then 1.
        if (isEditable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEditable) 1 else 0)
        }
        if (isDeletable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeletable) 1 else 0)
        }
        // writeParcelable stores class information with the profile and accepts null. The reader
        // restores it with this class's class loader.
        parcel.writeParcelable(responsibleProfile, flags)
    }

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework calls createFromParcel to rebuild a booking, and newArray returns an array
     * whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<EventBookingEntity> {
        override fun createFromParcel(parcel: Parcel): EventBookingEntity {
            return EventBookingEntity(parcel)
        }

        override fun newArray(size: Int): Array<EventBookingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
