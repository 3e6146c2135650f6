/*
 * Fetches library news on the IO dispatcher at construction or on request, then publishes the
 * entries and a loading state to LiveData on the main thread; errors are logged and set the state
 * to ERROR.
 */
package com.ixbefen.pf.ui.library.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.repositories.ProfileRepository
import com.ixbefen.pf.common.holders.LibraryNewsEntry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LibraryNewsViewModel @Inject constructor(
    val profileRepository: ProfileRepository
) : BaseViewModel() {
    override val loadingState = MutableLiveData<LoadingState>()
    data class Result(val books: List<LibraryNewsEntry>)
    val data: MutableLiveData<Result> by lazy { MutableLiveData() }

    /**
     * Runs on the failing coroutine's thread, so it switches to Main before setting the LiveData
     * value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR
        }
    }

    init {
        load()
    }

    fun load() {
        // Assigned directly rather than posted, so load must be called on the main thread.
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val newsDeferred = async {
                profileRepository.getLibraryNews()?.data
            }

            // A null response or null data gives null here, which becomes an empty list below
            // rather than an error.
            val news = newsDeferred.await()
                ?.map { LibraryNewsEntry(it) }

            withContext(Dispatchers.Main) {
                data.value = Result(news ?: emptyList())
                loadingState.value = LoadingState.IDLE
            }
        }
    }
}
