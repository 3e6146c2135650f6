/*
 * Lays out one circular 24dp image per URL in a horizontal row. Glide loads each image with a
 * circle crop.
 */
package com.ixbefen.pf.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixbefen.core.common.dip

/**
 * A row of small round photos, each one overlapping the previous one a little.
 */
class PhotoStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setIcons(urls: List<String>) {
        // Clears the previous icons so repeated calls replace the row rather than extend it. An
        // empty list leaves the strip empty.
        removeAllViews()
        val size = dip(24f)
        urls.forEachIndexed { index, url ->
            val imageView = ImageView(context)
            addView(imageView, LayoutParams(size, size).apply {
                // Each icon after the first is pulled 6dp back over its neighbour. With 24dp
                // icons, each one starts 18dp after the previous one.
                if (index > 0) marginStart = -dip(6f)
            })
            Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
        }
    }
}
