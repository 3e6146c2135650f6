/*
 * Pairs an optional email with an optional user entity.
 */
package com.ixbefen.search.ui.viewmodels

import com.ixbefen.common.domain.entities.UserEntity

data class Result(val email: String?, val user: UserEntity?)
