/*
 * Builds the applicant login screen and passes the typed username and password to LoginViewModel
 * when the login button is pressed. provideViewModel injects the factory and hands it Params built
 * from the optional registration data that Builder stored in the fragment arguments.
 * handleLoadingState then ties the view model's state to the progress bar and inputs container,
 * and closes the screen on success.
 */
package ru.hse.hseapplicant.impl.ui.fragments.login

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.core.common.hideKeyboard
import com.ixbefen.common.ColoredStatusBarFragment
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import javax.inject.Inject
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentLoginBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hsepplicant.domain.PreferencesEntity

class LoginFragment : ColoredStatusBarFragment<LoginViewModel>(color(R.color.blue), true) {

    private lateinit var binding: FragmentLoginBinding

    @Inject lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * binding is assigned first here, and every handler set up below reads it.
     */
    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        setMainLayout(binding.mainLayout)
        setToolbarBackIcon(binding.toolbar)
        toolbar?.setNavigationIcon(R.drawable.ic_back_white_24)
        binding.toolbar.title = string(R.string.applicant_log_in_to_account)

        binding.loginButton.onClick {
            binding.root.hideKeyboard()
            viewModel.login(
                    binding.usernameEditText.text.toString(),
                    binding.passwordEditText.text.toString()
            )
        }

        // The string resource is parsed as HTML, and LinkMovementMethod on the next line makes its
        // links clickable.
        binding.forgotPassword.text = Html.fromHtml(string(R.string.applicant_forgot_password))
        binding.forgotPassword.movementMethod = LinkMovementMethod.getInstance()

        // Toggles password visibility while keeping the cursor/selection in place
        binding.passwordEye.onClick {
            // The selection is read before the transformation swap so that setSelection below can
            // put the cursor back where it was.
            val selectionStart = binding.passwordEditText.selectionStart
            val selectionEnd = binding.passwordEditText.selectionEnd

            // A null transformation shows plain text, and a new PasswordTransformationMethod masks
            // it again.
            if (binding.passwordEditText.transformationMethod is PasswordTransformationMethod) {
                binding.passwordEditText.transformationMethod = null
            } else {
                binding.passwordEditText.transformationMethod = PasswordTransformationMethod()
            }

            binding.passwordEditText.setSelection(selectionStart, selectionEnd)
        }

        handleLoadingState(
                errorUI = binding.progressBar,
                successUI = arrayOf(
                        binding.inputsContainer
                ),
                onSuccessListener = { finish() }
        )
        return binding.root
    }

    override fun provideViewModel(): LoginViewModel {
        (componentProvider() as? ApplicantComponentProvider)?.provideApplicantComponent()?.inject(this)

        // Params is built from ARG_REGISTRATION_DATA and holds null when Builder was given no
        // registration data.
        viewModelFactory.setParamsInjector { LoginViewModel.Params(arguments?.getParcelable(ARG_REGISTRATION_DATA)) }
        return ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
    }

    override fun getFragmentTag() = TAG

    class Builder(registrationData: PreferencesEntity? = null) : BaseFragment.Builder(LoginFragment::class.java) {

        init {
            // A null registrationData is stored as it is, and provideViewModel later reads it back
            // as null.
            arguments.putParcelable(ARG_REGISTRATION_DATA, registrationData)
        }
    }

    companion object {
        const val TAG = "applicant_login"

        /**
         * The same key is written by Builder and read in provideViewModel.
         */
        const val ARG_REGISTRATION_DATA = "registration_data"
    }
}
