/*
 * Gives the courses list its own injectable subclass of LmsCoursesDataSource, adding no behaviour
 * of its own.
 */
package com.ixbefen.pf.ui.lms.courses_pager.pages

import com.ixbefen.domain.repositories.LmsRepository
import com.ixbefen.pf.ui.lms.common.LmsCoursesDataSource

import javax.inject.Inject

class LmsCoursesListDataSource @Inject constructor(repo: LmsRepository) :
    LmsCoursesDataSource(repo) {
}
