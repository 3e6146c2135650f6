package com.ixbefen.migration.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.migration.R
import com.ixbefen.migration.databinding.MigrationSelectorBottomSheetBinding
import com.ixbefen.migration.di.MigrationComponentProvider
import com.ixbefen.migration.domain.repositories.MigrationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * [BottomSheet] for selecting addresses.
 *
 * @param defaultText - A default text to preset in address searchbar.
 * @param onSelected - Callback to execute upon address selection.
 */
internal class MigrationAddressBottomSheet(
    context: Context,
    val defaultText: String?,
    val onSelected: (String) -> Unit
) : BottomSheet(context) {
    /**
     * Use [MigrationRepository] for api calls.
     */
    @Inject
    lateinit var repository: MigrationRepository
    /**
     * Cancellable [CoroutineScope].
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Initialize the dependency.
     */
    init {
        // If no MigrationComponentProvider is found, repository stays uninitialized; search() then
        // fails inside its try and is only logged.
        componentProvider<MigrationComponentProvider>()?.provideMigrationComponent()?.inject(this)
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            private var offset = 0f
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                offset = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // slideOffset is negative between collapsed and hidden. A drag past -0.2 that is
                // settling dismisses now instead of waiting for STATE_HIDDEN.
                if (newState == BottomSheetBehavior.STATE_HIDDEN || (offset < -0.2f && newState == BottomSheetBehavior.STATE_SETTLING))
                    dismiss()
            }
        })
        // Skipping the collapsed state means a downward release hides the sheet rather than
        // resting it at the peek height.
        setSkipCollapsed(true)
        setPeekHeight(dip(600f))
    }

    private var binding: MigrationSelectorBottomSheetBinding? = null

    /**
     * Handle clicks on address list elements: items of level 8 or deeper are selected,
     * others are put into the search bar to refine the query.
     */
    internal fun onItemClicked(item: String, level: Int) {
        // Levels 8 and deeper are final addresses; shallower ones only refine the query.
        if (level >= 8) {
            onSelected.invoke(item)
            dismiss()
        }
        else binding?.searchBar?.setText(item)
    }

    override fun getBottomView(): Nothing? = null

    /**
     * Each read inflates a fresh binding and replaces the previous one, so clicks and results go
     * to the latest view.
     */
    override fun getView(): View {
        binding = MigrationSelectorBottomSheetBinding.inflate(LayoutInflater.from(context))
        binding?.searchBar?.listener = object : SearchBar.SearchBarListener {
            override fun onSearch(query: String?) =
                search(query)
            override fun onParamsClicked() = Unit
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.searchBar?.setText(defaultText)
        // Posted so the keyboard is requested after the search bar is attached.
        binding?.searchBar?.post { binding?.searchBar?.showKeyboard() }
        return binding?.root ?: throw Exception("Error inflating bottom shit")
    }

    /**
     * [RecyclerView.ViewHolder] for displaying address string.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Save address string as an internal property.
         */
        private var item: String? = null
        /**
         * Save address hierarchy level as an internal property.
         */
        private var level = 0
        /**
         * Prepare text view for use as an underlying view.
         */
        val text = view as TextView

        /**
         * Fill internal properties and set label text upon binding.
         */
        fun bind(item: String, level: Int) {
            this.item = item
            this.level = level
            text.text = item
        }

        /**
         * Bind a callback to text's onClick event.
         */
        init {
            text.onClick {
                // item is null until the first bind, so clicks before then are ignored.
                item?.let { onItemClicked(it, level) }
            }
        }
    }

    /**
     * Adapter for address suggestions paired with their hierarchy levels.
     */
    inner class Adapter(context: Context, val items: List<Pair<String, Int>>) : RecyclerView.Adapter<Holder>() {
        /**
         * Create a [LayoutInflater].
         */
        private val inflater = LayoutInflater.from(context)
        /**
         * Save paired strings and their hierarchy levels.
         */
        private val data = ArrayList(items)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(inflater.inflate(R.layout.migration_search_holder, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) =
            holder.bind(data[position].first, data[position].second)

        override fun getItemCount() = data.size
    }

    /**
     * Internal property for saving current job.
     */
    private var currentJob: Job? = null

    /**
     * Cancel the running search and request address suggestions for [query].
     */
    private fun search(query: String?) {
        // Cancel first so a slower, older response cannot replace the newer results.
        currentJob?.cancel()
        // A null query keeps the current list on screen.
        if (query == null) {
            currentJob = null
            return
        }

        currentJob = scope.launch(Dispatchers.IO + globalExceptionHandler) {
            try {
                val response = repository.searchFias(query)
                // The adapter must be swapped on the main thread.
                withContext(Dispatchers.Main) {
                    binding?.recyclerView?.adapter = Adapter(context, response)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                // A cancelled job cannot enter withContext, so it never clears the job that
                // replaced it.
                withContext(Dispatchers.Main) {
                    currentJob = null
                }
            }
        }
    }

    /**
     * Flush cancellable [CoroutineScope].
     */
    override fun onDismiss() {
        // After this, search() launches in a cancelled scope and does nothing.
        scope.cancel()
    }
}
