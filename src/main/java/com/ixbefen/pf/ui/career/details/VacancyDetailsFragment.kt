/*
 * Shows one vacancy's details in a list, with a toolbar title that fades in once the list scrolls
 * past its first item and a bottom apply button whose label and action depend on vacancy status,
 * an external platform link, contacts and login. The view model gets the vacancy or its id from
 * fragment arguments, which the nested Builder writes. provideView wires the views and observes
 * the view model's data and loading state. Each data result rebuilds the adapter and re-evaluates
 * the apply button and favourite menu item. One title animator is shared by the scroll listener
 * and onDestroy.
 */
package com.ixbefen.pf.ui.career.details

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.alphaColor
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.openBrowser
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.entities.VacancyStatus
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.pf.ui.career.applications.CareerApplicationFragment
import javax.inject.Inject

class VacancyDetailsFragment : BaseFragment<VacancyDetailsViewModel>() {
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var applyContainer: LinearLayout
    private lateinit var applyBtn: HseButton

    @Suppress("DEPRECATION")
    override fun provideViewModel(): VacancyDetailsViewModel {
        // Injection must come first, because viewModelFactory is lateinit and is used on the next
        // line.
        getAppInjector().inject(this)
        // Either argument may be null, so a Builder given only an id or only a vacancy passes the
        // other as null.
        viewModelFactory.setParamsInjector {
            VacancyDetailsViewModel.Params(
                arguments?.getParcelable(ARG_VACANCY),
                arguments?.getString(ARG_VACANCY_ID)
            )
        }

        return ViewModelProviders.of(this, viewModelFactory).get(VacancyDetailsViewModel::class.java)
    }

    /**
     * At most one title animation is kept; animateTitleAlpha cancels the previous one before
     * replacing it.
     */
    private var titleAnimator: ValueAnimator? = null

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.project_details_fragment, null, false)

        recyclerView = view.findViewById(R.id.recycler_view)
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))

        progressBar = view.findViewById(R.id.progress_bar)
        applyContainer = view.findViewById(R.id.applyContainer)
        applyBtn = view.findViewById(R.id.applyBtn)

        // Stays hidden until setVacancy decides from the loaded vacancy whether the bar applies.
        applyContainer.setGone()

        // Fully transparent title until the list is scrolled
        toolbar?.setTitleTextColor(0x00FFFFFF)
        toolbar?.inflateMenu(R.menu.project_details_menu)
        val openInBrowser = getToolbar()?.menu?.findItem(R.id.open_in_browser)
        openInBrowser?.setVisible(false)
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.open_in_browser -> {

                }
                R.id.favourite -> {
                    viewModel.manageFave()
                }
            }

            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }

        val lm = LinearLayoutManager(context)
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        recyclerView.layoutManager = lm
        // Adds 72dp of scrollable space below the last item; with clipToPadding off, items still
        // draw into that padding while scrolling.
        recyclerView.setPadding(0, 0, 0, dip(72f))
        recyclerView.clipToPadding = false

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Animation fires only when the first visible position crosses zero: 0 to 3 fades the
            // title in, 3 to 5 does nothing, 5 to 0 fades it out.
            var lastTopVisibleItem = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val currentTopVisibleItem = lm.findFirstVisibleItemPosition()

                if (lastTopVisibleItem == 0 && currentTopVisibleItem != 0) {
                    animateTitleAlpha(0f, 1f)
                } else if (currentTopVisibleItem == 0 && lastTopVisibleItem != 0) {
                    animateTitleAlpha(1f, 0f)
                }

                lastTopVisibleItem = currentTopVisibleItem
            }
        })

        setToolbarBackIcon(toolbar)
        enableAppBarShadowHandling(recyclerView, appBarLayout)

        viewModel.data.observe(viewLifecycleOwner, Observer { result -> setVacancy(result) })

        // LOADING shows the spinner over a hidden list, ERROR shows a snackbar and closes the
        // screen, and every other state shows the list.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState.LOADING -> {
                    progressBar.fadeIn()
                    recyclerView.fadeOut()
                }

                LoadingState.ERROR -> {
                    view.showSnackbar(R.string.error_occurred)
                    finish()
                }

                else -> {
                    progressBar.fadeOut()
                    recyclerView.fadeIn()
                }
            }
        }

        return view
    }

    private fun setVacancy(data: VacancyDetailsViewModel.Result) {
        // A result without a vacancy leaves the screen as it was.
        data.vacancy?.let { vacancy ->
            toolbar?.title = vacancy.title

            val adapter = VacancyDetailsAdapter(requireContext(), vacancy, data.similarEmployers)
            recyclerView.adapter = adapter

            val applyDesc = viewModel.canApply()
            // True only when the platform entity, its link and non-blank text are all present.
            val applyEnabled = vacancy.thirdPartyPlatformEntity?.link?.isNotBlank() == true
            val contactEnabled = vacancy.contact != null

            // Finished vacancies never show the bar; closed ones show it only with an external
            // link. For example, CLOSED with a link shows it, CLOSED without one hides it, and
            // OPEN always shows it.
            if (vacancy.status != VacancyStatus.VACANCY_STATUS_FINISHED && (applyEnabled || vacancy.status != VacancyStatus.VACANCY_STATUS_CLOSED)) {
                applyContainer.setVisible()
            } else {
                applyContainer.setGone()
            }

            // The label is only swapped here; in every other case the button keeps the text it
            // already has.
            if (!applyDesc && !applyEnabled && contactEnabled) {
                applyBtn.setText(R.string.vacancy_contacts)
            }

            applyBtn.onClick {
                // Uses the same condition as the relabelling, so the click matches the shown
                // label.
                if (!applyDesc && !applyEnabled && contactEnabled) {
                    // Relabelled as contacts, the button shows the contacts of the list.
                    recyclerView.smoothScrollToPosition(adapter.contactsPosition)
                } else if (viewModel.credentialsUseCase.isUserLoggedIn()) {
                    // A link plus open status lets the user choose in a bottom sheet. A link on a
                    // non-open vacancy opens the link directly. Without a link, only open
                    // vacancies reach the in-app form; otherwise the click does nothing. The !!
                    // relies on applyEnabled having shown the platform entity is non-null.
                    if (applyEnabled && vacancy.status == VacancyStatus.VACANCY_STATUS_OPEN) {
                        VacancyPlatformSelectionBottomSheet(
                            requireContext(),
                            vacancy.thirdPartyPlatformEntity!!,
                            {
                                // Reads the vacancy from the live data at click time rather than
                                // the one captured when the listener was set.
                                CareerApplicationFragment.Builder(viewModel.data.value?.vacancy).go(activity())
                            }
                        ).show()
                    } else {
                        if (applyEnabled) {
                            requireContext().openBrowser(vacancy.thirdPartyPlatformEntity!!.link)
                        } else if (vacancy.status == VacancyStatus.VACANCY_STATUS_OPEN) {
                            CareerApplicationFragment.Builder(viewModel.data.value?.vacancy).go(activity())
                        }
                    }
                } else {
                    viewModel.credentialsUseCase.requestLogin()
                }
            }

            // Without the favourite item in the menu, the rest of this block is skipped.
            val fav = getToolbar()?.menu?.findItem(R.id.favourite) ?: return@let

            if (!viewModel.credentialsUseCase.isUserLoggedIn()) {
                fav.setVisible(false)
            } else {
                // A null favourite flag counts as not favourite, so the item offers adding.
                fav.title = string(if (vacancy.favourite == true) R.string.remove_from_fav else R.string.add_to_fav)
            }
        }
    }

    /**
     * Runs from one alpha to the other over 200 ms, applying the current fraction to textPrimary.
     * Cancelling first stops a half-finished fade from overwriting the new one.
     */
    private fun animateTitleAlpha(from: Float, to: Float) {
        titleAnimator?.cancel()
        val toolbarTitleCompletelyHiddenColor = color(R.color.textPrimary)
        titleAnimator = ValueAnimator.ofFloat(from, to)
        titleAnimator?.duration = 200
        titleAnimator?.addUpdateListener { toolbar?.setTitleTextColor(alphaColor(toolbarTitleCompletelyHiddenColor, it.animatedValue as Float)) }
        titleAnimator?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further update callbacks from setting the toolbar title colour once the fragment
        // is destroyed.
        titleAnimator?.cancel()
    }

    override fun getFragmentTag() = TAG

    /**
     * Both arguments are always written, so a missing vacancy or id reaches the view model as
     * null.
     */
    class Builder(vacancy: VacancyEntity?, vacancyId: String? = null) : BaseFragment.Builder(VacancyDetailsFragment::class.java) {
        init {
            arguments.putString(ARG_VACANCY_ID, vacancyId)
            arguments.putParcelable(ARG_VACANCY, vacancy)
        }
    }

    companion object {
        const val TAG = "VacancyDetailsFragment"
        const val ARG_VACANCY_ID = "vacancy_id"
        const val ARG_VACANCY = "vacancy"
    }
}
