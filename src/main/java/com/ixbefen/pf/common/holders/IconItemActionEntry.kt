/*
 * Entry holding a label, an icon resource, an optional tint and an action. Because it is a data
 * class, equality compares all four properties, the action lambda included.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class IconItemActionEntry(
    val text: String,
    val icon : Int,
    val tintColor : Int? = null,
    val action : () -> Unit
) : Entry<ActionItemHolder>() {
    override fun createViewHolder(parent: ViewGroup): ActionItemHolder {
        return ActionItemHolder.inflate(parent)
    }
}
