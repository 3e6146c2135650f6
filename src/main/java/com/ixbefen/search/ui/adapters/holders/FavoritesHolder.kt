/*
 * Shows the favourites as a horizontal list inside one row of the search list. bind hands the
 * entry's items and click callback to a private inner adapter and redraws it; an empty list
 * collapses the row.
 */
package com.ixbefen.search.ui.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.getInitials
import com.ixbefen.search.databinding.FavoriteUserHolderBinding
import com.ixbefen.search.databinding.FavoritesHolderBinding
import com.ixbefen.search.domain.entities.DumpEntity

class FavoritesHolder(
    private val binding: FavoritesHolderBinding
) : BaseViewHolder(binding.root) {

    private val adapter = Adapter()

    init {
        // The layout manager and adapter are set once per holder; each bind only swaps the data.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun bind(item: Entry<*>) {
        if (item !is FavoritesEntry) return
        val empty = item.items.isEmpty()
        // Both GONE and zero height are set, so an empty row takes no space in the parent list. A
        // non-empty bind restores WRAP_CONTENT, which matters because holders are reused.
        itemView.visibility = if (empty) View.GONE else View.VISIBLE
        itemView.layoutParams = itemView.layoutParams?.apply {
            height = if (empty) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        adapter.items = item.items
        adapter.onClick = item.onClick
        // The whole inner list is redrawn on each bind, with no diffing.
        adapter.notifyDataSetChanged()
    }

    private class Adapter : RecyclerView.Adapter<UserHolder>() {
        var items: List<DumpEntity> = emptyList()
        var onClick: ((DumpEntity) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder =
            UserHolder(FavoriteUserHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: UserHolder, position: Int) {
            val user = items[position]
            holder.binding.name.text = user.fullName
            holder.binding.initials.text = user.fullName.getInitials()
            val avatar = holder.binding.avatar
            // Clearing any pending load and the old drawable keeps a reused holder from showing
            // another person's photo; with a blank URL the image stays empty.
            Glide.with(avatar).clear(avatar)
            avatar.setImageDrawable(null)
            if (!user.avatar.isNullOrBlank()) {
                Glide.with(avatar).load(user.avatar).circleCrop().into(avatar)
            }
            // The lambda reads onClick at tap time, so it uses the callback from the latest bind.
            holder.itemView.setOnClickListener { onClick?.invoke(user) }
        }

        override fun getItemCount(): Int = items.size
    }

    private class UserHolder(val binding: FavoriteUserHolderBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        fun inflate(parent: ViewGroup): FavoritesHolder = FavoritesHolder(
            FavoritesHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
