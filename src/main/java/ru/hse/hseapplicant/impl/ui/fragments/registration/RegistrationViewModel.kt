package ru.hse.hseapplicant.impl.ui.fragments.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.common.showToast
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.hse.hseapplicant.impl.R
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.ClassificationGroupEntity
import ru.hse.hsepplicant.domain.PreferencesEntity
import ru.hse.hsepplicant.domain.RegistrationData
import ru.hse.hsepplicant.domain.RegistrationStep
import timber.log.Timber

/**
 * Runs the registration wizard. Every step sends all data entered so far as step-N, N being the
 * step's number; the wizard moves on only when the backend accepts it. After the last step the
 * state becomes DONE and the password comes by SMS.
 */
class RegistrationViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository,
    private val credentialsUseCase: CredentialsUseCase
) : BaseViewModel() {

    /**
     * classifications are the groups the education step offers. isCodeSent tells the phone step whether the phone was accepted and the SMS code is awaited.
     */
    data class State(
        val step: RegistrationStep?,
        val data: RegistrationData = RegistrationData(),
        val isCodeSent: Boolean = false,
        val classifications: List<ClassificationGroupEntity>? = null
    )

    override val loadingState = MutableLiveData<LoadingState>()

    private val _data = MutableStateFlow(State(RegistrationStep.PERSONAL_INFO))
    val data: Flow<State> = _data

    /**
     * The preferences chosen in the education step, to be saved once the user has logged in.
     */
    val preferencesParams: PreferencesEntity?
        get() = _data.value.data.preferences

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showToast(R.string.applicant_registration_error)
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        viewModelScope.launch {
            val classifications = try {
                withContext(Dispatchers.IO) { applicantRepository.getClassifications() }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            _data.value = _data.value.copy(classifications = classifications)
        }
    }

    /**
     * data is what the current step view collected: the registration data with its fields filled.
     */
    fun goNext(data: Any?) {
        val state = _data.value
        val step = state.step ?: return
        val params = data as? RegistrationData ?: state.data
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            val isAccepted = withContext(Dispatchers.IO) {
                applicantRepository.registration(params, step.ordinal + 1)
            }
            if (!isAccepted) {
                showToast(R.string.applicant_registration_error)
                _data.value = _data.value.copy(data = params)
                loadingState.value = LoadingState.ERROR
                return@launch
            }
            // The phone step is sent twice: first with the phone, so the code is sent, then with
            // the code.
            if (step == RegistrationStep.PHONE_CONFIRMATION && params.phoneCode.isNullOrBlank()) {
                _data.value = _data.value.copy(data = params, isCodeSent = true)
                loadingState.value = LoadingState.IDLE
                return@launch
            }
            val next = nextStep(step)
            if (next == null) {
                _data.value = _data.value.copy(data = params)
                loadingState.value = LoadingState.DONE
            } else {
                _data.value = _data.value.copy(step = next, data = params, isCodeSent = false)
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    /**
     * Sends the current step again without a code, so the backend sends a new one.
     */
    fun resendCode() {
        val state = _data.value
        val step = state.step ?: return
        val params = when (step) {
            RegistrationStep.PHONE_CONFIRMATION -> state.data.copy(phoneCode = null)
            RegistrationStep.EMAIL_CONFIRMATION -> state.data.copy(emailCode = null)
            else -> return
        }
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            val isSent = withContext(Dispatchers.IO) {
                applicantRepository.registration(params, step.ordinal + 1)
            }
            if (!isSent) showToast(R.string.applicant_registration_error)
            loadingState.value = if (isSent) LoadingState.IDLE else LoadingState.ERROR
        }
    }

    /**
     * Keeps what the step collected and goes one step back. Returns true when there is nothing to
     * go back to, so the screen may close.
     */
    fun tryGoBack(data: Any?): Boolean {
        val state = _data.value
        val step = state.step ?: return true
        val params = data as? RegistrationData ?: state.data
        if (step == RegistrationStep.PHONE_CONFIRMATION && state.isCodeSent) {
            _data.value = state.copy(data = params.copy(phoneCode = null), isCodeSent = false)
            return false
        }
        val previous = previousStep(step) ?: return true
        _data.value = state.copy(step = previous, data = params, isCodeSent = false)
        return false
    }

    private fun nextStep(step: RegistrationStep): RegistrationStep? = when (step) {
        RegistrationStep.PERSONAL_INFO -> RegistrationStep.EDUCATION
        RegistrationStep.EDUCATION -> RegistrationStep.PHONE_CONFIRMATION
        RegistrationStep.PHONE_CONFIRMATION -> RegistrationStep.EMAIL_CONFIRMATION
        else -> null
    }

    private fun previousStep(step: RegistrationStep): RegistrationStep? = when (step) {
        RegistrationStep.EDUCATION -> RegistrationStep.PERSONAL_INFO
        RegistrationStep.PHONE_CONFIRMATION -> RegistrationStep.EDUCATION
        RegistrationStep.EMAIL_CONFIRMATION -> RegistrationStep.PHONE_CONFIRMATION
        else -> null
    }
}
