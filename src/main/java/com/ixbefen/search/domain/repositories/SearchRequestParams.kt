package com.ixbefen.search.domain.repositories

/**
 * q is the query (blank shows the recent searches); type is a comma-separated list of result
 * types, e.g. "STAFF,EXTERNAL_STAFF".
 */
data class SearchRequestParams(
    var q: String? = "",
    var type: String? = null
)
