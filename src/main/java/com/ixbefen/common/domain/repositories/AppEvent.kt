package com.ixbefen.common.domain.repositories

/**
 * Marker for everything sent over ApplicationEventsRepository.
 */
interface AppEvent
