package com.ixbefen.core.common

import android.view.View

/**
 * Plain form of View.showKeyboard, in its own file because the JVM signatures are the same.
 */
fun showKeyboard(view: View) {
    view.showKeyboard()
}
