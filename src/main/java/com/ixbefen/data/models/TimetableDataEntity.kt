/*
 * Holds one timetable entry as the server sends it in JSON and converts it to and from the domain
 * TimetableEntity. Gson fills the fields by their serialized names. toEntity turns missing numbers
 * into 0 and date strings into Date values. The companion's fromEntity goes the other way. Both
 * directions share the same date pattern, so dates written by fromEntity parse back in toEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toIntSafe
import com.ixbefen.timetable.domain.entities.TimetableCovidRiskEntity
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.domain.entities.TimetableLecturer
import com.ixbefen.timetable.domain.entities.TimetableStream
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.UUID

/**
 * Every wire field is nullable because any of them may be absent from the JSON. The domain-side
 * defaults are applied only in toEntity. risk_count lands in covidRisks, and buildingId stays a
 * string here.
 */
data class TimetableDataEntity(
    var id: String = UUID.randomUUID().toString(),
    @SerializedName("building")
    var building: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("lecturer")
    var lecturer: String?,
    @SerializedName("lecturer_id")
    var lecturerId: Int?,
    @SerializedName("lecturer_email")
    var lecturerEmail: String?,
    @SerializedName("lecturer_avatar_url")
    var lecturerAvatarUrl: String?,
    @SerializedName("stream")
    var stream: String?,
    @SerializedName("auditorium")
    var auditorium: String?,
    @SerializedName("auditorium_id")
    var auditoriumId: Int?,
    @SerializedName("date_start")
    var dateStart: String?,
    @SerializedName("date_end")
    var dateEnd: String?,
    @SerializedName("importance_level")
    var importanceLevel: Int?,
    @SerializedName("building_id")
    var buildingId: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("discipline")
    var discipline: String?,
    @SerializedName("discipline_link")
    var disciplineLink: String?,
    @SerializedName("lesson_number_start")
    var lessonNumberStart: Int?,
    @SerializedName("lesson_number_end")
    var lessonNumberEnd: Int?,
    @SerializedName("note")
    var note: String?,
    @SerializedName("hash")
    var hash: String?,
    @SerializedName("stream_links")
    var streamLinks: ArrayList<TimetableStreamDataEntity>?,
    @SerializedName("lecturer_profiles")
    var lecturerProfiles: ArrayList<TimetableLecturerDataEntity>?,
    @SerializedName("risk_count")
    var covidRisks: TimetableCovidRiskDataEntity?
) : BaseDataEntity<TimetableEntity> {

    // Each nullable Int becomes 0 when absent; for example, a missing lecturer_id gives lecturerId
    // = 0. A date that does not match the pattern makes parse throw ParseException, so one bad
    // date fails the whole conversion. Nested lists are copied into new ArrayLists, and a missing
    // lecturer email becomes an empty string.
    override fun toEntity() = TimetableEntity(
        id = id ?: UUID.randomUUID().toString(), // Gson leaves id null, not the default, when the JSON has none
        building = building,
        type = type,
        lecturerName = lecturer,
        lecturerId = lecturerId ?: 0,
        lecturerEmail = lecturerEmail,
        lecturerAvatarUrl = lecturerAvatarUrl,
        stream = stream,
        auditorium = auditorium,
        auditoriumId = auditoriumId ?: 0,
        dateStart = dateStart?.let { dateFormatter.parse(it) },
        dateEnd = dateEnd?.let { dateFormatter.parse(it) },
        importanceLevel = importanceLevel ?: 0,
        buildingId = buildingId.toIntSafe(),
        city = city,
        discipline = discipline,
        disciplineLink = disciplineLink,
        lessonNumberStart = lessonNumberStart ?: 0,
        lessonNumberEnd = lessonNumberEnd ?: 0,
        note = note,
        hash = hash,
        streamLinks = streamLinks?.mapTo(ArrayList()) { TimetableStream(it.link, it.description) },
        covidRisks = covidRisks?.let { TimetableCovidRiskEntity(high = it.high, low = it.low) },
        lecturerProfiles = lecturerProfiles?.mapTo(ArrayList()) { TimetableLecturer(
            id = it.id,
            email = it.email ?: "",
            fullName = it.fullName,
            avatarUrl = it.avatarUrl,
            description = it.description
        ) }
    )

    // Shared by toEntity and fromEntity.
    companion object {
        // A getter, not a stored value, so each access builds a new SimpleDateFormat and no
        // instance is shared between calls. The 'Z' is a quoted literal, so any offset written in
        // the text is not read.
        val dateFormatter: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
            // Since the Z is ignored, the zone comes from here: "2021-09-01T09:30:00Z" parses as
            // 09:30 GMT, whatever the device zone is.
            timeZone = TimeZone.getTimeZone("GMT")
        }

        // entity.id is not copied; each call gives a fresh random id. buildingId goes back to a
        // string with toString, the reverse of toIntSafe in toEntity. Dates are written in GMT
        // with the literal Z.
        fun fromEntity(entity: TimetableEntity) = TimetableDataEntity(
            id = UUID.randomUUID().toString(),
            building = entity.building,
            type = entity.type,
            lecturer = entity.lecturerName,
            lecturerId = entity.lecturerId,
            lecturerEmail = entity.lecturerEmail,
            lecturerAvatarUrl = entity.lecturerAvatarUrl,
            stream = entity.stream,
            auditorium = entity.auditorium,
            auditoriumId = entity.auditoriumId,
            dateStart = entity.dateStart?.let { dateFormatter.format(it) },
            dateEnd = entity.dateEnd?.let { dateFormatter.format(it) },
            importanceLevel = entity.importanceLevel,
            buildingId = entity.buildingId.toString(),
            city = entity.city,
            discipline = entity.discipline,
            disciplineLink = entity.disciplineLink,
            lessonNumberStart = entity.lessonNumberStart,
            lessonNumberEnd = entity.lessonNumberEnd,
            note = entity.note,
            hash = entity.hash,
            streamLinks = entity.streamLinks?.mapTo(ArrayList()) { TimetableStreamDataEntity(it.link, it.description) },
            covidRisks = entity.covidRisks?.let { TimetableCovidRiskDataEntity(high = it.high, low = it.low) },
            lecturerProfiles = entity.lecturerProfiles?.mapTo(ArrayList()) {
                // Here the null default falls on fullName, which becomes an empty string, while a
                // null email passes through as is.
                TimetableLecturerDataEntity(
                    id = it.id,
                    email = it.email,
                    fullName = it.fullName ?: "",
                    avatarUrl = it.avatarUrl,
                    description = it.description
                )
            }
        )
    }
}
