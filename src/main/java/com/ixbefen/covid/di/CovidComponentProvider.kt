/*
 * The error sheet looks this up to get the covid subcomponent it injects itself with.
 */
package com.ixbefen.covid.di

interface CovidComponentProvider {
    fun provideCovidComponent(): CovidComponent
}
