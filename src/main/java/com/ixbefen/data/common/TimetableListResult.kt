/*
 * Fixes BaseResult's payload to an ArrayList of TimetableDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.TimetableDataEntity

class TimetableListResult : BaseResult<ArrayList<TimetableDataEntity>>()
