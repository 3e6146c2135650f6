package com.ixbefen.core.navigation

import com.ixbefen.core.ui.BaseFragment

interface NavigationCallback {

    /**
     * Builds the root fragment of the stack with this tag.
     */
    fun getRootFragment(rootTag: String): BaseFragment<*>

    /**
     * Another stack became the current one.
     */
    fun onStackChanged(newRootTag: String)

    /**
     * The fragment on top of the current stack changed.
     */
    fun onTopFragmentChanged(fragment: BaseFragment<*>?, rootTag: String)
}
