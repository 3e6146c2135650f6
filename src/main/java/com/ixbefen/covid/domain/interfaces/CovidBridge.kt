package com.ixbefen.covid.domain.interfaces

/**
 * Bound to NavigationRouter; the covid screens only pass it on.
 */
interface CovidBridge
