/*
 * Fills the @Inject fields of a BaseActivity passed to inject.
 */
package com.ixbefen.core.di

import com.ixbefen.core.ui.BaseActivity

interface BaseAppComponent {

    fun inject(activity: BaseActivity)
}
