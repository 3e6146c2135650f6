@file:JvmName("MakeDoc")

package com.ixbefen.covid

import android.net.Uri
import com.ixbefen.common.utils.FileHelper
import com.ixbefen.core.BaseApplication
import com.ixbefen.covid.domain.entities.CovidDocumentEntity

/**
 * Copies a picked document into the cache and describes it as a document not sent yet. A null uri
 * (a cancelled pick) or a failed copy gives null.
 */
fun Uri?.makeDoc(): CovidDocumentEntity? {
    if (this == null) return null
    val file = FileHelper.getFile(BaseApplication.appContext, this) ?: return null
    return CovidDocumentEntity(
        name = file.name,
        localPath = file.absolutePath
    )
}
