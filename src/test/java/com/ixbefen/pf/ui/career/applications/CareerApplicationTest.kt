/*
 * Covers the two ways of attaching a CV from the picker sheet: a PDF returned by the system
 * chooser, and a CV built on the spot with the six-step wizard. Both tests start with
 * openApplication, which leaves the picker open with the "Разработчик" CV listed and a letter
 * already typed. Both then look for that letter and the CV in the request the backend recorded.
 * settle advances the main looper's clock between polls so that timed fades and layouts can
 * finish.
 */
package com.ixbefen.pf.ui.career.applications

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream

/** Applying for a vacancy with a CV file or a CV made on the way, through the CV picker sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CareerApplicationTest {

    /** Explore → the vacancy card → its apply button → the application form with a letter typed. */
    private fun AppRun.openApplication(a: Activity) {
        await { AppRun.clickText(a, "Стажёр-разработчик") }
        assertTrue(await {
            (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VacancyDetailsFragment>().lastOrNull()?.toolbar?.title == "Стажёр-разработчик"
        })
        await { shown<View>(a, R.id.applyBtn)?.performClick() != null }
        awaitText(a, "Прикрепить резюме")
        // The letter is typed before the picker opens, and both tests expect it in the sent body,
        // so the form has to keep it while the sheet is shown.
        firstEdit(a.window.decorView)!!.setText("Хочу у вас работать")
        assertTrue(await { AppRun.clickText(a, "Прикрепить резюме") && await(2_000) { dialogTexts().contains("Разработчик") } })
    }

    /**
     * idleFor moves the looper clock forward 100 ms and runs tasks posted with delays up to then.
     * Plain idle would run only the tasks that are already due.
     */
    private fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /** Waits, letting the screen's fades run, until a shown text contains [text]. */
    private fun AppRun.awaitShown(a: Activity, text: String) =
        await(20_000) { settle(); AppRun.visibleTexts(a).any { it.contains(text) } }

    /**
     * Searches depth-first for the first shown EditText under v and returns null if there is none.
     * Subtrees that are not shown are skipped.
     */
    private fun firstEdit(v: View): EditText? {
        if (!v.isShown) return null
        if (v is EditText) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) firstEdit(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun applyWithPdfPickedFromFilesUploadsIt() {
        val run = AppRun("student-career")
        val a = run.startStudentSignedIn()
        run.openApplication(a)
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Разработчик", "Загрузить PDF", "Добавить резюме")))
        clickDialogText("Загрузить PDF")
        // Robolectric records the chooser intent instead of starting it. peek waits for it without
        // taking it from the queue, and the next line takes it off.
        run.await { shadowOf(a).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // The content resolver is given a stream for this uri before the result is delivered, so
        // the app reads bytes that begin with the PDF header. The test then waits for
        // "cv-anna.pdf" to show.
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/cv-anna.pdf")
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF-1.4 резюме".toByteArray()))
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        run.awaitText(a, "cv-anna.pdf")
        run.await { AppRun.clickText(a, "Отправить отклик") }
        // The upload is recognised by a multipart content type on any /career path, not by a fixed
        // endpoint. Its body must contain the PDF bytes, the letter and the vacancy id v-1.
        assertTrue(run.await(20_000) { run.backend.requests().any { it.path().startsWith("/career") && it.contentType().orEmpty().startsWith("multipart/") } })
        val sent = run.backend.requests().last { it.path().startsWith("/career") && it.contentType().orEmpty().startsWith("multipart/") }
        assertTrue(sent.body(), sent.body().contains("%PDF-1.4") && sent.body().contains("Хочу у вас работать") && sent.body().contains("v-1"))
        run.stop()
    }

    @Test
    fun cvCreatedFromApplyScreenIsAttachedToApplication() {
        val run = AppRun("student-career")
        val a = run.startStudentSignedIn()
        run.openApplication(a)
        clickDialogText("Добавить резюме")
        run.awaitShown(a, "Шаг 1 из 6")
        // The five taps for steps 2 through 6 each wait for "Шаг N из 6", so when the loop ends
        // the last step is on screen.
        for (step in 2..6) {
            run.await { settle(); shown<View>(a, R.id.button)?.performClick() != null }
            run.awaitShown(a, "Шаг $step из 6")
        }
        // The title typed here is used below to find the new CV among the backend's stored cvs.
        shown<EditText>(a, R.id.position)!!.setText("Тестировщик")
        shown<View>(a, R.id.button)!!.performClick()
        assertTrue(run.await(20_000) { run.backend.requests().any { it.method() == "POST" && it.path().endsWith("/cv") } })
        // The new CV's id is read from the backend's state, not from a response, by matching the
        // title. first throws if no stored CV has that title.
        val created = run.backend.state("cvs").asJsonArray.map { it.asJsonObject }
            .first { it.get("title")?.asString == "Тестировщик" }.get("_id").asString
        run.awaitShown(a, "Тестировщик")
        run.await { AppRun.clickText(a, "Отправить отклик") }
        assertTrue(run.await(20_000) { run.backend.requests().any { it.method() == "PUT" && it.path().endsWith("/career/requests") } })
        val body = run.backend.requests().last { it.path().endsWith("/career/requests") }.body()
        // The application must carry the id of the CV just created, which shows the new CV was
        // attached rather than the seeded one.
        assertTrue(body, body.contains(created) && body.contains("Хочу у вас работать"))
        run.stop()
    }
}
