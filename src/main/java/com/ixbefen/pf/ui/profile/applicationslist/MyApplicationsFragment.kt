/*
 * Lists the user's applications of one type. The type string is read lazily from the arguments,
 * defaulting to "vacancies". It picks the view model class and is also appended to the fragment
 * tag. That tag doubles as the ViewModelProvider key, so a vacancies list and a projects list in
 * the same host keep separate view models. Injection runs inside provideViewModel, before the
 * factory is used.
 */
package com.ixbefen.pf.ui.profile.applicationslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.utils.ItemDividerDecoration
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.isNotAvailable
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsProjectsViewModel
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsVacanciesViewModel
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsViewModel
import javax.inject.Inject

class MyApplicationsFragment : ListFragment<BaseEntity, MyApplicationsViewModel>() {

    companion object {
        const val ARG_TYPE = "type"

        const val TAG = "MyApplicationsFragment"
    }

    /**
     * Adds no ARG_TYPE itself, so a fragment built this way shows vacancies unless arguments are
     * added.
     */
    class Builder(): BaseFragment.Builder(MyApplicationsFragment::class.java)

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): MyApplicationsViewModel {
        getAppInjector().inject(this)

        // Only "vacancies" and "projects" are accepted. Any other argument string throws here.
        val cls = when(type) {
            "vacancies" -> MyApplicationsVacanciesViewModel::class.java
            "projects" -> MyApplicationsProjectsViewModel::class.java
            else -> throw Exception("No view model found")
        }

        // The key comes from getFragmentTag(), for example "MyApplicationsFragmentprojects", and
        // that key is what keeps one view model per type.
        return ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(
            getFragmentTag(),
            cls
        )

    }

    var type: String? = null
        get() {
            // The value is cached after the first read. Assigning null makes the next read go back
            // to the arguments.
            if (field == null) field = arguments?.getString(ARG_TYPE) ?: "vacancies"
            return field
        }

    override fun createView(view: View, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The safe call skips the divider when the list view is absent.
        recyclerView?.addItemDecoration(
            ItemDividerDecoration(0)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so recyclerView and appBarLayout are already set up.
        enableAppBarShadowHandling(recyclerView, appBarLayout)
    }

    override fun getFragmentTag(): String = TAG + type

    override fun provideAdapter(): MyApplicationsAdapter {
        return MyApplicationsAdapter()
    }

    /**
     * Returns null when isNotAvailable() is true or there is no context, which keeps
     * requireContext from throwing.
     */
    override fun getEmptyView(): View? = if(isNotAvailable() || context == null) null else {
        val emptyView = EmptyView(requireContext())
        emptyView.setImage(com.ixbefen.pf.R.drawable.feedback)
        emptyView.setTitle(string(com.ixbefen.pf.R.string.empty_feedback))
        emptyView.setSubtitle(string(com.ixbefen.pf.R.string.empty_feedback_descr))
        emptyView
    }

    override fun getLayout(): Int = com.ixbefen.pf.R.layout.project_list_fragment
    override fun getPaginationThreshold(): Int = 15

}
