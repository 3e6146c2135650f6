/*
 * Shows an error sheet whose title, subtitle and button label come from the constructor strings,
 * where the button only dismisses the sheet. The init block's callback also dismisses it once it
 * is hidden or dragged well below its resting position.
 */
package com.ixbefen.migration.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.migration.databinding.MigrationErrorBottomSheetBinding

/**
 * [BottomSheet] for displaying errors.
 *
 * @param title - Title to display.
 * @param text - A text to display.
 * @param buttonText - button text to display.
 */
class MigrationErrorBottomSheet(
    context: Context,
    val title: String?,
    val text: String?,
    val buttonText: String?
) : BottomSheet(context) {
    /**
     * Dismiss the sheet when it gets hidden or swiped away.
     */
    init {
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Keeps the latest slide offset so that onStateChanged can tell how far the sheet was
            // dragged before it began settling.
            private var offset = 0f
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                offset = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // For example, released at offset -0.3 the sheet dismisses on SETTLING, while at
                // -0.1 it settles back.
                if (newState == BottomSheetBehavior.STATE_HIDDEN || (offset < -0.2f && newState == BottomSheetBehavior.STATE_SETTLING))
                    dismiss()
            }
        })
        setSkipCollapsed(true)
    }

    override fun getBottomView(): Nothing? = null

    override fun getView(): View {
        val binding = MigrationErrorBottomSheetBinding.inflate(LayoutInflater.from(context))
        binding.title.text = title
        // A null text leaves the subtitle empty.
        binding.subtitle.text = text
        binding.reportButton.text = buttonText
        binding.reportButton.onClick {
            dismiss()
        }
        return binding.root
    }
}
