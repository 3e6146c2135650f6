/*
 * Carries six optional string lists between JSON and the domain PreferencesEntity; toEntity and
 * fromEntity pass them by position in the same order, degree through price, so converting one way
 * and back keeps every list.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.PreferencesEntity

data class ApplicantPreferencesDataEntity(
    @SerializedName("degree") val degree: List<String>? = null,
    @SerializedName("classification_code") val classificationCode: List<String>? = null,
    @SerializedName("study_form") val studyForm: List<String>? = null,
    @SerializedName("language") val language: List<String>? = null,
    @SerializedName("campus") val campus: List<String>? = null,
    @SerializedName("price") val price: List<String>? = null
) : BaseDataEntity<PreferencesEntity> {

    override fun toEntity(): PreferencesEntity =
        PreferencesEntity(degree, classificationCode, studyForm, language, campus, price)

    companion object {
        fun fromEntity(entity: PreferencesEntity) = ApplicantPreferencesDataEntity(
            entity.degree, entity.classificationCode, entity.studyForm, entity.language, entity.campus, entity.price
        )
    }
}
