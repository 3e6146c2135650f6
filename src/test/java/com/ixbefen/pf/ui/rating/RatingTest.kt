/*
 * Drives the ratings screen under Robolectric against a seeded backend: a signed-in student opens
 * the ratings link and sees the ranked list, then switches the ranking target in the search bar's
 * parameters dialog. Each step is checked both on screen and in the backend's recorded requests,
 * so the id sent at first must still be sent after the target change.
 */
package com.ixbefen.pf.ui.rating

import android.view.View
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.openLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class RatingTest {
    @Test
    fun ratingsLinkShowsRankedList() {
        val run = AppRun("rating-list")
        val a = run.startStudentSignedIn()
        openLink(a, "ratings")
        val texts = run.awaitText(a, "Петров Пётр")
        assertTrue(texts.toString(), texts.any { it.contains("Петров Пётр") })
        assertTrue(run.backend.requests().any { it.path() == "/ratings" && it.query()["id"] == "rt-1" })
        a.findViewById<View>(R.id.search_bar_params).performClick()
        assertTrue(dialogTexts().toString(), run.await { clickDialogText("Группе") })
        assertTrue(clickDialogText("Применить"))
        // The result of this wait is not asserted; the checks below read the last /ratings
        // request, so they hold only once the group-target request has been recorded.
        run.await { run.backend.requests().any { it.path() == "/ratings" && it.query()["target"] == "RATING_TARGET_GROUP" } }
        val last = run.backend.requests().last { it.path() == "/ratings" }
        assertEquals("RATING_TARGET_GROUP", last.query()["target"])
        assertEquals("rt-1", last.query()["id"])
        run.stop()
    }
}
