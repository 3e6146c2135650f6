package com.ixbefen.pf.ui.smartevent

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CultureCenterBookingEntry
import com.ixbefen.pf.ui.datedSeed
import com.ixbefen.pf.ui.freerooms.fieldText
import com.ixbefen.pf.ui.freerooms.shows
import com.ixbefen.pf.ui.freerooms.tap
import com.ixbefen.pf.ui.freerooms.tapId
import com.ixbefen.pf.ui.freerooms.type
import com.ixbefen.pf.ui.freerooms.windows
import com.ixbefen.pf.ui.openLink
import com.ixbefen.pf.ui.openTab
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class BookingTest {

    private val run = AppRun(datedSeed("rooms-booking"))

    @After
    fun stop() = run.stop()

    private fun puts() = run.backend.requests("PUT", "/v2/events/reservations")

    /** Pulls the shown list down to refresh it, as a person does when a block is late. */
    private fun pullToRefresh(a: BaseActivity) {
        val layout = com.ixbefen.pf.ui.shown<SwipeRefreshLayout>(a, R.id.swipe_refresh_layout) ?: return
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        layout.isRefreshing = true
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** My bookings, from the explore block's "show all" (pulling the dashboard to refresh when the block is late). */
    private fun myBookings(a: BaseActivity) {
        openTab(run, a, R.id.navigation_explore)
        if (!run.await { shows(a, "Мои бронирования") }) pullToRefresh(a)
        assertTrue(run.await(20_000) { shows(a, "Мои бронирования") })
        assertTrue(tap(run, a, "Показать все"))
        assertTrue(run.await { run.backend.requests("GET", "/v2/events/reservations").size > 1 })
    }

    /** My bookings has loaded a booking with this [comment] and laid out its rows from it. */
    private fun listShows(a: BaseActivity, comment: String): Boolean {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val list = all(a.supportFragmentManager).filterIsInstance<MyEventRoomBookingsFragment>().lastOrNull() ?: return false
        val rows = list.viewModel.data.value?.rooms.orEmpty().filterIsInstance<CultureCenterBookingEntry>()
        val view = list.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return false
        return rows.any { it.booking.comment == comment } && !view.hasPendingAdapterUpdates() && !view.isLayoutRequested
    }

    /** Opens my bookings and then the preview of [name]. */
    private fun preview(a: BaseActivity, name: String) {
        myBookings(a)
        assertTrue(run.await { shows(a, name) })
        assertTrue(tap(run, a, name))
        assertTrue(run.await { shows(a, "Заявка на бронирование") })
    }

    /**
     * Culture-centre rooms, opened as the explore block's "show all" does (the explore load never fills that
     * block, so the test opens it the same way): the rooms come from the events service for
     * the filter's day and hours; the seats chip of the filter sheet narrows them and, tapped again,
     * widens them back.
     */
    @Test
    fun cultureCentreRoomsFilteredBySeats() {
        val a = run.startStudentSignedIn()
        CultureCenterRoomsFragment.Builder().go(a)
        assertTrue(run.await { shows(a, "Зал 101") && shows(a, "Переговорная 7") })
        assertEquals(0, run.backend.requests("POST", "/v2/events/rooms").last().json().asJsonObject.get("capacity").asInt)

        assertTrue(tapId(run, a, R.id.filter_button))
        assertTrue(tap(run, a, "20+"))
        assertTrue(tapId(run, a, R.id.apply_button))
        assertTrue(run.await { shows(a, "20+ мест") && shows(a, "Зал 101") && !shows(a, "Переговорная 7") })
        assertEquals(20, run.backend.requests("POST", "/v2/events/rooms").last().json().asJsonObject.get("capacity").asInt)

        assertTrue(tapId(run, a, R.id.filter_button))
        assertTrue(tap(run, a, "20+"))
        assertTrue(tapId(run, a, R.id.apply_button))
        assertTrue(run.await { shows(a, "Переговорная 7") && !shows(a, "20+ мест") })
        assertEquals(0, run.backend.requests("POST", "/v2/events/rooms").last().json().asJsonObject.get("capacity").asInt)
    }

    /** A room of the reservations search is booked with the user's own phone; the booking shows in my bookings. */
    @Test
    fun roomBookedAndListedInMyBookings() {
        val a = run.startStudentSignedIn()
        openLink(a, "reservations")
        assertTrue(run.await { shows(a, "Зал 101") })
        assertTrue(tap(run, a, "Зал 101"))
        assertTrue(run.await { fieldText(run, a, "Телефон") == "+79990001122" })
        assertTrue(type(run, a, "Название мероприятия", "Концерт хора"))
        assertTrue(type(run, a, "Количество участников", "40"))
        assertTrue(tap(run, a, "Отправить заявку"))

        assertTrue(run.await { puts().isNotEmpty() })
        val put = puts().last().json().asJsonObject
        assertEquals("room-1", put.get("room_id").asString)
        assertEquals("Концерт хора", put.get("name").asString)
        assertEquals(40, put.get("participants").asInt)
        assertEquals("+79990001122", put.get("phone").asString)
        assertTrue(run.await { !shows(a, "Отправить заявку") })

        myBookings(a)
        assertTrue(run.await { shows(a, "Концерт хора") && shows(a, "Встреча студсовета") })
    }

    /** The preview's edit opens the form filled from the booking; saving sends it under its id and my bookings show the change. */
    @Test
    fun bookingEditedFromPreview() {
        val a = run.startStudentSignedIn()
        preview(a, "Встреча студсовета")
        assertTrue(shows(a, "Нужен проектор"))
        assertTrue(tap(run, a, "Изменить бронирование"))
        assertTrue(run.await { fieldText(run, a, "Название мероприятия") == "Встреча студсовета" })
        val room = run.backend.requests("GET", "/v2/events/rooms/room-2").last()
        assertEquals("res-1", room.query()["editable_reservation_id"])
        assertTrue(type(run, a, "Комментарий", "Нужен проектор и микрофон"))
        assertTrue(tap(run, a, "Сохранить изменения"))

        assertTrue(run.await { puts().isNotEmpty() })
        val put = puts().last().json().asJsonObject
        assertEquals("res-1", put.get("reservation_id").asString)
        assertEquals("Нужен проектор и микрофон", put.get("comment").asString)
        // The booking keeps its own 08:00–09:30, not a default hour
        assertEquals(90, Duration.between(Instant.parse(put.get("start").asString), Instant.parse(put.get("end").asString)).toMinutes())
        assertTrue(run.await { !shows(a, "Сохранить изменения") && !shows(a, "Заявка на бронирование") && shows(a, "Встреча студсовета") })
        // What a person sees after the save: my bookings reloaded, its rows laid out from the edited booking.
        assertTrue(run.await { listShows(a, "Нужен проектор и микрофон") })
        assertTrue(tap(run, a, "Встреча студсовета"))
        assertTrue(run.await { shows(a, "Нужен проектор и микрофон") })
    }

    /** Cancelling asks for a reason (none: nothing is sent); with one the backend deletes the booking and my bookings drop it. */
    @Test
    fun bookingCancelledFromPreview() {
        val a = run.startStudentSignedIn()
        preview(a, "Встреча студсовета")
        assertTrue(tap(run, a, "Отменить бронирование"))
        assertTrue(run.await { shows(a, "Отменить бронирование? Укажите причину") })
        assertTrue(tap(run, a, "Да"))
        assertEquals("Укажите причину отмены", ShadowToast.getTextOfLatestToast())
        assertTrue(run.backend.requests("DELETE", "/v2/events/reservations").isEmpty())

        val reason = findEdit(windows(a).first())
        reason!!.setText("Перенесли встречу")
        assertTrue(tap(run, a, "Да"))
        assertTrue(run.await { run.backend.requests("DELETE", "/v2/events/reservations/res-1").isNotEmpty() })
        assertEquals("Перенесли встречу", run.backend.requests("DELETE", "/v2/events/reservations/res-1").last().json().asJsonObject.get("reason").asString)
        assertTrue(run.await { !shows(a, "Заявка на бронирование") && shows(a, "Мои бронирования") && !shows(a, "Встреча студсовета") })
    }

    private fun findEdit(v: android.view.View): EditText? =
        v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }

    /** A booking without a phone is not sent; one the backend refuses (the room is taken) shows its reason and keeps the form. */
    @Test
    fun bookingRefused() {
        val a = run.startStudentSignedIn()
        openLink(a, "reservations")
        assertTrue(run.await { shows(a, "Культурный центр") && shows(a, "Зал 101") })
        assertTrue(tap(run, a, "Культурный центр"))
        assertTrue(tap(run, a, "Дом студентов"))
        assertTrue(run.await { shows(a, "Студия 3") })
        assertTrue(tap(run, a, "Студия 3"))
        assertTrue(run.await { fieldText(run, a, "Телефон") == "+79990001122" })
        assertTrue(type(run, a, "Название мероприятия", "Концерт хора"))

        assertTrue(type(run, a, "Телефон", ""))
        assertTrue(tap(run, a, "Отправить заявку"))
        assertTrue(run.await { shows(a, "Заполните поле") })
        assertTrue(puts().isEmpty())

        assertTrue(type(run, a, "Телефон", "+79991234567"))
        assertTrue(tap(run, a, "Отправить заявку"))
        assertTrue(run.await { puts().isNotEmpty() && ShadowToast.getTextOfLatestToast() == "Аудитория занята в это время" })
        assertTrue(run.await { shows(a, "Отправить заявку") })
        myBookings(a)
        assertTrue(run.await { shows(a, "Встреча студсовета") })
        assertFalse(shows(a, "Концерт хора"))
    }
}
