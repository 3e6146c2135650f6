/*
 * Implements CovidRepository on top of four injected network clients. Form reads and edits go
 * through resolveResult with throwOnError, so a failure reaches the caller as an exception.
 * Helpdesk calls use logOnError and report a failure as null or false. The document upload skips
 * resolveResult: it builds a multipart part, runs the call through runRetrofit, throws a parsed
 * RequestException when there is an error body, and otherwise parses the raw body with Gson.
 */
package com.ixbefen.data.repositoryimpl

import com.google.gson.Gson
import com.ixbefen.covid.domain.entities.CovidDocumentEntity
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.covid.domain.entities.CovidHelpdeskRequestTypeEntity
import com.ixbefen.covid.domain.repositories.CovidHelpdeskRequest
import com.ixbefen.covid.domain.repositories.CovidRepository
import com.ixbefen.data.api.CovidApi
import com.ixbefen.data.api.CovidHelpdeskApi
import com.ixbefen.data.api.multiparts.Covid
import com.ixbefen.data.api.multiparts.CovidHelpdesk
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.runRetrofit
import com.ixbefen.data.common.throwOnError
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.models.CovidDocumentDataEntity
import com.ixbefen.data.models.CovidFormDataEntity
import com.ixbefen.network.RequestException
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import org.overviewproject.mime_types.MimeTypeDetector

class CovidRepositoryImpl @Inject constructor(
    private val covid: Covid,
    private val covidApi: CovidApi,
    private val covidHelpdeskApi: CovidHelpdeskApi,
    private val covidHelpdesk: CovidHelpdesk
) : CovidRepository {

    /**
     * Errors are thrown as RequestException, so the screen can tell "user not found" apart.
     */
    override suspend fun getForm(): CovidFormEntity? =
        covidApi.getForm().resolveResult(throwOnError)?.toEntity()

    /**
     * Uses the same throwOnError handling as getForm; the form the server returns is mapped back
     * to a domain entity.
     */
    override suspend fun editForm(form: CovidFormEntity): CovidFormEntity? =
        covidApi.editForm(CovidFormDataEntity.fromEntity(form)).resolveResult(throwOnError)?.toEntity()

    /**
     * The answer describes the stored document; an error body is thrown as RequestException.
     */
    override suspend fun uploadDocument(file: File): CovidDocumentEntity? {
        val type = MimeTypeDetector().detectMimeType(file)
        val body = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create(MediaType.parse(type ?: "*/*"), file)
        )
        // A null from runRetrofit makes the whole method return null. The error body is checked
        // before the success body, so an error body always ends in an exception, even if a success
        // body is also present.
        return runRetrofit { covid.uploadDocument(body).execute() }?.let { response ->
            response.errorBody()?.let { throw RequestException.parse(JSONObject(it.string())) }
            response.body()?.string()
        }?.let { Gson().fromJson(it, CovidDocumentDataEntity::class.java) }?.toEntity()
    }

    /**
     * toEntityList is applied to the nullable result, so a failed load can come back as null
     * rather than as an empty list.
     */
    override suspend fun getHelpdeskRequestTypes(): List<CovidHelpdeskRequestTypeEntity>? =
        covidHelpdeskApi.getTypes().resolveResult(logOnError).toEntityList()

    /**
     * resolveResult is called only so that a failure gets logged; success is then read from the
     * error field of that same response.
     */
    override suspend fun createHelpdeskRequest(request: CovidHelpdeskRequest): Boolean =
        covidHelpdeskApi.create(request).also { it.resolveResult(logOnError) }.error == null
}
