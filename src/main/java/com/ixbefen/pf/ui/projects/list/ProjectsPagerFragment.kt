/*
 * Hosts a tabbed pager of project lists: recommended, all and favourite projects, with the
 * favourites tab shown only while the user is logged in. provideView wires the shared search bar,
 * toolbar, tabs and filter button, then picks a starting page from the arguments or the login
 * state. Each page change calls checkCurrentTab, which waits until that page's fragment is ready
 * and then updates the app bar shadow and the filter button from the page's view model. A login
 * change rebuilds the adapter and re-attaches the tab mediator, so the tab count follows the new
 * state.
 */
package com.ixbefen.pf.ui.projects.list

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.projects.list.viewmodels.ProjectsPagerViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach

class ProjectsPagerFragment : BaseFragment<ProjectsPagerViewModel>() {

    private lateinit var searchBar: InlineSearchBar
    private lateinit var filterFab: FloatingActionButton
    private lateinit var tabs: TabLayout
    /**
     * Replaced by a new instance on each login change; it is nullable, so callers such as the
     * filter button do nothing before provideView sets it.
     */
    var pagerAdapter: ViewPagerAdapter? = null

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    lateinit var viewPager: ViewPager2

    override fun getFragmentTag(): String = TAG

    override fun provideViewModel(): ProjectsPagerViewModel {
        appInjector.inject(this)
        return ViewModelProviders
            .of(this, viewModelFactory)
            .get(ProjectsPagerViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.projects_pager_fragment, null, false)

        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))
        searchBar = view.findViewById(R.id.search_bar)
        tabs = view.findViewById(R.id.tabs)
        viewPager = view.findViewById(R.id.view_pager)
        filterFab = view.findViewById(R.id.filter_fab)

        // Opens the search sheet of whichever page is showing; the callback recolours the button
        // because the chosen filters may now be custom.
        filterFab.onClick {
            pagerAdapter?.getFragment(viewPager.currentItem)?.showSearchBottomSheet {
                setFabColor()
            }
        }

        searchBar.setListener(object : SearchBar.SearchBarListener {
            override fun onParamsClicked() {
                ProjectsFragment.Builder("search")
                    .openParams()
                    .putCommonView(searchBar)
                    .go(activity())
            }

            override fun onSearch(s: String?) {
            }
        })

        // In fake mode a tap on the bar opens a separate search screen instead of accepting typing
        // inline.
        searchBar.setFakeMode(View.OnClickListener {
            ProjectsFragment.Builder("search")
                .putCommonView(searchBar)
                .go(activity())
        })

        val arg = arguments

        getToolbar()?.also { toolbar ->
            toolbar.title = getString(R.string.projects)
        }

        pagerAdapter = ViewPagerAdapter(this)
        viewPager.adapter = pagerAdapter

        // Positions follow the same order as getFragmentType, and position 2 exists only when
        // getItemCount returns 3.
        val mediator = TabLayoutMediator(tabs, viewPager, true) { tab, position ->
            when (position) {
                0 -> tab.text = string(R.string.tab_for_you)
                1 -> tab.text = string(R.string.tab_all_projects)
                2 -> tab.text = string(R.string.tab_faves)
            }
        }
        mediator.attach()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                checkCurrentTab(position)
            }
        })

        // Runs only on first creation; after recreation the pager keeps its restored page.
        if (savedInstanceState == null) {
            setPage(arg?.getString(ARG_PAGE))
        }

        // Posted so it runs after layout, when the first shown page can exist; this covers the
        // initial page as well as later selections.
        viewPager.post {
            checkCurrentTab(viewPager.currentItem)
        }

        // Rebuild the pages whenever the login state changes
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().credentialsUseCase.subscribeToLoginChanges().consumeEach {
                withContext(Dispatchers.Main) {
                    // The mediator is bound to the adapter it saw at attach time, so after the
                    // swap it is detached and re-attached to build tabs from the new adapter's
                    // count.
                    pagerAdapter = ViewPagerAdapter(this@ProjectsPagerFragment)
                    viewPager.adapter = pagerAdapter
                    mediator.detach()
                    mediator.attach()
                }
            }
        }

        return view
    }

    /**
     * Maps a page argument to a tab index. An unknown or null value falls back to 0 when logged in
     * and 1 otherwise; for example, null while logged out gives the all-projects tab. The switch
     * is made without animation after a 300 ms delay.
     */
    private fun setPage(page: String?) {
        val index = when (page) {
            ARG_PAGE_RECOMMENDED -> 0
            ARG_PAGE_ALL -> 1
            ARG_PAGE_FAVE -> 2
            else -> {
                if (getViewModel().credentialsUseCase.isUserLoggedIn()) 0
                else 1
            }
        }

        Handler().postDelayed({
            viewPager.setCurrentItem(index, false)
        }, 300)
    }

    /**
     * Reacts only when the intent names a page; otherwise the current tab stays.
     */
    override fun onNewIntent(intent: Intent?) {
        val page = intent?.getStringExtra(ARG_PAGE)

        if (page != null) {
            setPage(page)
        }
    }

    /**
     * Acts only once the page fragment exists and is ready. The shadow check gets null when the
     * list's layout manager is not a LinearLayoutManager, and the filter button is hidden when the
     * page's view model reports isNotLoggedInSmart.
     */
    private fun checkCurrentTab(position: Int) {
        pagerAdapter?.getFragment(position)?.let { fragment ->
            fragment.doWhenReady {
                val appBar = getAppBarLayout()
                val recycler = fragment.getRecyclerView()
                checkAppBarShadow(appBar, recycler?.layoutManager as? LinearLayoutManager)

                if (fragment.getViewModel().isNotLoggedInSmart()) {
                    filterFab.hide()
                } else {
                    filterFab.show()
                }

                setFabColor()
            }
        }
    }

    /**
     * Highlights the button when the current page's search params are custom: a blue background
     * with a window-coloured icon, otherwise a window-coloured background with the normal icon.
     * Any null along the chain counts as not custom. mutate() keeps the tint from spreading to
     * other users of the same drawable.
     */
    fun setFabColor() {
        val (colorBg, colorIcon, tabline) = if (pagerAdapter?.getFragment(viewPager.currentItem)?.getViewModel()?.dataSource?.currentParams?.isCustom() == true) {
            Triple(R.color.blue, R.color.windowBackground, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        } else {
            Triple(R.color.windowBackground, R.color.iconNormal, Gravity.END or Gravity.BOTTOM)
        }
        filterFab.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), colorBg)
        filterFab.drawable?.mutate()?.setTint(color(colorIcon))
    }

    /**
     * Delegates to the current page and returns false when no page is found.
     */
    override fun onFragmentStackSelected(): Boolean {
        return pagerAdapter?.getFragment(viewPager.currentItem)?.onFragmentStackSelected() ?: false
    }

    inner class ViewPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

        private fun getFragmentType(position: Int): String {
            return when (position) {
                0 -> ARG_PAGE_RECOMMENDED
                1 -> ARG_PAGE_ALL
                2 -> "faves"
                else -> throw Exception("Invalid fragment")
            }
        }

        /**
         * Finds a page by the "f" plus item id tag that FragmentStateAdapter gives its fragments;
         * item ids equal positions here. Returns null for pages that have not been created yet.
         */
        fun getFragment(position: Int): ProjectsFragment? {
            return fragment.childFragmentManager.findFragmentByTag("f$position") as? ProjectsFragment
        }

        /**
         * Three pages while logged in, two otherwise, so the favourites page exists only for
         * logged-in users.
         */
        override fun getItemCount(): Int = when {
            getViewModel().credentialsUseCase.isUserLoggedIn() -> 3
            else -> 2
        }

        /**
         * Each page shares the host's toolbar and app bar, and receives its type string and the
         * host's root flag as arguments.
         */
        override fun createFragment(position: Int): Fragment {
            return ProjectsFragment().also {
                it.setToolbar(getToolbar())
                it.setAppBarLayout(getAppBarLayout())
                it.arguments = Bundle().apply {
                    putBoolean("f_is_root", isRootFragment())
                    putString("type", getFragmentType(position))
                }
            }
        }
    }

    /**
     * Defaults to the all-projects page; setPage reads the stored page string back.
     */
    class Builder(page: String = ARG_PAGE_ALL) : BaseFragment.Builder(ProjectsPagerFragment::class.java) {

        init {
            getArguments().putString(ARG_PAGE, page)
        }
    }

    companion object {
        const val TAG = "ProjectsPagerFragment"

        const val ARG_PAGE = "page"

        const val ARG_PAGE_RECOMMENDED = "recommended"
        const val ARG_PAGE_ALL = "all"
        const val ARG_PAGE_FAVE = "fave"
    }
}
