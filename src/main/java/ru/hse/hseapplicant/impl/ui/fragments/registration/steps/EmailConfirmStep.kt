/*
 * Asks for the e-mail confirmation code and shows the address from the stored data. bind fills the
 * message and the code field from the state. canGoNext blocks a blank field. collectData adds the
 * trimmed code to the data from the last bind. The resend button asks the view model for a new
 * code, which for this step resends the data without an e-mail code.
 */
package ru.hse.hseapplicant.impl.ui.fragments.registration.steps

import android.view.View
import android.view.ViewGroup
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.RegistrationStepEmailConfirmBinding
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel
import ru.hse.hsepplicant.domain.RegistrationData

/**
 * The code the backend sent to the e-mail given in the first step.
 */
class EmailConfirmStep(
    container: ViewGroup,
    viewModel: RegistrationViewModel,
    onNext: () -> Unit
) : BaseStep(container, viewModel, onNext) {

    private lateinit var binding: RegistrationStepEmailConfirmBinding

    private var data = RegistrationData()

    override val title: CharSequence
        get() = string(R.string.applicant_reg_email)

    override fun createView(): View {
        binding = RegistrationStepEmailConfirmBinding.inflate(inflater, container, false)
        binding.nextButton.onClick { onNext() }
        // Uses the data stored in the view model's state, not this field's text. The resent
        // request therefore carries no e-mail code.
        binding.resendCodeButton.onClick { viewModel.resendCode() }
        return binding.root
    }

    override fun bind(state: RegistrationViewModel.State) {
        data = state.data
        binding.codeText.text = String.format(string(R.string.applicant_email_code_sent), data.email)
        binding.codeEditText.setText(data.emailCode)
    }

    override fun canGoNext(): Boolean {
        // Blank includes whitespace only, so "  " is rejected, in line with the trim in
        // collectData.
        if (binding.codeEditText.text.isNullOrBlank()) {
            binding.codeEditText.error = string(R.string.applicant_field_required)
            return false
        }
        return true
    }

    /**
     * The trim drops spaces typed around the code. For example, " 1234 " is sent as "1234".
     */
    override fun collectData(): Any = data.copy(emailCode = binding.codeEditText.text?.toString()?.trim())
}
