/*
 * Loads the list of library entities from the profile repository for a map screen and publishes
 * it, with a loading state, through LiveData. mapReady is the entry point and starts a load only
 * when no libraries are held yet. The fetch runs with the IO dispatcher, and the list and DONE are
 * set back on the main thread. Failures go to exceptionHandler, which sets ERROR with the
 * exception attached and logs it.
 */
package com.ixbefen.pf.ui.library.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.entities.LibrariesEntity
import com.ixbefen.domain.repositories.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LibraryMapViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val credentialsRepository: CredentialsRepository
) : BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    var currentSelectedLibrary: LibrariesEntity? = null

    val libraries = MutableLiveData<List<LibrariesEntity>>()

    fun mapReady() {
        // An empty result also counts as not loaded, so a later mapReady fetches again.
        if (libraries.value.isNullOrEmpty()) {
            loadLibraries()
        }
    }

    private fun loadLibraries() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val libs = profileRepository.getLibraries()

            withContext(Dispatchers.Main) {
                // A null result leaves the current list untouched, but the state still moves to
                // DONE.
                libs?.let { libraries.value = it }
                loadingState.value = LoadingState.DONE
            }
        }
    }

    /**
     * This property is set during construction, so it is in place before mapReady can reach
     * loadLibraries. The handler may run off the main thread, so the LiveData update is sent to
     * Main.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR.apply { obj = exception }
        }
        Timber.e(exception)
    }
}
