/*
 * Shows one grade's details in a bottom sheet by wiring a GradeDetailsAdapter to the sheet's list
 * and closing the sheet when a lecturer is tapped.
 */
package com.ixbefen.pf.ui.grades

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.domain.entities.GradesItemEntity
import com.ixbefen.pf.R

class GradeDetailsBottomSheet(
    context: Context,
    private val gradeEntity: GradesItemEntity
) :
    BottomSheet(context) {

    init {
        setSkipCollapsed(true)
    }

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.sheet_grade_details,
            null,
            false
        )
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler?.layoutManager = LinearLayoutManager(context)

        // The adapter is attached before setData so its change notification reaches the recycler,
        // and dismiss runs before the lecturer profile opens.
        GradeDetailsAdapter(
            onLecturerClick = {
                dismiss()
            }
        ).apply {
            recycler?.adapter = this
            setData(context, gradeEntity)
        }
        return view
    }

    override fun getBottomView(): View? {
        return null
    }
}
