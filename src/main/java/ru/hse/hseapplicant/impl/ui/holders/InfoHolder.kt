/*
 * Binds an InfoEntity to a card with an optional image, a title and a description. A tap opens the
 * card's link in the browser if it has one.
 */
package ru.hse.hseapplicant.impl.ui.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.bind
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.openBrowser
import ru.hse.hseapplicant.impl.R

/**
 * Image, title and description; a card with a link opens it in the browser.
 */
class InfoHolder(view: View) : BaseViewHolder(view) {

    private val image: ImageView = view.findViewById(R.id.image)
    private val title: TextView = view.findViewById(R.id.title)
    private val description: TextView = view.findViewById(R.id.description)

    override fun bind(item: Entry<*>) {
        if (item !is InfoEntry) return
        val info = item.data
        title.bind(info.title)
        description.bind(info.description)
        // Visibility is reset on every bind, so a recycled card without an image hides the image
        // view.
        image.isVisible = !info.imageUrl.isNullOrEmpty()
        if (!info.imageUrl.isNullOrEmpty()) {
            // Glide.with(image) ties the load to the view's lifecycle. into() on the same view
            // cancels any load still pending from an earlier bind.
            Glide.with(image).load(info.imageUrl).into(image)
        }
        itemView.onClick {
            // A null or empty link makes the tap a no-op.
            if (!info.link.isNullOrEmpty()) openBrowser(itemView.context, info.link)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = InfoHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.applicant_info_holder, parent, false)
        )
    }
}
