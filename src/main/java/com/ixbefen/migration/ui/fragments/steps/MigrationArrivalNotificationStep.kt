/*
 * Builds the arrival-notification step of the migration flow. inflate creates the view binding and
 * wires each input so that an edit copies the current value of viewModel.arrivalNotificationFlow
 * with one field changed and writes it back. bind collects that same flow on the main dispatcher
 * and repaints the views from each emitted value, showing a hint string in the hint color for any
 * unset field. The flow is the one shared state: inputs write to it and the collector reads from
 * it. Choosing an accommodation type also decides which of three location sections is visible.
 */
package com.ixbefen.migration.ui.fragments.steps

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.ixbefen.common.utils.addTextWatcher
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.migration.R
import com.ixbefen.migration.databinding.MigrationArrivalNotificationBinding
import com.ixbefen.migration.ui.fragments.MigrationAddressBottomSheet
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MigrationArrivalNotificationStep(
    handler: BaseStepView.Handler,
    viewModel: MigrationViewModel
) : BaseStepView(handler, viewModel) {

    /**
     * Set only by inflate. Every later access goes through a safe call, so a flow emission or
     * callback that arrives before inflate updates nothing.
     */
    private var binding: MigrationArrivalNotificationBinding? = null

    override fun bind() {
        // Main dispatcher because every step of the collector touches views. Each emission
        // repaints the whole form from one value object, not just the field that changed.
        scope.launch(Dispatchers.Main) {
            viewModel.arrivalNotificationFlow.collect {
                // indexOfFirst returns -1 when the stored id is not in the list, for example while
                // no type is set yet. The guard below then leaves the spinner's current selection
                // as it is.
                val index = MigrationViewModel.accommodationTypes().indexOfFirst { type ->
                    type.id == it.accomodationType
                }
                if (index >= 0) {
                    binding?.accomodationTypeSpinner?.setSelection(index)
                }
                // A set date is formatted with MigrationCardStep.sdf and drawn in the primary
                // color. A null date falls back to the label string in the hint color, so the
                // placeholder reads as a prompt rather than a value.
                binding?.arrivalDate?.text = it.arrivalDate?.let { date -> MigrationCardStep.sdf.format(date) }
                    ?: string(R.string.migration_arrival_date)
                binding?.arrivalDate?.setTextColor(color(
                    if (it.arrivalDate == null) R.color.textHint
                    else R.color.textPrimary
                ))

                binding?.arrivalUntil?.text = it.stayUntil?.let { date -> MigrationCardStep.sdf.format(date) }
                    ?: string(R.string.migration_arrival_until)
                binding?.arrivalUntil?.setTextColor(color(
                    if (it.stayUntil == null) R.color.textHint
                    else R.color.textPrimary
                ))

                binding?.registrationDate?.text = it.registrationDate?.let { date -> MigrationCardStep.sdf.format(date) }
                    ?: string(R.string.migration_arrival_registration_date)
                binding?.registrationDate?.setTextColor(color(
                    if (it.registrationDate == null) R.color.textHint
                    else R.color.textPrimary
                ))

                // The SHO and flat sections both show the same address field. An address picked in
                // one section therefore also appears in the other.
                binding?.shoAddress?.text = it.address
                    ?: string(R.string.migration_accom_type_enter_address)
                binding?.shoAddress?.setTextColor(color(
                    if (it.address == null) R.color.textHint
                    else R.color.textPrimary
                ))

                binding?.flatAddress?.text = it.address
                    ?: string(R.string.migration_accom_type_enter_address)
                binding?.flatAddress?.setTextColor(color(
                    if (it.address == null) R.color.textHint
                    else R.color.textPrimary
                ))

                // Both apartment inputs are fed from the single flatNumber field. The text
                // watchers wired in inflate write edits back to that same field.
                binding?.flatAddressApartament?.setTextChanged(it.flatNumber)
                binding?.shoAddressApartament?.setTextChanged(it.flatNumber)

                // The dormitory position is looked up in the same catalog list the spinner adapter
                // was built from, so list index and adapter position match. If the catalogs or the
                // id are missing, the selection is not touched.
                viewModel.data.value?.catalogs
                    ?.dormitories
                    ?.indexOfFirst { type -> type.id == it.dormitory }
                    ?.takeIf { index -> index >= 0 }
                    ?.let { index ->
                        binding?.dormitorySpinner?.setSelection(index)
                    }
            }
        }
    }

    override val title: String
        get() = string(R.string.migration_arrival_notification_step)

    /**
     * Returns a constant, so the next button submits unconditionally.
     */
    private fun canGoNext(): Boolean {
        return true
    }

    override fun inflate(container: ViewGroup) {
        val inflater = LayoutInflater.from(container.context)
        // Passing true attaches the inflated layout to container. The binding is bound to the
        // returned root.
        binding = MigrationArrivalNotificationBinding.bind(
            inflater.inflate(R.layout.migration_arrival_notification, container, true)
        )
        binding?.nextButton?.onClick {
            if (canGoNext()) viewModel.submit()
        }
        binding?.arrivalDate?.onClick {
            val arrivalDate = viewModel.arrivalNotificationFlow.value

            // The picker opens on the stored date, or on today when none is set.
            val calendar = Calendar.getInstance().apply {
                time = arrivalDate.arrivalDate ?: Date()
            }

            // Open date picker
            DatePickerDialog(
                container.context, { _, year, month, day ->
                    val date = Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, day)
                    }

                    // The copy is made from the value read when the button was clicked, not when
                    // the date was picked. Calendar.getInstance keeps the current time of day, and
                    // only year, month and day are replaced. Month is zero-based on both the
                    // picker and Calendar, so index 2 stays March.
                    viewModel.arrivalNotificationFlow.value = arrivalDate.copy(
                        arrivalDate = date.time
                    )
                }, calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
        // Same picker flow as the arrival date, but it reads and writes stayUntil.
        binding?.arrivalUntil?.onClick {
            val arrivalDate = viewModel.arrivalNotificationFlow.value
            val calendar = Calendar.getInstance().apply {
                time = arrivalDate.stayUntil ?: Date()
            }

            // Open date picker
            DatePickerDialog(
                container.context, { _, year, month, day ->
                    val date = Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, day)
                    }

                    viewModel.arrivalNotificationFlow.value = arrivalDate.copy(
                        stayUntil = date.time
                    )
                }, calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
        // Same picker flow again, applied to registrationDate.
        binding?.registrationDate?.onClick {
            val arrivalDate = viewModel.arrivalNotificationFlow.value
            val calendar = Calendar.getInstance().apply {
                time = arrivalDate.registrationDate ?: Date()
            }

            // Open date picker
            DatePickerDialog(
                container.context, { _, year, month, day ->
                    val date = Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, day)
                    }

                    viewModel.arrivalNotificationFlow.value = arrivalDate.copy(
                        registrationDate = date.time
                    )
                }, calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
        // Spinner positions line up one-to-one with MigrationViewModel.accommodationTypes(). That
        // is why onItemSelected can index variants by position, and why the collector can turn an
        // id back into a position.
        binding?.accomodationTypeSpinner?.let {
            val variants = MigrationViewModel.accommodationTypes()
            val adapter = ArrayAdapter(
                container.context,
                android.R.layout.simple_list_item_1,
                variants.map { item -> item.name }
            )
            it.adapter = adapter

            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val registration = viewModel.arrivalNotificationFlow.value
                    // Android's Spinner can also report the first position on its own once an
                    // adapter is set, and again when the collector calls setSelection. Each such
                    // report writes that entry's id into the flow.
                    viewModel.arrivalNotificationFlow.value = registration.copy(
                        accomodationType = variants[position].id
                    )
                    // Refreshes which location section is shown. This is the only place that call
                    // happens, so visibility changes only through a spinner selection.
                    bindAccommodationType()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
        binding?.dormitorySpinner?.let {
            // The adapter and listener are set only if catalogs are already loaded at inflate
            // time. Otherwise the dormitory spinner stays empty.
            viewModel.data.value?.catalogs
                ?.dormitories
                ?.also { variants ->
                    val adapter = ArrayAdapter(
                        container.context,
                        R.layout.spinner_list_item,
                        variants.map { type -> type.name }
                    ).also {
                        // The closed spinner uses the module's spinner_list_item layout, while the
                        // open dropdown uses the platform's simple list row.
                        it.setDropDownViewResource(android.R.layout.simple_list_item_1)
                    }
                    it.adapter = adapter

                    it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            val registration = viewModel.arrivalNotificationFlow.value
                            viewModel.arrivalNotificationFlow.value = registration.copy(
                                dormitory = variants[position].id
                            )
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                    }
                }
        }
        // The bottom sheet starts from the current address. Its callback reads the flow again when
        // it fires, so edits made while the sheet was open are kept.
        binding?.shoAddress?.onClick {
            val arrivalDate = viewModel.arrivalNotificationFlow.value
            MigrationAddressBottomSheet(container.context, arrivalDate.address) {
                viewModel.arrivalNotificationFlow.value = viewModel.arrivalNotificationFlow.value.copy(
                    address = it
                )
            }.show()
        }
        binding?.flatAddress?.onClick {
            val arrivalDate = viewModel.arrivalNotificationFlow.value
            MigrationAddressBottomSheet(container.context, arrivalDate.address) {
                viewModel.arrivalNotificationFlow.value = viewModel.arrivalNotificationFlow.value.copy(
                    address = it
                )
            }.show()
        }
        // Both apartment fields write the same flatNumber, so typing in either one updates the
        // other through the collector.
        binding?.shoAddressApartament?.addTextWatcher {
            val registration = viewModel.arrivalNotificationFlow.value
            viewModel.arrivalNotificationFlow.value = registration.copy(
                flatNumber = it
            )
        }
        binding?.flatAddressApartament?.addTextWatcher {
            val registration = viewModel.arrivalNotificationFlow.value
            viewModel.arrivalNotificationFlow.value = registration.copy(
                flatNumber = it
            )
        }
    }

    /**
     * All three sections are hidden first, then at most one is shown. An unknown or null type
     * leaves all three hidden.
     */
    private fun bindAccommodationType() {
        binding?.dormitorySpinnerLayout?.setGone()
        binding?.shoAddressLayout?.setGone()
        binding?.flatAddressLayout?.setGone()

        val registration = viewModel.arrivalNotificationFlow.value
        // These literal ids must match the ids returned by accommodationTypes(). An id that does
        // not match falls through with every section gone.
        when (registration.accomodationType) {
            "ACCOMMODATION_TYPE_SHO" -> binding?.shoAddressLayout?.setVisible()
            "ACCOMMODATION_TYPE_DORMITORY" -> binding?.dormitorySpinnerLayout?.setVisible()
            "ACCOMMODATION_TYPE_FLAT" -> binding?.flatAddressLayout?.setVisible()
        }
    }

    companion object {
        /**
         * The pattern gives a two-digit day and month and a four-digit year, separated by dots.
         */
        val sdf = SimpleDateFormat("dd.MM.yyyy")
    }
}
