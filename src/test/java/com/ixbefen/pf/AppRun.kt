package com.ixbefen.pf

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixbefen.auth.ui.AuthActivity
import com.ixbefen.common.settings.Settings
import com.ixbefen.data.common.BackendAddressInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.Backend
import java.io.File

/**
 * Runs the app as a user would under Robolectric: the stand-in backend started with a seed, the
 * backend-address setting pointed at it, an activity built from the manifest, and the main looper
 * turned while the app's background work answers.
 */
class AppRun(seed: String) {

    val backend = Backend(seedFile(seed).toPath()).also { it.start(0) }

    init {
        val app = ApplicationProvider.getApplicationContext<App>()
        Settings.prefs.edit()
            .putString(BackendAddressInterceptor.BACKEND_ADDRESS, "http://127.0.0.1:${backend.port()}")
            .commit()
        check(app.packageName.isNotEmpty())
    }

    fun <A : Activity> start(activity: Class<A>): ActivityController<A> =
        Robolectric.buildActivity(activity).setup()

    /** Turns the main looper until [done] holds (the app's requests run on other threads). */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Waits until the screen shows [text] and returns the visible texts. */
    fun awaitText(activity: Activity, text: String): List<String> {
        await { visibleTexts(activity).any { it.contains(text) } }
        return visibleTexts(activity)
    }

    /** Signs in through the app's own login screen, opened by the activity's login request. */
    fun signIn(from: Activity, username: String, password: String) {
        lateinit var intent: android.content.Intent
        await { shadowOf(from).peekNextStartedActivityForResult() != null }
        val request = shadowOf(from).nextStartedActivityForResult
        val auth = Robolectric.buildActivity(AuthActivity::class.java, request.intent).setup().get()
        await { auth.findViewById<View?>(com.ixbefen.auth.R.id.auth_sign_in) != null }
        auth.findViewById<EditText>(com.ixbefen.auth.R.id.auth_username).setText(username)
        auth.findViewById<EditText>(com.ixbefen.auth.R.id.auth_password).setText(password)
        auth.findViewById<View>(com.ixbefen.auth.R.id.auth_sign_in).performClick()
        await { auth.isFinishing }
        intent = shadowOf(auth).resultIntent
        shadowOf(from).receiveResult(request.intent, shadowOf(auth).resultCode, intent)
    }

    fun stop() = backend.stop()

    companion object {
        fun seedFile(seed: String) =
            File(seed).takeIf { it.isFile } ?: File("src/test/resources/seeds/$seed.json")

        /** The texts a person sees on the activity's screen, top to bottom as laid out. */
        fun visibleTexts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }
}
