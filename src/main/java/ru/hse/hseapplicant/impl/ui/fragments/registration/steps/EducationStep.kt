/*
 * Shows the preference pickers inside the registration wizard and keeps the user's choice locally
 * until the wizard collects it. bind loads the state's data and preferences into the pickers, and
 * each picker edit overwrites the local copy. collectData merges that copy back into the
 * registration data. createView must run before bind, because bindingHelper is lateinit.
 */
package ru.hse.hseapplicant.impl.ui.fragments.registration.steps

import android.view.View
import android.view.ViewGroup
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.RegistrationStepEducationBinding
import ru.hse.hseapplicant.impl.ui.PreferencesBindingHelper
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel
import ru.hse.hsepplicant.domain.PreferencesEntity
import ru.hse.hsepplicant.domain.RegistrationData

/**
 * The admission preferences: the same six pickers as the preferences screen.
 */
class EducationStep(
    container: ViewGroup,
    viewModel: RegistrationViewModel,
    onNext: () -> Unit
) : BaseStep(container, viewModel, onNext) {

    private lateinit var binding: RegistrationStepEducationBinding
    private lateinit var bindingHelper: PreferencesBindingHelper

    private var data = RegistrationData()
    private var preferences = PreferencesEntity()

    override val title: CharSequence
        get() = string(R.string.applicant_reg_education)

    override fun createView(): View {
        binding = RegistrationStepEducationBinding.inflate(inflater, container, false)
        binding.nextButton.onClick { onNext() }
        // Each edit replaces the whole preferences object. Nothing reaches the view model until
        // collectData is called.
        bindingHelper = PreferencesBindingHelper(binding.prefs) { preferences = it }
        return binding.root
    }

    override fun bind(state: RegistrationViewModel.State) {
        // The state wins on every bind: the local preferences are reset from the state's data.
        data = state.data
        preferences = data.preferences
        bindingHelper.bind(preferences, state.classifications)
    }

    /**
     * There is no canGoNext override, so any combination of pickers passes, including the
     * defaults.
     */
    override fun collectData(): Any = data.copy(preferences = preferences)
}
