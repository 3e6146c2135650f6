package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A full-width button row. A filled button is drawn on the accent background, an unfilled one as
 * accent text; [icon] 0 means no icon. A disabled button does not react to taps.
 */
class ButtonEntry(
    val text: String,
    val icon: Int = 0,
    enabled: Boolean = true,
    val isFilled: Boolean = true,
    val action: () -> Unit
) : Entry<ButtonHolder>() {

    init {
        isEnabled = enabled
    }

    var enabled: Boolean
        get() = isEnabled
        @JvmName("updateEnabled") set(value) {
            isEnabled = value
        }

    override fun createViewHolder(parent: ViewGroup) = ButtonHolder.inflate(parent)
}
