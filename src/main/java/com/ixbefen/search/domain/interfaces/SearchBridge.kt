package com.ixbefen.search.domain.interfaces

import android.content.Context
import com.ixbefen.core.ui.BaseActivity

/**
 * Navigation the search module asks the app for; implemented by NavigationRouter.
 */
interface SearchBridge {
    fun openPhotoViewer(activity: BaseActivity?, url: String)

    fun onUserHeaderClick(context: Context)
}
