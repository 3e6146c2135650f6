package com.ixbefen.covid

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickDialogText
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.datedSeed
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.openTab
import com.ixbefen.pf.ui.openLink
import com.ixbefen.pf.ui.shown
import android.widget.EditText
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.time.Duration

/**
 * Answers the document picker the app opened with a document named [name] (a document provider's
 * content uri, as the system picker gives).
 */
fun pickDocument(run: AppRun, activity: Activity, name: String) {
    assertTrue(run.await { shadowOf(activity).peekNextStartedActivityForResult() != null })
    val request = shadowOf(activity).nextStartedActivityForResult
    val uri = DocumentsContract.buildDocumentUri("com.example.documents", name)
    shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream("scan".toByteArray()))
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/** Every text of the shown lists, each scrolled through row by row as a person reads it, and the rest of the screen. */
fun listTexts(activity: Activity): Set<String> {
    val out = LinkedHashSet(AppRun.visibleTexts(activity))
    fun lists(v: View): List<RecyclerView> = if (!v.isShown) emptyList() else
        (if (v is RecyclerView) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
    lists(activity.window.decorView).forEach { list ->
        for (p in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idle()
            out += AppRun.visibleTexts(activity)
        }
    }
    return out
}

/**
 * Waits until the signed-in user's toggles have come from the backend (toggles kept from before
 * may count as loaded earlier) and the app has had a moment to keep them.
 */
private fun awaitSignedInToggles(run: AppRun) {
    run.await { run.backend.requests("GET", "/toggles").any { it.authorization() != null } }
    run.await(1_000) { false }
}

/** Opens the covid form through the app's own "covid" link. */
fun openCovidForm(run: AppRun, activity: Activity) {
    openLink(activity, "covid")
}

@RunWith(RobolectricTestRunner::class)
class CovidFormTest {

    /** Taps item [index] of the list dialog shown last. */
    private fun pickDialogItem(run: AppRun, index: Int) {
        assertTrue(run.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A form never filled opens for filling in; with consent, a
     * vaccination status and an attached document it is sent (the document uploaded first), the
     * student start then clears the green covid toggle and reloads the timetable without its
     * banner, and the form opens filled afterwards.
     */
    @Test
    fun emptyFormFilledAndSent() {
        val run = AppRun(datedSeed("covid-empty"))
        val activity = run.startStudentSignedIn()
        awaitSignedInToggles(run)
        openTab(run, activity, R.id.navigation_timetable)
        run.awaitText(activity, "Матанализ")
        val lessonLoads = run.backend.requests("GET", "/v3/ruz/lessons").size

        openCovidForm(run, activity)
        run.awaitText(activity, "Отправить анкету")
        assertTrue(AppRun.clickText(activity, "Я согласен на передачу данных о вакцинации и перенесённом заболевании"))
        assertTrue(clickRow(run, activity, "Статус вакцинации"))
        pickDialogItem(run, 4)
        assertTrue(clickRow(run, activity, "Прикрепить документ"))
        pickDocument(run, activity, "Справка.pdf")
        run.awaitText(activity, "Справка.pdf")
        assertTrue(AppRun.clickText(activity, "Отправить анкету"))

        assertTrue(run.await { run.backend.requests("PUT", "/covid/form").isNotEmpty() })
        val upload = run.backend.state("uploads").asJsonArray.single().asJsonObject
        assertEquals("Справка.pdf", upload["name"].asString)
        val body = run.backend.requests("PUT", "/covid/form").last().json().asJsonObject
        assertTrue(body["consent"].asBoolean)
        val vaccination = body["vaccination"].asJsonObject
        assertEquals("VACCINATION_STATUS_VACCINATED", vaccination["status"].asString)
        assertEquals(upload["id"].asString, vaccination["document_ids"].asJsonArray.single().asString)

        // The student start clears the green toggle a second after the event and reloads the
        // timetable (without the banner), shown again once the form has closed.
        assertTrue(run.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            run.backend.requests("GET", "/v3/ruz/lessons").size > lessonLoads &&
                AppRun.visibleTexts(activity).let { it.contains("Матанализ") && !it.contains("Анкета заполнена. Спасибо!") }
        })

        openCovidForm(run, activity)
        run.awaitText(activity, "Обновить информацию")
        val filled = listTexts(activity)
        assertTrue(filled.toString(), filled.contains("Вакцинирован"))
        run.stop()
    }

    /**
     * A filled form is shown read-only; "Обновить информацию" edits it, a document is
     * removed, and the sent form keeps no document.
     */
    @Test
    fun filledFormShownThenDocumentRemovedAndSent() {
        val run = AppRun("covid-form")
        val activity = run.startStudentSignedIn()
        openCovidForm(run, activity)

        run.awaitText(activity, "Обновить информацию")
        val shown = listTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Низкий риск", "Очно", "Вакцинирован", "Сертификат.pdf")))
        assertFalse(shown.toString(), shown.contains("Отправить анкету"))

        assertTrue(AppRun.clickText(activity, "Обновить информацию"))
        run.awaitText(activity, "Отправить анкету")
        assertTrue(clickRow(run, activity, "Сертификат.pdf"))
        pickDialogItem(run, 1)
        assertTrue(run.await { !AppRun.visibleTexts(activity).contains("Сертификат.pdf") })
        assertTrue(AppRun.clickText(activity, "Отправить анкету"))

        assertTrue(run.await { run.backend.requests("PUT", "/covid/form").isNotEmpty() })
        val vaccination = run.backend.requests("PUT", "/covid/form").last().json().asJsonObject["vaccination"].asJsonObject
        assertEquals("VACCINATION_STATUS_VACCINATED", vaccination["status"].asString)
        assertEquals(0, vaccination["document_ids"]?.asJsonArray?.size() ?: 0)
        run.stop()
    }

    /** A form that can't be sent shows the error sheet, then the form to send again. */
    @Test
    fun sendFailureShowsErrorSheet() {
        val run = AppRun("covid-form")
        val activity = run.startStudentSignedIn()
        openCovidForm(run, activity)
        run.awaitText(activity, "Обновить информацию")
        assertTrue(AppRun.clickText(activity, "Обновить информацию"))
        run.awaitText(activity, "Отправить анкету")

        run.stop()
        assertTrue(AppRun.clickText(activity, "Отправить анкету"))
        assertTrue(run.await(20_000) { dialogTexts().contains("Не получилось") })
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Закрыть"))
        // "Закрыть" leaves the edited form with its send button, to send it again.
        assertTrue(clickDialogText("Закрыть"))
        assertTrue(run.await { dialogTexts().isEmpty() && AppRun.visibleTexts(activity).contains("Отправить анкету") })
        assertTrue(listTexts(activity).toString(), listTexts(activity).contains("Вакцинирован"))
    }

    /** A user the covid registry doesn't know gets "user not found" and sends a helpdesk request. */
    @Test
    fun userNotFoundSendsHelpdeskRequest() {
        val run = AppRun("covid-helpdesk")
        val activity = run.startStudentSignedIn()
        openCovidForm(run, activity)

        val shown = run.awaitText(activity, "Пользователь не найден")
        assertTrue(shown.toString(), shown.contains("Пользователь не найден в реестре"))
        assertTrue(AppRun.clickText(activity, "Написать в поддержку"))
        run.awaitText(activity, "Меня нет в реестре студентов")
        shown<EditText>(activity, R.id.text)!!.setText("Прошу добавить меня")
        assertTrue(AppRun.clickText(activity, "Отправить"))

        assertTrue(run.await { run.backend.requests("POST", "/covidHelpdesk/createRequest").isNotEmpty() })
        val body = run.backend.requests("POST", "/covidHelpdesk/createRequest").last().json().asJsonObject
        assertEquals("t-1", body["type_id"].asString)
        assertEquals("Прошу добавить меня", body["text"].asString)
        assertEquals("ERROR_COVID_USER_NOT_FOUND", body["reason"].asString)
        run.stop()
    }
}
