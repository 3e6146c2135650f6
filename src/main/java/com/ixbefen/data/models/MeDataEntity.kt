/*
 * Converts the JSON for the current user, which is a nested profile plus projects, plan, rating
 * and request count, into a single flat MeUserEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.MeUserEntity

data class MeDataEntity(

    var id: String,

    @SerializedName("profile")
    var user: UserDataEntity?,

    @SerializedName("projects")
    var projects: ArrayList<ProjectDataEntity>?,

    @SerializedName("plan")
    var plan: Int?,

    @SerializedName("rating")
    var rating: CvRatingDataEntity?,

    @SerializedName("requests_count")
    var requestsCount: Int?,

    val migrationTest: String? = "43"

) : BaseDataEntity<UserEntity> {

    /**
     * The return type is narrowed to MeUserEntity, which the language allows only because it is a
     * UserEntity.
     */
    override fun toEntity(): MeUserEntity {
        // Without a profile, the result carries only a null id, and projects, plan, rating and
        // request count are dropped as well.
        val userEntity = user ?: return MeUserEntity(id = null)
        val userInfoEntity = userEntity.toEntity()

        // Profile fields come from the converted profile, while a missing plan or request count
        // becomes 0 and missing projects or rating stay null.
        return MeUserEntity(
            id = userInfoEntity.id,
            name = userInfoEntity.name,
            description = userInfoEntity.description,
            type = userInfoEntity.type,
            email = userInfoEntity.email,
            emailPersonal = userInfoEntity.emailPersonal,
            staffPhoneMobile = userInfoEntity.staffPhoneMobile,
            campus = userInfoEntity.campus,
            avatar = userInfoEntity.avatar,
            birthDate = userInfoEntity.birthDate,
            params = userInfoEntity.params,
            edu = userInfoEntity.edu,
            contacts = userInfoEntity.contacts,
            staffAddress = userInfoEntity.staffAddress,
            staffPositions = userInfoEntity.staffPositions,
            projects = projects?.toEntityList(),
            plan = plan ?: 0,
            rating = rating?.toEntity(),
            requestsCount = requestsCount ?: 0
        )
    }

}
