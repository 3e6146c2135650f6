package com.ixbefen.pf.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.pf.AppRun
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Hands one of the app's own links to the running activity, as the system does for a tapped link. */
fun openLink(activity: Activity, path: String) {
    val m = Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
    m.isAccessible = true
    m.invoke(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://campus.example/$path")))
}

private fun shownLists(view: View, out: MutableList<RecyclerView> = mutableListOf()): List<RecyclerView> {
    if (!view.isShown) return out
    if (view is RecyclerView) out += view
    if (view is ViewGroup) for (i in 0 until view.childCount) shownLists(view.getChildAt(i), out)
    return out
}

/** Scrolls the shown lists as a person would until a row with [text] appears, then taps it. */
fun clickRow(run: AppRun, activity: Activity, text: String): Boolean = run.await {
    AppRun.clickText(activity, text) || shownLists(activity.window.decorView).any { list ->
        val n = list.adapter?.itemCount ?: 0
        (0 until n).any { p ->
            list.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idle()
            AppRun.clickText(activity, text)
        }
    }
}

/** Swipes every shown list of the screen down to its last row, as a person's fling does. */
fun scrollToEnd(activity: Activity) = shownLists(activity.window.decorView).forEach { it.scrollBy(0, 100_000) }

/** The texts of the sheet or dialog shown last. */
fun dialogTexts(): List<String> {
    val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
    if (!dialog.isShowing) return emptyList()
    val out = mutableListOf<String>()
    fun walk(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(dialog.window!!.decorView)
    return out
}

/** Taps the first view with [text] on the sheet or dialog shown last; false when there is none. */
fun clickDialogText(text: String): Boolean {
    val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
    fun find(view: View): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    var view: View? = find(dialog.window!!.decorView) ?: return false
    while (view != null && !view.isClickable) view = view.parent as? View
    view?.performClick() ?: return false
    return true
}

/**
 * A seed whose "@D+n" marks become the date n days from today (yyyy-MM-dd), so lessons lie ahead,
 * and "@M+n" the UTC time n minutes from now.
 */
fun datedSeed(name: String): String {
    val minutes = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val text = AppRun.seedFile(name).readText()
        .replace(Regex("@M\\+(\\d+)")) { minutes.format(java.util.Date(System.currentTimeMillis() + it.groupValues[1].toLong() * 60_000)) }
        .replace(Regex("@D\\+(\\d+)")) { day(it.groupValues[1].toInt()) }
    return File.createTempFile(name, ".json").apply { writeText(text); deleteOnExit() }.path
}

fun day(plus: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, plus) }.time)

/** The first shown view with this id (hidden tabs keep views with the same ids), or null. */
fun <T : View> shown(activity: Activity, id: Int): T? {
    fun find(v: View): View? {
        if (!v.isShown) return null
        if (v.id == id) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    @Suppress("UNCHECKED_CAST")
    return find(activity.window.decorView) as T?
}

fun openTab(run: AppRun, activity: Activity, tab: Int) {
    activity.findViewById<BottomNavigationView>(com.ixbefen.pf.R.id.navView).selectedItemId = tab
    run.await { AppRun.visibleTexts(activity).isNotEmpty() }
}

/** Taps the toolbar menu item [id] of the shown screen; false when no shown toolbar has it. */
fun clickMenuItem(activity: Activity, id: Int): Boolean {
    fun find(v: View): Toolbar? {
        if (!v.isShown) return null
        if (v is Toolbar && v.menu.findItem(id)?.isVisible == true) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    val toolbar = find(activity.window.decorView) ?: return false
    return toolbar.menu.performIdentifierAction(id, 0)
}
