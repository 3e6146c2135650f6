/*
 * Binds BaseResult to a list of DumpDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.DumpDataEntity

class DumpListResult: BaseResult<List<DumpDataEntity>>()
