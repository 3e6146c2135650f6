/*
 * Binds a NewsEntity to a row with an optional banner image, the title, the annotation and the
 * date formatted as day, full month name and year in Russian. A tap opens the news link in the
 * browser when there is one.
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
import java.text.SimpleDateFormat
import java.util.Locale
import ru.hse.hseapplicant.impl.R

/**
 * A tap opens the news link in the browser.
 */
class NewsHolder(view: View) : BaseViewHolder(view) {

    private val image: ImageView = view.findViewById(R.id.image)
    private val title: TextView = view.findViewById(R.id.title)
    private val description: TextView = view.findViewById(R.id.description)
    private val date: TextView = view.findViewById(R.id.date)

    override fun bind(item: Entry<*>) {
        if (item !is NewsEntry) return
        val news = item.data
        title.text = news.title
        description.bind(news.annotation)
        // A null date passes null to bind instead of a formatted string.
        date.bind(news.date?.let { SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(it) })
        // This is reset on every bind, so a recycled row without a banner hides the image view.
        image.isVisible = !news.bannerImageUrl.isNullOrEmpty()
        if (!news.bannerImageUrl.isNullOrEmpty()) {
            // Loading into the same view cancels any pending load for the row's previous news.
            Glide.with(image).load(news.bannerImageUrl).into(image)
        }
        itemView.onClick {
            // The link is checked on every tap; null or empty does nothing.
            if (!news.link.isNullOrEmpty()) openBrowser(itemView.context, news.link)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = NewsHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.applicant_news_holder, parent, false)
        )
    }
}
