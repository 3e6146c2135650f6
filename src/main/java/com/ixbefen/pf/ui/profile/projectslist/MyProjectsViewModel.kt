/*
 * Holds the LiveData outputs for the projects screen, namely the loading state and the current
 * user.
 */
package com.ixbefen.pf.ui.profile.projectslist

import androidx.lifecycle.MutableLiveData

import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel

import javax.inject.Inject

/**
 * Because the constructor is marked for injection, the view model factory can build it with
 * CredentialsUseCase supplied.
 */
class MyProjectsViewModel@Inject constructor(
        val credentialsUseCase: CredentialsUseCase
) : BaseViewModel() {

    /*********************************************************************************************/
    /****************************************   OUTPUT   *****************************************/
    /*********************************************************************************************/
    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * The LiveData is created on first access, and every later access returns that same instance.
     */
    val currentUser: MutableLiveData<UserEntity> by lazy { MutableLiveData<UserEntity>() }
}
