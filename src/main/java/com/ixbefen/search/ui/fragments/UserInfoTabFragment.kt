/*
 * Shows one user's details as a static list. The UserEntity that Builder puts into the arguments
 * is turned into list entries by SearchListTransformer. The result is either a single empty-state
 * entry, or a leading divider followed by those entries. Subclasses can supply their own adapter
 * through getAdapter, and pull-to-refresh is switched off because the list is built only when the
 * view is created.
 */
package com.ixbefen.search.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixbefen.common.BaseEntityRecyclerAdapter
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.EmptyViewEntry
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.wrapToAny
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.search.R
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.ui.viewmodels.UserInfoTabViewModel
import com.ixbefen.search.utils.SearchListTransformer
import javax.inject.Inject

open class UserInfoTabFragment : BaseFragment<UserInfoTabViewModel>() {

    companion object {
        const val TAG = "StudentInfoFragment"

        const val ARG_USER = "user"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var recyclerView: RecyclerView

    override fun getFragmentTag(): String = TAG

    override fun provideViewModel(): UserInfoTabViewModel {
        componentProvider<SearchComponentProvider>()?.provideSearchComponent()?.inject(this)

        return ViewModelProviders.of(this, viewModelFactory)
            .get(UserInfoTabViewModel::class.java)
    }

    /**
     * Called once per view creation in provideView; an override decides how the entries are
     * rendered.
     */
    open fun getAdapter(): BaseEntityRecyclerAdapter {
        return BaseEntityRecyclerAdapter()
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.profile_fragment, null, false)

        setMainLayout(view.findViewById(R.id.main_layout))

        recyclerView = view.findViewById(R.id.recycler_view)

        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = false

        val linearLayoutManager = LinearLayoutManager(context)
        val adapter = getAdapter()

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // Without a user argument nothing is added, so the list stays blank, without even the
        // empty-state entry.
        arguments?.getParcelable<UserEntity>(ARG_USER)?.let {
            val transform = SearchListTransformer(requireContext()).transform(it)

            // && binds tighter than ||, so the list counts as empty when it is null, empty, or
            // holds only one wrapped DividerEntry. For example, a transform yielding just
            // [divider] shows the empty-state entry instead.
            if (transform.isNullOrEmpty() || transform.size == 1 && (transform[0] as? AnyEntity)?.obj is DividerEntry) {
                adapter.add(
                    EmptyViewEntry(
                        string(R.string.empty_list),
                        string( R.string.empty_list_description),
                        com.ixbefen.core.R.drawable.settings,
                        null,
                        null
                    ).wrapToAny()
                )
            } else {
                // The divider goes first, and the transformed entries follow it in their original
                // order.
                adapter.add(DividerEntry(true, null, true).wrapToAny())
                adapter.addAll(transform as ArrayList<AnyEntity>)
            }
        }

        recyclerView.adapter = adapter

        return view
    }

    /**
     * recyclerView is lateinit and assigned in provideView, so shadow handling can only be set up
     * once that view has been built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAppBarShadowHandling(recyclerView, appBarLayout)
    }

    class Builder(user: UserEntity) : BaseFragment.Builder(UserInfoTabFragment::class.java) {

        /**
         * Stores the user under ARG_USER, the key provideView reads back when building the list.
         */
        init {
            getArguments().putParcelable(ARG_USER, user)
        }
    }
}
