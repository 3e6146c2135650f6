/*
 * Shows one library news item in a list row. bind fills the title, annotation and formatted date
 * from a LibraryNewsEntry, and a tap opens the item's link through openChromeTabs. The date
 * formatter lives in the companion, so every holder shares one instance.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.onClick
import com.ixbefen.data.common.formatOrDefault
import com.ixbefen.pf.R
import java.text.SimpleDateFormat

class LibraryNewsHolder(private val view: View) : BaseViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.title)
    private val text: TextView = view.findViewById(R.id.text)
    private val date: TextView = view.findViewById(R.id.date)

    override fun bind(item: Entry<*>) {
        // Other entry types leave the row unchanged.
        if (item !is LibraryNewsEntry) {
            return
        }
        view.onClick {
            itemView.context.openChromeTabs(item.newsEntity.link)
        }
        title.text = item.newsEntity.title
        text.text = item.newsEntity.annotation
        date.text = sdf.formatOrDefault(item.newsEntity.datetime, null)
    }

    companion object {
        /**
         * Gives the day with no leading zero, the full month name and a four-digit year, in the
         * device's default locale.
         */
        private val sdf = SimpleDateFormat("d MMMM yyyy")

        fun inflate(parent: ViewGroup): LibraryNewsHolder =
            LibraryNewsHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.library_news_holder, parent, false)
            )
    }
}
