/*
 * Binds BaseResult's type parameter to OkDataEntity, the single nullable ok flag.
 */
package com.ixbefen.data.common

class OkResult : BaseResult<OkDataEntity>()
