/*
 * Collects one previous-education entry in a bottom sheet and hands it to a listener as a UserEdu.
 * getView injects the view model, inflates the layout, wires year-only pickers for the start and
 * end years, and observes the view model's education levels to enable a single-choice level
 * dialog. The add button validates the inputs, then notifies the listener and dismisses the sheet.
 * Click handlers and the observer share state through the selected level index, the selected flag
 * and the cached level catalog.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixbefen.common.domain.entities.UserEdu
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.widgets.BorderedEditText
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.entities.CatalogEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar
import javax.inject.Inject

class PreviousEducationBottomSheet(
    context: Context,
    private val listener: OnPreviousEducationAddListener
) : BottomSheet(context), MonthPickerDialog.OnDateSetListener {

    init {
        // Opens straight to the expanded state rather than stopping at a collapsed height first.
        setSkipCollapsed(true)
    }


    /**
     * Only set once appInjector.inject runs at the start of getView, so it must not be read before
     * the view is built.
     */
    @Inject
    lateinit var viewModel: AddEducationViewModel
    /**
     * Position in educationLevelsCatalog. It is used as the preselected dialog item and as the
     * index of the submitted level id.
     */
    var educationLevelIndex: Int = 0
    /**
     * Stays false until the level dialog's OK button is pressed. Submission is blocked until then,
     * which also keeps the catalog lookup from running before levels have arrived.
     */
    var isDegreeSelected: Boolean = false
    var educationLevelsCatalog = listOf<CatalogEntity>()

    override fun getView(): View {
        appInjector.inject(this)
        viewModel.onViewInit()
        val bottomsheetView: View = LayoutInflater.from(context)
            .inflate(
                R.layout.previous_education_bottomsheet,
                null, false
            )
        val universityInput = bottomsheetView.findViewById<BorderedEditText>(R.id.uniTitle)
        val facultyInput = bottomsheetView.findViewById<BorderedEditText>(R.id.uniFaculty)
        val programInput = bottomsheetView.findViewById<BorderedEditText>(R.id.program)
        val degreeSelect = bottomsheetView.findViewById<TextView>(R.id.educationLevelTv)
        val specialityInput = bottomsheetView.findViewById<BorderedEditText>(R.id.speciality)
        val studyStartLayout = bottomsheetView.findViewById<FrameLayout>(R.id.date_from)
        val studyStart = bottomsheetView.findViewById<TextView>(R.id.date_from_text_view)
        val studyEndLayout = bottomsheetView.findViewById<FrameLayout>(R.id.date_to)
        val studyEnd = bottomsheetView.findViewById<TextView>(R.id.date_to_text_view)
        val addButton = bottomsheetView.findViewById<HseButton>(R.id.button)

        val calendar = Calendar.getInstance()
        // Both pickers show years only. Their year-change callbacks write the chosen year straight
        // into the text views, and those texts are what the add button parses later.
        val buildersDef = MonthPickerDialog.Builder(
            bottomsheetView.context,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH)
        ).setOnYearChangedListener { year ->
            studyStart?.text = year.toString()
        }.showYearOnly()
            .build()

        val buildersEnd = MonthPickerDialog.Builder(
            bottomsheetView.context,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH)
        ).setOnYearChangedListener { year ->
            studyEnd?.text = year.toString()
        }.showYearOnly()
            .build()


        // Tapping a date field first fills in the current year and switches the text to the
        // primary colour. Opening the picker and closing it without scrolling therefore still
        // leaves a parseable year.
        studyStartLayout.onClick {
            studyStart?.text = calendar.get(Calendar.YEAR).toString()
            studyStart?.setTextColor(bottomsheetView.context.resources.getColor(R.color.textPrimary))
            buildersDef.show()
        }

        studyEndLayout.onClick {
            studyEnd?.text = calendar.get(Calendar.YEAR).toString()
            studyEnd?.setTextColor(bottomsheetView.context.resources.getColor(R.color.textPrimary))
            buildersEnd.show()
        }

        addButton.onClick {
            val universityText = universityInput?.text?.toString()
            val universityName = facultyInput?.text?.toString()
            val program = programInput?.text?.toString()
            val yearFrom = studyStart?.text?.toString()?.toIntOrNull()
            val yearTo = studyEnd?.text?.toString()?.toIntOrNull()
            val speciality = specialityInput?.text?.toString()
            val degree = degreeSelect?.text?.toString()
            // A blank speciality, a missing or non-numeric year, a blank university or no
            // confirmed level shows a generic error. Faculty and program are not checked.
            if (speciality.isNullOrBlank() || yearFrom == null || yearTo == null
                || universityText.isNullOrBlank() || !isDegreeSelected
            ) {
                Toast.makeText(
                    bottomsheetView.context,
                    R.string.cv_builder_please_fill_correct,
                    Toast.LENGTH_SHORT
                ).show()
            } else if (yearFrom > yearTo) {
                Toast.makeText(
                    bottomsheetView.context,
                    R.string.cv_builder_please_date_correct,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Passes the end year before the start year, both converted back to strings,
                // together with the id of the confirmed level.
                listener.onPreviousEducationAdd(
                    UserEdu(
                        universityText,
                        yearTo.toString(),
                        yearFrom.toString(),
                        educationLevelsCatalog[educationLevelIndex].id,
                        program.toString(),
                        universityName,
                        speciality
                    )
                )
                this.dismiss()
            }
        }

        // The cast fails at runtime unless the sheet's context is an AppCompatActivity, which is
        // used as the lifecycle owner.
        viewModel.educationLevels.observe(context as AppCompatActivity)
        { levels ->
            educationLevelsCatalog = levels
            // The click handler is installed again on every emission, so the dialog always lists
            // the latest levels.
            degreeSelect.onClick {
                // The choice is held here and only copied to educationLevelIndex on OK. Cancel or
                // dismissing the dialog keeps the previous selection.
                var pendingIndex = educationLevelIndex
                (AlertDialog.Builder(context)
                    .setNeutralButton(context.resources.getString(R.string.cancel)) { _, _ -> }
                    .setPositiveButton(context.resources.getString(R.string.cv_builder_ok)) { _, _ ->
                        educationLevelIndex = pendingIndex
                        isDegreeSelected = true
                        degreeSelect?.text = educationLevelsCatalog[educationLevelIndex].name
                        degreeSelect?.setTextColor(
                            context.resources.getColor(
                                R.color.textPrimary
                            )
                        )
                    }
                    .setSingleChoiceItems(
                        levels.map { it.name }
                            .toTypedArray(),
                        educationLevelIndex
                    ) { _, position ->
                        pendingIndex = position
                    }).show()
            }
        }
        return bottomsheetView
    }

    /**
     * Returning null means the sheet has no separate bottom view.
     */
    override fun getBottomView(): View? {
        return null
    }

    override fun onDateSet(selectedMonth: Int, selectedYear: Int) {

    }

    /**
     * Receives the finished entry; it is called at most once per successful add, just before the
     * sheet dismisses.
     */
    interface OnPreviousEducationAddListener {
        fun onPreviousEducationAdd(edu: UserEdu)
    }

}
