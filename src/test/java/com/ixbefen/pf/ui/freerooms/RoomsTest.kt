package com.ixbefen.pf.ui.freerooms

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CalendarView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.slider.RangeSlider
import com.ixbefen.common.settings.Settings
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.freerooms.bottom_sheets.BottomSheetItems
import com.ixbefen.pf.ui.freerooms.bottom_sheets.RoomsBottomSheetAdapter
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.BottomSheetFilterHolder
import com.ixbefen.pf.ui.day
import com.ixbefen.pf.ui.openLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The shown windows of the screen, topmost first: popup menus, dialogs and sheets, then the activity. */
internal fun windows(a: Activity): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
    val popups = views.filterIsInstance<View>().filter { it.isShown && it.javaClass.name.contains("Popup") }
    val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
    return popups.reversed() + dialogs.reversed() + a.window.decorView
}

private fun find(root: View, match: (View) -> Boolean): View? {
    if (!root.isShown) return null
    if (match(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
    return null
}

/** The texts shown in every window, topmost window first. */
internal fun shownTexts(a: Activity): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    windows(a).forEach { walk(it) }
    return out
}

internal fun shows(a: Activity, text: String) = shownTexts(a).any { it.contains(text) }

private fun lists(a: Activity): List<RecyclerView> {
    val out = mutableListOf<RecyclerView>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is RecyclerView) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    windows(a).forEach { walk(it) }
    return out
}

/** Runs [step] until it holds, scrolling the shown lists row by row as a person would between tries. */
private fun scrolling(run: AppRun, a: Activity, step: () -> Boolean): Boolean = run.await {
    step() || lists(a).any { list ->
        (0 until (list.adapter?.itemCount ?: 0)).any { p ->
            list.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idle()
            step()
        }
    }
}

private fun tapNow(a: Activity, match: (View) -> Boolean): Boolean {
    for (root in windows(a)) {
        val v = find(root, match) ?: continue
        var p: View? = v
        while (p != null) {
            val parent = p.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(p)
                return parent.performItemClick(p, position, parent.getItemIdAtPosition(position)).let { true }
            }
            if (p.isClickable) return p.performClick().let { true }
            p = parent as? View
        }
        v.performClick()
        return true
    }
    return false
}

/** Taps the shown text (in the topmost window that has it), scrolling lists until it appears. */
internal fun tap(run: AppRun, a: Activity, text: String): Boolean = scrolling(run, a) { tapNow(a) { it is TextView && it.text.toString() == text } }

/** Taps the shown view with this id, in the topmost window that has it. */
internal fun tapId(run: AppRun, a: Activity, id: Int): Boolean = run.await { tapNow(a) { it.id == id } }

/** Types into the field whose hint is [hint], scrolling lists until it appears. */
internal fun type(run: AppRun, a: Activity, hint: String, value: String): Boolean = scrolling(run, a) {
    val field = windows(a).firstNotNullOfOrNull { root -> find(root) { it is EditText && it.hint?.toString() == hint } }
    (field as? EditText)?.setText(value)
    field != null
}

/** The text of the field whose hint is [hint]. */
internal fun fieldText(run: AppRun, a: Activity, hint: String): String? {
    var text: String? = null
    scrolling(run, a) {
        val field = windows(a).firstNotNullOfOrNull { root -> find(root) { it is EditText && it.hint?.toString() == hint } }
        text = (field as? EditText)?.text?.toString()
        field != null
    }
    return text
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class RoomsTest {

    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    /** Picks [plusDays] from today on the shown calendar, as a tap on that day does. */
    private fun pickDay(a: Activity, plusDays: Int) {
        val calendar = windows(a).firstNotNullOf { root -> find(root) { it is CalendarView } } as CalendarView
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        var type: Class<*>? = delegate.javaClass
        var listener: CalendarView.OnDateChangeListener? = null
        while (type != null && listener == null) {
            listener = type.declaredFields.firstOrNull { it.type == CalendarView.OnDateChangeListener::class.java }
                ?.apply { isAccessible = true }?.get(delegate) as CalendarView.OnDateChangeListener?
            type = type.superclass
        }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, plusDays) }
        listener!!.onSelectedDayChange(calendar, day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
    }

    /** The search ignores a change while a load runs, as a person waits for the list before the next one. */
    private fun loaded(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<SearchRoomsFragment>().last().progress.visibility != View.VISIBLE

    private fun lastFreeRoomsRequest(run: AppRun) = run.backend.requests("POST", "/rooms/free").last().json().asJsonObject

    /**
     * Free rooms: the saved location makes the nearest building come first; the building picked in the
     * sheet, the date on the calendar and the lessons on the slider make the search; the list can turn
     * into building cards, and a room opens its page.
     */
    @Test
    fun freeRoomsSearchByBuildingDateAndTime() {
        Settings.prefs.edit().putString("last_location", "59.98|30.34").putBoolean("last_location_manual", true).commit()
        val run = AppRun(com.ixbefen.pf.ui.datedSeed("rooms-free")).also { this.run = it }
        val a = run.startStudentSignedIn()
        assertTrue(run.await { shows(a, "Корпус на Кантемировской") })
        val gps = run.backend.requests("POST", "/v2/dump/buildings/groups").last().json().asJsonObject.getAsJsonArray("gps")
        assertEquals(listOf(30.34, 59.98), gps.map { it.asDouble })

        openLink(a, "free_rooms")
        assertTrue(tap(run, a, "Выберите здание"))
        assertTrue(run.await { shows(a, "Корпус на Покровке") })
        val sheet = shownTexts(a)
        assertTrue(sheet.toString(), sheet.indexOf("РЯДОМ С ВАМИ") < sheet.indexOf("Корпус на Кантемировской") &&
            sheet.indexOf("Корпус на Кантемировской") < sheet.indexOf("Корпус на Покровке"))
        assertTrue(tap(run, a, "Корпус на Кантемировской"))
        assertTrue(run.await { shows(a, "K301") && shows(a, "K105") })
        assertFalse(shows(a, "R205"))
        assertEquals("b-3", lastFreeRoomsRequest(run).get("building_id").asString)

        // Tomorrow, first and second lessons: K105 is taken then.
        assertTrue(run.await { loaded(a) })
        assertTrue(tap(run, a, "Сегодня"))
        assertTrue(run.await { windows(a).any { w -> find(w) { it is CalendarView } != null } })
        pickDay(a, 1)
        assertTrue(run.await { shows(a, "Завтра") && !shows(a, "Сегодня") })
        assertTrue(run.await { lastFreeRoomsRequest(run).get("date_from").asString.startsWith(day(1)) && loaded(a) })
        a.findViewById<RangeSlider>(R.id.classes_ranger).values = listOf(1f, 2f)
        assertTrue(run.await { lastFreeRoomsRequest(run).get("date_from").asString.startsWith("${day(1)}T06:30") && shows(a, "K301") && !shows(a, "K105") && loaded(a) })
        assertTrue(lastFreeRoomsRequest(run).get("date_to").asString.startsWith("${day(1)}T07:50"))
        assertTrue(shows(a, "09:30-10:50"))
        a.findViewById<RangeSlider>(R.id.classes_ranger).values = listOf(3f, 4f)
        assertTrue(run.await { lastFreeRoomsRequest(run).get("date_from").asString.startsWith("${day(1)}T10:00") && shows(a, "K105") })

        // Building cards, then a room of the card.
        assertTrue(tap(run, a, "Вид"))
        assertTrue(tap(run, a, "Перечислением"))
        assertTrue(run.await { shows(a, "Корпус b-3") && shows(a, "K301, K105") })
        assertTrue(tap(run, a, "Корпус b-3"))
        assertTrue(tap(run, a, "K301"))
        assertTrue(run.await { shows(a, "Аудитория K301") })
        assertTrue(run.backend.requests("GET", "/v2/dump/auditorium/fr-1").isNotEmpty())
    }

    /**
     * Free rooms' filters sheet, applied when it closes: seats are the rooms' FACILITY_SEAT, equipment
     * their facilities, and "Доска" takes either board.
     */
    @Test
    fun freeRoomsFilteredBySeatsAndEquipment() {
        val run = AppRun(com.ixbefen.pf.ui.datedSeed("rooms-filters")).also { this.run = it }
        val a = run.startStudentSignedIn()
        openLink(a, "free_rooms")
        assertTrue(tap(run, a, "Выберите здание"))
        assertTrue(tap(run, a, "Корпус на Вавилова"))
        val all = listOf("V210", "V318", "V004")
        assertTrue(run.await { all.all { shows(a, it) } })
        fun filter(vararg taps: String, shown: List<String>) {
            assertTrue(run.await { loaded(a) })
            assertTrue(tapId(run, a, R.id.rooms_filters_btn))
            taps.forEach { assertTrue(it, tap(run, a, it)) }
            ShadowDialog.getLatestDialog().cancel()
            assertTrue(shown.toString(), run.await { all.all { shows(a, it) == it in shown } })
        }
        filter("20+", shown = listOf("V210", "V318"))
        filter("Проектор", shown = listOf("V318"))
        filter("20+", "Проектор", shown = all)
        filter("Доска", shown = listOf("V210"))
    }

    /** A filter row the list reuses, last bound to a filter without an icon, shows the next filter's icon. */
    @Test
    fun reusedFilterRowShowsItsIcon() {
        val adapter = RoomsBottomSheetAdapter()
        adapter.addItem(BottomSheetItems.BottomSheetFilter("Учебный корпус", false, null) { _, _, _ -> })
        adapter.addItem(BottomSheetItems.BottomSheetFilter("Проектор", false, R.drawable.ic_filter_projector) { _, _, _ -> })
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as BottomSheetFilterHolder
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.img.visibility)
    }

    /**
     * Reservations search: the rooms of the first building of the events service for today; a room
     * type of the filters sheet and another building make new searches.
     */
    @Test
    fun reservationsSearchByBuildingAndType() {
        val run = AppRun(com.ixbefen.pf.ui.datedSeed("rooms-booking")).also { this.run = it }
        val a = run.startStudentSignedIn()
        openLink(a, "reservations")
        assertTrue(run.await { shows(a, "Культурный центр") && shows(a, "Зал 101") && shows(a, "Переговорная 7") })
        assertFalse(shows(a, "Студия 3"))
        fun search() = run.backend.requests("POST", "/v2/events/rooms").last().json().asJsonObject
        assertEquals("se-1", search().get("building").asString)
        assertEquals(day(0), search().get("start").asString)

        assertTrue(tap(run, a, "Фильтры"))
        assertTrue(tap(run, a, "Зал"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel()
        assertTrue(run.await { !shows(a, "Переговорная 7") && shows(a, "Зал 101") })
        assertEquals(listOf("ROOM_TYPE_HALL"), search().getAsJsonArray("equipments").map { it.asString })

        assertTrue(tap(run, a, "Культурный центр"))
        assertTrue(tap(run, a, "Дом студентов"))
        assertTrue(run.await { shows(a, "Студия 3") && !shows(a, "Зал 101") })
        assertEquals("se-2", search().get("building").asString)
        assertEquals(listOf("ROOM_TYPE_HALL"), search().getAsJsonArray("equipments").map { it.asString })
    }
}
