// Stand-in for Firebase Crashlytics, which can't start without its servers and the build's Firebase
// config: only the members the app calls. Keys and recorded exceptions go to the log, nowhere else.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private val keys = mutableMapOf<String, Any?>()
    private var collectionEnabled = true

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setUserId(id: String) {
        keys["user_id"] = id
    }

    fun setCustomKey(key: String, value: Int) {
        keys[key] = value
    }

    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Log.w("Crashlytics", "non-fatal $keys", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
