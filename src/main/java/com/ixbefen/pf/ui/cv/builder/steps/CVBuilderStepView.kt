/*
 * Contract for CV builder step views: setModel loads the CV, build returns the edited result, and
 * canGoForward decides whether the step may advance.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.content.Intent
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.entities.CvEntity

interface CVBuilderStepView {

    fun getTitle(): String

    fun setModel(cvModel: CvEntity, catalogs: AllCareerCatalogsEntity?)

    fun build(): CvEntity?

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun canGoForward(): Boolean
}
