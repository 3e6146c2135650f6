/*
 * Holds the academic year chosen for the course pager and the list of years to pick from, and
 * publishes both together as Params in yearParams. It starts one year before the current academic
 * year, which is the newest entry in that list.
 */
package com.ixbefen.pf.ui.lms.courses_pager

import androidx.lifecycle.MutableLiveData
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.pf.R
import java.util.Calendar
import javax.inject.Inject

class LmsCoursesPagerViewModel @Inject constructor(val credentialsUseCase: CredentialsUseCase) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()
    val yearParams = MutableLiveData<Params>()

    init {
        // The starting year equals the first value from generateYears, so the spinner opens on its
        // top entry.
        setYear(getCurrentYear() - 1)
    }

    fun setYear(year: Int) {
        yearParams.value = Params(year, generateYears())
    }

    // From September on, the next calendar year is taken as current
    private fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // For example, in October of year Y this returns Y+1, and in August it returns Y.
        return if (calendar.get(Calendar.MONTH) >= Calendar.SEPTEMBER) year + 1 else year
    }

    fun generateYears(): ArrayList<Pair<String, Int>> {
        val list = ArrayList<Pair<String, Int>>()
        // Builds seven entries, newest first; with current year C, the first is labelled "C-1 / C"
        // plus the suffix and carries C-1, and the last carries C-7.
        var year = getCurrentYear()
        repeat(7) {
            list.add("${year - 1} / $year ${string(R.string.spinner_year)}" to (year - 1))
            --year
        }
        return list
    }

    /**
     * year is the selected start year, and titles pairs each label with the start year it selects.
     */
    data class Params(val year: Int, val titles: ArrayList<Pair<String, Int>>)
}
