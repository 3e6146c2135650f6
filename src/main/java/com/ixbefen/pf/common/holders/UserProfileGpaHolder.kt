/*
 * Shows a UserGpa entry in two text views: the GPA as given, and the percentile with a percent
 * sign appended.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class UserProfileGpaHolder(view: View) : BaseViewHolder(view) {

    private val gpa: TextView = view.findViewById(R.id.gpa)
    private val rating: TextView = view.findViewById(R.id.rating)

    override fun bind(item: Entry<*>) {
        if (item !is UserGpa) return
        gpa.text = item.gpa
        // A null percentile shows a dash, so a recycled row never keeps an earlier rating. A
        // percentile of 85 shows as 85%.
        item.percentile?.let { rating.text = "$it%" } ?: run { rating.text = "-" }
    }

    companion object {
        fun inflate(parent: ViewGroup) = UserProfileGpaHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.user_gpa_holder, parent, false)
        )
    }
}
