/*
 * Binds one education record into a swipeable list row: a year range, the university, a degree
 * name resolved from the local catalogs, and optional faculty, program and speciality rows that
 * show or hide together with their titles. When asked, the row briefly swipes open to hint at its
 * delete action. Tapping the delete view hands the record to the entry's callback. The companion's
 * inflate builds the holder from its layout without attaching it to the parent.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.domain.repositories.LocalCatalogs
import com.ixbefen.pf.R
import com.zerobranch.layout.SwipeLayout
import java.util.Locale

class EducationItemHolder(view: View) : BaseViewHolder(view) {

    private val yearRange: TextView = view.findViewById(R.id.yearRange)
    private val uniTitle: TextView = view.findViewById(R.id.uniTitle)
    private val facultyTitle: TextView = view.findViewById(R.id.facultyTitle)
    private val degree: TextView = view.findViewById(R.id.degree)
    private val faculty: TextView = view.findViewById(R.id.faculty)
    private val programTitle: TextView = view.findViewById(R.id.programTitle)
    private val program: TextView = view.findViewById(R.id.program)
    private val swipeLayout: SwipeLayout = view.findViewById(R.id.swipeLayout)
    private val delete: FrameLayout = view.findViewById(R.id.deleteView)
    private val speciality: TextView = view.findViewById(R.id.speciality)
    private val specialityTitle: TextView = view.findViewById(R.id.specialityTitle)

    override fun bind(entry: Entry<*>) {
        if (entry !is EducationEntry) return
        // A null start year makes the range begin with the separator. For example, start 2015 with
        // graduation 2019 gives "2015 – 2019", while a null graduation year ends the range with
        // the lowercased till-current-time string instead.
        val sb = StringBuilder(entry.edu.startYear ?: "")
        if (entry.edu.graduationYear != null)
            sb.append(" – ${entry.edu.graduationYear}")
        else
            sb.append(" – " + string(R.string.till_current_time).lowercase(Locale.getDefault()))
        yearRange.text = sb

        uniTitle.text = entry.edu.uniTitle

        // Shows the name of the level whose id equals the stored degree. If the catalogs are not
        // loaded or no id matches, the raw degree value is shown instead.
        degree.text = LocalCatalogs.localCatalogs?.educationLevels
            ?.find { it.id == entry.edu.degree }
            ?.name ?: entry.edu.degree

        // Each optional field sets its visibility in both branches, because a recycled row may
        // still show a previous record's values.
        if (entry.edu.facultyTitle != null) {
            faculty.text = entry.edu.facultyTitle
            facultyTitle.setVisible()
            faculty.setVisible()
        } else {
            facultyTitle.setGone()
            faculty.setGone()
        }

        if (entry.edu.programTitle != null) {
            program.text = entry.edu.programTitle
            programTitle.setVisible()
            program.setVisible()
        } else {
            programTitle.setGone()
            program.setGone()
        }

        if (entry.edu.speciality != null) {
            speciality.text = entry.edu.speciality
            speciality.setVisible()
            specialityTitle.setVisible()
        } else {
            speciality.setGone()
            specialityTitle.setGone()
        }

        // Both delays count from bind, so the row opens after 300 ms, closes at 800 ms and stays
        // open for about 500 ms.
        if (entry.showDeleteHint) {
            swipeLayout.postDelayed({
                swipeLayout.openRight(true)
            }, SWIPE_SHOW_DELAY)
            swipeLayout.postDelayed({
                swipeLayout.close(true)
            }, SWIPE_CLOSE_DELAY)
        }

        delete.onClick { entry.onDeleteClick?.invoke(entry.edu) }
    }

    companion object {

        private const val SWIPE_SHOW_DELAY = 300L
        private const val SWIPE_CLOSE_DELAY = 800L

        protected var factory: DrawableCrossFadeFactory =
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        fun inflate(parent: ViewGroup): EducationItemHolder {
            return EducationItemHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.holder_education,
                    parent,
                    false
                )
            )
        }
    }
}
