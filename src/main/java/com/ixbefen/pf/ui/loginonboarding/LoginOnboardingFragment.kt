/*
 * Shows the login onboarding screen: the login button asks the view model's credentials use case
 * to start login, and the help button opens a help page in a custom tab. The screen switches
 * between a progress bar and the bottom button area. It sets this first from App.isUserDataLoading
 * when the view is created, then again from each loading state the view model posts.
 */
package com.ixbefen.pf.ui.loginonboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.App
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject

class LoginOnboardingFragment : BaseFragment<LoginOnboardingViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override var flags: Int? = 1

    override fun provideViewModel(): LoginOnboardingViewModel {
        // Injection has to run before the next line reads viewModelFactory, or the lateinit
        // property throws.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(LoginOnboardingViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating with a null parent means layout params from the container are not applied to
        // the root view.
        return inflater.inflate(R.layout.login_onboarding_activity, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View ?>(R.id.login_button)?.onClick {
            viewModel.credentialsUseCase.requestLogin()
        }
        view.findViewById<View ?>(R.id.help)?.onClick {
            openChromeTabs(requireContext(), "https://web.example/faq_android")
        }
        // LOADING hides the buttons and shows the spinner; any other state, such as IDLE, fades
        // the buttons in over 300 ms and hides the spinner.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it === LoadingState.LOADING) {
                view.findViewById<View ?>(R.id.bottom_layout)?.setGone()
                view.findViewById<View ?>(R.id.progressBar)?.setVisible()
            } else {
                view.findViewById<View ?>(R.id.bottom_layout)?.fadeIn(duration = 300L)
                view.findViewById<View ?>(R.id.progressBar)?.setGone()
            }
        }
        // loadingState has no value until the first UserDataLoading event, so this sets the
        // initial state from the app-wide flag.
        checkVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun checkVisibility() {
        if (App.isUserDataLoading) {
            view?.findViewById<View ?>(R.id.progressBar)?.visibility = View.VISIBLE
            view?.findViewById<View ?>(R.id.bottom_layout)?.visibility = View.GONE
        } else {
            view?.findViewById<View ?>(R.id.progressBar)?.visibility = View.GONE
            view?.findViewById<View ?>(R.id.bottom_layout)?.fadeIn(duration = 300L)
        }
    }

    class Builder : BaseFragment.Builder(LoginOnboardingFragment::class.java)


    override fun getFragmentTag(): String = TAG

    companion object {

        const val TAG = "LoginFragment"
    }

    /**
     * Picked files are ignored on this screen.
     */
    override fun onFilePicked(intent: Intent?) {

    }
}
