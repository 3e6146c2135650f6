/*
 * Runs file uploads for a CV, a CV photo and a profile photo as a started service. Callers use the
 * companion helpers, which put an action and a file path in an Intent. onStartCommand puts the
 * service in the foreground and routes by action to one upload method. Each upload reports
 * UPLOADING, then UPLOADED or ERROR, through eventsUseCase. It does the network work on
 * Dispatchers.IO in the shared scope, then leaves the foreground and calls stopSelf with its own
 * startId.
 */
package com.ixbefen.pf.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.ixbefen.domain.common.CvPhotoUploadEvent
import com.ixbefen.domain.common.CvUploadEvent
import com.ixbefen.domain.common.ProfilePhotoUploadEvent
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.UsersUseCase
import com.ixbefen.core.common.showToast
import com.ixbefen.pf.R
import com.ixbefen.pf.common.NotificationsController
import com.ixbefen.pf.common.appInjector
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class FileUploaderService : IntentService("UploaderService") {

    companion object {
        const val ACTION_UPLOAD_CV = "upload_cv"
        const val ACTION_UPLOAD_PHOTO_FOR_CV = "upload_photo_cv"
        const val ACTION_UPLOAD_PHOTO_FOR_PROFILE = "upload_photo_profile"
        const val ARG_FILE_NAME = "file_name"

        /**
         * Each helper only queues work: startService delivers the Intent to onStartCommand on the
         * main thread, and the upload method reads the path back through ARG_FILE_NAME.
         */
        fun uploadCV(context: Context, filePath: String) {
            val intent = Intent(context, FileUploaderService::class.java)
            intent.action = ACTION_UPLOAD_CV
            intent.putExtra(ARG_FILE_NAME, filePath)
            context.startService(intent)
        }

        fun uploadPhotoForCv(context: Context, filePath: String) {
            val intent = Intent(context, FileUploaderService::class.java)
            intent.action = ACTION_UPLOAD_PHOTO_FOR_CV
            intent.putExtra(ARG_FILE_NAME, filePath)
            context.startService(intent)
        }
        fun uploadPhotoForProfile(context: Context, filePath: String) {
            val intent = Intent(context, FileUploaderService::class.java)
            intent.action = ACTION_UPLOAD_PHOTO_FOR_PROFILE
            intent.putExtra(ARG_FILE_NAME, filePath)
            context.startService(intent)
        }
    }

    @Inject
    lateinit var eventsUseCase: ApplicationEventsUseCase

    @Inject
    lateinit var usersUseCase: UsersUseCase

    /**
     * SupervisorJob keeps one failed upload from cancelling uploads that run beside it in the same
     * scope. The scope has no dispatcher of its own, so each launch names one.
     */
    val scope = CoroutineScope(SupervisorJob())
    /**
     * This handler is not installed on the scope. The photo upload catch blocks call it by hand,
     * so it logs the error and posts stopForeground to the main thread for them.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        scope.launch(Dispatchers.Main) {
            stopForeground(true)
        }
    }

    init {
        // Injection runs in the constructor, so both use cases are set before onStartCommand can
        // use them.
        appInjector.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only a null intent goes through IntentService's own queue, where onHandleIntent does
        // nothing. Non-null intents never reach its worker thread.
        if (intent == null) {
            super.onStartCommand(intent, flags, startId)
        }
        // Foreground comes first, with notification id 1, so the service is promoted before any
        // upload starts.
        startForeground(1, NotificationsController.getNotificationRendererService(this))
        if (intent != null) {
            when (intent.action) {
                ACTION_UPLOAD_CV -> {
                    uploadCv(intent, startId)
                    return START_STICKY
                }
                ACTION_UPLOAD_PHOTO_FOR_CV -> {
                    uploadPhotoForCv(intent, startId)
                    return START_STICKY
                }
                ACTION_UPLOAD_PHOTO_FOR_PROFILE -> {
                    uploadPhotoForProfile(intent, startId)
                    return START_STICKY
                }
            }
        }
        // Reached for a null intent or an unknown action: nothing was launched, so the
        // notification is removed right away.
        stopForeground(true)
        return START_STICKY
    }

    override fun onHandleIntent(intent: Intent?) {
        // Uploads are dispatched from onStartCommand
    }

    private fun uploadCv(intent: Intent, startId: Int) {
        // A missing extra becomes an empty name rather than null, and the same name is carried in
        // every event of this upload.
        val fileName = intent.getStringExtra(ARG_FILE_NAME) ?: ""

        eventsUseCase.sendEvent(CvUploadEvent(fileName, CvUploadEvent.State.UPLOADING, null))
        scope.launch(Dispatchers.IO) {
            try {
                val uploaded = usersUseCase.uploadCV(File(fileName))

                withContext(Dispatchers.Main) {
                    eventsUseCase.sendEvent(CvUploadEvent(fileName, CvUploadEvent.State.UPLOADED, uploaded))
                    stopForeground(true)
                    // stopSelf(startId) stops the service only if startId is the latest start.
                    // With uploads started as 1 then 2, finishing 1 first leaves the service
                    // running for 2.
                    stopSelf(startId)
                }
            } catch (e: Exception) {
                // The stop is posted to the main thread, while the ERROR event is sent straight
                // from the IO thread.
                scope.launch(Dispatchers.Main) {
                    stopForeground(true)
                    stopSelf(startId)
                }
                eventsUseCase.sendEvent(CvUploadEvent(fileName, CvUploadEvent.State.ERROR, null))
            }
        }
    }

    private fun uploadPhotoForCv(intent: Intent, startId: Int) {
        val fileName = intent.getStringExtra(ARG_FILE_NAME) ?: ""

        eventsUseCase.sendEvent(CvPhotoUploadEvent(fileName, CvPhotoUploadEvent.State.UPLOADING, null, null))
        scope.launch(Dispatchers.IO) {
            try {
                val uploadResult = usersUseCase.uploadPhotoForCv(File(fileName))
                // Reads id and url from the response. optString yields an empty string for a
                // missing key, and a response that is not JSON throws into the catch below.
                val jsonObject = JSONObject(uploadResult)
                val id = jsonObject.optString("id")
                val link = jsonObject.optString("url")

                withContext(Dispatchers.Main) {
                    eventsUseCase.sendEvent(CvPhotoUploadEvent(fileName, CvPhotoUploadEvent.State.UPLOADED, id, link))
                    stopForeground(true)
                    stopSelf(startId)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    showToast(R.string.cv_photo_upload_error)
                    eventsUseCase.sendEvent(CvPhotoUploadEvent(fileName, CvPhotoUploadEvent.State.ERROR, null, null))
                    stopSelf(startId)
                }
                // On this path the foreground is left only through exceptionHandler, which logs
                // the error and posts stopForeground to the main thread.
                exceptionHandler.handleException(coroutineContext, e)
            }
        }
    }
    private fun uploadPhotoForProfile(intent: Intent, startId: Int) {
        val fileName = intent.getStringExtra(ARG_FILE_NAME) ?: ""

        eventsUseCase.sendEvent(ProfilePhotoUploadEvent(fileName, ProfilePhotoUploadEvent.State.UPLOADING, null))
        scope.launch(Dispatchers.IO) {
            try {
                // The result is passed on unparsed as the link of the UPLOADED event.
                val link = usersUseCase.uploadPhotoForProfile(File(fileName))

                withContext(Dispatchers.Main) {
                    eventsUseCase.sendEvent(ProfilePhotoUploadEvent(fileName, ProfilePhotoUploadEvent.State.UPLOADED, link))
                    stopForeground(true)
                    stopSelf(startId)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    showToast(R.string.cv_photo_upload_error)
                    eventsUseCase.sendEvent(ProfilePhotoUploadEvent(fileName, ProfilePhotoUploadEvent.State.ERROR, null))
                    stopSelf(startId)
                }
                exceptionHandler.handleException(coroutineContext, e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope ends any upload still running, so its UPLOADED or ERROR event may
        // never be sent.
        scope.cancel()
    }

}
