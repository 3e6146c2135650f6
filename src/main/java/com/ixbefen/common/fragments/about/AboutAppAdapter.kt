/*
 * Builds the about screen's fixed list once, in the constructor. It adds a centred line with the
 * app label and version, a divider and three icon rows whose taps call the matching Listener
 * method, then calls notifyData.
 */
package com.ixbefen.common.fragments.about

import android.content.Context
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.R
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.IconItemEntry
import com.ixbefen.common.entries.TextCenteredEntry

/**
 * The about screen's rows: the app name and version, then the store rating, the privacy policy
 * and the licence, each handed to [listener] on tap.
 */
class AboutAppAdapter(context: Context, private val listener: Listener) : BaseRecyclerAdapter() {

    interface Listener {
        fun onRateClicked()
        fun onPrivacyPolicyClicked()
        fun onLicenceClicked()
    }

    init {
        // The version name is read from the package manager. Any failure gives null, and the
        // version is then shown as an empty string.
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        // The string resource is formatted with the app's label first and the version second.
        add(TextCenteredEntry(
            context.getString(R.string.about_app_version_common, context.applicationInfo.loadLabel(context.packageManager), version ?: "")
        ))
        add(DividerEntry(addTopBottom = true))
        add(IconItemEntry(context.getString(R.string.about_app_rate_common), R.drawable.ic_rate_common) {
            listener.onRateClicked()
        })
        add(IconItemEntry(context.getString(R.string.about_app_privacy_common), R.drawable.ic_document_common) {
            listener.onPrivacyPolicyClicked()
        })
        add(IconItemEntry(context.getString(R.string.about_app_licence_common), R.drawable.ic_document_common) {
            listener.onLicenceClicked()
        })
        // Called once, after every row has been added.
        notifyData()
    }
}
