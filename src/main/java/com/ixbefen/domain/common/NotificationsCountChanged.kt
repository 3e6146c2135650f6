package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * The number of unread notifications changed; 0 means all are read.
 */
class NotificationsCountChanged(val count: Int) : AppEvent
