package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * Progress of a PDF CV upload. result is the server's answer once UPLOADED.
 */
class CvUploadEvent(
    val fileName: String?,
    val state: State,
    val result: Any?
) : AppEvent {
    enum class State { IDLE, UPLOADING, UPLOADED, ERROR }
}
