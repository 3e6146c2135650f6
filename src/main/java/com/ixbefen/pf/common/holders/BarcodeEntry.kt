/*
 * A list entry carrying a barcode string, displayed by a BarcodeHolder inflated from its layout.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class BarcodeEntry(val barcode: String): Entry<BarcodeHolder>() {

    override fun createViewHolder(parent: ViewGroup): BarcodeHolder {
        return BarcodeHolder.inflate(parent)
    }

}
