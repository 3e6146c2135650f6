/*
 * Loads one person by email and manages their favourite status. Params delivers the email, which
 * starts load. load fetches the user on IO, then publishes isFavorite, data and DONE on the main
 * thread. toggleFavorite flips isFavorite at once, writes the change on IO, reverts on failure,
 * and broadcasts a FavoritesChangedEvent on success. Errors reach exceptionHandler, which logs
 * them and posts ERROR to loadingState.
 */
package com.ixbefen.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.search.domain.events.FavoritesChangedEvent
import com.ixbefen.search.domain.usecases.FavoritesUseCase
import com.ixbefen.search.domain.usecases.SearchUseCase
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A person's page: loads the person by email (Params.studentEmail) and adds them to or removes
 * them from the favourites.
 */
class StudentPagerViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val applicationEventsUseCase: ApplicationEventsUseCase
) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * The email asked for and the person found (null when there is none).
     */
    val data = MutableLiveData<Result>()

    val isFavorite = MutableLiveData<Boolean>()

    /**
     * The email from Params. It is the fallback whenever the loaded user carries none.
     */
    private var email: String? = null

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch(Dispatchers.Main) {
                // Moved to the main dispatcher because the handler may run on another thread.
                loadingState.value = LoadingState.ERROR.apply { obj = exception }
            }

            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        doOnParamsReady { params ->
            if (params is Params) {
                // Any other params type keeps the previous email, and load still runs.
                email = params.studentEmail
            }
            load()
        }
    }

    fun load() {
        // A local copy, so the coroutine uses the email as it was when load was called.
        val email = email
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val user = withContext(Dispatchers.IO) { searchUseCase.getUser(email) }
            // isFavorite is set before data, so when the page binds, the star state is already
            // known.
            isFavorite.value = favoritesUseCase.isFavorite(user?.email ?: email)
            data.value = Result(email, user)
            loadingState.value = LoadingState.DONE
        }
    }

    /**
     * Adds the person to the favourites, or removes them when they are there.
     */
    fun toggleFavorite() {
        // The loaded user's email is preferred, then the requested one; with neither, the toggle
        // does nothing.
        val email = data.value?.user?.email ?: email ?: return
        // A null isFavorite counts as not favourite, so the first toggle before loading adds.
        val favorite = isFavorite.value != true
        // The UI is updated before the write finishes, so the star responds at once.
        isFavorite.value = favorite
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val result = try {
                withContext(Dispatchers.IO) { favoritesUseCase.setFavorite(email, favorite) }
            } catch (e: Exception) {
                // Restores the old state, then rethrows so exceptionHandler logs the error and
                // sets ERROR; the page stays, because data is already set.
                isFavorite.value = !favorite
                throw e
            }
            // The value returned by setFavorite replaces the guess, then the event lets a
            // blank-query search list reload its favourites.
            isFavorite.value = result
            applicationEventsUseCase.sendEvent(FavoritesChangedEvent(email, result))
        }
    }
}
