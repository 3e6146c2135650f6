/*
 * Shows the explore list in a pull-to-refresh RecyclerView. provideViewModel injects the factory
 * and gets ExploreViewModel. provideView inflates the layout, connects the list, swipe and
 * progress views, and routes the view model's free-room errors to a snackbar. It observes the data
 * and loadingState LiveData for the view's lifetime: data fills the adapter, and the loading state
 * chooses which progress indicator is shown.
 */
package com.ixbefen.pf.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import javax.inject.Inject

class ExploreFragment : BaseFragment<ExploreViewModel>() {

    companion object {
        const val TAG = "ExploreFragment"
    }

    /**
     * Lateinit, so it has no value until the inject call in provideViewModel runs.
     */
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ExploreAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar

    override fun provideViewModel(): ExploreViewModel {
        // Must run before the next line, which reads viewModelFactory and would throw while it is
        // still uninitialized.
        getAppInjector().inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(ExploreViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the returned view is the layout's own root and is not
        // attached here.
        val view = inflater.inflate(R.layout.explore_fragment, null, false)

        setMainLayout(view.findViewById(R.id.main_layout))
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))

        val layoutManager = LinearLayoutManager(context)

        adapter = ExploreAdapter(requireContext())

        viewModel.onFreeRoomsError = (object : OnResultError {

            override suspend fun onError(entity: ErrorEntity) {
                // Uses the fragment's current view, which is null once the view is gone, so no
                // snackbar is shown then.
                this@ExploreFragment.view?.showSnackbar(entity.message)
            }
        })

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.load()
        }
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // With clipping off, the 100 dp bottom padding lets the last items scroll clear of the
        // screen's lower edge instead of being cut off.
        recyclerView.setPadding(0, 0, 0, dip(100f))
        recyclerView.setClipToPadding(false)
        recyclerView.setNestedScrollingEnabled(true)

        toolbar?.setTitle(string(R.string.explore))
        enableAppBarShadowHandling(recyclerView, appBarLayout)

        // Both observers are tied to the view lifecycle, so a recreated view does not keep
        // observers from the old one.
        viewModel.data.observe(viewLifecycleOwner) { result -> adapter.setData(result) }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState.LOADING -> {
                    // Full-screen progress only while the list is still empty
                    if (adapter.itemCount == 0) {
                        progressBar.setVisible()
                    } else {
                        swipeRefreshLayout.setRefreshing(true)
                    }
                }
                LoadingState.ERROR -> {
                    swipeRefreshLayout.setRefreshing(false)
                    progressBar.setGone()
                    // The spinners are cleared before the adapter's empty view is shown.
                    adapter.showEmptyView()
                }
                else -> {
                    // Every state other than LOADING and ERROR clears both indicators and turns
                    // pull-to-refresh back on. For example, a first LOADING with 0 items shows the
                    // progress bar, and the next such state hides it.
                    progressBar.setGone()
                    swipeRefreshLayout.setEnabled(true)
                    swipeRefreshLayout.setRefreshing(false)
                }
            }
        }

        return view
    }

    override fun getFragmentTag(): String = TAG

    class Builder : BaseFragment.Builder(ExploreFragment::class.java)
}
