/*
 * Shows the user's room bookings in a pull-to-refresh list. The view model comes from an injected
 * factory. The view built in provideView observes the view model's data and loading state. Each
 * data emission replaces the adapter's rows with result.rooms. Loading-state changes switch
 * between a full-screen progress bar (only while the list is empty), the swipe-refresh spinner and
 * the adapter's error view. Swiping calls viewModel.load() again.
 */
package com.ixbefen.pf.ui.smartevent.bookings.list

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
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.common.getAppInjector
import javax.inject.Inject

class MyEventRoomBookingsFragment : BaseFragment<MyEventRoomBookingsViewModel>() {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BaseRecyclerAdapter
    private lateinit var progressBar: ProgressBar

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): MyEventRoomBookingsViewModel {
        // Injection must run before viewModelFactory is read on the next line, or the lateinit
        // field throws when accessed.
        getAppInjector().inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(MyEventRoomBookingsViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with a null root, so its root gets no layout params from
        // container.
        val view = inflater.inflate(com.ixbefen.pf.R.layout.explore_fragment, null, false)
        setMainLayout(view.findViewById(com.ixbefen.pf.R.id.main_layout))
        recyclerView = view.findViewById(com.ixbefen.pf.R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(com.ixbefen.pf.R.id.swipe_refresh_layout)
        progressBar = view.findViewById(com.ixbefen.pf.R.id.progress_bar)
        setAppBarLayout(view.findViewById(com.ixbefen.pf.R.id.appbar))
        setToolbar(view.findViewById(com.ixbefen.pf.R.id.toolbar))
        setToolbarBackIcon(toolbar)

        val linearLayoutManager = LinearLayoutManager(context)

        adapter = BaseRecyclerAdapter()

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.load()
        }

        recyclerView.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = linearLayoutManager
            // The qualified this is needed because inside apply, a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@MyEventRoomBookingsFragment.adapter
            clipToPadding = false
            isNestedScrollingEnabled = true
        }

        toolbar?.title = string(com.ixbefen.pf.R.string.my_bookings)

        enableAppBarShadowHandling(recyclerView, appBarLayout)

        viewModel.data.observe(viewLifecycleOwner, Observer { result ->
            adapter.clear()
            // Clearing first makes each emission replace the list rather than append to it: 3
            // rooms followed by 2 rooms leaves 2 rows.
            adapter.addAll(result.rooms)
            adapter.notifyData()
        })

        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            when (it) {
                LoadingState.LOADING -> {
                    // Full-screen progress only while the list is still empty
                    if (adapter.itemCount == 0) {
                        setVisible(progressBar)
                        // Swiping is disabled so that no second load can start while the
                        // full-screen bar is showing.
                        swipeRefreshLayout.isEnabled = false
                    } else {
                        swipeRefreshLayout.isEnabled = true
                        // With rows already present, the swipe spinner marks the reload and the
                        // old list stays visible.
                        swipeRefreshLayout.isRefreshing = true
                    }
                }
                LoadingState.ERROR -> {
                    // Swipe stays enabled so the user can pull to retry after the error view
                    // appears.
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                    setGone(progressBar)
                    adapter.showErrorView()
                }
                else -> {
                    // Every other state, including success, hides both indicators and re-enables
                    // swiping.
                    setGone(progressBar)
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        })
        return view
    }

    override fun getFragmentTag() = TAG

    class Builder : BaseFragment.Builder(MyEventRoomBookingsFragment::class.java)

    companion object {
        const val TAG = "MyBookingsFragment"
    }
}
