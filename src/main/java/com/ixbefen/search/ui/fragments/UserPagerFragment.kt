/*
 * Shows one person's page for the email passed in ARG_STUDENT_EMAIL by Builder. provideViewModel
 * injects the fragment and feeds that email to StudentPagerViewModel as Params. onViewCreated then
 * observes loadingState, data and isFavorite. Each Result arriving in data runs bindResult, which
 * rebuilds the header, the ViewPager2 adapter and the TabLayoutMediator. A missing user, or a load
 * error before any data, shows an EmptyView instead. The binding, the star item and the mediator
 * exist only between provideView and onDestroyView, so every callback that touches views first
 * checks binding for null.
 */
package com.ixbefen.search.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.search.R
import com.ixbefen.search.databinding.UserPagerFragmentBinding
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.domain.interfaces.SearchBridge
import com.ixbefen.search.ui.adapters.holders.UserHeaderBigEntry
import com.ixbefen.search.ui.viewmodels.Params
import com.ixbefen.search.ui.viewmodels.Result
import com.ixbefen.search.ui.viewmodels.StudentPagerViewModel
import javax.inject.Inject

/**
 * A person's page: the header, then the tabs info, timetable (when the person has one) and
 * subordinates (when there are any). The star in the toolbar adds the person to the favourites.
 */
class UserPagerFragment : BaseFragment<StudentPagerViewModel>() {

    companion object {
        const val TAG = "UserPagerFragment"
        /**
         * Builder writes this key and provideViewModel reads it back when it builds Params.
         */
        const val ARG_STUDENT_EMAIL = "student_email"
    }

    /**
     * The order of the entries does not set the order of the tabs; bindResult builds that list,
     * with INFO first.
     */
    private enum class Tab(val title: Int) {
        INFO(R.string.search_user_tab_info),
        TIMETABLE(R.string.search_user_tab_timetable),
        SUBORDINATES(R.string.search_user_tab_subordinates)
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var searchBridge: SearchBridge

    /**
     * Cleared in onDestroyView because the view can be destroyed while the fragment lives on.
     */
    private var binding: UserPagerFragmentBinding? = null
    private var favoriteItem: MenuItem? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun getFragmentTag(): String = TAG

    override fun provideViewModel(): StudentPagerViewModel {
        // Injection must come before the next line reads viewModelFactory. If no component is
        // found, the null-safe chain skips inject and that read throws for the uninitialised
        // lateinit.
        componentProvider<SearchComponentProvider>()?.provideSearchComponent()?.inject(this)

        // The lambda reads arguments when the factory calls it; an absent argument reaches the
        // view model as Params(null).
        viewModelFactory.setParamsInjector { Params(arguments?.getString(ARG_STUDENT_EMAIL)) }
        // The key is the fragment tag, so the same StudentPagerViewModel comes back for this
        // fragment across configuration changes.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, StudentPagerViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UserPagerFragmentBinding.inflate(inflater, container, false)
        this.binding = binding

        setMainLayout(binding.mainLayout)
        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        setToolbarBackIcon(binding.toolbar)

        // The star is created hidden, and bindResult shows it only once an email is known.
        favoriteItem = binding.toolbar.menu.add(R.string.search_add_to_favorites).apply {
            setIcon(R.drawable.search_ic_favorite_border_24)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = false
            setOnMenuItemClickListener {
                viewModel.toggleFavorite()
                true
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            val binding = binding ?: return@observe
            // The spinner shows only while loading with no data yet, so a reload keeps the current
            // page on screen.
            binding.progressBar.visibility =
                if (state == LoadingState.LOADING && viewModel.data.value == null) View.VISIBLE else View.GONE
            // An error after data has arrived, such as a failed favourite toggle, leaves the page
            // shown instead of "not found".
            if (state == LoadingState.ERROR && viewModel.data.value == null) {
                showNotFound()
            }
        }
        viewModel.data.observe(viewLifecycleOwner) { bindResult(it) }
        viewModel.isFavorite.observe(viewLifecycleOwner) { favorite ->
            favoriteItem?.apply {
                // true gives the filled icon with the "remove" title; false or the first null-free
                // value gives the outline with "add".
                setIcon(if (favorite) R.drawable.search_ic_favorite_24 else R.drawable.search_ic_favorite_border_24)
                setTitle(if (favorite) R.string.search_remove_from_favorites else R.string.search_add_to_favorites)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator is detached before the binding is dropped, so the TabLayout stops following
        // a ViewPager2 that belongs to the dead view.
        tabMediator?.detach()
        tabMediator = null
        favoriteItem = null
        binding = null
    }

    private fun bindResult(result: Result) {
        val binding = binding ?: return
        // showNotFound returns Unit, so a null user both shows the empty view and ends the bind.
        val user = result.user ?: return showNotFound()
        // The entity's own email wins, and the requested email is the fallback; when both are
        // null, the star and the extra tabs stay off.
        val email = user.email ?: result.email

        binding.emptyContainer.visibility = View.GONE
        binding.toolbar.title = user.name
        // This matches toggleFavorite, which does nothing without an email.
        favoriteItem?.isVisible = email != null

        // The click opens the photo viewer only when the user has an avatar URL.
        val entry = UserHeaderBigEntry(user.name, user.description, user.avatar, user.type) {
            user.avatar?.let { url -> searchBridge.openPhotoViewer(activity as? BaseActivity, url) }
        }
        // Each new Result rebinds, so the old header is removed first instead of stacking a second
        // one.
        binding.header.removeAllViews()
        val holder = entry.createViewHolder(binding.header)
        holder.bind(entry)
        binding.header.addView(holder.itemView)

        // For example, with an email, hasTimetable true and hasSubordinates false, tabs is [INFO,
        // TIMETABLE], two entries, so the tab bar is shown. Without an email it is just [INFO],
        // and the bar is hidden.
        val tabs = arrayListOf(Tab.INFO)
        if (email != null && user.params?.hasTimetable == true) tabs.add(Tab.TIMETABLE)
        if (email != null && user.params?.hasSubordinates == true) tabs.add(Tab.SUBORDINATES)

        // A new adapter is set on each bind, so the old mediator is detached and a new one is
        // attached to the current adapter and tab list.
        binding.viewPager.adapter = PagerAdapter(this, user, email, tabs)
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = string(tabs[position].title)
        }.also { it.attach() }
        binding.tabs.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
    }

    private fun showNotFound() {
        val binding = binding ?: return
        // context is null once the fragment is detached, and EmptyView needs it.
        val context = context ?: return
        binding.progressBar.visibility = View.GONE
        // This can run from both the error observer and bindResult, so earlier empty views are
        // removed first.
        binding.emptyContainer.removeAllViews()
        binding.emptyContainer.addView(EmptyView(context).apply {
            setImage(R.drawable.personalisation)
            setTitle(string(R.string.profile_not_found))
            setSubtitle(null)
        })
        binding.emptyContainer.visibility = View.VISIBLE
    }

    /**
     * It is an inner class so createFragment can reach this fragment's appBarLayout.
     */
    private inner class PagerAdapter(
        parent: Fragment,
        private val user: UserEntity,
        private val email: String?,
        private val tabs: List<Tab>
    ) : FragmentStateAdapter(parent) {

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            // Indexes the same tabs list the mediator uses for titles, so each page matches its
            // label.
            val fragment: BaseFragment<*> = when (tabs[position]) {
                Tab.INFO -> UserInfoTabFragment().apply {
                    arguments = Bundle(UserInfoTabFragment.Builder(user).arguments)
                }
                Tab.TIMETABLE -> UserTimetableTabFragment().apply {
                    // TIMETABLE and SUBORDINATES are added only when email is non-null, so orEmpty
                    // just satisfies the type.
                    arguments = Bundle(UserTimetableTabFragment.Builder(email.orEmpty()).arguments)
                }
                Tab.SUBORDINATES -> UserSubordinatesTabFragment().apply {
                    arguments = Bundle(UserSubordinatesTabFragment.Builder(email.orEmpty()).arguments)
                }
            }
            // Every tab gets the parent's app bar, so child screens work with the shared toolbar
            // area.
            fragment.setAppBarLayout(this@UserPagerFragment.appBarLayout)
            return fragment
        }
    }

    /**
     * Opens the page of the person with the email.
     */
    class Builder(email: String) : BaseFragment.Builder(UserPagerFragment::class.java) {
        init {
            // Stores the email under the key that provideViewModel later reads.
            arguments.putString(ARG_STUDENT_EMAIL, email)
        }
    }
}
