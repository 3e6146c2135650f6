package com.ixbefen.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.android.material.snackbar.Snackbar
import com.ixbefen.common.R
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.core.common.openBrowser
import com.ixbefen.core.common.showToast
import com.ixbefen.core.common.string

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.log10
import kotlin.math.pow

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate

import timber.log.Timber

/** Get the number of days between the starts of the days of [lastDate] and [nowDate] */
fun getDaysBetween(nowDate: Date, lastDate: Date): Int = Days
        .daysBetween(DateTime(lastDate).withTimeAtStartOfDay(), DateTime(nowDate).withTimeAtStartOfDay())
        .days

/** Get the number of hours between the starts of the days of [date2] and [date1] */
fun getHoursBetween(date1: Date, date2: Date): Int = Hours
        .hoursBetween(DateTime(date2).withTimeAtStartOfDay(), DateTime(date1).withTimeAtStartOfDay())
        .hours

/** Is today */
fun isToday(date: Date?): Boolean = LocalDate.now().compareTo(LocalDate(date)) == 0

/** Is tomorrow */
fun isTomorrow(date: Date?): Boolean {
    // Null gives false; otherwise it counts days from the start of today to the start of [date],
    // so only a result of exactly 1 means tomorrow.
    return if (date == null) false else getDaysBetween(date, Date()) == 1
}

/** Is in the current year */
fun isCurrentYear(date: Date?): Boolean {
    if (date == null) return false
    val calendar = Calendar.getInstance()
    val currentYear = calendar.get(Calendar.YEAR)
    calendar.time = date
    return calendar.get(Calendar.YEAR) == currentYear
}

/** Send message to email [to] with subject [subject] and also [body] */
fun sendEmail(
        context: Context,
        to: String,
        subject: String? = null,
        body: String? = null
) {
    try {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The address goes in both the mailto path and a "to" query parameter.
            val uriBuilder = "mailto:$to".toUri().buildUpon().appendQueryParameter("to", to)
            subject?.let { uriBuilder.appendQueryParameter("subject", it) }
            body?.let { uriBuilder.appendQueryParameter("body", it) }
            data = uriBuilder.build()
        }
        context.startActivity(intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/** Send feedback on app */
fun sendFeedback(context: Context, me: UserEntity?) {
    val body = StringBuilder()
    try {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = pInfo.versionName
        val code = pInfo.versionCode
        body.append(string(R.string.feedback_text)).appendLine()
        if (me != null) {
            body.append(me.name).appendLine()
            body.append(me.email).appendLine()
        }
        // The version is written as name.code, e.g. "1.2.45".
        body.append(string(R.string.app_version)).append(": ").append(version).append(".").append(code).appendLine()
        body.append(string(R.string.system_version)).append(": ").append(Build.VERSION.SDK_INT).appendLine().appendLine()
        body.appendLine()
    } catch (ex: PackageManager.NameNotFoundException) {
        ex.printStackTrace()
    }
    sendEmail(context, "apps@campus.example", string(R.string.about_app_feedback_subject), body.toString())
}

/** Open the campus navigation site with passed room, floor and campus */
fun openHseNavigation(context: Context, room: Int = 0, floor: Int = 0, campus: String? = null) {
    val uriBuilder = "https://navigation.campus.example/".toUri().buildUpon()
    // A zero room or floor is left out of the query, so zero itself cannot be requested.
    if (room != 0) uriBuilder.appendQueryParameter("room", "$room")
    if (floor != 0) uriBuilder.appendQueryParameter("floor", "$floor")
    if (campus != null) uriBuilder.appendQueryParameter("campus", campus)
    openChromeTabs(context, uriBuilder.toString())
}

/** Open uri [url] in Chrome tabs, falling back to the browser */
@Suppress("DEPRECATION")
fun openChromeTabs(context: Context, url: String?) {
    try {
        val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    } catch (e: Throwable) {
        context.openBrowser(url)
    }
}

/**
 * Show a snack with message [text] in the main container (or the topmost parent) of [view],
 * or a toast if there is no view
 */
fun showSnackbar(
        view: View?,
        text: Int,
        longText: Boolean = false,
        actionText: Int? = null,
        lines: Int? = null,
        action: ((View) -> Unit)? = null
) {
    showSnackbar(view, string(text), longText, actionText, lines, action)
}

/**
 * Show a snack with message [text] in the main container (or the topmost parent) of [view],
 * or a toast if there is no view
 */
fun showSnackbar(
        view: View?,
        text: String,
        longText: Boolean = false,
        actionText: Int? = null,
        lines: Int? = null,
        action: ((View) -> Unit)? = null
) {
    var parent = view
    // Walks up from the parent of [view] and stops at the main activity container or, failing
    // that, at the topmost View ancestor. [view] itself is never checked against the container id.
    while (parent != null && parent.parent is View) {
        parent = parent.parent as View
        if (parent.id == R.id.main_activity_container) {
            break
        }
    }
    // Only a null [view] reaches the toast branch.
    if (parent == null) {
        showToast(text, longText)
    } else {
        val snackbar = Snackbar.make(parent, text, if (longText) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT)

        // Anchoring to the navigation bar keeps the snack above it. When no such view exists the
        // anchor is null and the snack shows at its default position.
        snackbar.anchorView = parent.findViewById(R.id.navView)

        if (action != null && actionText != null) snackbar.setAction(actionText) { action.invoke(it) }

        if (lines != null) {
            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            textView?.maxLines = lines
        }

        snackbar.show()
    }
}

/** Строит маршрут до заданного места по его координатам [lat] и [lng] */
fun makeRoute(context: Context, lat: Double, lng: Double) {
    // The "0,0" centre plus the "q" coordinates make a map app search that point. If no app
    // handles geo URIs, startActivity throws ActivityNotFoundException, which is not caught here.
    val gmmIntentUri = Uri.parse("geo:0,0?q=$lat,$lng")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    context.startActivity(mapIntent)
}

/** Is the app with [packageName] installed */
fun isAppInstalled(context: Context, packageName: String): Boolean {
    val packageManager = context.packageManager
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Throwable) {
        false
    }
}

/** Отправляет письмо */
fun sendEmail(context: Context, email: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    ContextCompat.startActivity(context, intent, null)
}

fun openTelegram(context: Context, telegram: String) {
    val intent = Intent(Intent.ACTION_VIEW, "http://www.telegram.me/$telegram".toUri())
    ContextCompat.startActivity(context, intent, null)
}

fun openPhone(context: Context, phone: String) {
    ContextCompat.startActivity(context, Intent(Intent.ACTION_DIAL, "tel:$phone".toUri()), null)
}

/** Возвращает инициалы первых двух слов строки */
fun String?.getInitials(): String {
    if (this == null) return ""
    // Splitting on single spaces yields empty parts for repeated spaces. Those parts still count
    // toward the two taken and add nothing, so "ab  cd" gives "a".
    return this.split(" ").take(2).map {
        if (it.isNotEmpty()) it[0] else ""
    }.joinToString("")
}

/** Returns human-readable file size text */
fun getFileSize(size: Long?): String {
    // Null and non-positive sizes both give a bare "0" with no unit.
    if (size == null) return "0"
    if (size <= 0) return "0"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // Counts how many 1024 steps fit into the size. For example, 1536 gives about 1.06, so 1, and
    // the text is "1.5 kB".
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
}

fun copyText(
        content: String?,
        view: View,
        text: Int = R.string.text_copied
) {
    try {
        val clipboardManager = ContextCompat.getSystemService(view.context, ClipboardManager::class.java)
        val clip: ClipData = ClipData.newPlainText("Text", content)
        clipboardManager?.setPrimaryClip(clip)
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
