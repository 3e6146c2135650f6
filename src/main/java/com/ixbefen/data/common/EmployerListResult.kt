/*
 * Binds BaseResult to a list of EmployerDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.EmployerDataEntity

class EmployerListResult: BaseResult<List<EmployerDataEntity>>()
