package com.ixbefen.core.ui.bottomsheets

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one bottom-sheet row; [type] is the Item type it shows.
 */
open class BaseBottomSheetHolder(view: View, val type: Int) : RecyclerView.ViewHolder(view)
