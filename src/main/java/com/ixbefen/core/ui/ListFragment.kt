package com.ixbefen.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.ixbefen.core.R
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.enums.JobType
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.ListModelState
import com.ixbefen.core.viewmodels.PaginatedViewModel

/**
 * A screen that shows the paginated list of its view model. It asks for the next page when the
 * user scrolls within the pagination threshold of the end, shows a progress while the first page
 * loads, a progress row while further pages load, and the empty or error view when there is
 * nothing to show.
 */
abstract class ListFragment<T, VM : PaginatedViewModel<out T>> : BaseFragment<VM>() {

    var recyclerView: RecyclerView? = null

    @JvmName("getRecyclerViewCompat")
    fun getRecyclerView(): RecyclerView? = recyclerView

    var adapter: PaginatedRecyclerAdapter<out T>? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var progressBar: View? = null

    abstract fun provideAdapter(): PaginatedRecyclerAdapter<out T>

    /**
     * The layout holds at least a RecyclerView with id recycler_view; appbar, toolbar, main_layout,
     * swipe_refresh_layout and progress_bar are used when present.
     */
    open fun getLayout(): Int = R.layout.list_fragment_core

    /**
     * How many items before the end of the list the next page is asked for.
     */
    open fun getPaginationThreshold(): Int = 5

    /**
     * Shown instead of the items when the list is empty.
     */
    open fun getEmptyView(): View? = null

    /**
     * Shown instead of the items when the first page failed.
     */
    open fun getErrorView(t: Throwable): View? {
        val context = context ?: return null
        val view = LayoutInflater.from(context).inflate(R.layout.list_error_core, recyclerView, false)
        view.findViewById<View>(R.id.retry_button)?.setOnClickListener { reload() }
        return view
    }

    /**
     * A new page arrived, before the list shows it. Changes made to the list show.
     */
    open fun onDataReceived(list: List<T>) {}

    /**
     * Called once the layout is inflated and the list is set up.
     */
    open fun createView(view: View, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {}

    open fun showErrorView(t: Throwable) {
        val errorView = getErrorView(t)
        if (errorView != null) adapter?.showView(errorView) else adapter?.hideFooter()
    }

    /**
     * Loads the list again from its first page.
     */
    fun reload() {
        viewModel.reload()
    }

    @Suppress("UNCHECKED_CAST")
    private val dataSource: PaginatedDataSource<T, *>
        get() = viewModel.dataSource as PaginatedDataSource<T, *>

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayout(), container, false)
        view.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar = it }
        view.findViewById<AppBarLayout>(R.id.appbar)?.let { appBarLayout = it }
        view.findViewById<ViewGroup>(R.id.main_layout)?.let { mainLayout = it }
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        recyclerView = view.findViewById(R.id.recycler_view)
        val adapter = provideAdapter()
        this.adapter = adapter
        recyclerView?.let { recycler ->
            if (recycler.layoutManager == null) {
                recycler.layoutManager = LinearLayoutManager(recycler.context)
            }
            recycler.adapter = adapter
        }
        createView(view, inflater, container, savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout?.setOnRefreshListener { reload() }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Called during the list's layout too, where a change of the items would be lost.
                recyclerView.post { checkPaginationThreshold() }
            }
        })
        dataSource.page.observe(viewLifecycleOwner) { page ->
            if (!page.handled) {
                page.handled = true
                onDataReceived(page.list)
            }
            submitItems()
            render()
            recyclerView?.post { checkPaginationThreshold() }
        }
        viewModel.loadingState?.observe(viewLifecycleOwner) { render() }
        viewModel.listModelState.observe(viewLifecycleOwner) { render() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.adapter = null
        recyclerView = null
        swipeRefreshLayout = null
        progressBar = null
    }

    /**
     * Selecting the tab again scrolls the list back to its top; at the top the stack drops.
     */
    override fun onFragmentStackSelected(): Boolean {
        val recycler = recyclerView ?: return false
        if (!recycler.canScrollVertically(-1)) return false
        recycler.smoothScrollToPosition(0)
        appBarLayout?.setExpanded(true, true)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun submitItems() {
        (adapter as? PaginatedRecyclerAdapter<T>)?.submitList(dataSource.items)
    }

    private fun render() {
        val adapter = adapter ?: return
        val state = viewModel.loadingState?.value
        val listState = viewModel.listModelState.value ?: ListModelState()
        val loading = state == LoadingState.LOADING && dataSource.isLoading
        val empty = adapter.isEmpty()
        val nextPage = dataSource.runningJob == JobType.LOAD_NEXT

        progressBar?.visibility = if (loading && empty && !nextPage) View.VISIBLE else View.GONE
        swipeRefreshLayout?.let { swipe ->
            swipe.isRefreshing = loading && !nextPage && (swipe.isRefreshing || (empty && progressBar == null))
        }

        when {
            loading && nextPage -> adapter.showLoading()
            loading -> adapter.hideFooter()
            state == LoadingState.ERROR -> {
                val error = state.obj as? Throwable ?: Exception()
                if (empty) {
                    showErrorView(error)
                } else {
                    adapter.showError(error.message) { dataSource.retry() }
                }
            }
            empty && dataSource.isDelivered && listState.isEmpty -> {
                val emptyView = getEmptyView()
                if (emptyView != null) adapter.showView(emptyView) else adapter.hideFooter()
            }
            else -> adapter.hideFooter()
        }
    }

    private fun checkPaginationThreshold() {
        if (viewModel.listModelState.value?.enablePagination == false) return
        if (viewModel.loadingState?.value == LoadingState.ERROR) return
        val adapter = adapter ?: return
        if (adapter.isEmpty()) return
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible == RecyclerView.NO_POSITION) return
        if (lastVisible >= adapter.list.size - 1 - getPaginationThreshold()) {
            dataSource.loadNext()
        }
    }
}
