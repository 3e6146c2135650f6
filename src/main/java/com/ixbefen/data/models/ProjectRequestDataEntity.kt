/*
 * Converts a project request between its Gson form and the domain ProjectRequestEntity, copying
 * the plain fields and transforming the nested project. The deadline date goes through convertDate
 * with ProjectDataEntity's two formatters: input to output on the way in, and the reverse on the
 * way out. On the way in, the domain project also gets a flag saying whether the deadline has
 * passed.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.convertDate
import com.ixbefen.domain.entities.ProjectRequestEntity
import com.ixbefen.domain.entities.ProjectRequestProjectEntity
import java.util.Date

data class ProjectRequestDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("email")
    var email: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("contacts")
    var contacts: String?,
    @SerializedName("cv_id")
    var cv: String?,
    @SerializedName("project")
    var project: UserRequestProjectDataEntity?,
    @SerializedName("status")
    var status: String?
) : BaseDataEntity<ProjectRequestEntity> {

    override fun toEntity(): ProjectRequestEntity {
        // Missing credits become 0. A missing deadline, or a null parse result, sets the passed
        // flag to false. Today is formatted and reparsed with the input formatter so it keeps only
        // the pattern's precision, which means a deadline equal to today is not counted as passed.
        return ProjectRequestEntity(id, email, description, contacts, cv,
            project?.let { ProjectRequestProjectEntity(
                it.id, it.title, it.type,
                it.credits ?: 0,
                convertDate(
                    it.applicationDeadlineDate,
                    ProjectDataEntity.inputFormatter, ProjectDataEntity.outputFormatter
                ),
                // true once the application deadline has passed
                it.applicationDeadlineDate?.let { deadlineDate ->
                    ProjectDataEntity.inputFormatter.parse(deadlineDate)?.before(ProjectDataEntity.inputFormatter.parse(ProjectDataEntity.inputFormatter.format(Date())))
                } ?: false
            ) }, status)
    }

    companion object {
        fun fromEntity(entity: ProjectRequestEntity): ProjectRequestDataEntity {
            return ProjectRequestDataEntity(entity.id, entity.email, entity.description, entity.contacts,
                entity.cv, entity.project?.let{
                    // The deadline is converted back from the output format to the input format
                    // before it is sent.
                    UserRequestProjectDataEntity(
                        it.id, it.title, it.type, it.credits,
                        convertDate(
                            it.applicationDeadlineDate,
                            ProjectDataEntity.outputFormatter, ProjectDataEntity.inputFormatter
                        )
                    )
                }, entity.status)
        }
    }
}
