/*
 * Binds BaseResult's type parameter to one GoogleWalletDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.GoogleWalletDataEntity

class GoogleWalletResult : BaseResult<GoogleWalletDataEntity>()
