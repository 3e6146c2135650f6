package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.migration.domain.enities.ArrivalNotification
import com.ixbefen.migration.domain.enities.MigrationCardData
import com.ixbefen.migration.domain.enities.PassportData
import com.ixbefen.migration.domain.enities.VisaData
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * The email is always set. The data block is nullable here, but from always fills it in.
 */
data class MigrationFormDataEntity(
    @SerializedName("email") val email: String,
    @SerializedName("data") val data: MigrationFormDataDataEntity?
) {
    companion object {
        /**
         * Dates are written as year-month-day with hyphens and no time part. Every date field in
         * from goes through this one formatter.
         */
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        /**
         * Nationalities are read by position: 0 is citizenOf, 1 is identificatorType, 2 is
         * nationality and 3 is residenceCountry. A list with two items leaves the last two ids
         * null. A null list leaves all four ids null. A null passport, visa, card or arrival
         * leaves all of its fields null.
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
                citizenOfId = nationalities?.getOrNull(0)?.id,
                identificatorTypeId = nationalities?.getOrNull(1)?.id,
                nationalityId = nationalities?.getOrNull(2)?.id,
                residenceCountryId = nationalities?.getOrNull(3)?.id,
                type = passport?.type,
                startDate = passport?.startDate?.let { sdf.format(it) },
                endDate = passport?.endDate?.let { sdf.format(it) },
                passportFileIds = passport?.passportFileIds?.let { ArrayList(it) },
                residenceTemporaryPermitFileIds = passport?.residenceTemporaryPermitFileIds?.let { ArrayList(it) },
                residencePermitFileIds = passport?.residencePermitFileIds?.let { ArrayList(it) },
                visaFileIds = visa?.visaFileId?.let { arrayListOf(it) },
                visaSeries = visa?.series,
                visaNumber = visa?.number,
                visaEntryCount = visa?.entryCount,
                visaIssueDate = visa?.issueDate?.let { sdf.format(it) },
                visaStartDateVisa = visa?.startDate?.let { sdf.format(it) },
                visaEndDateVisa = visa?.endDate?.let { sdf.format(it) },
                visaIdentificator = visa?.identificator,
                visaInvitationNumber = visa?.invitationNumber,
                enterPurpose = visa?.entryPurpose,
                cardSeries = migrationCard?.series,
                cardNumber = migrationCard?.number,
                cardEnterPurpose = migrationCard?.entryPurpose,
                enterStartData = migrationCard?.entryStartDate?.let { sdf.format(it) },
                enterEndDate = migrationCard?.entryEndDate?.let { sdf.format(it) },
                accomodationType = arrival?.accomodationType,
                arrivalDate = arrival?.registrationDate?.let { sdf.format(it) },
                stayUntil = arrival?.stayUntil?.let { sdf.format(it) },
                dormitory = arrival?.dormitory,
                address = arrival?.address,
                flatNumber = arrival?.flatNumber
            )
        )
    }
}
