/*
 * Shows a bottom sheet for editing vacancy search filters and hands the edited filters back
 * through result when the apply button is pressed. getView builds a RecyclerView whose
 * BottomSheetAdapter holds chip groups for employment types, industries, divisions and campuses,
 * plus a salary checkbox. getBottomView builds the footer with apply and cancel buttons. Industry
 * and division choices are kept in local selected lists, edited through removable chips and an
 * EnumPickerBottomSheet, and reach a copy of currentParams only on apply. Employment types,
 * campuses and the salary flag are written straight into currentParams as they are toggled.
 */
package com.ixbefen.pf.ui.career.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.drawable
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.HorizontalChipItem
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.usecases.CareerUseCase
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesPagerViewModel

/**
 * searchParams supplies the options offered and currentParams the starting state; result may be
 * null, in which case apply only closes the sheet.
 */
class SearchParamsBottomSheet(
    context: Context,
    val searchParams: VacanciesPagerViewModel.SearchParamsBundle,
    val smartMode: Boolean,
    val currentParams: CareerUseCase.Params,
    val result: ((params: CareerUseCase.Params) -> Unit)?
) : BottomSheet(context) {

    /**
     * Copies of the current lists, so chip removals and picker results leave
     * currentParams.industry and currentParams.division untouched until apply; nullable because
     * the picker's onResult may deliver null.
     */
    private var selectedIndustries: ArrayList<CareerCatalogEntity>? = ArrayList(currentParams.industry)
    private var selectedDivisions: ArrayList<CareerCatalogEntity>? = ArrayList(currentParams.division)
    /**
     * One-element array taken from currentParams.salary, which must hold at least one element or
     * construction throws; apply passes a copy of it.
     */
    private val salary = arrayOf(currentParams.salary[0])

    /**
     * These are assigned in getView and getBottomView; reading one before the matching method has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var cancelButton: HseButton
    private lateinit var applyButton: HseButton
    private lateinit var recyclerView: RecyclerView

    init {
        peekHeight = dip(400f)
    }

    override fun getView(): View {
        // The layout's root must be a RecyclerView, otherwise this cast throws ClassCastException.
        recyclerView = LayoutInflater.from(context).inflate(R.layout.projects_search_params_bottom_sheet, null, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = BottomSheetAdapter()

        val employmentTypes = Item.HorizontalChips(string(R.string.employment_type))
        searchParams.employmentTypes.forEach { entity ->
            employmentTypes.addItem(
                HorizontalChipItem(
                    title = entity.name ?: "",
                    isChecked = currentParams.employmentType.contains(entity),
                    onClick = { _, isChecked ->
                        if (isChecked) {
                            // Toggles go straight into currentParams.employmentType rather than
                            // into a local copy.
                            currentParams.employmentType.add(entity)
                        } else {
                            currentParams.employmentType.remove(entity)
                        }
                    }
                )
            )
        }
        adapter.addItem(employmentTypes)

        val closeDrawable = drawable(R.drawable.ic_close_16)

        val industries = Item.HorizontalChips(string(R.string.industries_filter))

        // Initial chips come from currentParams.industry; tapping one removes both the chip and
        // the matching entity from selectedIndustries, leaving currentParams.industry as it was.
        industries.setItems(currentParams.industry) {
            HorizontalChipItem(
                title = it.name ?: "",
                drawableEnd = closeDrawable,
                isCheckable = false,
                onClick = { item, _ ->
                    industries.remove(item)
                    selectedIndustries?.remove(it)
                }
            )
        }
        // Hint chip that opens the picker preloaded with selectedIndustries over all of
        // searchParams.industries; it is not checkable, so a tap only opens the picker.
        industries.addItem(HorizontalChipItem(
            title = string(R.string.add_industry),
            drawableStart = drawable(R.drawable.ic_add_blue),
            isCheckable = false,
            isHintChip = true,
            onClick = { item, _ ->
                EnumPickerBottomSheet(context, selectedIndustries, searchParams.industries.toTypedArray(), object : Mapper<CareerCatalogEntity> {
                    override fun getTitle(item: CareerCatalogEntity): String = item.name ?: ""
                    override fun getId(item: CareerCatalogEntity) = item.id
                    override fun onResult(result: ArrayList<CareerCatalogEntity>?) {
                        selectedIndustries = result
                        // The chips are set again from the picked result with the same removable
                        // chip as above; if result is null, selectedIndustries becomes null and
                        // later chip removals skip it through the safe call.
                        industries.setItems(result) {
                            HorizontalChipItem(
                                title = it.name ?: "",
                                drawableEnd = closeDrawable,
                                isCheckable = false,
                                onClick = { item, _ ->
                                    industries.remove(item)
                                    selectedIndustries?.remove(it)
                                }
                            )
                        }
                        // Appends the add chip (item) after the newly set chips so it stays last
                        // in the group.
                        industries.addItem(item)
                    }
                }).show()
            }
        ))
        adapter.addItem(industries)

        val divisions = Item.HorizontalChips(string(R.string.divisions_filter))

        divisions.setItems(currentParams.division) {
            HorizontalChipItem(
                title = it.name ?: "",
                drawableEnd = closeDrawable,
                isCheckable = false,
                onClick = { item, _ ->
                    divisions.remove(item)
                    selectedDivisions?.remove(it)
                }
            )
        }
        divisions.addItem(HorizontalChipItem(
            title = string(R.string.add_division),
            drawableStart = drawable(R.drawable.ic_add_blue),
            isCheckable = false,
            isHintChip = true,
            onClick = { item, _ ->
                EnumPickerBottomSheet(context, selectedDivisions, searchParams.functions.toTypedArray(), object : Mapper<CareerCatalogEntity> {
                    override fun getTitle(item: CareerCatalogEntity): String = item.name ?: ""
                    override fun getId(item: CareerCatalogEntity) = item.id
                    override fun onResult(result: ArrayList<CareerCatalogEntity>?) {
                        selectedDivisions = result
                        divisions.setItems(result) {
                            HorizontalChipItem(
                                title = it.name ?: "",
                                drawableEnd = closeDrawable,
                                isCheckable = false,
                                onClick = { item, _ ->
                                    divisions.remove(item)
                                    selectedDivisions?.remove(it)
                                }
                            )
                        }
                        divisions.addItem(item)
                    }
                }).show()
            }
        ))
        adapter.addItem(divisions)

        val campuses = Item.HorizontalChips(string(R.string.campus))
        searchParams.campuses.forEach { entity ->
            campuses.addItem(
                HorizontalChipItem(
                    title = entity.name ?: "",
                    isChecked = currentParams.campuses.find { it.id == entity.id } != null,
                    onClick = { _, isChecked ->
                        if (!isChecked) {
                            currentParams.campuses.removeAll { it.id == entity.id }
                        } else {
                            currentParams.campuses.add(entity)
                        }
                    }
                )
            )
        }
        adapter.addItem(campuses)

        // The salary flag is written into currentParams at once on every toggle.
        adapter.addItem(Item.SimpleCheckbox(string(R.string.with_zp),
            selected = currentParams.needSalary,
            listener = { _, _, isChecked ->
                currentParams.needSalary = isChecked
            })
        )


        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun getBottomView(): View? {
        val v = LayoutInflater.from(context).inflate(R.layout.projects_search_params_bottom_sheet_footer, null, false)
        applyButton = v.findViewById(R.id.apply_button)
        cancelButton = v.findViewById(R.id.cancel_button)
        // Cancel only closes the dialog and never calls result.
        cancelButton.onClick { dialog?.cancel() }
        applyButton.onClick {
            // Result receives a copy of currentParams with industry and division replaced by the
            // local selections (a null selection becomes an empty list) and salary as a fresh
            // array copy; employment types, campuses and needSalary are already in currentParams.
            result?.invoke(currentParams.copy(
                industry = selectedIndustries ?: arrayListOf(),
                division = selectedDivisions ?: arrayListOf(),
                salary = salary.copyOf()
            ))
            // The sheet closes only after result has run.
            dialog?.cancel()
        }
        return v
    }

}
