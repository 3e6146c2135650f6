/*
 * Binds a header row that shows photos, a header, a title and a subtitle. When the entry has photo
 * URLs, it fills a horizontal RecyclerView with one EmployerCover per URL. Tapping a cover opens a
 * StfalconImageViewer gallery over the whole list, starting at that photo, and Glide loads each
 * page. The holder is built through inflate. Its views are looked up once at construction, and
 * each bind only swaps the adapter and the texts.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.bind
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.pf.R
import com.stfalcon.imageviewer.StfalconImageViewer

class BigPhotoHeaderHolder(view: View) : BaseViewHolder(view) {

    companion object {

        fun inflate(parent: ViewGroup): BigPhotoHeaderHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.big_photo_header, parent, false)
            return BigPhotoHeaderHolder(view)
        }

        protected var factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
    }

    private val recycler: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
        .apply {
            // The layout manager is set once here, so bind never has to set it again. Each bind
            // only assigns a new adapter.
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        }

    private val header: TextView = itemView.findViewById<TextView>(R.id.header)

    private val title: TextView = itemView.findViewById<TextView>(R.id.title)

    private val subtitle: TextView = itemView.findViewById<TextView>(R.id.subtitle)


    override fun bind(item: Entry<*>) {
        // Any other entry type is ignored, and the holder keeps showing whatever it was bound to
        // before.
        if (item !is BigPhotoHeaderEntry) return

        val entry = item

        if (entry.photo.isNotEmpty()) {
            // A fresh adapter is built on every bind. isSingleCover is true only when the list has
            // exactly one URL.
            recycler.adapter = BaseRecyclerAdapter(
                entry.photo.map { s ->
                    EmployerCover(
                        coverUrl = s,
                        isSingleCover = entry.photo.size == 1,
                        onClick = { imageView ->
                            StfalconImageViewer.Builder(
                                itemView.context, entry.photo,
                            ) { imageViewZoom, url ->
                                Glide.with(itemView.context)
                                    .load(url)
                                    .into(imageViewZoom)
                            }
                                .withStartPosition(entry.photo.indexOf(s))
                                .withTransitionFrom(imageView)
                                .withHiddenStatusBar(false)
                                .show()
                        })
                }.toMutableList()
            )
            recycler.setVisible()
        } else {
            // The previous adapter stays assigned here; only the view's visibility changes.
            recycler.setGone()
        }

        header.bind(entry.header)
        title.bind(entry.title)
        subtitle.bind(entry.subtitle)
    }
}
