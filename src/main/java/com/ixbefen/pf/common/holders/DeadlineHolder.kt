/*
 * Inflates the deadline row layout for a RecyclerView. Its bind accepts a DeadlineEntity but puts
 * none of its fields into the view.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.onClick
import com.ixbefen.domain.entities.DeadlineEntity
import com.ixbefen.pf.R

class DeadlineHolder(
        view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun inflate(
                parent: ViewGroup,
        ): DeadlineHolder {
            val inflater = LayoutInflater.from(parent.context)

            // Passing false leaves attaching the row to the RecyclerView.
            val view = inflater.inflate(R.layout.deadline_holder, parent, false)

            return DeadlineHolder(view)
        }
    }

    fun bind(
            item: DeadlineEntity
    ) {
        itemView.onClick {
        }
    }
}
