/*
 * Shows a COVID form as a list, either blank or prefilled from a form entity passed in the
 * arguments, with an optional section to scroll to. The Builder's arguments feed both the view
 * model params and the fragment tag. The view controller renders whatever form the view model's
 * data flow emits, while the loadingState observer switches between the list, a progress view, a
 * user-not-found panel and error handling. Both subscriptions are set up before
 * viewModel.onAttached is called. The binding is cleared in onDestroyView, so it is always
 * accessed null-safely.
 */
package com.ixbefen.covid.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.onClick
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.covid.R
import com.ixbefen.covid.databinding.CovidFormFragmentBinding
import com.ixbefen.covid.di.CovidComponentProvider
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.covid.ui.bottomsheets.CovidErrorBottomSheet
import com.ixbefen.covid.ui.fragments.view_controllers.CovidFormViewController
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel
import com.ixbefen.network.RequestException
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CovidFormFragment : BaseFragment<CovidFormViewModel>() {
    companion object {
        const val TAG = "StudentCovidFormFragment"

        private const val ARG_COVID = "covid"
        private const val ARG_SECTION = "section"
    }

    /**
     * Either value may be null; a null covid produces a blank form and the default tag.
     */
    class Builder(covid: CovidFormEntity?, section: String?) : BaseFragment.Builder(CovidFormFragment::class.java) {
        init {
            arguments.putParcelable(ARG_COVID, covid)
            arguments.putString(ARG_SECTION, section)
        }
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var covidBridge: CovidBridge

    private var binding: CovidFormFragmentBinding? = null
    private var viewController: CovidFormViewController? = null

    init {
        // Injection runs at construction, before any lifecycle callback, so the injected fields
        // are ready when provideViewModel uses them.
        componentProvider<CovidComponentProvider>()?.provideCovidComponent()?.inject(this)
    }

    override fun provideViewModel(): CovidFormViewModel {
        // The factory builds the params from the covid argument when it creates the view model.
        viewModelFactory.setParamsInjector {
            CovidFormViewModel.Params(arguments?.getParcelable(ARG_COVID))
        }
        // The view model is stored under fragmentTag, so a new form and an edited form get
        // separate keys.
        return ViewModelProvider(this, viewModelFactory).get(fragmentTag, CovidFormViewModel::class.java)
    }

    /**
     * With a covid argument the tag is "StudentCovidFormFragment_edit"; without one it is
     * "StudentCovidFormFragment".
     */
    override fun getFragmentTag(): String = TAG + if (arguments?.get(ARG_COVID) != null) "_edit" else ""

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CovidFormFragmentBinding.inflate(inflater, container, false).also {
            setAppBarLayout(it.appbar)
            setToolbar(it.toolbar)

            it.swipeRefreshLayout.isEnabled = false

            viewController = CovidFormViewController(this, it.recyclerView, it.button, covidBridge, viewModel)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarBackIcon(toolbar)
        toolbar?.title = context?.getString(R.string.covid_services)
        // Zero add and remove durations stop items from animating each time the form is rebound.
        binding?.recyclerView?.itemAnimator?.run {
            addDuration = 0
            removeDuration = 0
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect {
                it.form?.let { form ->
                    viewController?.bind(form, it.editingMode)

                    // The section is removed after its first use, so later form emissions do not
                    // scroll again.
                    val section = arguments?.getString(ARG_SECTION)
                    if (section != null) {
                        arguments?.remove(ARG_SECTION)
                        viewController?.scrollToSection(section)
                    }
                }
            }
        }

        viewModel.loadingState.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                LoadingState.LOADING -> {
                    // The loading text appears only when the state's obj is true.
                    if (it.obj == true) {
                        binding?.loadingText?.fadeIn()
                    }
                    binding?.recyclerView?.fadeOut()
                    binding?.progressBar?.fadeIn()
                    binding?.bottomLayout?.fadeOut()
                }
                LoadingState.DONE -> {
                    // DONE is handled as a successful save: a confirmation snackbar is shown and
                    // the screen closes.
                    showSnackbar(view, R.string.covid_form_edited)
                    finish()
                }
                LoadingState.ERROR -> {
                    val e = (it.obj as? Throwable)
                    // This check runs first, so any error whose message contains "ERR" closes the
                    // screen, even a RequestException named ERROR_COVID_USER_NOT_FOUND.
                    if (e?.message?.contains("ERR") == true) {
                        showSnackbar(view, R.string.error_occurred)
                        finish()
                    } else if (e is RequestException && e.name == "ERROR_COVID_USER_NOT_FOUND") {
                        // Everything else is hidden and the panel shows the error's message; its
                        // report button opens the helpdesk with the same error code.
                        binding?.recyclerView?.fadeOut()
                        binding?.progressBar?.fadeOut()
                        binding?.bottomLayout?.fadeOut()
                        binding?.loadingText?.fadeOut()
                        binding?.userNotFoundError?.fadeIn()
                        binding?.userNotFoundSubtitle?.text = e.message
                        binding?.reportButton?.onClick {
                            CovidHelpdeskFragment.Builder("ERROR_COVID_USER_NOT_FOUND").go(context as BaseActivity)
                        }
                    } else {
                        // If no form was ever loaded, the screen closes, but the error bottom
                        // sheet is still shown.
                        if (viewModel.data.value.form == null) {
                            finish()
                        }

                        CovidErrorBottomSheet(requireContext(), it.obj as? Throwable).show()
                    }
                }
                else -> {
                    // Any other state restores the list and bottom layout and hides the progress
                    // views.
                    binding?.recyclerView?.fadeIn()
                    binding?.progressBar?.fadeOut()
                    binding?.bottomLayout?.fadeIn()
                    binding?.loadingText?.fadeOut()
                }
            }
        }

        viewModel.onAttached()
    }
}
