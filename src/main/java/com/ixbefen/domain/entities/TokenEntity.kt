package com.ixbefen.domain.entities

/**
 * The pair of tokens given at sign-in or refresh.
 */
data class TokenEntity(
    val accessToken: String,
    val refreshToken: String
)
