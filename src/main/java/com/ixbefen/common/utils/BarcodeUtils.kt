/*
 * Renders text as a CODE_128 barcode bitmap with ZXing and can recolor it. Any failure while
 * encoding or drawing is printed, and the method returns null.
 */
package com.ixbefen.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

object BarcodeUtils {

    fun generateBarcode(text: String, width: Int, height: Int, color: Int? = null): Bitmap? {
        return try {
            val writer = MultiFormatWriter()
            val bitMatrix = writer.encode(text, BarcodeFormat.CODE_128, width, height)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            // With a color, each pure black pixel becomes that color and every other pixel becomes
            // transparent, so the white gaps between bars turn see-through.
            color?.let {
                val pixels = IntArray(bitmap.height * bitmap.width)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                var index = 0
                // The for-in loop yields values only, so index tracks each pixel's slot.
                for (pixel in pixels) {
                    pixels[index++] =
                            if (pixel == Color.BLACK) it
                            else Color.TRANSPARENT
                }
                bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            }
            bitmap
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
