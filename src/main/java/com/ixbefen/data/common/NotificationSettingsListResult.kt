/*
 * Binds BaseResult's type parameter to an ArrayList of NotificationSettingDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.NotificationSettingDataEntity

class NotificationSettingsListResult : BaseResult<ArrayList<NotificationSettingDataEntity>>()
