/*
 * Checks the promo sheet opened from its deep link under Robolectric, using two backend seeds: one
 * that returns a code and one that returns none. In both tests the activate button is tapped once
 * it is shown. With a code, the code must appear in a dialog. Without one, the latest dialog must
 * be closed while the activate button stays visible.
 */
package com.ixbefen.pf.ui.yandexplus

import android.view.View
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.openLink
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class YandexPlusTest {
    @Test
    fun promoLinkActivateShowsCode() {
        val run = AppRun("yandexplus-code")
        val a = run.startStudentSignedIn()
        openLink(a, "yandex_plus")
        run.await { a.findViewById<View?>(R.id.activate_button)?.isShown == true }
        assertNotNull(a.findViewById<View?>(R.id.activate_button))
        a.findViewById<View>(R.id.activate_button).performClick()
        run.await { dialogTexts().any { it.contains("PLUS-2026-ANNA") } }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("PLUS-2026-ANNA") })
        run.stop()
    }

    @Test
    fun promoWithoutCodeClosesSheet() {
        val run = AppRun("yandexplus-none")
        val a = run.startStudentSignedIn()
        openLink(a, "yandex_plus")
        run.await { a.findViewById<View?>(R.id.activate_button)?.isShown == true }
        a.findViewById<View>(R.id.activate_button).performClick()
        // Both conditions are awaited together so that the dialog state is not read before the
        // /plus/code request has been made.
        run.await { run.backend.requests().any { it.path() == "/plus/code" } && ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(a.findViewById<View?>(R.id.activate_button)?.isShown == true)
        run.stop()
    }
}
