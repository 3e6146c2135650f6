package com.ixbefen.core.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

fun View?.fadeIn(duration: Long = 200, delay: Long = 0) {
    val view = this ?: return
    view.animate().cancel()
    if (view.visibility != View.VISIBLE) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
    }
    view.animate()
        .alpha(1f)
        .setStartDelay(delay)
        .setDuration(duration)
        .start()
}

fun View?.fadeOut(duration: Long = 200, delay: Long = 0) {
    val view = this ?: return
    view.animate().cancel()
    if (view.visibility != View.VISIBLE) return
    view.animate()
        .alpha(0f)
        .setStartDelay(delay)
        .setDuration(duration)
        .withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }
        .start()
}

fun View?.setGone() {
    this?.visibility = View.GONE
}

fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

fun setGone(vararg views: View?) {
    views.forEach { it.setGone() }
}

fun setVisible(vararg views: View?) {
    views.forEach { it.setVisible() }
}

fun View?.hideKeyboard(clearFocus: Boolean = false) {
    val view = this ?: return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
    if (clearFocus) {
        view.rootView?.findFocus()?.clearFocus()
    }
}

fun View.showKeyboard() {
    requestFocus()
    post {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Hides the keyboard as soon as the user starts dragging the list.
 */
fun hideKeyboardOnScroll(recyclerView: RecyclerView?) {
    recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                recyclerView.hideKeyboard(true)
            }
        }
    })
}

infix fun View?.onClick(listener: (View) -> Unit) {
    this?.setOnClickListener { listener(it) }
}

/**
 * Sets one click listener on every given view.
 */
fun onClick(vararg views: View?, listener: (View?) -> Unit) {
    views.forEach { view -> view?.setOnClickListener { listener(it) } }
}

/**
 * Shows the text, or hides the view when there is none.
 */
infix fun TextView?.bind(text: CharSequence?) {
    val view = this ?: return
    view.text = text
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
