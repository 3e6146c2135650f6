/*
 * Shows the user's books in a pull-to-refresh list by feeding a view model's data and loading
 * state into a shared list adapter, a progress bar and the refresh gesture. provideViewModel
 * injects dependencies before building the view model. provideView sets up the list and toolbar,
 * then observes the view model. Each data emission replaces the whole list, and loading states
 * choose which indicator is shown.
 */
package com.ixbefen.pf.ui.library.borrowedbooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject

class MyBooksFragment : BaseFragment<MyBooksViewModel>() {

    companion object {
        const val TAG = "MyBooksFragment"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var adapter: BaseRecyclerAdapter
    private lateinit var progressBar: ProgressBar

    override fun provideViewModel(): MyBooksViewModel {
        // Injection has to run first, because reading the lateinit viewModelFactory before it is
        // set throws.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(MyBooksViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.explore_fragment, null, false)
        setMainLayout(view.findViewById(R.id.main_layout))
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))
        setToolbarBackIcon(getToolbar())

        val manager = LinearLayoutManager(context)
        adapter = BaseRecyclerAdapter()

        // A pull only asks the view model to reload. The resulting states reach the screen through
        // the loadingState observer below.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.load()
        }

        recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = manager
            adapter = this@MyBooksFragment.adapter
            // With clipToPadding off, the 100 dip bottom padding lets the last rows scroll up past
            // that space instead of being cut off.
            setPadding(0, 0, 0, dip(100f))
            clipToPadding = false
            isNestedScrollingEnabled = true
        }

        toolbar?.title = string(R.string.library_my_books)
        enableAppBarShadowHandling(recyclerView, appBarLayout)
        // Observing with viewLifecycleOwner ties the observer to this view, so a re-created view
        // does not pile up observers.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            // Clearing before adding makes each emission a full replacement, so repeated loads
            // never duplicate books.
            adapter.clear()
            adapter.addAll(it.books)
            adapter.notifyData()
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            when (it) {
                LoadingState.LOADING -> {
                    // With no rows, the first load shows the progress bar and disables pulling, so
                    // only one indicator appears. With rows, for example five books during a
                    // reload, the swipe indicator is shown instead.
                    if (adapter.itemCount == 0) {
                        progressBar.setVisible()
                        swipeRefreshLayout.isEnabled = false
                    } else {
                        swipeRefreshLayout.isEnabled = true
                        swipeRefreshLayout.isRefreshing = true
                    }
                }
                LoadingState.ERROR -> {
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                    progressBar.setGone()
                    adapter.showErrorView()
                }
                else -> {
                    progressBar.setGone()
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        })

        return view
    }

    override fun getFragmentTag() = TAG

    class Builder : BaseFragment.Builder(MyBooksFragment::class.java)
}
