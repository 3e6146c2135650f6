package com.ixbefen.core.enums

enum class LoadingState {
    IDLE,
    LOADING,
    LOADED,
    DONE,
    ERROR;

    /**
     * Payload of the last emission of this state, e.g. the exception of an ERROR or the result of
     * a DONE. It lives on the constant, so it holds the latest value set.
     */
    var obj: Any? = null

    @JvmName("setObjCompat")
    fun setObj(value: Any?) {
        obj = value
    }
}
