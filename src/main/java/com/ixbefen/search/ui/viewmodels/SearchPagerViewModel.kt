/*
 * View model that exposes its injected credentials use case and keeps its own loading-state
 * LiveData, with no other logic.
 */
package com.ixbefen.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject

class SearchPagerViewModel @Inject constructor(
    val credentialsUseCase: CredentialsUseCase,
) : BaseViewModel() {
    override val loadingState = MutableLiveData<LoadingState>()
}
