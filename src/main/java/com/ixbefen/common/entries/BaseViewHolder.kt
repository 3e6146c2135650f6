/*
 * Base for entry row holders; bind takes any Entry, so each subclass checks the entry's type
 * itself.
 */
package com.ixbefen.common.entries

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: Entry<*>)
}
