/*
 * Builds a bottom sheet of project-search filters whose controls write straight into the passed-in
 * currentParams as the user changes them. getView fills a RecyclerView through a
 * BottomSheetAdapter with a sort picker (only when the PF_SEARCH_SORT toggle is on), bitmask chip
 * groups, range pickers and a date span. Outside smart mode it also adds course, campus and
 * program filters. Selected programs are kept apart in selectedPrograms, which the removable chips
 * and the programs picker edit. The footer from getBottomView hands result a copy of the params
 * with those programs when Apply is pressed, while Cancel only closes the sheet.
 */
package com.ixbefen.pf.ui.projects.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.drawable
import com.ixbefen.core.common.isBitSet
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.HorizontalChipItem
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.domain.repositories.ProgramsParams
import com.ixbefen.domain.usecases.ProjectsUseCase
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase

import javax.inject.Inject

/**
 * smartMode leaves out the course, campus and program filters; result may be null, in which case
 * Apply only closes the sheet.
 */
class SearchParamsBottomSheet(context: Context, val smartMode: Boolean,
                              val currentParams: ProjectsUseCase.Params, val result: ((ProjectsUseCase.Params) -> Unit)?)
    : BottomSheet(context) {

    /**
     * Read inside getView to decide whether the sort row is shown, so it must already be injected
     * when the view is built.
     */
    @Inject
    lateinit var togglesUseCase: TogglesUseCase

    private lateinit var recyclerView: RecyclerView
    private lateinit var applyButton: HseButton
    private lateinit var cancelButton: HseButton

    /**
     * A separate copy of the current programs, so chip removals and picker results do not touch
     * currentParams.programs until Apply copies this list in; Apply falls back to an empty list if
     * this is null.
     */
    private var selectedPrograms: ArrayList<IdTitleEntity>? = ArrayList(currentParams.programs)

    init {
        // Collapsed height of 400 dp, converted to pixels by dip.
        peekHeight = dip(400f)
        // Injection runs here in init so togglesUseCase is set before getView reads it.
        appInjector.inject(this)
    }

    /**
     * The inflated root is cast to RecyclerView, so the layout's root must be one or the cast
     * throws.
     */
    override fun getView() = LayoutInflater.from(context).inflate(R.layout.projects_search_params_bottom_sheet, null, false)!!
            .apply {
                recyclerView = (this as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(context)
                    // Items show in the order they are added; the adapter is attached to the list
                    // only after all of them are added, in the apply at the end.
                    BottomSheetAdapter().apply {
                        if (togglesUseCase.isToggleEnabled(Toggle.PF_SEARCH_SORT)) {
                            addItem(Item.SimpleTitledItem(string(R.string.sort_by), getSortTitle(currentParams.sortBy)) { it, position ->
                                AlertDialog.Builder(context).apply {
                                    // This array's order is the order of the dialog choices, and
                                    // it also maps the chosen index back to a key; indexOf gives
                                    // -1 for a null or unlisted sortBy, which leaves no choice
                                    // checked.
                                    val ss = arrayOf("applicationDeadlineWeight", "submitDesc", "submitAsc", "creditsDesc", "creditsAsc", "applicationDeadlineDesc", "applicationDeadlineAsc",
                                            "endDateDesc", "endDateAsc")
                                    setSingleChoiceItems(ss.map { s -> getSortTitle(s) }.toTypedArray(), ss.indexOf(currentParams.sortBy)) { dialog, pos ->
                                        currentParams.sortBy = ss[pos]
                                        // The row's text is updated and that row is redrawn by its
                                        // position, so the new title shows without rebuilding the
                                        // list.
                                        it.text = getSortTitle(ss[pos])
                                        notifyItemChanged(position)
                                        // The dialog closes on the first pick, so one tap both
                                        // selects and confirms.
                                        dialog.dismiss()
                                    }
                                    setTitle(string(R.string.sort_by))
                                    show()
                                }
                            }.apply { tag = "sort_by" })
                        }

                        // Each chip toggles its own bit in the corresponding params bitmask
                        addItem(Item.HorizontalChips(string(R.string.project_type)).apply {
                            // With projectType 3 (bits 1 and 2 set), unchecking the research chip
                            // gives 1 and checking it again gives 3; plain addition and
                            // subtraction assume the callback fires only on a real state change,
                            // since adding a bit that is already set would carry into another bit.
                            addItem(HorizontalChipItem(string(R.string.applied_project), drawable(R.drawable.ic_project_applied),
                                    tint = ProjectEntity.getTintColor("TYPE_APPLIED"), isChecked = currentParams.projectType.isBitSet(1)) { _, isSelected ->
                                currentParams.projectType = if (!isSelected) currentParams.projectType - 1 else currentParams.projectType + 1
                            })

                            addItem(HorizontalChipItem(string(R.string.research_project), drawable(R.drawable.ic_project_research),
                                    tint = ProjectEntity.getTintColor("TYPE_RESEARCH"), isChecked = currentParams.projectType.isBitSet(2)) { _, isSelected ->
                                currentParams.projectType = if (!isSelected) currentParams.projectType - 2 else currentParams.projectType + 2
                            })

                            addItem(HorizontalChipItem(string(R.string.service_project), drawable(R.drawable.ic_project_service),
                                    tint = ProjectEntity.getTintColor("TYPE_SERVICE"), isChecked = currentParams.projectType.isBitSet(4)) { _, isSelected ->
                                currentParams.projectType = if (!isSelected) currentParams.projectType - 4 else currentParams.projectType + 4
                            })
                        })

                        // Credits are picked within 0 to 50, and both ends are stored together on
                        // every change.
                        addItem(Item.RangePicker(string(R.string.credits_count), 0, 50, currentParams.creditsFrom,
                                currentParams.creditsTo, string(R.string.credits_from_to)) { _, _, start, end ->
                            currentParams.creditsFrom = start
                            currentParams.creditsTo = end
                        })

                        // Same add and subtract scheme as the project type chips, using bits 1, 2
                        // and 4 of employmentType.
                        addItem(Item.HorizontalChips(string(R.string.employment_type)).apply {
                            addItem(HorizontalChipItem(string(R.string.employment_type_place),
                                    isChecked = currentParams.employmentType.isBitSet(1)) { _, isSelected ->
                                currentParams.employmentType = if (!isSelected) currentParams.employmentType - 1 else currentParams.employmentType + 1
                            })

                            addItem(HorizontalChipItem(string(R.string.employment_type_remote),
                                    isChecked = currentParams.employmentType.isBitSet(2)) { _, isSelected ->
                                currentParams.employmentType = if (!isSelected) currentParams.employmentType - 2 else currentParams.employmentType + 2
                            })

                            addItem(HorizontalChipItem(string(R.string.employment_type_expedition),
                                    isChecked = currentParams.employmentType.isBitSet(4)) { _, isSelected ->
                                currentParams.employmentType = if (!isSelected) currentParams.employmentType - 4 else currentParams.employmentType + 4
                            })
                        })

                        // In smart mode these filters are not shown, so their values in
                        // currentParams stay as they were passed in.
                        if (!smartMode) {
                            // Course range is limited to 1 to 6.
                            addItem(Item.RangePicker(string(R.string.course), 1, 6,
                                    currentParams.courseFrom, currentParams.courseTo,
                                    string(R.string.courses_from_to)) { _, _,
                                                                        start, end ->
                                currentParams.courseFrom = start
                                currentParams.courseTo = end
                            })

                            // Four campus bits 1, 2, 4 and 8; the programs picker below reads
                            // campus only when tapped, so it sees chips changed earlier in the
                            // same sheet.
                            addItem(Item.HorizontalChips(string(R.string.campus)).apply {
                                addItem(HorizontalChipItem(string(R.string.moscow),
                                        isChecked = currentParams.campus.isBitSet(1)) { _, isSelected ->
                                    currentParams.campus = if (!isSelected) currentParams.campus - 1 else currentParams.campus + 1
                                })

                                addItem(HorizontalChipItem(string(R.string.spb),
                                        isChecked = currentParams.campus.isBitSet(2)) { _, isSelected ->
                                    currentParams.campus = if (!isSelected) currentParams.campus - 2 else currentParams.campus + 2
                                })

                                addItem(HorizontalChipItem(string(R.string.perm),
                                        isChecked = currentParams.campus.isBitSet(4)) { _, isSelected ->
                                    currentParams.campus = if (!isSelected) currentParams.campus - 4 else currentParams.campus + 4
                                })

                                addItem(HorizontalChipItem(string(R.string.nizhniy),
                                        isChecked = currentParams.campus.isBitSet(8)) { _, isSelected ->
                                    currentParams.campus = if (!isSelected) currentParams.campus - 8 else currentParams.campus + 8
                                })
                            })

                            // One close icon drawable is shared by every program chip, both here
                            // and in the picker callback.
                            val icon = drawable(R.drawable.ic_close_16)
                            lateinit var programChips: Item.HorizontalChips
                            // Starts with one removable chip per program already in currentParams,
                            // followed by the search chip.
                            programChips = Item.HorizontalChips(string(R.string.education_programs)).apply {
                                setItems(currentParams.programs) { programChip(icon, this@SearchParamsBottomSheet, it, this) }
                                // Tapping this chip opens the programs picker, limited to the
                                // campuses decoded from the campus bitmask, with the current
                                // selection passed in.
                                addItem(HorizontalChipItem(string(R.string.search), drawable(R.drawable.ic_search_blue_16),
                                        isUnclickable = true) { item, _ ->
                                    ProgramsPickerBottomSheet(context, ProgramsParams(ProjectsUseCase.Params.getCampuses(currentParams.campus)),
                                            selectedPrograms) {
                                        // The picker's choice replaces the whole selection rather
                                        // than merging with it.
                                        selectedPrograms = it

                                        // The program chips are rebuilt from the new list, then
                                        // the search chip is appended again so it stays at the
                                        // end.
                                        setItems(it) { entity ->
                                            programChip(icon, this@SearchParamsBottomSheet, entity, this)
                                        }

                                        addItem(item)
                                    }.show()
                                })
                            }
                            addItem(programChips)
                        }

                        // from and to are stored exactly as given; no check on their order is made
                        // here.
                        addItem(Item.DateFromTo(string(R.string.project_date_start), string(R.string.project_date_end),
                                currentParams.dateFrom, currentParams.dateTo) { _, _, from, to ->
                            currentParams.dateFrom = from
                            currentParams.dateTo = to
                        })

                        // Status uses bits 1, 2 and 4 with the same add and subtract scheme.
                        addItem(Item.HorizontalChips(string(R.string.project_status)).apply {
                            addItem(HorizontalChipItem(string(R.string.open_for_application),
                                    isChecked = currentParams.status.isBitSet(1)) { _, isSelected ->
                                currentParams.status = if (!isSelected) currentParams.status - 1 else currentParams.status + 1
                            })

                            addItem(HorizontalChipItem(string(R.string.closed_for_application),
                                    isChecked = currentParams.status.isBitSet(2)) { _, isSelected ->
                                currentParams.status = if (!isSelected) currentParams.status - 2 else currentParams.status + 2
                            })

                            addItem(HorizontalChipItem(string(R.string.finished_projects),
                                    isChecked = currentParams.status.isBitSet(4)) { _, isSelected ->
                                currentParams.status = if (!isSelected) currentParams.status - 4 else currentParams.status + 4
                            })
                        })
                    }.apply { adapter = this }
                }
            }

    // Removable chip for a selected program; tapping it drops the program from the selection
    private fun programChip(icon: Drawable?, sheet: SearchParamsBottomSheet,
                            entity: IdTitleEntity, chips: Item.HorizontalChips) = HorizontalChipItem(entity.title!!, null, icon) { chip, _ ->
        chips.remove(chip)
        // The chip and the list entry are removed together so the shown chips match
        // selectedPrograms; removal is by equality, and nothing happens if the selection is null.
        // The chip is built with title!!, so an entity with a null title throws.
        sheet.selectedPrograms?.remove(entity)
    }

    override fun getBottomView() = LayoutInflater.from(context).inflate(R.layout.projects_search_params_bottom_sheet_footer, null, false)!!
            .apply {
                applyButton = findViewById(R.id.apply_button)
                cancelButton = findViewById(R.id.cancel_button)

                // Cancel closes the sheet without calling result.
                cancelButton.onClick { dialog?.cancel() }

                applyButton.onClick {
                    // Only programs is replaced in the copy; every other field comes from
                    // currentParams, which was already edited in place.
                    result?.invoke(currentParams.copy(programs = selectedPrograms ?: arrayListOf()))
                    dialog?.cancel()
                }
            }

    companion object {
        /**
         * Maps a sort key to its display title, used for the row's first text and for every choice
         * in the sort dialog; any key not listed here, null included, gets an empty title.
         */
        fun getSortTitle(sortBy: String?) = when (sortBy) {
            "submitAsc" -> string(R.string.sort_by_project_submit_asc)
            "submitDesc" -> string(R.string.sort_by_project_submit_desc)
            "creditsAsc" -> string(R.string.sort_by_project_credits_asc)
            "creditsDesc" -> string(R.string.sort_by_project_credits_desc)
            "applicationDeadlineWeight" -> string(R.string.sort_by_application_deadline)
            "applicationDeadlineAsc" -> string(R.string.sort_by_project_app_deadline_asc)
            "applicationDeadlineDesc" -> string(R.string.sort_by_project_app_deadline_desc)
            "endDateAsc" -> string(R.string.sort_by_project_app_end_date_asc)
            "endDateDesc" -> string(R.string.sort_by_project_app_end_date_desc)
            else -> ""
        }
    }
}
