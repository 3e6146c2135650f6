/*
 * Hosts a tabbed search screen: an inline search bar above a ViewPager2 whose pages are
 * SearchFragment instances, each given a comma-separated type filter by its position. Queries from
 * the bar, and every page switch, go to the page currently shown. That page searches only when its
 * data source holds a different query. Pages are looked up again through the tag
 * FragmentStateAdapter gives them, so no page references are kept.
 */
package com.ixbefen.search.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.search.R
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.ui.viewmodels.SearchPagerViewModel
import javax.inject.Inject

class SearchPagerFragment : BaseFragment<SearchPagerViewModel>(), SearchBar.SearchBarListener {

    companion object {
        const val TAG = "SearchPagerFragment"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var viewPager: ViewPager2
    private lateinit var tabs: TabLayout

    private var searchBar: InlineSearchBar? = null
    private var pagerAdapter: ViewPagerAdapter? = null

    override fun getFragmentTag(): String = TAG

    /**
     * Injection must run first because viewModelFactory is lateinit and only filled by that inject
     * call.
     */
    override fun provideViewModel(): SearchPagerViewModel {
        componentProvider<SearchComponentProvider>()?.provideSearchComponent()?.inject(this)

        return ViewModelProviders.of(this, viewModelFactory)
            .get(SearchPagerViewModel::class.java)
    }

    /**
     * The bar writes into the same bundle that provideView later hands to restoreState, so its
     * state survives recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        searchBar?.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.search_pager_fragment, null, false)

        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))

        tabs = view.findViewById(R.id.tabs)
        viewPager = view.findViewById(R.id.view_pager)
        searchBar = view.findViewById(R.id.search_bar)
        searchBar?.setListener(this)
        searchBar?.restoreState(savedInstanceState)
        pagerAdapter = ViewPagerAdapter(this)
        viewPager.adapter = pagerAdapter

        // Tabs are labelled by position, and a position with no case keeps an empty label.
        // autoRefresh true makes the mediator rebuild the tabs when the adapter's data changes.
        TabLayoutMediator(tabs, viewPager, true) { tab, position ->
            when (position) {
                0 -> tab.text = string(R.string.search_tab_all)
                1 -> tab.text = string(R.string.search_tab_students)
                2 -> tab.text = string(R.string.search_tab_staff)
                3 -> tab.text = string(R.string.search_tab_auditorium)
                4 -> tab.text = string(R.string.search_tab_groups)
                5 -> tab.text = string(R.string.search_tab_courses)
                6 -> tab.text = string(R.string.search_tab_services)
            }
        }.attach()

        // Each page switch reruns the bar's current text on the newly shown page, so a tab opened
        // after typing catches up.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onSearch(searchBar?.text.toString())
            }
        })

        setToolbarBackIcon(toolbar)

        return view
    }

    override fun onFragmentStackSelected(): Boolean {
        // Delegates to the visible page and gives false when no adapter or tagged page is found.
        return pagerAdapter?.getFragment(viewPager.currentItem)?.onFragmentStackSelected()
            ?: return false
    }

    /**
     * The post defers the lookup, so currentItem and its fragment are read when the runnable runs.
     * Comparing with the data source's q skips a search the page already holds, such as returning
     * to a tab searched with the same text.
     */
    override fun onSearch(q: String?) {
        viewPager.post {
            pagerAdapter?.getFragment(viewPager.currentItem)?.let {
                if (it.viewModel.dataSource.params.q != q) {
                    it.doSearch(q)
                }
            }
        }
    }

    override fun onParamsClicked() {

    }

    inner class ViewPagerAdapter(val parent: Fragment) : FragmentStateAdapter(parent) {

        /**
         * Position 0 joins every type into
         * "STUDENT,STAFF,EXTERNAL_STAFF,AUDITORIUM,GROUP,COURSE,SERVICE", and 2 gives
         * "STAFF,EXTERNAL_STAFF". Any position above 6 throws.
         */
        private fun getFragmentType(position: Int): String {
            return when (position) {
                0 -> arrayOf(
                    "STUDENT",
                    "STAFF",
                    "EXTERNAL_STAFF",
                    "AUDITORIUM",
                    "GROUP",
                    "COURSE",
                    "SERVICE"
                ).joinToString(",")
                1 -> "STUDENT"
                2 -> "STAFF,EXTERNAL_STAFF"
                3 -> "AUDITORIUM"
                4 -> "GROUP"
                5 -> "COURSE"
                6 -> "SERVICE"
                else -> throw Exception("Invalid fragment")
            }
        }

        // FragmentStateAdapter tags its child fragments as "f" + item id
        fun getFragment(position: Int): SearchFragment? {
            return parent.childFragmentManager.findFragmentByTag("f$position") as? SearchFragment
        }

        /**
         * Reuses a page already held under the adapter's tag, otherwise creates one reflectively
         * through its no-argument constructor. In both cases the arguments are replaced by a fresh
         * bundle holding only this position's type, and the page shares this fragment's app bar.
         */
        override fun createFragment(position: Int): Fragment {
            return (parent.childFragmentManager.findFragmentByTag("f$position") as? SearchFragment
                ?: SearchFragment::class.java.newInstance()).apply {
                setAppBarLayout(this@SearchPagerFragment.appBarLayout)
                arguments = Bundle()
                arguments?.putString("type", getFragmentType(position))
            }
        }

        override fun getItemCount(): Int = 5
    }

    class Builder :
        BaseFragment.Builder(SearchPagerFragment::class.java)
}
