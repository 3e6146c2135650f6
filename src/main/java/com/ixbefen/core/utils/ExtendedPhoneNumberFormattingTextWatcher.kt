package com.ixbefen.core.utils

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable

/**
 * Formats a phone number as it is typed, as the platform watcher does for Russian numbers, and
 * adds the "+" of the international form when the number starts with its country code digit.
 */
@Suppress("DEPRECATION")
class ExtendedPhoneNumberFormattingTextWatcher : PhoneNumberFormattingTextWatcher("RU") {

    private var selfChange = false

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        if (s.isNotEmpty() && s[0] == '7') {
            selfChange = true
            s.insert(0, "+")
            selfChange = false
        }
        super.afterTextChanged(s)
    }
}
