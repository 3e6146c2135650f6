/*
 * Sets up the student variant of the main screen: five tabs, each a fragment class, a stack tag
 * and a menu item id. The first tab opens at start, and the profile tab's badge shows while there
 * are notifications.
 */
package com.ixbefen.pf.activities.main

import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.explore.ExploreFragment
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainFragment
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileFragment
import com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment
import com.ixbefen.pf.ui.timetable.AppTimetableFragment
import com.ixbefen.search.ui.fragments.SearchPagerFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The student main screen. Each stack tag is its root fragment's fragmentTag, so a link or a
 * navigate_to extra naming a root switches to its tab (MainActivity.checkIntent).
 */
@ExperimentalCoroutinesApi
class StudentMainActivity : MainActivity() {

    /**
     * The profile tab opens HseappProfileFragment but is tagged PfProfileFragment.TAG, and the
     * timetable tab uses a literal string as its tag. Lookups by tag match these strings, not the
     * class shown.
     */
    override val navigationClasses: ArrayList<Triple<Class<out BaseFragment<*>>, String, Int>> = arrayListOf(
        Triple(ExploreFragment::class.java, ExploreFragment.TAG, R.id.navigation_explore),
        Triple(AppTimetableFragment::class.java, "MainTimetableFragment", R.id.navigation_timetable),
        Triple(SearchPagerFragment::class.java, SearchPagerFragment.TAG, R.id.navigation_search),
        Triple(LmsCoursesMainFragment::class.java, LmsCoursesMainFragment.TAG, R.id.navigation_courses),
        Triple(HseappProfileFragment::class.java, PfProfileFragment.TAG, R.id.navigation_student_profile)
    )

    /**
     * An index into navigationClasses, so 0 opens the explore tab.
     */
    override val startupStackIndex: Int = 0

    override fun handleNotificationsChange(newCount: Int) {
        // When navView is null nothing happens. A count of 0 or below hides the badge, and 1 or
        // more shows it, so newCount = 3 makes it visible.
        navView?.getOrCreateBadge(R.id.navigation_student_profile)?.isVisible = newCount > 0
    }
}
