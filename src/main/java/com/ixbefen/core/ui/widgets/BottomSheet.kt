package com.ixbefen.core.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbefen.core.R

/**
 * A bottom sheet built from a context: the content comes from getView, an optional footer from
 * getBottomView. Both are asked for on each show, so subclasses may build them from state set in
 * their own init blocks.
 */
abstract class BottomSheet(val context: Context) {

    /**
     * The dialog while the sheet is shown, null before show and after dismissal.
     */
    var dialog: BottomSheetDialog? = null
        private set

    /**
     * The strip above the content and the handle drawn in it. They exist once show has started,
     * so getView may restyle them.
     */
    lateinit var handleLayout: View
        private set
    lateinit var handle: View
        private set

    /**
     * Height in pixels of the collapsed sheet; zero or less keeps the behaviour's default.
     */
    var peekHeight: Int = 0
        @JvmName("updatePeekHeight") set(value) {
            field = value
            if (value > 0) dialog?.behavior?.peekHeight = value
        }

    /**
     * When true, a sheet dragged down skips the collapsed state and hides.
     */
    var skipCollapsed: Boolean = false
        @JvmName("updateSkipCollapsed") set(value) {
            field = value
            dialog?.behavior?.skipCollapsed = value
        }

    /**
     * The BottomSheetBehavior state the sheet opens in.
     */
    var defaultState: Int = BottomSheetBehavior.STATE_COLLAPSED

    private var callback: BottomSheetBehavior.BottomSheetCallback? = null
    private var onUpdateLayoutParams: (() -> Unit)? = null

    abstract fun getView(): View?

    /**
     * A footer shown under the content, or null for none.
     */
    open fun getBottomView(): View? = null

    /**
     * Called once each time the shown sheet goes away, whether dismissed or cancelled.
     */
    open fun onDismiss() {}

    fun setPeekHeight(height: Int) {
        peekHeight = height
    }

    fun setSkipCollapsed(skip: Boolean) {
        skipCollapsed = skip
    }

    fun setBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        this.callback?.let { dialog?.behavior?.removeBottomSheetCallback(it) }
        this.callback = callback
        dialog?.behavior?.addBottomSheetCallback(callback)
    }

    /**
     * The block replaces the default layout update done when the sheet is shown, which stretches
     * the sheet's container to the full width.
     */
    fun setOnUpdateLayoutParams(block: () -> Unit) {
        onUpdateLayoutParams = block
    }

    fun show() {
        if (dialog != null) return
        val sheetDialog = BottomSheetDialog(context)
        val root = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_widgets, null, false)
        handleLayout = root.findViewById(R.id.bottom_sheet_handle_layout)
        handle = root.findViewById(R.id.bottom_sheet_handle)
        dialog = sheetDialog

        val content = root.findViewById<FrameLayout>(R.id.bottom_sheet_content)
        getView()?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            content.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val footer = root.findViewById<FrameLayout>(R.id.bottom_sheet_footer)
        val bottomView = getBottomView()
        if (bottomView != null) {
            (bottomView.parent as? ViewGroup)?.removeView(bottomView)
            footer.addView(bottomView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        } else {
            footer.visibility = View.GONE
        }

        sheetDialog.setContentView(root)
        sheetDialog.setOnDismissListener {
            if (dialog === sheetDialog) {
                dialog = null
                onDismiss()
            }
        }

        val behavior = sheetDialog.behavior
        if (peekHeight > 0) behavior.peekHeight = peekHeight
        behavior.skipCollapsed = skipCollapsed
        behavior.state = defaultState
        callback?.let { behavior.addBottomSheetCallback(it) }

        sheetDialog.show()

        val update = onUpdateLayoutParams
        if (update != null) {
            update()
        } else {
            (root.parent as? View)?.let { container ->
                container.layoutParams = container.layoutParams?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
