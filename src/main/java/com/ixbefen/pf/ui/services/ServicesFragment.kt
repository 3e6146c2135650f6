/*
 * Shows the services for an optional category in a searchable list. provideViewModel injects
 * dependencies, gives the factory a params builder that carries the category argument, and then
 * obtains ServicesViewModel. onViewCreated attaches the adapter and search bar, and observes
 * viewModel.data, passing each list to adapter.setData. Search text goes to the ViewModel. Builder
 * places category and title in the arguments read here.
 */
package com.ixbefen.pf.ui.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject

class ServicesFragment : BaseFragment<ServicesViewModel>(), SearchBar.SearchBarListener {

    companion object {
        const val TAG = "ServicesFragment"
        const val ARG_CATEGORY = "arg_category"
        const val ARG_TITLE = "arg_title"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private val adapter by lazy { ServicesAdapter(requireContext()) }

    override fun provideViewModel(): ServicesViewModel {
        // Injection must come first, because viewModelFactory is lateinit and reading it before it
        // is assigned throws.
        appInjector.inject(this)

        // The params lambda is set before the provider call, so it is in place when the ViewModel
        // is requested. category is null when the argument was never supplied.
        viewModelFactory.setParamsInjector {
            ServicesViewModel.Params(
                category = arguments?.getString(ARG_CATEGORY)
            )
        }

        return ViewModelProviders.of(this, viewModelFactory)[ServicesViewModel::class.java]
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_services_list, container, false)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the services string when no title argument was given.
        toolbar?.title = arguments?.getString(ARG_TITLE) ?: getString(R.string.services)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val searchBar = view.findViewById<InlineSearchBar>(R.id.search_bar)

        setToolbarBackIcon(toolbar)
        enableAppBarShadowHandling(recyclerView, appBarLayout)

        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        searchBar?.listener = this

        // Observing with viewLifecycleOwner stops list updates once the fragment's view is
        // destroyed.
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
    }

    override fun onParamsClicked() {
    }

    override fun onSearch(q: String?) {
        viewModel.onSearch(q)
    }

    override fun getFragmentTag(): String = TAG

    class Builder(
        category: String? = null,
        title: String? = null
    ) : BaseFragment.Builder(ServicesFragment::class.java) {

        /**
         * Null values are not stored, so the later getString calls return null and the defaults
         * apply.
         */
        init {
            if (category != null) {
                arguments.putString(ARG_CATEGORY, category)
            }
            if (title != null) {
                arguments.putString(ARG_TITLE, title)
            }
        }
    }
}
