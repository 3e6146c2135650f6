package com.ixbefen.timetable

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.CalendarView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import com.ixbefen.common.settings.Settings
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.activities.main.StudentMainActivity
import com.ixbefen.pf.ui.clickMenuItem
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.datedSeed
import com.ixbefen.pf.ui.day
import com.ixbefen.pf.ui.openTab
import com.ixbefen.pf.ui.scrollToEnd
import com.ixbefen.pf.ui.shown
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.workers.SpecificClassNotificationWorker
import com.ixbefen.timetable.workers.TimetableNotificationsWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TimetableTest {

    private fun dayTitle(plus: Int): String = SimpleDateFormat("d MMMM", Locale("ru"))
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, plus) }.time)

    private fun openTimetable(run: AppRun, activity: StudentMainActivity, text: String): List<String> {
        openTab(run, activity, R.id.navigation_timetable)
        return run.awaitText(activity, text)
    }

    /**
     * The timetable tab shows the user's days and lessons from today (lessons the backend
     * sends without an id too), and the next page at the end.
     */
    @Test
    fun myTimetableFromTodayAndNextPage() {
        val run = AppRun(datedSeed("timetable-my"))
        val activity = run.startStudentSignedIn()

        val texts = openTimetable(run, activity, "Матанализ")
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Сегодня, " + dayTitle(0), "Занятий нет", "Завтра, " + dayTitle(1), "Матанализ")))
        assertFalse(texts.toString(), texts.contains("Чужой предмет"))
        val first = run.backend.requests("GET", "/v3/ruz/lessons").first()
        assertEquals("anna@edu.example", first.query()["email"])
        assertEquals(day(0), first.query()["start"])

        run.await { scrollToEnd(activity); AppRun.visibleTexts(activity).contains("Алгебра") }
        assertTrue(AppRun.visibleTexts(activity).toString(), AppRun.visibleTexts(activity).contains("Алгебра"))
        assertEquals("30", run.backend.requests("GET", "/v3/ruz/lessons")[1].query()["offset"])
        run.stop()
    }

    /** A day picked in the calendar starts the list there; "Сегодня" goes back to today. */
    @Test
    fun datePickerJumpsAndBackToToday() {
        val run = AppRun(datedSeed("timetable-my"))
        val activity = run.startStudentSignedIn()
        openTimetable(run, activity, "Матанализ")

        assertTrue(clickMenuItem(activity, R.id.timetable_calendar))
        assertTrue(run.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        val calendar = ShadowDialog.getLatestDialog().findViewById<CalendarView>(R.id.calendar)
        val picked = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        val delegate = ReflectionHelpers.getField<Any>(calendar, "mDelegate")
        ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(delegate, "mOnDateChangeListener")
            .onSelectedDayChange(calendar, picked[Calendar.YEAR], picked[Calendar.MONTH], picked[Calendar.DAY_OF_MONTH])

        val texts = run.awaitText(activity, ", " + dayTitle(3))
        assertTrue(texts.toString(), texts.any { it.endsWith(", " + dayTitle(3)) })
        assertFalse(texts.toString(), texts.contains("Матанализ") || texts.any { it.endsWith(", " + dayTitle(1)) })
        assertEquals(day(3), run.backend.requests("GET", "/v3/ruz/lessons").last().query()["start"])
        val toolbar = shown<Toolbar>(activity, R.id.toolbar)!!
        assertEquals("с " + dayTitle(3), toolbar.subtitle)

        assertTrue(AppRun.clickText(activity, "Сегодня"))
        assertTrue(AppRun.visibleTexts(activity).toString(), run.await(20_000) { AppRun.visibleTexts(activity).contains("Матанализ") })
        // The kept lessons show at once; the request for today follows them.
        assertTrue(run.await { run.backend.requests("GET", "/v3/ruz/lessons").last().query()["start"] == day(0) })
        assertNull(toolbar.subtitle)
        run.stop()
    }

    /** On the next start the lessons kept from the last one show while the backend has not answered. */
    @Test
    fun cachedLessonsShownBeforeBackendAnswers() {
        val run = AppRun(datedSeed("timetable-my"))
        openTimetable(run, run.startStudentSignedIn(), "Матанализ")
        run.await(1_000) { false } // the shown lessons are kept in the background
        val port = run.backend.port()
        run.stop()
        // A backend that takes the requests and never answers.
        val silent = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress("127.0.0.1", port)) }

        val again = run.start(StudentMainActivity::class.java).get()
        val texts = openTimetable(run, again, "Матанализ")
        assertTrue(texts.toString(), texts.containsAll(listOf("Завтра, " + dayTitle(1), "Матанализ")))
        silent.close()
        run.stop()
    }

    /**
     * A lesson opens its details; the lecturer row opens the lecturer's page (or says there
     * is none without an e-mail), the place row the auditorium's, and the high-risk row the
     * students of that class, searchable.
     */
    @Test
    fun classDetailsRowsOpenTheirPages() {
        val run = AppRun(datedSeed("timetable-class"))
        val activity = run.startStudentSignedIn()
        openTimetable(run, activity, "Матанализ")
        assertTrue(AppRun.clickText(activity, "Матанализ"))

        val details = run.awaitText(activity, "2 пара")
        assertTrue(details.toString(), details.containsAll(listOf("Матанализ", "R205, Покровский бульвар, 11")))

        assertTrue(clickRow(run, activity, "Петров О. И."))
        run.awaitText(activity, "Петров Олег Игоревич")
        assertTrue(run.backend.requests("GET", "/v2/dump/email/petrov@edu.example").isNotEmpty())
        activity.onBackPressed()
        run.awaitText(activity, "2 пара")

        assertTrue(AppRun.clickText(activity, "R205, Покровский бульвар, 11"))
        run.awaitText(activity, "Аудитория Петровская R205")
        assertTrue(run.backend.requests("GET", "/v2/dump/auditorium/101").isNotEmpty())
        activity.onBackPressed()
        run.awaitText(activity, "2 пара")

        assertTrue(clickRow(run, activity, "Высокий риск"))
        val users = run.awaitText(activity, "Борис Высокий")
        assertTrue(users.toString(), users.contains("Маргарита Искомая"))
        assertFalse(users.toString(), users.contains("Лев Низкий") || users.contains("Чужой Урок"))

        shown<EditText>(activity, R.id.search_bar_input)!!.setText("Маргарита")
        assertTrue(run.await { !AppRun.visibleTexts(activity).contains("Борис Высокий") })
        assertTrue(AppRun.visibleTexts(activity).contains("Маргарита Искомая"))
        assertEquals("Маргарита", run.backend.requests("GET", "/covid/lesson/l-1/USER_STATUS_HIGH_RISK").last().query()["search"])

        // A lecturer the timetable gives no e-mail has no page to open.
        activity.onBackPressed()
        activity.onBackPressed()
        assertTrue(clickRow(run, activity, "Алгебра"))
        run.awaitText(activity, "3 пара")
        val opened = run.backend.requests().size
        assertTrue(clickRow(run, activity, "Сидоров А. А."))
        assertTrue(run.awaitText(activity, "Профиль не найден").contains("Профиль не найден"))
        assertTrue(run.backend.requests().drop(opened).none { it.path().startsWith("/v2/dump/email") })
        run.stop()
    }

    /** The planned (enqueued) work WorkManager lists for [infos], with what it runs. */
    private fun planned(run: AppRun, infos: (WorkManagerImpl) -> List<WorkInfo>): List<WorkSpec> {
        val workManager = WorkManagerImpl.getInstance(run.app())
        var specs = emptyList<WorkSpec>()
        // The work database may not be read on the main thread.
        thread {
            specs = infos(workManager).filter { it.state == WorkInfo.State.ENQUEUED }
                .map { workManager.workDatabase.workSpecDao().getWorkSpec(it.id.toString()) }
        }.join()
        return specs
    }

    /** Runs planned work as the app's WorkManager does: built by the app's worker factory. */
    private fun runWorker(run: AppRun, spec: WorkSpec): ListenableWorker.Result {
        val workManager = WorkManagerImpl.getInstance(run.app())
        val factory = workManager.configuration.workerFactory
        val params = WorkerParameters(
            UUID.fromString(spec.id), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            workManager.configuration.executor, workManager.workTaskExecutor, factory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        return factory.createWorkerWithDefaultFallback(run.app(), spec.workerClassName, params)!!.startWork().get()
    }

    /**
     * The student start puts the reminder planner in WorkManager; it plans one reminder per
     * coming lesson of the kept timetable, at its start less the chosen delay (none for a lesson
     * too close), and a reminder shows the notification.
     */
    @Test
    fun classRemindersPlannedAndShown() {
        Settings.prefs.edit().putInt("classes_notification_delay", 10).commit()
        val run = AppRun(datedSeed("timetable-class"))
        openTimetable(run, run.startStudentSignedIn(), "Матанализ")
        run.await(1_000) { false } // the shown lessons are kept in the background

        val planner = planned(run) { it.getWorkInfosForUniqueWork("timetable_notifications").get() }.single()
        assertEquals(TimetableNotificationsWorker::class.java.name, planner.workerClassName)
        assertEquals(ListenableWorker.Result.success(), runWorker(run, planner))

        val reminders = planned(run) { it.getWorkInfosByTag(SpecificClassNotificationWorker.TAG).get() }.sortedBy { it.initialDelay }
        assertEquals(2, reminders.size)
        val minutes = reminders.map { TimeUnit.MILLISECONDS.toMinutes(it.initialDelay + 30_000) }
        assertTrue(minutes.toString(), minutes[0] in 45L..50L && minutes[1] in 165L..170L)

        assertEquals(ListenableWorker.Result.success(), runWorker(run, reminders[0]))
        val manager = run.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown: Notification = shadowOf(manager).allNotifications.single()
        assertEquals("Матанализ", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Через 10 мин, аудитория R205", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The next reminder replaces it, and its tap opens the next lesson
        assertEquals(ListenableWorker.Result.success(), runWorker(run, reminders[1]))
        val next: Notification = shadowOf(manager).allNotifications.single()
        assertEquals("Алгебра", next.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Алгебра", (shadowOf(next.contentIntent).savedIntent.extras!!.get("timetable_entity") as TimetableEntity).discipline)
        run.stop()
    }
}
