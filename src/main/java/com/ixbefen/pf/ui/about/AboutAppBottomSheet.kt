/*
 * Shows a bottom sheet with two tappable rows. One row opens a fixed web page, the other starts
 * feedback for the current user, and each row dismisses the sheet after its action. getView
 * inflates a RecyclerView and attaches the inner Adapter. The Adapter builds its entries once and
 * renders them through createHolder and bindHolder, keyed by each entry's viewType.
 */
package com.ixbefen.pf.ui.about

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.IconItemEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.common.utils.sendFeedback
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.openBrowser
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector

import java.util.ArrayList

import javax.inject.Inject

class AboutAppBottomSheet(context: Context) : BottomSheet(context) {
    @Inject
    lateinit var credentialsRepository: CredentialsRepository

    private lateinit var recyclerView: RecyclerView

    override fun getView(): View {
        val inflater = LayoutInflater.from(context)
        // The root of this layout must be a RecyclerView, or the cast throws.
        recyclerView = inflater.inflate(R.layout.projects_search_params_bottom_sheet, null, false) as RecyclerView

        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = Adapter()

        return recyclerView
    }

    /**
     * No view is placed below the list.
     */
    override fun getBottomView(): Nothing?
        = null

    init {
        peekHeight = dip(600f)
        // credentialsRepository is read only inside the feedback click handler, which runs after
        // this injection.
        appInjector.inject(this)
    }

    /**
     * The Adapter is inner so its click handlers can reach the sheet's context, dismiss and
     * credentialsRepository.
     */
    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val data = ArrayList<Entry<*>>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = createHolder(parent, viewType)

        override fun getItemCount() = data.count()

        override fun getItemViewType(position: Int) = data[position].viewType

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindHolder(holder, data[position])
        }

        /**
         * The two entries added here are never changed afterwards, so the adapter sends no change
         * notifications.
         */
        init {
            data.add(IconItemEntry(
                title = string(R.string.vk),
                icon = R.drawable.ic_vk_24,
            ) {
                openBrowser(context, "https://social.example/app")
                dismiss()
            })

            data.add(IconItemEntry(
                title = string(R.string.about_app_email),
                icon = R.drawable.ic_email_24,
            ) {
                sendFeedback(context, credentialsRepository.currentUser)
                dismiss()
            })
        }
    }


}
