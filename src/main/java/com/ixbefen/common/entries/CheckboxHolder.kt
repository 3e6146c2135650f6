/*
 * Redraws one checkbox row from a CheckboxEntry and keeps the entry's checked flag in step with
 * the box.
 */
package com.ixbefen.common.entries

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import com.ixbefen.common.R

class CheckboxHolder(view: View) : BaseViewHolder(view) {

    val checkbox: AppCompatCheckBox = view.findViewById(R.id.checkbox)

    override fun bind(item: Entry<*>) {
        if (item !is CheckboxEntry) return
        // Cleared first, so that setting isChecked below does not fire the listener of the entry
        // this recycled holder showed before.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.text = item.text
        // Makes link spans in the text respond to taps.
        checkbox.movementMethod = LinkMovementMethod.getInstance()
        checkbox.isChecked = item.checked
        checkbox.isEnabled = item.isEnabled
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            item.checked = isChecked
            item.onChecked(isChecked)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = CheckboxHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.checkbox_holder_common, parent, false)
        )
    }
}
