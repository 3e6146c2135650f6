/*
 * Open subclass of SearchListTransformer whose transform returns the parent's result unchanged.
 */
package com.ixbefen.pf.common

import android.content.Context

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.search.utils.SearchListTransformer

open class GlobalTransformer(context: Context) : SearchListTransformer(context) {
    override fun transform(obj: BaseEntity): List<BaseEntity>? {
        return super.transform(obj)
    }
}
