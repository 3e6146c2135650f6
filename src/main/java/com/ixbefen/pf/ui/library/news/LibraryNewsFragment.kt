/*
 * Shows library news in a RecyclerView with swipe-to-refresh, backed by a LibraryNewsViewModel
 * built through the injected factory. provideViewModel injects first and then builds the view
 * model. provideView inflates the layout, sets up the list and toolbar, and observes the view
 * model's data and loading state. Each data emission replaces the adapter's items with
 * result.books. The loading state chooses between the full-screen progress bar on the first load
 * and the swipe spinner when items are already shown.
 */
package com.ixbefen.pf.ui.library.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.utils.ItemDividerDecoration
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject

class LibraryNewsFragment : BaseFragment<LibraryNewsViewModel>() {
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BaseRecyclerAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar

    override fun getFragmentTag(): String = TAG

    override fun provideViewModel(): LibraryNewsViewModel {
        // Injection must run before viewModelFactory is read on the next line, or the lateinit
        // access throws.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(LibraryNewsViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.explore_fragment, null, false)
        mainLayout = view.findViewById(R.id.main_layout)

        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)

        setToolbarBackIcon(toolbar)
        val manager = LinearLayoutManager(context)
        adapter = BaseRecyclerAdapter()
        // A pull calls load() again, and its progress comes back through the loadingState observer
        // below.
        swipeRefreshLayout.setOnRefreshListener(OnRefreshListener { viewModel.load() })
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            ItemDividerDecoration()
        )
        toolbar?.title = string(R.string.library_news)
        enableAppBarShadowHandling(recyclerView, appBarLayout)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.data.observe(viewLifecycleOwner, Observer { result ->
            adapter.clear()
            adapter.addAll(result.books)
            adapter.notifyData()
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { loadingState ->
            when (loadingState) {
                // With an empty list, only the central progress bar shows and pull is disabled.
                // With items present, the list stays visible and the swipe spinner shows instead.
                LoadingState.LOADING -> if (adapter.itemCount == 0) {
                    progressBar.setVisible()
                    swipeRefreshLayout.isEnabled = false
                } else {
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = true
                }
                LoadingState.ERROR -> {
                    // Swipe stays enabled after an error so the user can pull to retry.
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                    progressBar.setGone()
                    adapter.showErrorView()
                }
                else -> {
                    // Any other state, such as DONE, hides both indicators and allows pulling
                    // again.
                    progressBar.setGone()
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        })
        return view
    }

    companion object {
        const val TAG = "LibraryNewsFragment"
    }

    class Builder : BaseFragment.Builder(LibraryNewsFragment::class.java)
}
