/*
 * Supplies the SearchComponent that holders and fragments inject themselves from.
 */
package com.ixbefen.search.di

interface SearchComponentProvider {
    fun provideSearchComponent(): SearchComponent
}
