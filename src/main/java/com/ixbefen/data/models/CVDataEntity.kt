/*
 * Maps a CV between its Gson-deserialized wire form and the domain CvEntity. toEntity walks the
 * nested data objects and builds the matching domain objects, parsing experience date strings with
 * CvExperienceDataEntity.DATE_FORMAT. fromEntity in the companion goes the other way and formats
 * those dates back to strings with the same format. Most nested parts that are null on one side
 * stay null on the other, but some get defaults, so a round trip need not return the values it
 * started with.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.UserEdu
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.domain.entities.CvContactEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvExperienceEntity
import com.ixbefen.domain.entities.CvLanguageEntity
import com.ixbefen.domain.entities.CvPrivacyEntity
import com.ixbefen.domain.entities.CvRatingEntity
import com.ixbefen.domain.entities.CvSkillsEntity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone

/**
 * Each property is read from the JSON key in its annotation. userId has no key annotation and
 * defaults to null, and neither mapping below sets or reads it.
 */
data class CVDataEntity(
    @SerializedName("_id") var id: String,
    @SerializedName("cv_avatar_url") var avatar: String?,
    @SerializedName("cv_avatar_id") var avatarId: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("updated_at") var updatedAt: String?,
    @SerializedName("city") var city: String?,
    @SerializedName("file") var file: FileDataEntity?,
    @SerializedName("student") var student: UserDataEntity?,
    @SerializedName("profile") var profile: UserDataEntity?,
    @SerializedName("rating") var rating: CvRatingDataEntity?,
    @SerializedName("privacy") var privacy: CvPrivacyDataEntity?,
    @SerializedName("contact") var contact: CvContactsDataEntity?,
    @SerializedName("experience") var experience: ArrayList<CvExperienceDataEntity>?,
    @SerializedName("title") var desiredPosition: String?,
    @SerializedName("general") var skills: CvSkillsDataEntity?,
    @SerializedName("completeness") var completeness: Float?,
    @SerializedName("education") var edu: ArrayList<UserEduDataEntity>?,
    var userId: Int? = null
): BaseDataEntity<CvEntity> {
    /**
     * Builds the domain CV by position, so the argument order must match CvEntity's constructor.
     * The file object is split into separate name and size values. A missing rating id, index or
     * credits becomes "", 0 or 0, while gpa and percentile pass through unchanged, null included.
     */
    override fun toEntity() = CvEntity(
        id,
        avatar,
        avatarId,
        email,
        file?.name,
        file?.size,
        createdAt,
        updatedAt,
        student?.toEntity(),
        profile?.toEntity(),
        rating?.let { CvRatingEntity(
            id = it.id ?: "",
            index = it.index ?: 0,
            gpa = it.gpa,
            percentile = it.percentile,
            credits = it.credits ?: 0
        ) },
        privacy?.let { CvPrivacyEntity(it.bdate, it.rating, it.phone, it.telegram, it.education) },
        contact?.let { CvContactEntity(it.email, it.phone, it.telegram) },
        experience?.map {
            // Start and end dates are parsed only when present, and null is passed to
            // parseOrDefault as its default value.
            CvExperienceEntity(
                it.companyTitle,
                it.position,
                it.website,
                it.description,
                it.startDate?.let { date -> CvExperienceDataEntity.DATE_FORMAT.parseOrDefault(date, null) },
                it.endDate?.let { date -> CvExperienceDataEntity.DATE_FORMAT.parseOrDefault(date, null) },
                it.duties,
                it.achievements
            )
        },
        desiredPosition,
        skills?.let { CvSkillsEntity(
            it.lang?.mapTo(ArrayList()) {
                // Inside this lambda, it is a language item and shadows the outer skills it. A
                // null lang, tech or other list becomes an empty list, so CvSkillsEntity is always
                // given three lists.
                CvLanguageEntity(it.name, it.level)
            } ?: arrayListOf(),
            it.tech ?: arrayListOf(),
            it.other ?: arrayListOf())
        },
        city,
        completeness,
        edu?.mapTo(ArrayList()) {
            // Education stays null when absent; otherwise each entry is copied field by field into
            // a new ArrayList.
            UserEdu(it.uniTitle, it.graduationYear, it.startYear, it.degree, it.programTitle, it.facultyTitle, it.speciality)
        }
    )

    /**
     * Holds the shared date formatter and the reverse mapping from the domain form back to the
     * data form.
     */
    companion object {
        // The quoted 'Z' is matched as literal text, not read as a zone offset, so the formatter
        // is set to UTC and the timestamp is interpreted in UTC.
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // Rebuilds the data form from a domain CV, and a null id becomes an empty string. The file
        // object is created only when fileName is present, so a fileSize without a name is
        // dropped.
        fun fromEntity(entity: CvEntity) = CVDataEntity(
            entity.id ?: "",
            entity.avatar,
            entity.avatarId,
            entity.email,
            entity.createdAt,
            entity.updatedAt,
            entity.city,
            entity.fileName?.let { FileDataEntity(it, entity.fileSize) },
            entity.student?.let { UserDataEntity.fromEntity(it) },
            entity.profile?.let { UserDataEntity.fromEntity(it) },
            entity.rating?.let {
                CvRatingDataEntity(
                    id = it.id,
                    index = it.index,
                    gpa = it.gpa,
                    percentile = it.percentile,
                    credits = it.credits
                )
            },
            entity.privacy?.let {
                // A missing privacy block is replaced by CvPrivacyDataEntity() instead of being
                // left null, so the data form always carries one.
                CvPrivacyDataEntity(
                    it.bdate,
                    it.rating,
                    it.phone,
                    it.telegram,
                    it.education
                )
            } ?: CvPrivacyDataEntity(),
            entity.contact?.let { CvContactsDataEntity(it.phone, it.email, it.telegram) },
            ArrayList(entity.experience?.map {
                // Experience is always wrapped in a new ArrayList, so a null list on the domain
                // side comes back as an empty list, not null. Dates are formatted with the same
                // DATE_FORMAT that toEntity uses to parse them.
                CvExperienceDataEntity(
                    it.companyTitle,
                    it.position,
                    it.description,
                    it.website,
                    it.startDate?.let(CvExperienceDataEntity.DATE_FORMAT::format),
                    it.endDate?.let(CvExperienceDataEntity.DATE_FORMAT::format),
                    it.duties,
                    it.achievements
                )
            } ?: emptyList()),
            entity.desiredPosition,
            entity.skills?.let { CvSkillsDataEntity(
                it.language.mapTo(ArrayList()) { CvLanguageDataEntity(it.name, it.level) },
                it.tech, it.other) },
            entity.completeness,
            entity.edu?.mapTo(ArrayList()) { UserEduDataEntity(
                it.uniTitle,
                it.graduationYear,
                it.startYear,
                it.degree,
                it.programTitle,
                it.facultyTitle,
                it.speciality,
                it.facultyTitle
            ) }
        )
    }
}
