/*
 * Backs a project details screen. It takes the project from the params, or fetches it by id on IO,
 * and publishes it through project while loadingState moves between LOADING, IDLE and ERROR. A
 * subscription to application events changes the same entity when an application for it is sent.
 * manageFave stores the flipped favourite flag through the use case and then broadcasts the
 * change. canApply reads the current user and the loaded project.
 */
package com.ixbefen.pf.ui.projects.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.common.ProjectApplicationSent
import com.ixbefen.domain.common.ProjectFavouriteChanged
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.ProjectsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

class ProjectDetailsViewModel @Inject constructor(
    val credentialsUseCase: CredentialsUseCase,
    val projectsUseCase: ProjectsUseCase,
    val eventsUseCase: ApplicationEventsUseCase
) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()
    val project: MutableLiveData<ProjectEntity> by lazy { MutableLiveData() }

    /**
     * Failures may surface on IO, so the handler logs them and then hops to Main before writing
     * ERROR to the LiveData.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        viewModelScope.launch(Main) {
            loadingState.value = LoadingState.ERROR
        }
    }

    init {
        doOnParamsReady { params ->
            if (params is Params)
                // A supplied project skips the fetch. Without one, a null projectId becomes 0, so
                // getProject(0) runs.
                if (params.project != null) {
                    project.value = params.project
                    loadingState.value = LoadingState.IDLE
                } else getProject(params.projectId ?: 0)
        }

        // Keeps the shown project in sync with applications sent elsewhere
        viewModelScope.customLaunch {
            val chanel = eventsUseCase.subscribeForEvents()
            chanel.consumeEach {
                val value = project.value
                when (it) {
                    is ProjectApplicationSent -> if (value != null && it.id == value.id) {
                        // The loaded entity is changed in place and then reassigned so observers
                        // are notified. Only ProjectApplicationSent events for the shown id have
                        // an effect.
                        value.request = it.request
                        withContext(Main) {
                            project.value = value
                        }
                    }
                }
            }
        }
    }

    private fun getProject(id: Int) {
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(IO + this.exceptionHandler) {
            // A null result sets loadingState to ERROR.
            projectsUseCase.getProjectById(id)?.let {
                withContext(Main) {
                    loadingState.value = LoadingState.IDLE
                    project.value = it
                }
            } ?: withContext(Main) {
                loadingState.value = LoadingState.ERROR
            }
        }
    }

    fun manageFave() {
        // The flag is computed before launching. A null favourite counts as false, so it becomes
        // true. With no project loaded, the coroutine returns early.
        val isFave = !(project.value?.favourite ?: false)
        viewModelScope.customLaunch(Main + exceptionHandler) {
            val project = this@ProjectDetailsViewModel.project.value ?: return@customLaunch
            projectsUseCase.setFavourite(isFave, project.id)
            withContext(Main) {
                project.favourite = isFave
                this@ProjectDetailsViewModel.project.value = project
                // Other listeners hear of the change only after the local copy and LiveData are
                // updated.
                eventsUseCase.sendEvent(ProjectFavouriteChanged(project))
            }
        }
    }

    fun canApply(): Boolean {
        // With no project loaded, both project checks pass: the null status is not in the list and
        // the request is null.
        return credentialsUseCase.isUserLoggedIn()
                && credentialsUseCase.getCurrentUser()?.type == "STUDENT"
                && project.value?.status !in listOf("STATUS_CLOSED", "STATUS_FINISHED")
                && project.value?.request == null
    }

    /**
     * A non-null project takes precedence over projectId.
     */
    data class Params(
        val project: ProjectEntity?,
        val projectId: Int? = 0
    ) : ViewModelParams()
}
