/*
 * A registration step that uses one text field for two phases: first the phone number, then the
 * SMS code. bind copies data and isCodeSent from the view model's state and sets the field's text,
 * hint and keyboard for the current phase. collectData merges the trimmed text into the last bound
 * data. createView must run before the other methods, because they all use the lateinit binding.
 */
package ru.hse.hseapplicant.impl.ui.fragments.registration.steps

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.RegistrationStepPhoneConfirmBinding
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel
import ru.hse.hsepplicant.domain.RegistrationData

/**
 * First asks for the phone number; once the backend has sent the SMS, asks for the code from it.
 */
class PhoneConfirmStep(
    container: ViewGroup,
    viewModel: RegistrationViewModel,
    onNext: () -> Unit
) : BaseStep(container, viewModel, onNext) {

    private lateinit var binding: RegistrationStepPhoneConfirmBinding

    /**
     * These hold the last bound state. Before any bind, collectData treats the text as a phone and
     * copies it into an empty RegistrationData.
     */
    private var data = RegistrationData()
    private var isCodeSent = false

    override val title: CharSequence
        get() = string(R.string.applicant_reg_phone)

    override fun createView(): View {
        binding = RegistrationStepPhoneConfirmBinding.inflate(inflater, container, false)
        binding.nextButton.onClick { onNext() }
        binding.resendCodeButton.onClick { viewModel.resendCode() }
        return binding.root
    }

    override fun bind(state: RegistrationViewModel.State) {
        data = state.data
        isCodeSent = state.isCodeSent
        if (isCodeSent) {
            binding.codeText.text = String.format(string(R.string.applicant_sms_code_sent), data.phone)
            binding.codeEditText.inputType = InputType.TYPE_CLASS_NUMBER
            binding.codeEditText.hint = string(R.string.applicant_code)
            // setText replaces whatever the user typed with the state's value, so each bind
            // overwrites edits not yet collected.
            binding.codeEditText.setText(data.phoneCode)
        } else {
            binding.codeText.text = string(R.string.applicant_enter_phone)
            binding.codeEditText.inputType = InputType.TYPE_CLASS_PHONE
            binding.codeEditText.hint = string(R.string.applicant_phone)
            binding.codeEditText.setText(data.phone)
        }
        binding.resendCodeButton.isVisible = isCodeSent
    }

    override fun canGoNext(): Boolean {
        // isNullOrBlank also rejects input that is only whitespace, such as "   ".
        if (binding.codeEditText.text.isNullOrBlank()) {
            binding.codeEditText.error = string(R.string.applicant_field_required)
            return false
        }
        return true
    }

    override fun collectData(): Any {
        val text = binding.codeEditText.text?.toString()?.trim()
        // Entering a phone also clears phoneCode, so a code kept for an earlier number is not sent
        // with the new one. For example, " 1234 " in the code phase becomes phoneCode "1234".
        return if (isCodeSent) data.copy(phoneCode = text) else data.copy(phone = text, phoneCode = null)
    }
}
