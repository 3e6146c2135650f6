package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

/**
 * View holder that displays debug text
 */
class DebugTextHolder(view: View) : BaseViewHolder(view) {

    /**
     * text we want to debug
     */
    val text: TextView = view as TextView

    /**
     * Entries of another type leave the previous text shown.
     */
    override fun bind(item: Entry<*>) {
        if (item !is DebugTextEntry) {
            return
        }
        text.text = item.line
    }

    companion object {
        /**
         * creates and inflates a holder using a parent viewgroup
         * as context
         *
         * @param parent viewgroup to use as context
         */
        fun inflate(parent: ViewGroup): DebugTextHolder {
            // Not attached here; RecyclerView attaches the view, and the parent only gives layout
            // params.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.debug_text_item, parent, false)
            return DebugTextHolder(view)
        }
    }
}
