@file:JvmName("UtilsExt")

package com.ixbefen.common.utils

import android.content.Context
import android.view.View
import java.util.Date

/** True for a non-null text with at least one non-space character */
fun String?.isNotBlank(): Boolean = !this.isNullOrBlank()

fun Date?.isToday(): Boolean = this != null && isToday(this)

fun Date?.isTomorrow(): Boolean = isTomorrow(this)

/** Days from the start of the day of [date] to the start of the day of this date */
fun Date.getDaysBetween(date: Date): Int = getDaysBetween(this, date)

fun Context.sendEmail(email: String) = sendEmail(this, email)

fun Context.openChromeTabs(url: String?) = openChromeTabs(this, url)

fun Context.openTelegram(telegram: String) = openTelegram(this, telegram)

fun Context.openPhone(phone: String) = openPhone(this, phone)

fun Context.makeRoute(lat: Double, lng: Double) = makeRoute(this, lat, lng)

/** Shows [text] in a snackbar near this view; a null text shows nothing */
fun View?.showSnackbar(text: String?, longText: Boolean = false) {
    text ?: return
    showSnackbar(this, text, longText)
}

fun View?.showSnackbar(text: Int, longText: Boolean = false) {
    showSnackbar(this, text, longText)
}
