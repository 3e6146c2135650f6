/*
 * Fixes BaseResult's payload type to YandexPlusCodeDataEntity as a named class.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.YandexPlusCodeDataEntity

class YandexPlusCodeResult : BaseResult<YandexPlusCodeDataEntity>()
