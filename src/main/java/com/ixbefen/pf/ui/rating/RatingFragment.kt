/*
 * Drives the ratings screen. It binds views, passes RatingViewModel data into RatingAdapter and
 * maps loading states to the progress bar, swipe indicator and error view. The inline search bar
 * filters the adapter, and its text is applied again whenever fresh data replaces the list. The
 * params button opens a bottom sheet, and the choice made there goes back to the view model
 * through setFilter. The filter id stored by Builder reaches the view model as its Params.
 */
package com.ixbefen.pf.ui.rating

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.hideKeyboardOnScroll
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject

class RatingFragment : BaseFragment<RatingViewModel>(), SearchBar.SearchBarListener {

    private lateinit var searchBar: InlineSearchBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar

    private val adapter = RatingAdapter()

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): RatingViewModel {
        // Injection must run first, since viewModelFactory is used on the next line. The params
        // lambda reads the filter id that Builder put into the arguments.
        appInjector.inject(this)
        viewModelFactory.setParamsInjector {
            RatingViewModel.Params(
                arguments?.getString(ARG_FILTER_ID)
            )
        }
        return ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(getFragmentTag(), RatingViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.rating_fragment, null, false)
        searchBar = view.findViewById(R.id.search_bar)
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        hideKeyboardOnScroll(recyclerView)
        searchBar.setListener(this)
        // Restores the search text written by onSaveInstanceState, so a recreated screen keeps its
        // query.
        searchBar.restoreState(savedInstanceState)
        swipeRefreshLayout.setOnRefreshListener { viewModel.load() }
        toolbar?.title = string(R.string.ratings)
        enableAppBarShadowHandling(
            recyclerView = recyclerView,
            appBarLayout = appBarLayout
        )
        setToolbarBackIcon(toolbar)

        // setData replaces every row, so a non-blank query has to be filtered again here. The
        // params button becomes visible only once data has arrived.
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.setData(it)
            if (!searchBar.text.isBlank()) {
                adapter.filter(searchBar.text.toString())
            }
            searchBar.setParamsButtonVisible(true)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState.LOADING -> {
                    // When the list is empty, the full-screen progress bar is shown. A refresh of
                    // existing rows uses the swipe indicator instead.
                    if (adapter.isEmpty()) {
                        progressBar.setVisible()
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        swipeRefreshLayout.isRefreshing = true
                    }
                }
                LoadingState.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    progressBar.setGone()
                    adapter.showErrorView()
                }
                else -> {
                    // Any other state ends loading and turns pull-to-refresh on.
                    progressBar.setGone()
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        return view
    }

    override fun getFragmentTag(): String = TAG

    override fun onSearch(q: String?) {
        adapter.filter(q)
        // Jumps to the top so the first match is visible after the list changes.
        recyclerView.scrollToPosition(0)
    }

    override fun onParamsClicked() {
        val params = viewModel.ratingParams
        val types = viewModel.data.value?.filter
        // The sheet opens only when the current params and a non-empty filter list from the last
        // data are both present. Otherwise the click does nothing.
        if (params != null && !types.isNullOrEmpty()) {
            RatingSettingsBottomSheet(requireContext(), params, types) { type, target ->
                viewModel.setFilter(type, target)
            }.show()
        }
    }

    override fun canFinish(): Boolean {
        // When a query is present, back clears the search and returns false so the screen stays.
        // Only an empty search lets it finish.
        return if (!searchBar.text.isBlank()) {
            (searchBar.text as? Editable)?.clear()
            false
        } else {
            true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        searchBar.saveInstanceState(outState)
    }

    class Builder(
        filterId: String? = null
    ) : BaseFragment.Builder(RatingFragment::class.java) {
        /**
         * Stores the filter id, which may be null, under ARG_FILTER_ID for provideViewModel to
         * read.
         */
        init {
            arguments.putString(ARG_FILTER_ID, filterId)
        }
    }

    companion object {
        const val ARG_FILTER_ID = "filter_id"
        const val TAG = "RatingFragment"
    }
}
