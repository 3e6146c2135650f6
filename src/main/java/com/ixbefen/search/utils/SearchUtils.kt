package com.ixbefen.search.utils

import android.content.Context
import android.content.ContextWrapper
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.search.R

/**
 * A readable name of a result type, e.g. "Студент" for STUDENT; any other text (such as an
 * auditorium's type) is returned as it is.
 */
fun typeTitle(type: String?): String? {
    return when (type?.uppercase()) {
        null -> null
        "STUDENT" -> string(R.string.search_type_student)
        "STAFF" -> string(R.string.search_type_staff)
        "EXTERNAL_STAFF" -> string(R.string.search_type_external_staff)
        "GROUP" -> string(R.string.search_type_group)
        "AUDITORIUM" -> string(R.string.search_type_auditorium)
        "COURSE" -> string(R.string.search_type_course)
        "SERVICE" -> string(R.string.search_type_service)
        else -> type
    }
}

/**
 * The activity behind a view's context, if it is a BaseActivity.
 */
fun Context?.findBaseActivity(): BaseActivity? {
    var context = this
    while (context != null) {
        if (context is BaseActivity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
