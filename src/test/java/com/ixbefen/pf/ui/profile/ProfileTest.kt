/*
 * Profile-tab tests for a signed-in student, all on one seed. openProfile selects the tab and
 * returns the screen texts once the CV row shows, which marks the list as loaded. From there the
 * tests follow rows to the CV list, the settings sheet, the help and about screens, and the
 * library ticket sheet. Dialog contents are read through the shared dialog helpers and the shadow
 * dialog.
 */
package com.ixbefen.pf.ui.profile

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.common.settings.Settings
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.dialogTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ixbefen.pf.activities.BarcodeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ProfileTest {

    private fun AppRun.openProfile(a: Activity): List<String> {
        a.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_student_profile
        // Returns the visible texts, so a caller can assert on the header without reading the
        // screen again.
        return awaitText(a, "Мои резюме")
    }

    @Test
    fun profileShowsUserAndMyCvsRowOpensCvList() {
        val run = AppRun("student-profile")
        val a = run.startStudentSignedIn()
        val profile = run.openProfile(a)
        assertTrue(profile.toString(), profile.any { it.contains("Иванова Анна") })
        // The click result is not checked here; the awaitText that follows fails if the tap did
        // not open the list.
        AppRun.clickText(a, "Мои резюме")
        val texts = run.awaitText(a, "Разработчик")
        assertTrue(texts.toString(), texts.contains("Разработчик"))
        run.stop()
    }

    @Test
    fun settingsRowOpensSheetAndSwitchIsStored() {
        val run = AppRun("student-profile")
        val a = run.startStudentSignedIn()
        run.openProfile(a)
        run.await { AppRun.clickText(a, "Настройки") }
        run.await { dialogTexts().contains("Пропускать дни без занятий") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Объединять одинаковые занятия"))
        // Tapping the label toggles its switch, which should write the skip_empty_days preference.
        clickDialogText("Пропускать дни без занятий")
        // The default is false, so only a stored true ends the wait and passes the assertion.
        run.await { Settings.prefs.getBoolean("skip_empty_days", false) }
        assertEquals(true, Settings.prefs.getBoolean("skip_empty_days", false))
        run.stop()
    }

    @Test
    fun helpAndAboutRowsOpenTheirScreens() {
        val run = AppRun("student-profile")
        val a = run.startStudentSignedIn()
        run.openProfile(a)
        run.await { AppRun.clickText(a, "Помощь") }
        run.await { dialogTexts().contains("Написать разработчикам") }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Мы в соцсети", "Написать разработчикам")))
        // The help dialog is dismissed so that the next tap reaches the profile list under it.
        ShadowDialog.getLatestDialog().dismiss()
        run.await { AppRun.clickText(a, "О приложении") }
        val about = run.awaitText(a, "Лицензионное соглашение")
        assertTrue(about.toString(), about.contains("Политика конфиденциальности"))
        assertTrue(about.toString(), about.contains("Кампус, версия 1.0"))
        run.stop()
    }

    @Test
    fun libraryTicketSheetShowsBarcodeAndOpensFullScreenBarcode() {
        val run = AppRun("student-profile")
        val a = run.startStudentSignedIn()
        run.openProfile(a)
        run.await { AppRun.clickText(a, "Читательский билет") }
        run.await { dialogTexts().contains("0001234567") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("0001234567"))
        // Tapping the barcode in the ticket sheet starts BarcodeActivity. The application shadow
        // captures that intent instead of launching it.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.barcode).performClick()
        val started = shadowOf(run.app()).nextStartedActivity
        assertEquals(BarcodeActivity::class.java.name, started?.component?.className)
        // The activity is built from the captured intent and set up. A non-null image drawable
        // shows that the screen produced a barcode.
        val barcode = Robolectric.buildActivity(BarcodeActivity::class.java, started).setup().get()
        assertTrue(barcode.findViewById<android.widget.ImageView>(R.id.image).drawable != null)
        run.stop()
    }
}
