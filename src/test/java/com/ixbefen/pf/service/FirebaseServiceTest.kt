/*
 * Delivers push messages and a new token to FirebaseService, built by Robolectric, while a student
 * is signed in on the "student-push" seed. The message test reads the notification posted under
 * NOTIFICATION_ID_EVENT and checks its texts and the profile-tab badge. It then taps the
 * notification through tap, which checks that the saved intent resolves to StudentMainActivity and
 * starts the activity with it. Without a link, the tap must lead to the notifications list; with a
 * link, it must lead to the CV list. The token test expects a POST to a path ending in
 * /fcm/devices whose body holds the token.
 */
package com.ixbefen.pf.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.activities.main.StudentMainActivity
import com.ixbefen.pf.ui.notifications.NotificationsFragment
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push messages and tokens as the messaging system hands them to the app's FirebaseService. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class FirebaseServiceTest {

    /**
     * idleFor also moves the main looper's clock 100 ms forward, so delayed posts run, which idle
     * alone would leave waiting.
     */
    private fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /**
     * Each call creates a new service instance.
     */
    private fun service() = Robolectric.buildService(FirebaseService::class.java).create().get()

    /**
     * Returns the notification last posted under that id, or null if there is none; the second
     * message is read through the same id.
     */
    private fun shownNotification(run: AppRun): Notification? =
        shadowOf(run.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(FirebaseService.NOTIFICATION_ID_EVENT)

    /** Taps the notification: the system starts the activity its intent resolves to. */
    private fun tap(run: AppRun, n: Notification): StudentMainActivity {
        // The intent stored in the notification's pending intent, which is what the system would
        // start.
        val intent: Intent = shadowOf(n.contentIntent).savedIntent
        // Resolving through the package manager checks that the manifest routes this intent to
        // StudentMainActivity.
        val target = run.app().packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        assertEquals(StudentMainActivity::class.java.name, target)
        // The activity is started with the notification's own intent, so the app reads its extras
        // as it would after a real tap.
        val a = run.start(StudentMainActivity::class.java, intent).get()
        run.await { a.navigation?.getCurrentTopFragment() != null }
        return a
    }

    @Test
    fun pushShowsNotificationWhoseTapOpensNotificationsOrTheLink() {
        val run = AppRun("student-push")
        val a = run.startStudentSignedIn()
        val nav = a.findViewById<BottomNavigationView>(R.id.navView)
        // A missing badge and a hidden badge both pass.
        assertTrue(nav.getBadge(R.id.navigation_student_profile)?.isVisible != true)

        service().onMessageReceived(RemoteMessage(mapOf("title" to "Новая оценка", "content" to "Алгебра: 8")))
        var n = shownNotification(run)!!
        assertEquals("Новая оценка", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Алгебра: 8", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The running app marks the unread message on the profile tab.
        assertTrue(run.await { nav.getBadge(R.id.navigation_student_profile)?.isVisible == true })
        val list = tap(run, n)
        run.await(20_000) { list.navigation?.getCurrentTopFragment() is NotificationsFragment }
        assertTrue(list.navigation?.getCurrentTopFragment() is NotificationsFragment)
        // settle is called in every round so the list's delayed work can run before its texts are
        // checked.
        run.await(30_000) { settle(); AppRun.visibleTexts(list).any { it.contains("Оценка по алгебре выставлена") } }
        assertTrue(AppRun.visibleTexts(list).any { it.contains("Оценка по алгебре выставлена") })

        // The message with a link must open the linked screen instead of the notifications list.
        service().onMessageReceived(RemoteMessage(mapOf("title" to "Резюме", "content" to "Обновите резюме",
            "link" to "https://campus.example/cvs")))
        n = shownNotification(run)!!
        assertEquals("Резюме", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val linked = tap(run, n)
        run.await { linked.navigation?.getCurrentTopFragment() is MyCvsFragment }
        assertTrue(linked.navigation?.getCurrentTopFragment() is MyCvsFragment)
        run.stop()
    }

    @Test
    fun newTokenIsSentToBackend() {
        val run = AppRun("student-push")
        run.startStudentSignedIn()
        service().onNewToken("fcm-token-42")
        // The request log is never cleared here, so the whole log is searched for the device
        // registration.
        assertTrue(run.await(20_000) {
            run.backend.requests().any { it.method() == "POST" && it.path().endsWith("/fcm/devices") && it.body().contains("fcm-token-42") }
        })
        run.stop()
    }
}
