package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A checkbox with a text that may hold links; [onChecked] gets each new state.
 */
data class CheckboxEntry(
    val text: CharSequence,
    var checked: Boolean = false,
    val onChecked: (Boolean) -> Unit
) : Entry<CheckboxHolder>() {
    override fun createViewHolder(parent: ViewGroup) = CheckboxHolder.inflate(parent)
}
