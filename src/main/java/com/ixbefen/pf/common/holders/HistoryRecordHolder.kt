/*
 * Renders one history record row. bind writes the action name, reformats the stored timestamp into
 * a short readable date, and shows the device and place lines only when their values exist. Each
 * bind sets the visibility of both lines, which keeps recycled rows consistent.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.pf.R

import java.text.SimpleDateFormat

class HistoryRecordHolder(val view: View) : BaseViewHolder(view) {
    companion object {
        /**
         * Both formatters live in the companion, so all holders share one pair. record.date must
         * match this input pattern, with milliseconds and a numeric zone offset, or parse throws.
         */
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val outputFormatter = SimpleDateFormat("d MMM yyyy, HH:mm")

        fun inflate(parent: ViewGroup): HistoryRecordHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.history_record_holder, parent, false)
            return HistoryRecordHolder(view)
        }
    }

    val actionName: TextView = view.findViewById(R.id.action_name)
    val date: TextView = view.findViewById(R.id.date)
    val deviceName: TextView = view.findViewById(R.id.device_name)
    val place: TextView = view.findViewById(R.id.place)

    override fun bind(item: Entry<*>) {
        if (item !is HistoryRecordEntry) return
        val record = item.record
        actionName.text = record.action_name
        date.text = outputFormatter.format(inputFormatter.parse(record.date))
        // The device line shows device_type before device_name. It is hidden when device_name is
        // null, even if device_type is set.
        if (record.device_name != null) {
            deviceName.text = "${record.device_type}, ${record.device_name}"
            deviceName.setVisible()
        } else {
            deviceName.setGone()
        }
        // The place line shows place before ip and is hidden when place is null.
        if (record.place != null) {
            place.text = "${record.place}, ${record.ip}"
            place.setVisible()
        } else {
            place.setGone()
        }
    }
}
