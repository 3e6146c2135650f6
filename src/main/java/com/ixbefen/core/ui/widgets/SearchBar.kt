package com.ixbefen.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base of the search bars: holds the listener that gets the typed query and the params button
 * clicks.
 */
abstract class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface SearchBarListener {
        /**
         * Called with the current text on each change and when the keyboard's search key is
         * pressed.
         */
        fun onSearch(q: String?)

        fun onParamsClicked()
    }

    var listener: SearchBarListener? = null
        @JvmName("updateListener") set

    fun setListener(listener: SearchBarListener?) {
        this.listener = listener
    }
}
