/*
 * Loads one course by id once view-model params arrive and publishes it through LiveData. The init
 * block waits for params, and a Params with a courseId starts getCourse, which marks loading,
 * queries the repository on the IO dispatcher and switches to Main to publish. A found course sets
 * IDLE and course; a null result or a thrown error sets ERROR.
 */
package com.ixbefen.pf.ui.lms.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.entities.CourseEntity
import com.ixbefen.domain.repositories.LmsRepository
import com.ixbefen.network.RequestException
import com.ixbefen.pf.R
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LmsDetailsViewModel @Inject constructor(
    val repo: LmsRepository
) : BaseViewModel() {

    data class Params(
        val courseId: String? = null
    ): ViewModelParams()

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    val course by lazy { MutableLiveData<CourseEntity>() }

    /**
     * The handler may run on an IO thread, so it logs and then relaunches on Main before writing
     * loadingState.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.value = LoadingState.ERROR.apply {
                    // Only a RequestException named exactly CourseNotFound gets the not-found
                    // message; any other failure sets ERROR with obj null.
                    if (exception is RequestException && exception.name == "CourseNotFound") {
                        obj = string(R.string.course_not_found)
                    } else {
                        obj = null
                    }
                }
            }
        }
    }

    init {
        doOnParamsReady {
            // Params of another type, or a null courseId, start no load and leave loadingState
            // unchanged.
            if (it is Params && it.courseId != null) {
                getCourse(it.courseId!!)
            }
        }
    }

    private fun getCourse(id: String) {
        // Set directly, so getCourse must run on the main thread, as LiveData's value setter
        // requires.
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            // A null course reports a course-not-found error.
            repo.getCourseById(id)?.also {
                withContext(Dispatchers.Main) {
                    loadingState.value = LoadingState.IDLE
                    course.value = it
                }
            } ?: withContext(Dispatchers.Main) {
                loadingState.value = LoadingState.ERROR.apply {
                    obj = string(R.string.course_not_found)
                }
            }
        }
    }

}
