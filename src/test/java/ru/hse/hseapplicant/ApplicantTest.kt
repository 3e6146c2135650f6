/*
 * Drives the applicant app end to end under Robolectric. Each test builds an AppRun from a named
 * seed, starts ApplicantMainActivity and then works only through visible views, dialogs and
 * toasts, checking both the screen and the requests the backend recorded. The helpers share the
 * lateinit run and activity that launch sets, so every test calls launch first, and stop after
 * each test depends on it. The lookups poll through run.await because screens load asynchronously,
 * while shown walks only the visible view tree so that views on hidden tab stacks are never found.
 * pick and signIn build on these helpers to drive the multi-choice sheet and the login form.
 */
package ru.hse.hseapplicant

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.pf.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The applicant part as a school-leaver uses it: the launcher, its three tabs and the screens they
 * open, against the stand-in backend's abitur endpoints.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ApplicantTest {

    private lateinit var run: AppRun
    /**
     * Read by every helper; restartWithoutBackendKeepsTheUser reassigns it after a second start so
     * the helpers look at the new screen.
     */
    private lateinit var activity: ApplicantMainActivity

    /**
     * Any seed name from the backend fixtures works; a different seed gives different texts and
     * responses for the same screens.
     */
    private fun launch(seed: String): ApplicantMainActivity {
        run = AppRun(seed)
        activity = run.start(ApplicantMainActivity::class.java).get()
        // The home stack opens once the credentials are loaded; tabs are used after that.
        assertTrue(run.await { texts().contains("Абитуриенту") })
        return activity
    }

    /**
     * JUnit runs this even when the test fails, so the backend and the app are shut down after
     * every test.
     */
    @After
    fun stop() = run.stop()

    /**
     * A fresh snapshot on each call, so a value kept in a local (like feed) does not change when
     * the screen does.
     */
    private fun texts() = AppRun.visibleTexts(activity)

    /**
     * Returns false instead of failing when the wait runs out, which is why callers wrap it in
     * assertTrue; the text must match a whole view text exactly.
     */
    private fun shows(text: String) = run.await { texts().any { it == text } }

    /**
     * Retries the click until clickText reports a hit, so rows that are still loading can be
     * tapped; on timeout the message lists what was visible.
     */
    private fun tap(text: String) = assertTrue("no \"$text\" in ${texts()}", run.await { AppRun.clickText(activity, text) })

    /**
     * Setting selectedItemId goes through the same listener as a user tap on the bar.
     */
    private fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = id
        // The condition is never true, so this is a fixed 300 ms pause that lets the tab's
        // fragment settle before the next lookup.
        run.await(300) { false }
    }

    /**
     * Trailing slashes are trimmed so that "/abitur/programs/" and "/abitur/programs" count as the
     * same path; the method must match exactly.
     */
    private fun requests(method: String, path: String) =
        run.backend.requests().filter { it.method() == method && it.path().trimEnd('/') == path }

    /** The first shown view with [id] on the top screen. */
    private fun <V : View> shown(id: Int, root: View = activity.window.decorView): V? {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped and a view with the same id in a hidden tab stack is never returned.
        if (!root.isShown) return null
        // The cast is unchecked: asking for the wrong V only fails where the caller uses the
        // result.
        if (root.id == id) @Suppress("UNCHECKED_CAST") return root as V
        // Depth-first in child order, so the first match wins; with a list of rows this is the top
        // visible row.
        if (root is ViewGroup) for (i in 0 until root.childCount) shown<V>(id, root.getChildAt(i))?.let { return it }
        return null
    }

    private fun toolbar() = shown<Toolbar>(R.id.toolbar)!!

    /** Ticks [items] in the open multi-choice sheet and applies them. */
    private fun pick(vararg items: String) {
        run.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet is searched through the dialog's own window, since it is not part of the
        // activity's view tree.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        fun click(text: String) {
            fun find(v: View): View? = when {
                // Only an exact whole-text match counts, so "Бакалавриат" does not match
                // "Бакалавриат и Магистратура".
                v is TextView && v.text.toString() == text -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var view = find(sheet) ?: error("no \"$text\" in the sheet")
            // Labels in a row are often not clickable themselves, so the search climbs to the
            // nearest clickable ancestor that holds the listener.
            while (!view.isClickable) view = view.parent as View
            view.performClick()
            // A 200 ms pause lets each toggle be handled before the next click.
            run.await(200) { false }
        }
        items.forEach { click(it) }
        // The apply label comes from the common module's resources, so it follows that string's
        // text rather than a literal.
        click(activity.getString(com.ixbefen.common.R.string.multichoice_apply_common))
    }

    /** Signs in through the profile tab's own login screen. */
    private fun signIn(password: String = "secret") {
        // The form is filled but the result is not awaited; each caller checks the outcome itself,
        // as the wrong-password test does with the toast.
        tab(R.id.navigation_profile)
        tap("Войти")
        assertTrue(run.await { shown<EditText>(R.id.username_edit_text) != null })
        shown<EditText>(R.id.username_edit_text)!!.setText("anna")
        shown<EditText>(R.id.password_edit_text)!!.setText(password)
        shown<View>(R.id.login_button)!!.performClick()
    }

    @Test
    fun shellHasThreeStacksAndHidesTheBarWithTheKeyboard() {
        launch("applicant-shell")
        assertTrue(shows("Абитуриенту"))
        // Opening a program here and coming back later checks that each tab keeps its own back
        // stack.
        tab(R.id.navigation_programs)
        tap("Прикладная математика")
        assertTrue(shows("Факультет компьютерных наук"))
        tab(R.id.navigation_profile)
        assertTrue(shows("Войти"))
        tab(R.id.navigation_home)
        assertTrue(shows("Абитуриенту"))
        assertFalse(texts().contains("Войти"))
        tab(R.id.navigation_programs)
        // The programs tab comes back on the opened program rather than on the list.
        assertTrue(shows("Факультет компьютерных наук"))

        val bar = activity.findViewById<View>(R.id.navView)
        // Robolectric's window never shrinks, so the activity's own layout check would report the
        // keyboard hidden again at the next layout: the bar is read right after the event.
        activity.keyboardInterceptor.onKeyboardStateChanged(true)
        // Read at once, before any layout pass can report the keyboard as hidden.
        assertEquals(View.GONE, bar.visibility)
        activity.keyboardInterceptor.onKeyboardStateChanged(false)
        assertTrue(run.await(2_000) { bar.visibility == View.VISIBLE })
    }

    @Test
    fun homeFeedShowsInfoDegreeGroupsEventsAndNews() {
        launch("applicant-home")
        assertTrue(shows("Открыт приём документов"))
        val feed = texts()
        listOf("Дни открытых дверей", "Бакалавриат", "Магистратура", "Математика и механика",
            "Информатика и техника", "Показать все программы", "Лекция о данных").forEach {
            assertTrue("$it in $feed", feed.contains(it))
        }
        // Only the default degree's groups show at first; this group appears once "Магистратура"
        // is chosen.
        assertFalse(feed.contains("Экономика и управление"))

        tap("Магистратура")
        assertTrue(shows("Экономика и управление"))
        assertFalse(texts().contains("Математика и механика"))
    }

    @Test
    fun classificationsPagerShowsOneTabPerDegreeAndOpensPrograms() {
        launch("applicant-classifications")
        tap("Показать все программы")
        assertTrue(shows("Направления"))
        assertTrue(texts().containsAll(listOf("Бакалавриат", "Магистратура", "Математика и механика")))

        tap("Магистратура")
        assertTrue(shows("Экономика и управление"))
        tap("Экономика и управление")
        assertTrue(run.await { requests("POST", "/abitur/programs").isNotEmpty() })
        // The group's code from the seed is sent in the body of the programs query.
        assertTrue(requests("POST", "/abitur/programs").last().body().contains("38.00.00"))
    }

    @Test
    fun eventsListShowsAllEvents() {
        launch("applicant-events")
        tap("Все")
        assertTrue(shows("Мероприятия"))
        assertTrue(run.await { toolbar().title == "Мероприятия" && texts().contains("Олимпиада по математике") })
        assertTrue(texts().contains("Лекция о данных"))
        // The count is exact, so any extra load of the events would fail here.
        assertEquals(2, requests("POST", "/abitur/events").size)
    }

    @Test
    fun newsListShowsAllNews() {
        launch("applicant-news")
        tap("Все")
        assertTrue(run.await { toolbar().title == "Новости" && texts().contains("Новые магистерские программы") })
        assertTrue(texts().contains("Открыт приём документов"))
    }

    @Test
    fun programsCatalogueSearchesFiltersAndFaves() {
        launch("applicant-programs")
        tab(R.id.navigation_programs)
        assertTrue(shows("Анализ данных"))
        assertTrue(texts().containsAll(listOf("Прикладная математика", "Бакалавриат", "Очная", "Москва", "4 года", "RUS")))

        val search = shown<EditText>(R.id.search_edit_text)!!
        search.setText("данных")
        // Simulates the keyboard's search key; the text goes out as the "search" query parameter,
        // while the filters go in the body.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(run.await { !texts().contains("Прикладная математика") })
        assertTrue(texts().contains("Анализ данных"))
        assertEquals("данных", requests("POST", "/abitur/programs").last().query()["search"])

        // Clearing the search first means the degree filter is checked against the full list.
        search.setText("")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shows("Прикладная математика"))
        // Runs the toolbar item as if it were tapped.
        toolbar().menu.performIdentifierAction(R.id.filters, 0)
        shown<View>(R.id.degree_spinner)!!.performClick()
        pick("Бакалавриат")
        assertTrue(run.await { !texts().contains("Анализ данных") })
        assertTrue(requests("POST", "/abitur/programs").last().body().contains("DEGREE_BACHELOR"))

        // The first visible row's button is tapped twice: once to add (PUT), once to remove
        // (DELETE), and each tap must send exactly one request.
        shown<View>(R.id.fave_button)!!.performClick()
        assertTrue(run.await { requests("PUT", "/abitur/programs/p-1/fav").size == 1 })
        assertTrue(run.await { ShadowToast.getTextOfLatestToast() == "Программа добавлена в избранное" })
        shown<View>(R.id.fave_button)!!.performClick()
        assertTrue(run.await { requests("DELETE", "/abitur/programs/p-1/fav").size == 1 })
    }

    @Test
    fun programDetailsShowAndOpenTheProgramsEventsAndNews() {
        launch("applicant-detail")
        tab(R.id.navigation_programs)
        tap("Прикладная математика")
        assertTrue(shows("Факультет компьютерных наук"))
        assertTrue(texts().containsAll(listOf("Бакалавриат", "Очная", "Москва", "4 года", "Математика и механика")))
        assertTrue(requests("GET", "/abitur/programs/p-1").isNotEmpty())

        tap("Мероприятия")
        assertTrue(shows("День открытых дверей ФКН"))
        // Only the events tied to this program are listed.
        assertFalse(texts().contains("Лекция об экономике"))
        activity.onBackPressed()
        tap("Новости")
        assertTrue(shows("Открыт приём на математику"))
        assertFalse(texts().contains("Новости экономики"))
    }

    @Test
    fun programFaveAsksAGuestToLogInAndSendsItOnceSignedIn() {
        launch("applicant-account")
        tab(R.id.navigation_programs)
        tap("Прикладная математика")
        assertTrue(shows("Факультет компьютерных наук"))
        // A guest's tap leads to the login screen instead of a request.
        toolbar().menu.performIdentifierAction(R.id.fave, 0)
        assertTrue(shows("Вход в аккаунт"))
        shown<EditText>(R.id.username_edit_text)!!.setText("anna")
        shown<EditText>(R.id.password_edit_text)!!.setText("secret")
        shown<View>(R.id.login_button)!!.performClick()
        assertTrue(run.await { toolbar().title == "Прикладная математика" })
        // Signing in returns to the program, but the fave is not sent on its own; a second tap is
        // needed.
        assertTrue(requests("PUT", "/abitur/programs/p-1/fav").isEmpty())

        toolbar().menu.performIdentifierAction(R.id.fave, 0)
        assertTrue(run.await { requests("PUT", "/abitur/programs/p-1/fav").size == 1 })
    }

    @Test
    fun favouriteProgramsListAndRemoval() {
        launch("applicant-account")
        signIn()
        tap("Избранные программы")
        assertTrue(shows("Анализ данных"))
        assertFalse(texts().contains("Прикладная математика"))

        shown<View>(R.id.fave_button)!!.performClick()
        assertTrue(run.await { requests("DELETE", "/abitur/programs/p-2/fav").size == 1 })
        assertTrue(run.await { !texts().contains("Анализ данных") })
        // Removing the last favourite leaves the empty-list hint.
        assertTrue(shows("Добавляйте программы в избранное, чтобы они появились здесь"))
    }

    @Test
    fun preferencesShowTheSavedChoicesAndSaveTheEdited() {
        launch("applicant-account")
        signIn()
        tap("Мои предпочтения")
        // Waits until the saved preferences are loaded; a field with nothing saved shows "Не
        // выбрано".
        assertTrue(run.await { shown<TextView>(R.id.degree_spinner)?.text == "Бакалавриат" })
        assertEquals("Москва", shown<TextView>(R.id.campus_spinner)!!.text)
        assertEquals("Не выбрано", shown<TextView>(R.id.language_spinner)!!.text)

        shown<View>(R.id.degree_spinner)!!.performClick()
        pick("Магистратура")
        // Several choices are joined with "и" in the spinner text.
        assertEquals("Бакалавриат и Магистратура", shown<TextView>(R.id.degree_spinner)!!.text)
        toolbar().menu.performIdentifierAction(R.id.save, 0)
        assertTrue(run.await { requests("POST", "/abitur/user/preferences").isNotEmpty() })
        val saved = requests("POST", "/abitur/user/preferences").last().json().asJsonObject
        // The saved degrees keep the order of the list, not the order they were ticked.
        assertEquals(listOf("DEGREE_BACHELOR", "DEGREE_MASTER"), saved.getAsJsonArray("degree").map { it.asString })
        // Saving goes back to the account screen.
        assertTrue(shows("Избранные программы"))
    }

    /** Taps "next" on a step the backend refuses: the error shows and the wizard stays on [step]. */
    private fun nextRefused(step: String) {
        // Counting toasts beforehand keeps an older toast from satisfying the check.
        val toasts = ShadowToast.shownToastCount()
        shown<View>(R.id.next_button)!!.performClick()
        assertTrue(run.await { ShadowToast.shownToastCount() > toasts })
        assertEquals("Не удалось отправить данные", ShadowToast.getTextOfLatestToast())
        assertTrue(shows(step))
    }

    /** The code the backend sent (read as the user reads the SMS or the mail). */
    private fun sentCode(field: String) = run.backend.state("applicantRegistration")!!.asJsonObject[field].asString

    @Test
    fun registrationGoesThroughAllStepsAndKeepsARefusedOne() {
        launch("applicant-registration")
        tab(R.id.navigation_profile)
        tap("Регистрация")
        assertTrue(shows("Шаг 1 из 4"))

        shown<View>(R.id.next_button)!!.performClick()
        run.await(300) { false }
        // An empty first step is stopped in the app and never reaches the backend.
        assertTrue(requests("POST", "/abitur/registration/step-1").isEmpty())

        shown<EditText>(R.id.surname_edit_text)!!.setText("Петрова")
        shown<EditText>(R.id.name_edit_text)!!.setText("Мария")
        shown<EditText>(R.id.email_edit_text)!!.setText("maria@mail.example")
        shown<CheckBox>(R.id.checkbox)!!.isChecked = true
        shown<View>(R.id.birthdate_edit_text)!!.performClick()
        run.await { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at zero, so 4 is May, shown as 15.05.2008.
        picker.updateDate(2008, 4, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(shows("15.05.2008"))
        shown<View>(R.id.next_button)!!.performClick()

        assertTrue(run.await { requests("POST", "/abitur/registration/step-1").isNotEmpty() })
        val sent = requests("POST", "/abitur/registration/step-1").last().body()
        assertTrue(sent, sent.contains("Петрова") && sent.contains("maria@mail.example"))
        assertTrue(shows("Шаг 2 из 4"))

        // Education: the backend needs a degree.
        nextRefused("Шаг 2 из 4")
        shown<View>(R.id.degree_spinner)!!.performClick()
        pick("Бакалавриат")
        shown<View>(R.id.next_button)!!.performClick()
        assertTrue(shows("Шаг 3 из 4"))
        assertTrue(requests("POST", "/abitur/registration/step-2").last().body().contains("DEGREE_BACHELOR"))

        // Phone: the number first, then the code from the SMS; a wrong code is refused.
        shown<EditText>(R.id.code_edit_text)!!.setText("+79001234567")
        shown<View>(R.id.next_button)!!.performClick()
        assertTrue(shows("Код отправлен по SMS на номер +79001234567"))
        // A wrong code is refused by the backend and the wizard stays on step 3.
        shown<EditText>(R.id.code_edit_text)!!.setText("0000")
        nextRefused("Шаг 3 из 4")
        // The real code is read from the backend's registration state.
        shown<EditText>(R.id.code_edit_text)!!.setText(sentCode("phone_code"))
        shown<View>(R.id.next_button)!!.performClick()
        assertTrue(shows("Шаг 4 из 4"))
        assertTrue(texts().contains("Код отправлен на почту maria@mail.example"))

        shown<EditText>(R.id.code_edit_text)!!.setText(sentCode("email_code"))
        shown<View>(R.id.next_button)!!.performClick()
        assertTrue(run.await { ShadowToast.getTextOfLatestToast() == "Пароль отправлен вам по SMS" })
        assertTrue(shows("Вход в аккаунт"))
        // The last step sends everything gathered: phone, both codes and the name from step 1.
        val last = requests("POST", "/abitur/registration/step-4").last().json().asJsonObject
        assertEquals(listOf("+79001234567", sentCode("phone_code"), sentCode("email_code"), "Петрова"),
            listOf("phone", "phone_code", "email_code", "surname").map { last[it].asString })
    }

    @Test
    fun loginRefusesAWrongPasswordAndSignsIn() {
        launch("applicant-account")
        signIn(password = "wrong")
        assertTrue(run.await { ShadowToast.getTextOfLatestToast() == "Неверный логин или пароль" })
        // After a refusal the login form stays, so the same screen is used to try again.
        assertTrue(run.await { shown<View>(R.id.login_button) != null })

        shown<EditText>(R.id.password_edit_text)!!.setText("secret")
        shown<View>(R.id.login_button)!!.performClick()
        assertTrue(shows("Избранные программы"))
        // A successful sign-in stores an access token in the app's credentials repository.
        assertTrue(run.app().credentialsRepository.accessToken != null)
    }

    @Test
    fun accountShowsTheUserAndLogsOut() {
        launch("applicant-account")
        signIn()
        assertTrue(shows("Иванова Анна"))
        assertTrue(texts().containsAll(listOf("anna@edu.example", "Избранные программы", "Мои предпочтения")))
        tap("Выйти")
        // After logout the profile tab shows the guest entries again.
        assertTrue(shows("Регистрация"))
        assertFalse(texts().contains("Избранные программы"))
    }

    @Test
    fun restartWithoutBackendKeepsTheUser() {
        launch("applicant-account")
        signIn()
        assertTrue(shows("Иванова Анна"))
        // The next start's reload of the user fails
        run.backend.stop()
        // The second start uses the same app state, so the kept credentials and user are still
        // there.
        activity = run.start(ApplicantMainActivity::class.java).get()
        assertTrue(run.await { texts().contains("Абитуриенту") })
        // A fixed pause lets the failed reload of the user finish before the profile is checked.
        run.await(1_000) { false }
        tab(R.id.navigation_profile)
        assertTrue(shows("Иванова Анна"))
    }
}
