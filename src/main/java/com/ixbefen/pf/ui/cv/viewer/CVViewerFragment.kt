/*
 * Shows a CV as a scrolling list and sends each edit request to the CV builder, then passes the
 * edited result back to the view model. The CV comes in as a fragment argument and reaches the
 * view model through the factory's params injector. From then on, the view model's live data
 * drives the adapter, the cached `cv` field and the toolbar title. The adapter reports taps
 * through the Listener methods, which open the builder at a given step with a request code.
 * `onActivityResult` unpacks the returned extras and hands them to the view model. The toolbar
 * title fades in once the first list item scrolls out of view.
 */
package com.ixbefen.pf.ui.cv.viewer

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.alphaColor
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvExperienceEntity
import com.ixbefen.domain.repositories.CatalogsRepository
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel
import javax.inject.Inject

class CVViewerFragment : BaseFragment<CVViewerViewModel>(), CVViewerAdapter.Listener {

    @Inject
    lateinit var catalogsRepository: CatalogsRepository

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override var flags: Int? = 1

    /**
     * Holds the most recently emitted CV, which is used when opening the builder and when finding
     * an experience's index; it stays null until live data first emits.
     */
    private var cv: CvEntity? = null
    private lateinit var recyclerView: RecyclerView
    private var titleAnimator: ValueAnimator? = null

    override fun provideViewModel(): CVViewerViewModel {
        // Injection has to run first, because reading the lateinit `viewModelFactory` before it is
        // set would throw.
        getAppInjector().inject(this)
        val cv = arguments?.getParcelable<CvEntity>(ARG_CV)
        // The injector is set before `get`, so a newly created view model receives the argument
        // CV; if the store already holds an instance, the factory is not called.
        viewModelFactory.setParamsInjector {
            CVViewerViewModel.Params(
                cvModel = cv
            )
        }
        return ViewModelProviders.of(this, viewModelFactory).get(CVViewerViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val baseView = inflater.inflate(R.layout.cv_viewer_fragment, null, false)

        mainLayout = baseView.findViewById(R.id.main_layout)
        recyclerView = baseView.findViewById(R.id.recycler_view)
        appBarLayout = baseView.findViewById(R.id.appbar)

        toolbar = baseView.findViewById(R.id.toolbar)
        // Title starts fully transparent and fades in on scroll
        toolbar?.setTitleTextColor(0x00FFFFFF)
        toolbar?.inflateMenu(R.menu.cv_viewer_menu)
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.edit -> onEditBasicsClicked()
            }
            // Returning true marks every menu click as consumed, including ids other than edit.
            true
        }

        val layoutManager = LinearLayoutManager(context)
        val adapter = CVViewerAdapter(requireContext(), this)

        // With clipping off and 16dp of bottom padding, items scroll through the padding area
        // while the last item still ends 16dp above the bottom.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(0, 0, 0, dip(16f))
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                var lastTopVisibleItem = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val topVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    when {
                        // Only crossings of position 0 trigger a fade: a move from 0 to 2 fades
                        // in, 2 to 3 does nothing, and 3 to 0 fades out; the starting value of 0
                        // matches the transparent initial title.
                        lastTopVisibleItem == 0 && topVisibleItem != 0 ->
                            animateTitleAlpha(0f, 1f)
                        topVisibleItem == 0 && lastTopVisibleItem != 0 ->
                            animateTitleAlpha(1f, 0f)
                    }

                    lastTopVisibleItem = topVisibleItem
                }
            }
        )

        // Tying the observer to `viewLifecycleOwner` removes it when the view is destroyed; each
        // emission rebinds the adapter and sets the title to the desired position.
        viewModel.liveData.observe(viewLifecycleOwner, Observer { cv ->
            this.cv = cv
            adapter.setData(cv)
            toolbar?.title = this.cv?.desiredPosition
        })

        setToolbarBackIcon(toolbar)
        enableAppBarShadowHandling(recyclerView, appBarLayout)

        return baseView
    }

    private fun animateTitleAlpha(from: Float, to: Float) {
        // The running fade is cancelled first, so that two animators never write the title colour
        // at once when the direction flips mid-fade.
        titleAnimator?.cancel()

        val textColor = color(R.color.textPrimary)
        titleAnimator = ValueAnimator.ofFloat(from, to)
            .apply {
                duration = 200
                // On each frame, the current value between `from` and `to` is passed with
                // `textPrimary` to `alphaColor`, and the result becomes the title colour.
                addUpdateListener {
                    toolbar?.setTitleTextColor(alphaColor(textColor, it.animatedValue as Float))
                }
            }
        titleAnimator!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a fade that is still running from touching the toolbar after the
        // fragment is gone.
        titleAnimator?.cancel()
    }

    private fun editCv(step: CVBuilderViewModel.Step) {
        // The builder is launched with `REQUEST_CODE_EDIT_CV`, so its result lands in the first
        // branch of `onActivityResult`.
        CVBuilderFragment.Builder(
            step = step,
            mode = CVBuilderViewModel.Mode.EDIT,
            cv = cv
        ).go(activity(this), requestCode = REQUEST_CODE_EDIT_CV)
    }

    override fun onEditBasicsClicked() {
        editCv(CVBuilderViewModel.Step.BASICS)
    }

    override fun onEditDesiredPositionClicked() {
        editCv(CVBuilderViewModel.Step.DESIRED_POSITION)
    }

    override fun onEditContactsClicked() {
        editCv(CVBuilderViewModel.Step.CONTACTS)
    }

    override fun onEditEduClicked() {
        editCv(CVBuilderViewModel.Step.EDUCATION)
    }

    override fun onEditWorkClicked(exp: CvExperienceEntity?) {
        // A null entry opens the work step to add one. Otherwise a bottom sheet gets the entry's
        // index, which is -1 if the entry is absent and 0 if `cv` or its experience list is null,
        // and its callback value goes to `onExpDeleteClick`.
        if (exp == null) {
            editCv(CVBuilderViewModel.Step.WORK_EXPERIENCE)
        } else CvActionSelectBottomSheet(
            requireContext(),
            cv?.experience?.indexOf(exp) ?: 0,
            exp
        ) {
            viewModel.onExpDeleteClick(it)
        }.show()
    }

    override fun onEditSkillsClicked() {
        editCv(CVBuilderViewModel.Step.KNOWLEDGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than OK are ignored, and a missing extra returns early, leaving the view
        // model unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_EDIT_CV -> {
                    val cv = data?.getParcelableExtra<CvEntity>("cv")
                        ?: return
                    viewModel.setNewCv(cv)
                }
                REQUEST_CODE_EDIT_WORK_EXPERIENCE -> {
                    val exp = data?.getParcelableExtra<CvExperienceEntity>(
                        "work"
                    )
                        ?: return
                    // A result with no position extra updates the entry at index 0.
                    val expPosition = data?.getIntExtra(
                        "exp_position",
                        0
                    ) ?: 0
                    viewModel.setNewWorkExperience(exp, expPosition)
                }
            }
        }
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * The CV is stored under `ARG_CV`, the same key that `provideViewModel` reads.
     */
    class Builder(cv: CvEntity) :
        BaseFragment.Builder(CVViewerFragment::class.java) {

        init {
            arguments.putParcelable(ARG_CV, cv)
        }
    }

    companion object {
        const val TAG = "CvViewerFragment"

        private const val ARG_CV = "cv"

        const val REQUEST_CODE_EDIT_CV = 1
        const val REQUEST_CODE_EDIT_WORK_EXPERIENCE = 2
    }
}
