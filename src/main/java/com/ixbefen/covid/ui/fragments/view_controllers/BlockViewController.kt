package com.ixbefen.covid.ui.fragments.view_controllers

import android.app.DatePickerDialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.BigDividerEntry
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.covid.R
import com.ixbefen.covid.domain.entities.CovidDocumentEntity
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.covid.ui.adapters.holders.CovidDocumentEntry
import com.ixbefen.covid.ui.fragments.CovidFormResultsController
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel
import java.util.Calendar
import java.util.Date

/**
 * One editable section of the covid form. bind() appends the section's rows to the shared adapter;
 * every row's tag starts with [section], so the form can scroll to it.
 */
abstract class BlockViewController(
    protected val fragment: Fragment,
    protected val recyclerView: RecyclerView?,
    protected val adapter: CovidFormViewController.Adapter,
    protected val button: HseButton?,
    protected val resultsController: CovidFormResultsController,
    protected val covidBridge: CovidBridge,
    protected val viewModel: CovidFormViewModel,
) {
    protected abstract val section: String

    /**
     * Read on every access, so each row works on the latest edited form.
     */
    protected val form: CovidFormEntity
        get() = viewModel.currentEditingForm()

    /**
     * Rows other than the consent checkbox are drawn disabled without consent; their taps are
     * ignored then too.
     */
    private val editable: Boolean
        get() = form.consent == true

    abstract fun bind()

    protected fun add(entry: Entry<*>, name: String) {
        entry.tag = "${section}_$name"
        adapter.add(entry)
    }

    protected fun addEnd() {
        add(DividerEntry(topPadding = true, bottomPadding = true), "divider")
        add(BigDividerEntry(), "big_divider")
    }

    /**
     * A row with the status label; a tap offers the given codes and hands the chosen one on.
     */
    protected fun addStatus(title: String, current: String?, codes: List<String>, onPicked: (String) -> Unit) {
        add(
            TwoTextLinesItemEntry(title, ViewController.getStatus(current), onClick = onClick@{
                if (!editable) return@onClick
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(title)
                    .setSingleChoiceItems(
                        codes.map { ViewController.getStatus(it) }.toTypedArray(),
                        codes.indexOf(current)
                    ) { dialog, which ->
                        dialog.dismiss()
                        onPicked(codes[which])
                    }
                    .show()
            }),
            "status"
        )
    }

    /**
     * A row with a date; a tap opens a date picker on it (or on today).
     */
    protected fun addDate(title: String, name: String, current: Date?, onPicked: (Date) -> Unit) {
        add(
            TwoTextLinesItemEntry(
                title,
                current?.let { ViewController.sdf.format(it) } ?: string(R.string.covid_select_date),
                onClick = onClick@{
                    if (!editable) return@onClick
                    val calendar = Calendar.getInstance().apply { time = current ?: Date() }
                    DatePickerDialog(
                        fragment.requireContext(),
                        { _, year, month, day ->
                            onPicked(Calendar.getInstance().apply {
                                set(Calendar.YEAR, year)
                                set(Calendar.MONTH, month)
                                set(Calendar.DAY_OF_MONTH, day)
                            }.time)
                        },
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH]
                    ).show()
                }
            ),
            name
        )
    }

    /**
     * The documents with their label, each to be replaced or removed on a tap, and a button to
     * attach one more.
     */
    protected fun addDocuments(label: String, documents: List<CovidDocumentEntity>?, pick: (CovidDocumentEntity?) -> Unit) {
        add(TextEntry(label, title = true, markdown = true, textSize = 13f), "docs_label")
        documents?.forEachIndexed { index, doc ->
            add(CovidDocumentEntry(doc) { pick(it) }, "doc_$index")
        }
        add(
            ButtonEntry(string(R.string.covid_attach_document), isFilled = false) { pick(null) },
            "attach"
        )
    }
}
