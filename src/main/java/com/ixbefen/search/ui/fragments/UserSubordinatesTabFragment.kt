/*
 * Shows a paged list of a person's subordinates, looked up by the email passed in through the
 * Builder's arguments. provideViewModel first injects dependencies, then gives the factory a
 * params lambda that reads that email, so the view model is created with it. Rows come from a
 * SearchAdapter, with timetable dividers added once the view exists. A request failing with
 * "ProfileNotFound" shows a blank view instead of the base error view.
 */
package com.ixbefen.search.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.isNotAvailable
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.network.RequestException
import com.ixbefen.search.R
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.ui.adapters.SearchAdapter
import com.ixbefen.search.ui.viewmodels.UserSubordinatesTabViewModel
import com.ixbefen.timetable.ui.utils.TimetableItemDividerDecoration
import javax.inject.Inject

class UserSubordinatesTabFragment : ListFragment<BaseEntity, UserSubordinatesTabViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun getPaginationThreshold(): Int = 5
    override val overlayViewsMargin: Int get() = -dip(220f)
    override fun getLayout(): Int = R.layout.student_fragment

    override fun provideViewModel(): UserSubordinatesTabViewModel {
        // Injection must run first, because viewModelFactory is lateinit and is read right below.
        componentProvider<SearchComponentProvider>()
            ?.provideSearchComponent()
            ?.inject(this)

        // The lambda reads the email when the factory builds the view model; if the argument is
        // absent it passes null.
        viewModelFactory.setParamsInjector { UserSubordinatesTabViewModel.Params(this@UserSubordinatesTabFragment.arguments?.getString(ARG_STUDENT_EMAIL)) }
        // The view model is stored under fragmentTag in this fragment's scope, so repeated calls
        // return the same instance.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, UserSubordinatesTabViewModel::class.java)
    }

    override fun provideAdapter(): SearchAdapter = SearchAdapter()

    override fun getFragmentTag(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.enableAppBarShadowHandling(appBarLayout)
        adapter?.let {
            recyclerView?.addItemDecoration(TimetableItemDividerDecoration(it))
        }
    }

    /**
     * Returns null when the fragment is unavailable or detached, because EmptyView needs a
     * context; otherwise it shows an illustrated "no subordinates" message with no subtitle.
     */
    override fun getEmptyView(): View? =
        if (isNotAvailable() || context == null) null
        else EmptyView(requireContext()).apply {
            setImage(R.drawable.personalisation)
            setTitle(string(R.string.no_subordinates))
            setSubtitle(null)
        }

    override fun getErrorView(t: Throwable): View? {
        if (isNotAvailable() || context == null) return null
        // A missing profile gets an empty placeholder View rather than an error message; other
        // errors fall through to ListFragment's handling.
        return if (t is RequestException && t.name == "ProfileNotFound") View(context)
        else super.getErrorView(t)
    }

    /**
     * Stores the email under ARG_STUDENT_EMAIL, the key that provideViewModel reads back.
     */
    class Builder(studentEmail: String) : BaseFragment.Builder(UserSubordinatesTabFragment::class.java) {
        init {
            arguments.putString(ARG_STUDENT_EMAIL, studentEmail)
        }
    }

    companion object {
        const val ARG_STUDENT_EMAIL = "student_email"

        const val TAG = "SubordinatesFragment"
    }
}
