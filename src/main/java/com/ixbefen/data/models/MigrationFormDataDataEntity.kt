/*
 * Holds one migration form as flat, nullable properties that Gson fills from JSON whose keys
 * contain literal dots, such as "visa.series", rather than from nested objects. Each key is read
 * as one whole name. Fields are grouped by prefix: citizenship, passport, visa, migration card and
 * arrival form. Dates stay as raw strings and are not parsed or checked here. Each file_id entry
 * is a list of nullable strings, so the list itself or any item in it may be null.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class MigrationFormDataDataEntity(

    //CITIZENSHIP
    @SerializedName("citizenship.main")
    val citizenship_main: String? = null,

    @SerializedName("citizenship.additional.0")
    val citizenship_additional_0: String? = null,

    @SerializedName("citizenship.additional.1")
    val citizenship_additional_1: String? = null,

    @SerializedName("citizenship.additional.2")
    val citizenship_additional_2: String? = null,


    //PASSPORT
    @SerializedName("passport.document_type")
    val passport_document_type: String? = null,

    @SerializedName("passport.date_of_issue")
    val passport_date_of_issue: String? = null,

    @SerializedName("passport.date_of_expiry")
    val passport_date_of_expiry: String? = null,

    @SerializedName("passport.file_id")
    val passport_file_id: List<String?>? = null,

    @SerializedName("passport.residence_permit_file_id")
    val passport_residence_permit_file_id: List<String?>? = null,

    @SerializedName("passport.permanent_residency_file_id")
    val passport_permanent_residency_file_id: List<String?>? = null,

    //VISA
    @SerializedName("visa.file_id")
    val visa_file_id: List<String?>? = null,

    @SerializedName("visa.series")
    val visa_series: String? = null,

    @SerializedName("visa.number")
    val visa_number : String? = null,

    @SerializedName("visa.multiplicity")
    val visa_multiplicity: String? = null,

    @SerializedName("visa.date_of_issue")
    val visa_date_of_issue: String? = null,

    @SerializedName("visa.entry_from")
    val visa_entry_from: String? = null,

    @SerializedName("visa.stay_until")
    val visa_stay_until: String? = null,

    @SerializedName("visa.identifier")
    val visa_identifier: String? = null,

    @SerializedName("visa.invitation_number")
    val visa_invitation_number: String? = null,

    @SerializedName("visa.trip_purpose")
    val visa_trip_purpose: String? = null,


    //MIGRATION_CARD
    @SerializedName("migration_card.series")
    val migration_card_series: String? = null,

    @SerializedName("migration_card.number")
    val migration_card_number: String? = null,

    @SerializedName("migration_card.trip_purpose")
    val migration_card_trip_purpose: String? = null,

    @SerializedName("migration_card.entry_from")
    val migration_card_entry_from: String? = null,

    @SerializedName("migration_card.entry_until")
    val migration_card_entry_until: String? = null,

    //ARRIVAL_FORM
    @SerializedName("arrival_form.accommodation_type")
    val arrival_form_accommodation_type: String? = null,

    @SerializedName("arrival_form.registration_date")
    val arrival_form_registration_date: String? = null,

    @SerializedName("arrival_form.stay_until")
    val arrival_form_stay_until: String? = null,

    @SerializedName("arrival_form.dormitory_id")
    val arrival_form_dormitory_id: String? = null,

    @SerializedName("arrival_form.address")
    val arrival_form_address: String? = null,

    @SerializedName("arrival_form.apartment_number")
    val apartment_number: String? = null





)
