/*
 * Marks the screen ready once the base class calls onCredentialsLoaded, then reloads the current
 * user on the IO dispatcher if one is logged in. Readiness is a private mutable flow exposed
 * read-only, starting false and set true only here. Failures in either coroutine go to
 * globalExceptionHandler.
 */
package com.ixbefen.pf.activities.main

import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.NotificationsUseCase
import com.ixbefen.pf.activities.login.LoginAwareViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicantMainActivityViewModel
  @Inject
  constructor(
    credentialsUseCase: CredentialsUseCase,
    applicationEventsUseCase: ApplicationEventsUseCase,
    notificationsUseCase: NotificationsUseCase,
    db: DatabaseRepository,
  ) : LoginAwareViewModel(
      credentialsUseCase,
      applicationEventsUseCase,
      notificationsUseCase,
      db,
    ) {
      private val _ready = MutableStateFlow(false)
      val ready: StateFlow<Boolean> = _ready.asStateFlow()

      override fun onCredentialsLoaded() {
        viewModelScope.launch(Dispatchers.Main + globalExceptionHandler) {
          // Set before the reload, so observers see ready even while the reload is still running
          // or if it fails.
          _ready.value = true
          // Refresh the logged-in user's data in the background
          if (credentialsUseCase.isUserLoggedIn()) {
            // Runs the reload off the main thread; the launched coroutine suspends here until it
            // finishes.
            withContext(Dispatchers.IO + globalExceptionHandler) {
              credentialsUseCase.reloadCurrentUser()
            }
          }
        }
      }
    }
