package com.ixbefen.core.common

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.ixbefen.core.BaseApplication
import com.ixbefen.core.ui.BaseActivity

import java.text.DateFormat
import java.util.Date

import timber.log.Timber

fun Int?.safe(default: Int = 0): Int = this ?: default

/**
 * Lets `a to b to c` build a Triple.
 */
infix fun <A, B, C> Pair<A, B>.to(that: C): Triple<A, B, C> = Triple(first, second, that)

/**
 * True when any bit of the mask is set.
 */
fun Int?.isBitSet(mask: Int): Boolean = this != null && (this and mask) != 0

/**
 * True when no bit is set at all, or when any bit of the mask is set.
 */
fun isBitSetOrEmpty(value: Int?, mask: Int): Boolean = value == null || value == 0 || (value and mask) != 0

fun DateFormat.parseOrDefault(text: String?, default: Date = Date()): Date = try {
    parse(text!!) ?: default
} catch (e: Exception) {
    default
}

/**
 * The hosting BaseActivity; the fragment must be attached to one.
 */
fun Fragment.activity(fragment: Fragment = this): BaseActivity = fragment.requireActivity() as BaseActivity

/**
 * True when the fragment cannot touch its views or context right now.
 */
fun Fragment.isNotAvailable(fragment: Fragment = this): Boolean =
    !fragment.isAdded || fragment.isDetached || fragment.isRemoving || fragment.context == null

/**
 * Opens the link in an outside app. With checkDeepLink only links that some app other than a
 * plain web browser can open are opened. Returns whether the link was opened.
 */
fun openBrowser(context: Context, url: String?, checkDeepLink: Boolean = false): Boolean {
    if (url.isNullOrBlank()) return false
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (checkDeepLink) {
        val packageManager = context.packageManager
        val browsers = packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
            .map { it.activityInfo.packageName }
            .toSet()
        val handlers = packageManager.queryIntentActivities(intent, 0)
            .filter { it.activityInfo.packageName !in browsers }
        if (handlers.isEmpty()) return false
        intent.setPackage(handlers.first().activityInfo.packageName)
    }
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        false
    }
}

fun Context.openBrowser(url: String?) {
    openBrowser(this, url)
}

/**
 * Can be called from any thread; the toast is shown on the main thread.
 */
fun showToast(text: String?, long: Boolean = false) {
    if (text.isNullOrEmpty()) return
    val show = {
        Toast.makeText(
            BaseApplication.appContext,
            text,
            if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        ).show()
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

fun showToast(@StringRes id: Int, long: Boolean = false) {
    showToast(string(id), long)
}

/**
 * Runs the action once, the next time the app is in the foreground (at once if it is now). Must
 * be called on the main thread.
 */
fun doOnAppResumed(action: () -> Unit) {
    val lifecycle = ProcessLifecycleOwner.get().lifecycle
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            lifecycle.removeObserver(this)
            action()
        }
    })
}

/**
 * Downloads the file into the public Downloads folder through the system download manager.
 */
fun Context.downloadFile(url: String?, title: String?) {
    if (url.isNullOrBlank()) return
    val fileName = URLUtil.guessFileName(url, null, null)
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(title ?: fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    (getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(request)
}
