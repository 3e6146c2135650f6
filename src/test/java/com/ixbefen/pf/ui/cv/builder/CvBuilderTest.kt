/*
 * Exercises the CV wizard and viewer with the "student-cv" seed: creating a CV with a new work
 * entry, editing the desired position, and editing and deleting a work entry. openMyCvs and openCv
 * navigate to the list and the viewer. tapButton presses the wizard's shared R.id.button, and
 * awaitShown polls with settle so transitions finish between tries. lastPut waits for the newest
 * PUT to /cv/cv-1 and returns its body, so tests that change the existing CV read what was saved
 * last.
 */
package com.ixbefen.pf.ui.cv.builder

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The CV builder wizard and the CV viewer's work entries, from the profile's "My CVs". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CvBuilderTest {

    /** Lets the main looper's clock run a frame, so new screens and sheets lay out. */
    private fun settle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun AppRun.openMyCvs(a: Activity) {
        a.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_student_profile
        await { AppRun.clickText(a, "Мои резюме") }
        // The wait on the "Разработчик" row makes callers start from a loaded list.
        awaitText(a, "Разработчик")
    }

    private fun AppRun.openCv(a: Activity) {
        openMyCvs(a)
        await { AppRun.clickText(a, "Разработчик") }
        // "Альфа Софт" is the seeded work entry, waited for so the viewer has loaded.
        awaitText(a, "Альфа Софт")
    }

    /**
     * Throws a NullPointerException if no shown EditText has this id.
     */
    private fun type(a: Activity, id: Int, text: String) = shown<EditText>(a, id)!!.setText(text)

    /**
     * Settling before each try lets the previous screen's transition run, so the button found
     * belongs to the current step.
     */
    private fun AppRun.tapButton(a: Activity) = await { settle(); shown<View>(a, R.id.button)?.performClick() != null }

    /** Waits, letting the screen's fades run, until a shown text contains [text]. */
    private fun AppRun.awaitShown(a: Activity, text: String) =
        await(20_000) { settle(); AppRun.visibleTexts(a).any { it.contains(text) } }

    private fun AppRun.lastPut(): String {
        // The await's result is not checked. If no such PUT arrives, last below throws
        // NoSuchElementException.
        await(20_000) { backend.requests().any { it.method() == "PUT" && it.path().endsWith("/cv/cv-1") } }
        return backend.requests().last { it.method() == "PUT" && it.path().endsWith("/cv/cv-1") }.body()
    }

    @Test
    fun wizardCreatesCvWithNewWorkEntry() {
        val run = AppRun("student-cv")
        val a = run.startStudentSignedIn()
        run.openMyCvs(a)
        run.await { AppRun.clickText(a, "Добавить резюме") }
        run.awaitShown(a, "Шаг 1 из 6")
        // Three taps take the wizard from step 1 to step 4, where the work-experience step begins.
        for (step in 2..4) {
            run.tapButton(a)
            run.awaitShown(a, "Шаг $step из 6")
        }
        // Work experience step: add a place of work on its own screen.
        run.await { shown<View>(a, R.id.add_work_button)?.performClick() != null }
        assertTrue(run.await { settle(); shown<View>(a, R.id.employer_title) != null })
        type(a, R.id.employer_title, "Бета Дата")
        type(a, R.id.position, "Аналитик")
        // The date field opens a picker, which is confirmed with "OK" to accept the date it
        // already shows.
        shown<View>(a, R.id.date_from)!!.performClick()
        run.await { clickDialogText("OK") }
        run.await { AppRun.clickText(a, "Сохранить") }
        // After saving, the wizard is back on its step and must list the new employer.
        assertTrue(run.awaitShown(a, "Бета Дата"))
        run.tapButton(a)
        run.awaitShown(a, "Шаг 5 из 6")
        run.tapButton(a)
        run.awaitShown(a, "Шаг 6 из 6")
        // The same position id is used on the work-entry screen. shown finds the one on screen
        // now, which is the last step's field.
        type(a, R.id.position, "Аналитик данных")
        run.tapButton(a)
        assertTrue(run.await(20_000) { run.backend.requests().any { it.method() == "POST" && it.path().endsWith("/cv") } })
        val body = run.backend.requests().last { it.method() == "POST" && it.path().endsWith("/cv") }.body()
        assertTrue(body, body.contains("Аналитик данных") && body.contains("Бета Дата") && body.contains("anna@edu.example"))
        run.stop()
    }

    @Test
    fun wizardEditOfDesiredPositionReturnsChangedCvToViewer() {
        val run = AppRun("student-cv")
        val a = run.startStudentSignedIn()
        run.openCv(a)
        // The first edit button of the viewer is the desired position's.
        run.await { AppRun.clickText(a, "Изменить") }
        run.await { shown<EditText>(a, R.id.position) != null }
        type(a, R.id.position, "Ведущий разработчик")
        run.tapButton(a)
        // lastPut returns the newest save of cv-1, which must carry the new position.
        val body = run.lastPut()
        assertTrue(body, body.contains("Ведущий разработчик"))
        assertTrue(run.awaitShown(a, "Ведущий разработчик"))
        // The work entry must still be shown, so the edit returned to the whole CV rather than a
        // partial view.
        assertTrue(AppRun.visibleTexts(a).contains("Альфа Софт"))
        run.stop()
    }

    @Test
    fun viewerWorkEntryEditedReturnsToViewerAndIsSaved() {
        val run = AppRun("student-cv")
        val a = run.startStudentSignedIn()
        run.openCv(a)
        // Tapping the work entry opens a dialog whose options include "Изменить" and "Удалить".
        run.await { AppRun.clickText(a, "Альфа Софт") }
        run.await { clickDialogText("Изменить") }
        // Waits until the form holds the entry's own employer, so the entry is loaded before its
        // position is changed.
        run.await(20_000) { shown<EditText>(a, R.id.employer_title)?.text?.toString() == "Альфа Софт" }
        type(a, R.id.position, "Младший разработчик")
        run.await { AppRun.clickText(a, "Сохранить") }
        assertTrue(run.await(20_000) { AppRun.visibleTexts(a).contains("Младший разработчик") })
        assertTrue(AppRun.visibleTexts(a).toString(), AppRun.visibleTexts(a).contains("Желаемая должность"))
        val body = run.lastPut()
        // The old position "Стажёр" must be gone from the body, which shows the entry was replaced
        // and not added.
        assertTrue(body, body.contains("Младший разработчик") && !body.contains("Стажёр"))
        run.stop()
    }

    @Test
    fun viewerWorkEntryDeletedIsSaved() {
        val run = AppRun("student-cv")
        val a = run.startStudentSignedIn()
        run.openCv(a)
        run.await { AppRun.clickText(a, "Альфа Софт") }
        run.await { clickDialogText("Удалить") }
        val body = run.lastPut()
        assertFalse(body, body.contains("Альфа Софт"))
        // Waits for the viewer to drop the entry before the final check.
        run.await { !AppRun.visibleTexts(a).contains("Альфа Софт") }
        assertFalse(AppRun.visibleTexts(a).contains("Альфа Софт"))
        run.stop()
    }
}
