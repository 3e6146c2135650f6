/*
 * Holds the work-experience entry being edited in the CV builder, following the same seeding and
 * mutation pattern as the education form. Text, date and list callbacks write directly into the
 * stored CvExperienceEntity. model exposes that entity, and it is null until params are ready.
 * onEndChanged treats an end date in the current month as having no end date.
 */
package com.ixbefen.pf.ui.cv.builder

import androidx.lifecycle.MutableLiveData
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.entities.CvExperienceEntity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CVBuilderAddWorkViewModel @Inject constructor() : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()

    val exp = MutableLiveData<CvExperienceEntity>()


    init {
        // Stores the passed experience instance if there is one; otherwise it starts from an empty
        // entity.
        super.doOnParamsReady { params: ViewModelParams ->
            if (params is Params && params.edu != null)
                exp.value = params.edu
            else
                exp.value = CvExperienceEntity()
        }
    }


    fun onEmployerChanged(text: String) {
        // Each setter mutates the entity in place without notifying observers of exp.
        exp.value?.companyTitle = text
    }

    fun onPositionChanged(text: String) {
        exp.value?.position = text
    }

    fun onWebsiteChanged(text: String) {
        exp.value?.website = text
    }

    fun onDescriptionChanged(text: String) {
        exp.value?.description = text
    }

    fun onStartChanged(date: Date?) {
        exp.value?.startDate = date
    }

    /**
     * An end date that falls in the current month and year is stored as null. For example, if
     * today is in month M of year Y, both day 1 and day 28 of M/Y become null. The same month of
     * year Y−1 is stored as given. A null date is also stored as null.
     */
    fun onEndChanged(date: Date?) {
        val currentDate = Calendar.getInstance()
        if (date != null) {
            val dateCal = Calendar.getInstance().apply { time = date }
            // Both Calendars use the default time zone, and their zero-based months are compared
            // alike.
            if (dateCal[Calendar.MONTH] == currentDate[Calendar.MONTH] &&
                dateCal[Calendar.YEAR] == currentDate[Calendar.YEAR]
            ) {
                exp.value?.endDate = null
                return
            }
        }
        exp.value?.endDate = date
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    fun setDuties(list: ArrayList<String>) {
        exp.value?.duties = list
    }

    fun setAchievements(list: ArrayList<String>) {
        exp.value?.achievements = list
    }

    val model get() = exp.value

    data class Params(val edu: CvExperienceEntity?) : ViewModelParams()
}
