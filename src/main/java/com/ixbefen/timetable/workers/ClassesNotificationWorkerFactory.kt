/*
 * A WorkManager factory that creates the two class reminder workers by class name and injects them
 * from the timetable component. For any other worker class it returns null.
 */
package com.ixbefen.timetable.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.timetable.di.TimetableComponentProvider

/**
 * Builds the class reminder workers and injects them through the timetable component; other
 * workers are left to the next factory.
 */
class ClassesNotificationWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The component is looked up on every creation. If no provider is found, the workers are
        // still created but receive no injection.
        val component = componentProvider<TimetableComponentProvider>()?.provideTimetableComponent()
        // WorkManager passes the fully qualified class name, so the match uses Class.name.
        return when (workerClassName) {
            TimetableNotificationsWorker::class.java.name ->
                TimetableNotificationsWorker(appContext, workerParameters).also { component?.inject(it) }
            SpecificClassNotificationWorker::class.java.name ->
                SpecificClassNotificationWorker(appContext, workerParameters).also { component?.inject(it) }
            else -> null
        }
    }
}
