package com.ixbefen.core.common

/**
 * Receiver form of showToast(String?, Boolean), in its own file because the JVM signatures are
 * the same.
 */
fun String?.showToast(long: Boolean = false) {
    showToast(this, long)
}
