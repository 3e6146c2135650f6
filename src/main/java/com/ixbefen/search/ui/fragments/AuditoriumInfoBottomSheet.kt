/*
 * Shows an auditorium's details in a bottom sheet as a list of two-line rows: the description
 * first, labelled as the address, then each facility that is set, in the order given.
 */
package com.ixbefen.search.ui.fragments

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.search.R
import com.ixbefen.search.domain.entities.AuditoriumEntity

/**
 * Шторка с информацией об аудитории.
 */
class AuditoriumInfoBottomSheet(context: Context, val auditorium: AuditoriumEntity) : BottomSheet(
    context
) {
    init {
        skipCollapsed = true
    }

    override fun getBottomView(): Nothing? {
        return null
    }

    override fun getView(): View {
        val list = mutableListOf<TwoTextLinesItemEntry>()

        // A null description adds no address row.
        auditorium.description?.let { list.add(TwoTextLinesItemEntry(string(R.string.address), it)) }
        // A true boolValue shows the caption with the yes string; otherwise a strValue other than
        // null or "0" is shown as is, so "2" gives a row and "0" gives none; a false or null
        // boolean with no usable string is dropped.
        auditorium.facilities?.forEach {
            when {
                it.boolValue == true -> list.add(
                    TwoTextLinesItemEntry(
                        it.caption,
                        string(R.string.yes)
                    )
                )
                it.strValue != null && it.strValue != "0" -> list.add(
                    TwoTextLinesItemEntry(it.caption, it.strValue)
                )
                else -> Unit
            }
        }
        // A fresh RecyclerView is built on each call, holding the list assembled above.
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BaseRecyclerAdapter(list)
        }
    }
}
