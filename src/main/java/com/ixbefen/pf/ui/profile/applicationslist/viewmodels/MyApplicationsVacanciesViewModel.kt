/*
 * Shows the vacancy applications list through the shared paginated base, which sets up the data
 * source and first resets it. It then resets the data source again whenever an application event
 * reports a vacancy favourite change.
 */
package com.ixbefen.pf.ui.profile.applicationslist.viewmodels

import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.domain.common.VacancyFavouriteChanged
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach

class MyApplicationsVacanciesViewModel @Inject constructor(
    dataSource: MyApplicationsDataSource,
    credentialsUseCase: CredentialsUseCase,
    eventsUseCase: ApplicationEventsUseCase
) : MyApplicationsViewModel(dataSource) {

    init {
        viewModelScope.launch {
            // Other event types fall through the when and are ignored; the loop ends when
            // viewModelScope is cancelled.
            eventsUseCase.subscribeForEvents().consumeEach {
                when (it) {
                    // Reload the list when a vacancy's favourite state changes
                    is VacancyFavouriteChanged -> {
                        withContext(Dispatchers.Main) {
                            dataSource.reset(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A getter over a constant, so it already returns "vacancies" when the base class init reads
     * it.
     */
    override val type: String
        get() = TYPE

    companion object {
        const val TYPE = "vacancies"
    }
}
