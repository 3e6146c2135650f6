/*
 * Drives a multi-step migration registration form: it holds each section's input in StateFlows,
 * tracks the current step in LiveData and exposes a loading state for the screen. Construction
 * loads the catalogs once, and on success they land in Data and the nationality list is seeded
 * with a placeholder entry. Submitting snapshots all sections, uploads attached files in four
 * parallel groups, sends the form with the returned ids and moves to DONE. The nationality checks
 * decide which later sections apply, and goBack walks the Step order in reverse. Coroutine
 * failures from both launches go to one shared handler that logs and pulses the loading state.
 */
package com.ixbefen.migration.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.migration.R
import com.ixbefen.migration.domain.enities.ArrivalNotification
import com.ixbefen.migration.domain.enities.MigrationCardData
import com.ixbefen.migration.domain.enities.MigrationCatalogsEntity
import com.ixbefen.migration.domain.enities.PassportData
import com.ixbefen.migration.domain.enities.VisaData
import com.ixbefen.migration.domain.repositories.MigrationRepository
import com.ixbefen.migration.domain.usecases.CatalogsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class MigrationViewModel @Inject constructor(
    private val migrationRepo: MigrationRepository,
    private val catalogUseCase: CatalogsUseCase,
    private val credentialsUseCase: CredentialsUseCase,
) : BaseViewModel() {
    private val _data = MutableLiveData<Data>()
    val data: LiveData<Data> = _data

    private val _step = MutableLiveData<Step>()
    val step: LiveData<Step> = _step

    val nationalitiesFlow = MutableStateFlow<ArrayList<CareerCatalogEntity>>(arrayListOf())
    val passportFlow = MutableStateFlow(PassportData())
    /**
     * Starts the entry count at the first multiplicity, VISA_MULTIPLICITY_SINGLE; the getter
     * builds that list and resolves its strings while the model is being constructed.
     */
    val visaFlow = MutableStateFlow(VisaData(entryCount = visaMultiplicities.firstOrNull()?.id))
    val migrationCardFlow = MutableStateFlow(MigrationCardData())
    val arrivalNotificationFlow = MutableStateFlow(ArrivalNotification())

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Logs the failure, then on the main thread sets ERROR and at once IDLE, so observers get the
     * error as a one-off signal and the state ends idle. The step is left where it was, so a
     * failed submit stays on WELCOME.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.value = LoadingState.ERROR
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    /**
     * Data and step are set before the catalog request so observers never see them null, and
     * loading starts as soon as the model is built.
     */
    init {
        _data.value = Data()
        _step.value = Step.WELCOME
        loadCatalogs()
    }

    /**
     * Falls back to an empty Data, in which catalogs is null.
     */
    fun getData(): Data = _data.value ?: Data()

    fun loadCatalogs() {
        // Set with value, so this must run on the main thread; the IO branch below uses postValue
        // instead.
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val catalogs = catalogUseCase.getCatalogs()
            // A null result leaves the state at ERROR with no reset to IDLE and keeps catalogs
            // null.
            if (catalogs == null) {
                loadingState.postValue(LoadingState.ERROR)
                return@customLaunch
            }
            withContext(Dispatchers.Main) {
                loadingState.value = LoadingState.IDLE
                _data.value = getData().copy(catalogs = catalogs)
                // Replaces any selected nationalities with one placeholder item whose id is "0".
                nationalitiesFlow.emit(arrayListOf(defaultCatalogItem()))
            }
        }
    }

    fun submit() {
        // Resets the step first, so a retried or failed submit is shown from WELCOME.
        setStep(Step.WELCOME)
        loadingState.value = LoadingState.LOADING

        // Snapshots every section on the calling thread before launching, so new values emitted to
        // the flows while uploads run don't change what is sent.
        val nationalities = ArrayList(nationalitiesFlow.value)
        val passport = passportFlow.value.copy()
        val visa = visaFlow.value.copy()
        val migrationCard = migrationCardFlow.value.copy()
        val arrivalNotification = arrivalNotificationFlow.value.copy()

        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            // The four groups upload in parallel, files within a group one after another; a null
            // id is dropped, so two passport files with one failed upload yield a single id.
            val passportDeferred = async {
                val ids = ArrayList<String>()
                passport.passportFiles.forEach { file ->
                    val id = migrationRepo.uploadDocument(file, "passport.file_id")
                    if (id != null) ids.add(id)
                }
                ids
            }
            val tempDeferred = async {
                val ids = ArrayList<String>()
                passport.residenceTemporaryPermitFiles.forEach { file ->
                    val id = migrationRepo.uploadDocument(file, "passport.residence_permit_file_id")
                    if (id != null) ids.add(id)
                }
                ids
            }
            val permanentDeferred = async {
                val ids = ArrayList<String>()
                passport.residencePermitFiles.forEach { file ->
                    val id = migrationRepo.uploadDocument(file, "passport.permanent_residency_file_id")
                    if (id != null) ids.add(id)
                }
                ids
            }
            val visaDeferred = async {
                val file = visa.visaFile
                // Null both when no visa file is attached and when its upload returns null.
                if (file != null) migrationRepo.uploadDocument(file, "visa.file_id") else null
            }

            val passportIds = passportDeferred.await()
            val tempIds = tempDeferred.await()
            val permanentIds = permanentDeferred.await()
            val visaFileId = visaDeferred.await() // может быть null

            val passportData = passport.copy(
                passportFileIds = passportIds,
                residenceTemporaryPermitFileIds = tempIds,
                residencePermitFileIds = permanentIds
            )
            val visaData = visa.copy(visaFileId = visaFileId)
            // Sends an empty email when there is no current user.
            val email = credentialsUseCase.getCurrentUser()?.email ?: ""
            migrationRepo.submit(
                email,
                nationalities,
                passportData,
                visaData,
                migrationCard,
                arrivalNotification,
            )

            // Reached only if nothing above threw; then the state goes IDLE and the step DONE.
            withContext(Dispatchers.Main) {
                loadingState.value = LoadingState.IDLE
                setStep(Step.DONE)
            }
        }
    }

    fun setStep(step: Step) {
        _step.value = step
    }

    /**
     * Returns true without changing the step on DONE, on WELCOME or when no step is set; otherwise
     * moves one step back in enum order and returns false, e.g. VISA (ordinal 3) becomes PASSPORT.
     */
    fun goBack(): Boolean {
        val step = step.value
        if (step == Step.DONE) return true
        val ordinal = step?.ordinal ?: 0
        if (ordinal == 0) return true
        setStep(Step.values()[ordinal - 1])
        return false
    }

    fun defaultCatalogItem() = CareerCatalogEntity("0", null, null)

    /**
     * True if any selected item has id KAZ or KGZ.
     */
    fun isExtendedNationality(): Boolean {
        return nationalitiesFlow.value.any { it.id == "KAZ" || it.id == "KGZ" }
    }

    /**
     * True on an empty list or the placeholder alone; false only once an item with id BLR is
     * selected.
     */
    fun needMigrationCard() = nationalitiesFlow.value.none { it.id == "BLR" }

    /**
     * True unless some selected id is in this set, so the default placeholder alone still needs a
     * visa.
     */
    fun needVisa() = nationalitiesFlow.value.none {
        it.id in arrayOf("AZE", "895", "896", "KAZ", "KGZ", "MDA", "TJK", "UKR", "UZB", "ARM", "BLR")
    }

    /**
     * catalogs stays null until loadCatalogs succeeds.
     */
    data class Data(
        val catalogs: MigrationCatalogsEntity? = null
    )

    /**
     * goBack relies on this declaration order, so reordering entries changes back navigation.
     */
    enum class Step {
        WELCOME, NATIONALITY, PASSPORT, VISA,
        MIGRATION_CARD, ARRIVAL_NOTIFICATION, DONE,
    }

    companion object {
        const val MAX_PASSPORT_FILES = 2
        const val MAX_TEMP_PERMIT_FILES = 1
        const val MAX_PERMIT_FILES = 2

        /**
         * A getter, so each read builds a new list and resolves its strings again; the same holds
         * for sensesOfArrival.
         */
        val visaMultiplicities: ArrayList<CareerCatalogEntity>
            get() = arrayListOf(
                CareerCatalogEntity("VISA_MULTIPLICITY_SINGLE", string(R.string.migration_visa_mult_single), null),
                CareerCatalogEntity("VISA_MULTIPLICITY_DOUBLE", string(R.string.migration_visa_mult_double), null),
                CareerCatalogEntity("VISA_MULTIPLICITY_MULTI", string(R.string.migration_visa_mult_multi), null),
            )

        /**
         * Ids are plain lowercase codes, unlike the prefixed ids of the other two lists.
         */
        val sensesOfArrival: ArrayList<CareerCatalogEntity>
            get() = arrayListOf(
                CareerCatalogEntity("service", string(R.string.migration_sense_service), null),
                CareerCatalogEntity("tourist", string(R.string.migration_sense_tourist), null),
                CareerCatalogEntity("commercial", string(R.string.migration_sense_commercial), null),
                CareerCatalogEntity("study", string(R.string.migration_sense_study), null),
                CareerCatalogEntity("work", string(R.string.migration_sense_work), null),
                CareerCatalogEntity("private", string(R.string.migration_sense_private), null),
                CareerCatalogEntity("transit", string(R.string.migration_sense_transit), null),
                CareerCatalogEntity("humanitarian", string(R.string.migration_sense_humanitarian), null),
                CareerCatalogEntity("guest", string(R.string.migration_sense_guest), null),
                CareerCatalogEntity("other", string(R.string.migration_sense_other), null),
            )

        /**
         * A function rather than a property, but like the getters it returns a fresh list with
         * freshly resolved strings on each call.
         */
        fun accommodationTypes() = arrayListOf(
            CareerCatalogEntity("ACCOMMODATION_TYPE_DORMITORY", string(R.string.migration_accom_type_dorm), null),
            CareerCatalogEntity("ACCOMMODATION_TYPE_SHO", string(R.string.migration_accom_type_sho), null),
            CareerCatalogEntity("ACCOMMODATION_TYPE_FLAT", string(R.string.migration_accom_type_flat), null),
        )
    }
}
