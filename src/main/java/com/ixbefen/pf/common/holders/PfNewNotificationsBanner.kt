/*
 * Banner row whose two buttons share one callback. The main button opens the notification settings
 * sheet and runs action from the sheet's callback. The close button runs action at once and then
 * stores false under show_projects_banner in Settings.prefs.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.settings.Settings
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.notifications.NotificationSettingsBottomSheet

class PfNewNotificationsBanner(view: View) : RecyclerView.ViewHolder(view) {

    val button = view.findViewById<View>(R.id.button)
    val closeButton = view.findViewById<View>(R.id.close_button)

    fun bind(action: () -> Unit) {
        button.onClick {
            NotificationSettingsBottomSheet(itemView.context) { action() }.show()
        }

        closeButton.onClick {
            action()
            // apply() writes asynchronously, so the flag may not be on disk yet when this returns.
            Settings.prefs.edit().putBoolean("show_projects_banner", false).apply()
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): PfNewNotificationsBanner {
            return PfNewNotificationsBanner(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.projects_notification_banner, parent, false)
            )
        }
    }
}
