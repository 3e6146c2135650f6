/*
 * Drives the login screen: login checks the fields and signs in through CredentialsUseCase on the
 * IO dispatcher. If registration preferences came in Params, it then writes them through
 * ApplicantRepository. Progress goes to loadingState and messages go to toasts. Params are read
 * once through doOnParamsReady and kept in registrationData until the save attempt.
 */
package ru.hse.hseapplicant.impl.ui.fragments.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.common.showToast
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.hse.hseapplicant.impl.R
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.PreferencesEntity
import timber.log.Timber

/**
 * Signs the applicant in with login and password. Preferences chosen during registration are
 * saved right after the first sign-in. Success ends in DONE.
 */
class LoginViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository,
    private val credentialsUseCase: CredentialsUseCase
) : BaseViewModel() {

    class Params(val registrationData: PreferencesEntity?) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    private var registrationData: PreferencesEntity? = null

    /**
     * Handles exceptions that escape the launched coroutine, such as one thrown by signIn.
     * postValue lets the state change reach observers whatever thread the handler runs on.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showToast(R.string.applicant_login_error)
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        doOnParamsReady { params ->
            registrationData = (params as? Params)?.registrationData
        }
    }

    fun login(username: String, password: String) {
        // Only the username is checked for blankness and trimmed. A password made of spaces passes
        // this check and is sent as it is.
        if (username.isBlank() || password.isEmpty()) {
            showToast(R.string.applicant_login_empty)
            loadingState.value = LoadingState.ERROR
            return
        }
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            val isSignedIn = withContext(Dispatchers.IO) {
                credentialsUseCase.signIn(username.trim(), password)
            }
            if (!isSignedIn) {
                showToast(R.string.applicant_login_error)
                loadingState.value = LoadingState.ERROR
                return@launch
            }
            // A save that throws is logged and counted as false, so the user sees a toast but the
            // flow still ends in DONE. The data is dropped either way, so a later login does not
            // try the save again.
            registrationData?.let { preferences ->
                val isSaved = withContext(Dispatchers.IO) {
                    runCatching { applicantRepository.setPreferences(preferences) }
                        .onFailure { Timber.e(it) }
                        .getOrDefault(false)
                }
                if (!isSaved) showToast(R.string.applicant_save_error)
                registrationData = null
            }
            loadingState.value = LoadingState.DONE
        }
    }
}
