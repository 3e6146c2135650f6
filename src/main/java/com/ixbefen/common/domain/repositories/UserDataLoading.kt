package com.ixbefen.common.domain.repositories

/**
 * Sent with true before the current user is fetched and with false once the fetch returns.
 */
class UserDataLoading(val isLoading: Boolean) : AppEvent
