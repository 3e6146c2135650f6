/*
 * Robolectric tests that sign a student in against the backend seed named to AppRun, open the
 * grades deep link and check what the page renders. One seed has a year with ratings, and the test
 * follows a subject row into its details dialog. The other seed has no years and expects the
 * empty-state texts.
 */
package com.ixbefen.pf.ui.grades

import com.ixbefen.pf.AppRun
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.openLink
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GradesTest {
    @Test
    fun gradesLinkShowsRatingCardYearGradesAndDetails() {
        val run = AppRun("grades-year")
        val a = run.startStudentSignedIn()
        openLink(a, "grades")
        val texts = run.awaitText(a, "Алгебра")
        assertTrue(texts.toString(), texts.any { it.contains("Алгебра") })
        assertTrue(texts.toString(), texts.any { it.contains("Место в рейтинге") })
        // The grades request must carry the seeded year as its academic_year query value, not just
        // reach the grades path.
        assertTrue(run.backend.requests().any { it.path() == "/grades" && it.query()["academic_year"] == "2026/2027" })
        clickRow(run, a, "Алгебра")
        // The details dialog fills in after the tap, so the test waits for it before asserting.
        run.await { dialogTexts().any { it.contains("Кредиты") } }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("Кредиты") })
        run.stop()
    }

    @Test
    fun gradesWithoutYearsShowEmptyPage() {
        val run = AppRun("grades-none")
        val a = run.startStudentSignedIn()
        openLink(a, "grades")
        val texts = run.awaitText(a, "Оценок пока нет")
        assertTrue(texts.toString(), texts.containsAll(listOf("Оценок пока нет", "Здесь появятся оценки за учебный год")))
        assertTrue(run.backend.requests().any { it.path() == "/grades" })
        run.stop()
    }
}
