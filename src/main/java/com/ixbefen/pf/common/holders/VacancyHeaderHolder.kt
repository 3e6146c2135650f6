/*
 * Binds a VacancyHeaderEntry into the vacancy_details_header layout. The title and subtitle are
 * set first, then a status block is driven by the entry's VacancyRequestEntity. The status string
 * is looked up in VacancyStatus, which supplies the label text and its color. The
 * rejection-reasons rows and the response-message rows are each shown only when they have content.
 * Views are found once in the constructor and reused on every bind, so each branch sets visibility
 * explicitly, or a previous item's rows would stay visible.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.color
import com.ixbefen.pf.R

class VacancyHeaderHolder(
    view: View
) : BaseViewHolder(view) {
    val title: TextView = view.findViewById(R.id.title)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val statusLayout: ViewGroup = view.findViewById(R.id.status_layout)
    val status: TextView = view.findViewById(R.id.status)
    val rejectionTitle: TextView = view.findViewById(R.id.rejection_reason_title)
    val rejection: TextView = view.findViewById(R.id.rejection_reason)
    val messageTitle: TextView = view.findViewById(R.id.message_title)
    val message: TextView = view.findViewById(R.id.message)

    override fun bind(itemEntry: Entry<*>) {
        // Entries of any other type are ignored, so the views keep whatever the previous bind left
        // in them.
        val item = itemEntry as? VacancyHeaderEntry ?: return
        title.text = item.title
        subtitle.text = item.subtitle
        // A null or blank subtitle hides the row instead of leaving empty space.
        subtitle.isVisible = !item.subtitle.isNullOrBlank()
        // Without a status entity, only the title and subtitle are shown.
        if (item.status == null) {
            statusLayout.setGone()
        } else {
            // A status string not found in VacancyStatus hides the status block and ends
            // binding here.
            val status = VacancyStatus.get(item.status.status ?: "") ?: run {
                statusLayout.setGone()
                return
            }
            statusLayout.setVisible()
            this.status.text = status.title
            this.status.setTextColor(status.color.color())
            val rejects = item.status.refusedTypes
            // Rejection descriptions are joined with a bare comma, e.g. descriptions A and B
            // render as "A,B". A null or empty list hides both the heading and the text.
            if (rejects.isNullOrEmpty()) {
                rejectionTitle.setGone()
                rejection.setGone()
            } else {
                rejectionTitle.setVisible()
                rejection.setVisible()
                rejection.text = rejects.map { it.description }.joinToString(",")
            }
            // Blank response text counts as absent, the same as null, and hides both the message
            // heading and its body.
            if (item.status.responseText.isNullOrBlank()) {
                messageTitle.setGone()
                message.setGone()
            } else {
                messageTitle.setVisible()
                message.setVisible()
                message.text = item.status.responseText
            }
        }
    }

    companion object {
        protected var factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        /**
         * Passing parent with attachToRoot false lets the inflated root get layout params from the
         * parent without being added to it; the list adds it later.
         */
        fun inflate(parent: ViewGroup) = VacancyHeaderHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.vacancy_details_header,
                parent,
                false
            )
        )
    }
}
