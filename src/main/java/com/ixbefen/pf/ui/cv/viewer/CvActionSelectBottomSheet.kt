/*
 * Shows a bottom sheet with two actions for one CV work experience entry: edit it or delete it.
 * getView inflates a RecyclerView and sets the inner Adapter on it. The Adapter builds a fixed
 * two-item list when it is created. The edit item opens CVBuilderAddWorkFragment for the entry,
 * with its position and the edit request code. The delete item passes the entry to
 * onDeleteExpClick, and both items then dismiss the sheet.
 */
package com.ixbefen.pf.ui.cv.viewer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.domain.entities.CvExperienceEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.SecondaryButtonEntry
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkFragment

class CvActionSelectBottomSheet(
    context: Context,
    private val expPosition: Int,
    private val exp: CvExperienceEntity,
    private val onDeleteExpClick: Function1<CvExperienceEntity, Unit>
) : BottomSheet(context) {

    private lateinit var recyclerView: RecyclerView

    init {
        // The 600 is in dp, and dip converts it to pixels for the peek height.
        setPeekHeight(dip(600f))
    }

    override fun getView(): View {
        // The cast assumes the layout's root view is a RecyclerView; any other root type throws
        // ClassCastException here.
        recyclerView = LayoutInflater.from(context).inflate(R.layout.vacancy_platform_selection_bottom_sheet, null, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = Adapter()

        return recyclerView
    }

    /**
     * Returning null leaves the sheet without a bottom view.
     */
    override fun getBottomView(): Nothing? = null

    /**
     * It is an inner class so its click handlers can read exp, expPosition and context and call
     * the sheet's dismiss.
     */
    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val data = ArrayList<Entry<*>>()

        init {
            data.add(ButtonEntry(string(R.string.cv_action_edit)) {
                CVBuilderAddWorkFragment.Builder(exp, expPosition).go(context as? BaseActivity, requestCode = CVViewerFragment.REQUEST_CODE_EDIT_WORK_EXPERIENCE)
                dismiss()
            })

            data.add(SecondaryButtonEntry(string(R.string.cv_action_delete)) {
                onDeleteExpClick(exp)
                dismiss()
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return parent.createHolder(viewType)
        }

        override fun getItemCount() = data.size

        /**
         * The entry's own viewType is what createHolder receives, so each kind of entry gets its
         * matching holder.
         */
        override fun getItemViewType(position: Int): Int {
            return data[position].viewType
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.bindHolder(data[position])
        }

    }
}
