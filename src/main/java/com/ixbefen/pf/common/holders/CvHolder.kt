/*
 * Shows a CVEntry's title and date in two text views and forwards taps on the whole row to the
 * entry's optional onClick callback.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R

class CvHolder(view: View) : BaseViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.title)
    val text = view.findViewById<TextView>(R.id.text)

    override fun bind(item: Entry<*>) {
        if(item !is CVEntry) return
        title.text = item.title
        text.text = item.date
        // Each bind replaces the previous handler. When the entry has no callback, a tap does
        // nothing.
        itemView.onClick { item.onClick?.invoke() }
    }


    companion object {
        fun inflate(parent: ViewGroup): CvHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.user_cv_holder, parent, false)
            return CvHolder(view)
        }
    }

}
