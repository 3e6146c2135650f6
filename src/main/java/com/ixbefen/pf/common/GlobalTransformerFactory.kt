/*
 * Factory that builds a new GlobalTransformer for the given context on every call.
 */
package com.ixbefen.pf.common

import android.content.Context

import com.ixbefen.common.interfaces.EntityTransformerFactory

class GlobalTransformerFactory : EntityTransformerFactory {
    override fun buildTransformer(context: Context): GlobalTransformer = GlobalTransformer(context)
}
