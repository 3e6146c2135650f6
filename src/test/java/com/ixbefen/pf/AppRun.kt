package com.ixbefen.pf

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ixbefen.auth.ui.AuthActivity
import com.ixbefen.common.settings.Settings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.data.common.BackendAddressInterceptor
import com.ixbefen.pf.activities.main.MainActivityViewModel
import com.ixbefen.pf.common.LinksParser
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.activities.main.StudentMainActivity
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

    // The app's login states pass a one-slot channel that drops a state the main thread hasn't taken
    // yet; the user is fetched after the main looper, turned every 20 ms here, has taken the first.
    val backend = Backend(seedFile(seed).toPath()).also { it.start(0); it.latency("/v2/dump/me", 300) }

    init {
        // Objects outlive an app under Robolectric: join the links parser to this test's app, as a
        // new process would.
        appInjector.inject(LinksParser)
        Settings.prefs.edit()
            .putString(BackendAddressInterceptor.BACKEND_ADDRESS, "http://127.0.0.1:${backend.port()}")
            .commit()
    }

    private val started = mutableListOf<ActivityController<*>>()

    fun <A : Activity> start(activity: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(activity, intent).setup().also { started += it }

    /** Turns the main looper until [done] holds (the app's requests run on other threads). */
    fun await(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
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

    /**
     * Starts the student part and signs in as a person would: the profile tab, its login button,
     * then the app's login screen. Returns the activity on the explore tab, where the app turns
     * once the signed-in user's toggles have loaded.
     */
    fun startStudentSignedIn(username: String = "anna", password: String = "secret"): StudentMainActivity {
        val activity = start(StudentMainActivity::class.java).get()
        val toggles = ViewModelProvider(activity)[MainActivityViewModel::class.java].togglesLoaded
        var signedInToggles = false
        toggles.observeForever { if (app().credentialsRepository.accessToken != null) signedInToggles = true }
        val nav = activity.findViewById<BottomNavigationView>(R.id.navView)
        // The app turns to its start tab once the guest's toggles are in; the profile tab after that.
        // A tap made while the screen is still being set up may be lost: tap until the app asks.
        await(60_000) {
            if (toggles.value != null) nav.selectedItemId = R.id.navigation_student_profile
            toggles.value != null && clickText(activity, "Войти") &&
                await(1_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        }
        signIn(activity, username, password)
        await(60_000) { signedInToggles }
        nav.selectedItemId = R.id.navigation_explore
        await { visibleTexts(activity).isNotEmpty() }
        return activity
    }

    /** Signs in through the app's own login screen, opened by the activity's login request. */
    fun signIn(from: Activity, username: String, password: String) {
        await { shadowOf(from).peekNextStartedActivityForResult() != null }
        val request = shadowOf(from).nextStartedActivityForResult
        val auth = Robolectric.buildActivity(AuthActivity::class.java, request.intent).setup().get()
        await { auth.findViewById<View?>(com.ixbefen.auth.R.id.auth_sign_in) != null }
        auth.findViewById<EditText>(com.ixbefen.auth.R.id.auth_username).setText(username)
        auth.findViewById<EditText>(com.ixbefen.auth.R.id.auth_password).setText(password)
        auth.findViewById<View>(com.ixbefen.auth.R.id.auth_sign_in).performClick()
        await { auth.isFinishing }
        shadowOf(from).receiveResult(request.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        await { app().credentialsRepository.accessToken != null }
    }

    /**
     * Ends the run as a person leaves the app: its activities paused, so none of their layout listeners
     * is left to run at the next test's first frame, before that test has an app; then the backend.
     */
    fun stop() {
        started.forEach { it.pause() }
        started.clear()
        backend.stop()
    }

    fun app() = ApplicationProvider.getApplicationContext<App>()

    companion object {
        fun seedFile(seed: String) =
            File(seed).takeIf { it.isFile } ?: File("src/test/resources/seeds/$seed.json")

        /** Clicks the first shown view whose text is [text]; false when there is none yet. */
        fun clickText(activity: Activity, text: String): Boolean {
            fun find(view: View): View? {
                if (!view.isShown) return null
                if (view is TextView && view.text.toString() == text) return view
                if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
                return null
            }
            val view = find(activity.window.decorView) ?: return false
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            (clickable ?: view).performClick()
            return true
        }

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
