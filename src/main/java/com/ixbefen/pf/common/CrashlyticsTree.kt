/*
 * Forwards some Timber logs to Firebase Crashlytics. A log is forwarded only if its priority is
 * anything but verbose, debug or info, its tag is non-null and contains "-Retrofit" or
 * "BaseResult", and its throwable is not a cancellation or timeout. For each forwarded log, the
 * priority, tag and message are set as custom keys and then the exception is recorded. When no
 * throwable is given, an Exception built from the message is recorded.
 */
package com.ixbefen.pf.common

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import timber.log.Timber

/**
 * Логгер ошибок [Timber] для [FirebaseCrashlytics]
 */
class CrashlyticsTree : Timber.Tree() {
    companion object {
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
        private const val RETROFIT_PREFIX = "-Retrofit"
        private const val BASE_RESULT_PREFIX = "BaseResult"
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // A null tag drops the log. isExcluded returns false for a null throwable, so message-only
        // logs still pass.
        if (!arrayOf(Log.VERBOSE, Log.DEBUG, Log.INFO).contains(priority) && tag != null && !t.isExcluded()) {
            if (tag.contains(RETROFIT_PREFIX) || tag.contains(BASE_RESULT_PREFIX)) {
                val crashlytics = FirebaseCrashlytics.getInstance().apply {
                    setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
                    setCustomKey(CRASHLYTICS_KEY_TAG, tag)
                    setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
                }
                // The keys are set before recording so they go with this report.
                crashlytics.recordException(t ?: Exception(message))
            }
        }
    }

    /**
     * Проверяет, следует ли исключить [Throwable] при логгировании.
     */
    private fun Throwable?.isExcluded() = when {
        // Coroutine cancellations also match here, because Kotlin's CancellationException is this
        // same Java class.
        this is CancellationException -> true
        this is TimeoutException -> true
        else -> false
    }
}
