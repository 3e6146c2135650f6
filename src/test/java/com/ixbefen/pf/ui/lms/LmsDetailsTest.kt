/*
 * Course screens opened from the courses deep link. The first test moves the pager to its
 * main-type tab and checks the course list and the type field in the request's JSON body. The
 * second opens one course and checks three things: its timetable, the URL loaded in the modules
 * web view, and the teachers dialog. awaitPassing is for content that only shows after time passes
 * on the main looper.
 */
package com.ixbefen.pf.ui.lms

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.datedSeed
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.openLink
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LmsDetailsTest {
    @Test
    fun coursesPagerTypeTabShowsThatTypesCourses() {
        val run = AppRun("lms-details")
        val a = run.startStudentSignedIn()
        openLink(a, "courses")
        val current = run.awaitText(a, "Математический анализ")
        // The starting tab must not list this course, so finding it later proves the tab switch
        // happened.
        assertFalse(current.toString(), current.contains("Программирование на Python"))

        assertTrue(AppRun.clickText(a, "Основные"))
        // awaitPassing advances the looper, because the pager's tab content needs time to pass
        // before it shows.
        val main = run.awaitPassing(a, "Программирование на Python")
        assertTrue(main.toString(), main.containsAll(listOf("Программирование на Python", "Математический анализ")))
        assertTrue(run.backend.requests().any { it.path().startsWith("/courses") && it.json().asJsonObject["type"].asString == "COURSE_TYPE_MAIN" })
        run.stop()
    }

    @Test
    fun courseDetailsShowCourseTimetableModulesAndTeachers() {
        val run = AppRun(datedSeed("lms-details"))
        val a = run.startStudentSignedIn()
        openLink(a, "courses")
        run.awaitText(a, "Математический анализ")
        assertTrue(clickRow(run, a, "Математический анализ"))
        val timetable = run.awaitText(a, "R401")
        // The course timetable must show its room and leave out a lesson of another course.
        assertTrue(timetable.toString(), timetable.any { it.contains("R401") } && !timetable.contains("История искусств"))
        // The lessons request is filtered by the course's discipline id, which matches the seeded
        // id crs-1.
        assertTrue(run.backend.requests().any { it.path() == "/v3/ruz/lessons" && it.query()["discipline"] == "crs-1" })

        assertTrue(AppRun.clickText(a, "Модули"))
        // Waits until the modules web view exists and has been told to load a URL. lastLoadedUrl
        // stays null until then.
        run.await { shown<WebView>(a, R.id.web_view) != null && shadowOf(shown<WebView>(a, R.id.web_view)).lastLoadedUrl != null }
        val url = shadowOf(shown<WebView>(a, R.id.web_view)!!).lastLoadedUrl
        // The expected URL joins the course's LMS id with the access token the credentials
        // repository holds at that moment.
        assertEquals("https://front.courses.example/view/modules?courseId=slms-1&accessToken=" + run.app().credentialsRepository.accessToken, url)

        // The teachers control is tapped directly by id, and a dialog listing each teacher and
        // their position is expected.
        shown<View>(a, R.id.teachers)!!.performClick()
        run.await { dialogTexts().contains("Петров Пётр Петрович") }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Петров Пётр Петрович", "Доцент")))
        run.stop()
    }
}

/** Waits for [text] while time passes on the main looper, so page scrolls and delayed steps run. */
private fun AppRun.awaitPassing(a: android.app.Activity, text: String): List<String> {
    // Each poll idles the main looper for 100 ms before reading the texts, so posted and delayed
    // work runs between checks.
    await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); AppRun.visibleTexts(a).contains(text) }
    return AppRun.visibleTexts(a)
}
