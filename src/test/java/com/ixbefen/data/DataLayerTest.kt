/*
 * Drives the signed-in student app against the backend of an AppRun and checks what the local
 * database holds. The first test makes the backend expire access tokens, then opens the
 * notifications link. It expects one refresh-token grant and the feed retried with the renewed
 * token, and then a logout that clears both tokens and the toggles table. The second test loads
 * the timetable twice in fresh activities and expects the same rows each time. Every database read
 * goes through read on one worker thread, while await turns the main looper.
 */
package com.ixbefen.data

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.data.db.DatabaseImpl
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.activities.main.StudentMainActivity
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.datedSeed
import com.ixbefen.pf.ui.openLink
import com.ixbefen.pf.ui.openTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Tokens, their refresh and the local database, as the DI graph joins them under the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DataLayerTest {

    /**
     * datedSeed rewrites the seed's date marks relative to today before the backend loads it.
     */
    private val run = AppRun(datedSeed("data-cache"))
    /**
     * A single worker thread runs the queries one at a time, and read gives each one five seconds
     * before it fails.
     */
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Lazy, so the database opens at the first read, after the run's app exists.
     */
    private val db by lazy { DatabaseImpl(run.app()).database }

    /** Reads the app's database file off the main thread, as Room requires. */
    private fun <T> read(query: (DatabaseRepository) -> T): T = io.submit(Callable { query(db) }).get(5, TimeUnit.SECONDS)

    /**
     * Pauses this run's activities and stops its backend after each test.
     */
    @After
    fun stop() = run.stop()

    @Test
    fun expiredTokenIsRefreshedAndRetriedAndLogoutWipesTheDatabase() {
        // After sign-in, the toggles table should fill from the signed-in load, which the await
        // below waits for.
        val a = run.startStudentSignedIn()
        val credentials = run.app().credentialsRepository
        val first = credentials.accessToken
        assertTrue(run.await { !read { it.togglesDao.getAll() }.isNullOrEmpty() })

        // The tokens expire before the request log is cleared, so only requests caused by the link
        // are counted.
        run.backend.expireAccessTokens()
        run.backend.clearRequests()
        openLink(a, "notifications")
        // At least two feed requests are expected: the one refused with the expired token, and the
        // retry after the refresh.
        assertTrue(run.await { run.backend.requests("GET", "/v2/notifications/feed").size >= 2 })
        val refresh = run.backend.requests("POST", "/adfs/oauth2/token")
        // Exactly one token request is expected; a second refresh or another grant type would
        // change this list.
        assertEquals(listOf("refresh_token"), refresh.map { it.form()["grant_type"] })
        val renewed = credentials.accessToken
        assertNotEquals(first, renewed)
        val feed = run.backend.requests("GET", "/v2/notifications/feed")
        assertEquals("Bearer $first", feed.first().authorization())
        assertEquals("Bearer $renewed", feed.last().authorization())

        // The logout row is on the profile tab; clickRow scrolls the shown lists until the row
        // appears.
        a.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_student_profile
        assertTrue(clickRow(run, a, "Выйти"))
        assertTrue(run.await { clickDialogText("Да") })
        assertTrue(run.await { credentials.accessToken == null && read { it.togglesDao.getAll() }.isNullOrEmpty() })
        assertNull(credentials.refreshToken)
        // The profile tab then offers the guest's rows again, the login among them.
        val guest = listOf("Войти", "История входов", "Помощь", "О приложении")
        // The result of this wait is ignored; the assertion below checks again and prints the
        // texts if it fails.
        run.await { AppRun.visibleTexts(a).containsAll(guest) }
        assertTrue(AppRun.visibleTexts(a).toString(), AppRun.visibleTexts(a).containsAll(guest))
    }

    @Test
    fun lessonsAndTogglesAreCachedAndReplacedOnTheNextLoad() {
        // A var, because each pass starts a new activity.
        var a: StudentMainActivity = run.startStudentSignedIn()
        val toggles = mutableListOf<List<String>>()
        repeat(2) { pass ->
            openTab(run, a, R.id.navigation_timetable)
            run.awaitText(a, "Базы данных")
            run.await { run.backend.requests("GET", "/toggles").isNotEmpty() }
            // This condition never holds, so the call just turns the looper for one second and
            // lets the database writes finish.
            run.await(1_000) { false }
            // Two rows on both passes; if a reload appended rows, the second pass would see four.
            assertEquals("pass $pass", 2, read { it.timetableDao.getAll() }.size)
            toggles += read { it.togglesDao.getAll() }.orEmpty().map { it.name }.sorted()
            // The app opened again by the same signed-in user loads both anew.
            run.backend.clearRequests()
            a = run.start(StudentMainActivity::class.java).get()
        }
        assertEquals(setOf("Теория вероятностей", "Базы данных"), read { it.timetableDao.getAll() }.map { it.discipline }.toSet())
        assertTrue(toggles.first().contains("COURSES"))
        // The same sorted names on both passes show that the toggles were replaced, not added to.
        assertEquals(toggles.first(), toggles.last())
    }
}
