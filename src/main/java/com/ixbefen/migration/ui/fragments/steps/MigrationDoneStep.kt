/*
 * Shows the final migration screen, whose next button asks the step handler to close the flow
 * instead of moving to another step; bind has nothing to load, and the title is the generic
 * migration string.
 */
package com.ixbefen.migration.ui.fragments.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.migration.R
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel

class MigrationDoneStep(handler: BaseStepView.Handler, viewModel: MigrationViewModel) :
    BaseStepView(handler, viewModel) {

    override fun bind() {
    }

    override fun inflate(container: ViewGroup) {
        // Because the layout is attached to the container, the returned view is the container, so
        // the button lookup searches it.
        val layout = LayoutInflater.from(container.context)
            .inflate(R.layout.done_step, container, true)
        layout.findViewById<View>(R.id.next_button)?.onClick {
            handler.close()
        }
    }

    override val title: String
        get() = string(R.string.migration)
}
