/*
 * Binds an ImageEntry by loading its url into a centre-cropped ImageView with Glide.
 */
package com.ixbefen.common.entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixbefen.common.R

class ImageHolder(view: View) : BaseViewHolder(view) {

    val image: ImageView = view.findViewById(R.id.image)

    override fun bind(item: Entry<*>) {
        if (item !is ImageEntry) return
        // Loading into the same view again replaces any earlier request for that view, so a reused
        // holder does not show a late-arriving old picture.
        Glide.with(image).load(item.url).centerCrop().into(image)
    }

    companion object {
        fun inflate(parent: ViewGroup) = ImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_holder_common, parent, false)
        )
    }
}
