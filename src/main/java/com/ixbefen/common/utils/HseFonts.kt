package com.ixbefen.common.utils

import android.graphics.Typeface

/**
 * The fonts of the app's texts. The brand face is not bundled, so the system sans serif of the
 * same weight stands in.
 */
object HseFonts {
    val hseSansRegular: Typeface by lazy { Typeface.create("sans-serif", Typeface.NORMAL) }
}
