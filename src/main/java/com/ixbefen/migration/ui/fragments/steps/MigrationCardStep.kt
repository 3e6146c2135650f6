/*
 * Drives the migration card step of a multi-step form. It inflates the card layout and pushes
 * every edit into the view model's migrationCardFlow: series, number, entry start and end dates,
 * and entry purpose. It then collects that flow through MigrationCardStepCollector to redraw the
 * fields. inflate must run before bind, since both reach views only through binding, which stays
 * null until inflate sets it and makes every view call a no-op. The next button runs canGoNext,
 * which checks all fields, shows every failing error together and moves on only when all checks
 * pass.
 */
package com.ixbefen.migration.ui.fragments.steps

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.common.utils.addTextWatcher
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.migration.R
import com.ixbefen.migration.databinding.MigrationCardBinding
import com.ixbefen.migration.ui.fragments.MigrationErrorBottomSheet
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * handler and viewModel go straight to BaseStepView; the handler is used here for changeStep and
 * for the context of the error sheet.
 */
class MigrationCardStep(
    handler: BaseStepView.Handler,
    viewModel: MigrationViewModel
) : BaseStepView(handler, viewModel) {

    /**
     * Null until inflate runs; internal so MigrationCardStepCollector can reach the views.
     */
    internal var binding: MigrationCardBinding? = null

    override val title: String get() {
        return R.string.migration_migration_card_step.string()
    }

    override fun inflate(container: ViewGroup) {
        val context = container.context
        // With attachToRoot true the card is added to container, and the views are looked up
        // through the view that inflate returns.
        binding = MigrationCardBinding.bind(
            LayoutInflater
                .from(context)
                .inflate(R.layout.migration_card, container, true)
        )

        // Navigation happens only when canGoNext returns true; on failure the relevant errors are
        // already on screen.
        binding?.nextButton?.onClick {
            if (canGoNext()) {
                handler.changeStep(MigrationViewModel.Step.ARRIVAL_NOTIFICATION)
            }
        }

        // Each text change replaces the whole flow value with a copy, so the other fields keep
        // what the flow held at that moment.
        binding?.series?.addTextWatcher {
            viewModel.migrationCardFlow.value =
                viewModel.migrationCardFlow.value.copy(series = it)
        }

        binding?.number?.addTextWatcher {
            viewModel.migrationCardFlow.value = viewModel.migrationCardFlow.value.copy(number = it)
        }

        // The picker opens on the stored start date, or on today when none is set yet.
        binding?.entryStartDate?.onClick {
            val value = viewModel.migrationCardFlow.value
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = value.entryStartDate ?: Date()
            DatePickerDialog(
                context,
                { _, year, month, day ->
                    val dateValue = Calendar.getInstance()
                    // DatePickerDialog reports a zero-based month and Calendar.MONTH uses the same
                    // base, so a March pick arrives as 2 and is stored unchanged; the time of day
                    // stays at the moment of picking.
                    dateValue.set(Calendar.YEAR, year)
                    dateValue.set(Calendar.MONTH, month)
                    dateValue.set(Calendar.DAY_OF_MONTH, day)
                    viewModel.migrationCardFlow.value =
                        value.copy(entryStartDate = dateValue.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Works like the start date picker but reads and writes entryEndDate.
        binding?.entryEndDate?.onClick {
            val value = viewModel.migrationCardFlow.value
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = value.entryEndDate ?: Date()
            DatePickerDialog(
                context,
                { _, year, month, day ->
                    val dateValue = Calendar.getInstance()
                    dateValue.set(Calendar.YEAR, year)
                    dateValue.set(Calendar.MONTH, month)
                    dateValue.set(Calendar.DAY_OF_MONTH, day)
                    viewModel.migrationCardFlow.value =
                        value.copy(entryEndDate = dateValue.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Fills the purpose spinner and starts collecting the card flow; it needs the binding made by
     * inflate.
     */
    override fun bind() {
        // The placeholder gets id "-1", which canGoNext treats as no choice, and goes to index 0
        // of the shared companion list, so adapter positions equal list indexes.
        binding?.entryPurposeSpinner?.let { spinner ->
            val sensesOfArrival = MigrationViewModel.sensesOfArrival

            // Добавление пункта "Не выбрано"
            sensesOfArrival.add(
                0,
                CareerCatalogEntity(
                    "-1",
                    R.string.migration_not_selected.string(),
                    null
                )
            )

            // Only names are shown; the id is looked up later by the same position in
            // sensesOfArrival.
            val adapter = ArrayAdapter(
                spinner.context,
                android.R.layout.simple_list_item_1,
                sensesOfArrival.map { it.name }
            )
            spinner.adapter = adapter
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The selected position picks sensesOfArrival[position].id, so position 0
                    // stores "-1".
                    val value = viewModel.migrationCardFlow.value
                    viewModel.migrationCardFlow.value = value.copy(
                        entryPurpose = sensesOfArrival[position].id
                    )
                }

                // An empty selection leaves the stored purpose unchanged.
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        // Runs on the main thread because the collector writes to views; every new card value
        // redraws the step.
        scope.launch(Dispatchers.Main) {
            viewModel.migrationCardFlow.collect(MigrationCardStepCollector(this@MigrationCardStep))
        }
    }

    /**
     * Runs every check without stopping at the first failure; each check either hides its error
     * view or shows it and clears the result.
     */
    private fun canGoNext(): Boolean {
        var canGoNext = true
        // canGoNext is still true here, so checkSpinner always runs and its purpose warning is
        // drawn.
        canGoNext = canGoNext && checkSpinner()

        val value = viewModel.migrationCardFlow.value

        // When a visa is needed, the card's purpose must match the one given for the visa;
        // otherwise an error sheet explains the mismatch and blocks navigation.
        if (value.entryPurpose != viewModel.visaFlow.value.entryPurpose && viewModel.needVisa()) {
            MigrationErrorBottomSheet(
                context = handler.context(),
                title = R.string.migration_error_entry_purpose_not_same_title.string(),
                text = R.string.migration_error_entry_purpose_not_same_subtitle.string(),
                buttonText = R.string.migration_error_entry_purpose_not_same_button.string()
            ).show()
            canGoNext = false
        }

        if (value.entryStartDate != null) {
            binding?.startDateError?.setGone()
        } else {
            binding?.startDateError?.setVisible()
            canGoNext = false
        }

        if (value.entryEndDate != null) {
            binding?.endDateError?.setGone()
        } else {
            binding?.endDateError?.setVisible()
            canGoNext = false
        }

        // A number made only of spaces counts as missing, the same as null.
        if (value.number != null && value.number!!.isNotBlank()) {
            binding?.numberError?.setGone()
        } else {
            binding?.numberError?.setVisible()
            canGoNext = false
        }

        if (value.series != null && value.series!!.isNotBlank()) {
            binding?.seriesError?.setGone()
        } else {
            binding?.seriesError?.setVisible()
            canGoNext = false
        }

        // "-1" is the placeholder id from bind; for a real purpose checkSpinner only redraws its
        // message, since its result was already counted above.
        if (value.entryPurpose != "-1") {
            checkSpinner()
        } else {
            // Only visibility changes here; the text is whatever the error view last held.
            binding?.entryPurposeSpinnerError?.setVisible()
            canGoNext = false
        }

        return canGoNext
    }

    /**
     * Returns false and shows a warning for "work" in orange and for the six ids from tourist to
     * service in red. Any other id, "-1" included, hides the error and passes. Called by canGoNext
     * and after every flow emission.
     */
    internal fun checkSpinner(): Boolean {
        var canGoNext = true
        val value = viewModel.migrationCardFlow.value
        when (value.entryPurpose) {
            "work" -> {
                binding?.entryPurposeSpinnerError?.setVisible()
                binding?.entryPurposeSpinnerError?.text = R.string.migration_entry_purpose_work_error.string()
                binding?.entryPurposeSpinnerError?.setTextColor(R.color.orange.color())
                canGoNext = false
            }
            "tourist",
            "transit",
            "private",
            "commercial",
            "service" -> {
                binding?.entryPurposeSpinnerError?.setVisible()
                binding?.entryPurposeSpinnerError?.text = R.string.migration_entry_purpose_tourism_error.string()
                binding?.entryPurposeSpinnerError?.setTextColor(R.color.red.color())
                canGoNext = false
            }
            else -> {
                binding?.entryPurposeSpinnerError?.setGone()
            }

        }
        return canGoNext
    }

    companion object {

        /**
         * Day and month padded to two digits, then the year, separated by dots; shared with the
         * collector for both date buttons.
         */
        val sdf = SimpleDateFormat("dd.MM.yyyy")
    }
}
