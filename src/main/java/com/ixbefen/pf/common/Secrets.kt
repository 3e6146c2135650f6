/*
 * Counts quick successive calls and, once enough arrive, sets a boolean preference and shows a
 * toast; the counter and timestamp live in the singleton and are shared by every caller.
 */
package com.ixbefen.pf.common

import com.ixbefen.common.settings.Settings
import com.ixbefen.core.common.showToast

object Secrets {

    private var secretClicks = 0
    private var lastSecretClickTime = 0L

    // Enables the hidden settings after 30 rapid clicks in a row
    fun onSecretClicked() {
        val now = System.currentTimeMillis()
        // The first call after a pause resets to 0, so 31 calls under 1000 ms apart reach 30, and
        // each further quick call repeats the write and toast.
        if (now - lastSecretClickTime < 1000) {
            secretClicks++
        } else {
            secretClicks = 0
        }
        lastSecretClickTime = now
        if (secretClicks >= 30) {
            Settings.prefs.edit().putBoolean("secret_enabled", true).apply()
            showToast("Молодец. Перезапусти приложение.")
        }
    }

}
