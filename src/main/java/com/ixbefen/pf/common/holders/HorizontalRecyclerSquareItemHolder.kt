/*
 * Fills a square card from a HorizontalRecyclerSquareItem and ignores any other entry. It shows
 * the title and the optional subtitle, picks one background source, tints the background, and
 * wires the tap to the card. inflate builds the view, and bind then sets every field on each call.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R

class HorizontalRecyclerSquareItemHolder(view : View) : BaseViewHolder(view) {
    companion object {
        /**
         * One 100 ms cross-fade factory is shared by every instance, and it is used only for URL
         * backgrounds.
         */
        protected val factory = DrawableCrossFadeFactory
            .Builder(100)
            .setCrossFadeEnabled(true)
            .build()
        fun inflate(parent : ViewGroup) = HorizontalRecyclerSquareItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontal_recycler_square_item, parent, false)
        )
    }
    val title : TextView = view.findViewById(R.id.title)
    val description : TextView = view.findViewById(R.id.description)
    val background : ImageView = view.findViewById(R.id.background)
    val card: CardView = view.findViewById(R.id.card)

    override fun bind(item: Entry<*>) {
        if (item !is HorizontalRecyclerSquareItem) return
        title.text = item.title
        description.text = item.subtitle
        // A null or empty subtitle collapses the description, so it takes no space.
        description.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A resource id takes precedence. For example, an item with both bgRes and bgUrl set shows
        // the resource and never loads the URL.
        if (item.bgRes != null) background.setImageResource(item.bgRes)
        else if(!item.bgUrl.isNullOrEmpty()) {
            Glide
                .with(itemView.context)
                .load(item.bgUrl)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(background)
        } else {
            // With neither source set, the bitmap is set to null so a reused view drops its
            // previous background.
            background.setImageBitmap(null)
        }
        // The filter is applied on every bind, whatever the background source. A null filter falls
        // back to the default constant.
        background.setColorFilter(item.filter?: 0x950050CF.toInt())
        // The tap target is the card view, not itemView.
        card.onClick { item.action?.invoke() }
    }
}
