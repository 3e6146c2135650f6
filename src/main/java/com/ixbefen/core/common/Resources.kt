package com.ixbefen.core.common

import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.ixbefen.core.BaseApplication

import kotlin.math.roundToInt

fun string(@StringRes id: Int): String = BaseApplication.appContext.getString(id)

@ColorInt
fun color(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApplication.appContext, id)

fun drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.appContext, id)

/**
 * Density-independent pixels to whole pixels.
 */
fun dip(value: Float): Int = (value * BaseApplication.appContext.resources.displayMetrics.density).roundToInt()

/**
 * Density-independent pixels to exact pixels.
 */
fun dp(value: Float): Float = value * BaseApplication.appContext.resources.displayMetrics.density

/**
 * The colour with its alpha multiplied by the given fraction (0..1).
 */
@ColorInt
fun alphaColor(@ColorInt color: Int, alpha: Float): Int {
    val a = (Color.alpha(color) * alpha.coerceIn(0f, 1f)).roundToInt()
    return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
}
