package com.ixbefen.auth

import android.app.Activity
import android.content.Intent
import com.ixbefen.auth.ui.AuthActivity

object AuthHelper {

    /**
     * The app's client id at the auth server's token endpoint.
     */
    val clientId: String = "campus-mobile-app"

    /**
     * Opens the login screen. It finishes with RESULT_OK and the extras access_token and
     * refresh_token once the user has signed in.
     */
    fun login(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, AuthActivity::class.java), requestCode)
    }
}
