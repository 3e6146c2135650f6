/*
 * Shows a barcode string as a full-screen image at full brightness. Callers start it through
 * launch, which passes the string as an intent extra, and onCreate renders it or finishes at once
 * when the extra is absent.
 */
package com.ixbefen.pf.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ixbefen.common.utils.BarcodeUtils
import com.ixbefen.core.common.dip
import com.ixbefen.pf.R

class BarcodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode)

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.attributes = window.attributes.apply {
            // 1.0f is the top of the 0..1 range and applies only while this window is shown.
            screenBrightness = 1.0f
        }

        val barcode = intent.getStringExtra(ARG_BARCODE)

        if (barcode == null) {
            finish()
            return
        }

        // dip turns the 300 by 100 density-independent size into pixels, keeping the image's
        // physical size alike across screens.
        val barcodeBitmap =
            BarcodeUtils.generateBarcode(barcode, dip(300f), dip(100f))

        findViewById<ImageView>(R.id.image).setImageBitmap(barcodeBitmap)
    }

    companion object {

        private const val ARG_BARCODE = "barcode"

        fun launch(context: Context, barcode: String) {
            val intent = Intent(context, BarcodeActivity::class.java).apply {
                putExtra(ARG_BARCODE, barcode)
            }
            context.startActivity(intent)
        }
    }
}
