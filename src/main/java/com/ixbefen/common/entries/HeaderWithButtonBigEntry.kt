/*
 * Entry that inflates a HeaderBigWithButtonHolder; a null buttonText hides the button, whatever
 * buttonAction holds.
 */
package com.ixbefen.common.entries

import android.view.ViewGroup

data class HeaderWithButtonBigEntry(
    val title: String?,
    val buttonText: String? = null,
    val buttonAction: (() -> Unit)? = null
) : Entry<HeaderBigWithButtonHolder>() {
    override fun createViewHolder(parent: ViewGroup) = HeaderBigWithButtonHolder.inflate(parent)
}
