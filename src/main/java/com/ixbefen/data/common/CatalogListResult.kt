/*
 * Binds BaseResult to a list of CatalogDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.CatalogDataEntity

class CatalogListResult: BaseResult<List<CatalogDataEntity>>()
