/*
 * Shows a bottom sheet that explains one visa field, choosing an image, a title and a text from
 * the Type given to the constructor. The init block installs a BottomSheetBehavior callback:
 * onSlide records the latest slide offset, and onStateChanged reads it to dismiss the sheet when
 * it is hidden or when it starts settling after a long enough downward drag. The init block also
 * skips the collapsed state and sets the peek height. getView inflates a fresh binding, fills it
 * for the chosen type and makes its button dismiss the sheet, and getBottomView supplies no bottom
 * view.
 */
package com.ixbefen.migration.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.migration.R
import com.ixbefen.migration.databinding.MigrationVisaHelperBottomSheetBinding

/**
 * The type picks the content in getView, and START_DATE and END_DATE show the same end-date
 * explanation.
 */
class MigrationVisaHelperBottomSheet(context: Context, val type: Type) :
    BottomSheet(context) {

    init {
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // This holds the last slideOffset from onSlide. Negative values mean the sheet sits
            // below its collapsed position, down to -1 when it is hidden.
            private var offset = 0f

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dismiss when hidden, or when settling after being pulled down far enough.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // For example, a release at offset -0.3 dismisses the sheet, while a release
                    // at -0.1 lets it settle back. The check is a strict less-than, so exactly
                    // -0.2 does not dismiss.
                    if (offset < -0.2f) {
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // This is kept only so that onStateChanged can see how far the sheet had been
                // dragged when settling begins.
                offset = slideOffset
            }
        })
        setSkipCollapsed(true)
        setPeekHeight(dip(600f))
    }

    override fun getView(): View
        {
            // The binding is inflated with no parent. The when is exhaustive over Type, so a new
            // Type value will not compile until it gets a branch here.
            return MigrationVisaHelperBottomSheetBinding.inflate(LayoutInflater.from(context)).apply {
                when (type) {
                    Type.SERIES -> {
                        image.setImageResource(R.drawable.image_visa_series)
                        title.text = string(R.string.migration_visa_helper_series)
                        text.text = string(R.string.migration_visa_helper_series_text)
                    }
                    Type.NUMBER -> {
                        image.setImageResource(R.drawable.image_visa_number)
                        title.text = string(R.string.migration_visa_helper_number)
                        text.text = string(R.string.migration_visa_helper_number_text)
                    }
                    Type.DATE_OF_ISSUE -> {
                        image.setImageResource(R.drawable.image_visa_issue_date)
                        title.text = string(R.string.migration_visa_helper_issue_date)
                        text.text = string(R.string.migration_visa_helper_issue_date_text)
                    }
                    Type.IDENTIFICATOR -> {
                        image.setImageResource(R.drawable.image_visa_id)
                        title.text = string(R.string.migration_visa_helper_id)
                        text.text = string(R.string.migration_visa_helper_id_text)
                    }
                    Type.INVITATION_NUMBER -> {
                        image.setImageResource(R.drawable.image_visa_invitation_number)
                        title.text = string(R.string.migration_visa_helper_invitation_number)
                        text.text = string(R.string.migration_visa_helper_invitation_number_text)
                    }
                    Type.ENTRY_COUNT -> {
                        image.setImageResource(R.drawable.image_visa_entry_count)
                        title.text = string(R.string.migration_visa_helper_entry_count)
                        text.text = string(R.string.migration_visa_helper_entry_count_text)
                    }
                    // Both dates reuse the end-date image and strings; nothing here tells the user
                    // which of the two fields is meant.
                    Type.START_DATE, Type.END_DATE -> {
                        image.setImageResource(R.drawable.image_visa_end_date)
                        title.text = string(R.string.migration_visa_helper_end_date)
                        text.text = string(R.string.migration_visa_helper_end_date_text)
                    }
                    Type.ENTRY_PURPOSE -> {
                        image.setImageResource(R.drawable.image_visa_purpose)
                        title.text = string(R.string.migration_visa_helper_purpose)
                        text.text = string(R.string.migration_visa_helper_purpose_text)
                    }
                }

                // The button closes the sheet directly, without going through the drag callback.
                button.onClick { dismiss() }
            }.root
        }

    /**
     * Because the return type is Nothing?, this override can only ever return null.
     */
    override fun getBottomView(): Nothing? = null
}
