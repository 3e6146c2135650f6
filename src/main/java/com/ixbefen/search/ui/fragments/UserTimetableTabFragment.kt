/*
 * Shows a person's timetable as a paged list, identified by the email set through the Builder.
 * provideViewModel injects dependencies, including the SharedPreferences that the TimetableAdapter
 * needs, and hands the factory a params lambda that reads that email. When the add-fake-divider
 * argument is true, a divider entry is placed at the head of the first non-empty page. A
 * "ProfileNotFound" request error shows a snackbar and a blank view.
 */
package com.ixbefen.search.ui.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.isNotAvailable
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.network.RequestException
import com.ixbefen.search.R
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.ui.viewmodels.UserTimetableTabViewModel
import com.ixbefen.search.utils.SearchListTransformer
import com.ixbefen.timetable.ui.adapters.TimetableAdapter
import com.ixbefen.timetable.ui.utils.TimetableItemDividerDecoration
import javax.inject.Inject

class UserTimetableTabFragment : ListFragment<BaseEntity, UserTimetableTabViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var prefs: SharedPreferences

    override fun getPaginationThreshold(): Int = 5
    override val overlayViewsMargin: Int get() = -dip(220f)
    override fun getLayout(): Int = R.layout.student_fragment

    override fun provideViewModel(): UserTimetableTabViewModel {
        // Fills both lateinit fields; provideAdapter reads prefs, so this injection has to happen
        // before the adapter is built.
        componentProvider<SearchComponentProvider>()
            ?.provideSearchComponent()
            ?.inject(this)

        viewModelFactory.setParamsInjector { UserTimetableTabViewModel.Params(arguments?.getString(ARG_STUDENT_EMAIL)) }
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, UserTimetableTabViewModel::class.java)
    }

    /**
     * requireContext throws if the fragment is not attached, so the adapter can only be built
     * while attached.
     */
    override fun provideAdapter(): TimetableAdapter =
        TimetableAdapter(requireContext(), prefs, SearchListTransformer(requireContext()))

    override fun getFragmentTag(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.enableAppBarShadowHandling(appBarLayout)
        adapter?.let {
            recyclerView?.addItemDecoration(TimetableItemDividerDecoration(it))
        }
    }

    override fun onDataReceived(list: List<BaseEntity>) {
        // Prepend a divider item to the first page when requested
        if (adapter?.isEmpty() == true) {
            if (arguments?.getBoolean(ARG_ADD_FAKE_DIVIDER, false) == true && list.isNotEmpty()) {
                (list as? ArrayList<BaseEntity>)?.add(0, IdTitleEntity("divider", null))
            }
        }
    }

    override fun getErrorView(t: Throwable): View? {
        if (isNotAvailable() || context == null) return null
        // Unlike the subordinates tab, the user also gets a snackbar saying the profile was not
        // found; other errors use the base error view.
        return if (t is RequestException && t.name == "ProfileNotFound") {
            view.showSnackbar(R.string.profile_not_found)
            View(context)
        } else super.getErrorView(t)
    }

    /**
     * Writes only the email; ARG_ADD_FAKE_DIVIDER is not set here, so onDataReceived reads false
     * unless the arguments also carry it.
     */
    class Builder(studentEmail: String) : BaseFragment.Builder(UserTimetableTabFragment::class.java) {
        init {
            arguments.putString(ARG_STUDENT_EMAIL, studentEmail)
        }
    }

    companion object {
        const val ARG_STUDENT_EMAIL = "student_email"
        const val ARG_ADD_FAKE_DIVIDER = "add_fake_divider"

        const val TAG = "StudentFragment"
    }
}
