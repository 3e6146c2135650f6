package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A full-width picture loaded from [url].
 */
data class ImageEntry(val url: String) : Entry<ImageHolder>() {
    override fun createViewHolder(parent: ViewGroup) = ImageHolder.inflate(parent)
}
