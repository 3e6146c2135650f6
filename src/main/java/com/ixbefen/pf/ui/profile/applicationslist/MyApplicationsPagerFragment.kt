/*
 * Shows a toolbar over two tabs, vacancies and projects, each backed by a MyApplicationsFragment
 * page in a ViewPager2. Views are looked up, the adapter is set and a TabLayoutMediator is
 * attached in provideView, so tab titles follow page positions. The inner adapter builds each page
 * with a type argument and the parent's appBarLayout. When the fragment stack is selected, the
 * event is passed to the visible page, found by tag in the child fragment manager, and that page's
 * result is returned.
 */
package com.ixbefen.pf.ui.profile.applicationslist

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
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector

import javax.inject.Inject

@Suppress("EXPERIMENTAL_API_USAGE")
class MyApplicationsPagerFragment : BaseFragment<MyApplicationsPagerViewModel>() {

    private var pagerAdapter: ViewPagerAdapter? = null

    private lateinit var tabs: TabLayout

    private lateinit var viewPager: ViewPager2

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): MyApplicationsPagerViewModel {
        // Injection must run before viewModelFactory is read, because reading an unset lateinit
        // property throws.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)
            .get(MyApplicationsPagerViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.my_applications_pager_fragment, null, false)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        tabs = view.findViewById(R.id.tabs)
        viewPager = view.findViewById(R.id.view_pager)

        toolbar?.title = getString(R.string.my_applications)

        pagerAdapter = ViewPagerAdapter(this)

        viewPager.adapter = pagerAdapter

        // The positions here match getFragmentType, 0 for vacancies and 1 for projects, and any
        // other position gets no tab text.
        TabLayoutMediator(tabs, viewPager, true) { tab, position ->
            when (position) {
                0 -> tab.text = string(R.string.vacancies)
                1 -> tab.text = string(R.string.projects)
            }
        }.attach()

        setToolbarBackIcon(toolbar)

        return view
    }

    override fun onFragmentStackSelected(): Boolean {
        // The adapter is null until provideView has run, so selection before that returns false.
        val adapter = pagerAdapter ?: return false
        val fragment = adapter.getFragment(viewPager.currentItem)
        // A page that the pager has not created yet gives null, and the result falls back to
        // false.
        return fragment?.onFragmentStackSelected() ?: false
    }

    override fun getFragmentTag(): String = "MyApplicationsPagerFragment"

    companion object {
        const val TAG = "MyApplicationsPagerFragment"
    }

    inner class ViewPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // The page is built through its no-argument constructor.
            return MyApplicationsFragment::class.java.newInstance().apply {
                // In the arguments, so a page the pager restores after recreation keeps its type.
                arguments = Bundle().apply { putString(MyApplicationsFragment.ARG_TYPE, getFragmentType(position)) }
                // Each page shares the parent's appBarLayout rather than one of its own.
                this.appBarLayout = this@MyApplicationsPagerFragment.appBarLayout
            }
        }

        /**
         * Only positions 0 and 1 are valid, since getItemCount returns 2; any other position
         * throws.
         */
        private fun getFragmentType(position: Int): String {
            return when (position) {
                0 -> "vacancies"
                1 -> "projects"
                else -> throw Exception("Invalid fragment")
            }
        }

        override fun getItemCount(): Int {
            return 2
        }

        // FragmentStateAdapter tags its child fragments as "f" + item id
        fun getFragment(position: Int) : MyApplicationsFragment? {
            // The default item id is the position, so the position can be used to build the tag; a
            // missing or other-typed fragment gives null.
            return fragment.childFragmentManager.findFragmentByTag("f$position") as? MyApplicationsFragment
        }

    }

    class Builder : BaseFragment.Builder(MyApplicationsPagerFragment::class.java)

}
