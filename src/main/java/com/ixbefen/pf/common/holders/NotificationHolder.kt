/*
 * Renders a notification row. Markdown content becomes HTML and then a Spannable that setUrlText
 * puts on the title, and the creation time becomes a relative phrase. Two optional images load
 * through Glide, and a row tap hands the link to the listener given at construction. The Markdown
 * processor, PrettyTime and cross-fade factory live in the companion, so all holders share them.
 */
package com.ixbefen.pf.common.holders

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.utils.setUrlText
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.domain.entities.NotificationEntity
import com.ixbefen.pf.common.ClickableMovementMethod
import com.ixbefen.pf.R

import java.util.Locale

import org.markdown4j.Markdown4jProcessor
import org.ocpsoft.prettytime.PrettyTime

class NotificationHolder(view: View, val listener: NotificationClickListener) :
    RecyclerView.ViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.title)
    val subtitle = view.findViewById<TextView>(R.id.subtitle)
    val image = view.findViewById<ImageView>(R.id.image)
    val smallImage = view.findViewById<ImageView>(R.id.small_image)

    /**
     * The title's movement method and click flags do not depend on the item, so they are set once
     * per holder instead of on every bind.
     */
    init {
        title.movementMethod = ClickableMovementMethod.getInstance()
        title.isClickable = false
        title.isLongClickable = false
    }

    fun bind(item: NotificationEntity?) {
        item ?: return

        val text = markdown.process(item.content)

        // Markdown output is wrapped in paragraph tags; drop them before rendering
        val html = Html.fromHtml(
            text
                .replace("<p>", "")
                .replace("</p>", "")
        ) as Spannable

        setUrlText(title, html)

        // PrettyTime renders the parsed date relative to the current time instead of as an
        // absolute date.
        subtitle.text = prettyTime.format(
            NotificationEntity.inputFormatter.parseOrDefault(item.createdAt)
        )

        if (!item.image.isNullOrEmpty()) {
            Glide
                .with(itemView.context)
                .load(item.image)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(image)
        } else {
            // Clearing cancels any load an earlier bind started for this view, so a late result
            // cannot replace the placeholder.
            Glide.with(itemView.context).clear(image)
            image.setImageResource(R.drawable.notification_placeholder)
        }

        // Unlike the main image, a blank small image hides its view instead of showing a
        // placeholder. A present one is made visible again in case an earlier bind hid it.
        if (item.smallImage.isNullOrBlank()) {
            smallImage.setGone()
        } else {
            Glide.with(itemView.context)
                .load(item.smallImage)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(smallImage)
            smallImage.setVisible()
        }

        itemView.onClick {
            // A null link is passed on as an empty string.
            listener.onClick(itemView.context, item.link.orEmpty())
        }
    }

    interface NotificationClickListener {
        fun onClick(context: Context, link: String)
    }

    companion object {
        /**
         * Locale.getDefault() is read once, when the companion initialises.
         */
        protected val prettyTime: PrettyTime = PrettyTime(Locale.getDefault())
        protected val markdown: Markdown4jProcessor = Markdown4jProcessor()

        protected val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(100)
            .setCrossFadeEnabled(true)
            .build()

        fun inflate(parent: ViewGroup, listener: NotificationClickListener): NotificationHolder {
            return NotificationHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.notification_item, parent, false),
                listener
            )
        }
    }
}
