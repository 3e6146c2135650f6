/*
 * Keeps one pending SpecificClassNotificationWorker per upcoming lesson. Each periodic run first
 * cancels every request with the shared class_notification tag, then rebuilds the requests from
 * the locally cached timetable and the current preferences. The tag is the only link between the
 * planner and the reminders, and stopTimetableNotificationsWorker uses it too. The injected fields
 * must be set before doWork runs, because reading a lateinit property before then throws.
 */
package com.ixbefen.timetable.workers

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ixbefen.common.domain.repositories.SerializerRepository
import com.ixbefen.timetable.domain.repositories.TimetableRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Plans the class reminders: every few hours it plans one SpecificClassNotificationWorker for each
 * upcoming class of the cached timetable, to run classes_notification_delay minutes before the
 * class starts. The fields are injected by ClassesNotificationWorkerFactory.
 */
class TimetableNotificationsWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Enqueuing under this unique name replaces the periodic plan instead of adding a second
         * one.
         */
        private const val WORK_NAME = "timetable_notifications"
        private const val PERIOD_HOURS = 6L

        const val PREF_CLASSES_NOTIFICATION = "classes_notification"
        const val PREF_CLASSES_NOTIFICATION_DELAY = "classes_notification_delay"
        /**
         * Used when the delay preference is unset; with 5, a 10:00 lesson is reminded at 09:55.
         */
        private const val DEFAULT_DELAY_MINUTES = 5

        /**
         * Plans the reminders now and then periodically; a running plan is replaced, so a changed
         * delay takes effect at once.
         */
        fun startTimetableNotificationsWorker(context: Context) {
            val request = PeriodicWorkRequestBuilder<TimetableNotificationsWorker>(
                PERIOD_HOURS, TimeUnit.HOURS
            ).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                request
            )
        }

        /**
         * Stops planning and drops the reminders already planned.
         */
        fun stopTimetableNotificationsWorker(context: Context) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelUniqueWork(WORK_NAME)
            // Pending reminders carry only the tag, not the unique name, so they need their own
            // cancel.
            workManager.cancelAllWorkByTag(SpecificClassNotificationWorker.TAG)
        }
    }

    @Inject
    lateinit var timetableRepository: TimetableRepository

    @Inject
    lateinit var serializerRepository: SerializerRepository

    @Inject
    lateinit var prefs: SharedPreferences

    override suspend fun doWork(): Result {
        val workManager = WorkManager.getInstance(applicationContext)
        // This cancel runs before the enabled check. So a run with the switch off still removes
        // reminders left from earlier runs, and a run with it on never stacks duplicates.
        workManager.cancelAllWorkByTag(SpecificClassNotificationWorker.TAG)
        if (!prefs.getBoolean(PREF_CLASSES_NOTIFICATION, true)) return Result.success()

        val delayMinutes = prefs.getInt(PREF_CLASSES_NOTIFICATION_DELAY, DEFAULT_DELAY_MINUTES)
        val now = Date().time
        // A null cache plans nothing, and lessons without dateStart are skipped.
        timetableRepository.getTimetableLocal().orEmpty().forEach { lesson ->
            val start = lesson.dateStart?.time ?: return@forEach
            val notifyAt = start - TimeUnit.MINUTES.toMillis(delayMinutes.toLong())
            // Example: lesson at 10:00, delay 5, now 09:57 gives notifyAt 09:55, which is already
            // past, so no reminder is planned. Lessons that have already started drop out the same
            // way.
            if (notifyAt <= now) return@forEach

            // The initial delay is positive after the check above. The delay goes in as a string
            // because the reminder reads it with getString.
            val request = OneTimeWorkRequestBuilder<SpecificClassNotificationWorker>()
                .setInitialDelay(notifyAt - now, TimeUnit.MILLISECONDS)
                .setInputData(
                    workDataOf(
                        SpecificClassNotificationWorker.KEY_ENTITY to serializerRepository.serialize(lesson),
                        SpecificClassNotificationWorker.KEY_DELAY to delayMinutes.toString()
                    )
                )
                .addTag(SpecificClassNotificationWorker.TAG)
                .build()
            workManager.enqueue(request)
        }
        return Result.success()
    }
}
