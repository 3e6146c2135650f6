/*
 * Binds BaseResult to Any, so any JSON payload shape is accepted.
 */
package com.ixbefen.data.common

class EmptyResult: BaseResult<Any>()
