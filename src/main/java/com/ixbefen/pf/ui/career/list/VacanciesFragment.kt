/*
 * Shows a paged vacancy list in one of four modes, "all", "search", "faves" or "recommended",
 * taken from the fragment arguments and kept across recreation through the saved state. The mode
 * picks the layout, the view model class and the empty-state view. Search-bar and params-sheet
 * callbacks write into the view model's shared dataSource.currentParams and then reset the data
 * source. In search mode the app bar slides in on first creation, and on leaving it slides out
 * before the fragment is allowed to finish.
 */
package com.ixbefen.pf.ui.career.list

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.AppBarLayout
import com.ixbefen.common.utils.ItemDividerDecoration
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.dp
import com.ixbefen.core.common.hideKeyboard
import com.ixbefen.core.common.isNotAvailable
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.pf.ui.career.list.viewmodels.AllVacanciesViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.RecommendedVacanciesViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesFaveViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesPagerViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesSearchViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay

/**
 * Registers itself as the search bar's listener, so onSearch and onParamsClicked come from that
 * widget.
 */
class VacanciesFragment : ListFragment<Any?, VacanciesViewModel>(), SearchBar.SearchBarListener {

    companion object {
        const val TAG = "VacFragment"

        /**
         * Used as the key both in the arguments and in the saved-state bundle.
         */
        const val ARG_TYPE = "type"
        /**
         * Read only when savedInstanceState is null, so the params sheet opens on first creation
         * and not after recreation.
         */
        const val ARG_OPEN_PARAMS = "open_params"
    }

    //
    // Builder

    class Builder(type: String) : BaseFragment.Builder(VacanciesFragment::class.java) {

        /**
         * Puts the mode into the arguments, where the type getter looks for it.
         */
        init {
            arguments.putString(ARG_TYPE, type)
        }

        /**
         * Returns the same builder so the call can be chained.
         */
        fun openParams(): Builder {
            arguments.putBoolean(ARG_OPEN_PARAMS, true)
            return this
        }
    }

    //
    // Type

    /**
     * List type: "all", "search", "faves" or "recommended". Taken from the arguments, "all" by default.
     */
    var type: String? = null
        get() {
            // A null field is filled from the arguments, falling back to "all", so the getter
            // never returns null; for example Builder("faves") gives "faves".
            if (field == null) {
                field = arguments?.getString(ARG_TYPE) ?: "all"
            }

            return field
        }

    //
    // Search bar

    private var searchBar: InlineSearchBar? = null
    /**
     * Stays false until the slide-out animation ends; only search mode checks it.
     */
    private var canFinish = false

    //
    // Vm

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Injection runs first because viewModelFactory is lateinit and is used right below.
     */
    override fun provideViewModel(): VacanciesViewModel {
        getAppInjector().inject(this)

        // The fragment tag is the provider key, so each mode gets its own view model instance; an
        // unknown type throws.
        return when (type) {
            "all" -> ViewModelProviders.of(this, viewModelFactory).get(
                fragmentTag,
                AllVacanciesViewModel::class.java
            )
            "search" -> ViewModelProviders.of(this, viewModelFactory).get(
                fragmentTag,
                VacanciesSearchViewModel::class.java
            )
            "faves" -> ViewModelProviders.of(this, viewModelFactory).get(
                fragmentTag,
                VacanciesFaveViewModel::class.java
            )
            "recommended" -> ViewModelProviders.of(this, viewModelFactory).get(
                fragmentTag,
                RecommendedVacanciesViewModel::class.java
            )
            else -> throw Exception("No view model found")
        }
    }

    override fun provideAdapter() = VacanciesAdapter()

    //
    // Tag

    override fun getFragmentTag(): String {
        // For type "faves" this yields "VacFragmentfaves".
        return TAG + type
    }

    //
    // Fragment view

    override fun getLayout() =
        if (type == "search") R.layout.project_search_list_fragment else R.layout.project_list_fragment

    /**
     * Non-search layouts report a margin of minus 130 dip, and the search layout reports zero.
     */
    override val overlayViewsMargin get() = if (type == "search") 0 else (-dip(130f))

    //
    // Ctor

    override fun onCreate(savedInstanceState: Bundle?) {
        // Type is restored before super.onCreate runs. If the bundle lacks the key the field
        // becomes null and the getter reads the arguments again.
        savedInstanceState?.let { state ->
            type = state.getString(ARG_TYPE)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onDataReceived(list: List<Any?>) {
        super.onDataReceived(list)
    }

    //
    // State

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads back.
        outState.putString(ARG_TYPE, type)
    }

    //
    // UI

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        searchBar = view.findViewById(R.id.search_bar)
        searchBar?.setParamsButtonVisible(true)
        searchBar?.setListener(this)
        // The back icon hides the keyboard before triggering the activity's back handling.
        searchBar?.setLeftIcon(R.drawable.ic_arrow_back_24) {
            searchBar?.hideKeyboard()
            activity()?.onBackPressed()
        }
        recyclerView?.addItemDecoration(ItemDividerDecoration(0))
    }

    override fun getEmptyView(): View? {
        // Returns no view while the fragment is unavailable or detached from a context.
        if (isNotAvailable() || context == null) {
            return null
        }

        requireContext().let { context ->
            if (viewModel.dataSource.currentParams.isCustom) {
                return EmptyView(context).apply {
                    setImage(R.drawable.nodata)
                    setTitle(string(R.string.empty_list))
                    setSubtitle(string(R.string.empty_list_description))
                }
            }

            // A search list with default params asks the user to type a query instead.
            if (viewModel.getType() == "search") {
                return EmptyView(context).apply {
                    setImage(R.drawable.nointernetru)
                    setTitle(string(R.string.type_for_search))
                    setSubtitle(string(R.string.type_for_search_vacancy_description))
                }
            }

            return super.getEmptyView()
        }
    }

    /**
     * In search mode the search bar is animated out first; the fragment finishes after the animation.
     */
    override fun canFinish(): Boolean {
        // The first call in search mode starts the slide-out and refuses. The end action sets the
        // flag before calling finish(), so a later call returns true without animating again.
        if (type == "search" && !canFinish) {
            animateSearchBarOut {
                removeAllOverlays(false)
                canFinish = true
                finish()
            }

            return false
        }

        return true
    }

    private fun animateSearchBarIn() {
        //
        // Move bar into

        val barHolder = commonViews[R.id.search_bar]

        // The app bar starts offset by the search bar holder's y, or 48 dp if there is none, and
        // then animates to 0.
        appBarLayout?.translationY = (barHolder?.y ?: dp(48f))

        appBarLayout?.animate()
            ?.setStartDelay(50)
            ?.translationY(0f)
            ?.setInterpolator(DecelerateInterpolator(2f))
            ?.setDuration(350)
            ?.start()

        //
        // Move bar margin in

        ValueAnimator.ofInt(0, -dip(8f)).apply {
            // Margins run from 0 to minus 8 dip with the same 350 ms duration and 50 ms delay as
            // the app bar translation, so both move together.
            duration = 350
            startDelay = 50
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // Left and right margins get the same value, and requestLayout makes the new
                // margins take effect.
                val params = searchBar?.layoutParams as AppBarLayout.LayoutParams
                params.leftMargin = (it.animatedValue as Int)
                params.rightMargin = (it.animatedValue as Int)

                searchBar?.requestLayout()
            }

            start()
        }
    }

    /**
     * Reverses the slide-in in 150 ms with acceleration; endAction is attached only to the app bar
     * animation.
     */
    private fun animateSearchBarOut(endAction: (() -> Unit)) {
        //
        // Move bar out

        val barHolder = commonViews[R.id.search_bar]

        appBarLayout?.animate()
            ?.setStartDelay(0)
            ?.translationY(barHolder?.y ?: dp(48f))
            ?.setInterpolator(AccelerateInterpolator())
            ?.setDuration(150)
            ?.withEndAction { endAction() }
            ?.start()

        // The list moves by the same offset alongside the app bar but has no end action.
        recyclerView?.animate()
            ?.setStartDelay(0)
            ?.translationY(barHolder?.y ?: dp(48f))
            ?.setInterpolator(AccelerateInterpolator())
            ?.setDuration(150)
            ?.start()

        //
        // Move bar margin out

        ValueAnimator.ofInt(-dip(8f), 0).apply {
            // Margins return from minus 8 dip to 0 over the same 150 ms.
            duration = 150
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val params = searchBar?.layoutParams as AppBarLayout.LayoutParams
                params.leftMargin = (it.animatedValue as Int)
                params.rightMargin = (it.animatedValue as Int)

                searchBar?.requestLayout()
            }

            start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launchWhenCreated {
            // The entrance animation runs only for search mode on first creation, not after
            // restoration.
            if (type != "search" || savedInstanceState != null) {
                return@launchWhenCreated
            }

            //
            // Move search bar for the better animation

            animateSearchBarIn()
            // The keyboard is requested right after the slide-in starts.
            searchBar?.showKeyboard()

            //
            // Show recycler with some delay

            delay(100L)

            // The list is shown 100 ms later.
            recyclerView?.setVisible()
        }

        //
        // Handle app bar shadow

        enableAppBarShadowHandling(recyclerView, appBarLayout)

        //
        // Open params on first open

        if ((savedInstanceState == null) && (arguments?.getBoolean(ARG_OPEN_PARAMS) == true)) {
            onParamsClicked()
        }
    }

    //
    // Search bar

    override fun onSearch(q: String?) {
        //
        // Set params and reset

        viewModel.dataSource.currentParams.q = q

        // The query goes into the shared params, and the data source is then reset with the same
        // arguments the params sheet uses.
        viewModel.dataSource.reset(false, true)
    }

    //
    // Params

    override fun onParamsClicked() {
        showSearchBottomSheet()
    }

    fun showSearchBottomSheet(positiveCallback: (() -> Unit)? = null) {
        val context = requireContext()
        // Does nothing when the pager view model has no search params bundle yet.
        val bundle = VacanciesPagerViewModel.searchParamsBundle ?: return

        // The sheet edits a copy of the current params, and only its confirm callback replaces
        // them; the boolean is true in recommended mode.
        SearchParamsBottomSheet(
            context,
            bundle,
            type == "recommended",
            viewModel.dataSource.currentParams.copy()
        ) { params ->
            params.q = searchBar?.text?.toString()
            // The query typed in the search bar overrides whatever query the edited params
            // carried.
            viewModel.dataSource.currentParams = params
            viewModel.dataSource.reset(false, true)

            // The caller's callback runs after the reset.
            positiveCallback?.invoke()
        }.show()
    }

    //
    // Paging

    override fun getPaginationThreshold(): Int {
        // Returns a fixed threshold of 15 to the base list's paging.
        return 15
    }
}
