package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * The feature toggles were loaded again.
 */
class TogglesUpdated : AppEvent
