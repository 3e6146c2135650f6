/*
 * Runs a multi-step applicant registration screen. The view model emits State values through a
 * flow, and each emission rebuilds the step view shown in the frame container. provideView sets up
 * the toolbar and the loading indicator, then starts collecting that state. When loading reaches
 * DONE, the fragment shows a toast, opens the login screen and finishes. Step views report "next"
 * through onNextClick, and back navigation sends the current step's data to tryGoBack.
 */
package ru.hse.hseapplicant.impl.ui.fragments.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.ixbefen.common.ColoredStatusBarFragment
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.showToast
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentRegistrationBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment
import ru.hse.hseapplicant.impl.ui.fragments.registration.steps.BaseStep
import ru.hse.hseapplicant.impl.ui.fragments.registration.steps.EducationStep
import ru.hse.hseapplicant.impl.ui.fragments.registration.steps.EmailConfirmStep
import ru.hse.hseapplicant.impl.ui.fragments.registration.steps.PersonalInfoStep
import ru.hse.hseapplicant.impl.ui.fragments.registration.steps.PhoneConfirmStep
import ru.hse.hsepplicant.domain.RegistrationStep

class RegistrationFragment :
    ColoredStatusBarFragment<RegistrationViewModel>(color(R.color.blue), true) {

    companion object {
        const val TAG = "registration"
    }

    class Builder : BaseFragment.Builder(RegistrationFragment::class.java)

    private lateinit var binding: FragmentRegistrationBinding

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var togglesUseCase: TogglesUseCase

    /**
     * Reads currentStepView when it is called, not when it is created, so the one lambda handed to
     * every step always acts on the step shown now. It does nothing when no step is shown or
     * canGoNext returns false.
     */
    private val onNextClick: () -> Unit = {
        currentStepView?.takeIf { it.canGoNext() }?.let {
            viewModel.goNext(currentStepView?.collectData())
        }
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)

        appBarLayout = binding.appbar
        toolbar = binding.toolbar
        mainLayout = binding.mainLayout

        binding.toolbar.onClick {
            togglesUseCase.secretClick()
        }

        setToolbarBackIcon(toolbar)

        toolbar?.setNavigationIcon(R.drawable.ic_back_white_24)

        binding.toolbar.title = string(R.string.applicant_registration)

        handleLoadingState(binding.progressBar, views = *arrayOf<View>(binding.frameContainer))

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Only DONE is handled here; the other loading states are left to handleLoadingState.
            if (it == LoadingState.DONE) {
                showToast(R.string.applicant_password_sent_as_sms)
                // The view model's preferencesParams are passed on to the login screen's builder
                // before this fragment finishes.
                LoginFragment.Builder(viewModel.preferencesParams).go(activity(this))
                finish()
            }
        }

        // The collection is bound to the view lifecycle scope, so it stops when the view is
        // destroyed. Every emission calls setStep, even when the step has not changed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect {
                setStep(it)
            }
        }

        return binding.root
    }

    private var currentStepView: BaseStep? = null
    private var currentStep: RegistrationStep? = null

    fun setStep(state: RegistrationViewModel.State) {
        state.step?.let {
            // The old step gets onDestroy before it is replaced, because each state emission
            // builds a new step object, even for the same step.
            currentStepView?.onDestroy()
            // Step values without a mapping leave currentStepView null. The title is then cleared,
            // and onNextClick and canFinish see no data.
            currentStepView = when (it) {
                RegistrationStep.PERSONAL_INFO -> PersonalInfoStep(
                    binding.frameContainer,
                    viewModel,
                    onNextClick
                )
                RegistrationStep.EDUCATION -> EducationStep(
                    binding.frameContainer,
                    viewModel,
                    onNextClick
                )
                RegistrationStep.PHONE_CONFIRMATION -> PhoneConfirmStep(
                    binding.frameContainer,
                    viewModel,
                    onNextClick
                )
                RegistrationStep.EMAIL_CONFIRMATION -> EmailConfirmStep(
                    binding.frameContainer,
                    viewModel,
                    onNextClick
                )
                else -> null
            }
            currentStepView?.inflate()
            currentStepView?.bind(state)
            binding.title.text = currentStepView?.title
            // The total is the enum size minus one. For example, with five RegistrationStep
            // values, the value at ordinal 1 shows as step 2 of 4.
            binding.stepNumber.text = context?.getString(
                R.string.applicant_reg_step_number,
                it.ordinal + 1,
                RegistrationStep.values().size - 1
            )
            // The view scrolls to the top only when the step really changes, so re-emitting the
            // same step keeps the user's scroll position.
            if (currentStep != it) {
                binding.frameContainer.scrollTo(0, 0)
            }
            currentStep = it
        }
    }

    /**
     * Back navigation asks the view model with the current step's data. That data is null when no
     * step view exists.
     */
    override fun canFinish(): Boolean = viewModel.tryGoBack(currentStepView?.collectData())

    override fun provideViewModel(): RegistrationViewModel {
        // Injection must happen here, before viewModelFactory is read on the next line.
        componentProvider<ApplicantComponentProvider>()?.provideApplicantComponent()?.inject(this)

        return ViewModelProviders.of(this, viewModelFactory)
            .get(RegistrationViewModel::class.java)
    }

    override fun getFragmentTag(): String = TAG
}
