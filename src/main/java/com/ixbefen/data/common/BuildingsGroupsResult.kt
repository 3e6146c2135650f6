/*
 * Binds BaseResult to a list of RoomsCampusDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.RoomsCampusDataEntity

class BuildingsGroupsResult : BaseResult<List<RoomsCampusDataEntity>>()
