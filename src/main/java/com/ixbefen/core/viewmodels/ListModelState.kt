package com.ixbefen.core.viewmodels

/**
 * State of a paginated list besides its items. The list shows its empty view only while isEmpty
 * is set, and asks for further pages only while enablePagination is set.
 */
data class ListModelState(
    val isLogin: Boolean = true,
    val isLoggedIn: Boolean = true,
    val isAuthorized: Boolean = true,
    val isEmpty: Boolean = true,
    val enablePagination: Boolean = true
)
