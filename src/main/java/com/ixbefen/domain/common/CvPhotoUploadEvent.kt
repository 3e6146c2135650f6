package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * Progress of a CV photo upload. id and url are the uploaded photo's, set once UPLOADED.
 */
class CvPhotoUploadEvent(
    val file: String?,
    val state: State,
    val id: String?,
    val url: String?
) : AppEvent {
    enum class State { IDLE, UPLOADING, UPLOADED, ERROR }
}
