/*
 * Shows a barcode image with its text and, on click, opens the barcode through the injected
 * router. bind reuses a bitmap from a cache shared by all holders and keyed by the barcode string.
 * On a miss, it posts generation to run after layout, at the image view's current size, and stores
 * the result. The router is injected in init, before any bind.
 */
package com.ixbefen.pf.common.holders

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.BarcodeUtils
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R
import com.ixbefen.pf.common.NavigationRouter
import com.ixbefen.pf.common.getAppInjector
import java.lang.ref.WeakReference
import javax.inject.Inject

class BarcodeHolder(val view: View): BaseViewHolder(view) {

    companion object {

        fun inflate(parent: ViewGroup): BarcodeHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.barcode_holder, parent, false)
            return BarcodeHolder(view)
        }

        /**
         * Weak references let unused bitmaps be collected, so a present key may still hold a
         * cleared bitmap and trigger regeneration.
         */
        val bitmapMap = HashMap<String, WeakReference<Bitmap>>()

    }

    @Inject
    lateinit var navigationRouter: NavigationRouter

    val text: TextView = itemView.findViewById(R.id.barcode_text)
    val imageView: ImageView = itemView.findViewById(R.id.barcode)

    init {
        getAppInjector().inject(this)
    }

    override fun bind(item: Entry<*>) {
        if (item !is BarcodeEntry) {
            return
        }
        val ref = bitmapMap[item.barcode]
        if (ref?.get() == null) {
            // Generate after layout so the view size is known
            imageView.post {
                val bitmap = BarcodeUtils.generateBarcode(item.barcode, imageView.width, imageView.height)
                // Runs after the text is set below, so if the holder was rebound to another
                // barcode, the bitmap is cached but not shown.
                if (text.text.toString() == item.barcode) {
                    imageView.setImageBitmap(bitmap)
                }
                bitmapMap[item.barcode] = WeakReference(bitmap)
            }
        } else {
            imageView.setImageBitmap(ref.get())
        }
        // Must be set in the same bind as the post, since the posted check compares against it.
        text.text = item.barcode
        itemView.onClick {
            navigationRouter.openBarcode(itemView.context, item.barcode)
        }
    }

}
