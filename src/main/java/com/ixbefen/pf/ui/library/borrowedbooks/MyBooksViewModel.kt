/*
 * Builds the borrowed-books screen as a flat list of UI entries, fetching current and archived
 * library books from the profile repository in parallel on the IO dispatcher. load, run once from
 * init and callable again to reload, sets LOADING, awaits both requests, then appends a header
 * block and divider-separated book entries for each non-empty list, current books first. The
 * finished list is posted to data and the state set to IDLE on the main thread, while an exception
 * reaching the handler is logged and turns the state to ERROR instead.
 */
package com.ixbefen.pf.ui.library.borrowedbooks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.TextCenteredEntry
import com.ixbefen.common.utils.safeAsync
import com.ixbefen.core.common.color
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.repositories.ProfileRepository
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.HeaderBigEntry
import com.ixbefen.pf.common.holders.LibraryBookEntry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MyBooksViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
) : BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    data class Result(
        val books: List<Entry<*>>,
    )

    val data: MutableLiveData<Result> by lazy { MutableLiveData() }

    /**
     * The handler may run on an IO thread, so it hops to Main before writing loadingState, because
     * LiveData.value may only be set on the main thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Timber.e(throwable)
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR
        }
    }

    init {
        load()
    }

    fun load() {
        // Written with .value, so load must be called from the main thread.
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            // Both requests are started before either is awaited, so they run concurrently, and
            // the archived section still always follows the active one whatever order they finish
            // in.
            val booksRequest = safeAsync {
                profileRepository.getLibraryBooks()
            }

            val archivedRequest = safeAsync {
                profileRepository.getLibraryArchivedBooks()
            }

            val books = booksRequest.await()
            val archivedBooks = archivedRequest.await()

            val ui = mutableListOf<Entry<*>>()
            // A null result skips the whole section, the same as an empty list.
            if (books != null) {
                if (books.isNotEmpty()) {
                    ui.add(DividerEntry(hideHorizontal = true))

                    ui.add(HeaderBigEntry(string(R.string.library_my_books)))

                    ui.add(DividerEntry(addTopBottom = true, hideHorizontal = true))

                    if (books.isNotEmpty()) {
                        // Dividers go only between items, so three books give book, divider, book,
                        // divider, book.
                        books.forEachIndexed { index, item ->
                            if (index > 0) {
                                ui.add(DividerEntry())
                            }

                            ui.add(LibraryBookEntry(item))
                        }
                    } else {
                        ui.add(TextCenteredEntry(string(R.string.no_borrowed_books), backgroundColor = color(R.color.windowBackground)))
                    }
                }
            }

            if (archivedBooks != null) {
                if (archivedBooks.isNotEmpty()) {
                    ui.add(DividerEntry(hideHorizontal = true))

                    ui.add(HeaderBigEntry(string(R.string.library_my_books_archive)))

                    ui.add(DividerEntry(addTopBottom = true, hideHorizontal = true))

                    if (archivedBooks.isNotEmpty()) {
                        archivedBooks.forEachIndexed { index, item ->
                            if (index > 0) {
                                ui.add(DividerEntry(true, true))
                            }

                            // Sets the flag on the fetched item itself, so the entry built from it
                            // carries the archived marking.
                            item.archived = true
                            ui.add(LibraryBookEntry(item))
                        }
                    } else {
                        ui.add(TextCenteredEntry(string(R.string.no_borrowed_books), backgroundColor = color(R.color.windowBackground)))
                    }
                }
            }

            withContext(Dispatchers.Main) {
                // The list is published before the state turns IDLE, so an observer of the IDLE
                // state already finds the new data in place.
                data.value = Result(ui)
                loadingState.value = LoadingState.IDLE
            }
        }
    }
}
