/*
 * Loads a library user for the UI, first from local storage and then from the remote repository,
 * and passes each stage to callbacks on the main thread. Work runs on the IO dispatcher in a scope
 * with a SupervisorJob, and finish cancels that scope. The result callback may fire twice: once
 * with the cached user and again with a remote user that differs from it.
 */
package com.ixbefen.pf.ui.library

import com.ixbefen.common.domain.customLaunch
import com.ixbefen.domain.entities.LibraryUserEntity
import com.ixbefen.domain.repositories.ProfileRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import timber.log.Timber

class LibraryLoader(private val repo: ProfileRepository) {

    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Logs uncaught exceptions from the launched load instead of letting them propagate.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) =
            Timber.e(exception)
    }

    /**
     * Cancels any load still running.
     */
    fun finish() {
        scope.cancel()
    }


    fun loadInfo(
        result: (LibraryUserEntity?) -> Unit,
        onPassLoaded: (String?) -> Unit
    ) {
        scope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val localUser = repo.getLibraryUserLocal()
            if (localUser != null) {
                withContext(Dispatchers.Main) { result(localUser) }
            }
            try {
                // Each async is awaited at once, so the user and the wallet URL are fetched one
                // after the other; a failed fetch becomes null.
                val remoteUser = async {
                    try {
                        repo.getLibraryUserRemote(true)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        null
                    }
                }.await()
                val googleWalletUrl = async {
                    try {
                        repo.getGoogleWalletUrl()
                    } catch (e: Throwable) {
                        Timber.e(e)
                        null
                    }
                }.await()

                withContext(Dispatchers.Main) { onPassLoaded(googleWalletUrl) }

                // Only report the remote user if it was fetched and differs from the cached one, or
                // if neither exists
                if ((remoteUser != null && remoteUser != localUser) || (remoteUser == null && localUser == null)) {
                    withContext(Dispatchers.Main) { result(remoteUser) }
                }
            } catch (e: Throwable) {
                // Any other failure in the try block reports null, even after a cached user was
                // delivered.
                withContext(Dispatchers.Main) { result(null) }
            }
        }
    }

}
