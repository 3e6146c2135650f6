package com.ixbefen.pf.ui.lms

import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.openLink
import com.ixbefen.pf.ui.openTab
import com.ixbefen.pf.ui.scrollToEnd
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAbsSpinner
import android.widget.AbsSpinner

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LmsTest {
    @Test
    fun coursesLinkListsAllCoursesAndOpensDetails() {
        val run = AppRun("lms-courses")
        val a = run.startStudentSignedIn()
        openLink(a, "courses")
        // "Все" asks for the three course types as one comma-joined value: courses of each type show.
        // The page's list may wait for a layout under Robolectric: swipe it as a person would until it shows.
        run.await { AppRun.clickText(a, "Все") && run.await(2_000) { scrollToEnd(a); AppRun.visibleTexts(a).contains("Философия") } }
        val texts = AppRun.visibleTexts(a)
        assertTrue(texts.toString() + run.backend.requests().map { it.path() + it.body() }, texts.containsAll(listOf("Математический анализ", "Философия")))
        assertTrue(run.backend.requests().any { it.path().startsWith("/courses") && it.method() == "POST" })
        assertTrue(AppRun.visibleTexts(a).toString(), clickRow(run, a, "Математический анализ"))
        run.await { run.backend.requests().any { it.path() == "/courses/crs-1" && it.method() == "GET" } }
        assertTrue(run.backend.requests().any { it.path() == "/courses/crs-1" && it.method() == "GET" })
        assertTrue(AppRun.visibleTexts(a).toString(), clickRow(run, a, "Оценки"))
        val marks = run.awaitText(a, "40 из 100")
        assertTrue(marks.toString(), marks.any { it.contains("40 из 100") })
        run.stop()
    }

    @Test
    fun coursesTabListsCoursesAndOpensDetails() {
        val run = AppRun("lms-courses")
        val a = run.startStudentSignedIn()
        openTab(run, a, R.id.navigation_courses)
        val texts = run.awaitText(a, "Математический анализ")
        assertTrue(texts.toString(), texts.containsAll(listOf("Мои курсы", "Показать все", "Математический анализ")))
        assertTrue(clickRow(run, a, "Математический анализ"))
        assertTrue(run.await { run.backend.requests().any { it.path() == "/courses/crs-1" && it.method() == "GET" } })
        assertTrue(AppRun.visibleTexts(a).toString(), clickRow(run, a, "Оценки"))
        run.stop()
    }
}

/**
 * Robolectric calls the spinner's listener on every setSelection; Android calls it only when the
 * selection changes (the year spinner sets the same selection again from its own listener).
 * robolectric.properties gives it to every test: given to some classes only, it clashes with the
 * default shadow that Robolectric keeps for spinner classes made before in the same JVM.
 */
@Implements(AbsSpinner::class)
class SelectOnChangeSpinner : ShadowAbsSpinner() {
    private var last = -2

    @Implementation
    override fun setSelection(position: Int) {
        if (position == last) return
        last = position
        super.setSelection(position)
    }
}
