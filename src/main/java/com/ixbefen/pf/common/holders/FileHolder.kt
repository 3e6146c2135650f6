/*
 * Shows a File entry's title in a row and runs the entry's onClick action when the row is tapped.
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

class FileHolder(view: View) : BaseViewHolder(view) {
	
	val title       = view.findViewById<TextView>(R.id.title)
	
	override fun bind(item: Entry<*>) {
		(item as? File)?.apply {
			this@FileHolder.title.text = title
			// The listener is set even when onClick is null; the ?. call then makes a tap do
			// nothing.
			itemView.onClick { onClick?.invoke() }
		}
	}
	
	companion object {
		fun inflate(parent: ViewGroup) = FileHolder(LayoutInflater.from(parent.context)
			.inflate(R.layout.project_details_file, parent, false))
	}
}
