package com.ixbefen.core.enums

enum class JobType {
    /**
     * First page from the local cache.
     */
    LOAD_INIT_CACHE,

    /**
     * First page from the remote source.
     */
    LOAD_INIT,

    /**
     * The page after the last loaded one.
     */
    LOAD_NEXT
}
