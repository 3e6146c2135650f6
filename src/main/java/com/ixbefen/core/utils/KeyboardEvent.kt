/*
 * Names the two soft keyboard states sent to keyboard subscribers.
 */
package com.ixbefen.core.utils

enum class KeyboardEvent {
    SHOWN,
    HIDDEN
}
