/*
 * Shows a bottom sheet where the user ticks programs from a list loaded through ProgramsUseCase,
 * filters them by search text and returns the ticked ones to the caller. getView starts the load
 * on an IO coroutine and builds the checkbox adapter on the main thread. Each checkbox adds its
 * program to or removes it from resultArray, and the apply button in getBottomView hands that same
 * list to result. onDismiss cancels the coroutine scope.
 */
package com.ixbefen.pf.ui.projects.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.domain.repositories.ProgramsParams
import com.ixbefen.domain.usecases.ProgramsUseCase
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProgramsPickerBottomSheet(
    context: Context,
    val searchParams: ProgramsParams,
    selectedPrograms: List<IdTitleEntity>?,
    val result: (ArrayList<IdTitleEntity>) -> Unit
) : BottomSheet(context), SearchBar.SearchBarListener {

    @Inject
    lateinit var programsUseCase: ProgramsUseCase

    private lateinit var searchBar: InlineSearchBar
    lateinit var recyclerView: RecyclerView
    private lateinit var applyButton: HseButton
    private lateinit var cancelButton: HseButton

    /**
     * Starts with the entries of selectedPrograms and is changed in place by the checkbox
     * callbacks. It is passed to result as the same instance, not a copy.
     */
    val resultArray = ArrayList<IdTitleEntity>()

    init {
        setPeekHeight(dip(300f))
        selectedPrograms?.also { resultArray.addAll(it) }
        // Fills programsUseCase, which the coroutine in getView reads when it runs.
        appInjector.inject(this)
    }

    /**
     * Cancelled in onDismiss, so a load still running when the sheet closes does not go on to set
     * the adapter.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun onDismiss() {
        scope.cancel()
    }

    override fun getView(): View {
        val inflater = LayoutInflater.from(context)
        val sheetView: View =
            inflater.inflate(R.layout.projects_edu_programs_bottom_sheet, null, false)
        recyclerView = sheetView.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        searchBar = sheetView.findViewById(R.id.search_bar)
        searchBar.setListener(this@ProgramsPickerBottomSheet)

        // The load runs on IO, while the adapter is built on Main because it touches the
        // RecyclerView. Any failure is only logged, and the list then stays without an adapter.
        scope.launch(Dispatchers.IO + globalExceptionHandler) {
            try {
                val programs = programsUseCase.loadAll(searchParams)
                withContext(Dispatchers.Main) {
                    val adapter = BottomSheetAdapter()
                    // A null result gives an empty adapter. A program starts checked when its id
                    // matches an entry in resultArray, so an entry with id 5 pre-checks the row
                    // for the program with id 5.
                    programs?.forEach { program ->
                        adapter.addItem(
                            Item.SimpleCheckbox(
                                program.title!!,
                                resultArray.indexOfFirst { it.id == program.id } >= 0
                            ) { _, _, isChecked ->
                                if (isChecked)
                                    resultArray.add(program)
                                else
                                    resultArray.remove(program)
                            }
                        )
                    }
                    recyclerView.adapter = adapter
                }
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
        }

        return sheetView
    }

    override fun getBottomView(): View {
        val inflater = LayoutInflater.from(context)
        val footer =
            inflater.inflate(R.layout.projects_search_params_bottom_sheet_footer, null, false)

        applyButton = footer.findViewById(R.id.apply_button)
        cancelButton = footer.findViewById(R.id.cancel_button)

        applyButton.text = string(R.string.apply)

        // Closes the sheet without calling result, so the caller gets nothing back.
        cancelButton.onClick {
            dialog?.cancel()
        }

        applyButton.onClick {
            result(resultArray)
            dialog?.cancel()
        }

        return footer
    }

    /**
     * Keeps a row only if it is a SimpleCheckbox whose text contains the query, ignoring case in
     * the default locale. For example, "Math" keeps "Applied mathematics". A null query becomes ""
     * and keeps every row that has text.
     */
    override fun onSearch(searchQuery: String?) {
        (recyclerView.adapter as? BottomSheetAdapter)?.filter(searchQuery) {
            (it as? Item.SimpleCheckbox)?.let { checkbox ->
                checkbox.text?.lowercase(Locale.getDefault())
                    ?.contains(searchQuery?.lowercase(Locale.getDefault()) ?: "")
            } ?: false
        }
    }

    override fun onParamsClicked() {}
}
