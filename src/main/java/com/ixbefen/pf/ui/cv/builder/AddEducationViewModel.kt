/*
 * Loads the education-level catalog through the career API and publishes it as LiveData for the
 * screen to observe. Nothing is fetched until the view calls onViewInit. The request runs on the
 * IO dispatcher, and the result is handed back to the main thread before being posted. A failed or
 * empty result leaves educationLevels untouched. Exceptions thrown in the coroutine are only
 * logged.
 */
package com.ixbefen.pf.ui.cv.builder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.data.api.CareerApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.CatalogEntity
import com.ixbefen.domain.entities.CvPastEducationEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class AddEducationViewModel @Inject constructor(private val careerApi: CareerApi) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()

    val educationLevels = MutableLiveData<List<CatalogEntity>>()

    /**
     * Logs any exception thrown inside the launched coroutine instead of letting it propagate. A
     * failed catalog request therefore leaves both loadingState and educationLevels unchanged.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

    fun onViewInit(){
        // The handler is combined with the IO dispatcher so that the network call and its error
        // handling share one coroutine context.
        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
            val result = careerApi.getCatalogByName("CATALOG_EDUCATION_LEVELS")

            // If resolveResult yields null, levels is null and nothing is posted below.
            val levels = result.resolveResult(logOnError)?.map { it.toEntity() }

            // LiveData.value may only be set on the main thread, so the result is switched back
            // here.
            withContext(Dispatchers.Main){
                levels?.let { educationLevels.value = it }
            }
        }
    }

    data class Params(val edu: CvPastEducationEntity?) : ViewModelParams()
}
