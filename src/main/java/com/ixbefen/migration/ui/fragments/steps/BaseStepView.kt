/*
 * Serves as the base for migration step screens. Subclasses inflate their layout into a container,
 * bind it and supply a title, and they use the Handler to switch steps, close the flow or get a
 * Context. Each instance owns one coroutine scope, and unbind cancels it. getFileView builds a row
 * for a file that asks for confirmation before running the given action.
 */
package com.ixbefen.migration.ui.fragments.steps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.ixbefen.common.databinding.ActionItemHolderBinding
import com.ixbefen.core.common.onClick
import com.ixbefen.migration.R
import com.ixbefen.migration.ui.ResultsController
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseStepView(protected val handler: Handler, protected val viewModel: MigrationViewModel) {
    /**
     * context() is called during construction, so the Handler must already be able to supply a
     * Context when a step is created.
     */
    protected val inflater: LayoutInflater = LayoutInflater.from(handler.context())

    /**
     * With SupervisorJob, a failing child does not cancel its siblings. The scope has no
     * dispatcher, so launches without one run on Dispatchers.Default.
     */
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    /**
     * This is null until assigned from outside, so callers must handle null.
     */
    var resultsController: ResultsController? = null

    abstract fun inflate(container: ViewGroup)

    abstract fun bind()

    abstract val title: String

    fun unbind() {
        // Cancellation is permanent, so this instance cannot launch in scope again after unbind.
        scope.cancel()
    }

    fun EditText.setTextChanged(t: CharSequence?) {
        setText(t)
        // The cursor moves to the end of the new text, and null text puts the cursor at 0.
        setSelection(t?.length ?: 0)
    }

    /**
     * The onClick parameter runs only when the user confirms. Choosing cancel does nothing.
     */
    fun getFileView(file: File, parent: ViewGroup?, onClick: () -> Unit): View {
        // The view is inflated against parent for layout params without being attached, so the
        // caller must add it.
        return inflater.inflate(R.layout.action_item_holder, parent, false).apply {
            val holder = ActionItemHolderBinding.bind(this)
            holder.title.text = file.name
            holder.icon.setImageResource(R.drawable.ic_baseline_insert_drive_file_24)

            // Ask for confirmation before deleting the document.
            onClick { AlertDialog
                .Builder(this@BaseStepView.handler.context())
                .setMessage(R.string.migration_delete_doc_confirm)
                .setNegativeButton(R.string.migration_cancel, null)
                .setPositiveButton(R.string.yes) { _, _ ->
                    onClick()
                }
                .show()
            }
        }
    }

    /**
     * The host implements this interface, and steps use it to move between steps or close the
     * flow.
     */
    interface Handler {
        fun changeStep(step: MigrationViewModel.Step)

        fun close()

        fun context(): Context
    }
}
