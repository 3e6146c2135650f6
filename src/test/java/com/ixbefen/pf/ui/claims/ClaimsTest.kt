/*
 * Checks paging on two lists opened by link with the "claims-pages" seed. The claims list must ask
 * /tasks/claims for its next page with cursor cl-20 once scrolled to the end. The tasks list,
 * which has a single page, must send no further /tasks request after a scroll.
 */
package com.ixbefen.pf.ui.claims

import com.ixbefen.pf.AppRun
import com.ixbefen.pf.ui.openLink
import com.ixbefen.pf.ui.scrollToEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ClaimsTest {
    @Test
    fun claimsLinkLoadsNextPageAtTheEnd() {
        val run = AppRun("claims-pages")
        val a = run.startStudentSignedIn()
        openLink(a, "claims")
        val texts = run.awaitText(a, "Справка 1")
        // The failure message adds the recorded request paths to the shown texts.
        assertTrue(texts.toString() + run.backend.requests().map { it.path() }, texts.any { it.contains("Справка 1") })
        scrollToEnd(a)
        run.await { run.backend.requests().any { it.path() == "/tasks/claims" && it.query()["cursor"] == "cl-20" } }
        val claims = run.backend.requests().filter { it.path() == "/tasks/claims" }
        // The newest claims request must be the one with the next-page cursor.
        assertEquals(claims.toString(), "cl-20", claims.last().query()["cursor"])
        run.stop()
    }

    @Test
    fun tasksLinkShowsOnePageAndAsksNoMore() {
        val run = AppRun("claims-pages")
        val a = run.startStudentSignedIn()
        openLink(a, "tasks")
        val texts = run.awaitText(a, "Подписать согласие")
        assertTrue(texts.toString() + run.backend.requests().map { it.path() }, texts.any { it.contains("Подписать согласие") })
        // An await whose block is never true simply lets about a second pass. This gives any
        // pending request time to be recorded before the count is taken.
        run.await(1_000) { false }
        val asked = run.backend.requests().count { it.path() == "/tasks" }
        scrollToEnd(a)
        run.await(1_000) { false }
        // An equal count shows that scrolling to the end sent no new /tasks request.
        assertEquals(asked, run.backend.requests().count { it.path() == "/tasks" })
        run.stop()
    }
}
