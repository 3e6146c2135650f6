/*
 * Runs a multi-step migration form inside one fragment. The view model's step LiveData decides
 * which step view is inflated into the container. Its data LiveData rebinds the current step, and
 * its loading state switches between the progress bar, an error snackbar and closing the screen.
 * Step views call back through the Handler interface to change step, get a context or close the
 * screen. provideView and setState depend on the view model and ResultsController that
 * provideViewModel creates, and back navigation is left to the view model's goBack.
 */
package com.ixbefen.migration.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.migration.R
import com.ixbefen.migration.di.MigrationComponentProvider
import com.ixbefen.migration.ui.ResultsController
import com.ixbefen.migration.ui.fragments.steps.BaseStepView
import com.ixbefen.migration.ui.fragments.steps.MigrationArrivalNotificationStep
import com.ixbefen.migration.ui.fragments.steps.MigrationCardStep
import com.ixbefen.migration.ui.fragments.steps.MigrationDoneStep
import com.ixbefen.migration.ui.fragments.steps.MigrationNationalityStep
import com.ixbefen.migration.ui.fragments.steps.MigrationPassportStep
import com.ixbefen.migration.ui.fragments.steps.MigrationVisaStep
import com.ixbefen.migration.ui.fragments.steps.MigrationWelcomeStep
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel
import javax.inject.Inject

class MigrationFragment : BaseFragment<MigrationViewModel>(), BaseStepView.Handler {

    companion object {
        const val TAG = "MigrationFragment"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private var progressBar: View? = null
    private var container: ViewGroup? = null
    private var currentStep: BaseStepView? = null

    private lateinit var resultsController: ResultsController

    override fun provideViewModel(): MigrationViewModel {
        // Injection happens here because viewModelFactory is read on the next line; if no
        // component provider is found, injection is skipped and reading the lateinit factory
        // throws.
        componentProvider<MigrationComponentProvider>()?.provideMigrationComponent()?.inject(this)

        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(MigrationViewModel::class.java)
        // One ResultsController is shared by every step, which setState assigns to each new step
        // before binding it.
        resultsController = ResultsController(this, viewModel)
        return viewModel
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        val root = inflater.inflate(R.layout.nationality_fragment, null, false)

        super.setMainLayout(root.findViewById(R.id.main_layout))

        this.container = root.findViewById(R.id.container)

        super.setToolbar(root.findViewById(R.id.toolbar))
        super.setAppBarLayout(root.findViewById(R.id.appbar))

        progressBar = root.findViewById(R.id.progress_bar)

        // A step change rebuilds the whole step view, while a data change only rebinds the step
        // already shown.
        viewModel.step.observe(this) { setState(it) }
        viewModel.data.observe(this) { currentStep?.bind() }
        // LOADING hides the form behind the progress bar, DONE shows a confirmation and closes the
        // screen, and any state not listed restores the form.
        viewModel.loadingState.observe(this) { state ->
            when(state) {
                LoadingState.LOADING -> {
                    progressBar?.setVisible()
                    container?.setGone()
                }
                LoadingState.ERROR -> {
                    progressBar?.setGone()
                    root.showSnackbar(R.string.error_occurred)
                }
                LoadingState.DONE -> {
                    root.showSnackbar(R.string.migration_form_submitted)
                    finish()
                }
                else -> {
                    progressBar?.setGone()
                    container?.setVisible()
                }
            }
        }

        toolbar?.title = string(R.string.migration)
        setToolbarBackIcon(toolbar)

        return root
    }

    /**
     * The old step is unbound before its views are removed, and the new step receives
     * resultsController before bind. The toolbar title then follows the new step. If container is
     * null, the step is still bound and becomes current but is never inflated.
     */
    private fun setState(state: MigrationViewModel.Step) {
        currentStep?.unbind()
        val new = when(state) {
            MigrationViewModel.Step.WELCOME -> MigrationWelcomeStep(this, viewModel)
            MigrationViewModel.Step.NATIONALITY -> MigrationNationalityStep(this, viewModel)
            MigrationViewModel.Step.PASSPORT -> MigrationPassportStep(this, viewModel)
            MigrationViewModel.Step.VISA -> MigrationVisaStep(this, viewModel)
            MigrationViewModel.Step.MIGRATION_CARD -> MigrationCardStep(this, viewModel)
            MigrationViewModel.Step.ARRIVAL_NOTIFICATION -> MigrationArrivalNotificationStep(this, viewModel)
            MigrationViewModel.Step.DONE -> MigrationDoneStep(this, viewModel)
        }
        container?.let {
            it.removeAllViews()
            new.inflate(it)
        }
        new.resultsController = resultsController
        new.bind()
        toolbar?.title = new.title
        currentStep = new
    }

    override fun canFinish(): Boolean {
        // The view model's goBack result is returned unchanged, so the view model decides whether
        // a back press may leave the fragment.
        return viewModel.goBack()
    }

    override fun getFragmentTag(): String = TAG

    class Builder : BaseFragment.Builder(MigrationFragment::class.java)

    override fun changeStep(step: MigrationViewModel.Step) {
        /**
         * The step is not applied here; it returns through the step observer and setState, so
         * every step change takes the same path.
         */
        viewModel.setStep(step)
    }

    override fun context(): Context = requireContext()

    override fun close() {
        finish()
    }
}
