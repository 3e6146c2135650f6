package com.ixbefen.timetable.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.common.utils.isToday
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.timetable.ui.datasources.TimetableDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The current user's timetable from the selected date on; with a course id, only the classes of
 * that course.
 */
open class TimetableViewModel @Inject constructor(
    override val dataSource: TimetableDataSource,
    private val credentialsUseCase: CredentialsUseCase
) : PaginatedViewModel<BaseEntity>() {

    data class Params(
        val courseId: String? = null
    ) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * The first day shown; today until the user picks another one.
     */
    val selectedDate = MutableLiveData(dataSource.params.start)

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.value = LoadingState.ERROR.apply { obj = exception }
            }

            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        dataSource.init(viewModelScope, loadingState, exceptionHandler)

        doOnParamsReady { params ->
            if (params is Params) {
                dataSource.params.discipline = params.courseId
            }
            load()
        }
    }

    /**
     * Loads the timetable again from the selected date. The user's own timetable from today shows
     * its cached classes until the backend answers.
     */
    fun load() {
        dataSource.params.email = credentialsUseCase.getCurrentUser()?.email
        dataSource.reset(dataSource.params.discipline == null && dataSource.params.start.isToday())
    }

    /**
     * Shows the timetable from the day picked in the calendar.
     */
    fun selectDate(timeInMillis: Long) {
        val date = Date(timeInMillis)
        dataSource.params.start = date
        selectedDate.value = date
        dataSource.params.email = credentialsUseCase.getCurrentUser()?.email
        dataSource.reset(false, forceRecreate = true)
    }

    /**
     * Back to the timetable from today.
     */
    fun resetDate() {
        val date = Date()
        dataSource.params.start = date
        selectedDate.value = date
        load()
    }
}
