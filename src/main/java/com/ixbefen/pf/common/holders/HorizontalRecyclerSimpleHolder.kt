/*
 * Renders a generic tile with a name, a subtitle and an avatar loaded from a URL, and runs an
 * optional action on tap. inflate builds the view from its layout. bind fills it from a
 * HorizontalRecyclerSimpleItemEntry, and any other entry leaves the view untouched. The avatar is
 * either cleared or loaded with a short cross-fade and rounded corners.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R

class HorizontalRecyclerSimpleHolder(view : View) : BaseViewHolder(view) {
    companion object {
        /**
         * Held in the companion, so every instance of this holder shares one 100 ms cross-fade
         * factory.
         */
        private val factory = DrawableCrossFadeFactory
            .Builder(100)
            .setCrossFadeEnabled(true)
            .build()
        fun inflate(parent : ViewGroup) = HorizontalRecyclerSimpleHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontal_recycler_simpler_item, parent, false)
        )
    }
    val name : TextView = view.findViewById(R.id.name)
    val subtitle : TextView = view.findViewById(R.id.subtitle)
    val avatar : ImageView = view.findViewById(R.id.avatar)

    override fun bind(item: Entry<*>) {
        if (item !is HorizontalRecyclerSimpleItemEntry) return
        name.text = item.title
        subtitle.text = item.subtitle
        // When action is null, a tap does nothing.
        itemView.onClick { item.action?.invoke() }
        // A null or empty image URL cancels any pending request and clears the avatar.
        if (item.image.isNullOrEmpty()) {
            Glide.with(itemView.context).clear(avatar)
            avatar.setImageDrawable(null)
        }
        // Only a non-empty URL reaches Glide. An image of null or "" was already cleared above, so
        // both of these checks skip it.
        item.image?.let {
            if (it.isNotEmpty()) Glide
                .with(itemView.context)
                .load(item.image)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .transform(RoundedCorners(dip(4F)))
                .into(avatar)
        }
    }
}
