/*
 * Opens the full vacancy list, fills in its filter sheet and checks that the chosen options reach
 * the next /career/vacancies request as catalog codes. The sheet's rows come from catalogs, so the
 * test keeps trying until the sheet shows "Кампус". Picking an industry opens a second dialog,
 * which is told apart from the filter sheet by identity.
 */
package com.ixbefen.pf.ui.career.list

import android.app.Dialog
import android.os.Looper
import android.view.View
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The vacancy list's filter sheet, filled from the career catalogs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class VacancyFiltersTest {

    /** Lets the main looper's clock run a frame, so shown sheets lay out their rows. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun filterSheetFromCatalogsSendsChosenFilters() {
        val run = AppRun("student-career")
        val a = run.startStudentSignedIn()
        run.awaitText(a, "Вакансии")
        run.await { AppRun.clickText(a, "Показать все") }
        run.awaitText(a, "Аналитик данных")
        // The sheet opens once the list's catalogs have come; a tap before that does nothing, and a person taps again.
        assertTrue(run.await {
            // The button is tapped only while no dialog is showing, so a retry never stacks a
            // second sheet over one that is already open.
            if (ShadowDialog.getLatestDialog()?.isShowing != true) shown<View>(a, R.id.filter_fab)?.performClick()
            settle()
            dialogTexts().contains("Кампус")
        })
        // The sheet is kept so later steps can tell the industry dialog, which becomes the newer
        // latest dialog, from this sheet, and can press the sheet's own apply button.
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Стажировка", "Москва", "Санкт-Петербург")))
        clickDialogText("Стажировка")
        clickDialogText("Санкт-Петербург")
        clickDialogText("Только с указанной зарплатой")
        clickDialogText("Добавить отрасль")
        // Waits until the latest dialog is a different one that lists "IT", which means the
        // industry picker is on top.
        run.await { settle(); ShadowDialog.getLatestDialog() !== sheet && dialogTexts().contains("IT") }
        clickDialogText("IT")
        clickDialogText("Применить")
        run.await { sheet.findViewById<View>(R.id.apply_button) != null }
        // The list's earlier loads also hit /career/vacancies, so only requests recorded after
        // this count are searched.
        val before = run.backend.requests().size
        sheet.findViewById<View>(R.id.apply_button).performClick()
        assertTrue(run.await(20_000) {
            run.backend.requests().drop(before).any { it.path().endsWith("/career/vacancies") }
        })
        val body = run.backend.requests().drop(before).last { it.path().endsWith("/career/vacancies") }.body()
        // The body must hold the codes for the internship, St Petersburg campus and IT industry
        // choices. The salary-only option is tapped but not checked.
        assertTrue(body, listOf("EMPLOYMENT_INTERNSHIP", "CAMPUS_SPB", "INDUSTRY_IT").all { body.contains(it) })
        run.stop()
    }
}
