/*
 * Binds a header entry to a row with an optional side image, title and subtitle, and hides each
 * part whose value is null or blank. The image is loaded with a center crop, 6 dp rounded corners
 * and a cross-fade. A failed load falls back to a room icon. The request options and the fade
 * factory live in the companion and are shared by every instance.
 */
package com.ixbefen.pf.common.holders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.drawable
import com.ixbefen.pf.R

class SideImageTitleSubtitleHolder(view: View) : BaseViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.title)
    val subtitle = view.findViewById<TextView>(R.id.subtitle)
    val image = view.findViewById<ImageView>(R.id.image_view)

    override fun bind(item: Entry<*>) {
        // Other entry types are ignored and leave the row unchanged.
        if (item !is HeaderSideImageTitleSubtitleEntry) return

        // Visibility is set for all three views on every bind, because a recycled row may still
        // carry the state of an earlier entry.
        image.visibility = if (item.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        title.visibility = if (item.title.isNullOrBlank()) View.GONE else View.VISIBLE
        subtitle.visibility = if (item.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE

        title.text = item.title
        subtitle.text = item.subtitle

        // Only a non-null URL starts a load, and with a null URL the image view has already been
        // hidden.
        if (item.imageUrl != null)
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .apply(glideOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The fallback icon is set directly on failure. Returning false still lets
                        // Glide run its own failure handling, which applies the error drawable
                        // from the options.
                        image.setImageDrawable(drawable(R.drawable.ic_room_24))
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves it to Glide to set the drawable on the target
                        // with the cross-fade.
                        return false
                    }

                })
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(image)
    }

    companion object {
        fun inflate(parent: ViewGroup): SideImageTitleSubtitleHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.side_image_title_subtitle, parent, false)
            return SideImageTitleSubtitleHolder(view)
        }

        /**
         * CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
         * rather than on the original bitmap.
         */
        protected val glideOptions: RequestOptions = RequestOptions()
            .error(drawable(R.drawable.ic_room_24))
            .transform(CenterCrop(), RoundedCorners(dip(6f)))


        /**
         * The fade lasts 100 ms, and enabling cross-fade fades the old drawable out while the new
         * one fades in.
         */
        protected var factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()

    }
}
