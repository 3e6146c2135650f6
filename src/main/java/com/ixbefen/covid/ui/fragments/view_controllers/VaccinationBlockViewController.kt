/*
 * Adds the vaccination section: a status row offering five codes, the date rows the current status
 * calls for, documents for the statuses that need proof, then the closing dividers. Every pick
 * copies the latest edited vaccination part into a new form with update = true, so the list is
 * drawn again and the rows follow the new status. For example VACCINATED gives status, first dose,
 * second dose and documents; IN_PROGRESS drops the second dose; MED_REASONS shows one date and the
 * documents; NOT_VACCINATED and NOT_STATED show the status alone.
 */
package com.ixbefen.covid.ui.fragments.view_controllers

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.covid.R
import com.ixbefen.covid.domain.entities.CovidVaccinationEntity
import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.covid.ui.fragments.CovidFormResultsController
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel

/**
 * Vaccination: the status, the dates that status needs and the documents proving it.
 */
class VaccinationBlockViewController(
    fragment: Fragment,
    recyclerView: RecyclerView?,
    adapter: CovidFormViewController.Adapter,
    button: HseButton?,
    resultsController: CovidFormResultsController,
    covidBridge: CovidBridge,
    viewModel: CovidFormViewModel,
) : BlockViewController(fragment, recyclerView, adapter, button, resultsController, covidBridge, viewModel) {

    override val section: String = "vaccination"

    /**
     * Dialog order of the choices; a current code outside this list leaves none checked.
     */
    private val statuses = listOf(
        CovidVaccinationEntity.VACCINATION_STATUS_NOT_STATED,
        CovidVaccinationEntity.VACCINATION_STATUS_NOT_VACCINATED,
        CovidVaccinationEntity.VACCINATION_STATUS_MED_REASONS,
        CovidVaccinationEntity.VACCINATION_STATUS_IN_PROGRESS,
        CovidVaccinationEntity.VACCINATION_STATUS_VACCINATED,
    )

    /**
     * A form without this part gets a default entity; whatever status that default holds, one
     * outside the branches below shows no dates or documents.
     */
    private val vaccination: CovidVaccinationEntity
        get() = form.vaccinationEntity ?: CovidVaccinationEntity()

    override fun bind() {
        val current = vaccination
        add(HeaderWithButtonEntry(string(R.string.covid_vaccination_info)), "header")
        // Only the status is copied, so dates already entered stay in the form even when the new
        // status does not show them.
        addStatus(string(R.string.covid_vaccination_status), current.status, statuses) { status ->
            viewModel.onEdited(form.copy(vaccinationEntity = vaccination.copy(status = status)), update = true)
        }
        // No else branch: statuses other than these three add no date rows.
        when (current.status) {
            CovidVaccinationEntity.VACCINATION_STATUS_MED_REASONS -> {
                addDate(string(R.string.covid_vaccination_med_reasons_until), "med_reasons_until", current.medReasonsUntil) { date ->
                    viewModel.onEdited(form.copy(vaccinationEntity = vaccination.copy(medReasonsUntil = date)), update = true)
                }
            }
            CovidVaccinationEntity.VACCINATION_STATUS_IN_PROGRESS,
            CovidVaccinationEntity.VACCINATION_STATUS_VACCINATED -> {
                addDate(string(R.string.covid_vaccination_first_dose_date), "first_dose", current.firstDoseDate) { date ->
                    viewModel.onEdited(form.copy(vaccinationEntity = vaccination.copy(firstDoseDate = date)), update = true)
                }
                // The second dose appears only for fully vaccinated; in progress shows the first
                // dose alone.
                if (current.status == CovidVaccinationEntity.VACCINATION_STATUS_VACCINATED) {
                    addDate(string(R.string.covid_vaccination_second_dose_date), "second_dose", current.secondDoseDate) { date ->
                        viewModel.onEdited(form.copy(vaccinationEntity = vaccination.copy(secondDoseDate = date)), update = true)
                    }
                }
            }
        }
        // The same three statuses that show dates also show the documents.
        if (current.status in setOf(
                CovidVaccinationEntity.VACCINATION_STATUS_MED_REASONS,
                CovidVaccinationEntity.VACCINATION_STATUS_IN_PROGRESS,
                CovidVaccinationEntity.VACCINATION_STATUS_VACCINATED
            )
        ) {
            addDocuments(string(R.string.covid_vaccination_docs), current.documents) {
                resultsController.pickForVaccination(it)
            }
        }
        addEnd()
    }
}
