/*
 * Builds the history list screen on ListFragment, supplying a HistoryViewModel, a HistoryAdapter,
 * the layout and the toolbar title. provideViewModel injects the fragment before reading
 * viewModelFactory. The view model is stored under the fragment tag.
 */
package com.ixbefen.pf.ui.historyrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject

class HistoryFragment : ListFragment<AnyEntity, HistoryViewModel>() {

    companion object {
        private const val TAG = "HistoryFragment"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): HistoryViewModel {
        // This must run before viewModelFactory is read, because reading a lateinit property that
        // was never set throws.
        appInjector.inject(this)
        // Keyed by fragmentTag, so repeated calls on this fragment's store return the same
        // instance.
        return ViewModelProviders.of(this, viewModelFactory)[fragmentTag, HistoryViewModel::class.java]
    }

    override fun provideAdapter() = HistoryAdapter()

    override fun getPaginationThreshold() = 5

    override fun getLayout(): Int = R.layout.history_fragment

    override fun createView(view: View, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // appBarLayout is set here from the layout, and onViewCreated later passes it to the
        // shadow handling.
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        toolbar?.title = string(R.string.history)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAppBarShadowHandling(recyclerView, appBarLayout)
    }

    override fun getFragmentTag(): String = TAG

    class Builder : BaseFragment.Builder(HistoryFragment::class.java)
}
