/*
 * Supplies a CommonUIComponent; whether calls share one instance is up to the implementer.
 */
package com.ixbefen.common.di

interface CommonUIComponentProvider {
    fun provideCommonUIComponent(): CommonUIComponent
}
