/*
 * Drives the visa step of the migration flow. It inflates the visa form, writes every edit into
 * viewModel.visaFlow, and redraws the form from each value that flow emits. inflate must run
 * before bind, because both reach the views only through the nullable binding and do nothing while
 * it is null. Inputs never update the views directly: text watchers, date pickers and spinner
 * listeners write a copy of the current VisaData, and the collector started in bind pushes it back
 * into the fields. The next button checks that state in canGoNext, then asks the handler for
 * either the migration card step or the arrival notification step.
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
import com.ixbefen.migration.databinding.VisaStepBinding
import com.ixbefen.migration.domain.enities.VisaData
import com.ixbefen.migration.ui.fragments.MigrationVisaHelperBottomSheet
import com.ixbefen.migration.ui.fragments.Type
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel.Companion.sensesOfArrival
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel.Companion.visaMultiplicities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Uses handler only to change steps. Uses viewModel both for the visa state and for deciding
 * whether a migration card step follows.
 */
class MigrationVisaStep(
    handler: BaseStepView.Handler,
    viewModel: MigrationViewModel
) : BaseStepView(handler, viewModel) {

    /**
     * Null until inflate runs. Every access uses ?., so listeners, validation and the collector
     * quietly do nothing without a bound layout.
     */
    private var binding: VisaStepBinding? = null

    override fun inflate(container: ViewGroup) {
        val context = container.context
        // The layout is attached to container (attachToRoot is true), and the generated binding is
        // built on the inflated root.
        binding = VisaStepBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.visa_step, container, true)
        )
        binding?.nextButton?.onClick {
            // Validation runs first and refreshes every error label, so a failed tap shows all
            // problems at once. Navigation happens only when it passes.
            if (!canGoNext()) return@onClick
            // A true result adds the migration card step next; false goes straight to arrival
            // notification.
            if (viewModel.needMigrationCard()) {
                handler.changeStep(MigrationViewModel.Step.MIGRATION_CARD)
            } else {
                handler.changeStep(MigrationViewModel.Step.ARRIVAL_NOTIFICATION)
            }
        }
        binding?.temporaryRegistrationButton?.apply {
            icon.apply {
                setImageResource(R.drawable.ic_baseline_upload_file_blue_24)
            }
            title.text = string(R.string.migration_attach_document)

            // Picking the file is left to resultsController. This button's title is not changed
            // here: the collector sets it from visaFile.
            root.onClick {
                resultsController?.selectVisa()
            }
        }
        // Each keystroke replaces visaFlow.value with a copy that changes only series. Reading
        // value just before the copy keeps the other fields as they currently are.
        binding?.series?.addTextWatcher {
            val visaData = viewModel.visaFlow.value
            viewModel.visaFlow.value = visaData.copy(series = it)
        }
        binding?.number?.addTextWatcher {
            val visaData = viewModel.visaFlow.value
            viewModel.visaFlow.value = visaData.copy(number = it)
        }
        // The picker opens on the stored date, or on today when none is set.
        binding?.docStartDate?.onClick {
            val visaData = viewModel.visaFlow.value
            val calendar = Calendar.getInstance().apply {
                time = visaData.startDate ?: Date()
            }
            // The callback's month is zero-based, like Calendar.MONTH, so it is set unchanged. The
            // fresh Calendar keeps the current time of day, so only the date part comes from the
            // pick.
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    viewModel.visaFlow.value = visaData.copy(
                        startDate = Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        }.time
                    )
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
            ).show()
        }
        // Same picker flow as the start date, but it writes issueDate.
        binding?.issueDate?.onClick {
            val visaData = viewModel.visaFlow.value
            val calendar = Calendar.getInstance().apply {
                time = visaData.issueDate ?: Date()
            }
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    viewModel.visaFlow.value = visaData.copy(
                        issueDate = Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        }.time
                    )
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
            ).show()
        }
        // Same picker flow as the start date, but it writes endDate.
        binding?.docEndDate?.onClick {
            val visaData = viewModel.visaFlow.value
            val calendar = Calendar.getInstance().apply {
                time = visaData.endDate ?: Date()
            }
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    viewModel.visaFlow.value = visaData.copy(
                        endDate = Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        }.time
                    )
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
            ).show()
        }
        // Stored whatever the entry count is. The field is shown, and required, only for
        // single-entry visas.
        binding?.identificator?.addTextWatcher {
            val visaData = viewModel.visaFlow.value
            viewModel.visaFlow.value = visaData.copy(identificator = it)
        }
        binding?.invitationNumber?.addTextWatcher {
            val visaData = viewModel.visaFlow.value
            viewModel.visaFlow.value = visaData.copy(invitationNumber = it)
        }
        // Each help icon opens the helper bottom sheet with the Type that matches its field.
        binding?.visaSeriesHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.SERIES).show()
        }
        binding?.visaNumberHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.NUMBER).show()
        }
        binding?.issueDateHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.DATE_OF_ISSUE).show()
        }
        binding?.identificatorHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.IDENTIFICATOR).show()
        }
        binding?.invitationNumberHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.INVITATION_NUMBER).show()
        }
        binding?.entriesCountSpinnerHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.ENTRY_COUNT).show()
        }
        binding?.docStartDateHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.START_DATE).show()
        }
        binding?.docEndDateHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.END_DATE).show()
        }
        binding?.purposeSpinnerHelp?.onClick {
            MigrationVisaHelperBottomSheet(context, Type.ENTRY_PURPOSE).show()
        }
    }

    /**
     * Sets up both spinners and starts the collector that keeps the form in line with visaFlow. It
     * relies on inflate having already set binding.
     */
    override fun bind() {
        binding?.purposeSpinner?.let {
            val list = sensesOfArrival
            // The placeholder with id "-1" sits at position 0, so spinner positions map directly
            // onto list indexes. canGoNext treats "-1" as no purpose chosen.
            list.add(0, CareerCatalogEntity("-1", string(R.string.migration_not_selected), null))
            it.adapter = ArrayAdapter(
                it.context,
                android.R.layout.simple_list_item_1,
                list.map { it.name }
            )
            it.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val visaData = viewModel.visaFlow.value
                    // Positions index list directly, so choosing position 0 stores the placeholder
                    // id "-1".
                    viewModel.visaFlow.value = visaData.copy(entryPurpose = list[position].id)
                }

                // A cleared selection changes nothing; the last stored id stays.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        binding?.entriesCountSpinner?.let {
            // Entry count has no placeholder, so spinner positions match visaMultiplicities one to
            // one.
            val list = visaMultiplicities
            it.adapter = ArrayAdapter(
                it.context,
                android.R.layout.simple_list_item_1,
                list.map { it.name }
            )
            it.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val visaData = viewModel.visaFlow.value
                    // entryCount controls whether the identificator field is shown and whether
                    // canGoNext requires it.
                    viewModel.visaFlow.value = visaData.copy(entryCount = list[position].id)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }

        // Collected on the main dispatcher because every emission writes to views. Collection
        // lasts until scope is cancelled.
        scope.launch(Dispatchers.Main) {
            viewModel.visaFlow.collect { data ->
                var idx = visaMultiplicities.indexOfFirst { it.id == data.entryCount }
                // An entryCount not found in visaMultiplicities leaves the spinner where it is.
                if (idx >= 0) {
                    binding?.entriesCountSpinner?.setSelection(idx)
                }
                // the purpose spinner has the "not selected" entry at position 0
                idx = sensesOfArrival.indexOfFirst { it.id == data.entryPurpose } + 1
                // After the +1, an id that is not found gives -1 + 1 = 0, so this check always
                // passes and an unmatched purpose selects the "not selected" row. A match at index
                // 2 selects position 3.
                if (idx >= 0) {
                    binding?.purposeSpinner?.setSelection(idx)
                }

                // The text fields are refreshed from state on every emission, including emissions
                // caused by their own watchers.
                binding?.series?.setTextChanged(data.series)
                binding?.number?.setTextChanged(data.number)
                binding?.identificator?.setTextChanged(data.identificator)
                binding?.invitationNumber?.setTextChanged(data.invitationNumber)

                // An unset date shows the field's label in hint color. A set date shows as
                // dd.MM.yyyy in primary color.
                binding?.issueDate?.text = data.issueDate?.let { sdf.format(it) } ?: string(R.string.migration_issue_date)
                binding?.issueDate?.setTextColor(color(if (data.issueDate == null) {
                    R.color.textHint
                } else {
                    R.color.textPrimary
                }))

                binding?.docStartDate?.text = data.startDate?.let { sdf.format(it) } ?: string(R.string.migration_doc_start_date)
                binding?.docStartDate?.setTextColor(color(if (data.startDate == null) {
                    R.color.textHint
                } else {
                    R.color.textPrimary
                }))

                binding?.docEndDate?.text = data.endDate?.let { sdf.format(it) } ?: string(R.string.migration_doc_end_date)
                binding?.docEndDate?.setTextColor(color(if (data.endDate == null) {
                    R.color.textHint
                } else {
                    R.color.textPrimary
                }))

                // The attach button shows the file's name once visaFile is set; otherwise it shows
                // the attach-document prompt again.
                binding?.temporaryRegistrationButton?.run {
                    if (data.visaFile != null) {
                        title.text = data.visaFile?.name
                    } else {
                        title.text = string(R.string.migration_attach_document)
                    }
                }

                // Single-entry visas need an identificator. canGoNext uses the same string test,
                // so a change to one needs the same change to the other.
                val needIdentificator = data.entryCount == "VISA_MULTIPLICITY_SINGLE"
                binding?.identificatorLayout?.visibility = if (needIdentificator) View.VISIBLE else View.GONE
                binding?.identificatorTitle?.visibility = if (needIdentificator) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Checks every rule without stopping at the first failure, so all error labels are updated in
     * one pass. Returns true only when every check passes.
     */
    private fun canGoNext(): Boolean {
        var canGo = true
        val data = viewModel.visaFlow.value

        // visaFile is required. Its error row is shown or hidden on every call.
        if (data.visaFile == null) {
            binding?.fileError?.setVisible()
            canGo = false
        } else {
            binding?.fileError?.setGone()
        }

        // A null or blank series or number swaps its helper text for red error text. The normal
        // description comes back once the field is filled.
        if (data.series.isNullOrBlank()) {
            binding?.seriesDescription?.apply {
                text = string(R.string.migration_incorrect_data)
                setTextColor(color(R.color.red))
            }
            canGo = false
        } else {
            binding?.seriesDescription?.apply {
                text = string(R.string.migration_series_descr)
                setTextColor(color(R.color.textSecondary))
            }
        }
        if (data.number.isNullOrBlank()) {
            binding?.numberDescription?.apply {
                text = string(R.string.migration_incorrect_data)
                setTextColor(color(R.color.red))
            }
            canGo = false
        } else {
            binding?.numberDescription?.apply {
                text = string(R.string.migration_number_descr)
                setTextColor(color(R.color.textSecondary))
            }
        }
        // All three dates must be set. Their order is not compared here.
        if (data.issueDate == null) {
            binding?.issueDateError?.setVisible()
            canGo = false
        } else {
            binding?.issueDateError?.setGone()
        }
        if (data.startDate == null) {
            binding?.startDateError?.setVisible()
            canGo = false
        } else {
            binding?.startDateError?.setGone()
        }
        if (data.endDate == null) {
            binding?.endDateError?.setVisible()
            canGo = false
        } else {
            binding?.endDateError?.setGone()
        }
        // Identificator is required only when entryCount is "VISA_MULTIPLICITY_SINGLE". For any
        // other count, its error is hidden.
        if (data.entryCount == "VISA_MULTIPLICITY_SINGLE" && data.identificator.isNullOrBlank()) {
            binding?.identificatorError?.setVisible()
            canGo = false
        } else {
            binding?.identificatorError?.setGone()
        }
        // "-1" is the id of the placeholder row added in bind. entryCount is not checked, because
        // its spinner has no placeholder.
        if (data.entryPurpose == "-1") {
            binding?.purposeSpinnerError?.setVisible()
            canGo = false
        } else {
            binding?.purposeSpinnerError?.setGone()
        }

        return canGo
    }

    /**
     * Read from resources on each access.
     */
    override val title: String get() {
        return string(R.string.migration_visa_step)
    }

    companion object {
        /**
         * Shared by all instances and uses the default locale. SimpleDateFormat is not
         * thread-safe; in this class it is used only inside the collector on the main dispatcher.
         */
        val sdf = SimpleDateFormat("dd.MM.yyyy")
    }
}
