/*
 * Holds the date format and the status labels used by every section of the covid form. getStatus
 * maps the codes of the user status, study type, isolation, past illness, vaccination and document
 * entities to string resources, checking them in the order written.
 */
package com.ixbefen.covid.ui.fragments.view_controllers

import com.ixbefen.core.common.string
import com.ixbefen.covid.R
import com.ixbefen.covid.domain.entities.CovidDocumentEntity
import com.ixbefen.covid.domain.entities.CovidPastCovidEntity
import com.ixbefen.covid.domain.entities.CovidStatusEntity
import com.ixbefen.covid.domain.entities.CovidVaccinationEntity
import java.text.SimpleDateFormat

/**
 * Shared formatting of the covid form: dates and the labels of the status codes.
 */
object ViewController {

    /**
     * One shared formatter, day.month.year with leading zeros: 5 March 2021 becomes 05.03.2021; it
     * uses the default locale and time zone, as none are given.
     */
    val sdf = SimpleDateFormat("dd.MM.yyyy")

    /**
     * The label of a status code; an unknown code is shown as it is, a missing one as "not stated".
     */
    fun getStatus(code: String?): String = when (code) {
        // A missing code reads the same as the explicit not-stated codes further down.
        null -> string(R.string.covid_status_not_stated)
        CovidStatusEntity.USER_STATUS_LOW_RISK -> string(R.string.covid_user_status_low_risk)
        CovidStatusEntity.USER_STATUS_HIGH_RISK -> string(R.string.covid_user_status_high_risk)
        CovidStatusEntity.STUDY_TYPE_OFFLINE -> string(R.string.covid_study_type_offline)
        CovidStatusEntity.STUDY_TYPE_DISTANCE -> string(R.string.covid_study_type_distance)
        CovidStatusEntity.STUDY_TYPE_BLOCKED -> string(R.string.covid_study_type_blocked)
        CovidStatusEntity.STUDY_TYPE_UNBLOCKED -> string(R.string.covid_study_type_unblocked)
        CovidStatusEntity.ISOLATION_STATUS_SENT_FOR_ISOLATION -> string(R.string.covid_isolation_sent)
        CovidStatusEntity.ISOLATION_STATUS_NOT_SENT_FOR_ISOLATION -> string(R.string.covid_isolation_not_sent)
        // when takes the first matching branch, so if a code here equals one listed above, the
        // earlier label is used; the three not-stated codes share one label.
        CovidPastCovidEntity.COVID_DISEASE_STATUS_NOT_STATED -> string(R.string.covid_status_not_stated)
        CovidPastCovidEntity.COVID_DISEASE_STATUS_POSITIVE -> string(R.string.covid_disease_positive)
        CovidPastCovidEntity.COVID_DISEASE_STATUS_NEGATIVE -> string(R.string.covid_disease_negative)
        CovidPastCovidEntity.COVID_DISEASE_STATUS_ACTIVE -> string(R.string.covid_disease_active)
        CovidVaccinationEntity.VACCINATION_STATUS_NOT_STATED -> string(R.string.covid_status_not_stated)
        CovidVaccinationEntity.VACCINATION_STATUS_NOT_VACCINATED -> string(R.string.covid_vaccination_not_vaccinated)
        CovidVaccinationEntity.VACCINATION_STATUS_MED_REASONS -> string(R.string.covid_vaccination_med_reasons)
        CovidVaccinationEntity.VACCINATION_STATUS_IN_PROGRESS -> string(R.string.covid_vaccination_in_progress)
        CovidVaccinationEntity.VACCINATION_STATUS_VACCINATED -> string(R.string.covid_vaccination_vaccinated)
        CovidDocumentEntity.DOCUMENT_STATUS_NEW -> string(R.string.covid_document_new)
        CovidDocumentEntity.DOCUMENT_STATUS_ACCEPTED -> string(R.string.covid_document_accepted)
        CovidDocumentEntity.DOCUMENT_STATUS_REJECTED -> string(R.string.covid_document_rejected)
        else -> code
    }
}
