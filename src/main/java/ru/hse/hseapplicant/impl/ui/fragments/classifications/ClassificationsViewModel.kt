/*
 * Supplies one list of classification groups to a ClassificationsFragment page. The init block
 * registers a callback through doOnParamsReady. A non-null items list from Params is published as
 * it is, with no request and no change to loadingState. Null items, or params of another type,
 * start reload, which fetches all groups on the IO dispatcher.
 */
package ru.hse.hseapplicant.impl.ui.fragments.classifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.ClassificationGroupEntity
import timber.log.Timber

/**
 * Holds the classification groups of one pager tab. The pager passes them in; without them all
 * groups are loaded.
 */
class ClassificationsViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository
) : BaseViewModel() {

    class Params(val items: List<ClassificationGroupEntity>?) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Null until a list arrives; filterNotNull hides that start value, though an empty list is
     * still emitted.
     */
    private val _data = MutableStateFlow<List<ClassificationGroupEntity>?>(null)
    val data: Flow<List<ClassificationGroupEntity>> = _data.filterNotNull()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        /**
         * Any exception from the fetch ends here, leaving _data with its previous value.
         */
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        doOnParamsReady { params ->
            val items = (params as? Params)?.items
            if (items != null) {
                _data.value = items
            } else {
                reload()
            }
        }
    }

    fun reload() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            _data.value = withContext(Dispatchers.IO) {
                applicantRepository.getClassifications()
            }
            loadingState.value = LoadingState.LOADED
        }
    }
}
