/*
 * Hosts a multi-step CV form for creating or editing a CV. provideViewModel builds the view model
 * from fragment arguments that Builder wrote. provideView binds the layout and subscribes to the
 * view model's loading, step, CV and photo-upload streams. Each step change swaps in a new
 * CVBuilderStepView, which later receives model data and photo state. The main button and back
 * navigation pass that view's built model back to the view model.
 */
package com.ixbefen.pf.ui.cv.builder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.ixbefen.common.utils.FileHelper
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.enums.LoadingState.DONE
import com.ixbefen.core.enums.LoadingState.ERROR
import com.ixbefen.core.enums.LoadingState.IDLE
import com.ixbefen.core.enums.LoadingState.LOADING
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.defaultResultError
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Mode
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Mode.CREATE
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Mode.EDIT
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Params
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.PhotoUploadState
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Step
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Step.BASICS
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Step.CONTACTS
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Step.DESIRED_POSITION
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Step.EDUCATION
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Step.KNOWLEDGE
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel.Step.WORK_EXPERIENCE
import com.ixbefen.pf.ui.cv.builder.steps.CVBuilderBasicsView
import com.ixbefen.pf.ui.cv.builder.steps.CVBuilderContactsView
import com.ixbefen.pf.ui.cv.builder.steps.CVBuilderDesiredPositionView
import com.ixbefen.pf.ui.cv.builder.steps.CVBuilderEducationView
import com.ixbefen.pf.ui.cv.builder.steps.CVBuilderSkillsView
import com.ixbefen.pf.ui.cv.builder.steps.CVBuilderStepView
import com.ixbefen.pf.ui.cv.builder.steps.CVBuilderWorkExperienceView

import javax.inject.Inject

class CVBuilderFragment : BaseFragment<CVBuilderViewModel>() {

    override var flags: Int? = 1

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * The single step view currently in the container. It is replaced on every step change and is
     * read by the button, back, save-state and result handlers.
     */
    private var currentView: CVBuilderStepView? = null
    private var progressBar: View? = null
    private var container: ViewGroup? = null
    private var bottom: View? = null
    private var appbar: AppBarLayout? = null
    private var title: TextView? = null
    private var stepCounter: TextView? = null
    private var button: TextView? = null

    /**
     * Injection and setParamsInjector must both run before the ViewModelProviders lookup, so the
     * factory holds Params when it creates the model. The step and mode are stored as enum
     * ordinals, with 0 used when there are no arguments. An index outside the enum's range throws.
     * The CV parcel is passed on through clone().
     */
    override fun provideViewModel(): CVBuilderViewModel {
        appInjector.inject(this)

        val stepIndex = arguments?.getInt(ARG_STEP) ?: 0
        val modeIndex = arguments?.getInt(ARG_MODE) ?: 0

        val step = Step.values()[stepIndex]
        val mode = Mode.values()[modeIndex]
        val cv = arguments?.getParcelable<CvEntity>(ARG_CV)?.clone()
        viewModelFactory.setParamsInjector {
            Params(step, mode, cv)
        }
        return ViewModelProviders.of(this, viewModelFactory).get(CVBuilderViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the root's layout params come from whatever container
        // adds it.
        val view = inflater.inflate(R.layout.cv_builder_fragment, null, false)

        setToolbar(view.findViewById(R.id.toolbar))

        progressBar = view.findViewById(R.id.progress_bar)
        container = view.findViewById(R.id.container)
        bottom = view.findViewById(R.id.bottom)
        appbar = view.findViewById(R.id.appbar)
        title = view.findViewById(R.id.title)
        stepCounter = view.findViewById(R.id.step_counter)
        button = view.findViewById(R.id.button)

        // A single error handler, built from the root view, serves both the create and edit result
        // callbacks.
        val defaultResultError = defaultResultError(view)

        viewModel.onCvCreateResultError = defaultResultError
        viewModel.onCvEditResultError = defaultResultError

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // LOADING hides the form and shows the progress bar, while IDLE and ERROR reverse
            // that. DONE ends the screen with RESULT_OK and puts the CV carried in the state's obj
            // under ARG_CV.
            when (it) {
                IDLE -> {
                    progressBar?.fadeOut()
                    container?.fadeIn()
                    bottom?.fadeIn()
                    appbar?.fadeIn()
                }
                LOADING -> {
                    progressBar?.fadeIn()
                    container?.fadeOut()
                    bottom?.fadeOut()
                    appbar?.fadeOut()
                }
                DONE -> {
                    val intent = Intent()
                    intent.putExtra(ARG_CV, it.obj as CvEntity?)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                ERROR -> {
                    progressBar?.fadeOut()
                    container?.fadeIn()
                    bottom?.fadeIn()
                    appbar?.fadeIn()
                    view.showSnackbar(R.string.error_occurred)
                }
                else -> {
                }
            }
        }

        viewModel.stepState.observe(viewLifecycleOwner) {
            it?.let(::setStep)
        }

        viewModel.cv.observe(viewLifecycleOwner) {
            it?.let(::updateModel)
        }

        viewModel.photoUploadingState.observe(viewLifecycleOwner) {
            it?.let(::setUploadingState)
        }

        setToolbarBackIcon(toolbar)

        // The step view guards advancing: nextStep runs only when canGoForward() passes, and it
        // receives the model built from the current form.
        view.findViewById<View>(R.id.button)?.onClick {
            currentView?.let {
                if (it.canGoForward()) {
                    viewModel.nextStep(it.build())
                }
            }
        }

        // Set as the default result, so leaving the screen before a DONE state reports
        // cancellation with no data.
        setResult(Activity.RESULT_CANCELED, null)

        return view
    }

    /**
     * Copies the in-progress form into the view model, so entered values are kept when the view is
     * rebuilt. Nothing is saved if no step view exists yet.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val model = currentView?.build()
        model?.let {
            viewModel.saveModel(it)
        }
    }

    /**
     * Only the basics step shows photo upload progress. On any other step, or when the state is
     * null, nothing happens.
     */
    private fun setUploadingState(state: PhotoUploadState?) {
        state ?: return
        val view = currentView
        if (view is CVBuilderBasicsView) {
            view.setPhotoUploadingState(state)
        }
    }

    /**
     * Resets the app bar and scroll position, then replaces the old step view. The counter uses
     * ordinal + 1 over stepsCount, so a step with ordinal 2 reads as 3 of 6.
     */
    private fun setStep(state: Step) {
        appbar?.setExpanded(true)
        container?.scrollTo(0, 0)
        container?.removeAllViews()

        val currentView = when (state) {
            BASICS -> CVBuilderBasicsView(this)
            DESIRED_POSITION -> CVBuilderDesiredPositionView(this)
            CONTACTS -> CVBuilderContactsView(this)
            EDUCATION -> CVBuilderEducationView(this)
            WORK_EXPERIENCE -> CVBuilderWorkExperienceView(this)
            KNOWLEDGE -> CVBuilderSkillsView(this)
        }

        container?.addView(currentView)

        if (currentView is CVBuilderStepView) {
            title?.text = currentView.getTitle()
            stepCounter?.text =
                String.format(string(R.string.cv_step_counter), state.ordinal + 1, stepsCount)
            this.currentView = currentView
        }

        setButtonTitle()
        // A freshly built basics view knows nothing of an upload already in progress, so the
        // current photo state is applied again here.
        setUploadingState(viewModel.photoUploadingState.value)
    }

    /**
     * The navigation icon is a close icon on the first step or in edit mode, and a back arrow
     * otherwise. In edit mode every step saves. In create mode only the last step saves, where
     * ordinal 5 + 1 == 6, and earlier steps show the next-step label.
     */
    private fun setButtonTitle() {
        if (viewModel.stepState.value == BASICS || viewModel.mode == EDIT) {
            toolbar?.setNavigationIcon(R.drawable.ic_clear_24)
        } else {
            toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_24)
        }

        button?.text = if (viewModel.mode == EDIT) {
            string(R.string.save)
        } else {
            if (((viewModel.stepState.value?.ordinal ?: 0) + 1) == stepsCount) {
                string(R.string.save)
            } else {
                string(R.string.next_step)
            }
        }
    }

    /**
     * Fixed at 6, matching the six step views created in setStep. The counter and the last-step
     * test both depend on it.
     */
    private val stepsCount: Int
        get() {
            return 6
        }

    /**
     * If no step view exists yet, the update is dropped. The step view also receives the view
     * model's catalogs.
     */
    private fun updateModel(cvModel: CvEntity) {
        currentView?.setModel(cvModel, viewModel.catalogs)
    }

    /**
     * While the view model can step back, a back press moves to the previous step with the current
     * form's model and returns false so the screen stays open. Otherwise it returns true and the
     * screen may close.
     */
    override fun canFinish(): Boolean {
        return if (viewModel.canGoBack()) {
            viewModel.goBack(currentView?.build())
            return false
        } else {
            true
        }
    }

    /**
     * Results are also forwarded to the current step view, so a step can handle results from
     * activities it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentView?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A null intent, or a picked Uri that FileHelper cannot resolve to a file, is ignored.
     * Otherwise the file's absolute path is uploaded as the photo.
     */
    override fun onFilePicked(intent: Intent?) {
        intent ?: return
        val file = FileHelper.getFile(requireContext(), intent.data!!)
        file ?: return
        viewModel.uploadPhoto(requireContext(), file.absolutePath)
    }

    override fun getFragmentTag(): String = TAG

    companion object {

        const val TAG = "CVBuilderFragment"
        const val KEY_SAVED_MODEL = "saved_cv_model"
        const val ARG_STEP = "step"
        const val ARG_MODE = "mode"
        const val ARG_CV = "cv"
    }

    /**
     * Stores step and mode as ordinals and the CV as a parcel. provideViewModel reads them back
     * through the same ARG_ keys and enum order.
     */
    class Builder(
        step: Step = BASICS,
        mode: Mode = CREATE,
        cv: CvEntity? = null
    ) : BaseFragment.Builder(CVBuilderFragment::class.java) {
        init {
            arguments.putInt(ARG_STEP, step.ordinal)
            arguments.putInt(ARG_MODE, mode.ordinal)
            arguments.putParcelable(ARG_CV, cv)
        }
    }
}
