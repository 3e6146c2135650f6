/*
 * Loads the user's services from ProfileRepository into LiveData, optionally narrowed by a
 * category from Params and by a search query. Both paths set loadingState to LOADING, fetch with
 * the IO dispatcher plus the shared exception handler, then publish the list and IDLE on Main. Any
 * thrown exception is logged and turns the state to ERROR. The category stored when params arrive
 * is reused by every later search.
 */
package com.ixbefen.pf.ui.services

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.entities.TaskServiceEntity
import com.ixbefen.domain.repositories.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ServicesViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    data class Params(val category: String? = null) : ViewModelParams()

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    private var category: String? = null

    val data: MutableLiveData<List<TaskServiceEntity>> by lazy { MutableLiveData() }

    /**
     * The handler may run off the main thread, so ERROR is posted on Main, where LiveData.value
     * must be set.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        viewModelScope.launch(Dispatchers.Main) { loadingState.value = LoadingState.ERROR }
    }

    init {
        doOnParamsReady {
            // A non-Params value or a null category loads without a category and leaves the stored
            // category null.
            if (it is Params && it.category != null) {
                category = it.category
                load(it.category)
            } else {
                load()
            }
        }
    }

    fun onSearch(query: String?) {
        // Only a null query falls back to a plain reload with the stored category; an empty string
        // still goes through the search call.
        query?.let {
            loadingState.value = LoadingState.LOADING
            customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
                val models = profileRepository.getMyServices(category, query)
                withContext(Dispatchers.Main) {
                    data.value = models
                    loadingState.value = LoadingState.IDLE
                }
            }

        } ?: load(categoryId = category)
    }


    private fun load(categoryId: String? = null) {
        loadingState.value = LoadingState.LOADING
        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
            val models = profileRepository.getMyServices(categoryId)
            withContext(Dispatchers.Main) {
                data.value = models
                loadingState.value = LoadingState.IDLE
            }
        }
    }
}
