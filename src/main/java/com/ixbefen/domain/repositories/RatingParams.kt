package com.ixbefen.domain.repositories

/**
 * target is RATING_TARGET_PROGRAM or RATING_TARGET_GROUP; id is the rating type.
 */
data class RatingParams(
    var target: String,
    var id: String?
)
