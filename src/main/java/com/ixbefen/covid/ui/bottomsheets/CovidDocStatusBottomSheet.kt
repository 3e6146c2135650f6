/*
 * Builds a bottom sheet for one document from the form and document it was given. It shows a title
 * that falls back to the id, the status text, and a comment only when the comment is not blank.
 * Its two buttons either open the document's link or close the sheet and run the edit callback.
 */
package com.ixbefen.covid.ui.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.covid.R
import com.ixbefen.covid.domain.entities.CovidDocumentEntity
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.covid.ui.fragments.view_controllers.ViewController

/**
 * The state of one sent document: its name, review status and the reviewer's comment. The
 * document can be opened, and when the form is editable [onEdit] opens the form at its section.
 */
class CovidDocStatusBottomSheet(
    context: Context,
    val form: CovidFormEntity,
    val doc: CovidDocumentEntity,
    val onEdit: () -> Unit
) : BottomSheet(context) {

    init {
        // Opens fully, without stopping at a collapsed height.
        setSkipCollapsed(true)
    }

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.covid_doc_status_bottom_sheet, null, false)
        view.findViewById<TextView>(R.id.title).text = doc.name ?: doc.id
        view.findViewById<TextView>(R.id.status).text = ViewController.getStatus(doc.status)
        view.findViewById<TextView>(R.id.comment).apply {
            if (doc.comment.isNullOrBlank()) setGone() else text = doc.comment
        }
        view.findViewById<HseButton>(R.id.open_button).apply {
            text = string(R.string.covid_open_document)
            // With no url the open button is hidden, so its click handler never runs with a null
            // link.
            if (doc.url == null) setGone()
            onClick {
                openChromeTabs(context, doc.url)
                dismiss()
            }
        }
        view.findViewById<HseButton>(R.id.edit_button).apply {
            text = string(R.string.covid_update_info)
            // Hidden unless editable is exactly true; a null counts as not editable.
            if (form.editable != true) setGone()
            onClick {
                dismiss()
                onEdit()
            }
        }
        return view
    }

    /**
     * No fixed bottom area; all content is in getView.
     */
    override fun getBottomView(): View? = null
}
