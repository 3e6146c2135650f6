/*
 * Shows a large header. inflate builds the holder from the header layout without a button, the
 * title view is found once, and bind copies the title of a HeaderBigEntry into it.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class HeaderBigHolder(view: View) : BaseViewHolder(view) {

    companion object {

        fun inflate(parent: ViewGroup): HeaderBigHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.header_holder_big_wo_button, parent, false)
            return HeaderBigHolder(view)
        }
    }

    private val title = view.findViewById<TextView>(R.id.title)
    override fun bind(item: Entry<*>) {
        // Any other entry type leaves the title unchanged.
        if (item !is HeaderBigEntry) return
        // A null title shows as empty text.
        title.text = item.title
    }
}
