/*
 * Shared constants: a bit mask, a banner id and a notification category name.
 */
package com.ixbefen.pf.common

object Const {
    const val MASK_HIDE_NAV_BAR = 0x1
    const val PROJECTS_BANNER_ID = -1
    const val NOTIFICATION_CATEGORY_PF_NEW = "PF.NEW"
}
