/*
 * Adds the past-illness section: a status row whose dialog offers the four codes below and, only
 * while the status is positive, a recovery date row and the documents. Each pick builds a new form
 * from the latest edited one and passes it with update = true, so the list is drawn again and the
 * extra rows appear or vanish with the status.
 */
package com.ixbefen.covid.ui.fragments.view_controllers

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.covid.R
import com.ixbefen.covid.domain.entities.CovidPastCovidEntity
import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.covid.ui.fragments.CovidFormResultsController
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel

/**
 * Past illness: the status and, for a positive one, the recovery date and the documents.
 */
class PastCovidBlockViewController(
    fragment: Fragment,
    recyclerView: RecyclerView?,
    adapter: CovidFormViewController.Adapter,
    button: HseButton?,
    resultsController: CovidFormResultsController,
    covidBridge: CovidBridge,
    viewModel: CovidFormViewModel,
) : BlockViewController(fragment, recyclerView, adapter, button, resultsController, covidBridge, viewModel) {

    override val section: String = "past_covid"

    /**
     * Order of the choices in the status dialog; the current code's index here marks the checked
     * item, and a code missing from the list checks none.
     */
    private val statuses = listOf(
        CovidPastCovidEntity.COVID_DISEASE_STATUS_NOT_STATED,
        CovidPastCovidEntity.COVID_DISEASE_STATUS_POSITIVE,
        CovidPastCovidEntity.COVID_DISEASE_STATUS_NEGATIVE,
        CovidPastCovidEntity.COVID_DISEASE_STATUS_ACTIVE,
    )

    /**
     * A form without this part counts as not stated, so the dialog opens with that choice checked
     * and no date or documents are shown.
     */
    private val pastCovid: CovidPastCovidEntity
        get() = form.pastCovidEntity ?: CovidPastCovidEntity(status = CovidPastCovidEntity.COVID_DISEASE_STATUS_NOT_STATED)

    override fun bind() {
        val current = pastCovid
        add(HeaderWithButtonEntry(string(R.string.covid_past_covid_info)), "header")
        // The pick reads pastCovid again rather than current, so a date set since bind survives a
        // status change; switching away from positive keeps the recovery date in the form, only
        // hidden.
        addStatus(string(R.string.covid_past_covid_status), current.status, statuses) { status ->
            viewModel.onEdited(form.copy(pastCovidEntity = pastCovid.copy(status = status)), update = true)
        }
        if (current.status == CovidPastCovidEntity.COVID_DISEASE_STATUS_POSITIVE) {
            addDate(string(R.string.covid_past_covid_recovery_date), "recovery_date", current.recoveredDate) { date ->
                viewModel.onEdited(form.copy(pastCovidEntity = pastCovid.copy(recoveredDate = date)), update = true)
            }
            addDocuments(string(R.string.covid_past_covid_doc), current.documents) {
                resultsController.pickForPastCovid(it)
            }
        }
        addEnd()
    }
}
