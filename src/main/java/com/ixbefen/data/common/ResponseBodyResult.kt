/*
 * Fixes BaseResult's payload type to ResponseBody as a named class.
 */
package com.ixbefen.data.common

import okhttp3.ResponseBody

class ResponseBodyResult : BaseResult<ResponseBody>()
