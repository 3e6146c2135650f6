/*
 * Backs the news list screen. Once params arrive it keeps the program, if any, and reload fetches
 * news from ApplicantRepository on the IO dispatcher. It filters by the program's id, then
 * publishes the list to data and sets loadingState.
 */
package ru.hse.hseapplicant.impl.ui.fragments.newslist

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.NewsEntity
import ru.hse.hsepplicant.domain.ProgramEntity
import timber.log.Timber

/**
 * Loads the news of one program, or all news when no program is given.
 */
class NewsListViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository
) : BaseViewModel() {

    class Params(val program: ProgramEntity?) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Starts empty, so collectors see an empty list before the first load finishes. A failed
     * reload sets ERROR and leaves the previous list in place.
     */
    private val _data = MutableStateFlow<List<NewsEntity>>(emptyList())
    val data: Flow<List<NewsEntity>> = _data

    private var program: ProgramEntity? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        doOnParamsReady { params ->
            program = (params as? Params)?.program
            reload()
        }
    }

    /**
     * Each call starts its own coroutine without cancelling earlier ones, so when reloads overlap,
     * the one that finishes last sets the list.
     */
    fun reload() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            val news = withContext(Dispatchers.IO) {
                applicantRepository.getNews(program?.id)
            }
            _data.value = news
            loadingState.value = LoadingState.LOADED
        }
    }
}
