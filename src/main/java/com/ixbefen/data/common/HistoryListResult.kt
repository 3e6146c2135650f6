/*
 * Binds BaseResult's type parameter to an MList of HistoryRecordDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.HistoryRecordDataEntity
import com.ixbefen.data.models.MList

class HistoryListResult : BaseResult<MList<HistoryRecordDataEntity>>()
