/*
 * Lists the users of one risk category with cursor pagination and inline search, using
 * ListFragment for the list mechanics. The category and an id come from the arguments set by
 * Builder. provideViewModel passes them as Params to CovidUsersViewModel. The category also picks
 * the toolbar title and is part of the fragment tag. Search text from the bar goes straight to
 * viewModel.search.
 */
package com.ixbefen.timetable.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.timetable.R
import com.ixbefen.timetable.di.TimetableComponentProvider
import com.ixbefen.timetable.ui.adapters.CovidUsersAdapter
import com.ixbefen.timetable.ui.viewmodels.covid.CovidUsersViewModel
import com.ixbefen.timetable.ui.viewmodels.covid.Params
import javax.inject.Inject

open class CovidUsersFragment : ListFragment<AnyEntity, CovidUsersViewModel>() {

    companion object {
        private const val TAG = "TimetableCovidUsersFramgent"
        /**
         * The two category values accepted for ARG_TYPE and compared when choosing the title.
         */
        const val TYPE_HIGH_RISK = "USER_STATUS_HIGH_RISK"
        const val TYPE_LOW_RISK = "USER_STATUS_LOW_RISK"

        private const val ARG_TYPE = "type"
        private const val ARG_RUZ_ID = "ruz_id"

    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): CovidUsersViewModel {
        componentProvider<TimetableComponentProvider>()?.provideTimetableComponent()
            ?.inject(this)
        viewModelFactory.setParamsInjector {
            // When the arguments are missing, the category falls back to TYPE_HIGH_RISK and the id
            // to an empty string.
            Params(
                arguments?.getString(ARG_TYPE) ?: TYPE_HIGH_RISK,
                arguments?.getString(ARG_RUZ_ID) ?: ""
            )
        }
        // fragmentTag is the view model key, so instances with different types get separate view
        // models.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, CovidUsersViewModel::class.java)
    }

    override fun provideAdapter(): CovidUsersAdapter = CovidUsersAdapter()

    /**
     * Appends the type, so the tag differs per category; with no type the suffix is the text
     * "null".
     */
    override fun getFragmentTag(): String = TAG + arguments?.getString(ARG_TYPE)

    override fun getLayout(): Int = R.layout.covid_users_fragment

    override fun createView(view: View, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))
        toolbar?.let {
            // Any value other than TYPE_HIGH_RISK, including a missing one, gets the low-risk
            // title.
            it.title = when (arguments?.getString(ARG_TYPE)) {
                TYPE_HIGH_RISK -> string(R.string.class_details_covid_high_risk)
                else -> string(R.string.class_details_covid_low_risk)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the list view set up by ListFragment is a RecyclerView, and it throws
        // otherwise.
        enableAppBarShadowHandling(recyclerView as RecyclerView, appBarLayout)
        val searchBar = view.findViewById<InlineSearchBar>(R.id.search_bar)
        searchBar.setListener(object : SearchBar.SearchBarListener {
            override fun onSearch(q: String?) {
                // The query may be null and is forwarded unchanged.
                viewModel.search(q)
            }

            override fun onParamsClicked() {

            }
        })
    }

    /**
     * ListFragment is given a pagination threshold of 5.
     */
    override fun getPaginationThreshold(): Int = 5

    /**
     * Stores the category and the id under the keys that provideViewModel, the title and the tag
     * read back.
     */
    class Builder(type: String, ruzId: String)
        : BaseFragment.Builder(CovidUsersFragment::class.java) {
        init {
            arguments.putString(ARG_TYPE, type)
            arguments.putString(ARG_RUZ_ID, ruzId)
        }
    }

}
