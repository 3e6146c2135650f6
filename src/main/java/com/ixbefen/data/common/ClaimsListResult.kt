/*
 * Binds BaseResult to an MList of TaskClaimDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.MList
import com.ixbefen.data.models.TaskClaimDataEntity

class ClaimsListResult: BaseResult<MList<TaskClaimDataEntity>>()
