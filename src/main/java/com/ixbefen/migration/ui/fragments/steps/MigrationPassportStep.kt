/*
 * Drives the passport or ID step of the migration wizard, with `viewModel.passportFlow` as the
 * single source of truth. `inflate` builds the views and wires every control so that user input
 * writes a modified copy of the flow's current value back into it. `bind` collects that flow and
 * redraws the dates, the spinner selection and the three attached-file lists on each emission.
 * `inflate` must run before `bind`, because every view access goes through `binding` and is
 * skipped while it is null.
 */
package com.ixbefen.migration.ui.fragments.steps

import android.app.DatePickerDialog
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.migration.R
import com.ixbefen.migration.databinding.DocsStepBinding
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MigrationPassportStep(
    handler: BaseStepView.Handler,
    viewModel: MigrationViewModel
) : BaseStepView(handler, viewModel) {

    companion object {
        /**
         * Held in the companion, so one formatter is shared by every instance; it prints a
         * two-digit day, a two-digit month and a four-digit year separated by dots.
         */
        val sdf = SimpleDateFormat("dd.MM.yyyy")
    }

    override val title: String
        get() = string(R.string.migration_passport_step)

    /**
     * Null until `inflate` runs; every use goes through `?.`, so calls made earlier silently do
     * nothing.
     */
    private var binding: DocsStepBinding? = null

    override fun inflate(container: ViewGroup) {
        val context = container.context
        // With attachToRoot set to true, `LayoutInflater.inflate` returns the container itself, so
        // `bind` below looks up the step's views inside the container.
        val view = LayoutInflater.from(context).inflate(R.layout.docs_step, container, true)

        binding = DocsStepBinding.bind(view)
        binding?.nextButton?.onClick {
            // `canGoNext` also toggles the error labels, so a rejected tap still shows the user
            // what is missing. Visa is checked first, then migration card, and arrival
            // notification is the fallback.
            if (!canGoNext()) return@onClick
            when {
                viewModel.needVisa() -> {
                    handler.changeStep(MigrationViewModel.Step.VISA)
                }

                viewModel.needMigrationCard() -> {
                    handler.changeStep(MigrationViewModel.Step.MIGRATION_CARD)
                }

                else -> {
                    handler.changeStep(MigrationViewModel.Step.ARRIVAL_NOTIFICATION)
                }
            }
        }

        val builder = SpannableStringBuilder(string(R.string.migration_docs_step_header_text))
        // The styled range runs from 0 to the length of a different string resource, the
        // nationality step's header start, rather than to a length measured in this header.
        val start = string(R.string.migration_nationality_step_header_text_start).length
        builder.setSpan(TypefaceSpan("sans-serif-medium"), 0, start, 0)
        builder.setSpan(ForegroundColorSpan(color(R.color.blue)), 0, start, 0)
        binding?.header?.text = builder

        // All three attach buttons get the same icon and label and differ only in which
        // `resultsController` method receives the click argument; nothing happens while
        // `resultsController` is null.
        binding?.temporaryRegistrationButton?.apply {
            icon.setImageResource(R.drawable.ic_baseline_upload_file_blue_24)
            title.setText(string(R.string.migration_attach_document))
            root.onClick {
                resultsController?.selectTemporaryPermit(it)
            }
        }

        binding?.aufenthaltstitelButton?.apply {
            icon.setImageResource(R.drawable.ic_baseline_upload_file_blue_24)
            title.setText(string(R.string.migration_attach_document))
            root.onClick {
                resultsController?.selectPermit(it)
            }
        }

        binding?.passportFileButton?.apply {
            icon.setImageResource(R.drawable.ic_baseline_upload_file_blue_24)
            title.setText(string(R.string.migration_attach_document))
            root.onClick {
                resultsController?.selectPassport(it)
            }
        }

        binding?.docStartDate?.onClick {
            val calendar = Calendar.getInstance()
            // The dialog opens on the stored start date, or on the current date when none is set
            // yet.
            calendar.time = viewModel.passportFlow.value.startDate ?: Date()
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, month)
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val value = viewModel.passportFlow.value
                    // Writing a copy instead of mutating lets the collector in `bind` see a new
                    // value and relabel the button.
                    viewModel.passportFlow.value = value.copy(
                        startDate = cal.time
                    )
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding?.docEndDate?.onClick {
            val calendar = Calendar.getInstance()
            // Mirrors the start-date picker; no ordering between start and end date is enforced
            // here.
            calendar.time = viewModel.passportFlow.value.endDate ?: Date()
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, month)
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val value = viewModel.passportFlow.value
                    viewModel.passportFlow.value = value.copy(
                        endDate = cal.time
                    )
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding?.docTypeSpinner?.apply {
            adapter = ArrayAdapter(
                context,
                android.R.layout.simple_list_item_1,
                arrayOf(string(R.string.migration_passport), string(R.string.migration_id))
            )
            // Position 0 is the passport and position 1 the ID, matching the adapter's array
            // order. The document type string is stored in the flow, and the
            // temporary-registration section is shown only for a passport.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val value = viewModel.passportFlow.value
                    if (position == 0) {
                        binding?.passportTitle?.text = string(R.string.migration_passport)
                        binding?.temporaryRegistrationLayout?.setVisible()
                        viewModel.passportFlow.value = value.copy(
                            type = "DOCUMENT_TYPE_PASSPORT"
                        )
                    } else {
                        binding?.passportTitle?.text = string(R.string.migration_id)
                        binding?.temporaryRegistrationLayout?.setGone()
                        viewModel.passportFlow.value = value.copy(
                            type = "DOCUMENT_TYPE_ID"
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Only users for whom `isExtendedNationality()` is true may choose the ID type. Everyone else
     * gets a disabled spinner forced to the passport entry, whose listener then records the
     * passport type. `headerLayout` is made visible here but never hidden.
     */
    override fun bind() {
        if (viewModel.isExtendedNationality()) {
            binding?.headerLayout?.setVisible()
            binding?.docTypeSpinner?.isEnabled = true
        } else {
            binding?.docTypeSpinner?.isEnabled = false
            binding?.docTypeSpinner?.setSelection(0)
        }
        // Every emission redraws all fields and lists from the new value rather than patching the
        // UI incrementally.
        scope.launch(Dispatchers.Main) {
            viewModel.passportFlow.collect {
                // A stored ID type is shown only for extended nationality. Otherwise index 0 is
                // selected, and if that changes the selection the listener rewrites the type to
                // passport. Android fires `onItemSelected` only when the position actually
                // changes, so this write-back does not keep repeating.
                binding?.docTypeSpinner?.setSelection(
                    if (it.type == "DOCUMENT_TYPE_ID" && viewModel.isExtendedNationality()) {
                        1
                    } else {
                        0
                    }
                )
                // A set date shows the "from" label followed by the formatted date in primary
                // colour. A null date shows the placeholder in hint colour.
                binding?.docStartDate?.text =
                    it.startDate?.let { "${string(R.string.migration_date_from)} ${sdf.format(it)}" }
                        ?: string(R.string.migration_doc_start_date)
                binding?.docStartDate?.setTextColor(
                    color(
                        if (it.startDate == null) R.color.textHint else R.color.textPrimary
                    )
                )
                binding?.docEndDate?.text =
                    it.endDate?.let { "${string(R.string.migration_date_to)} ${sdf.format(it)}" }
                        ?: string(R.string.migration_doc_end_date)
                binding?.docEndDate?.setTextColor(
                    color(
                        if (it.endDate == null) R.color.textHint else R.color.textPrimary
                    )
                )
                // Passports
                binding?.passportFilesLayout?.removeAllViews()
                // The list is cleared and rebuilt on each emission. The delete callback copies the
                // current list, removes the first entry equal to `file` and stores the copy, so
                // the list held by the existing state is never mutated. The resulting emission
                // rebuilds the views without the deleted file.
                it.passportFiles.forEach { file ->
                    val view = getFileView(file, binding?.passportFilesLayout) {
                        val passport = viewModel.passportFlow.value
                        val files = ArrayList(passport.passportFiles)
                        files.remove(file)
                        viewModel.passportFlow.value = passport.copy(
                            passportFiles = files
                        )
                    }
                    binding?.passportFilesLayout?.addView(view)
                }
                // Temporary Registration
                binding?.temporaryRegistrationFilesLayout?.removeAllViews()
                // These rows are rebuilt even when the ID type has hidden their section, so files
                // attached earlier stay in the state.
                it.residenceTemporaryPermitFiles.forEach { file ->
                    val view = getFileView(file, binding?.temporaryRegistrationFilesLayout) {
                        val passport = viewModel.passportFlow.value
                        val files = ArrayList(passport.residenceTemporaryPermitFiles)
                        files.remove(file)
                        viewModel.passportFlow.value = passport.copy(
                            residenceTemporaryPermitFiles = files
                        )
                    }
                    binding?.temporaryRegistrationFilesLayout?.addView(view)
                }
                // Permit
                binding?.aufenthaltstitelFilesLayout?.removeAllViews()
                it.residencePermitFiles.forEach { file ->
                    val view = getFileView(file, binding?.aufenthaltstitelFilesLayout) {
                        val passport = viewModel.passportFlow.value
                        val files = ArrayList(passport.residencePermitFiles)
                        files.remove(file)
                        viewModel.passportFlow.value = passport.copy(
                            residencePermitFiles = files
                        )
                    }
                    binding?.aufenthaltstitelFilesLayout?.addView(view)
                }
            }
        }
    }

    /**
     * Each check runs even after one fails, so every missing field shows its error at once rather
     * than only the first. Attached residence-permit and temporary-registration files are not
     * required. Example: no passport files but both dates set gives false, with only the files
     * error visible.
     */
    private fun canGoNext(): Boolean {
        var result = true
        val state = viewModel.passportFlow.value
        if (state.passportFiles.isEmpty()) {
            binding?.passportFilesLayoutError?.setVisible()
            result = false
        } else {
            binding?.passportFilesLayoutError?.setGone()
        }
        if (state.startDate == null) {
            binding?.startDateError?.setVisible()
            result = false
        } else {
            binding?.startDateError?.setGone()
        }
        if (state.endDate == null) {
            binding?.endDateError?.setVisible()
            result = false
        } else {
            binding?.endDateError?.setGone()
        }
        return result
    }
}
