/*
 * Backs the preferences screen. Construction starts reload, which fetches classifications and
 * preferences from ApplicantRepository in parallel on the IO dispatcher and publishes both as one
 * Data value. The screen pushes edits in with setEditingPrefs, and save writes the latest edit
 * back. Save reports through loadingState, plus a toast when the repository returns false.
 */
package ru.hse.hseapplicant.impl.ui.fragments.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.core.common.showToast
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.hse.hseapplicant.impl.R
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.ClassificationGroupEntity
import ru.hse.hsepplicant.domain.PreferencesEntity
import timber.log.Timber

/**
 * Loads the saved admission preferences with the classification groups to choose from, keeps the
 * edited copy and saves it. A successful save ends in DONE.
 */
class PreferencesViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository
) : BaseViewModel() {

    data class Data(
        val preferences: PreferencesEntity,
        val classifications: List<ClassificationGroupEntity>?
    )

    override val loadingState = MutableLiveData<LoadingState>()

    private val _data = MutableStateFlow<Data?>(null)
    /**
     * Nulls are filtered out, so collectors get nothing until the first load succeeds.
     */
    val data: Flow<Data> = _data.filterNotNull()

    /**
     * The preferences as edited on screen; they reach the data flow only after a reload.
     */
    private var editingPrefs: PreferencesEntity? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        reload()
    }

    fun reload() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            // Started first so it runs alongside the preferences request. A failure here is logged
            // and becomes null, so the screen can still show preferences without classifications.
            val classificationsDeferred = async(Dispatchers.IO) {
                runCatching { applicantRepository.getClassifications() }
                    .onFailure { Timber.e(it) }
                    .getOrNull()
            }
            // Unlike classifications, a failure here is not caught locally. It reaches
            // exceptionHandler and sets ERROR.
            val preferences = withContext(Dispatchers.IO) {
                applicantRepository.getPreferences()
            }
            // A reload drops any unsaved edit by resetting the edited copy to what was just
            // loaded.
            editingPrefs = preferences
            _data.value = Data(preferences, classificationsDeferred.await())
            loadingState.value = LoadingState.LOADED
        }
    }

    fun setEditingPrefs(prefs: PreferencesEntity) {
        editingPrefs = prefs
    }

    fun save() {
        // Does nothing before the first successful load, because editingPrefs is still null then.
        val prefs = editingPrefs ?: return
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            val isSaved = withContext(Dispatchers.IO) {
                applicantRepository.setPreferences(prefs)
            }
            if (!isSaved) showToast(R.string.applicant_save_error)
            loadingState.value = if (isSaved) LoadingState.DONE else LoadingState.ERROR
        }
    }
}
