/*
 * Flattens grade items into display rows: one column header row, then for each module a title row
 * followed by that module's disciplines. Each row is an Entry whose viewType chooses the holder
 * that createHolder builds and bindHolder fills. setData rebuilds every row from scratch and
 * refreshes the whole list.
 */
package com.ixbefen.pf.ui.grades

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.domain.entities.GradesItemEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.GradesLeftRightTextItemEntry
import com.ixbefen.pf.common.holders.GradesModuleTitleItemEntry

class GradesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are cleared and rebuilt wholesale on each setData call.
     */
    private val entitiesList = mutableListOf<Entry<*>>()

    fun setData(context: Context, list: List<GradesItemEntity>) {
        entitiesList.clear()
        // Header
        entitiesList.add(
            GradesLeftRightTextItemEntry(
                leftText = context.getString(R.string.grades_discipline_title),
                rightText = context.getString(R.string.grades_grade_title)
            )
        )
        // Body
        val modules: Map<String?, List<GradesItemEntity>> =
            list.sortedBy { it.moduleName }.reversed().groupBy { it.moduleName }
        // Sorting puts a null moduleName first, and reversing sorts names in descending order with
        // null last; groupBy keeps that order, so modules "A", "B" and null come out as B, A,
        // null. A null module gets no title row.
        modules.keys.forEach { module ->
            if (module != null) entitiesList.add(GradesModuleTitleItemEntry(module))
            // Items are filtered from the original list, so within a module they keep their input
            // order. Items without a discipline are dropped.
            entitiesList.addAll(
                list.filter { it.moduleName == module }
                    .map { entity ->
                        entity.discipline?.let { discipline ->
                            GradesLeftRightTextItemEntry(
                                leftText = discipline,
                                rightText = if (entity.grade != null) {
                                    // The ten-point score wins when present, for example 7 shows
                                    // "7"; otherwise the pass flag chooses the passed or
                                    // not-passed text. A missing grade shows an empty string.
                                    entity.grade?.tenPointsScale?.toString()
                                        ?: (if (entity.grade?.isPassed == true) {
                                            context.getString(R.string.grades_list_passed)
                                        } else {
                                            context.getString(R.string.grades_list_not_passed)
                                        })
                                } else {
                                    ""
                                },
                                onClick = {
                                    GradeDetailsBottomSheet(context, entity).show()
                                }
                            )
                        }
                    }
                    .filterNotNull()
            )
        }

        // A full refresh is used because rows can change arbitrarily between calls.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.createHolder(viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.bindHolder(entitiesList[position])
    }

    override fun getItemCount(): Int = entitiesList.size

    /**
     * The entry's viewType is what onCreateViewHolder receives, so each row gets its matching
     * holder.
     */
    override fun getItemViewType(position: Int): Int = entitiesList[position].viewType

    /**
     * 0 to 2 map to the lowest five-point label, 3 and 4 map to their own labels, and any other
     * value, including negatives or 5 and above, maps to excellent.
     */
    private fun fromTenToFiveGradeStringRes(tenPoints: Int): Int = when (tenPoints) {
        in 0..2 -> R.string.grade_details_five_neud
        3 -> R.string.grade_details_five_ud
        4 -> R.string.grade_details_five_good
        else -> R.string.grade_details_five_excellent
    }
}
