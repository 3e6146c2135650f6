/*
 * Drives the career screens end to end under Robolectric. Each test starts a signed-in run from
 * the "student-career" seed, or from an edited copy of it. It taps through the UI by visible text
 * or view id, then checks both the texts on screen and the requests that the run's backend
 * recorded. The openVacancy extension is the shared way into a vacancy's details, and findEdit
 * reaches the first shown text field for typing. Every test ends with run.stop(), which is reached
 * only when every assertion before it has passed.
 */
package com.ixbefen.pf.ui.career

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.clickMenuItem
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CareerTest {

    /** From the explore tab, taps the vacancy card and waits for its details (their title on the bar). */
    private fun AppRun.openVacancy(a: Activity, title: String) {
        // The tap is retried inside await because the card may not be laid out yet. The assertion
        // then requires the newest VacancyDetailsFragment to carry the same toolbar title, so an
        // older details screen further down the stack does not count.
        await { AppRun.clickText(a, title) }
        assertTrue(await {
            (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VacancyDetailsFragment>().lastOrNull()?.toolbar?.title == title
        })
    }

    @Test
    fun vacanciesPagerListsAllAndFavourites() {
        val run = AppRun("student-career")
        val a = run.startStudentSignedIn()
        run.awaitText(a, "Вакансии")
        // "Показать все" opens the full list. Waiting for "Аналитик данных" afterwards makes sure
        // the list has loaded before its texts are read.
        run.await { AppRun.clickText(a, "Показать все") }
        val texts = run.awaitText(a, "Аналитик данных")
        assertTrue(texts.toString(), texts.containsAll(listOf("Стажёр-разработчик", "Аналитик данных")))
        // Only the request is checked: the favourites tab must ask /career/vacancies again with a
        // JSON body whose text mentions "favourite". What the tab then shows is not asserted.
        AppRun.clickText(a, "Избранное")
        assertTrue(run.await {
            run.backend.requests().any { it.path().endsWith("/career/vacancies") && it.json().toString().contains("favourite") }
        })
        run.stop()
    }

    @Test
    fun searchScreenSendsQueryAndShowsMatches() {
        val run = AppRun("student-career")
        val a = run.startStudentSignedIn()
        run.awaitText(a, "Вакансии")
        run.await { AppRun.clickText(a, "Показать все") }
        run.awaitText(a, "Аналитик данных")
        // The search bar is tapped first so that its field appears. The next await waits until
        // findEdit returns a focusable field, because setting text any earlier would hit no field
        // or one that is not ready.
        run.await { shown<com.ixbefen.core.ui.widgets.InlineSearchBar>(a, R.id.search_bar)?.performClick() != null }
        run.await { findEdit(a)?.isFocusable == true }
        findEdit(a)!!.setText("Аналитик")
        assertTrue(run.await {
            // The query must go out as the search parameter of /career/vacancies. The list is then
            // expected to keep "Аналитик данных" and drop "Стажёр-разработчик".
            run.backend.requests().any { it.path().endsWith("/career/vacancies") && it.query()["search"] == "Аналитик" }
        })
        val texts = run.awaitText(a, "Аналитик данных")
        assertTrue(texts.toString(), texts.contains("Аналитик данных") && !texts.contains("Стажёр-разработчик"))
        run.stop()
    }

    @Test
    fun vacancyDetailsFavouriteIsSentToBackend() {
        val run = AppRun("student-career")
        val a = run.startStudentSignedIn()
        run.openVacancy(a, "Стажёр-разработчик")
        assertTrue(AppRun.visibleTexts(a).toString(), AppRun.visibleTexts(a).contains("Альфа Софт"))
        run.await { clickMenuItem(a, R.id.favourite) }
        assertTrue(run.await {
            // The favourite toggle for vacancy v-1 must reach the backend as a PUT to that
            // vacancy's own favourite path.
            run.backend.requests().any { it.method() == "PUT" && it.path().endsWith("/career/vacancies/v-1/favourite") }
        })
        run.stop()
    }

    @Test
    fun employerRowOpensEmployerPageWithItsVacancies() {
        val run = AppRun("student-career")
        val a = run.startStudentSignedIn()
        run.openVacancy(a, "Стажёр-разработчик")
        run.await { AppRun.clickText(a, "Альфа Софт") }
        val texts = run.awaitText(a, "Компания «Альфа Софт»")
        assertTrue(texts.toString(), texts.contains("Компания «Альфа Софт»"))
        // This check does not wait, because the company page has already shown its title. The
        // request for company c-1 is therefore expected to be recorded by now.
        assertTrue(run.backend.requests().any { it.path().endsWith("/career/companies/c-1") })
        run.stop()
    }

    @Test
    fun applyWithLetterAndCvSendsRequest() {
        val run = AppRun("student-career")
        val a = run.startStudentSignedIn()
        run.openVacancy(a, "Стажёр-разработчик")
        // The apply button is found by id, not by text, because its label depends on the signed-in
        // role, as the last test shows.
        run.await { shown<android.view.View>(a, R.id.applyBtn)?.performClick() != null }
        run.awaitText(a, "Прикрепить резюме")
        findEdit(a)?.setText("Хочу у вас работать")
        // Opening the CV picker is retried as a whole. A tap that brings no dialog listing the
        // "Разработчик" CV within 2 seconds makes the inner await false, so the outer await taps
        // again.
        assertTrue(run.await { AppRun.clickText(a, "Прикрепить резюме") && run.await(2_000) { dialogTexts().contains("Разработчик") } })
        clickDialogText("Разработчик")
        run.await { AppRun.clickText(a, "Отправить отклик") }
        // The newest matching request is taken below in case more than one application request was
        // recorded.
        val sent = run.await { run.backend.requests().any { it.path().endsWith("/career/requests") } }
        val req = run.backend.requests().lastOrNull { it.path().endsWith("/career/requests") }
        assertTrue(sent)
        // The body must carry both the picked CV's id, cv-1, and the letter typed into the form.
        assertTrue(req!!.body(), req.body().contains("cv-1") && req.body().contains("Хочу у вас работать"))
        run.stop()
    }

    /** A signed-in person who isn't a student gets the vacancy's contacts from the button, not the application form. */
    @Test
    fun contactsButtonShowsContactsToNonStudents() {
        // The seed is copied to a temp file with each quoted "STUDENT" replaced by "STAFF", so the
        // same data signs in a person of another role. deleteOnExit removes the copy when the JVM
        // ends.
        val seed = File.createTempFile("career-staff", ".json").apply { deleteOnExit() }
        seed.writeText(AppRun.seedFile("student-career").readText().replace("\"STUDENT\"", "\"STAFF\""))
        val run = AppRun(seed.path)
        val a = run.startStudentSignedIn()
        run.openVacancy(a, "Стажёр-разработчик")
        // This read does not wait, because openVacancy has already waited for the details screen.
        val button = shown<android.widget.TextView>(a, R.id.applyBtn)!!
        assertEquals("Контакты", button.text.toString())
        button.performClick()
        assertTrue(run.await { AppRun.visibleTexts(a).contains("hr@company.example") })
        // assertFalse over await(2_000) requires that the application form's text did not show at
        // any point during the two seconds.
        assertFalse(run.await(2_000) { AppRun.visibleTexts(a).contains("Прикрепить резюме") })
        run.stop()
    }

    /**
     * Searches depth-first from the window's decor view and returns the first EditText it meets,
     * or null if there is none. A subtree whose root is not shown is skipped whole, so a field on
     * a hidden screen is never picked.
     */
    private fun findEdit(a: Activity): EditText? {
        fun find(v: android.view.View): EditText? {
            if (!v.isShown) return null
            if (v is EditText) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(a.window.decorView)
    }
}
