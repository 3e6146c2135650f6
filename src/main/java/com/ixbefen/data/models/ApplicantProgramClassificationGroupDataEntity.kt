/*
 * Reads a classification group from JSON and maps it to ClassificationGroupEntity; unlike a single
 * classification, it carries a degree, and its colour asset sits at the top level instead of under
 * macro.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.ClassificationGroupEntity
import ru.hse.hsepplicant.domain.ProgramClassificationMacroAssetEntity

data class ApplicantProgramClassificationGroupDataEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("degree") val degree: String? = null,
    @SerializedName("title_locale") val locale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("asset") val asset: ApplicantProgramClassificationDataEntity.Asset? = null,
    @SerializedName("programs_count") val programsCount: Int? = null
) : BaseDataEntity<ClassificationGroupEntity> {

    override fun toEntity(): ClassificationGroupEntity = ClassificationGroupEntity(
        id = id,
        code = code,
        title = title,
        degree = degree,
        locale = locale?.toEntity(),
        asset = asset?.let { ProgramClassificationMacroAssetEntity(it.colorHex) },
        programsCount = programsCount
    )
}
