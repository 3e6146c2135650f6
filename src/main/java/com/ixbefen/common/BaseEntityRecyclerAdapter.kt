/*
 * RecyclerView adapter over Entry objects unwrapped from entities. add and addAll keep only those
 * entities whose AnyEntity obj is an Entry. Each change sends the matching notify call, so rows
 * are inserted or redrawn as needed.
 */
package com.ixbefen.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder

/**
 * Shows entities whose AnyEntity wrapper holds an entry (see wrapToAny); other entities are
 * skipped.
 */
open class BaseEntityRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<Entry<*>> = ArrayList()

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder, data[position])
    }

    fun add(entity: BaseEntity) {
        entryOf(entity)?.let {
            data.add(it)
            notifyItemInserted(data.size - 1)
        }
    }

    fun addAll(list: List<BaseEntity>) {
        val start = data.size
        list.forEach { entity -> entryOf(entity)?.let { data.add(it) } }
        // Reports only the entries actually kept. Example: with 3 entities, one of which does not
        // wrap an Entry, 2 rows are reported, starting at the old size; when none are kept, the
        // count is 0.
        notifyItemRangeInserted(start, data.size - start)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Null when the entity is not an AnyEntity or when its obj is not an Entry.
     */
    private fun entryOf(entity: BaseEntity): Entry<*>? = (entity as? AnyEntity)?.obj as? Entry<*>
}
