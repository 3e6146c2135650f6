/*
 * Exercises the search tab and the pages it opens. Each test signs in a student on a dated search
 * seed and types a query into the shared bar, then opens a person, auditorium or group result. It
 * checks the visible texts and the backend requests recorded for them, such as the query and type
 * list sent to the dump search, the favourites POST, and the lessons query keyed by auditorium,
 * group or email.
 */
package com.ixbefen.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.view.menu.ActionMenuItemView
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.datedSeed
import com.ixbefen.pf.ui.openTab
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Taps the shown toolbar action whose title is [title]. */
fun clickAction(activity: Activity, title: String): Boolean {
    // Depth-first search: a hidden view prunes its whole subtree, so an action in a hidden toolbar
    // is never matched, and the first shown ActionMenuItemView whose title text equals title wins.
    fun find(v: View): View? {
        if (!v.isShown) return null
        if (v is ActionMenuItemView && v.itemData.title?.toString() == title) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    // performClick returns a Boolean, so comparing with null only reports whether a matching view
    // was found; a found view is clicked whatever it returns.
    return find(activity.window.decorView)?.performClick() != null
}

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Shared start for every test: it signs in, switches to the search tab and types q into the
     * bar. runCatching keeps the wait going if shown throws while the tab is still being built,
     * and the bar is looked up again because the wait's result is not kept.
     */
    private fun search(run: AppRun, q: String): Activity {
        val activity = run.startStudentSignedIn()
        openTab(run, activity, R.id.navigation_search)
        run.await { runCatching { shown<EditText>(activity, R.id.search_bar_input) }.getOrNull() != null }
        shown<EditText>(activity, R.id.search_bar_input)!!.setText(q)
        return activity
    }

    /** The query in the shared bar searches every type on "Все" and only students on "Студенты". */
    @Test
    fun searchBarAndTabs() {
        val run = AppRun(datedSeed("search-people"))
        val activity = search(run, "Петров")

        val found = listOf("Петров Олег Игоревич", "Петрова Мария", "Аудитория Петровская R205")
        assertTrue(run.await { AppRun.visibleTexts(activity).containsAll(found) })
        val first = run.backend.requests("GET", "/v2/dump/search").last().query()
        assertEquals("Петров", first["q"])
        // The type parameter is a comma-separated list; upper-casing before splitting accepts any
        // letter case, and containsAll lets extra types beyond the four named ones pass.
        assertTrue(first["type"].orEmpty(), first["type"].orEmpty().uppercase().split(",").containsAll(listOf("STUDENT", "STAFF", "AUDITORIUM", "GROUP")))

        assertTrue(AppRun.clickText(activity, "Студенты"))
        // Tapping the students tab must send a request whose type is exactly STUDENT, not a list
        // that contains it.
        assertTrue(run.await { run.backend.requests("GET", "/v2/dump/search").any { it.query()["type"]?.uppercase() == "STUDENT" } })
        assertTrue(run.await { AppRun.visibleTexts(activity).let { it.contains("Петрова Мария") && !it.contains("Петров Олег Игоревич") } })
        run.stop()
    }

    /** A result opens the person's page with tabs; the star adds to favourites; the result joins the recents. */
    @Test
    fun personPageFavouriteAndRecents() {
        val run = AppRun(datedSeed("search-people"))
        val activity = search(run, "Олег")
        run.awaitText(activity, "Петров Олег Игоревич")
        assertTrue(AppRun.clickText(activity, "Петров Олег Игоревич"))

        val page = run.awaitText(activity, "Информация")
        assertTrue(page.toString(), page.contains("Петров Олег Игоревич"))
        assertTrue(page.toString(), page.contains("Расписание"))
        assertTrue(run.backend.requests("GET", "/v2/dump/email/petrov@edu.example").isNotEmpty())

        assertTrue(clickAction(activity, "Добавить в избранное"))
        assertTrue(run.await { run.backend.requests("POST", "/v2/dump/favourites/petrov@edu.example").isNotEmpty() })

        // Going back must return to the search bar; clearing its text switches the list from
        // results to the recents section, where the opened person must now appear.
        activity.onBackPressed()
        run.await { runCatching { shown<EditText>(activity, R.id.search_bar_input) }.getOrNull() != null }
        shown<EditText>(activity, R.id.search_bar_input)!!.setText("")
        val recents = run.awaitText(activity, "Недавние")
        assertTrue(recents.toString(), recents.contains("Петров Олег Игоревич"))
        run.stop()
    }

    /** An auditorium result opens its page with its facilities and its lessons. */
    @Test
    fun auditoriumPage() {
        val run = AppRun(datedSeed("search-people"))
        val activity = search(run, "R205")
        run.awaitText(activity, "Аудитория Петровская R205")
        assertTrue(AppRun.clickText(activity, "Аудитория Петровская R205"))

        val page = run.awaitText(activity, "Занятость сегодня")
        assertTrue(page.toString(), page.contains("Покровский бульвар, 11"))
        assertTrue(run.backend.requests("GET", "/v2/dump/auditorium/101").isNotEmpty())
        // The auditorium's lessons are requested with the same id that was used to load the
        // auditorium page.
        assertTrue(run.await { run.backend.requests("GET", "/v3/ruz/lessons").any { it.query()["auditorium"] == "101" } })
        run.stop()
    }

    /** A group result opens the group's page with its lessons. */
    @Test
    fun groupPage() {
        val run = AppRun(datedSeed("search-people"))
        val activity = search(run, "Группа")
        run.awaitText(activity, "Группа Петрова БПМ-25-1")
        assertTrue(AppRun.clickText(activity, "Группа Петрова БПМ-25-1"))

        val page = run.awaitText(activity, "Лекция в R205")
        assertTrue(page.toString(), page.contains("Лекция в R205"))
        assertTrue(run.backend.requests("GET", "/v2/dump/group/g-1").isNotEmpty())
        // Only the last lessons request is checked, so an earlier lessons request with another key
        // would not fail the test.
        assertEquals("g-1", run.backend.requests("GET", "/v3/ruz/lessons").last().query()["group"])
        run.stop()
    }

    /** The person's page shows the info tab, the timetable tab and the subordinates tab. */
    @Test
    fun personTabs() {
        val run = AppRun(datedSeed("search-people"))
        val activity = search(run, "Олег")
        run.awaitText(activity, "Петров Олег Игоревич")
        assertTrue(AppRun.clickText(activity, "Петров Олег Игоревич"))

        val info = run.awaitText(activity, "Рабочая почта")
        assertTrue(info.toString(), info.contains("petrov@edu.example"))

        assertTrue(AppRun.clickText(activity, "Расписание"))
        run.awaitText(activity, "Лекция в R205")
        // On the person's timetable tab, lessons are requested by the person's email rather than
        // by an id.
        assertEquals("petrov@edu.example", run.backend.requests("GET", "/v3/ruz/lessons").last().query()["email"])

        assertTrue(AppRun.clickText(activity, "Подчинённые"))
        run.awaitText(activity, "Иванов Иван")
        assertTrue(run.backend.requests("GET", "/v2/dump/email/petrov@edu.example/subordinates").isNotEmpty())
        run.stop()
    }
}
