/*
 * Backs the migration form flow: it loads catalogs, searches addresses, uploads scanned documents
 * and submits the completed form. API calls are unwrapped with resolveResult; catalogs and
 * searches log errors, while submit uses toastOnError. uploadDocument sends a multipart request
 * synchronously and reads the new document id from the success body. A server error body is
 * rethrown as a RequestException whose messages are prefixed with the file name, and any other
 * failure is logged and returns null.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.common.domain.toArrayList
import com.ixbefen.data.api.ForeignersApi
import com.ixbefen.data.api.multiparts.Migration
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toastOnError
import com.ixbefen.data.models.MigrationFormDataEntity
import com.ixbefen.migration.domain.enities.ArrivalNotification
import com.ixbefen.migration.domain.enities.MigrationCardData
import com.ixbefen.migration.domain.enities.PassportData
import com.ixbefen.migration.domain.enities.VisaData
import com.ixbefen.migration.domain.repositories.MigrationRepository
import com.ixbefen.network.RequestException

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject
import org.overviewproject.mime_types.MimeTypeDetector

import timber.log.Timber

class MigrationRepositoryImpl @Inject constructor(
        private val foreignersApi: ForeignersApi,
        private val migrationApi: Migration
) : MigrationRepository {

    override suspend fun getCatalogs() = foreignersApi.getCatalogs().resolveResult(logOnError)?.toEntity()

    /**
     * Each suggestion becomes a (value, lvl) pair. A null response or a null suggestions list
     * yields an empty ArrayList.
     */
    override suspend fun searchFias(q: String) = foreignersApi.searchFias(q).resolveResult(logOnError)
            ?.suggestions?.map { it.value to it.lvl }.toArrayList() ?: arrayListOf()

    override suspend fun uploadDocument(file: File, key: String): String? {
        val type = MimeTypeDetector().detectMimeType(file)

        val requestFile = RequestBody.create(MediaType.parse(type ?: "*/*"), file)

        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        return try {
            // execute() is a blocking call, so it holds the caller's thread until the response
            // arrives.
            val response = migrationApi.uploadDocument(body, key).execute()

            Timber.i("Migration document upload response $response")

            val bodyString = response.body()?.string()

            Timber.i("Migration document upload response body $bodyString")

            val errorBody = response.errorBody()?.string()

            Timber.i("Migration document upload error body $errorBody")

            // A non-null error body marks a failed upload. If that body is not JSON, the method
            // returns null instead of throwing.
            if (errorBody != null) {
                val json = try {
                    (JSONObject(errorBody))
                } catch (e: Throwable) {
                    return null
                }

                // Prefix every message of the server error with the file name
                throw RequestException.parse(json).run {
                    // name and status are kept unchanged. A missing message becomes an empty
                    // string, and missing Ru or En texts stay null. For example, file scan.pdf
                    // with message "Too large" becomes "scan.pdf – Too large".
                    RequestException(name, status,
                            message?.let { "${file.name} – $it" } ?: "",
                            messageRu?.let { "${file.name} – $it" },
                            messageEn?.let { "${file.name} – $it" })
                }
            } else {
                // optString returns an empty string when "id" is absent, and a null body gives
                // null.
                bodyString?.let { (JSONObject(it)).optString("id") }
            }
        } catch (e: RequestException) {
            Timber.e(e)

            // RequestException is rethrown so the caller can show the server's message. Every
            // other exception, including a JSON error on the success body, ends in the null branch
            // below.
            throw e
        } catch (e: Exception) {
            Timber.e(e)

            null
        }
    }

    /**
     * The resolved result is converted with toString, so a null result becomes the text "null".
     */
    override suspend fun submit(
            email: String,
            nationalities: ArrayList<CareerCatalogEntity>,
            passport: PassportData,
            visa: VisaData,
            migrationCard: MigrationCardData,
            arrival: ArrivalNotification?) =
            foreignersApi.submit(MigrationFormDataEntity.from(email, nationalities, passport, visa, migrationCard, arrival).data)
                    .resolveResult(toastOnError)
                    .toString()
}
