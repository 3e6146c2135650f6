package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * One row of an entry list. Each entry class gets its own view type, and createHolder builds the
 * holder for a view type through the last entry of that class asked for it.
 */
abstract class Entry<H : BaseViewHolder> {

    /**
     * Free label that lets a list find this row again.
     */
    var tag: String? = null

    /**
     * A disabled row is drawn dimmed; holders with controls also stop taking input.
     */
    var isEnabled: Boolean = true

    abstract fun createViewHolder(parent: ViewGroup): H

    val viewType: Int
        @JvmName("viewTypeValue") get() = register(this)

    fun getViewType(): Int = viewType

    /**
     * An id for adapters with stable ids; equal entries give equal ids.
     */
    val stableId: Long
        get() = (javaClass.name.hashCode().toLong() shl 32) or (hashCode().toLong() and 0xffffffffL)

    companion object {
        private const val FIRST_VIEW_TYPE = 10_000
        private val viewTypes = HashMap<Class<*>, Int>()
        private val prototypes = HashMap<Int, Entry<*>>()

        private fun register(entry: Entry<*>): Int = synchronized(viewTypes) {
            val type = viewTypes.getOrPut(entry.javaClass) { FIRST_VIEW_TYPE + viewTypes.size }
            prototypes[type] = entry
            type
        }

        internal fun holderFor(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val prototype = synchronized(viewTypes) { prototypes[viewType] }
                ?: throw IllegalArgumentException("No entry has view type $viewType")
            return prototype.createViewHolder(parent)
        }
    }
}
