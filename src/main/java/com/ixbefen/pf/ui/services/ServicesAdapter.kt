/*
 * Shows task services as rows of a RecyclerView. setData wraps each entity in a ServiceItemEntry.
 * The adapter callbacks then read each entry's viewType and pass holder creation and binding to
 * the shared createHolder and bindHolder helpers.
 */
package com.ixbefen.pf.ui.services

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.domain.entities.TaskServiceEntity
import com.ixbefen.pf.common.holders.ServiceItemEntry

class ServicesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = ArrayList<Entry<*>>()

    /**
     * Replaces the whole list, so an empty input leaves no rows. notifyDataSetChanged redraws
     * every row because no per-item difference is worked out.
     */
    fun setData(services: List<TaskServiceEntity>) {
        this.data.clear()
        if (services.isNotEmpty()) {
            services.forEach {
                this.data.add(ServiceItemEntry(it))
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.createHolder(viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.bindHolder(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
