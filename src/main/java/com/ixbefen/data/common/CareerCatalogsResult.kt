/*
 * Binds BaseResult to one AllCareerCatalogsDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.AllCareerCatalogsDataEntity

class CareerCatalogsResult: BaseResult<AllCareerCatalogsDataEntity>()
