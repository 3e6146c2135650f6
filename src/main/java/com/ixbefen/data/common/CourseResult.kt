/*
 * Binds BaseResult to one CourseDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.CourseDataEntity

class CourseResult : BaseResult<CourseDataEntity>()
