/*
 * Keeps a list of Entry items and hands holder creation and binding to the shared createHolder and
 * bindHolder helpers. Each entry's viewType picks its holder kind. setData replaces the whole list
 * and redraws everything. Its context argument is unused.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder

class EducationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val entitiesList = mutableListOf<Entry<*>>()

    fun setData(context: Context, list: List<Entry<*>>) {
        entitiesList.clear()
        entitiesList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindHolder(holder, entitiesList[position])

    override fun getItemCount(): Int = entitiesList.size
    /**
     * This value reaches onCreateViewHolder, so createHolder must handle every viewType an Entry
     * can report.
     */
    override fun getItemViewType(position: Int): Int = entitiesList[position].viewType
}
