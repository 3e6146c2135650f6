/*
 * Request body of program filters, each an optional list of strings sent under its JSON key.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.ProgramsParams

data class ApplicantProgramsRequestBody(
    @SerializedName("degree") val degree: List<String>?,
    @SerializedName("study_form") val studyForm: List<String>?,
    @SerializedName("classification_code") val classificationCode: List<String>?,
    @SerializedName("language") val language: List<String>?,
    @SerializedName("campus") val campus: List<String>?
) {
    companion object {
        /**
         * Arguments go by position, and params.classificationForm fills classificationCode, which
         * is sent as classification_code.
         */
        fun from(params: ProgramsParams) = ApplicantProgramsRequestBody(
            params.degree, params.studyForm, params.classificationForm, params.language, params.campus
        )
    }
}
