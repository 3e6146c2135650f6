/*
 * Builds the rows for one grade's detail list and serves them to a RecyclerView. setData turns a
 * GradesItemEntity into Entry rows in a fixed display order, skips each optional field that is
 * null, and then refreshes the list. Each row's viewType drives both holder creation and binding
 * through the shared createHolder and bindHolder helpers. The row list is the only state the
 * adapter methods share.
 */
package com.ixbefen.pf.ui.grades

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.entries.UserEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.GradesItemEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.GradeDetailsProgressEntry
import com.ixbefen.pf.common.holders.GradeDetailsTitleEntry
import com.ixbefen.search.ui.fragments.UserPagerFragment

import java.text.DecimalFormat

/**
 * onLecturerClick runs on every lecturer tap before any navigation, so the owner can close itself
 * first.
 */
class GradeDetailsAdapter(
    private val onLecturerClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows in display order; setData only appends to it, and every override indexes it
     * directly by adapter position.
     */
    private val entitiesList: MutableList<Entry<*>> = mutableListOf()

    /**
     * Rows appear in the order of the add calls below, so moving a block moves that row on screen.
     * For lecturer taps, context must be a BaseActivity or the cast in the click handler fails.
     */
    fun setData(context: Context, gradeEntity: GradesItemEntity) {
        // The progress header is added only when a grade exists, and its five-point label is null
        // when the grade has no five-point value.
        gradeEntity.grade?.let { grade ->

            entitiesList.add(
                GradeDetailsProgressEntry(
                    gradeTen = grade.tenPointsScale,
                    gradeFive = grade.fivePointsScale?.let {
                        context.getString(
                            fromTenToFiveGradeStringRes(it)
                        )
                    },
                    isPassed = grade.isPassed
                )
            )

        }

        gradeEntity.discipline?.let {
            entitiesList.add(GradeDetailsTitleEntry(it))
        }
        // The type row is added every time, unlike the optional rows around it.
        entitiesList.add(
            TwoTextLinesItemEntry(
                context.getString(R.string.grade_details_type),
                gradeEntity.typeRaw
            )
        )
        gradeEntity.grade?.tenPointsScale?.let {
            entitiesList.add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.grade_details_grade_ten),
                    it.toString()
                )
            )
        }
        gradeEntity.grade?.fivePointsScale?.let {
            entitiesList.add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.grade_details_grade_five),
                    context.getString(fromTenToFiveGradeStringRes(it))
                )
            )
        }

        // "#.##" keeps at most two decimals and drops trailing zeros, so 4.0 shows as "4" and
        // 3.456 as "3.46".
        gradeEntity.credits?.let {
            entitiesList.add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.grade_credits_title),
                    DecimalFormat("#.##").format(it).toString()
                )
            )
        }
        gradeEntity.periodCredits?.let {
            entitiesList.add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.grade_period_credits_title),
                    DecimalFormat("#.##").format(it).toString()
                )
            )
        }

        gradeEntity.repassCount?.let {
            entitiesList.add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.grade_repass_title),
                    it.toString()
                )
            )
        }

        // One lecturer gets the singular header and two or more get the plural one; with none,
        // neither a header nor any user rows are added.
        if (gradeEntity.lecturerProfiles.isNotEmpty()) {
            val textRes = if (gradeEntity.lecturerProfiles.size == 1) {
                R.string.grade_details_lecturer
            } else {
                R.string.grade_details_lecturers
            }
            entitiesList.add(
                HeaderWithButtonEntry(context.getString(textRes))
            )

            // Each tap first calls onLecturerClick and then opens the profile only when the
            // lecturer has an email; without an email the tap only fires the callback.
            gradeEntity.lecturerProfiles.forEach { item ->
                entitiesList.add(
                    UserEntry(
                        id = item.id,
                        name = item.fullName,
                        avatarUrl = item.avatar,
                        description = item.description,
                        onClick = {
                            onLecturerClick()
                            item.email?.let { UserPagerFragment.Builder(it).go(context as BaseActivity) }
                        }
                    )
                )
            }
        }

        gradeEntity.entireHours?.let {
            entitiesList.add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.grade_entire_hours_title),
                    it.toString()
                )
            )
        }
        gradeEntity.audHours?.let {
            entitiesList.add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.grade_aud_hours_title),
                    it.toString()
                )
            )
        }
        // Rows were added without per-position notifications, so the whole list is marked changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder, entitiesList[position])
    }

    override fun getItemCount(): Int {
        return entitiesList.size
    }

    /**
     * This value comes back as the viewType argument of onCreateViewHolder, which pairs each row
     * with a matching holder.
     */
    override fun getItemViewType(position: Int): Int {
        return entitiesList[position].viewType
    }

    /**
     * Both callers pass the five-point value: 0 to 2 give the first label, 3 and 4 get their own
     * labels, and higher values such as 5 fall to the last.
     */
    @StringRes
    private fun fromTenToFiveGradeStringRes(score: Int): Int {
        return when (score) {
            in 0..2 -> R.string.grade_details_five_neud
            3 -> R.string.grade_details_five_ud
            4 -> R.string.grade_details_five_good
            else -> R.string.grade_details_five_excellent
        }
    }

}
