package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * Progress of a profile photo upload. link is the new photo's URL, set once UPLOADED.
 */
class ProfilePhotoUploadEvent(
    val fileName: String?,
    val state: State,
    val link: String?
) : AppEvent {
    enum class State { IDLE, UPLOADING, UPLOADED, ERROR }
}
