/*
 * Turns UserDataLoading events from the application event stream into LOADING or IDLE values of
 * loadingState, which the fragment observes. It also exposes the credentials use case for the
 * fragment's login button.
 */
package com.ixbefen.pf.ui.loginonboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.repositories.UserDataLoading
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consume

class LoginOnboardingViewModel @Inject constructor(
    val credentialsUseCase: CredentialsUseCase,
    val applicationEventsUseCase: ApplicationEventsUseCase
) : BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    init {
        // Mirror user data loading events into the loading state on the main thread
        viewModelScope.launch {
            // consume cancels the channel when the block exits, including when viewModelScope is
            // cancelled as the view model is cleared. The loop ends if the channel closes.
            applicationEventsUseCase.subscribeForEvents().consume {
                for (event in this) {
                    // LiveData.value may only be set on the main thread, so each event switches
                    // there. Events of other types are skipped.
                    withContext(Dispatchers.Main) {
                        if (event is UserDataLoading) {
                            loadingState.value = if (event.isLoading)
                                LoadingState.LOADING else LoadingState.IDLE
                        }
                    }
                }
            }
        }
    }
}
