/*
 * Starts StudentMainActivity, and once ApplicantMainActivity, on the "core-student" seed without
 * signing in. It checks the manifest launchers, the guest's tabs and per-tab back stacks. It also
 * checks the screens opened by links and by the navigate-to extra. student builds the activity
 * with an optional intent and waits up to two seconds for a top fragment, and top reads that
 * fragment from the activity's navigation. After each test, stop pauses every started activity and
 * stops the backend.
 */
package com.ixbefen.pf.activities.main

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.notifications.NotificationsFragment
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileFragment
import com.ixbefen.search.ui.fragments.SearchPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.hse.hseapplicant.ApplicantMainActivity

/** The two launchers, the student tabs and what opens the student screens from outside. */
@RunWith(RobolectricTestRunner::class)
class StudentStartTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own run and backend.
     */
    private val run = AppRun("core-student")

    @After
    fun stop() = run.stop()

    /**
     * The result of the wait is dropped; each test checks the top fragment itself.
     */
    private fun student(intent: Intent? = null): StudentMainActivity =
        run.start(StudentMainActivity::class.java, intent).get()
            .also { a -> run.await(2_000) { a.navigation?.getCurrentTopFragment() != null } }

    /**
     * Null when the activity's navigation is null.
     */
    private fun top(a: StudentMainActivity) = a.navigation?.getCurrentTopFragment()

    @Test
    fun manifestLaunchersStartApplicantHomeAndStudentTabs() {
        val app = run.app()
        // Lists this package's MAIN/LAUNCHER activities, so both activities must be declared as
        // launchers in the manifest.
        val launchers = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).map { it.activityInfo.name }
        assertTrue(launchers.toString(), ApplicantMainActivity::class.java.name in launchers)
        assertTrue(launchers.toString(), StudentMainActivity::class.java.name in launchers)

        val applicant = run.start(ApplicantMainActivity::class.java).get()
        assertTrue(run.awaitText(applicant, "Абитуриенту").toString(),
            AppRun.visibleTexts(applicant).contains("Абитуриенту"))

        val a = student()
        val nav = a.findViewById<BottomNavigationView>(R.id.navView)
        // Five tab items, with explore selected at start.
        assertEquals(5, nav.menu.size())
        assertEquals(R.id.navigation_explore, nav.selectedItemId)
        // A guest's explore tab has nothing to show, and says so.
        val explore = run.awaitText(a, "Здесь пока пусто")
        assertTrue(explore.toString(), explore.contains("Данных пока нет"))
        // Signed out, the profile tab offers the login that the app then asks for.
        nav.selectedItemId = R.id.navigation_student_profile
        // The login text may appear only after the tab has loaded, so the click is retried. The
        // app must then start its login activity for a result.
        assertTrue(run.await { AppRun.clickText(a, "Войти") })
        assertTrue(run.await { shadowOf(a).peekNextStartedActivityForResult() != null })
    }

    @Test
    fun tabsKeepTheirOwnStacksAndBackPopsTheTopScreen() {
        val a = student()
        val nav = a.findViewById<BottomNavigationView>(R.id.navView)
        nav.selectedItemId = R.id.navigation_student_profile
        // Pushes the login-history screen onto the profile tab's stack.
        assertTrue(run.await { AppRun.clickText(a, "История входов") })
        run.await { top(a) !is HseappProfileFragment }
        // This instance is kept so it can be compared by identity after the tab switch.
        val pushed = top(a)!!
        assertTrue(pushed.javaClass.name, pushed !is HseappProfileFragment)

        nav.selectedItemId = R.id.navigation_search
        run.await { top(a) is SearchPagerFragment }
        assertTrue(top(a) is SearchPagerFragment)
        nav.selectedItemId = R.id.navigation_student_profile
        // Identity (===) rather than type: the profile tab must return the same fragment, not a
        // new one of the same class.
        run.await { top(a) === pushed }
        assertTrue(top(a) === pushed)

        // Back pops only the pushed screen. The tab's root comes back and profile stays selected.
        a.onBackPressed()
        run.await { top(a) is HseappProfileFragment }
        assertTrue(top(a)?.javaClass?.name, top(a) is HseappProfileFragment)
        assertEquals(R.id.navigation_student_profile, nav.selectedItemId)
    }

    @Test
    fun linksAndNotificationIntentsOpenTheirScreens() {
        // A link to a root screen selects its tab.
        val search = student(Intent(Intent.ACTION_VIEW, Uri.parse("https://campus.example/search")))
        // The search link makes search the top fragment and also selects the search tab.
        run.await { top(search) is SearchPagerFragment }
        assertEquals(R.id.navigation_search, search.findViewById<BottomNavigationView>(R.id.navView).selectedItemId)

        // A link to another screen opens it over the start tab.
        val linked = student(Intent(Intent.ACTION_VIEW, Uri.parse("https://campus.example/notifications")))
        run.await { top(linked) is NotificationsFragment }
        assertTrue(top(linked)?.javaClass?.name, top(linked) is NotificationsFragment)

        // A tapped push notification names its screen in navigate_to.
        val pushed = student(Intent(run.app(), StudentMainActivity::class.java)
            .putExtra(MainActivity.ARG_NAVIGATE_TO_FRAGMENT, NotificationsFragment::class.java))
        run.await { top(pushed) is NotificationsFragment }
        assertTrue(top(pushed)?.javaClass?.name, top(pushed) is NotificationsFragment)
    }
}
