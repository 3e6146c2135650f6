package com.ixbefen.data.models

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Date-only values of the covid form.
 */
val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/**
 * Timestamps of the covid form.
 */
val inputFormatter2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
