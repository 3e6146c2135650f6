/*
 * Lets Dagger supply the Application wherever a Context is injected, as one singleton-scoped
 * binding.
 */
package com.ixbefen.core.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideContext(application: Application): Context = application
}
