/*
 * Loads the catalogs that feed the vacancy search filters and publishes them to the UI. On
 * creation it sets loadingState to LOADING and works on the IO dispatcher. It reuses the bundle
 * cached in the companion object, or fetches the catalogs and caches them if the CAREER toggle is
 * on. It then switches to Main, sets loadingState to IDLE and posts the bundle, or null, to
 * filter. The cache is shared by every instance, so later instances skip the toggle check and the
 * fetch.
 */
package com.ixbefen.pf.ui.career.list.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.repositories.CareerRepository
import com.ixbefen.domain.usecases.CatalogsUseCase
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class VacanciesPagerViewModel @Inject constructor(
    val credentialsUseCase: CredentialsUseCase,
    val careerRepository: CareerRepository,
    val togglesUseCase: TogglesUseCase,
    val catalogsUseCase: CatalogsUseCase,
) :
    BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    /**
     * Receives null when nothing is cached and the CAREER toggle is off.
     */
    val filter by lazy { MutableLiveData<SearchParamsBundle?>() }

    /**
     * Logs the error and hands it to the global handler. If the catalog fetch fails, the Main
     * block is not reached and loadingState stays LOADING.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        Timber.e(exception)
        globalExceptionHandler.handleException(context, exception)
    }

    init {
        loadingState.value = LoadingState.LOADING
        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
            val bundle =
                if (searchParamsBundle == null) {
                    // The toggle is read only while nothing is cached. Once a bundle is stored, it
                    // is returned whatever the toggle says.
                    if (togglesUseCase.isToggleEnabled(Toggle.CAREER)) {
                        val catalogs = catalogsUseCase.getCatalogs()
                        searchParamsBundle = SearchParamsBundle(
                            catalogs.industries,
                            catalogs.functions,
                            catalogs.employmentTypes,
                            catalogs.campuses
                        )
                        searchParamsBundle!!
                    } else {
                        null
                    }
                } else searchParamsBundle!!
            // LiveData.value must be set on the main thread, hence the switch away from IO before
            // publishing.
            withContext(Dispatchers.Main) {
                loadingState.value = LoadingState.IDLE
                filter.value = bundle
            }
        }

    }

    data class SearchParamsBundle(
        val industries: List<CareerCatalogEntity>,
        val functions: List<CareerCatalogEntity>,
        val employmentTypes: List<CareerCatalogEntity>,
        val campuses: List<CareerCatalogEntity>,
    )

    companion object {
        /**
         * Holds the bundle for every instance of this class.
         */
        var searchParamsBundle: SearchParamsBundle? = null
    }
}
