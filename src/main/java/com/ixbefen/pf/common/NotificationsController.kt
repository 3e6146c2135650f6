/*
 * Builds and posts the app's notifications: a channel created once, an ongoing progress
 * notification for a service to run under, and a timetable alert that opens class details. The
 * object initializes on first use by reading the notification service from
 * BaseApplication.appContext and creating the channel, so that context must exist before anything
 * here is touched.
 */
package com.ixbefen.pf.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ixbefen.core.BaseApplication
import com.ixbefen.pf.R
import com.ixbefen.pf.activities.main.StudentMainActivity
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.ui.fragments.ClassDetailsFragment

/**
 * Class for handling notifications in application
 */
object NotificationsController {

    private val mainChannelId = "other_notifications"

    private val notificationManager =
        BaseApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        initChannels()
    }

    private fun initChannels() {

        // Channels exist only from API 26; on older versions the priority set on each builder
        // applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val mainChannel = NotificationChannel(
                mainChannelId,
                BaseApplication.appContext.getString(R.string.main_notification_channel),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
                lightColor = Color.RED
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

            notificationManager.createNotificationChannel(mainChannel)
        }
    }

    /**
     * Method for creating notifications used to run
     * render services for notifying
     * user about progress of task.
     */

    fun getNotificationRendererService(context: Context): Notification {
        // Being ongoing keeps it from being swiped away, and because indeterminate is true, the
        // max of 100 and progress of 0 are not shown as a bar position.
        return NotificationCompat.Builder(context, mainChannelId)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.uploading))
            .setSmallIcon(R.drawable.ic_stat_uploading)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(100, 0, true)
            .build()
    }

    private const val CLASS_NOTIFICATION_TAG = "class_notification"
    private const val CLASS_NOTIFICATION_ID = 1

    fun showTimetableNotification(entity: TimetableEntity, delay: String?) {
        val context = BaseApplication.appContext

        // CLEAR_TOP with SINGLE_TOP reuses a running StudentMainActivity and delivers these extras
        // to it as a new intent, instead of stacking another copy.
        val intent = Intent(context, StudentMainActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("navigate_to", ClassDetailsFragment::class.java)
            putExtra("timetable_entity", entity)
        }
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one pending intent and replaces
        // its extras, so it always carries the latest entity. FLAG_IMMUTABLE is required from
        // Android 12.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, CLASS_NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, "com.ixbefen.pf.channel")
            .setSmallIcon(R.drawable.ic_hse_20dp)
            .setContentTitle(entity.discipline)
            .setContentText(
                context.getString(
                    R.string.class_notification_text_placeholder,
                    delay,
                    entity.auditorium
                )
            )
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        with(NotificationManagerCompat.from(context)) {
            // Every call uses the same tag and id, so a new timetable notification replaces the
            // one already shown rather than adding another.
            notify(CLASS_NOTIFICATION_TAG, CLASS_NOTIFICATION_ID, builder.build())
        }
    }
}
