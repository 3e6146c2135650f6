/*
 * Maps a room parsed from JSON into the domain EventRoomEntity. toEntity copies the plain fields,
 * fills default timings, and converts availability and facilities element by element. It takes the
 * schedule and hour bounds from getScheduleFormatted. That helper appends the gaps around each
 * availability window to the copied schedule entries and derives the earliest and latest hour, all
 * through one shared HH:mm formatter.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.EventRoomAvailabilityEntity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.entities.EventRoomScheduleEntity
import com.ixbefen.search.domain.entities.AuditoriumFacilityEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class EventRoomDataEntity(

    @SerializedName("id")
    var id: String,

    @SerializedName("code")
    var code: String?,

    @SerializedName("capacity")
    var capacity: String?,

    @SerializedName("type_raw")
    var typeRaw: String?,

    @SerializedName("photo")
    var photo: String?,

    @SerializedName("images")
    val images: ArrayList<String>?,

    @SerializedName("address")
    var address: String?,

    @SerializedName("navigation_link")
    var navigationLink: String?,

    @SerializedName("minimum_timing")
    var minimumTiming: Int?,

    @SerializedName("maximum_timing")
    var maximumTiming: Int?,

    @SerializedName("availability")
    val availability: ArrayList<EventRoomAvailabilityDataEntity>?,

    @SerializedName("schedule")
    var schedule: ArrayList<EventRoomScheduleDataEntity>?,

    @SerializedName("facilities")
    var facilities: ArrayList<AuditoriumFacilityDataEntity>?
) : BaseDataEntity<EventRoomEntity> {

    companion object {
        /**
         * Used both to parse availability strings and to format times back as HH:mm. Parsing
         * yields dates on the epoch day, and only their hour is read.
         */
        private val sdf = SimpleDateFormat("HH:mm")
    }

    /**
     * Null minimumTiming and maximumTiming fall back to 30 and 120. Null availability or
     * facilities stay null, while schedule is never null because getScheduleFormatted substitutes
     * an empty list.
     */
    override fun toEntity(): EventRoomEntity {
        val scheduleFormatted = getScheduleFormatted()
        return EventRoomEntity(
            id = id,
            code = code,
            capacity = capacity,
            typeRaw = typeRaw,
            photo = photo,
            images = images,
            address = address,
            navigationLink = navigationLink,
            minimumTiming = minimumTiming ?: 30,
            maximumTiming = maximumTiming ?: 120,
            minHour = scheduleFormatted.minHour,
            maxHour = scheduleFormatted.maxHour,
            availability = availability?.map { EventRoomAvailabilityEntity(it.start, it.end) }?.toCollection(ArrayList()),
            schedule = scheduleFormatted.schedule,
            facilities = facilities?.map {
                AuditoriumFacilityEntity(
                    type = it.type,
                    caption = it.caption,
                    strValue = it.strValue,
                    boolValue = it.boolValue
                )
            }?.toCollection(ArrayList())
        )
    }

    private data class ScheduleFormatted(
        val schedule: ArrayList<EventRoomScheduleEntity>,
        val minHour: Int,
        val maxHour: Int
    )

    private fun getScheduleFormatted(): ScheduleFormatted {
        /**
         * Schedule entries are copied first, so the gap entries built below always follow them in
         * the list.
         */
        val formattedSchedule = schedule?.map {
            EventRoomScheduleEntity(
                start = it.start,
                end = it.end,
                kind = it.kind,
                name = it.name,
                email = it.email
            )
        }?.toCollection(ArrayList()) ?: ArrayList()

        /**
         * These sentinels lie outside 0..23 and mark that no hour was read; the return turns them
         * into 0 and 24.
         */
        var minHour = 25
        var maxHour = -1

        try {
            if (!availability.isNullOrEmpty()) {
                val availableTimeSlots = arrayListOf<EventRoomScheduleEntity>()
                // Only the time of day matters here. The calendar starts at today's midnight so
                // the first gap starts at 00:00, and it is then reused to read hours from parsed
                // dates.
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                var lastEntityEnd: Date = calendar.time
                // Entries are taken in list order without sorting. Example: 09:00-10:00 then
                // 13:00-14:30 give minHour 9 and maxHour 14, because the minutes of 14:30 are
                // dropped. They also give gaps 00:00-09:00 and 10:00-13:00, plus 14:30-23:59 after
                // the loop.
                availability.forEach {
                    // A null or non-HH:mm start throws here and ends the whole loop in the catch
                    // below.
                    val entityStart = sdf.parse(it.start)
                    calendar.time = entityStart
                    val minEntityStart = calendar.get(Calendar.HOUR_OF_DAY)
                    if (minEntityStart < minHour) {
                        minHour = minEntityStart
                    }

                    val nextLastEntityEnd = sdf.parse(it.end)
                    calendar.time = nextLastEntityEnd
                    val maxEntityEnd = calendar.get(Calendar.HOUR_OF_DAY)
                    if (maxEntityEnd > maxHour) {
                        maxHour = maxEntityEnd
                    }

                    // Free slot between the previous availability end and this one's start
                    availableTimeSlots.add(
                        EventRoomScheduleEntity(
                            start = sdf.format(
                                lastEntityEnd
                            ),
                            end = sdf.format(entityStart)
                        )
                    )

                    // The next gap starts where this window ends.
                    lastEntityEnd = nextLastEntityEnd
                }
                // The closing gap runs from the last window's end to a fixed 23:59 rather than a
                // parsed time.
                availableTimeSlots.add(
                    EventRoomScheduleEntity(
                        start = sdf.format(
                            lastEntityEnd
                        ),
                        end = "23:59"
                    )
                )
                formattedSchedule.addAll(availableTimeSlots)
            }
        } catch (e: Exception) {
            // Unparseable availability: the slots are dropped, hours found so far are kept
        }

        /**
         * With null or empty availability, or a failure on the first start, the bounds fall back
         * to 0 and 24.
         */
        return ScheduleFormatted(
            schedule = formattedSchedule,
            minHour = if (minHour == 25) 0 else minHour,
            maxHour = if (maxHour == -1) 24 else maxHour
        )
    }
}
