/*
 * Shows a CV builder step where the user edits technical skills as text rows, and languages as a
 * text row with a level spinner. setModel fills both containers from the CV. build reads the rows
 * back into a copy of it, and canGoForward blocks moving on while a row is empty. Each container
 * keeps an add button tagged "add" as its last child; new rows go just before it, and checkLayout
 * creates or removes that button after every add or delete. Row contents live only in the views
 * until build collects them.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.showKeyboard
import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvLanguageEntity
import com.ixbefen.domain.entities.CvSkillsEntity
import com.ixbefen.domain.entities.LanguageLevel
import com.ixbefen.pf.R

class CVBuilderSkillsView @JvmOverloads constructor(
    fragment: Fragment,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(fragment.requireContext(), attrs, defStyleAttr), CVBuilderStepView {

    /**
     * Containers for the rows, each holding item rows followed by the tagged add button; if either
     * id is missing from the inflated layout, rows are never added there and canGoForward returns
     * false.
     */
    private var techSkillsLayout: ViewGroup? = null
    private var langSkillsLayout: ViewGroup? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cv_builder_letter_view, this)

        techSkillsLayout = view.findViewById(R.id.tech_skills_layout)
        langSkillsLayout = view.findViewById(R.id.lang_skills_layout)
    }

    /**
     * Last model given to setModel; it stays null until then, so build returns null before
     * setModel runs.
     */
    var cv: CvEntity? = null
        private set

    override fun setModel(cvModel: CvEntity, catalogs: AllCareerCatalogsEntity?) {
        cv = cvModel
        cv?.let { cv ->
            if(cv.skills == null) {
                cv.skills = CvSkillsEntity()
            }
            // Clears old rows and the old add button, so calling setModel again does not duplicate
            // them.
            techSkillsLayout?.removeAllViews()
            langSkillsLayout?.removeAllViews()
            cv.skills?.tech?.forEach {
                addEditTextItem(it, techSkillsLayout)
            }
            cv.skills?.language?.forEach {
                addLangItem(it.name, it.level, langSkillsLayout)
            }
            // Each added row already runs checkLayout, but an empty list adds no rows, so these
            // calls make sure both containers still get their add button.
            checkLayout(techSkillsLayout, onAddEditText(techSkillsLayout))
            checkLayout(langSkillsLayout, onAddLangText(langSkillsLayout))
        }
    }

    override fun getTitle(): String = string(R.string.cv_step_letter)

    override fun build(): CvEntity? {
        // Works on a copy and replaces both skill lists with what the rows show now; blank tech
        // rows are dropped, while language rows are kept as typed.
        return cv?.copy()?.let { cv ->
            if(cv.skills == null) {
                cv.skills = CvSkillsEntity()
            }
            cv.skills?.tech = collectText(techSkillsLayout, ArrayList())
            cv.skills?.language = collectLangText(langSkillsLayout, ArrayList())
            cv
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Returns the add-button action: it appends an empty tech row and opens the keyboard on its
     * field.
     */
    private fun onAddEditText(layout: ViewGroup?): () -> Unit = {
        addEditTextItem("", layout)?.findViewById<EditText>(R.id.edit_text)?.apply {
            showKeyboard(this)
        }
    }

    private fun onAddLangText(layout: ViewGroup?): () -> Unit = {
        addLangItem("",  LanguageLevel.A1.text, layout)?.findViewById<EditText>(R.id.edit_text)?.apply {
            showKeyboard(this)
        }
    }

    /**
     * Builds a row only when text, level and layout are all non-null; otherwise it returns null,
     * and the caller's safe calls skip focusing.
     */
    private fun addLangItem(text: String?, level: String?, layout: ViewGroup?): View? {
        if(text != null && level != null && layout != null) {
            val view = LayoutInflater.from(context).inflate(R.layout.cv_lang_item, null)
            val editText = view.findViewById<EditText>(R.id.edit_text)
            val spinner = view.findViewById<AppCompatSpinner>(R.id.spinner)

            // Spinner entries follow LanguageLevel.values() order, so a spinner position equals
            // the level's ordinal; collectLangText relies on this to map the selection back to an
            // id.
            val list = mutableListOf<String?>()
            LanguageLevel.values().forEach {
                list.add(it.text)
            }
            val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list)
            spinner.adapter = adapter

            // Selects the level whose id equals the stored value; an unknown or empty value
            // selects position 0, the first level.
            val position = LanguageLevel.values().firstOrNull { it.id == level }?.ordinal ?: 0
            spinner.setSelection(position)

            // Delete removes this row and runs checkLayout again for the shrunken container.
            view.findViewById<View>(R.id.button).onClick {
                layout.removeView(view)
                checkLayout(layout, onAddLangText(layout))
            }

            editText.setText(text)
            // Index childCount - 1 places the row just before the add button; in an empty
            // container that index is -1, which ViewGroup treats as appending at the end.
            layout.addView(
                view,
                layout.childCount - 1,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dip(48f)
                )
            )
            checkLayout(layout, onAddLangText(layout))
            return view
        }
        return null
    }

    private fun addEditTextItem(text: String?, layout: ViewGroup?): View? {
        layout ?: return null

        // Tech row: a text field and a delete button, with the same insert and delete behaviour as
        // a language row.
        val view = LayoutInflater.from(context).inflate(R.layout.cv_work_edittext_item, null)
        view.findViewById<EditText>(R.id.edit_text).setText(text)
        view.findViewById<View>(R.id.button).onClick {
            layout.removeView(view)
            checkLayout(layout, onAddEditText(layout))
        }
        layout.addView(
            view,
            layout.childCount - 1,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dip(48f)
            )
        )
        checkLayout(layout, onAddEditText(layout))
        return view
    }

    /**
     * Looks for the child tagged "add"; if none is found, it builds one that runs onClick and
     * appends it last, otherwise it compares the count of children other than the button with the
     * limit below.
     */
    private fun checkLayout(layout: ViewGroup?, onClick: () -> Unit) {
        layout ?: return
        var addButton: View? = null
        for(i in 0 until layout.childCount) {
            val view = layout.getChildAt(i)
            if(view.tag == "add") {
                addButton = view
                break
            }
        }

        if(addButton == null) {
            addButton = LayoutInflater.from(context).inflate(R.layout.icon_item_holder, null)
            addButton.setPadding(0, 0, 0, 0)
            addButton.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.ic_add_circle_24)
            val tv = addButton.findViewById<TextView>(R.id.title)
            tv.setText(R.string.add)
            tv.setTextColor(color(R.color.blue))
            addButton.onClick {
                onClick.invoke()
            }
            // The tag is how later calls find this button instead of creating another.
            addButton.tag = "add"
            layout.addView(
                addButton,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dip(48f)
                )
            )
        } else {
            // hide the add button once five items are present
            if(layout.childCount - 1 >= 5) {
                layout.removeView(addButton)
            }
        }
    }

    /**
     * Walks the tree depth-first and adds the text of each non-blank EditText in layout order to
     * the shared list, which it also returns.
     */
    private fun collectText(viewGroup: ViewGroup?, list: ArrayList<String>): ArrayList<String> {
        for(i in 0 until (viewGroup?.childCount ?: 0)) {
            val view = viewGroup?.getChildAt(i)
            when(view) {
                is EditText -> {
                    val text = view.text.toString()
                    if(text.isNotBlank()) {
                        list.add(text)
                    }
                }
                is ViewGroup -> {
                    collectText(view, list)
                }
            }
        }
        return list
    }

    /**
     * Returns true at the first EditText anywhere below viewGroup whose text is blank, such as a
     * row left empty after tapping add.
     */
    private fun hasBlankText(viewGroup: ViewGroup?): Boolean {
        for(i in 0 until (viewGroup?.childCount ?: 0)) {
            val view = viewGroup?.getChildAt(i)
            if(view is EditText && view.text.toString().isBlank()) return true
            if(view is ViewGroup && hasBlankText(view)) return true
        }
        return false
    }

    /**
     * Checks only direct children: each child that contains both an edit_text and a spinner
     * becomes one entry, holding the name as typed and the level id at the spinner's position;
     * children lacking either view are skipped.
     */
    private fun collectLangText(
        viewGroup: ViewGroup?,
        list: ArrayList<CvLanguageEntity>
    ): ArrayList<CvLanguageEntity> {
        for(i in 0 until (viewGroup?.childCount ?: 0)) {
            val view = viewGroup?.getChildAt(i)
            val editText = view?.findViewById<EditText>(R.id.edit_text)
            val spinner = view?.findViewById<AppCompatSpinner>(R.id.spinner)
            if(editText != null && spinner != null) {
                list.add(
                    CvLanguageEntity(
                        editText.text.toString(),
                        LanguageLevel.values()[spinner.selectedItemPosition].id
                    )
                )
            }
        }
        return list
    }

    /**
     * Returns false with a snackbar when any tech field is blank or any language name is empty; a
     * language name of only spaces is not empty, so it passes.
     */
    override fun canGoForward(): Boolean {
        techSkillsLayout ?: return false
        langSkillsLayout ?: return false

        if(hasBlankText(techSkillsLayout)) {
            showSnackbar(this, R.string.add_skills)
            return false
        }

        val emptyLang = collectLangText(langSkillsLayout, ArrayList()).firstOrNull {
            it.name.orEmpty().isEmpty()
        }
        if(emptyLang != null) {
            showSnackbar(this, R.string.add_skills_lang)
            return false
        }
        return true
    }
}
