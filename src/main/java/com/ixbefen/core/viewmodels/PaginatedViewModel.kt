/*
 * Base for list screens: a paged data source and LiveData of the list's flags, which starts with
 * every flag true. Reload goes back through the data source's reset.
 */
package com.ixbefen.core.viewmodels

import androidx.lifecycle.MutableLiveData

import com.ixbefen.core.datasource.PaginatedDataSource

abstract class PaginatedViewModel<T> : BaseViewModel() {

    abstract val dataSource: PaginatedDataSource<T, *>

    val listModelState: MutableLiveData<ListModelState> = MutableLiveData(ListModelState())

    @JvmName("getListModelStateCompat")
    fun getListModelState(): MutableLiveData<ListModelState> = listModelState

    /**
     * Loads the list again from its first page.
     */
    open fun reload() {
        dataSource.reset(false)
    }
}
