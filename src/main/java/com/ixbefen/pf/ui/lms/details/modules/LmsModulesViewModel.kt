/*
 * Gives the modules fragment the credentials use case, which it reads the access token from, and
 * supplies the loading-state LiveData that the base view model declares.
 */
package com.ixbefen.pf.ui.lms.details.modules

import androidx.lifecycle.MutableLiveData
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject

class LmsModulesViewModel @Inject constructor(

    val credentialsUseCase: CredentialsUseCase

) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()
}
