/*
 * Shows an application form for one project as a scrolling list and forwards what the user types,
 * picks or taps to a view model, which in turn drives the list through observed data. The project
 * comes from the fragment arguments filled by the nested Builder, so the fragment must be created
 * through it before its view is built. Edits flow from the adapter listener into the view model,
 * and the view model's data holder pushes the CV choice and both text fields back into the
 * adapter. A loading state swaps the list for a progress bar while sending and closes the screen
 * once the application is sent, while a scroll listener fades the toolbar title in and out.
 */
package com.ixbefen.pf.ui.projects.applications

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.alphaColor
import com.ixbefen.core.common.color
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import javax.inject.Inject

class ProjectApplicationFragment : BaseFragment<ProjectApplicationViewModel>() {

    /**
     * Set from the arguments in provideView, so reading it before the view is built throws because
     * it is lateinit.
     */
    private lateinit var project: ProjectEntity
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var fab: ExtendedFloatingActionButton

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Kept so a running fade can be cancelled before a new one starts and when the fragment is
     * destroyed; null until the first fade.
     */
    private var titleAnimator: ValueAnimator? = null

    override fun getFragmentTag() = TAG

    override fun provideViewModel(): ProjectApplicationViewModel {
        // Injection must run before the factory is read on the next line, because the factory
        // field is lateinit and filled by the injector.
        getAppInjector().inject(this)
        return ViewModelProviders.of(this, viewModelFactory)[ProjectApplicationViewModel::class.java]
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! makes a missing or null project argument throw here, so this relies on Builder
        // having stored it.
        project = arguments?.getParcelable(ARG_PROJECT)!!

        val view = inflater.inflate(R.layout.project_details_fragment, null, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        progressBar = view.findViewById(R.id.progress_bar)
        fab = view.findViewById(R.id.fab)

        fab.setGone()

        toolbar?.title = project.title
        // Title starts fully transparent and fades in once the list is scrolled
        toolbar?.setTitleTextColor(0x00FFFFFF)

        val layoutManager = LinearLayoutManager(context)

        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = layoutManager

        val adapter =
            ProjectApplicationAdapter(
                requireContext(), project,
                object : ProjectApplicationAdapter.Listener {
                    override fun onInputChanged(text: String?, tag: String?) {
                        // The tag names the changed field; only motivation and contacts are
                        // handled, any other tag is ignored, and a null text is passed on as an
                        // empty string.
                        when (tag) {
                            "motivation" -> {
                                viewModel.onDescriptionChanged(text ?: "")
                            }
                            "contacts" -> {
                                viewModel.onContactsChanged(text ?: "")
                            }
                        }
                    }

                    override fun onAddCvClicked() {
                        // The CV button toggles: with a CV already chosen it asks to detach it
                        // and, on yes, clears both the PDF and the selected CV; otherwise it opens
                        // a PDF picker whose result arrives in onFilePicked.
                        if (viewModel.hasCvSelected()) {
                            AlertDialog.Builder(requireContext())
                                .setMessage(R.string.pf_unattach_file)
                                .setPositiveButton(R.string.yes) { _, _ ->
                                    viewModel.onPdfSelected(null)
                                    viewModel.onCvSelected(null)
                                }
                                .setNegativeButton(R.string.no, null)
                                .show()
                        } else {
                            pickFile("application/pdf")
                        }
                    }

                    override fun onSendApplicationClicked() {
                        // The view model decides whether the form is complete; an incomplete form
                        // only shows an error snackbar and sends nothing.
                        if (viewModel.canApply()) {
                            viewModel.apply(project.id)
                        } else {
                            showApplicationUncompletedError()
                        }
                    }
                })
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // First visible position at the previous scroll event, starting at 0 to match an
            // unscrolled list.
            var lastTopVisibleItem = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val newTopVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // Fades run only when crossing item 0: moving from item 0 to item 2 fades the
                // title in, 2 to 3 does nothing, and 3 back to 0 fades it out.
                if (lastTopVisibleItem == 0 && newTopVisibleItem != 0) {
                    animateTitleAlpha(from = 0f, to = 1f)
                } else if (newTopVisibleItem == 0 && lastTopVisibleItem != 0) {
                    animateTitleAlpha(from = 1f, to = 0f)
                }

                lastTopVisibleItem = newTopVisibleItem
            }
        })

        toolbar.setToolbarBackIcon()
        recyclerView.enableAppBarShadowHandling(appBarLayout)

        viewModel.liveData.observe(viewLifecycleOwner) {
            // Any update reporting the user as not logged in closes this screen.
            if (!it.isLogin) {
                finish()
            }
        }

        // Each update rewrites the CV row and both text fields from the view model, so the adapter
        // mirrors its state, for example after the CV is cleared in the dialog.
        viewModel.dataHolder.observe(viewLifecycleOwner) {
            adapter.onCvSelected(it.selectedCv, it.cvPdfFile)
            adapter.onTextChanged("motivation", it.description)
            adapter.onTextChanged("contacts", it.contacts)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState.LOADING -> {
                    // While sending, the form is hidden behind the progress bar so it cannot be
                    // edited.
                    progressBar.fadeIn()
                    recyclerView.setGone()
                }
                LoadingState.DONE -> {
                    // On success a confirmation snackbar is shown on the fragment's view and the
                    // screen closes.
                    view.showSnackbar(R.string.application_sent)
                    finish()
                }
                else -> {
                    // Any state other than LOADING or DONE hides the progress bar and shows the
                    // form again.
                    progressBar.fadeOut()
                    recyclerView.setVisible()
                }
            }
        }

        return view
    }

    /**
     * Animates a factor from 'from' to 'to' over 200 ms and, on each frame, passes it with the
     * primary text colour to alphaColor to set the title colour; a fade from 0 to 1 passes about
     * 0.5 midway.
     */
    private fun animateTitleAlpha(from: Float, to: Float) {
        titleAnimator?.cancel()
        val startColor = color(R.color.textPrimary)
        titleAnimator = ValueAnimator.ofFloat(from, to)
        titleAnimator?.let { animator ->
            animator.duration = 200
            animator.addUpdateListener {
                val endColor = alphaColor(startColor, it.animatedValue as Float)
                toolbar?.setTitleTextColor(endColor)
            }
            animator.start()
        }
    }

    private fun showApplicationUncompletedError() {
        view.showSnackbar(R.string.application_uncompleted_error, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the update listener from setting the toolbar title after the fragment
        // is destroyed.
        titleAnimator?.cancel()
    }

    override fun onFilePicked(intent: Intent?) {
        super.onFilePicked(intent)
        // A result without a data URI returns early and leaves the current selection unchanged.
        val uri = intent?.data ?: return
        viewModel.onPdfSelected(uri)
    }

    /**
     * Stores the project in the arguments under ARG_PROJECT, which provideView reads back.
     */
    class Builder(project: ProjectEntity) :
        BaseFragment.Builder(ProjectApplicationFragment::class.java) {

        init {
            arguments.putParcelable(ARG_PROJECT, project)
        }
    }

    companion object {
        private const val ARG_PROJECT = "project"
        private const val REQUEST_CODE_PICK_CV = 1

        const val TAG = "ProjectApplicationFragment"
    }
}
