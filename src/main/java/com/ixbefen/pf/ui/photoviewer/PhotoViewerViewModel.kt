/*
 * Supplies only the loadingState LiveData that BaseViewModel requires; nothing here ever posts to
 * it.
 */
package com.ixbefen.pf.ui.photoviewer

import androidx.lifecycle.MutableLiveData
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject

class PhotoViewerViewModel @Inject constructor(

) : BaseViewModel() {
    override val loadingState = MutableLiveData<LoadingState>()
}
