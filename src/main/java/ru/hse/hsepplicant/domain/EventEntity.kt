/*
 * Holds one event's texts, dates, times, place, links, programs, faculty and localized texts as
 * nullable values, and copies them across an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the nested Creator, exposed as CREATOR, reads them back in that same order to
 * build a new instance. Lists and nested objects are preceded by a 0/1 presence marker so null
 * survives the round trip, and any change to field order must be made in both methods at once.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import java.util.Date

data class EventEntity(
    val id: String? = null,
    val title: String? = null,
    val annotation: String? = null,
    val text: String? = null,
    val links: List<UrlEntity>? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val programs: List<ProgramEntity>? = null,
    val place: String? = null,
    val faculty: FacultyEntity? = null,
    val titleLocale: LocaleEntity? = null,
    val annotationLocale: LocaleEntity? = null,
    val textLocale: LocaleEntity? = null
) : BaseEntity {

    /**
     * Returns 0 because none of the written contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format: createFromParcel reads values by position, so
     * adding, removing or reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(annotation)
        parcel.writeString(text)
        // A list is written as a marker and then, only when present, its size and each element;
        // two links become 1, 2, link one, link two, while null writes just 0 and an empty list
        // writes 1, 0, so empty and null stay distinct.
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            for (link in links) {
                link.writeToParcel(parcel, flags)
            }
        }
        // Dates go through Java serialization and are written without a presence marker.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        if (programs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(programs.size)
            for (program in programs) {
                program.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(place)
        // A single nested object uses the same marker: 1 followed by the object's own fields, or 0
        // alone.
        if (faculty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            faculty.writeToParcel(parcel, flags)
        }
        if (titleLocale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleLocale.writeToParcel(parcel, flags)
        }
        if (annotationLocale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            annotationLocale.writeToParcel(parcel, flags)
        }
        if (textLocale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textLocale.writeToParcel(parcel, flags)
        }
    }

    /**
     * Rebuilds an EventEntity by reading every value in exactly the order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<EventEntity> {
        override fun createFromParcel(parcel: Parcel): EventEntity {
            val id = parcel.readString()
            val title = parcel.readString()
            val annotation = parcel.readString()
            val text = parcel.readString()
            val links = if (parcel.readInt() == 0) {
                null
            } else {
                // The size read here presizes the list and bounds the loop, and each element
                // consumes its own fields before the next one starts.
                val size = parcel.readInt()
                val list = ArrayList<UrlEntity>(size)
                for (i in 0 until size) {
                    list.add(UrlEntity.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The cast expects a Date or null, which is what writeToParcel stores in this
            // position.
            val startDate = parcel.readSerializable() as Date?
            val endDate = parcel.readSerializable() as Date?
            val startTime = parcel.readString()
            val endTime = parcel.readString()
            val programs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProgramEntity>(size)
                for (i in 0 until size) {
                    list.add(ProgramEntity.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val place = parcel.readString()
            val faculty = if (parcel.readInt() == 0) {
                null
            } else {
                FacultyEntity.CREATOR.createFromParcel(parcel)
            }
            val titleLocale = if (parcel.readInt() == 0) {
                null
            } else {
                LocaleEntity.CREATOR.createFromParcel(parcel)
            }
            val annotationLocale = if (parcel.readInt() == 0) {
                null
            } else {
                LocaleEntity.CREATOR.createFromParcel(parcel)
            }
            val textLocale = if (parcel.readInt() == 0) {
                null
            } else {
                LocaleEntity.CREATOR.createFromParcel(parcel)
            }

            return EventEntity(
                id,
                title,
                annotation,
                text,
                links,
                startDate,
                endDate,
                startTime,
                endTime,
                programs,
                place,
                faculty,
                titleLocale,
                annotationLocale,
                textLocale
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<EventEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventEntity> = Creator()
    }
}
