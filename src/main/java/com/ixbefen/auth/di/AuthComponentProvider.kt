/*
 * Lets a host give the login fragments an AuthComponent, which they ask for in onAttach.
 */
package com.ixbefen.auth.di

interface AuthComponentProvider {
    fun provideAuthComponent(): AuthComponent
}
