package com.ixbefen.core.common

import androidx.annotation.ColorInt

/**
 * Receiver forms of the helpers in Resources.kt. They live in their own file because their JVM
 * signatures are the same as those of the plain forms.
 */
fun Int.string(): String = string(this)

@ColorInt
fun Int.color(): Int = color(this)

fun Float.dip(): Int = dip(this)

@ColorInt
fun Int.alphaColor(alpha: Float): Int = alphaColor(this, alpha)
