package com.ixbefen.common.fragments.about

import androidx.lifecycle.MutableLiveData
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject

/**
 * The about screen shows fixed content, so nothing is ever loaded.
 */
class AboutAppViewModel @Inject constructor() : BaseViewModel() {
    override val loadingState = MutableLiveData<LoadingState>()
}
