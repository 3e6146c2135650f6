/*
 * Shows the claims list screen. The shared list fragment does the paging and rendering, and this
 * subclass only titles the toolbar and binds itself to a claims view model.
 */
package com.ixbefen.pf.ui.claims

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.claims.base.BaseTasksClaimsFragment
import com.ixbefen.pf.ui.claims.base.BaseTasksClaimsViewModel

class ClaimsFragment : BaseTasksClaimsFragment() {

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))
        toolbar?.title = string(R.string.my_claims)
    }

    override fun provideViewModel(): BaseTasksClaimsViewModel {
        // This must run before viewModelFactory is read below, because that lateinit field is only
        // set by the injector.
        appInjector.inject(this)
        // The instance is stored under TAG, so repeated calls for this fragment return the same
        // one.
        return ViewModelProviders.of(this, viewModelFactory).get(
            getFragmentTag(),
            ClaimsViewModel::class.java
        )
    }

    override fun getFragmentTag(): String = TAG

    companion object {
        const val TAG = "ClaimsFragment"
    }

    class Builder : BaseFragment.Builder(ClaimsFragment::class.java)
}
