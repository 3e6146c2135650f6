package ru.hse.hseapplicant.impl.ui.holders

import android.view.ViewGroup
import com.ixbefen.common.BaseDataEntry
import ru.hse.hsepplicant.domain.NewsEntity

/**
 * A news row: picture, title, annotation and date.
 */
class NewsEntry(news: NewsEntity) : BaseDataEntry<NewsEntity, NewsHolder>(news) {
    override fun createViewHolder(parent: ViewGroup) = NewsHolder.inflate(parent)
}
