/*
 * Step view of the CV builder that edits a single desired-position text. setModel stores the CV
 * and shows its position, and canGoForward rejects an empty field. build returns the stored CV
 * with desiredPosition replaced by the field text, or null if setModel was never called.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.pf.R

class CVBuilderDesiredPositionView @JvmOverloads constructor(
    fragment: Fragment,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(fragment.requireContext(), attrs, defStyleAttr), CVBuilderStepView {

    var cv: CvEntity? = null
        private set

    /**
     * Inflates the layout into this view while the property is initialised and keeps only the
     * position field.
     */
    private var position: EditText? = LayoutInflater.from(context).inflate(R.layout.cv_builder_desired_position_view, this).findViewById<EditText>(R.id.position)

    override fun getTitle() = string(R.string.cv_step_desired_position)

    override fun setModel(cvModel: CvEntity, catalogs: AllCareerCatalogsEntity?) {
        cv = cvModel
        position?.setText(cvModel.desiredPosition)
    }

    override fun build(): CvEntity? {
        // The field text replaces whatever desiredPosition the stored CV held.
        return cv?.copy(desiredPosition = position?.text?.toString())
    }

    override fun canGoForward(): Boolean {
        if (position?.text.isNullOrEmpty()) {
            position?.error = string(R.string.cannot_be_empty)
            position?.requestFocus()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // nothing
    }
}
