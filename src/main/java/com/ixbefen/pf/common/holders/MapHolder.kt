/*
 * Shows a map image in a list row. For a MapView entry, bind has Glide load the fixed link from
 * the companion into the image, with a cross-fade and rounded corners. The fade factory is built
 * once and shared by every holder.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.dip
import com.ixbefen.pf.R

class MapHolder(val view: View) : BaseViewHolder(view) {
    private val image: ImageView = view.findViewById(R.id.image)

    override fun bind(item: Entry<*>) {
        // Other entry types leave the image untouched.
        if (item !is MapView) {
            return
        }
        // The corner radius is 4 converted by dip, so Glide receives a pixel value.
        Glide.with(itemView.context)
            .load(link)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .transform(RoundedCorners(dip(4f)))
            .into(image)
    }

    companion object {
        private const val link =
            "https://maps.googleapis.com/maps/api/staticmap?center=40.714728,-73.998672&zoom=12&size=600x400"
        /**
         * The cross-fade lasts 100 ms. Enabling cross-fade makes the previous drawable fade out
         * while the new one fades in, instead of the new one being drawn over it.
         */
        private var factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()

        fun inflate(parent: ViewGroup): MapHolder =
            MapHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.map_holder, parent, false)
            )
    }
}
