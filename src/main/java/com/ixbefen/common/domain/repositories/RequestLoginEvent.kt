package com.ixbefen.common.domain.repositories

/**
 * Asks the login-aware activity to open the login screen.
 */
class RequestLoginEvent : AppEvent
