/*
 * Each test signs in on one seed and opens the profile through openProfile, which waits until the
 * user's name shows. clickRowWith taps a list row, photoMenu picks an entry of the avatar's dialog
 * by position, and top reads the navigation's current top fragment so screens are checked by
 * fragment type. The upload test plays both the system document picker and the service launcher by
 * hand.
 */
package com.ixbefen.pf.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.service.FileUploaderService
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment
import com.ixbefen.pf.ui.shown
import com.ixbefen.pf.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** The signed-in student's own account on the profile tab: photo, notifications badge, notification links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ProfileAccountTest {

    /**
     * Waiting for the user's name, not just the tab, makes sure the profile data has loaded before
     * a test goes on.
     */
    private fun AppRun.openProfile(a: Activity) {
        a.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_student_profile
        await(30_000) { AppRun.visibleTexts(a).any { it.contains("Иванова Анна") } }
    }

    /** Taps the list row that shows [text]. */
    private fun AppRun.clickRowWith(a: Activity, text: String) = await(20_000) {
        // Starts from the first shown text view that contains the text.
        var v: View? = textView(a.window.decorView, text)
        // Climbs parents until it reaches the view whose parent is a RecyclerView, which is the
        // row itself. Clicking the row fires the adapter's row listener, whereas the inner text
        // view may not.
        while (v != null && (v.parent as? View) !is RecyclerView) v = v.parent as? View
        // No match gives false, so the 20 s await keeps polling while the list loads.
        v?.performClick() == true
    }

    /** Taps the avatar of the profile header, then the [item] of the menu it opens. */
    private fun AppRun.photoMenu(a: Activity, item: Int) {
        // A dialog that is already showing counts as done. A retry after a slow dialog therefore
        // does not tap the avatar again.
        await(20_000) {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true ||
                (shown<View>(a, R.id.avatar_layout)?.performClick() == true && (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true)
        }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick with the adapter's own view and id fires the list's item listener as a
        // tap would. In these tests, position 0 opens the viewer and position 1 starts the picker.
        list.performItemClick(list.adapter.getView(item, null, list), item, list.adapter.getItemId(item))
    }

    /**
     * Null when the activity has no navigation. Callers compare only its type or read its
     * arguments.
     */
    private fun top(a: Activity) = (a as BaseActivity).navigation?.getCurrentTopFragment()

    /** The first shown text view whose text contains [text]. */
    private fun textView(v: View, text: String): TextView? {
        // A hidden view ends the search for its whole subtree, so text on off-screen pages never
        // matches. Children are searched depth-first, in order.
        if (!v.isShown) return null
        if (v is TextView && v.text.contains(text)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textView(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun photoTapOpensPhotoViewerWithTheAvatar() {
        val run = AppRun("student-account")
        val a = run.startStudentSignedIn()
        run.openProfile(a)
        run.photoMenu(a, 0)
        run.await { top(a) is PhotoViewerFragment }
        val viewer = top(a)
        assertTrue(viewer.toString(), viewer is PhotoViewerFragment)
        // The viewer gets the seeded user's avatar URL through its ARG_URL argument.
        assertEquals("http://127.0.0.1:9/avatar-anna.jpg", viewer!!.arguments?.getString(PhotoViewerFragment.ARG_URL))
        assertTrue(shown<View>(a, R.id.image) != null)
        run.stop()
    }

    @Test
    fun pickedPhotoIsUploadedAndProfileReloadsWithIt() {
        val run = AppRun("student-account")
        val a = run.startStudentSignedIn()
        run.openProfile(a)
        run.photoMenu(a, 1)
        // The second menu entry starts an open-document picker for a result. The test then answers
        // in place of the system.
        run.await { shadowOf(a).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0x10, 0x4A, 0x46, 0x49, 0x46, 0)
        // The picked URI is backed by these bytes in the shadow resolver, so the app can open a
        // stream on it.
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream(jpeg))
        // RESULT_OK with the URI set as intent data is what the app's result handler receives.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))

        // The system runs the uploader service the app started.
        run.await { shadowOf(run.app()).peekNextStartedService() != null }
        val service = shadowOf(run.app()).nextStartedService
        assertEquals(FileUploaderService.ACTION_UPLOAD_PHOTO_FOR_PROFILE, service.action)
        // Robolectric only records started services, so the service is built from the captured
        // intent and its start command is run here.
        val uploader = Robolectric.buildService(FileUploaderService::class.java, service).create().startCommand(0, 1).get()

        assertTrue(run.await(20_000) { run.backend.requests().any { it.method() == "POST" && it.path().contains("avatars") } })
        val upload = run.backend.requests().indexOfFirst { it.method() == "POST" && it.path().contains("avatars") }
        // The upload must be multipart. The message shows the actual content type when it is not.
        assertTrue(run.backend.requests()[upload].contentType(), run.backend.requests()[upload].contentType().orEmpty().startsWith("multipart/"))
        // The profile reloads the user, now with the uploaded photo.
        assertTrue(run.await(20_000) { run.backend.requests().drop(upload + 1).any { it.path().endsWith("/me") } })
        // Waits until the profile view model's user holds the uploaded path, before the viewer is
        // opened to check it.
        run.await { (top(a) as? com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment)?.viewModel?.user?.value?.avatar?.contains("/uploads/") == true }
        // Its upload done, the service stops itself.
        assertTrue(run.await { shadowOf(uploader).isStoppedBySelf })
        // Opening the viewer again shows that it now receives the uploaded photo's URL, not the
        // seeded one.
        run.photoMenu(a, 0)
        run.await { top(a) is PhotoViewerFragment }
        val url = top(a)?.arguments?.getString(PhotoViewerFragment.ARG_URL).orEmpty()
        assertTrue(url, url.contains("/uploads/"))
        run.stop()
    }

    @Test
    fun unreadNotificationShowsBadgeUntilTheListIsOpened() {
        val run = AppRun("student-account")
        val a = run.startStudentSignedIn()
        val nav = a.findViewById<BottomNavigationView>(R.id.navView)
        // The seed's unread notification makes the profile badge visible before any list has been
        // opened.
        assertTrue(run.await(20_000) { nav.getBadge(R.id.navigation_student_profile)?.isVisible == true })
        run.openProfile(a)
        run.await { AppRun.clickText(a, "Уведомления") }
        run.awaitText(a, "Правила общежития обновлены")
        // A missing badge (null) counts as cleared as well as a hidden one.
        assertTrue(run.await(20_000) { nav.getBadge(R.id.navigation_student_profile)?.isVisible != true })
        run.stop()
    }

    @Test
    fun notificationWithOutsideLinkOpensInAppWebView() {
        val run = AppRun("student-account")
        val a = run.startStudentSignedIn()
        run.openProfile(a)
        run.await { AppRun.clickText(a, "Уведомления") }
        run.clickRowWith(a, "Правила общежития обновлены")
        // Both the top fragment and its web view must be present before the loaded URL is read.
        run.await(20_000) { top(a) is WebViewFragment && shown<WebView>(a, R.id.custom_webview) != null }
        val web = shown<WebView>(a, R.id.custom_webview)
        assertTrue(top(a).toString(), top(a) is WebViewFragment)
        run.await { shadowOf(web).lastLoadedUrl != null }
        // The notification's outside link is loaded in the app's own web view fragment.
        assertEquals("https://docs.example/rules", shadowOf(web).lastLoadedUrl)
        run.stop()
    }
}
