/*
 * Shows one library book in a list row with its title, author, a day-based progress bar, the days
 * left and the end date. bind fills the row from a LibraryBookEntry and ignores any other entry
 * type. Archived books hide the progress bar, the countdown and the end date. Only clickable
 * entries open BookFragment on tap.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.getDaysBetween
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.library.book.BookFragment
import com.ixbefen.pf.ui.views.ProgressView
import java.text.SimpleDateFormat
import java.util.Date

class LibraryBookHolder(val view: View) : BaseViewHolder(view) {
    val title = itemView.findViewById<TextView>(R.id.title)
    val author = itemView.findViewById<TextView>(R.id.author)
    val dateEnd = itemView.findViewById<TextView>(R.id.date_end)
    val timeLeft = itemView.findViewById<TextView>(R.id.time_left)
    val progress = itemView.findViewById<ProgressView>(R.id.progress_view)

    override fun bind(item: Entry<*>) {
        if (item !is LibraryBookEntry) return
        val book = item.book
        title.text = book.title
        author.text = book.author
        // A missing start or end date falls back to the current moment.
        val dayTotal = (book.dateEnd ?: Date()).getDaysBetween(book.dateStart ?: Date())
        val dayLeft = (book.dateEnd ?: Date()).getDaysBetween(Date())
        val dayPassed = dayTotal - dayLeft

        // Float division: with 10 days in total and 4 left, progress is 6/10 = 0.6. A zero-day
        // span gives 0 instead of dividing by zero.
        progress.setProgress(if (dayTotal != 0) dayPassed.toFloat() / dayTotal else 0f)
        if (book.isArchived) {
            progress.setGone()
            timeLeft.setGone()
            dateEnd.setGone()
        } else {
            progress.setVisible()
            timeLeft.setVisible()
            dateEnd.setVisible()
            timeLeft.text = itemView.context.resources.getQuantityString(
                R.plurals.days_left, dayLeft, dayLeft
            )
            dateEnd.text = String.format(
                string(R.string.library_date_end),
                dateFormatter.format(book.dateEnd ?: Date())
            )
        }
        if (item.isClickable) {
            itemView.onClick {
                // The cast throws unless the row's context is a BaseActivity.
                BookFragment.Builder(book).go(itemView.context as BaseActivity)
            }
        } else {
            // Clears any listener left by an earlier clickable binding of this reused view.
            itemView.setOnClickListener(null)
        }
    }

    companion object {
        /**
         * One formatter is shared by every holder, and its month names follow the default locale.
         */
        val dateFormatter = SimpleDateFormat("d MMMM yyyy")
        fun inflate(parent: ViewGroup): LibraryBookHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.library_book_holder, parent, false)
            return LibraryBookHolder(view)
        }
    }
}
