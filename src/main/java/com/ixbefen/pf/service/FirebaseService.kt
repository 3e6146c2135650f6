/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token goes to NotificationsUseCase, and
 * a message with a data payload becomes a system notification. onMessageReceived reads the title,
 * content, link and image values, downloads the image if there is one, and calls showNotification.
 * showNotification builds the tap intent, posts the notification on CHANNEL_ID and publishes a
 * NotificationsCountChanged event.
 */
package com.ixbefen.pf.service

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixbefen.common.utils.downloadBitmap
import com.ixbefen.common.utils.isNotBlank
import com.ixbefen.domain.common.NotificationsCountChanged
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.NotificationsUseCase
import com.ixbefen.pf.R
import com.ixbefen.pf.activities.main.StudentMainActivity
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.notifications.NotificationsFragment

import javax.inject.Inject

import timber.log.Timber

class FirebaseService : FirebaseMessagingService() {

    init {
        // Injection runs in the constructor, so the lateinit use cases are set before Firebase
        // calls either callback.
        appInjector.inject(this)
    }

    companion object {
        const val CHANNEL_ID = "com.ixbefen.pf.channel"
        /**
         * Every notification uses this one id, so a new notification replaces the one still shown.
         */
        const val NOTIFICATION_ID_EVENT = 100
    }

    @Inject
    lateinit var useCase: NotificationsUseCase

    @Inject
    lateinit var applicationEventsUseCase: ApplicationEventsUseCase

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        useCase.updateFcmToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Timber.i("FCM Message: ${message.data}")

        // A message whose data map is empty is only logged, and no notification is shown.
        if (message.data.isNotEmpty()) {
            val title = message.data["title"]
            val content = message.data["content"]
            val link = message.data["link"]
            val image = message.data["image"]
            val actionIcon = message.data["action_icon"]

            // Show the notification with the downloaded image when one is given
            if (image.isNotBlank())
                // When there is an image, the notification is posted from the download callback,
                // so it appears only after that callback runs.
                downloadBitmap(this, image!!, true)
                {
                    showNotification(title, content, link, it)
                }
            else
                showNotification(title, content, link, null)
        }
    }

    private fun showNotification(title: String?, content: String?, link: String?, bitmap: Bitmap?) {
        // With a link, a tap opens a VIEW intent for that URI, limited to this app's package.
        // Without a link, a tap opens StudentMainActivity.
        val intent = if (link != null) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(link)
                setPackage(packageName)
            }
        } else {
            Intent(this, StudentMainActivity::class.java).apply {
                // If StudentMainActivity is already in the task, the activities above it are
                // cleared and the existing instance receives this intent.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("navigate_to", NotificationsFragment::class.java)
            }
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_hse_20dp)
            .setContentTitle(title)
            .setLargeIcon(bitmap)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)

        with(NotificationManagerCompat.from(this)) {
            notify(NOTIFICATION_ID_EVENT, builder.build())
        }

        applicationEventsUseCase.sendEvent(NotificationsCountChanged(1))
    }
}
