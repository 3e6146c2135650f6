/*
 * Optional student email handed to view models as their ViewModelParams.
 */
package com.ixbefen.search.ui.viewmodels

import com.ixbefen.core.viewmodels.ViewModelParams

data class Params(
    val studentEmail: String? = null
) : ViewModelParams()
