package com.ixbefen.covid.domain.repositories

import com.ixbefen.covid.domain.entities.CovidDocumentEntity
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.covid.domain.entities.CovidHelpdeskRequestTypeEntity
import java.io.File

/**
 * The covid form and the covid helpdesk. Backend errors are thrown as RequestException (the form
 * screen tells "ERROR_COVID_USER_NOT_FOUND" apart by its name).
 */
interface CovidRepository {

    /**
     * GET covid/form.
     */
    suspend fun getForm(): CovidFormEntity?

    /**
     * PUT covid/form; the form's documents must already be uploaded (their ids in documentIds).
     * Returns the form as the backend stored it.
     */
    suspend fun editForm(form: CovidFormEntity): CovidFormEntity?

    /**
     * Uploads one file through the covid multipart API and returns the stored document (with its
     * id).
     */
    suspend fun uploadDocument(file: File): CovidDocumentEntity?

    /**
     * GET covidHelpdesk/requestTypes.
     */
    suspend fun getHelpdeskRequestTypes(): List<CovidHelpdeskRequestTypeEntity>?

    /**
     * POST covidHelpdesk/createRequest; true when the backend accepted the request.
     */
    suspend fun createHelpdeskRequest(request: CovidHelpdeskRequest): Boolean
}
