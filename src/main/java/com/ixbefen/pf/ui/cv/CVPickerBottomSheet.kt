/*
 * Shows a bottom sheet that lists the user's CVs plus optional "upload PDF" and "add CV" rows, and
 * reports the chosen row through the constructor callbacks. tryShow loads the CVs on the IO
 * dispatcher, then switches to the main thread to show the sheet and attach an Adapter built from
 * that list. Every row runs its callback and then dismisses the sheet. Dismissal cancels the
 * coroutine scope that tryShow launches in.
 */
package com.ixbefen.pf.ui.cv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.data.common.convertDate
import com.ixbefen.data.models.CVDataEntity
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.usecases.UsersUseCase
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.holders.CVEntry
import com.ixbefen.pf.common.holders.IconItemActionEntry
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import timber.log.Timber

class CVPickerBottomSheet(
    context: Context,
    val canUploadPdf: Boolean,
    val canSelectCv: Boolean,
    val result: (CvEntity) -> Unit,
    val onAddCvClicked: () -> Unit,
    val onUploadCvClicked: () -> Unit,
) : BottomSheet(context) {

    @Inject
    lateinit var togglesUseCase: TogglesUseCase

    @Inject
    lateinit var usersUseCase: UsersUseCase

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. After onDismiss cancels it,
     * new launches on this scope will not run.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Logs uncaught exceptions from tryShow's coroutine instead of letting them propagate.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }

    private lateinit var recyclerView: RecyclerView

    init {
        // Injection runs in init so that both use cases are set before tryShow or the Adapter
        // reads them.
        appInjector.inject(this)
    }

    override fun onDismiss() {
        scope.cancel()
    }

    override fun getView(): View {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.projects_search_params_bottom_sheet, null, false)
        // tryShow relies on this field being set, both for the snackbar on error and for attaching
        // the adapter.
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun getBottomView(): Nothing? = null

    fun tryShow() {
        scope.customLaunch(Dispatchers.IO + exceptionHandler) {
            // Runs on IO; load errors are only reported as a snackbar, and the Adapter accepts a
            // null list.
            val list = usersUseCase.profileRepository.getMyCv(
                OnResultError {
                    recyclerView.showSnackbar(it.message, false)
                }
            )
            // Showing the sheet and setting the adapter touch views, so they run on the main
            // thread.
            withContext(Dispatchers.Main) {
                show()
                recyclerView.adapter = Adapter(list)
            }
        }
    }

    /**
     * Builds its rows once, in init, in a fixed order: one row per CV, then the upload row, then
     * the add row.
     */
    inner class Adapter(list: List<CvEntity>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val data = mutableListOf<Entry<*>>()

        init {
            // A missing id or position becomes an empty string. The update date is converted
            // between the two date patterns, and falls back to empty if convertDate returns null.
            list?.forEach { cvEntity ->
                data += CVEntry(
                    id = cvEntity.id ?: "",
                    title = cvEntity.desiredPosition ?: "",
                    date = string(R.string.cv_updated_at).format(
                        convertDate(
                            date = cvEntity.updatedAt,
                            fromPattern = CVDataEntity.inputFormatter,
                            toPattern = ProjectDataEntity.outputFormatter
                        )
                            ?: ""
                    ),
                ) {
                    result.invoke(cvEntity)
                    this@CVPickerBottomSheet.dismiss()
                }
            }
            if (canUploadPdf) {
                data += IconItemActionEntry(
                    text = string(R.string.upload_pdf),
                    icon = R.drawable.ic_baseline_cloud_upload_24,
                ) {
                    onUploadCvClicked.invoke()
                    this@CVPickerBottomSheet.dismiss()
                }
            }
            // The add row needs canSelectCv, the CV toggle and fewer than two CVs. For example, a
            // null list counts as 0 and shows the row, while a list of 2 hides it.
            if (canSelectCv && togglesUseCase.isToggleEnabled(Toggle.CV) && (list?.size ?: 0) < 2) {
                data += IconItemActionEntry(
                    text = string(R.string.add_cv),
                    icon = R.drawable.ic_add_circle_24,
                ) {
                    onAddCvClicked.invoke()
                    this@CVPickerBottomSheet.dismiss()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            parent.createHolder(viewType)

        /**
         * Each entry supplies its own view type, so createHolder builds the matching holder for
         * bindHolder.
         */
        override fun getItemViewType(position: Int): Int = data[position].viewType

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.bindHolder(data[position])
        }
    }
}
