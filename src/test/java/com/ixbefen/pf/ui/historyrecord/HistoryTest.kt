/*
 * Opens the login-history row on a signed-in student's profile tab. The list must show the seeded
 * logins in newest-first order, leave out one that belongs to someone else, and come from the
 * history endpoint.
 */
package com.ixbefen.pf.ui.historyrecord

import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.openTab
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HistoryTest {
    @Test
    fun profileHistoryRowShowsOwnLoginsNewestFirst() {
        val run = AppRun("history-logins")
        val a = run.startStudentSignedIn()
        openTab(run, a, R.id.navigation_student_profile)
        assertTrue(AppRun.visibleTexts(a).toString(), clickRow(run, a, "История входов"))
        val texts = run.awaitText(a, "Вход в приложение")
        assertTrue(texts.toString(), texts.containsAll(listOf("Вход на сайт", "Браузер, Firefox", "Санкт-Петербург, 10.0.0.9", "Android, Pixel 7")))
        // Screen order is checked by list index: the site entry must sit above the app entry.
        assertTrue(texts.toString(), texts.indexOf("Вход на сайт") < texts.indexOf("Вход в приложение"))
        // The seed holds a login of another user, and this text must not appear.
        assertFalse(texts.toString(), texts.contains("Чужой вход"))
        assertTrue(run.backend.requests().any { it.path() == "/sink/history" })
        run.stop()
    }
}
