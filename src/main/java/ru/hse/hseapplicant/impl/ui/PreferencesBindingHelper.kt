/*
 * Binds six multi-select filter fields of a preferences list to bottom-sheet pickers and keeps a
 * working copy of the preferences in step with what the user picks. bind stores a copy of the
 * incoming preferences, then for each field sets a click handler and draws the field's summary
 * label from the items already selected. When a sheet returns a selection, the matching field of
 * the copy is replaced, with an empty selection stored as null, and the label is redrawn. The
 * whole updated copy then goes to the callback. The list builders read currentPrefs, so they only
 * work once bind has set it.
 */
package ru.hse.hseapplicant.impl.ui

import android.widget.TextView
import com.ixbefen.common.MultichoiceItem
import com.ixbefen.common.MultichoiseListBottomSheet
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.PreferencesListBinding
import ru.hse.hsepplicant.domain.ClassificationGroupEntity
import ru.hse.hsepplicant.domain.PreferencesEntity

/**
 * Owns no preferences of its own until bind is called. The callback receives the full working copy
 * after every picker result, not just the field that changed.
 */
internal class PreferencesBindingHelper(
    private val binding: PreferencesListBinding,
    private val onPrefsChanded: (PreferencesEntity) -> Unit
) {

    /**
     * Calling any list builder before bind throws because this is lateinit. Each picker result
     * swaps in a new copy, so a sheet opened later shows earlier choices as selected.
     */
    private lateinit var currentPrefs: PreferencesEntity

    fun bind(preferences: PreferencesEntity, classifications: List<ClassificationGroupEntity>?) {
        // Edits below replace fields on this copy, not on the caller's object.
        currentPrefs = preferences.copy()
        binding.apply {
            with(degreeSpinner) {
                // The handler captures the spinner as `this`, so the result lambda redraws the
                // same view it was opened from.
                onClick(this) { view ->
                    if (view == null) return@onClick
                    MultichoiseListBottomSheet(
                        view.context, getDegreeList()
                    ) {
                        // An empty selection is stored as null
                        val isEmpty = it.isEmpty()
                        // Picking both degrees stores ["DEGREE_BACHELOR", "DEGREE_MASTER"] as
                        // codes, while the label gets the localized titles of the same items.
                        currentPrefs = currentPrefs.copy(degree = if (isEmpty) null else it.map { it.item })
                        bindText(this, if (isEmpty) null else it.map { it.title })

                        // Runs after both the state update and the redraw, so the callback sees
                        // the same selection the label shows.
                        onPrefsChanded.invoke(currentPrefs)
                    }.show()
                }

                // The label drawn at bind time comes from the preferences passed in, filtered
                // through the same builder the sheet uses.
                bindText(this, getDegreeList().filter { it.isSelected }.map { it.title })
            }

            with(classificationSpinner) {
                // Uses the classifications list captured from bind. If it was null, the sheet
                // opens with no items.
                onClick(this) { view ->
                    if (view == null) return@onClick
                    MultichoiseListBottomSheet(
                        view.context, getClassificationsList(classifications)
                    ) {
                        val isEmpty = it.isEmpty()
                        // Stored codes come from the items' `item` values, which become "" for
                        // groups with no code.
                        currentPrefs =
                            currentPrefs.copy(classificationCode = if (isEmpty) null else it.map { it.item })
                        bindText(this, if (isEmpty) null else it.map { it.title })

                        onPrefsChanded.invoke(currentPrefs)
                    }.show()
                }

                // If no stored code matches a group, nothing is marked selected and the label
                // reads as not selected.
                bindText(this, getClassificationsList(classifications).filter { it.isSelected }
                    .map { it.title })
            }

            with(eduFormSpinner) {
                onClick(this) { view ->
                    if (view == null) return@onClick
                    MultichoiseListBottomSheet(
                        view.context, getEduList()
                    ) {
                        val isEmpty = it.isEmpty()

                        // Same replace-then-notify order as the other fields, applied to
                        // studyForm.
                        currentPrefs = currentPrefs.copy(studyForm = if (isEmpty) null else it.map { it.item })
                        bindText(this, if (isEmpty) null else it.map { it.title })

                        onPrefsChanded.invoke(currentPrefs)
                    }.show()
                }
                bindText(this, getEduList().filter { it.isSelected }.map { it.title })
            }

            with(languageSpinner) {
                onClick(this) { view ->
                    if (view == null) return@onClick
                    MultichoiseListBottomSheet(
                        view.context, getLangList()
                    ) {
                        val isEmpty = it.isEmpty()
                        // The stored language codes come from getLangList, so only its two values
                        // can ever be saved here.
                        currentPrefs = currentPrefs.copy(language = if (isEmpty) null else it.map { it.item })
                        bindText(this, if (isEmpty) null else it.map { it.title })

                        onPrefsChanded.invoke(currentPrefs)
                    }.show()
                }
                bindText(this, getLangList().filter { it.isSelected }.map { it.title })
            }

            with(campusSpinner) {
                onClick(this) { view ->
                    if (view == null) return@onClick
                    MultichoiseListBottomSheet(
                        view.context, getCampusList()
                    ) {
                        val isEmpty = it.isEmpty()
                        // Any of the four campus codes chosen in the sheet replaces the whole
                        // previous campus list.
                        currentPrefs = currentPrefs.copy(campus = if (isEmpty) null else it.map { it.item })
                        bindText(this, if (isEmpty) null else it.map { it.title })

                        onPrefsChanded.invoke(currentPrefs)
                    }.show()
                }
                bindText(this, getCampusList().filter { it.isSelected }.map { it.title })
            }

            with(priceSpinner) {
                onClick(this) { view ->
                    if (view == null) return@onClick
                    MultichoiseListBottomSheet(
                        view.context, getPriceList()
                    ) {
                        val isEmpty = it.isEmpty()
                        // Picking nothing stores null, not an empty list, so both FREE and PAID
                        // read as unselected next time.
                        currentPrefs = currentPrefs.copy(price = if (isEmpty) null else it.map { it.item })
                        bindText(this, if (isEmpty) null else it.map { it.title })

                        onPrefsChanded.invoke(currentPrefs)
                    }.show()
                }
                bindText(this, getPriceList().filter { it.isSelected }.map { it.title })
            }
        }
    }

    /**
     * Each item is marked selected only when the stored list exists and contains its code. A null
     * field yields false through `== true`.
     */
    private fun getPriceList(): List<MultichoiceItem<String>> {
        return arrayListOf(
            MultichoiceItem(
                item = "FREE",
                title = string(R.string.applicant_price_free),
                isSelected = currentPrefs.price?.contains("FREE") == true
            ),
            MultichoiceItem(
                item = "PAID",
                title = string(R.string.applicant_price_paid),
                isSelected = currentPrefs.price?.contains("PAID") == true
            )
        )
    }

    /**
     * Codes and titles are paired by position. Adding a campus means adding both an item here and
     * handling the code wherever it is consumed.
     */
    private fun getCampusList(): List<MultichoiceItem<String>> {
        return arrayListOf(
            MultichoiceItem(
                item = "CAMPUS_MOS",
                title = string(R.string.applicant_campus_mos),
                isSelected = currentPrefs.campus?.contains("CAMPUS_MOS") == true
            ),
            MultichoiceItem(
                item = "CAMPUS_SPB",
                title = string(R.string.applicant_campus_spb),
                isSelected = currentPrefs.campus?.contains("CAMPUS_SPB") == true
            ),
            MultichoiceItem(
                item = "CAMPUS_NNOV",
                title = string(R.string.applicant_campus_nnov),
                isSelected = currentPrefs.campus?.contains("CAMPUS_NNOV") == true
            ),
            MultichoiceItem(
                item = "CAMPUS_PERM",
                title = string(R.string.applicant_campus_perm),
                isSelected = currentPrefs.campus?.contains("CAMPUS_PERM") == true
            )
        )
    }

    private fun getLangList(): List<MultichoiceItem<String>> {
        return arrayListOf(
            MultichoiceItem(
                item = "LANGUAGE_RU",
                title = string(R.string.applicant_ru),
                isSelected = currentPrefs.language?.contains("LANGUAGE_RU") == true
            ),
            MultichoiceItem(
                item = "LANGUAGE_EN",
                title = string(R.string.applicant_en),
                isSelected = currentPrefs.language?.contains("LANGUAGE_EN") == true
            )
        )
    }

    /**
     * Items are rebuilt on every call, so selection flags always reflect currentPrefs at that
     * moment, not at bind time.
     */
    private fun getEduList(): List<MultichoiceItem<String>> {
        return arrayListOf(
            MultichoiceItem(
                item = "STUDY_FORM_INTRAMURAL",
                title = string(R.string.applicant_study_form_intramural),
                isSelected = currentPrefs.studyForm?.contains("STUDY_FORM_INTRAMURAL") == true
            ),
            MultichoiceItem(
                item = "STUDY_FORM_EXTRAMURAL",
                title = string(R.string.applicant_study_form_extramural),
                isSelected = currentPrefs.studyForm?.contains("STUDY_FORM_EXTRAMURAL") == true
            ),
            MultichoiceItem(
                item = "STUDY_FORM_PART_TIME",
                title = string(R.string.applicant_study_form_part_time),
                isSelected = currentPrefs.studyForm?.contains("STUDY_FORM_PART_TIME") == true
            ),
            MultichoiceItem(
                item = "STUDY_FORM_ONLINE",
                title = string(R.string.applicant_study_form_online),
                isSelected = currentPrefs.studyForm?.contains("STUDY_FORM_ONLINE") == true
            )
        )
    }

    private fun getClassificationsList(
        classifications: List<ClassificationGroupEntity>?
    ): List<MultichoiceItem<String>> {
        // Produces one item per group, in input order. A null code or title is shown and stored as
        // an empty string.
        return classifications?.map {
            MultichoiceItem(
                item = it.code ?: "",
                title = it.title ?: "",
                isSelected = currentPrefs.classificationCode?.contains(it.code) == true
            )
        } ?: arrayListOf()
    }

    /**
     * Degree codes written back to currentPrefs are exactly the `item` strings defined here.
     */
    private fun getDegreeList(): List<MultichoiceItem<String>> {
        return arrayListOf(
            MultichoiceItem(
                item = "DEGREE_BACHELOR",
                title = string(R.string.applicant_bachelor),
                isSelected = currentPrefs.degree?.contains("DEGREE_BACHELOR") == true
            ),
            MultichoiceItem(
                item = "DEGREE_MASTER",
                title = string(R.string.applicant_master),
                isSelected = currentPrefs.degree?.contains("DEGREE_MASTER") == true
            )
        )
    }

    /**
     * Shared by the initial draw and every picker result. It takes display titles, not codes.
     */
    private fun bindText(view: TextView, list: List<String>?) {
        // Both null and empty count as no selection, matching how empty results are stored as
        // null.
        if (list.isNullOrEmpty()) {
            view.setTextColor(color(R.color.textSecondary))
            view.text = string(R.string.not_selected)
        } else {
            view.setTextColor(color(R.color.textPrimary))
            // With one title the text is that title. With two, both go into applicant_selection_2.
            // With more, for example ["A", "B", "C"], applicant_selection_x gets "A" and 2, the
            // count of the remaining titles.
            view.text = when (list.size) {
                1 -> list.first()
                2 -> string(R.string.applicant_selection_2).format(list[0], list[1])
                else -> string(R.string.applicant_selection_x).format(list[0], list.size - 1)
            }
        }
    }
}
