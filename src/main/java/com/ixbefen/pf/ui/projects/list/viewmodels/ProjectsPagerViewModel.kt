/*
 * Holds the pager screen's loading state as a LiveData and exposes the credentials use case; it
 * loads no list data itself.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject

class ProjectsPagerViewModel @Inject constructor(
    val credentialsUseCase: CredentialsUseCase
) : BaseViewModel() {
    override val loadingState = MutableLiveData<LoadingState>()
}
