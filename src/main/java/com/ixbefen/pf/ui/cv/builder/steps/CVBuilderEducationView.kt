/*
 * A CV builder step view that shows the CV's education entries, GPA and percentile rating, plus a
 * checkbox that controls whether the rating is private. setModel must run first. It stores the CV
 * and catalogs, attaches a new adapter and fills every field. Deleting an entry through the
 * adapter callback, or adding one from the bottom sheet, replaces cv with a copy that holds the
 * changed list. It then rebinds through setModel and restores the checkbox state. build() returns
 * a copy whose privacy.rating is the inverse of the checkbox.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.domain.entities.UserEdu
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvPastEducationEntity
import com.ixbefen.domain.entities.CvPrivacyEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.EducationEntry

class CVBuilderEducationView @JvmOverloads constructor(
    fragment: Fragment,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(fragment.requireContext(), attrs, defStyleAttr), CVBuilderStepView, PreviousEducationBottomSheet.OnPreviousEducationAddListener {

    companion object { const val REQUEST_CODE_ADD_EDU = 1414231 }

    private var eduLayout: RecyclerView? = null
    private var gpa: TextView? = null
    private var rating: TextView? = null
    private var checkboxGpa: AppCompatCheckBox? = null
    private var previousEducationTitle: TextView? = null
    private var previousEducationAdd: TextView? = null

    /**
     * Readable from outside, but reassigned only by setModel, deleteEducation and
     * onPreviousEducationAdd.
     */
    var cv: CvEntity? = null
        private set
    private var catalogs: AllCareerCatalogsEntity? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cv_builder_education_view, this)
        eduLayout = view.findViewById(R.id.edu_layout)
        gpa = view.findViewById(R.id.gpa)
        rating = view.findViewById(R.id.rating)
        checkboxGpa = view.findViewById(R.id.checkbox_gpa)
        previousEducationTitle = view.findViewById(R.id.previousEducation)
        previousEducationAdd = view.findViewById(R.id.previousEducationAdd)
    }

    override fun getTitle(): String
        = string(R.string.cv_step_education)

    override fun setModel(cvModel: CvEntity, catalogs: AllCareerCatalogsEntity?) {
        cv = cvModel
        this.catalogs = catalogs

        eduLayout?.layoutManager = LinearLayoutManager(context)
        val eduAdapter = EducationAdapter()
        eduLayout?.adapter = eduAdapter
        // Only the entry at index 0 gets true as its first argument, and each entry gets
        // deleteEducation as its callback. A null edu list binds an empty adapter.
        eduAdapter.setData(context, cvModel.edu?.mapIndexed { i, edu -> EducationEntry(i == 0, edu, ::deleteEducation) } ?: emptyList())

        // GPA text is written only when non-null, so a rebind with a null GPA leaves the previous
        // text in place.
        cvModel.rating?.gpa?.let {
            gpa?.text = it
        }
        cvModel.rating?.percentile?.let {
            // A percentile of 85 shows "85%". A null rating or percentile falls through to "-".
            rating?.text = "$it%"
        } ?:let {
            rating?.text = "-"
        }

        checkboxGpa?.let {
            // Checked means the rating is not private, so a null privacy or null rating leaves the
            // box checked.
            it.isChecked = !(cvModel.privacy?.rating ?: false)
        }

        setPastEducation(cvModel)

        // The title is hidden when there are two or more entries and shown for zero or one.
        previousEducationTitle?.visibility = if ((cvModel.edu?.size ?: 0) > 1) GONE else VISIBLE
        previousEducationAdd?.onClick {
            PreviousEducationBottomSheet(context, this@CVBuilderEducationView).show()
        }
    }

    /**
     * Removes the first entry equal to edu. If none matches, the CV is rebound unchanged. If cv is
     * null, nothing happens. If cv.edu is null, the copy keeps edu as null.
     */
    internal fun deleteEducation(edu: UserEdu) {
        val newList = cv?.edu?.toMutableList()
        newList?.remove(edu)
        cv = cv?.copy(edu = newList?.let { ArrayList(it) })
        cv?.let {
            // A full rebind creates a new adapter and refreshes every field from the updated CV,
            // except the GPA checkbox, which keeps its current state.
            val gpaChecked = checkboxGpa?.isChecked
            setModel(it, catalogs)
            gpaChecked?.let { checked -> checkboxGpa?.isChecked = checked }
            invalidate()
        }
    }

    private fun setPastEducation(cvModel: CvEntity) {
    }

    private inner class PastEduView(
        context: Context,
        edu: CvPastEducationEntity,
        cvModel: CvEntity
    ): FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.cv_builder_past_education_view, this)
            findViewById<TextView>(R.id.title).text = "${edu.years}, ${edu.degree}"
            findViewById<TextView>(R.id.text).text = edu.uni
            findViewById<TextView>(R.id.footer).text = edu.program
        }
    }

    override fun canGoForward(): Boolean {
        return true
    }

    override fun build(): CvEntity? {
        return cv?.copy()?.apply {
            if (this.privacy == null) {
                this.privacy = CvPrivacyEntity()
            }
            // An unchecked box gives rating = true. If the checkbox is absent, the elvis defaults
            // to false, which also yields true.
            this.privacy?.rating = !(checkboxGpa?.isChecked ?: false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All three conditions must hold, so cancelled results, other request codes or missing
        // data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_EDU && data != null) {
            // The returned entry is read but not applied to the CV
            data.getParcelableExtra<CvPastEducationEntity>("edu")
        }
    }

    override fun onPreviousEducationAdd(edu: UserEdu) {
        // A null edu list starts from an empty one, so adding to a CV without entries gives a
        // one-item list. If cv is null, it stays null and no rebind happens.
        cv = cv?.copy(edu = (cv?.edu?.toMutableList() ?: mutableListOf()).let {
            it.add(edu)
            ArrayList(it)
        })
        cv?.let {
            // Saved before setModel, which would otherwise reset the box from the CV's privacy
            // flag.
            val gpaChecked = checkboxGpa?.isChecked
            setModel(it, catalogs)
            gpaChecked?.let { checked -> checkboxGpa?.isChecked = checked }
            invalidate()
        }
    }
}
