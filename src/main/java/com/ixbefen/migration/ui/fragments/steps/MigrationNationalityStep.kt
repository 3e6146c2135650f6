/*
 * Lets the user pick up to four citizenships, each from a catalog, and holds the chosen list in
 * the view model's nationalitiesFlow. inflate stores the context and binding and wires the add,
 * header and next controls. bind collects the flow and rebuilds every selector row on each
 * emission, so rows only mirror the flow's value. Picking in a row writes a new list back to the
 * flow, which triggers the rebuild. If context is still null when a row is built, no row is added.
 */
package com.ixbefen.migration.ui.fragments.steps

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.migration.R
import com.ixbefen.migration.databinding.NationalitySelectionStepBinding
import com.ixbefen.migration.ui.fragments.MigrationSelectorBottomSheet
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MigrationNationalityStep(handler: BaseStepView.Handler, viewModel: MigrationViewModel) :
    BaseStepView(handler, viewModel) {

    /**
     * Set in inflate and null before it.
     */
    private var binding: NationalitySelectionStepBinding? = null
    /**
     * Set in inflate; addSelector adds nothing while it is null.
     */
    private var context: Context? = null

    override fun bind() {
        // Read once, so every later emission uses the citizenship catalog loaded at this point.
        val data = viewModel.getData()
        scope.launch(Dispatchers.Main) {
            // Each emission clears the container first, so no rows are left over from earlier
            // lists.
            viewModel.nationalitiesFlow.collect { nationalities ->
                binding?.nationalitiesContainer?.removeAllViews()
                nationalities.forEachIndexed { index, citizenship ->
                    addSelector(
                        when (index) {
                            // Only the first entry is labelled as the main nationality.
                            0 -> string(R.string.migration_nationality_main)
                            else -> string(R.string.migration_nationality_secondary)
                        },
                        index,
                        citizenship,
                        nationalities,
                        data.catalogs?.citizenship
                    )
                }
            }
        }
    }

    fun addSelector(
        title: String,
        index: Int,
        item: CareerCatalogEntity,
        nationalities: ArrayList<CareerCatalogEntity>,
        cat: List<CareerCatalogEntity>?,
    ) {
        // A null catalog returns from addSelector entirely, so that entry gets no row.
        val view = context?.let { context ->

            if (cat == null) return

            // Copied so that inserting the placeholder leaves the view model's catalog untouched.
            val list = cat.toMutableList()
            // Leading placeholder entry meaning "nothing selected"
            list.add(
                0, CareerCatalogEntity(
                    "0",
                    string(R.string.migration_select_nationality),
                    null
                )
            )

            // Not attached here; the row is added to the container at the end of addSelector.
            LayoutInflater.from(context).inflate(
                R.layout.spinner_layout,
                binding?.nationalitiesContainer,
                false
            )?.apply {
                findViewById<TextView>(R.id.title)?.text = title
                val spinner = findViewById<TextView>(R.id.spinner)
                // An id missing from the catalog gives indexOfFirst -1, which maxOf clamps to 0,
                // so the row shows the placeholder text.
                spinner.text = list.map { it.name }[maxOf(
                    list.indexOfFirst { it.id == item.id },
                    0
                )]
                spinner.onClick {
                    MigrationSelectorBottomSheet(context, list) {
                        val updated = ArrayList(nationalities)
                        // Replaces the entry at this row's index; picking the placeholder only
                        // removes it. For example, with [A, B, C] and index 1, D gives [A, D, C],
                        // while the placeholder gives [A, C].
                        if (updated.size > index) {
                            updated.removeAt(index)
                        }
                        if (it.id != "0") {
                            updated.add(index, it)
                        }
                        // Setting the value re-runs the collector in bind, which rebuilds all
                        // rows; a list equal to the current value is not emitted again.
                        viewModel.nationalitiesFlow.value = updated
                        spinner.text = it.name
                        // Clears the error that the next button shows when nothing valid is
                        // chosen.
                        binding?.error?.setGone()
                    }.show()
                }
            }
        }
        context?.let {
            view?.let {
                binding?.nationalitiesContainer?.addView(it)
            }
        }
    }

    override fun inflate(container: ViewGroup) {
        this.context = container.context
        this.binding = NationalitySelectionStepBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            true
        )
        binding?.addNationalityButton?.let { addNationalityButton ->
            addNationalityButton.icon.setImageResource(R.drawable.ic_add_circle_24)
            addNationalityButton.title.text = string(R.string.migration_add_nationality)
            addNationalityButton.root.onClick {
                val nationalities = ArrayList(viewModel.nationalitiesFlow.value)
                when (nationalities.size) {
                    // At four entries the clicked button is hidden and a warning is shown, so a
                    // fifth entry is never added.
                    4 -> {
                        it?.setGone()
                        binding?.maxNationalitiesWarning?.setVisible()
                    }
                    else -> {
                        // Appends the default item; the emitted list makes the collector add a row
                        // for it.
                        nationalities.add(viewModel.defaultCatalogItem())
                        scope.launch {
                            viewModel.nationalitiesFlow.emit(nationalities)
                        }
                    }
                }
            }
        }

        SpannableStringBuilder(string(R.string.migration_nationality_step_header_text)).let {
            // Styles as many leading characters as the start string has, so the header text must
            // begin with that string.
            val offset = string(R.string.migration_nationality_step_header_text_start).length
            it.setSpan(TypefaceSpan("sans-serif-medium"), 0, offset, 0)
            it.setSpan(ForegroundColorSpan(color(R.color.blue)), 0, offset, 0)

            binding?.header?.text = it
        }

        binding?.nextButton?.onClick { _ ->
            when (canGoNext()) {
                false -> binding?.error?.setVisible()
                true -> handler.changeStep(MigrationViewModel.Step.PASSPORT)
            }
        }
    }

    override val title: String
        get() = string(R.string.migration_nationality_step)

    // Entries with id "0" or "-1" are unselected placeholders
    private fun canGoNext(): Boolean {
        // Works on a copy so the flow's list is not changed; for example, a list holding only an
        // id "0" entry becomes empty and blocks the step.
        val values = ArrayList(viewModel.nationalitiesFlow.value)
            .apply { removeAll { it.id == "0" || it.id == "-1" } }
        return values.isNotEmpty()
    }
}
