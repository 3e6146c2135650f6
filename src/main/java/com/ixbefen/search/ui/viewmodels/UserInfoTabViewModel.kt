package com.ixbefen.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject

/**
 * The info tab shows the user it was given, so there is nothing to load.
 */
class UserInfoTabViewModel @Inject constructor() : BaseViewModel() {
    override val loadingState = MutableLiveData<LoadingState>()
}
