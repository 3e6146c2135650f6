/*
 * A list screen that connects SearchViewModel to SearchAdapter. The view model is built with the
 * tab's result type from the arguments. Tapping a result saves it as recent, and the clear button
 * empties the recents. When its view is created, the tab picks up a query already typed in the
 * parent's search bar. Its empty view tells a blank query with no recents apart from a search that
 * found nothing.
 */
package com.ixbefen.search.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.isNotAvailable
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.search.R
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.ui.adapters.SearchAdapter
import com.ixbefen.search.ui.viewmodels.SearchViewModel
import javax.inject.Inject

/**
 * One tab of the search pager: the results of the query for the result types in the argument
 * type; with a blank query the favourites and the recent searches.
 */
class SearchFragment : ListFragment<BaseEntity, SearchViewModel>() {

    companion object {
        const val TAG = "SearchFragment"
        const val ARG_TYPE = "type"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var applicationEventsUseCase: ApplicationEventsUseCase

    override fun provideViewModel(): SearchViewModel {
        // Injection must run before viewModelFactory is read just below; the lateinit field throws
        // if it was never set.
        componentProvider<SearchComponentProvider>()?.provideSearchComponent()?.inject(this)

        // Gives SearchViewModel.Params this tab's type string, for example "STAFF,EXTERNAL_STAFF";
        // a missing argument gives null.
        viewModelFactory.setParamsInjector { SearchViewModel.Params(arguments?.getString(ARG_TYPE)) }
        // Scoped to this fragment and keyed by fragmentTag, which is TAG for every SearchFragment.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, SearchViewModel::class.java)
    }

    override fun provideAdapter(): SearchAdapter = SearchAdapter().apply {
        onItemClick = { viewModel.saveRecent(it) }
        onClearRecents = { viewModel.clearRecent() }
    }

    override fun getLayout(): Int = R.layout.search_fragment

    override fun getFragmentTag(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.enableAppBarShadowHandling(appBarLayout)

        // A tab opened after a query was typed starts with that query.
        val q = parentFragment?.view?.findViewById<InlineSearchBar>(R.id.search_bar)?.text?.toString()
        // Skipping a query equal to the data source's current one avoids reloading the same
        // results, for example after the view is recreated.
        if (!q.isNullOrBlank() && q != viewModel.dataSource.params.q) {
            doSearch(q)
        }
    }

    /**
     * Searches for q; a blank q shows the favourites and the recent searches.
     */
    fun doSearch(q: String?) {
        viewModel.search(q)
    }

    override fun getEmptyView(): View? {
        if (isNotAvailable() || context == null) return null
        // Uses the data source's current query, not the search bar text, so the message matches
        // what was last loaded.
        val blank = viewModel.dataSource.params.q.isNullOrBlank()
        return EmptyView(requireContext()).apply {
            if (blank) {
                setTitle(string(R.string.search_recents_empty))
                setSubtitle(null)
            } else {
                setTitle(string(R.string.search_nothing_found))
                setSubtitle(string(R.string.search_nothing_found_description))
            }
        }
    }
}
