/*
 * Opens notifications from the profile tab of a signed-in student and checks two seeded
 * notifications. The edit menu item then opens a settings dialog, and toggling one entry there
 * must POST to that entry's path.
 */
package com.ixbefen.pf.ui.notifications

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickMenuItem
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.dialogTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class NotificationsTest {
    @Test
    fun profileNotificationsRowListsNotificationsAndSettingsSwitchIsSaved() {
        val run = AppRun("student-notifications")
        val a = run.startStudentSignedIn()
        // Setting selectedItemId switches the bottom navigation as a tap on that item would.
        a.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_student_profile
        run.await { AppRun.clickText(a, "Уведомления") }
        val texts = run.awaitText(a, "Оценка по алгебре выставлена")
        // Each text is trimmed before the exact match, so padding around the list's texts does not
        // fail it.
        assertTrue(texts.toString(), texts.map { it.trim() }.containsAll(listOf("Оценка по алгебре выставлена", "Заявка на проект рассмотрена")))

        // The edit menu item may not exist until the list has loaded, so the click is retried
        // inside await.
        run.await { clickMenuItem(a, R.id.edit) }
        run.await { dialogTexts().contains("Проекты") }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Оценки", "Проекты")))
        clickDialogText("Проекты")
        // The toggled setting's id is the last path segment, so endsWith picks out the POST for
        // that one entry.
        assertTrue(run.await { run.backend.requests().any { it.method() == "POST" && it.path().endsWith("/ns-2") } })
        run.stop()
    }
}
