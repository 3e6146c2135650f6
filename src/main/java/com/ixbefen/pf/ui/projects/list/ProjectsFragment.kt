/*
 * Shows a paged list of projects whose behaviour is chosen by a type string: "search", "all",
 * "faves" or "recommended". The type is read from the arguments, or from saved state after
 * recreation. It picks the view model, the layout, the overlay margin and the empty state. Search
 * text and sheet parameters are written into viewModel.dataSource.currentParams, followed by a
 * reset of the data source. On the search screen the bar slides in on first creation, and closing
 * waits for a slide-out animation. While the screen is shown the window uses ADJUST_NOTHING for
 * the keyboard, and it is set back to ADJUST_RESIZE when hidden or destroyed.
 */
package com.ixbefen.pf.ui.projects.list

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.ixbefen.core.navigation.CommonViewParamHolder
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.pf.ui.projects.list.viewmodels.AllProjectsViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.FavesProjectsViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.ProjectsViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.RecommendedProjectsViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.SearchProjectsViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay

class ProjectsFragment : ListFragment<ProjectEntity, ProjectsViewModel>(), SearchBar.SearchBarListener {

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_OPEN_PARAMS = "open_params"
        const val TAG = "ProjectsFragment"
    }

    /**
     * Appending the type keeps tags distinct per type, for example "ProjectsFragmentfaves", so
     * each type also gets its own view model key in provideViewModel.
     */
    override fun getFragmentTag(): String = TAG + type

    private var searchBar: InlineSearchBar? = null

    override fun getPaginationThreshold(): Int = 15

    /**
     * The checks run in order, so custom params win over the type: a "faves" list with custom
     * params shows the generic empty list. The login prompt is reached only for "all" and
     * "recommended", and anything else falls back to the base class. Returns null when the
     * fragment is not available or has no context.
     */
    override fun getEmptyView(): View? {
            if (isNotAvailable(this) || context == null) {
                return null
            }
            return when {
                viewModel.dataSource.currentParams.isCustom() -> {
                    EmptyView(requireContext()).apply {
                        setImage(R.drawable.nodata)
                        setTitle(string(R.string.empty_list))
                        setSubtitle(string(R.string.empty_list_description))
                    }
                }
                viewModel.type == "search" -> {
                    EmptyView(requireContext()).apply {
                        setImage(R.drawable.nointernetru)
                        setTitle(string(R.string.type_for_search))
                        setSubtitle(string(R.string.type_for_search_description))
                    }
                }
                viewModel.type == "faves" -> {
                    EmptyView(requireContext()).apply {
                        setImage(R.drawable.save_projects)
                        setTitle(string(R.string.save_projects))
                        setSubtitle(string(R.string.save_projects_desrc))
                    }
                }
                viewModel.isNotLoggedInSmart() -> {
                    EmptyView(requireContext()).apply {
                        setImage(R.drawable.personalisation)
                        setTitle(string(R.string.projects_personal))
                        setSubtitle(string(R.string.projects_personal_description))
                        // The button asks the credentials use case to start login, so a signed-in
                        // user can get personalised results.
                        setButton(
                            title = string(R.string.login_with_hse_id), type = HseButton.Type.BLUE,
                            iconResId = R.drawable.ic_hse_20dp,
                            onClickAction = {
                                viewModel.credentialsUseCase.requestLogin()
                            }
                        )
                    }
                }
                else -> super.getEmptyView()
            }
        }

    /**
     * Resolved lazily from the ARG_TYPE argument, defaulting to "all". onCreate may assign a
     * restored value first, and if that value is null the next read fills it from the arguments
     * again.
     */
    var type: String? = null
        get() {
            if (field == null) {
                field = arguments?.getString(ARG_TYPE) ?: "all"
            }
            return field
        }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Injection runs here so the factory is set before its first use. Any type outside the four
     * handled strings throws, so the Builder must be given one of them.
     */
    override fun provideViewModel(): ProjectsViewModel {
        getAppInjector().inject(this)
        return when (type) {
            "search" -> {
                ViewModelProviders.of(this, viewModelFactory).get(fragmentTag, SearchProjectsViewModel::class.java)
            }
            "all" -> {
                ViewModelProviders.of(this, viewModelFactory).get(fragmentTag, AllProjectsViewModel::class.java)
            }
            "faves" -> {
                ViewModelProviders.of(this, viewModelFactory).get(fragmentTag, FavesProjectsViewModel::class.java)
            }
            "recommended" -> {
                ViewModelProviders.of(this, viewModelFactory).get(fragmentTag, RecommendedProjectsViewModel::class.java)
            }
            else -> throw Exception("No view model found")
        }
    }

    override fun provideAdapter(): ProjectsAdapter {
        return ProjectsAdapter()
    }

    /**
     * Only the search type gets the search layout; every other type shares the plain list layout.
     */
    override fun getLayout(): Int {
            return if (type == "search") {
                R.layout.project_search_list_fragment
            } else {
                R.layout.project_list_fragment
            }
        }

    /**
     * Search overlays sit 8dp below their anchor, while the other types pull them up by 130dp.
     */
    override val overlayViewsMargin: Int
        get() {
            return if (type == "search") {
                dip(8f)
            } else {
                -dip(130f)
            }
        }

    /**
     * The type passed here ends up in the fragment's arguments, where the type getter reads it.
     */
    class Builder(type: String) : BaseFragment.Builder(ProjectsFragment::class.java){
        init {
            arguments.putString(ARG_TYPE, type)
        }

        /**
         * The flag is read once in onViewCreated, on first creation only, to open the parameters
         * sheet immediately.
         */
        fun openParams() = apply {
            arguments.putBoolean(ARG_OPEN_PARAMS, true)
        }
    }

    /**
     * Stays false until the search bar's slide-out has finished, letting canFinish hold back the
     * first close request.
     */
    private var canFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate, so anything the base class reads during creation sees
        // the saved type rather than re-reading the arguments.
        savedInstanceState?.let {
            type = it.getString(ARG_TYPE)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_TYPE, type)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts back resize behaviour so other screens resize for the keyboard after this one is
        // gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {

        // Stops the window resizing under the keyboard while this list is visible.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        searchBar = view.findViewById<InlineSearchBar>(R.id.search_bar)
        searchBar?.setParamsButtonVisible(true)

        searchBar?.setListener(this)
        // The back arrow hides the keyboard and then goes through the normal back path, which for
        // search reaches canFinish and its animation.
        searchBar?.setLeftIcon(R.drawable.ic_arrow_back_24) {
            searchBar?.hideKeyboard(false)
            activity(this)?.onBackPressed()
        }

        recyclerView?.addItemDecoration(ItemDividerDecoration(0))
    }

    // The search screen animates its bar out first and finishes once the animation ends.
    override fun canFinish(): Boolean {
        // Example: the first back press on search finds the flag false, so it starts the animation
        // and returns false. The end action sets the flag and calls finish again, and this time
        // the check returns true.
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
        // The start offset comes from the shared search bar's recorded y, or 48dp when nothing was
        // recorded.
        val params = (commonViews[R.id.search_bar] as? CommonViewParamHolder)
        appBarLayout?.translationY = params?.y ?: dp(48f).toFloat()
        appBarLayout?.animate()
            ?.setStartDelay(50)
            ?.translationY(0f)
            ?.setInterpolator(DecelerateInterpolator(2f))
            ?.setDuration(350)
            ?.start()

        // Over 350ms the side margins go from 0 to -8dp, widening the bar by 8dp on each side
        // while the app bar settles at 0.
        ValueAnimator.ofInt(0, -dip(8f)).apply {
            duration = 350
            startDelay = 50
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                (searchBar?.layoutParams as AppBarLayout.LayoutParams).let { params ->
                    params.leftMargin = animatedValue as Int
                    params.rightMargin = animatedValue as Int
                }
                searchBar?.requestLayout()
            }
        }.start()
    }

    /**
     * This reverses animateSearchBarIn in 150ms. The app bar and the list slide back to the shared
     * bar's y, and the margins return from -8dp to 0.
     */
    private fun animateSearchBarOut(endAction: () -> Unit) {
        val params = (commonViews[R.id.search_bar] as? CommonViewParamHolder)
        appBarLayout?.animate()
            ?.setStartDelay(0)
            ?.translationY(params?.y ?: dp(48f).toFloat())
            ?.setInterpolator(AccelerateInterpolator())
            ?.setDuration(150)
            ?.withEndAction(endAction)
            ?.start()

        recyclerView?.animate()
            ?.setStartDelay(0)
            ?.translationY(params?.y ?: dp(48f).toFloat())
            ?.setInterpolator(AccelerateInterpolator())
            ?.setDuration(150)
            ?.start()

        ValueAnimator.ofInt(-dip(8f), 0).apply {
            duration = 150
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                (searchBar?.layoutParams as AppBarLayout.LayoutParams).let { params ->
                    params.leftMargin = animatedValue as Int
                    params.rightMargin = animatedValue as Int
                }
                searchBar?.requestLayout()
            }
        }.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // Runs on first creation only, so a recreated search screen skips the entrance. The
            // list is shown 100ms after the keyboard is requested.
            if (type == "search" && savedInstanceState == null) {
                animateSearchBarIn()
                searchBar?.showKeyboard()
                delay(100)
                recyclerView?.setVisible()
            }
        }

        recyclerView.enableAppBarShadowHandling(appBarLayout)

        // Checking for no saved state stops the sheet from reopening after recreation.
        if (savedInstanceState == null) {
            if (arguments?.getBoolean(ARG_OPEN_PARAMS) == true) {
                onParamsClicked()
            }
        }
    }

    override fun onSearch(q: String?) {
        // The query is always stored, but reloading happens only for non-blank text, so clearing
        // the bar keeps the current results.
        viewModel.dataSource.currentParams.q = q
        if (!q.isNullOrBlank()) {
            viewModel.dataSource.reset(false, true)
        }
    }

    override fun onParamsClicked() {
        showSearchBottomSheet()
    }

    /**
     * The sheet edits a copy, so the live params change only when the user confirms. On confirm,
     * the query is taken from the bar, the params are replaced, and the source is recreated before
     * the optional callback runs.
     */
    fun showSearchBottomSheet(positiveCallback: (() -> Unit)? = null) {
        SearchParamsBottomSheet(
            requireContext(),
            smartMode = type == "recommended",
            viewModel.dataSource.currentParams.copy()
        ) {
            it.q = searchBar?.text?.toString()
            viewModel.dataSource.currentParams = it
            viewModel.dataSource.reset(forceReload = false, forceRecreate = true)
            positiveCallback?.invoke()
        }.show()
    }
}
