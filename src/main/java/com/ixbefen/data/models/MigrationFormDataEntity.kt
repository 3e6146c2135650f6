/*
 * Flattens a user's migration details into one request body: citizenships, passport, visa,
 * migration card and arrival notification. Gson serializes it as an email plus a data object of
 * snake_case fields. The companion's from reads each optional domain object with safe calls, so a
 * missing section just leaves its fields null. Every date goes through one shared formatter.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.migration.domain.enities.ArrivalNotification
import com.ixbefen.migration.domain.enities.MigrationCardData
import com.ixbefen.migration.domain.enities.PassportData
import com.ixbefen.migration.domain.enities.VisaData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * The data field is nullable in the type, but from always fills it; with every argument except
 * email null it still holds an object whose fields are all null.
 */
data class MigrationFormDataEntity(
    @SerializedName("email") val email: String,
    @SerializedName("data") val data: MigrationFormDataDataEntity?
) {
    /**
     * File id collections are copied into fresh ArrayLists, and the visa file id is wrapped in a
     * one-element list, so every file field serializes as a JSON array.
     */
    companion object {
        /**
         * The pattern gives a four-digit year, then a two-digit month and day, joined by hyphens;
         * Locale.US keeps the digits the same whatever the device locale.
         */
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /**
         * Nationalities are read by position: index 0 becomes the main citizenship and indices 1
         * to 3 the additional ones. A list of two fills main and additional_0 and leaves the other
         * two null, and any entry past index 3 is not sent.
         */
        fun from(
            email: String,
            nationalities: ArrayList<CareerCatalogEntity>?,
            passport: PassportData?,
            visa: VisaData?,
            migrationCard: MigrationCardData?,
            arrival: ArrivalNotification?
        ) = MigrationFormDataEntity(
            email = email,
            data = MigrationFormDataDataEntity(
                citizenship_main = nationalities?.getOrNull(0)?.id,
                citizenship_additional_0 = nationalities?.getOrNull(1)?.id,
                citizenship_additional_1 = nationalities?.getOrNull(2)?.id,
                citizenship_additional_2 = nationalities?.getOrNull(3)?.id,
                passport_document_type = passport?.type,
                passport_date_of_issue = passport?.startDate?.let { sdf.format(it) },
                passport_date_of_expiry = passport?.endDate?.let { sdf.format(it) },
                passport_file_id = passport?.passportFileIds?.let { ArrayList(it) },
                passport_residence_permit_file_id = passport?.residenceTemporaryPermitFileIds?.let { ArrayList(it) },
                passport_permanent_residency_file_id = passport?.residencePermitFileIds?.let { ArrayList(it) },
                visa_file_id = visa?.visaFileId?.let { arrayListOf(it) },
                visa_series = visa?.series,
                visa_number = visa?.number,
                visa_multiplicity = visa?.entryCount,
                visa_date_of_issue = visa?.issueDate?.let { sdf.format(it) },
                visa_entry_from = visa?.startDate?.let { sdf.format(it) },
                visa_stay_until = visa?.endDate?.let { sdf.format(it) },
                visa_identifier = visa?.identificator,
                visa_invitation_number = visa?.invitationNumber,
                visa_trip_purpose = visa?.entryPurpose,
                migration_card_series = migrationCard?.series,
                migration_card_number = migrationCard?.number,
                migration_card_trip_purpose = migrationCard?.entryPurpose,
                migration_card_entry_from = migrationCard?.entryStartDate?.let { sdf.format(it) },
                migration_card_entry_until = migrationCard?.entryEndDate?.let { sdf.format(it) },
                arrival_form_accommodation_type = arrival?.accomodationType,
                arrival_form_registration_date = arrival?.registrationDate?.let { sdf.format(it) },
                arrival_form_stay_until = arrival?.stayUntil?.let { sdf.format(it) },
                arrival_form_dormitory_id = arrival?.dormitory,
                arrival_form_address = arrival?.address,
                apartment_number = arrival?.flatNumber
            )
        )
    }
}
