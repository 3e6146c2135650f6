/*
 * Singleton WorkManager factory that hands worker creation to ClassesNotificationWorkerFactory,
 * which it registers when constructed.
 */
package com.ixbefen.pf.service

import androidx.work.DelegatingWorkerFactory

import com.ixbefen.timetable.workers.ClassesNotificationWorkerFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkersFactory @Inject constructor() : DelegatingWorkerFactory() {

    init {
        addFactory(ClassesNotificationWorkerFactory())
    }
}
