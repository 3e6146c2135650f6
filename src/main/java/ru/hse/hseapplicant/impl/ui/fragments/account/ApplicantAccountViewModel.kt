/*
 * Holds the profile tab's state as a single Data snapshot in a StateFlow. The snapshot is seeded
 * from the credentials use case at construction and replaced by each settled login change from the
 * subscription. It is re-read on refresh and after logout. logout raises loadingState while the
 * call runs on the IO dispatcher, then lowers it on the main scope.
 */
package ru.hse.hseapplicant.impl.ui.fragments.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Follows the login state for the profile tab and logs out.
 */
class ApplicantAccountViewModel @Inject constructor(
    private val credentialsUseCase: CredentialsUseCase,
    private val togglesUseCase: TogglesUseCase
) : BaseViewModel() {

    /**
     * A data class, so two snapshots with equal fields are equal, and StateFlow skips assigning an
     * equal snapshot.
     */
    data class Data(
        val isLoggedIn: Boolean,
        val user: UserEntity? = null
    )

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Declared before the init block, so it already holds a snapshot when the subscription starts
     * writing into it.
     */
    private val _data = MutableStateFlow(currentData())
    val data: Flow<Data> = _data

    init {
        viewModelScope.launch {
            // consumeEach reads the channel for as long as viewModelScope is active and cancels
            // the channel when the loop ends.
            credentialsUseCase.subscribeToLoginChanges().consumeEach {
                // Events still marked as loading are ignored, so the fragment rebuilds only once a
                // login attempt settles.
                if (!it.isLoading) {
                    _data.value = Data(it.isLogin, it.user)
                }
            }
        }
    }

    fun refresh() {
        _data.value = currentData()
    }

    fun logout() {
        // Set on the main thread before the coroutine starts, so loading is visible before the IO
        // work begins.
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { credentialsUseCase.logout() }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Re-reads the snapshot instead of assuming logged out, so the data shows whatever
            // state logout actually left.
            _data.value = currentData()
            loadingState.value = LoadingState.IDLE
        }
    }

    private fun currentData() = Data(
        credentialsUseCase.isUserLoggedIn(),
        credentialsUseCase.getCurrentUser()
    )
}
