// Stand-in for Firebase Analytics, which can't start without its servers and Google Play services:
// only the members the app calls. The user id and properties are kept in memory.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {

    val userProperties = mutableMapOf<String, String?>()
    var userId: String? = null
        private set

    fun setUserId(id: String?) {
        userId = id
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
