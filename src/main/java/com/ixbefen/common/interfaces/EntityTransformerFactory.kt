package com.ixbefen.common.interfaces

import android.content.Context
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.utils.ListTransformer

/**
 * Builds the transformer that turns entities into display entries for a screen's context.
 */
interface EntityTransformerFactory {
    fun buildTransformer(context: Context): ListTransformer<BaseEntity>
}
