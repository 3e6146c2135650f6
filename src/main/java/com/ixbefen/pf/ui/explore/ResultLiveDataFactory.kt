/*
 * Supplies a new, empty MutableLiveData for the explore result on each invocation.
 */
package com.ixbefen.pf.ui.explore

import androidx.lifecycle.MutableLiveData

internal object ResultLiveDataFactory : () -> MutableLiveData<ExploreViewModel.Result> {
    override fun invoke(): MutableLiveData<ExploreViewModel.Result> = MutableLiveData()
}
