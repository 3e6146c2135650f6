/*
 * Shows the work-experience step of the CV builder as one card per experience entry. setModel
 * stores the CV and rebuilds the cards. The add button and each card open CVBuilderAddWorkFragment
 * with their own request code. onActivityResult takes the returned "work" entry, then appends it
 * or replaces the entry at cvEditingPosition, and redraws every card. Deleting a card edits the
 * CV's experience list in place. A card click must set cvEditingPosition before the edit result
 * arrives.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvExperienceEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkFragment
import java.util.ArrayList
import java.util.Locale
import kotlin.math.max

class CVBuilderWorkExperienceView @JvmOverloads constructor(
    fragment: Fragment,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(fragment.requireContext(), attrs, defStyleAttr), CVBuilderStepView {

    /**
     * Set only by setModel. Delete and result handling change its experience list in place, so
     * build reflects those edits.
     */
    var cv: CvEntity? = null
        private set

    companion object {
        /**
         * The two codes let onActivityResult tell an added entry from an edited one.
         */
        const val REQUEST_CODE_ADD_WORK = 1414131
        const val REQUEST_CODE_EDIT_WORK = 1414132
    }

    private var workContainer: ViewGroup? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cv_builder_experience_view, this)

        workContainer = view.findViewById(R.id.work_experience_container)
        view.findViewById<ViewGroup>(R.id.add_work_button)?.let { container ->
            container.findViewById<ImageView>(R.id.icon)?.setImageResource(R.drawable.ic_add_circle_24)
            container.findViewById<TextView>(R.id.title)?.text = string(R.string.add_work)
            container.onClick {
                // If the context is not a BaseActivity, the safe cast passes null to go.
                CVBuilderAddWorkFragment.Builder().go(container.context as? BaseActivity, requestCode = REQUEST_CODE_ADD_WORK)
            }
        }
    }

    override fun setModel(cvModel: CvEntity, catalogs: AllCareerCatalogsEntity?) {
        cv = cvModel
        setExperience(cvModel)
    }

    /**
     * Shared between a card click and onActivityResult. If indexOf finds no match it returns -1,
     * which max turns into 0.
     */
    var cvEditingPosition: Int = -1

    /**
     * Removing all views first keeps repeated calls from stacking duplicate cards. If
     * workContainer is null, nothing is added.
     */
    private fun setExperience(cvModel: CvEntity) {
        workContainer?.removeAllViews()
        cvModel.experience?.forEach {
            val workContainer  = workContainer ?: return@forEach
            workContainer.addView(WorkView(context, it, cvModel))
        }
    }

    /**
     * Declared inner so the card can reach cv, workContainer and cvEditingPosition of the
     * enclosing step view.
     */
    inner class WorkView(context: Context, exp: CvExperienceEntity, cvModel: CvEntity) : FrameLayout(context, null, 0) {
        init {
            LayoutInflater.from(context).inflate(R.layout.cv_builder_work_view, this)

            // For example, a start formatted as "march 2019" and no end date gives "March 2019 – "
            // followed by the till-current-time text.
            val dates: String = buildString {
                exp.startDate?.let {
                    val dateStr = CvExperienceEntity.DATE_FORMAT_EXTENDED.format(it).toString()

                    // Upper-cases only the first character, using the default locale. An empty
                    // formatted string is kept as it is.
                    append(dateStr.run { if (length>0) replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } else this })
                }
                append(" – ")
                exp.endDate?.let {
                    val dateStr = CvExperienceEntity.DATE_FORMAT_EXTENDED.format(it).toString()

                    append(dateStr.run { if (length>0) replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } else this })
                } ?: append(string(R.string.till_current_time))
            }

            findViewById<TextView>(R.id.time_periods).text = dates
            findViewById<TextView>(R.id.company_title).text = exp.companyTitle
            findViewById<TextView>(R.id.position).text = exp.position
            // The description block is hidden when the text is null or empty.
            findViewById<View>(R.id.descriptionContainer).isVisible = !exp.description.isNullOrEmpty()
            findViewById<TextView>(R.id.descriptionText).text = exp.description

            // Duties ["A", "B"] become "• A" and "• B" on separate lines. A newline is added only
            // before the second and later items.
            findViewById<TextView>(R.id.responsibilities).text = buildString {
                exp.duties?.forEach {
                    if (this.isNotEmpty()) appendLine()
                    append( "• $it")
                }
            }

            findViewById<TextView>(R.id.achievements).text = buildString {
                exp.achievements?.forEach {
                    if (this.isNotEmpty()) appendLine()
                    append( "• $it")
                }
            }
            findViewById<View>(R.id.achievementsTitle).isVisible = !exp.achievements.isNullOrEmpty()
            findViewById<TextView>(R.id.achievements).isVisible = !exp.achievements.isNullOrEmpty()

            findViewById<View>(R.id.delete_button).onClick {
                (cvModel.experience as? ArrayList<CvExperienceEntity>)?.remove(exp)
                workContainer?.removeView(this)
            }
            onClick {
                (cv?.experience as? ArrayList<CvExperienceEntity>)?.let { cvEditingPosition = max(0, it.indexOf(exp)) }
                CVBuilderAddWorkFragment.Builder(exp).go(context as? BaseActivity, requestCode = REQUEST_CODE_EDIT_WORK)
            }
        }
    }

    override fun build(): CvEntity? {
        return cv?.copy()
    }

    override fun getTitle(): String
        = string(R.string.cv_step_work_experience)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles OK for add or edit. A cancelled edit also goes through if the intent still
        // carries a "work" extra.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_ADD_WORK || requestCode == REQUEST_CODE_EDIT_WORK)
            || (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_EDIT_WORK)

            ) {
            // If the intent or the extra is missing, nothing changes.
            val result: CvExperienceEntity = data?.getParcelableExtra("work") ?: return
            if (cv?.experience == null) {
                // Creates the list on the first add so the append has a target.
                cv?.experience = ArrayList()
            }
            val experiences: ArrayList<CvExperienceEntity>? = (cv?.experience as? ArrayList<CvExperienceEntity>)

            if (requestCode == REQUEST_CODE_EDIT_WORK) {
                //edit
                experiences?.run {
                    // Removing and then inserting at the same index keeps the entry's place in the
                    // order.
                    removeAt(cvEditingPosition)
                    add(cvEditingPosition, result)
                }
            } else {
                (cv?.experience as? ArrayList<CvExperienceEntity>)?.add(result)
            }
            setExperience(cv ?: return)
        }
    }

    /**
     * The step never blocks moving on, even when there are no entries.
     */
    override fun canGoForward(): Boolean {
        return true
    }
}
