package com.ixbefen.migration

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.covid.pickDocument
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.openLink
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    /** Taps the shown view with [text] on the sheet shown last. */
    private fun clickInSheet(text: String): Boolean {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(ShadowDialog.getLatestDialog()?.window?.decorView ?: return false) ?: return false
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view.performClick()
    }

    /** Taps the date field [id] and confirms the picker on its preset day (today). */
    private fun pickToday(run: AppRun, activity: Activity, id: Int) {
        shown<View>(activity, id)!!.performClick()
        assertTrue(run.await { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.await { ShadowDialog.getLatestDialog()?.isShowing == false }
    }

    /** Picks the nationality [name] in its sheet and goes on to the passport step. */
    private fun chooseNationality(run: AppRun, activity: Activity, name: String) {
        assertTrue(AppRun.clickText(activity, "Выберите гражданство"))
        assertTrue(run.await { clickInSheet(name) })
        run.awaitText(activity, name)
        assertTrue(AppRun.clickText(activity, "Далее"))
        assertTrue(run.await { shown<View>(activity, R.id.doc_start_date) != null })
    }

    /** Fills the passport step (dates and a scan) and goes on. */
    private fun fillPassport(run: AppRun, activity: Activity) {
        pickToday(run, activity, R.id.doc_start_date)
        pickToday(run, activity, R.id.doc_end_date)
        shown<View>(activity, R.id.passport_file_button)!!.performClick()
        pickDocument(run, activity, "passport.pdf")
        assertTrue(run.await { AppRun.visibleTexts(activity).contains("passport.pdf") })
        assertTrue(AppRun.clickText(activity, "Далее"))
    }

    private fun openWizard(run: AppRun): Activity {
        val activity = run.startStudentSignedIn()
        openLink(activity, "foreigners")
        run.awaitText(activity, "Миграционный учёт")
        assertTrue(AppRun.clickText(activity, "Начать"))
        run.awaitText(activity, "Выберите гражданство")
        return activity
    }

    /**
     * The wizard loads its catalogs, refuses to go on while a required field is empty, and
     * a complete form (Belarus: no visa, no migration card) uploads its document and is submitted.
     */
    @Test
    fun wizardRefusesEmptyFieldsThenSubmitsWithUpload() {
        val run = AppRun("migration-form")
        val activity = openWizard(run)
        assertTrue(run.backend.requests("GET", "/foreigners/catalogs").isNotEmpty())

        assertTrue(AppRun.clickText(activity, "Далее"))
        assertTrue(run.awaitText(activity, "Выберите хотя бы одно гражданство").contains("Выберите хотя бы одно гражданство"))
        chooseNationality(run, activity, "Беларусь")

        assertTrue(AppRun.clickText(activity, "Далее"))
        val refused = AppRun.visibleTexts(activity)
        assertTrue(refused.toString(), refused.containsAll(listOf("Проверьте данные", "Прикрепите документ")))
        assertTrue(shown<View>(activity, R.id.doc_start_date) != null)
        fillPassport(run, activity)

        run.awaitText(activity, "Отправить")
        assertTrue(AppRun.clickText(activity, "Отправить"))
        assertTrue(run.await(20_000) { run.backend.requests("POST", "/foreigners/form/submit").isNotEmpty() })
        val upload = run.backend.state("uploads").asJsonArray.single().asJsonObject
        assertEquals("passport.pdf", upload["name"].asString)
        val form = run.backend.requests("POST", "/foreigners/form/submit").last().json().toString()
        assertTrue(form, form.contains("BLR") && form.contains(upload["id"].asString))
        assertTrue(run.awaitText(activity, "Анкета отправлена").contains("Анкета отправлена"))
        run.stop()
    }

    /** A nationality that needs a visa is asked for it after the passport. */
    @Test
    fun visaAskedWhenNationalityNeedsIt() {
        val run = AppRun("migration-form")
        val activity = openWizard(run)
        chooseNationality(run, activity, "Китай")
        fillPassport(run, activity)
        val visa = run.awaitText(activity, "Виза")
        assertTrue(visa.toString(), visa.contains("Виза") && !visa.contains("Отправить"))
        run.stop()
    }

    /** When the catalogs can't be loaded the wizard says an error occurred. */
    @Test
    fun catalogsFailureShowsError() {
        val run = AppRun("migration-nocatalogs")
        val activity = run.startStudentSignedIn()
        openLink(activity, "foreigners")
        assertTrue(run.awaitText(activity, "Произошла ошибка").contains("Произошла ошибка"))
        assertTrue(run.backend.requests("GET", "/foreigners/catalogs").isNotEmpty())
        run.stop()
    }
}
