/*
 * Walks the services catalogue under Robolectric: from the home block it opens the full list,
 * filters it by typing into the search bar, opens one category and then one service, which starts
 * an activity for that service's link. Each stage compares the visible texts with the query the
 * backend last received on /tasks/services. The test therefore depends on each filter change being
 * sent to the backend, not only applied to the list on screen.
 */
package com.ixbefen.pf.ui.services

import android.widget.EditText
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ServicesTest {
    @Test
    fun servicesCatalogueSearchesAndOpensCategoryAndService() {
        val run = AppRun("services-catalogue")
        val a = run.startStudentSignedIn()
        run.awaitText(a, "Пропуск для гостя")
        assertTrue(AppRun.visibleTexts(a).toString(), AppRun.clickText(a, "Показать все"))
        run.await { shown<EditText>(a, R.id.search_bar_input) != null }
        val all = run.awaitText(a, "Гостевой пропуск в корпус")
        assertTrue(all.toString(), all.containsAll(listOf("Справки", "Пропуск для гостя")))
        // At the top level the list shows the category and the guest pass but not the study
        // certificate, which appears only after its category is opened below.
        assertFalse(all.toString(), all.contains("Справка об обучении"))

        shown<EditText>(a, R.id.search_bar_input)!!.setText("пропуск")
        run.await { AppRun.visibleTexts(a).none { it == "Справки" } }
        val found = AppRun.visibleTexts(a)
        assertTrue(found.toString(), found.contains("Пропуск для гостя") && !found.contains("Справки"))
        assertEquals("пропуск", run.backend.requests().last { it.path() == "/tasks/services" }.query()["search"])

        // Clearing the search brings back the category row that the filtered list above hid, so it
        // can be tapped.
        shown<EditText>(a, R.id.search_bar_input)!!.setText("")
        assertTrue(clickRow(run, a, "Справки"))
        val docs = run.awaitText(a, "Справка об обучении")
        assertTrue(docs.toString(), docs.contains("Справка об обучении") && !docs.contains("Пропуск для гостя"))
        assertEquals("cat-docs", run.backend.requests().last { it.path() == "/tasks/services" }.query()["category"])

        assertTrue(clickRow(run, a, "Справка об обучении"))
        // The started intent may be recorded on the application or on the activity, depending on
        // which context started it, so both shadows are checked in turn.
        val opened = shadowOf(run.app()).nextStartedActivity ?: shadowOf(a).nextStartedActivity
        assertEquals("https://docs.campus.example/study", opened?.data?.toString())
        run.stop()
    }
}
