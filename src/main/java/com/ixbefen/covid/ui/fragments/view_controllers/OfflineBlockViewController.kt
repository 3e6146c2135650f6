/*
 * Adds the offline-consent section of the covid form to the shared list: a header, the birth date
 * when known, an explanatory text, the consent documents with an attach button, then the closing
 * dividers. Rows are added only when the form carries an underage offline consent.
 */
package com.ixbefen.covid.ui.fragments.view_controllers

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.covid.R
import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.covid.ui.fragments.CovidFormResultsController
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel

/**
 * The parents' consent to offline study; shown only when the form asks for it (underage
 * students).
 */
class OfflineBlockViewController(
    fragment: Fragment,
    recyclerView: RecyclerView?,
    adapter: CovidFormViewController.Adapter,
    button: HseButton?,
    resultsController: CovidFormResultsController,
    covidBridge: CovidBridge,
    viewModel: CovidFormViewModel,
) : BlockViewController(fragment, recyclerView, adapter, button, resultsController, covidBridge, viewModel) {

    override val section: String = "offline_consent"

    override fun bind() {
        // Without that consent object the section adds no rows at all, not even its header or
        // dividers.
        val consent = form.underageOfflineConsent ?: return
        add(HeaderWithButtonEntry(string(R.string.covid_offline_consent)), "header")
        form.status?.birthDate?.let {
            // The birth date is read-only here: this row has no tap handler.
            add(TwoTextLinesItemEntry(string(R.string.covid_birth_date), ViewController.sdf.format(it)), "birth_date")
        }
        add(DividerEntry(topPadding = true, bottomPadding = true), "description_divider")
        add(
            TextEntry(string(R.string.covid_underage_description), secondaryColor = true, textSize = 13f),
            "description"
        )
        addDocuments(string(R.string.covid_underage_doc), consent.documents) {
            // The results controller handles both replacing a listed document and attaching a new
            // one, in which case it is called with null.
            resultsController.pickForOfflineConsent(it)
        }
        addEnd()
    }
}
