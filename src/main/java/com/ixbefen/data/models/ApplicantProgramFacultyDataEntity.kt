/*
 * Holds a faculty as Gson parses it from JSON and converts it into the domain FacultyEntity,
 * copying id and title unchanged.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.FacultyEntity

data class ApplicantProgramFacultyDataEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_locale") val titleLocale: ApplicantProgramLocaleDataEntity? = null,
) : BaseDataEntity<FacultyEntity> {
    /**
     * A missing title_locale stays null rather than becoming an empty locale.
     */
    override fun toEntity(): FacultyEntity {
        return FacultyEntity(
            id = id,
            title = title,
            titleLocale = titleLocale?.toEntity(),
        )
    }
}
