package com.ixbefen.common

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.EmptyViewEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.common.string

/**
 * Shows a list of entries, each with the holder its class creates. Changes made with add, addAll
 * and clear show after notifyData (or with notify = true).
 */
open class BaseRecyclerAdapter(list: List<Any> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<Any> = ArrayList(list)

    /**
     * The full list as it was before the first filter call, so later filters start from it.
     */
    private var unfiltered: List<Entry<*>>? = null
    private var filtering = false

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = (data[position] as Entry<*>).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder, data[position] as Entry<*>)
    }

    fun add(entry: Entry<*>) {
        data.add(entry)
        if (!filtering) unfiltered = unfiltered?.plus(entry)
    }

    fun addAll(list: List<Entry<*>>, clear: Boolean = false, notify: Boolean = false) {
        if (clear) clear()
        data.addAll(list)
        if (!filtering) unfiltered = unfiltered?.plus(list)
        if (notify) notifyData()
    }

    fun clear() {
        data.clear()
        if (!filtering) unfiltered = null
    }

    fun isEmpty(): Boolean = data.isEmpty()

    fun notifyData() {
        notifyDataSetChanged()
    }

    fun forEachEntry(action: (Entry<*>) -> Unit) {
        data.forEach { (it as? Entry<*>)?.let(action) }
    }

    /**
     * Position of the first entry matching [predicate], or -1.
     */
    fun indexOf(predicate: (Entry<*>) -> Boolean): Int =
        data.indexOfFirst { it is Entry<*> && predicate(it) }

    /**
     * Replaces the first entry matching [predicate] with [newItem] and redraws that row.
     */
    fun updateItem(predicate: (Entry<*>) -> Boolean, newItem: Entry<*>) {
        val index = indexOf(predicate)
        if (index >= 0) {
            data[index] = newItem
            notifyItemChanged(index)
        }
    }

    /**
     * Shows only the entries matching [q] by filterPredicate; a blank query brings the whole list
     * back.
     */
    fun filter(q: String?) {
        val source = unfiltered ?: data.filterIsInstance<Entry<*>>().also { unfiltered = it }
        val result = if (q.isNullOrBlank()) source else source.filter { filterPredicate(q, it) }
        filtering = true
        try {
            clear()
            doFilter(q, result)
        } finally {
            filtering = false
        }
        notifyData()
    }

    open fun filterPredicate(q: String?, entry: Entry<*>): Boolean = true

    /**
     * Puts the filter result into the emptied list.
     */
    open fun doFilter(q: String?, filteredResult: List<Entry<*>>) {
        addAll(filteredResult)
    }

    /**
     * Replaces the list with a placeholder; null texts fall back to the "empty list" texts.
     */
    open fun showEmptyView(
        title: String? = null,
        subtitle: String? = null,
        @DrawableRes image: Int? = null,
        buttonText: String? = null,
        buttonAction: (() -> Unit)? = null
    ) {
        clear()
        add(EmptyViewEntry(
            title ?: string(R.string.empty_list_title_common),
            subtitle ?: string(R.string.empty_list_description_common),
            image ?: R.drawable.placeholder_empty_common,
            buttonText,
            buttonAction
        ))
        notifyData()
    }

    /**
     * Replaces the list with an error placeholder.
     */
    fun showErrorView() {
        clear()
        add(EmptyViewEntry(
            string(R.string.error_title_common),
            string(R.string.error_description_common),
            R.drawable.placeholder_error_common,
            null,
            null
        ))
        notifyData()
    }
}
