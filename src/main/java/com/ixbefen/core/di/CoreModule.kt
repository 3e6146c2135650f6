/*
 * Binds KeyboardInterceptor to KeyboardInterceptorImpl, so requests for the interface get one
 * singleton-scoped instance of the implementation.
 */
package com.ixbefen.core.di

import com.ixbefen.core.utils.KeyboardInterceptor
import com.ixbefen.core.utils.KeyboardInterceptorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class CoreModule {

    @Singleton
    @Binds
    abstract fun bindKeyboardInterceptor(impl: KeyboardInterceptorImpl): KeyboardInterceptor
}
