/*
 * Shows a module name in a grades list by writing a GradesModuleTitleItemEntry's moduleName into
 * the inflated layout.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class GradesModuleHolder (view: View) : BaseViewHolder(view) {

    companion object {
        fun inflate(parent: ViewGroup) = GradesModuleHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.grades_module_title_holder, parent,
                false)
        )
    }

    /**
     * The layout's root view must itself be a TextView, or this cast throws when the holder is
     * built.
     */
    val text = view as TextView

    override fun bind(item: Entry<*>) {
        if (item !is GradesModuleTitleItemEntry) return
        text.text = item.moduleName
    }
}
