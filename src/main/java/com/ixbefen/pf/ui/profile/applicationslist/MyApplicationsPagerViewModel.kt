/*
 * Pager's view model, holding the injected credentials use case and its own loadingState LiveData,
 * with no further logic.
 */
package com.ixbefen.pf.ui.profile.applicationslist

import androidx.lifecycle.MutableLiveData

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel

import javax.inject.Inject

class MyApplicationsPagerViewModel @Inject constructor(val credentialsUseCase: CredentialsUseCase) : BaseViewModel() {


    override val loadingState = MutableLiveData<LoadingState>()


}
