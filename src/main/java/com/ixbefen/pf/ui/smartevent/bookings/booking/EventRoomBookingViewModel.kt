package com.ixbefen.pf.ui.smartevent.bookings.booking

/**
 * Ten-minute step, giving six choices within each hour.
 */
const val MINUTE_STEP = 10
