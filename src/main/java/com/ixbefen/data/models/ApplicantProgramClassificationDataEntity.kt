/*
 * Reads a program classification from JSON and maps it to ClassificationEntity, turning the nested
 * Macro and Asset holders into the domain macro and asset types and delegating title_locale to
 * ApplicantProgramLocaleDataEntity.toEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.ClassificationEntity
import ru.hse.hsepplicant.domain.ProgramClassificationMacroAssetEntity
import ru.hse.hsepplicant.domain.ProgramClassificationMacroEntity

data class ApplicantProgramClassificationDataEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_locale") val locale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("macro") val macro: Macro? = null,
    @SerializedName("programs_count") val programsCount: Int? = null
) : BaseDataEntity<ClassificationEntity> {

    data class Macro(
        @SerializedName("title") val title: String? = null,
        @SerializedName("asset") val asset: Asset? = null
    )

    /**
     * ApplicantProgramClassificationGroupDataEntity also uses Asset, so changing it affects both
     * mappings.
     */
    data class Asset(
        @SerializedName("color_hex") val colorHex: String? = null
    )

    override fun toEntity(): ClassificationEntity = ClassificationEntity(
        id = id,
        code = code,
        title = title,
        locale = locale?.toEntity(),
        macro = macro?.let { ProgramClassificationMacroEntity(it.title, it.asset?.let { a -> ProgramClassificationMacroAssetEntity(a.colorHex) }) },
        programsCount = programsCount
    )
}
