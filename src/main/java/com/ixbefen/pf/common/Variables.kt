/*
 * Holds one mutable process-wide notification counter shared by all callers.
 */
package com.ixbefen.pf.common

object Variables {

    var notificationsCount: Int = 0

}
