/*
 * Row for one class link. The entry inflates ClassLinkHolder, which shows the description, or the
 * raw link when there is none, and opens the link in the browser when tapped. bind ignores entries
 * of any other type, so the row keeps whatever it showed before.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.bind
import com.ixbefen.core.common.openBrowser
import com.ixbefen.timetable.databinding.ItemClassDetailsLinkBinding

/**
 * A link of a class (e.g. its online stream); a tap opens it in the browser.
 */
data class ClassLinkEntry(
    val text: String?,
    val link: String?
) : Entry<ClassLinkHolder>() {
    override fun createViewHolder(parent: ViewGroup) = ClassLinkHolder(
        ItemClassDetailsLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}

class ClassLinkHolder(private val binding: ItemClassDetailsLinkBinding) : BaseViewHolder(binding.root) {
    override fun bind(item: Entry<*>) {
        if (item !is ClassLinkEntry) return
        binding.linkText bind (item.text ?: item.link)
        itemView.setOnClickListener { openBrowser(itemView.context, item.link) }
    }
}
