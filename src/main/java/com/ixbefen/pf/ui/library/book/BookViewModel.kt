/*
 * Holds the profile repository and a loading-state LiveData for BookFragment, which gets it
 * through the injected view model factory.
 */
package com.ixbefen.pf.ui.library.book

import androidx.lifecycle.MutableLiveData
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.repositories.ProfileRepository
import javax.inject.Inject

class BookViewModel @Inject constructor(
        val profileRepository: ProfileRepository) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()
}
