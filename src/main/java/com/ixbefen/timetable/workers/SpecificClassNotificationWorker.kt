package com.ixbefen.timetable.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixbefen.common.domain.repositories.SerializerRepository
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.domain.interfaces.TimetableBridge
import javax.inject.Inject

/**
 * Shows the reminder of one class, planned by TimetableNotificationsWorker with the serialized
 * class and the minutes left before it. The fields are injected by
 * ClassesNotificationWorkerFactory.
 */
class SpecificClassNotificationWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    companion object {
        const val TAG = "class_notification"
        const val KEY_ENTITY = "timetable_entity"
        const val KEY_DELAY = "delay"
    }

    @Inject
    lateinit var serializerRepository: SerializerRepository

    @Inject
    lateinit var timetableBridge: TimetableBridge

    override fun doWork(): Result {
        val entity = serializerRepository.deserialize(
            inputData.getString(KEY_ENTITY),
            TimetableEntity::class.java
        ) ?: return Result.failure()
        timetableBridge.showTimetableNotification(entity, inputData.getString(KEY_DELAY))
        return Result.success()
    }
}
