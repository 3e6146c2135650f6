/*
 * Fixes BaseResult's payload type to TokenModel as a named class.
 */
package com.ixbefen.data.common

import com.ixbefen.data.api.auth.models.TokenModel

class TokenModelResult : BaseResult<TokenModel>()
