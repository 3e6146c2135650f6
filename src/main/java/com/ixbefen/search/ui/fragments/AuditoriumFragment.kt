/*
 * Shows one auditorium's timetable as a paged list screen built on ListFragment. provideViewModel
 * first injects this fragment from the search component, then gives the shared factory a params
 * lambda that reads the auditorium id from the arguments, which Builder writes under ARG_AUD_ID.
 * Rows come from a TimetableAdapter fed with the injected preferences and a SearchListTransformer.
 * Once the view exists, the list gets app-bar shadow handling and timetable dividers.
 */
package com.ixbefen.search.ui.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.search.R
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.ui.viewmodels.AuditoriumViewModel
import com.ixbefen.search.utils.SearchListTransformer
import com.ixbefen.timetable.ui.adapters.TimetableAdapter
import com.ixbefen.timetable.ui.utils.TimetableItemDividerDecoration

import javax.inject.Inject

/**
 * Фрагмент аудитории с её расписанием.
 */
class AuditoriumFragment : ListFragment<BaseEntity, AuditoriumViewModel>() {

    /**
     * Set by the inject call in provideViewModel and handed to every TimetableAdapter built in
     * provideAdapter.
     */
    @Inject
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): AuditoriumViewModel {
        // Has to run before viewModelFactory is read below, because both lateinit fields stay
        // unset until injected; if no SearchComponentProvider is found, the ?. chain skips
        // injection.
        componentProvider<SearchComponentProvider>()?.provideSearchComponent()?.inject(this)
        // The lambda reads the id only when called, so it sees the arguments the fragment holds at
        // that time; with no argument the id is null.
        viewModelFactory.setParamsInjector {
            AuditoriumViewModel.Params(
                arguments?.getString(ARG_AUD_ID)
            )
        }
        // Stored under fragmentTag in this fragment's ViewModel store, so a later call here
        // returns the same AuditoriumViewModel instead of building a new one.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, AuditoriumViewModel::class.java)
    }

    override fun provideAdapter(): TimetableAdapter {
        return TimetableAdapter(
            requireContext(),
            prefs,
            SearchListTransformer(requireContext())
        )
    }

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // Fills inherited fields from the inflated layout; appBarLayout is read again in
        // onViewCreated.
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableAppBarShadowHandling(recyclerView, appBarLayout)

        // If adapter is null, the elvis return leaves onViewCreated early and no divider is added.
        recyclerView?.addItemDecoration(
            TimetableItemDividerDecoration(adapter ?: return)
        )
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getPaginationThreshold(): Int {
        return 5
    }

    /**
     * Writes the id into the arguments under ARG_AUD_ID, the key provideViewModel reads back.
     */
    class Builder(
        id: String
    ) : BaseFragment.Builder(AuditoriumFragment::class.java) {
        init {
            arguments.putString(ARG_AUD_ID, id)
        }
    }

    companion object {
        const val TAG = "AuditoriumFragment"
        const val ARG_AUD_ID = "aud_id"
    }
}
