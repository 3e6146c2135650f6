/*
 * Fixes BaseResult's payload type to UserDataEntity as a named class.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.UserDataEntity

class UserResult : BaseResult<UserDataEntity>()
