/*
 * Collects the applicant's personal details and the consent checkbox for the first wizard step.
 * bind copies the state's data into the fields and into the local birth date. canGoNext checks
 * every required input in one pass, so each failing field shows its error. collectData builds a
 * new RegistrationData from the trimmed field texts. The birth date is never typed: birthdate
 * holds it, the date picker sets it, and showBirthdate displays it formatted.
 */
package ru.hse.hseapplicant.impl.ui.fragments.registration.steps

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.RegistrationStepPersonalInfoBinding
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel
import ru.hse.hsepplicant.domain.RegistrationData

/**
 * Name, surname, patronymic, birth date and e-mail, plus the consent to the processing of personal
 * data.
 */
class PersonalInfoStep(
    container: ViewGroup,
    viewModel: RegistrationViewModel,
    onNext: () -> Unit
) : BaseStep(container, viewModel, onNext) {

    private lateinit var binding: RegistrationStepPersonalInfoBinding

    private var data = RegistrationData()
    /**
     * The birth date itself. The text field only displays it, and canGoNext checks this value
     * rather than the text.
     */
    private var birthdate: Date? = null

    override val title: CharSequence
        get() = string(R.string.applicant_reg_personal_info)

    override fun createView(): View {
        binding = RegistrationStepPersonalInfoBinding.inflate(inflater, container, false)
        binding.nextButton.onClick { onNext() }
        binding.birthdateEditText.onClick { pickBirthdate() }
        // Tapping the consent text toggles the checkbox as well.
        binding.checkboxText.onClick { binding.checkbox.isChecked = !binding.checkbox.isChecked }
        return binding.root
    }

    override fun bind(state: RegistrationViewModel.State) {
        data = state.data
        birthdate = data.bdate
        binding.surnameEditText.setText(data.surname)
        binding.nameEditText.setText(data.name)
        binding.papanameEditText.setText(data.batyaName)
        binding.emailEditText.setText(data.email)
        showBirthdate()
    }

    override fun canGoNext(): Boolean {
        // No early return, so every failed check marks its field in the same pass.
        var isValid = true
        listOf(binding.surnameEditText, binding.nameEditText).forEach {
            if (it.text.isNullOrBlank()) {
                it.error = string(R.string.applicant_field_required)
                isValid = false
            }
        }
        val email = binding.emailEditText.text?.toString()?.trim()
        // The only check is for an '@' in the trimmed text, so "a@" passes and "ab" fails.
        if (email.isNullOrEmpty() || !email.contains('@')) {
            binding.emailEditText.error = string(R.string.applicant_wrong_email)
            isValid = false
        }
        if (birthdate == null) {
            binding.birthdateEditText.error = string(R.string.applicant_field_required)
            isValid = false
        }
        if (!binding.checkbox.isChecked) {
            // The error goes on the text next to the checkbox.
            binding.checkboxText.error = string(R.string.applicant_field_required)
            isValid = false
        }
        return isValid
    }

    /**
     * The patronymic becomes null when empty, because it is optional. Surname, name and e-mail
     * stay as trimmed strings, empty or not.
     */
    override fun collectData(): Any = data.copy(
        surname = binding.surnameEditText.text?.toString()?.trim(),
        name = binding.nameEditText.text?.toString()?.trim(),
        batyaName = binding.papanameEditText.text?.toString()?.trim()?.takeIf { it.isNotEmpty() },
        bdate = birthdate,
        email = binding.emailEditText.text?.toString()?.trim()
    )

    private fun pickBirthdate() {
        val calendar = Calendar.getInstance()
        // With no stored date, the picker opens seventeen years before the current date.
        birthdate?.let { calendar.time = it } ?: calendar.add(Calendar.YEAR, -17)
        DatePickerDialog(
            container.context,
            { _, year, month, day ->
                birthdate = Calendar.getInstance().apply {
                    // clear() removes the current time of day, so the Date is midnight of the
                    // chosen day in the default time zone. The picker's month is zero-based, like
                    // Calendar's.
                    clear()
                    set(year, month, day)
                }.time
                // Removes the required error left by an earlier failed check.
                binding.birthdateEditText.error = null
                showBirthdate()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun showBirthdate() {
        // A null birthdate clears the text. Otherwise the pattern gives day, month and four-digit
        // year, so day 5 of month 3 starts as "05.03.".
        binding.birthdateEditText.text = birthdate?.let {
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it)
        }
    }
}
