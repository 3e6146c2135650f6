/*
 * Shows a culture-centre booking's raw status text, tinted by its parsed status when one exists.
 * The responsible person's comment block is revealed only when that comment is non-empty.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.color
import com.ixbefen.pf.R

class EventBookingRequestStatusHeader(view: View) : BaseViewHolder(view) {
	
	val statusDescription     = view.findViewById<TextView>(R.id.status_description)
	val commentTitle          = view.findViewById<TextView>(R.id.comment_title)
	val comment               = view.findViewById<TextView>(R.id.comment_description)
	
	override fun bind(item: Entry<*>) {
		(item as? CultureCenterBookingStatusEntry)?.apply {
			statusDescription.text = booking.statusRaw
			// When status is null, the text keeps its current colour.
			booking.status?.let { statusDescription.setTextColor(color(it.color)) }
			booking.responsibleComment
				?.takeIf { it.isNotEmpty() }
				?.apply {
					commentTitle.visibility = View.VISIBLE
					comment.text = this
					comment.visibility = View.VISIBLE
				}
		}
	}
	
	companion object {
		fun inflate(parent: ViewGroup) = EventBookingRequestStatusHeader(LayoutInflater.from(parent.context)
			.inflate(R.layout.event_booking_status, parent, false))
	}
}
