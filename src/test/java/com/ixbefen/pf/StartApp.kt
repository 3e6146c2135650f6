package com.ixbefen.pf

import com.ixbefen.pf.activities.main.StudentMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.hse.hseapplicant.ApplicantMainActivity

/**
 * The README's start command: the stand-in backend with a seed file, the app from a launcher
 * activity (start.launcher = applicant or student), and what the screen shows, printed.
 * Left out of the test run (pom.xml); run by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val run = AppRun(System.getProperty("start.seed") ?: "stubs/standin/seed.json")
        val launcher = when (System.getProperty("start.launcher") ?: "applicant") {
            "student" -> StudentMainActivity::class.java
            else -> ApplicantMainActivity::class.java
        }
        val activity = run.start(launcher).get()
        var shown = emptyList<String>()
        var stableSince = System.currentTimeMillis()
        run.await(15_000) {
            val now = AppRun.visibleTexts(activity)
            if (now != shown) { shown = now; stableSince = System.currentTimeMillis() }
            System.currentTimeMillis() - stableSince > 1_500
        }
        shown.forEach { println(it) }
        run.stop()
    }
}
