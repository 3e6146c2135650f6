/*
 * Binds BaseResult to an MList of CourseDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.CourseDataEntity
import com.ixbefen.data.models.MList

class CoursesListResult: BaseResult<MList<CourseDataEntity>>()
