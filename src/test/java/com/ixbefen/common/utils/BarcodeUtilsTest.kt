/*
 * Robolectric tests of BarcodeUtils.generateBarcode. They check the bitmap size, the two colours
 * it uses, and null for text the barcode format cannot encode.
 */
package com.ixbefen.common.utils

import android.app.Application
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric supplies Android's Bitmap and Color on the JVM. The plain Application skips the
 * manifest's own application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeUtilsTest {

    @Test
    fun libraryTicketBarcodeTakesTheColourOnATransparentGround() {
        // !! fails the test at once if no bitmap is made.
        val bitmap = BarcodeUtils.generateBarcode("1000123456", 300, 100, Color.RED)!!
        assertEquals(300, bitmap.width)
        assertEquals(100, bitmap.height)
        // A stride of 300 copies all 100 rows of the bitmap into one array.
        val pixels = IntArray(300 * 100).also { bitmap.getPixels(it, 0, 300, 0, 0, 300, 100) }
        assertTrue(pixels.any { it == Color.RED })
        assertTrue(pixels.any { it == Color.TRANSPARENT })
        // Every pixel must be exactly red or transparent, so no blended edge colours are allowed.
        assertTrue(pixels.all { it == Color.RED || it == Color.TRANSPARENT })
    }

    @Test
    fun textThatCode128CannotEncodeGivesNull() {
        // Cyrillic letters fall outside the Code 128 character set.
        assertNull(BarcodeUtils.generateBarcode("Билет", 300, 100))
    }
}
