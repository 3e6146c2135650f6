package com.ixbefen.pf.ui.projects

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickMenuItem
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.dialogTexts
import com.ixbefen.pf.ui.openLink
import com.ixbefen.pf.ui.openTab
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerFragment
import com.ixbefen.pf.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ProjectsTest {

    // Made in the test itself, so it points the app of that test (not the one before) at its backend.
    private val run by lazy { AppRun("projects-fair") }

    @After
    fun stop() = run.stop()

    private val bot = "Чат-бот для приёмной комиссии"
    private val research = "Исследование рынка труда"
    private val service = "Волонтёрский сервис"

    /** Signed in, the app's projects link: the projects pager on its "all" tab. */
    private fun openAllProjects(): Activity {
        val a = run.startStudentSignedIn()
        openLink(a, "projects?page=all")
        assertTrue(screen(a), await { shows(a, service) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the pager turns to its page a moment later
        assertTrue(screen(a), await { shows(a, bot) && shows(a, service) })
        return a
    }

    /** The pager's search bar opens the search screen; the typed text goes to the backend and narrows the list. */
    @Test
    fun searchByText() {
        val a = openAllProjects()
        shown<InlineSearchBar>(a, R.id.search_bar)!!.performClick()
        assertTrue(screen(a), await { shown<View>(a, R.id.filter_fab) == null })
        shown<InlineSearchBar>(a, R.id.search_bar)!!.setText("бот")

        assertTrue(screen(a), await { shows(a, bot) && !shows(a, research) && !shows(a, service) })
        assertTrue(run.backend.requests().any { it.path().endsWith("/pf/projects") && it.query()["search"] == "бот" })

        a.onBackPressed() // the search bar slides out, then the pager is back
        assertTrue(screen(a), await { shown<View>(a, R.id.filter_fab) != null })
    }

    /** The filter sheet: a sort and a program picked in its programs picker go to the backend; the list narrows and reorders. */
    @Test
    fun filterSheetNarrowsByProgramAndSorts() {
        val a = openAllProjects()
        assertTrue(texts(a).indexOf(bot) < texts(a).indexOf(research)) // by deadline: 15 before 20 January

        shown<View>(a, R.id.filter_fab)!!.performClick()
        assertTrue(screen(a), await { clickOnTop(a, "Поиск") })
        assertTrue(screen(a), await { clickOnTop(a, "Прикладная математика") })
        assertTrue(clickOnTop(a, "Применить")) // the picker
        assertTrue(screen(a), await { showingDialogs().size == 1 && texts(a).contains("Прикладная математика") })
        assertTrue(clickOnTop(a, "Применить")) // the filter sheet
        assertTrue(screen(a), await { !shows(a, service) && shows(a, bot) && shows(a, research) })

        shown<View>(a, R.id.filter_fab)!!.performClick()
        assertTrue(screen(a), await { clickOnTop(a, "Сортировка") })
        assertTrue(screen(a), await { clickOnTop(a, "Больше кредитов") })
        assertTrue(screen(a), await { showingDialogs().size == 1 })
        assertTrue(clickOnTop(a, "Применить"))
        assertTrue(screen(a), await { showingDialogs().isEmpty() && texts(a).indexOf(research) in 0 until texts(a).indexOf(bot) }) // 5 credits before 3
        assertTrue(!shows(a, service))
        val list = run.backend.requests().last { it.path().endsWith("/pf/projects") }
        assertEquals("creditsDesc", list.query()["sort"])
        assertEquals(list.body(), "[11]", list.json().asJsonObject.get("program_ids").toString())
        assertTrue(run.backend.requests().any { it.method() == "POST" && it.path().endsWith("/pf/programs") })
    }

    /** Project details (its programs row opens the programs list): the favourite menu item marks it on the backend and it shows in the faves tab. */
    @Test
    fun favouriteShowsInFavesTab() {
        val a = openAllProjects()
        assertTrue(clickRow(run, a, research))
        assertTrue(screen(a), await { shows(a, "Опрос выпускников") })
        assertTrue(shows(a, "Экономика (+1)"))
        assertTrue(AppRun.clickText(a, "Рекомендуемые программы"))
        assertTrue(await { dialogTexts().contains("Прикладная математика") })
        ShadowDialog.getLatestDialog().cancel()

        assertTrue(await { clickMenuItem(a, R.id.favourite) })
        assertTrue(await { run.backend.requests().any { it.method() == "POST" && it.path().endsWith("/pf/projects/2/favourite") } })

        a.onBackPressed()
        assertTrue(await { AppRun.clickText(a, "Избранное") })
        assertTrue(screen(a), await {
            run.backend.requests().any { it.path().endsWith("/pf/projects") && it.json().asJsonObject.get("favourite")?.asBoolean == true } &&
                shows(a, research) && !shows(a, bot)
        })
    }

    /** Details → apply: motivation and a picked PDF are posted; the project shows as applied and is listed in the applications' projects tab. */
    @Test
    fun applicationWithPdfIsSentAndListed() {
        val a = openAllProjects()
        assertTrue(clickRow(run, a, bot))
        assertTrue(screen(a), await { shows(a, "Бот отвечает абитуриентам") })
        assertTrue(screen(a), await { shown<View>(a, R.id.fab)?.performClick() == true })
        assertTrue(screen(a), await { shows(a, "Прикрепить резюме") })
        (findFirst(a) { it is EditText } as EditText).setText("Хочу научиться делать ботов")

        assertTrue(clickRow(run, a, "Прикрепить резюме"))
        val pdf = Uri.parse("content://com.android.providers.downloads.documents/document/cv.pdf")
        shadowOf(a.contentResolver).registerInputStream(pdf, "%PDF-1.4 резюме".byteInputStream())
        val pick = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(pdf))
        assertTrue(screen(a), await { shows(a, "cv.pdf") })
        (findFirst(a) { it is CheckBox } as CheckBox).performClick()
        assertTrue(await { findFirst(a) { it is TextView && it.text.toString() == "Отправить заявку" && it.isEnabled } != null })
        assertTrue(clickRow(run, a, "Отправить заявку"))

        assertTrue(screen(a), await { shows(a, "Заявка ожидает рассмотрения") })
        val sent = run.backend.requests().last { it.method() == "POST" && it.path().endsWith("/pf/requests") }
        assertTrue(sent.body(), sent.body().contains("Хочу научиться делать ботов") && sent.body().contains("%PDF-1.4"))

        // What the "my applications" row of the profile list does (ProfileAdapter); the student launcher's profile has no such row.
        MyApplicationsPagerFragment.Builder().go(a as BaseActivity)
        assertTrue(screen(a), await { AppRun.clickText(a, "Проекты") })
        assertTrue(screen(a), await { shows(a, bot) })
    }

    /** Details → apply with motivation and consent but no CV: the app asks for a CV, keeps the form and sends nothing. */
    @Test
    fun applicationWithoutCvAsksForOne() {
        val a = openAllProjects()
        assertTrue(clickRow(run, a, bot))
        assertTrue(screen(a), await { shown<View>(a, R.id.fab)?.performClick() == true })
        assertTrue(screen(a), await { shows(a, "Прикрепить резюме") })
        (findFirst(a) { it is EditText } as EditText).setText("Хочу научиться делать ботов")
        (findFirst(a) { it is CheckBox } as CheckBox).performClick()
        assertTrue(await { findFirst(a) { it is TextView && it.text.toString() == "Отправить заявку" && it.isEnabled } != null })
        assertTrue(clickRow(run, a, "Отправить заявку"))

        assertTrue(screen(a), await { ShadowToast.getTextOfLatestToast() == "Для этого проекта нужно резюме" && shows(a, "Прикрепить резюме") })
        assertTrue(run.backend.requests().none { it.method() == "POST" && it.path().endsWith("/pf/requests") })
    }

    /** Profile → project activity → "more": my projects sum the credits of the user's projects against the plan. */
    @Test
    fun myProjectsSumCredits() {
        val a = run.startStudentSignedIn()
        openTab(run, a, R.id.navigation_student_profile)
        assertTrue(screen(a), await { AppRun.clickText(a, "Подробнее") }) // beside "Проектная деятельность"
        assertTrue(screen(a), await { shows(a, "Максимум кредитов за проекты: 2") })
        assertTrue(screen(a), shows(a, "7 кредит") && shows(a, "из 10 нужных"))
        assertTrue(shows(a, research) && shows(a, service) && !shows(a, bot))
    }

    /** Waits for [done] while the screen's clock runs on (sheets, list changes and their animations settle as for a person). */
    private fun await(done: () -> Boolean) = run.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun showingDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()

    /** The texts of the activity and of the dialogs shown over it, topmost first. */
    private fun texts(a: Activity): List<String> =
        showingDialogs().flatMap { d -> textsOf(d.window!!.decorView) } + AppRun.visibleTexts(a)

    private fun shows(a: Activity, text: String) = texts(a).any { it.contains(text) }

    private fun screen(a: Activity) = texts(a).toString()

    private fun textsOf(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun findFirst(a: Activity, match: (View) -> Boolean): View? =
        (showingDialogs().map { it.window!!.decorView } + a.window.decorView).firstNotNullOfOrNull { find(it, match) }

    /** A tap: on the clickable view holding [v], or on the row of a dialog's choice list. */
    private fun tap(v: View) {
        (v.parent as? AbsListView)?.let { it.performItemClick(v, it.getPositionForView(v), 0); return }
        var clickable: View? = v
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        (clickable ?: v).performClick()
    }

    /** Taps [text] on the topmost sheet or dialog that shows it, else on the activity. */
    private fun clickOnTop(a: Activity, text: String): Boolean =
        findFirst(a) { it is TextView && it.text.toString() == text }?.also { tap(it) } != null
}
