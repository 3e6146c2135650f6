/*
 * Fetches every classification group and republishes it as a Data of three lists, one per degree
 * code. The fetch runs on the IO dispatcher at construction and on each reload, and the split and
 * state changes happen afterwards on the view model's scope. data emits nothing until a load
 * succeeds, since the null start value is filtered out.
 */
package ru.hse.hseapplicant.impl.ui.fragments.classifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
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
import ru.hse.hsepplicant.domain.ProgramEntity
import timber.log.Timber

/**
 * Loads all classification groups and splits them by degree, one list per tab.
 */
class ClassificationsPagerViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository
) : BaseViewModel() {

    /**
     * The lists are ArrayLists, because the pager passes them on as parcelable array lists.
     */
    data class Data(
        val bachelor: List<ClassificationGroupEntity>,
        val master: List<ClassificationGroupEntity>,
        val specialist: List<ClassificationGroupEntity>
    )

    override val loadingState = MutableLiveData<LoadingState>()

    private val _data = MutableStateFlow<Data?>(null)
    val data: Flow<Data> = _data.filterNotNull()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        /**
         * postValue works from whatever thread the handler runs on; the ERROR reaches observers on
         * the main thread afterwards.
         */
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        reload()
    }

    fun reload() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            val groups = withContext(Dispatchers.IO) {
                applicantRepository.getClassifications()
            }
            // Groups are compared by degree code, so a group whose degree matches none of the
            // three codes lands in no list: five groups with one unknown code give lists summing
            // to four.
            _data.value = Data(
                bachelor = ArrayList(groups.filter { it.degree == ProgramEntity.DEGREE_BACHELOR }),
                master = ArrayList(groups.filter { it.degree == ProgramEntity.DEGREE_MASTER }),
                specialist = ArrayList(groups.filter { it.degree == ProgramEntity.DEGREE_SPECIALIST })
            )
            loadingState.value = LoadingState.LOADED
        }
    }
}
