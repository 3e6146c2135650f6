/*
 * Shows the welcome_step layout in the container the step is given. bind is empty, so nothing from
 * viewModel is shown, and the only action sends handler to the nationality step.
 */
package com.ixbefen.migration.ui.fragments.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.migration.R
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel

/**
 * The first step: what the registration is about; "next" starts with the nationality.
 */
class MigrationWelcomeStep(handler: BaseStepView.Handler, viewModel: MigrationViewModel) :
    BaseStepView(handler, viewModel) {

    override fun bind() {
    }

    override fun inflate(container: ViewGroup) {
        // attachToRoot is true, so inflate returns container itself; the findViewById below
        // searches the whole container, not only this layout.
        val layout = LayoutInflater.from(container.context)
            .inflate(R.layout.welcome_step, container, true)
        // If no next_button is found, the safe call skips wiring the click, and the step has no
        // way forward instead of crashing.
        layout.findViewById<View>(R.id.next_button)?.onClick {
            handler.changeStep(MigrationViewModel.Step.NATIONALITY)
        }
    }

    override val title: String
        get() = string(R.string.migration)
}
