/*
 * Holds one CV work entry as Gson reads it, with its start and end dates kept as strings.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class CvExperienceDataEntity(
    @SerializedName("company_title")
    var companyTitle: String?,
    @SerializedName("position")
    var position: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("company_website")
    var website: String?,
    @SerializedName("start_date")
    var startDate: String?,
    @SerializedName("end_date")
    var endDate: String?,
    @SerializedName("duties")
    var duties: ArrayList<String>? = arrayListOf(),
    @SerializedName("achievements")
    var achievements: ArrayList<String>? = arrayListOf()
) {
    companion object {
        /**
         * Uses a year-month pattern such as 2021-03, with Locale.US, so its output does not depend
         * on the device locale.
         */
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM", Locale.US)
    }
}
