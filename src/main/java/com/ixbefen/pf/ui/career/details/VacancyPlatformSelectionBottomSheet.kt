/*
 * Shows a bottom sheet whose content is a RecyclerView holding a fixed list of button entries for
 * applying to a vacancy. The inner adapter builds its entries once, when getView creates it. The
 * first is a primary button that runs the caller's callback and then dismisses the sheet. When the
 * platform has a link, a second button opens that link in a browser. Each entry supplies its own
 * view type, and creating and binding holders is left to the shared createHolder and bindHolder
 * helpers.
 */
package com.ixbefen.pf.ui.career.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.openBrowser
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.domain.entities.ThirdPartyPlatformEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.SecondaryButtonEntry

class VacancyPlatformSelectionBottomSheet(
    context: Context,
    private val platform: ThirdPartyPlatformEntity,
    private val onApplyWithAppClick: () -> Unit
) : BottomSheet(context) {
    private lateinit var recyclerView: RecyclerView
    init {
        peekHeight = dip(600f)
    }
    override fun getView(): View?
        {
            // The layout's root view must be a RecyclerView, or the cast throws. Each call creates
            // a new adapter, so the entries are rebuilt from the platform every time the view is
            // requested.
            recyclerView = LayoutInflater.from(context)
                .inflate(R.layout.vacancy_platform_selection_bottom_sheet, null, false) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = Adapter()
            return recyclerView
        }

    /**
     * No view is pinned below the list.
     */
    override fun getBottomView(): Nothing? = null

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val data = ArrayList<Entry<*>>()

        init {
            data.add(ButtonEntry(string(R.string.vacancy_apply_with_app)) {
                onApplyWithAppClick()
                // The callback runs before the sheet closes. The secondary button, by contrast,
                // leaves the sheet open after it opens the browser.
                this@VacancyPlatformSelectionBottomSheet.dismiss()
            })
            // The secondary button is only shown when the platform has a link to open
            if(!platform.link.isNullOrBlank()) {
                // A missing or blank platform name falls back to a generic label. Otherwise the
                // name is formatted into the label string.
                val buttonName = if (platform.name.isNullOrBlank()) string(R.string.vacancy_apply_with_other_app) else
                    BaseApplication.appContext.getString(R.string.vacancy_apply_with_other, platform.name)
                data.add(SecondaryButtonEntry(buttonName) {
                    context.openBrowser(platform.link)
                })
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return createHolder(parent, viewType)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemViewType(position: Int): Int {
            return data[position].viewType
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            holder.bindHolder(data[position])
        }
    }
}
