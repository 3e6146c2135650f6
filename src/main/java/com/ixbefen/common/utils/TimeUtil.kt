package com.ixbefen.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats dates for display as "5 марта 2021, 14:30". Strings are read in the backend's ISO
 * formats; anything unreadable is shown as it is.
 */
class TimeUtil {

    private val output = SimpleDateFormat("d MMMM yyyy, HH:mm", Locale("ru"))

    private val inputs = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    ).map { pattern ->
        SimpleDateFormat(pattern, Locale.US).apply {
            if (pattern.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    fun format(date: Date?): String = date?.let { output.format(it) } ?: ""

    fun format(date: String?): String {
        if (date.isNullOrBlank()) return ""
        for (format in inputs) {
            try {
                return output.format(format.parse(date) ?: continue)
            } catch (e: ParseException) {
                // try the next format
            }
        }
        return date
    }
}
