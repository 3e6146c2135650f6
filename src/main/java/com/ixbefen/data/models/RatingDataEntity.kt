/*
 * Maps a rating record between its JSON form, named for Gson by the SerializedName keys, and the
 * domain RatingEntity. toEntity fills missing numbers with zero, while the text fields, total and
 * the nested profile stay nullable. fromEntity copies each field back as it is and converts the
 * profile through UserDataEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.RatingEntity

data class RatingDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("credits")
    var credits: Int?,
    @SerializedName("gpa")
    var gpa: String?,
    @SerializedName("grade_mid")
    var gradeMid: String?,
    @SerializedName("index")
    var index: Int?,
    @SerializedName("percentile")
    var percentile: String?,
    @SerializedName("delta")
    var delta: Int?,
    @SerializedName("delta_percentile")
    var deltaPercentile: Float?,
    @SerializedName("profile")
    var profile: UserDataEntity?,
    @SerializedName("grade_min")
    var gradeMin: String?,
    @SerializedName("total")
    var total: Int?,
) : BaseDataEntity<RatingEntity> {
    /**
     * A null credits, index or delta becomes 0 and a null deltaPercentile becomes 0f, so a
     * response without "delta" gives delta 0. total is passed on unchanged and may be null.
     */
    override fun toEntity(): RatingEntity {
        return RatingEntity(
            id,
            title,
            email,
            credits ?: 0,
            gpa,
            gradeMid,
            index ?: 0,
            percentile,
            delta ?: 0,
            deltaPercentile ?: 0f,
            profile?.toEntity(),
            gradeMin,
            total,
        )
    }

    companion object {
        /**
         * Arguments are positional, so their order must match the constructor's parameters. A null
         * profile stays null and UserDataEntity.fromEntity is not called.
         */
        fun fromEntity(entity: RatingEntity) = RatingDataEntity(
            entity.id,
            entity.title,
            entity.email,
            entity.credits,
            entity.gpa,
            entity.gradeMid,
            entity.index,
            entity.percentile,
            entity.delta,
            entity.deltaPercentile,
            entity.profile?.let { UserDataEntity.fromEntity(it) },
            entity.gradeMin,
            entity.total,
        )
    }
}
