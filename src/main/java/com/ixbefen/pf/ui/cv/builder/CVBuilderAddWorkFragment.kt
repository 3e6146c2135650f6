/*
 * Edits one work-experience entry of a CV and returns it to the caller. The view model is created
 * with the entity passed under ARG_WORK and holds the entry being edited. Text watchers push each
 * field edit to it at once, and the month pickers push dates to it. The duties and achievements
 * are kept in dynamic rows of EditTexts and are copied to the view model only by save(). Each
 * emission of viewModel.exp rebuilds the form. The confirm button runs save(), then check(), and
 * only then returns the entry with RESULT_OK.
 */
package com.ixbefen.pf.ui.cv.builder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.showKeyboard
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.BorderedEditText
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.entities.CvExperienceEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CVBuilderAddWorkFragment : BaseFragment<CVBuilderAddWorkViewModel>() {

    companion object {
        const val TAG = "CvBuilderAddExperienceFragment"

        const val ARG_WORK = "work"
        const val ARG_EXP_POSITION = "exp_position"
        /**
         * Upper limit on entry rows per list: checkLayout removes the "add" row once the rows
         * other than it reach this count.
         */
        const val MAX_ITEMS = 5
    }

    @Inject lateinit var viewModelFactory: BaseViewModelFactory
    private lateinit var achievementsLayout: LinearLayout
    private lateinit var dutiesLayout: LinearLayout
    private lateinit var employer: BorderedEditText
    private lateinit var position: BorderedEditText
    private lateinit var website: BorderedEditText
    private lateinit var description: BorderedEditText
    private lateinit var startDate: TextView
    private lateinit var endDate: TextView
    private lateinit var button: HseButton
    /**
     * Formats the full standalone month name followed by the year, using the default locale. Dates
     * are only displayed with it and are never parsed.
     */
    private val sdf = SimpleDateFormat("LLLL yyyy")

    /**
     * Injection must run before viewModelFactory is read. The params injector passes the entity
     * from the arguments, which is null when the Builder got none.
     */
    override fun provideViewModel(): CVBuilderAddWorkViewModel {
        appInjector.inject(this)
        viewModelFactory.setParamsInjector {
            CVBuilderAddWorkViewModel.Params(arguments?.getParcelable(ARG_WORK))
        }
        return ViewModelProviders.of(this, viewModelFactory)[CVBuilderAddWorkViewModel::class.java]
    }

    /**
     * Walks the tree depth-first so the text of EditTexts nested inside each inflated row is
     * found, in row order. Blank texts are skipped, and the same list that was passed in is
     * returned.
     */
    private fun collectText(viewGroup: ViewGroup, list: ArrayList<String>): ArrayList<String> {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is EditText) {
                val text = child.text.toString()
                if (text.isNotBlank()) list.add(text)
            } else if (child is ViewGroup) collectText(child, list)
        }
        return list
    }

    /**
     * The list fields are not watched, so this is the only place where row edits reach the view
     * model.
     */
    private fun save() {
        viewModel.setDuties(collectText(dutiesLayout, arrayListOf()))
        viewModel.setAchievements(collectText(achievementsLayout, arrayListOf()))
    }

    /**
     * The picker opens on the month of the given date, or on the current month when it is null.
     * The selection is turned into the 1st day of the chosen month and year, keeping the current
     * time of day. The labels are redrawn afterwards because the listener updates only the model.
     */
    private fun pickMonth(fragment: CVBuilderAddWorkFragment, date: Date?, listener: (Date?) -> Unit) {
        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        MonthPickerDialog.Builder(fragment.requireContext(), { selectedMonth, selectedYear ->
            val selected = Calendar.getInstance()
            selected.set(Calendar.DATE, 1)
            selected.set(Calendar.MONTH, selectedMonth)
            selected.set(Calendar.YEAR, selectedYear)
            listener(selected.time)
            fragment.setDates(fragment.viewModel.model)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
            .setMinYear(1945)
            .setMaxYear(Calendar.getInstance().get(Calendar.YEAR))
            .build().show()
    }

    /**
     * With no date set, the picker opens directly. Otherwise a two-item dialog offers a new date
     * (index 0) or clearing it (index 1). Clearing passes null to the listener and then refreshes
     * the labels.
     */
    private fun pickDate(date: Date?, listener: (Date?) -> Unit) {
        if (date == null) {
            pickMonth(this, date, listener)
        } else AlertDialog.Builder(requireContext())
            .setItems(arrayOf<CharSequence>(string(R.string.select_new_date), string(R.string.drop_date))) { _, i ->
                when (i) {
                    0 -> pickMonth(this, date, listener)
                    1 -> {
                        listener(null)
                        setDates(viewModel.model)
                    }
                }
            }.show()
    }

    /**
     * Copies the row texts into the view model so they survive recreation, when updateModel
     * rebuilds the rows from the model.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        save()
    }

    override fun provideView(inflater: LayoutInflater, cont: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cv_builder_add_work_fragment, null, false)

        toolbar = view.findViewById(R.id.toolbar)
        setToolbarBackIcon(toolbar)
        toolbar?.run {
            setNavigationIcon(R.drawable.ic_clear_24)
            title = string(R.string.add_work)
        }

        employer = view.findViewById(R.id.employer_title)
        position = view.findViewById(R.id.position)
        website = view.findViewById(R.id.website)
        description = view.findViewById(R.id.company_description)
        startDate = view.findViewById(R.id.date_from_text_view)
        endDate = view.findViewById(R.id.date_to_text_view)
        button = view.findViewById(R.id.button)

        dutiesLayout = view.findViewById(R.id.duties_layout)
        achievementsLayout = view.findViewById(R.id.achievements_layout)

        view.findViewById<View>(R.id.date_from).onClick {
            pickDate(viewModel.model?.startDate) { viewModel.onStartChanged(it) }
        }
        view.findViewById<View>(R.id.date_to).onClick {
            pickDate(viewModel.model?.endDate) { viewModel.onEndChanged(it) }
        }

        addTextWatcher(employer) { viewModel.onEmployerChanged(it) }
        addTextWatcher(position) { viewModel.onPositionChanged(it) }
        addTextWatcher(website) { viewModel.onWebsiteChanged(it) }
        addTextWatcher(description) { viewModel.onDescriptionChanged(it) }

        // Sets a cancel result up front, so leaving without confirming hands back a copy of the
        // model as it was when this view was built.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(ARG_WORK, viewModel.model?.copy()))

        button.onClick {
            save()

            if (check()) {
                val intent = Intent()
                intent.putExtra(ARG_WORK, viewModel.model)
                // Falls back to 0 when there are no arguments.
                intent.putExtra(ARG_EXP_POSITION, arguments?.getInt(ARG_EXP_POSITION) ?: 0)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Each emission recreates all rows and rewrites the text fields. The setText calls fire
        // the watchers, which push the same values back to the view model.
        viewModel.exp.observe(viewLifecycleOwner) { updateModel(it) }

        return view
    }

    /**
     * The conditions are tried in order, and the first failing one marks its field with an error
     * and focuses it. Only employer, position and start date are required. A missing end date is
     * allowed and is shown as ongoing.
     */
    private fun check() = when {
        employer.text.isNullOrEmpty() -> {
            employer.error = string(R.string.cannot_be_empty)
            employer.requestFocus()
            false
        }
        position.text.isNullOrEmpty() -> {
            position.error = string(R.string.cannot_be_empty)
            position.requestFocus()
            false
        }
        viewModel.model?.startDate == null -> {
            startDate.error = string(R.string.cannot_be_empty)
            startDate.requestFocus()
            false
        }
        else -> true
    }

    private fun addTextWatcher(borderedEditText: BorderedEditText, action: (String) -> Unit) {
        borderedEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                action(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    // Keeps a trailing "add" row in the layout until MAX_ITEMS entries are present
    internal fun checkLayout(layout: ViewGroup) {
        // The "add" row is recognised only by its tag.
        var addView: View? = null
        var found = false
        for (i in 0 until layout.childCount) {
            val v = layout.getChildAt(i)
            if (v.tag == "add") {
                addView = v
                found = true
                break
            }
        }
        // When the "add" row is missing, a new one is always appended at the end. When it is
        // present, childCount - 1 counts the entry rows: with 5 entries plus the "add" row, 6 - 1
        // = 5 >= 5, so the row is removed.
        if (found.not()) {
            val view = LayoutInflater.from(context).inflate(R.layout.icon_item_holder, null)
            view.setPadding(0, 0, 0, 0)
            view.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.ic_add_circle_24)
            with(view.findViewById<TextView>(R.id.title)) {
                setText(R.string.add)
                setTextColor(color(R.color.blue))
            }
            view.onClick {
                // Inserts an empty row before the "add" row and opens the keyboard on it.
                val et = addEditTextItem("", layout)
                et.findViewById<EditText>(R.id.edit_text).showKeyboard()
            }
            view.tag = "add"
            layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(48f)))
        } else if (layout.childCount - 1 >= MAX_ITEMS) {
            layout.removeView(addView)
        }
    }

    private fun addEditTextItem(text: String, layout: ViewGroup): View {
        val et = LayoutInflater.from(context).inflate(R.layout.cv_work_edittext_item, null)
        et.findViewById<EditText>(R.id.edit_text).setText(text)
        et.findViewById<View>(R.id.button).onClick {
            // Removing a row drops the count, so checkLayout can restore a removed "add" row.
            layout.removeView(et)
            checkLayout(layout)
        }
        // Index childCount - 1 puts the row just before the trailing "add" row. On an empty layout
        // the index is -1, which appends, and the checkLayout call that follows then adds the
        // "add" row after it.
        layout.addView(et, layout.childCount - 1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(48f)))
        checkLayout(layout)
        return et
    }

    private fun updateModel(model: CvExperienceEntity?) {
        if (model == null) return

        // removeAllViews also drops the "add" row, which the checkLayout calls below put back.
        dutiesLayout.removeAllViews()
        achievementsLayout.removeAllViews()

        model.duties?.forEach { addEditTextItem(it, dutiesLayout) }
        model.achievements?.forEach { addEditTextItem(it, achievementsLayout) }
        checkLayout(dutiesLayout)
        checkLayout(achievementsLayout)

        employer.setText(model.companyTitle)
        position.setText(model.position)
        website.setText(model.website)
        description.setText(model.description)

        setDates(model)
    }

    /**
     * Clears the errors set by check() each time the labels are redrawn. A null start shows a
     * prompt, and a null end shows the "till current time" text.
     */
    private fun setDates(model: CvExperienceEntity?) {
        if (model == null) return

        val start = model.startDate
        startDate.error = null
        if (start == null) startDate.text = string(R.string.select_work_start_date)
        else startDate.text = sdf.format(start)

        val end = model.endDate
        endDate.error = null
        if (end == null) endDate.text = string(R.string.till_current_time)
        else endDate.text = sdf.format(end)
    }

    override fun getFragmentTag(): String = TAG

    /**
     * Each argument is stored only when it is non-null. Without a work entry, the view model gets
     * null params.
     */
    class Builder(
        edu: CvExperienceEntity? = null,
        expPosition: Int? = null
    ) : BaseFragment.Builder(CVBuilderAddWorkFragment::class.java) {
        init {
            edu?.let { arguments.putParcelable(ARG_WORK, it) }
            expPosition?.let { arguments.putInt(ARG_EXP_POSITION, it) }
        }
    }

}
