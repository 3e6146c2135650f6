/*
 * Gson model of a project that converts to and from the domain project entity. The JSON carries
 * dates as yyyy-MM-dd text and the id as a string, while the domain entity uses dd.MM.yyyy text
 * and an Int id; the two companion formatters change the dates in both directions. toEntity turns
 * an id of "17" into 17 and a non-numeric id into 0, and writes 0 for a missing credits,
 * availableSlots or mark. It also works out whether the application deadline has passed, while
 * fromEntity reverses the date and id changes.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.data.common.convertDate
import com.ixbefen.domain.entities.ManagerEntity
import com.ixbefen.domain.entities.ProjectEntity
import java.text.SimpleDateFormat
import java.util.Date

data class ProjectDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("place")
    var place: String?,
    @SerializedName("employment_type")
    var employmentType: String?,
    @SerializedName("credits")
    var credits: Int?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("laboriousness")
    var laboriousness: Double,
    @SerializedName("application_deadline_date")
    var applicationDeadlineDate: String?,
    @SerializedName("start_date")
    var startDate: String?,
    @SerializedName("end_date")
    var endDate: String?,
    @SerializedName("masters_allowed")
    var mastersAllowed: Boolean?,
    @SerializedName("unit")
    var unit: UnitDataEntity?,
    @SerializedName("manager")
    var manager: ManagerDataEntity?,
    @SerializedName("document")
    var document: DocumentDataEntity?,
    @SerializedName("course")
    var course: IntArray?,
    @SerializedName("programs")
    var programs: ArrayList<ProgramDataEntity>?,
    @SerializedName("campus")
    var campus: ArrayList<IdTitleDataEntity>?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("available_slots")
    var availableSlots: Int?,
    @SerializedName("audience_type")
    var audienceType: String?,
    @SerializedName("mark")
    var mark: Int?,
    @SerializedName("request")
    var request: ProjectRequestDataEntity?,
    @SerializedName("favourite")
    var favourite: Boolean?,
    /**
     * Set on the projects of the current user when they are cached; the server does not send it.
     */
    var isMy: Boolean? = null
) : BaseDataEntity<ProjectEntity> {

    /**
     * Dates are shown in outputFormatter; the deadline counts as missed once it is before today.
     */
    override fun toEntity(): ProjectEntity = ProjectEntity(
        id = id.toIntOrNull() ?: 0,
        title = title,
        description = description,
        place = place,
        laboriousness = laboriousness,
        applicationDeadlineDate = convertDate(applicationDeadlineDate, inputFormatter, outputFormatter),
        startDate = convertDate(startDate, inputFormatter, outputFormatter),
        endDate = convertDate(endDate, inputFormatter, outputFormatter),
        mastersAllowed = mastersAllowed,
        unit = unit?.toEntity(),
        manager = manager?.toEntity(),
        programs = programs?.map { it.toEntity() },
        document = document?.toEntity(),
        course = course,
        credits = credits ?: 0,
        type = type,
        employmentType = employmentType,
        campus = campus?.map { IdTitleEntity(it.id, it.title) },
        status = status,
        availableSlots = availableSlots ?: 0,
        audienceType = audienceType,
        mark = mark ?: 0,
        request = request?.toEntity(),
        favourite = favourite,
        isDeadlineMissed = applicationDeadlineDate?.let {
            // The deadline is read from the raw JSON text, not from the converted display date.
            try {
                // Formatting the current time and parsing it back drops the time of day, so both
                // sides compare at midnight. A deadline is missed only when it is strictly before
                // today, so a deadline that falls today is not missed.
                inputFormatter.parse(it)?.before(inputFormatter.parse(inputFormatter.format(Date())))
            } catch (e: Exception) {
                // An unparseable deadline yields null, which the elvis below turns into false,
                // just as it does for a null deadline.
                null
            }
        } ?: false
    )

    // Both formatters use the device's default locale and time zone, and every conversion shares
    // them.
    companion object {
        // JSON date pattern, also used to strip the time of day in the deadline check.
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
        // Display date pattern of the domain entity; fromEntity parses dates with it before
        // writing them back in the JSON pattern.
        val outputFormatter = SimpleDateFormat("dd.MM.yyyy")

        // Turns the Int id back into text, converts display dates back to the JSON pattern, and
        // passes the manager only when it is a ManagerEntity, otherwise null. Counters the domain
        // entity holds as 0 are written back as 0, not null, and isMy keeps its null default.
        fun fromEntity(entity: ProjectEntity): ProjectDataEntity = ProjectDataEntity(
            id = entity.id.toString(),
            title = entity.title,
            description = entity.description,
            place = entity.place,
            employmentType = entity.employmentType,
            credits = entity.credits,
            type = entity.type,
            laboriousness = entity.laboriousness,
            applicationDeadlineDate = convertDate(entity.applicationDeadlineDate, outputFormatter, inputFormatter),
            startDate = convertDate(entity.startDate, outputFormatter, inputFormatter),
            endDate = convertDate(entity.endDate, outputFormatter, inputFormatter),
            mastersAllowed = entity.mastersAllowed,
            unit = UnitDataEntity.fromEntity(entity.unit),
            manager = ManagerDataEntity.fromEntity(entity.manager as? ManagerEntity),
            document = entity.document?.let { DocumentDataEntity.fromEntity(it) },
            course = entity.course,
            programs = entity.programs?.mapTo(arrayListOf()) { ProgramDataEntity.fromEntity(it) },
            campus = entity.campus?.mapTo(arrayListOf()) { IdTitleDataEntity(it.id, it.title) },
            status = entity.status,
            availableSlots = entity.availableSlots,
            audienceType = entity.audienceType,
            mark = entity.mark,
            request = entity.request?.let { ProjectRequestDataEntity.fromEntity(it) },
            favourite = entity.favourite
        )
    }
}
