/*
 * Mirrors each MigrationCardData value onto the views of a MigrationCardStep. Every emission sets
 * the spinner position, the series and number text and the two date buttons, then reruns
 * checkSpinner so the purpose warning follows the stored purpose. Views are reached only through
 * the step's binding, so without one nothing changes.
 */
package com.ixbefen.migration.ui.fragments.steps

import com.ixbefen.core.common.color
import com.ixbefen.core.common.string
import com.ixbefen.migration.R
import com.ixbefen.migration.domain.enities.MigrationCardData
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel
import kotlinx.coroutines.flow.FlowCollector

class MigrationCardStepCollector(
    private val step: MigrationCardStep
) : FlowCollector<MigrationCardData> {

    override suspend fun emit(value: MigrationCardData) {
        // The index of the matching id is shifted up by one; an id not in the list gives -1, which
        // becomes 0, the first spinner position.
        val sensesOfArrival = MigrationViewModel.sensesOfArrival

        // Выбор цели въезда
        sensesOfArrival
            .indexOfFirst { value.entryPurpose == it.id }
            .let { it + 1 }
            .takeIf { it >= 0 }
            ?.let { position ->
                step.binding?.entryPurposeSpinner?.setSelection(position)
            }

        with(step) {
            binding?.series?.setTextChanged(value.series)

            binding?.number?.setTextChanged(value.number)
        }

        // A set date shows as dd.MM.yyyy in the primary colour, an unset one shows the prompt text
        // in the hint colour.
        step.binding?.entryStartDate?.text =
            value.entryStartDate?.let { MigrationCardStep.sdf.format(it) } ?:
                    R.string.migration_card_entry_start_date.string()

        step.binding?.entryStartDate?.setTextColor(
            if (value.entryStartDate == null) {
                R.color.textHint.color()
            } else {
                R.color.textPrimary.color()
            }
        )

        // Same rule for the end date and its prompt.
        step.binding?.entryEndDate?.text =
            value.entryEndDate?.let { MigrationCardStep.sdf.format(it) } ?:
                    R.string.migration_card_entry_end_date.string()

        step.binding?.entryEndDate?.setTextColor(
            if (value.entryEndDate == null) {
                R.color.textHint.color()
            } else {
                R.color.textPrimary.color()
            }
        )

        // Keeps the purpose warning in step with the purpose just restored.
        step.checkSpinner()

    }
}
