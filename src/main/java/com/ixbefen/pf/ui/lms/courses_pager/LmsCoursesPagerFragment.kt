/*
 * Shows course lists in five tabs of a ViewPager2, with a toolbar spinner for choosing the
 * academic year and the tab to open first passed in the arguments. The view model's yearParams
 * feeds the spinner. Choosing an entry stores the year back in the view model and rebuilds the
 * pager, so each page fragment is created again with the new year in its arguments. The
 * TabLayoutMediator is built in provideView but only attached in createTabs, once an adapter
 * exists. Page changes and stack reselection are passed on to the page fragment found by its
 * adapter tag.
 */
package com.ixbefen.pf.ui.lms.courses_pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.CourseEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListFragment
import javax.inject.Inject

class LmsCoursesPagerFragment : BaseFragment<LmsCoursesPagerViewModel>() {

    /**
     * page is a CourseType type string, which defaults to the all-courses type; createTabs turns
     * it into the opening tab by its position among CourseType.values().
     */
    class Builder(page: String = CourseEntity.Companion.CourseType.COURSE_TYPE_ALL.type) :
        BaseFragment.Builder(LmsCoursesPagerFragment::class.java) {
        init {
            arguments.putString(ARG_PAGE, page)
        }
    }

    private lateinit var tabs: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var spinner: AppCompatSpinner

    private var pagerAdapter: ViewPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): LmsCoursesPagerViewModel {
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(LmsCoursesPagerViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.lms_courses_pager_fragment, null, false)

        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        tabs = view.findViewById(R.id.tabs)
        viewPager = view.findViewById(R.id.view_pager)
        spinner = view.findViewById(R.id.toolbarSpinner)

        // The titles here must follow the CourseType.values() order used in createFragment, since
        // both are keyed by the same position.
        tabLayoutMediator = TabLayoutMediator(tabs, viewPager, true) { tab, position ->
            when (position) {
                0 -> tab.text = string(R.string.courses_current)
                1 -> tab.text = string(R.string.courses_main)
                2 -> tab.text = string(R.string.courses_optional)
                3 -> tab.text = string(R.string.courses_minor)
                4 -> tab.text = string(R.string.courses_all)
            }
        }
        // On each page change, the shown list's scroll state decides the app bar shadow.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                checkCurrentTab(position)
            }
        })

        // Every emission goes to setSpinner, including the one caused by the spinner's own setYear
        // call; setSpinner builds the adapter only once.
        viewModel.yearParams.observe(this, Observer {
            setSpinner(it)
        })

        return view
    }

    private fun setSpinner(params: LmsCoursesPagerViewModel.Params) {
        // On the first emission only, the labels come from titles, and the listener maps a
        // position back to the year in the same pair.
        if (spinner.adapter == null) {
            val list = params.titles.map { it.first }
            spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_item_small, list)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, view: View?, pos: Int, p3: Long) {
                    viewModel.setYear(params.titles[pos].second)
                    // The first selection builds the pager at once; later ones rebuild it after a
                    // 400 ms delay on the selected item view.
                    if (pagerAdapter == null) createTabs() else view?.postDelayed({ createTabs() }, 400)
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
            spinner.fadeIn(300, 250)
        }

        // The entry is found by its year value, not by index; the view model's starting year
        // matches the first entry.
        val selectedIndex = params.titles.indexOfFirst { (_, year) -> year == params.year }
        // Selecting the position the spinner already shows does not call onItemSelected again, so
        // the re-emission after setYear does not loop.
        spinner.setSelection(selectedIndex)
    }

    private fun createTabs() {
        // The mediator is detached before the adapter is swapped and attached again afterwards, so
        // the tabs are rebuilt against the new adapter.
        tabLayoutMediator?.detach()
        // The argument page is applied only on the first build, and later rebuilds do not jump to
        // it; an unknown type gives -1 and no jump.
        val startPage = if (pagerAdapter == null) CourseEntity.Companion.CourseType.values()
            .indexOfFirst { it.type == arguments?.getString(ARG_PAGE) } else -1
        // A fresh adapter makes every page get created again, so each one reads the current year
        // in createFragment.
        pagerAdapter = ViewPagerAdapter(this)
        viewPager.adapter = pagerAdapter
        tabLayoutMediator?.attach()
        if (startPage >= 0) viewPager.setCurrentItem(startPage, false)
    }

    private fun checkCurrentTab(currentItem: Int) {
        // This is null while the page fragment is not yet added; the shadow check runs inside that
        // page's doWhenReady.
        pagerAdapter?.getFragment(currentItem)?.let {
            it.doWhenReady {
                val layoutManager = it.recyclerView?.layoutManager as? LinearLayoutManager
                checkAppBarShadow(appBarLayout, layoutManager)
            }
        }
    }

    override fun onFragmentStackSelected(): Boolean {
        // Returns false when there is no adapter or the current page cannot be found.
        return pagerAdapter?.getFragment(viewPager.currentItem)?.onFragmentStackSelected() ?: false
    }

    override fun getFragmentTag() = TAG

    inner class ViewPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * This relies on FragmentStateAdapter tagging each page "f" plus its item id, which equals
         * the position because getItemId is not overridden.
         */
        fun getFragment(position: Int) =
            fragment.childFragmentManager.findFragmentByTag("f$position") as? LmsCoursesListFragment

        /**
         * Each page shares the parent's toolbar and app bar and gets its course type and year;
         * year 0 is passed if no Params has been emitted yet.
         */
        override fun createFragment(position: Int): Fragment {
            val f = LmsCoursesListFragment()
            f.toolbar = toolbar
            f.appBarLayout = appBarLayout
            f.arguments = Bundle().apply {
                putBoolean("f_is_root", isRootFragment)
                putString("type", CourseEntity.Companion.CourseType.values()[position].type)
                putInt("year", viewModel.yearParams.value?.year ?: 0)
            }
            return f
        }

        /**
         * The count is fixed at five to match the mediator's titles, and each position indexes
         * CourseType.values().
         */
        override fun getItemCount(): Int = 5
    }

    companion object {
        const val TAG = "LmsCoursesPagerFragment"

        const val ARG_PAGE = "page"
    }
}
