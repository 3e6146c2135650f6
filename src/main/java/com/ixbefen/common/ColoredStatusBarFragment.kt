package com.ixbefen.common

import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import com.ixbefen.core.ui.BaseFragment

/**
 * A screen that paints the status bar with [statusBarColor] while it is shown; [lightIcons] draws
 * the status bar icons in white. The previous colour comes back when the screen is left.
 */
abstract class ColoredStatusBarFragment<VM : ViewModel>(
    @ColorInt private val statusBarColor: Int,
    private val lightIcons: Boolean
) : BaseFragment<VM>() {

    private var previousColor: Int? = null
    private var previousLightStatusBar: Boolean? = null

    override fun onResume() {
        super.onResume()
        val window = activity?.window ?: return
        previousColor = window.statusBarColor
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        previousLightStatusBar = controller.isAppearanceLightStatusBars
        window.statusBarColor = statusBarColor
        controller.isAppearanceLightStatusBars = !lightIcons
    }

    override fun onPause() {
        super.onPause()
        val window = activity?.window ?: return
        previousColor?.let { window.statusBarColor = it }
        previousLightStatusBar?.let {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = it
        }
    }
}
