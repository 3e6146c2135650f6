/*
 * Shows a user's CVs in a RecyclerView as one list of entries: a row per CV, an optional "add CV"
 * row, then a description text. A null list shows an empty-state entry instead. setData rebuilds
 * the list; addItem, deleteItem and addAddItem change it in place, so the add row appears only
 * while fewer than MAX_CV CVs are listed and canCreateCv is true.
 */
package com.ixbefen.pf.ui.profile.cvlist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.EmptyViewEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.common.string
import com.ixbefen.data.common.convertDate
import com.ixbefen.data.models.CVDataEntity
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CVEntry
import com.ixbefen.pf.common.holders.IconItemActionEntry

class MyCvsAdapter(
    val context: Context,
    val canCreateCv: Boolean,
    val onCvClicked: (CvEntity) -> Unit,
    val onAddCvClicked: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries in display order; each entry's viewType picks its holder.
     */
    protected val data = ArrayList<Entry<*>>()

    fun setData(list: ArrayList<CvEntity>?) {
        data.clear()
        // Cleared so addAddItem can insert a fresh row after the list is rebuilt.
        addItem = null
        list?.let {
            it.forEach { cv ->
                data.add(
                    CVEntry(
                        cv.id ?: "",
                        cv.desiredPosition ?: "",
                        string(R.string.cv_updated_at)
                            .format(convertDate(cv.updatedAt, CVDataEntity.inputFormatter, ProjectDataEntity.outputFormatter) ?: "")
                    ) { onCvClicked.invoke(cv) })
            }

            // With MAX_CV 2, zero or one CV gets the add row and two do not.
            if(list.size < MAX_CV)
                addAddItem()

            data.add(TextEntry(string(R.string.cv_description)))
        } ?: run {
            data.add(EmptyViewEntry(string(R.string.cvs_will_be_here),
                string(R.string.cvs_will_be_here_descr),
                R.drawable.notyou,
                null,
                null))
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Entry<*> = data[position]

    /**
     * The shown add row, or null when none; also the guard against adding a second one.
     */
    private var addItem: IconItemActionEntry? = null

    fun addItem(
        item: Entry<*>,
        pos: Int
    ) {
        data.add(pos, item)
        notifyItemInserted(pos)

        // Example: data [cv1, add, text]; inserting cv2 at 1 gives two CV entries, so the add row
        // is removed.
        addItem?.takeIf { data.count { e -> e is CVEntry } >= MAX_CV }?.let {
            val index = data.indexOf(it)
            data.remove(it)
            notifyItemRemoved(index)
            addItem = null
        }
    }

    fun deleteItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
        // Inserts before the last entry, the description text: [cv2, text] becomes [cv2, add,
        // text].
        addAddItem(data.size - 1)
    }

    fun addAddItem(pos:Int = data.size) {
        if(addItem == null && canCreateCv) {
            addItem = IconItemActionEntry(
                string(R.string.add_cv),
                R.drawable.ic_add_circle_24,
                action = { onAddCvClicked.invoke() })
            data.add(pos, addItem!!)
            notifyItemInserted(pos)
        }
    }

    /////////////////////////////////////////////Adapter functions/////////////////////////////////
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        holder.bindHolder(data[position])

    /**
     * createHolder receives this value as viewType.
     */
    override fun getItemViewType(position: Int): Int = data[position].viewType

    override fun getItemCount(): Int = data.size

    companion object {
        const val MAX_CV = 2
    }
}
