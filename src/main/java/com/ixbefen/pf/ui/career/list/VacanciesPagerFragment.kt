/*
 * Shows vacancies in a two-page ViewPager2 of VacanciesFragment lists, "all" and "faves", under
 * tabs, a search bar and a filter button. The pager adapter, the start page and the tabs are set
 * up only when the view model's filter LiveData emits. Every page check looks up the child
 * fragment by the "f<position>" tag that FragmentStateAdapter gives it. The fragment's readiness
 * and view model then drive the app bar shadow and the visibility and color of the floating
 * button. The button opens the current child's search sheet and recolors itself when that sheet
 * calls back.
 */
package com.ixbefen.pf.ui.career.list

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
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
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesPagerViewModel
import javax.inject.Inject

class VacanciesPagerFragment : BaseFragment<VacanciesPagerViewModel>() {
    override fun getFragmentTag(): String {
        return TAG
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var searchBar: InlineSearchBar
    private lateinit var tabs: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var filterFab: FloatingActionButton

    /**
     * Null until provideView creates it, and onFragmentStackSelected returns false while it is
     * null.
     */
    private var pagerAdapter: ViewPagerAdapter? = null

    override fun provideViewModel(): VacanciesPagerViewModel {
        // Injection must run first because viewModelFactory is lateinit and is read on the next
        // line.
        getAppInjector().inject(this)
        return ViewModelProviders.of(this, viewModelFactory)
            .get(VacanciesPagerViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.projects_pager_fragment, null, false)
        appBarLayout = rootView.findViewById(R.id.appbar)
        toolbar = rootView.findViewById(R.id.toolbar)
        searchBar = rootView.findViewById(R.id.search_bar)
        tabs = rootView.findViewById(R.id.tabs)
        viewPager = rootView.findViewById(R.id.view_pager)
        filterFab = rootView.findViewById(R.id.filter_fab)

        // The button starts hidden, and checkCurrentTab shows it only once the current page is
        // ready.
        filterFab.setGone()
        filterFab.onClick {
            // This is null if the current page's fragment has not been created yet, and then the
            // click does nothing.
            val fragment = pagerAdapter?.getFragment(viewPager.currentItem)
            fragment?.showSearchBottomSheet {
                setFabColor()
            }
        }

        searchBar.setListener(object : SearchBar.SearchBarListener {
            override fun onParamsClicked() {
                VacanciesFragment.Builder("search")
                    .openParams()
                    .putCommonView(searchBar)
                    .go(activity())
            }

            override fun onSearch(q: String?) {
            }
        })
        // In fake mode a tap opens a separate VacanciesFragment of type "search" that shares this
        // search bar, so onSearch above is left empty.
        searchBar.setFakeMode {
            VacanciesFragment.Builder("search")
                .putCommonView(searchBar)
                .go(activity())
        }

        toolbar?.setTitle(getString(R.string.career))

        pagerAdapter = ViewPagerAdapter(this)

        // The adapter and the tab mediator are set inside the observer, so they run again on each
        // filter emission.
        viewModel.filter.observe(viewLifecycleOwner) {
            viewPager.adapter = pagerAdapter

            // Only on first creation, because after recreation the pager restores its own
            // position.
            if (savedInstanceState == null) {
                setPage(arguments?.getString(ARG_PAGE))
            }

            tabs?.let { tabs ->
                TabLayoutMediator(tabs, viewPager, true) { tab, position ->
                    when (position) {
                        0 -> tab.text = string(R.string.tab_all_career)
                        1 -> tab.text = string(R.string.tab_faves)
                    }
                }.attach()
            }
            // Posting waits until the pager has laid out, so that currentItem and its child
            // fragment exist.
            viewPager.post {
                checkCurrentTab(viewPager.currentItem)
            }
        }

        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                checkCurrentTab(position)
            }
        })

        return rootView
    }

    /**
     * Any other value falls back to page 0, including null and ARG_PAGE_RECOMMENDED. For example,
     * "fave" gives index 1 and "recommended" gives 0.
     */
    private fun setPage(page: String?) {
        val index = when (page) {
            ARG_PAGE_ALL -> 0
            ARG_PAGE_FAVE -> 1
            else -> 0
        }
        viewPager.setCurrentItem(index, false)
    }

    /**
     * Switches page on the existing instance, and does nothing when the intent has no ARG_PAGE
     * extra.
     */
    override fun onNewIntent(intent: Intent?) {
        intent?.getStringExtra(ARG_PAGE)?.let {
            setPage(it)
        }
    }

    private fun checkCurrentTab(position: Int) {
        // Returns early while the page fragment has not been created.
        val fragment = pagerAdapter?.getFragment(position) ?: return
        fragment?.doWhenReady {
            // The shadow is derived from the child list's LinearLayoutManager, which is passed as
            // null if the list uses another layout manager.
            checkAppBarShadow(
                appBarLayout,
                fragment?.getRecyclerView()?.layoutManager as? LinearLayoutManager
            )

            // The filter button is hidden whenever the child's isNotLoggedInSmart returns true.
            if (fragment!!.viewModel.isNotLoggedInSmart()) {
                filterFab.hide()
            } else {
                filterFab.show()
            }

            setFabColor()
        }
    }

    /**
     * It is inner so that createFragment can hand the host's toolbar, appBarLayout and
     * isRootFragment to each page.
     */
    internal inner class ViewPagerAdapter(private val fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2 // все + избранные
        }

        fun getFragment(position: Int): VacanciesFragment? {
            // FragmentStateAdapter tags each child "f" plus its item id, and the default id is the
            // position, so position 1 finds "f1".
            return fragment.childFragmentManager.findFragmentByTag("f$position") as? VacanciesFragment
        }

        private fun getFragmentType(position: Int): String {
            // Only positions 0 and 1 map to a type, and getItemCount of 2 keeps createFragment
            // within that range.
            return when (position) {
                0 -> "all"
                1 -> "faves"
                else -> throw Exception("Invalid fragment")
            }
        }

        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            val carFragment = VacanciesFragment()
            carFragment.toolbar = toolbar
            carFragment.appBarLayout = appBarLayout
            // The child reads its root flag and its list type from these two argument keys.
            bundle.putBoolean("f_is_root", isRootFragment)
            bundle.putString("type", getFragmentType(position))
            carFragment.arguments = bundle
            return carFragment
        }
    }

    /**
     * Delegates to the visible page, and returns false when either the adapter or that page is
     * missing.
     */
    override fun onFragmentStackSelected(): Boolean {
        if (pagerAdapter == null) {
            return false
        }
        val fragment = pagerAdapter?.getFragment(viewPager.currentItem)
        return fragment?.onFragmentStackSelected() ?: false
    }

    fun setFabColor() {
        val vm = pagerAdapter?.getFragment(viewPager.currentItem)?.viewModel
        val params = vm?.dataSource?.currentParams
        // The list counts as filtered only when the current page's data source has custom params,
        // and a missing page or missing params counts as unfiltered.
        val isFiltered = params?.isCustom == true

        val fabColors = if (isFiltered) {
            // Filtered gives a blue background with a windowBackground icon, and unfiltered gives
            // a windowBackground background with an iconNormal icon.
            Triple(R.color.blue, R.color.windowBackground, Gravity.CENTER_HORIZONTAL + Gravity.BOTTOM)
        } else {
            Triple(R.color.windowBackground, R.color.iconNormal, Gravity.END + Gravity.BOTTOM)
        }

        filterFab.setBackgroundTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                fabColors.first
            )
        );
        // mutate gives this button its own drawable state, so the tint does not carry over to
        // other users of the same drawable.
        filterFab.drawable?.mutate()?.setTint(color(fabColors.second))
    }

    /**
     * The page defaults to "all" and is stored under ARG_PAGE, where provideView reads it on first
     * creation.
     */
    class Builder(page: String = ARG_PAGE_ALL) :
        BaseFragment.Builder(VacanciesPagerFragment::class.java) {
        init {
            arguments.putString(ARG_PAGE, page)
        }
    }

    companion object {
        const val TAG = "VacPagerFragment"

        const val ARG_PAGE = "page"

        const val ARG_PAGE_ALL = "all"
        const val ARG_PAGE_FAVE = "fave"
        const val ARG_PAGE_RECOMMENDED = "recommended"
    }
}
