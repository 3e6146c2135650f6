/*
 * Binds BaseResult's type parameter to one NotificationsMLList.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.NotificationsMLList

class NotificationsListResult : BaseResult<NotificationsMLList>()
