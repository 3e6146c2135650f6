/*
 * Shows an employer cover. Glide loads the entry's URL into the image view, a single cover
 * stretches its card to full width, and a tap on the row passes the image view to the entry's
 * callback.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R

class EmployerCoverHolder(val view: View) : BaseViewHolder(view) {

    internal val image: ImageView = view.findViewById(R.id.image)

    private val container: CardView = view.findViewById(R.id.container)

    override fun bind(item: Entry<*>) {
        if (item !is EmployerCover) return

        Glide.with(itemView.context)
            .load(item.coverUrl)
            .into(image)

        // Only the single-cover case writes the width. When isSingleCover is false, a recycled
        // holder keeps the width it already had.
        if (item.isSingleCover) {
            container.layoutParams = container.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // A click listener is attached only when the entry supplies a callback.
        item.onClick?.let { clickListener ->

            view.onClick {
                clickListener.invoke(image)
            }
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): EmployerCoverHolder {
            return EmployerCoverHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.employer_cover,
                    parent,
                    false
                )
            )
        }
    }
}
