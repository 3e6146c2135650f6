/*
 * Holds one event as Gson reads it from JSON and turns it into the domain EventEntity through
 * toEntity. Every field is nullable and defaults to null, so a missing key just leaves null.
 * Nested lists and objects are converted by their own toEntity or toEntityList. The two date
 * strings are parsed through one formatter shared by all instances.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.data.common.toEntityList
import java.text.SimpleDateFormat
import ru.hse.hsepplicant.domain.EventEntity

data class ApplicantEventDataEntity(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("annotation")
    val annotation: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("links")
    val links: List<ApplicantUrlDataEntity>? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("programs")
    val programs: List<ApplicantProgramDataEntity>? = null,
    @SerializedName("place")
    val place: String? = null,
    @SerializedName("faculty")
    val faculty: ApplicantProgramFacultyDataEntity? = null,
    @SerializedName("title_locale")
    val titleLocale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("annotation_locale")
    val annotationLocale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("text_locale")
    val textLocale: ApplicantProgramLocaleDataEntity? = null
) : BaseDataEntity<EventEntity> {

    /**
     * Copies each field one to one, and the safe calls keep nulls as nulls: an event with no
     * "links" key gives links = null, not an empty list. Start and end times stay raw strings,
     * while the dates are parsed with null passed as the default.
     */
    override fun toEntity(): EventEntity {
        return EventEntity(
            id = id,
            title = title,
            annotation = annotation,
            text = text,
            links = links?.toEntityList(),
            startDate = synchronized(dateFormatter) { dateFormatter.parseOrDefault(startDate, null) },
            endDate = synchronized(dateFormatter) { dateFormatter.parseOrDefault(endDate, null) },
            startTime = startTime,
            endTime = endTime,
            programs = programs?.toEntityList(),
            place = place,
            faculty = faculty?.toEntity(),
            titleLocale = titleLocale?.toEntity(),
            annotationLocale = annotationLocale?.toEntity(),
            textLocale = textLocale?.toEntity()
        )
    }

    companion object {
        /**
         * Reads year-month-day strings using the JVM's default locale and time zone.
         */
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
    }
}
