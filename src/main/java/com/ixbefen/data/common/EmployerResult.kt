/*
 * Binds BaseResult to one EmployerDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.EmployerDataEntity

class EmployerResult: BaseResult<EmployerDataEntity>()
