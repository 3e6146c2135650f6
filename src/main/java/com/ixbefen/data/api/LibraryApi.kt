/*
 * Retrofit calls for the library section: the user's profile, current and past borrowed books,
 * news, the list of libraries and a wallet pass. Each suspend call returns the decoded body or
 * throws on a non-2xx response.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.BooksListResult
import com.ixbefen.data.common.GoogleWalletResult
import com.ixbefen.data.common.LibrariesListResult
import com.ixbefen.data.common.LibraryNewsResult
import com.ixbefen.data.common.LibraryUserResult
import retrofit2.http.GET

interface LibraryApi {

    @GET("$LIBRARY_ROUTE/users/me")
    suspend fun getUser(): LibraryUserResult

    @GET("$LIBRARY_ROUTE/users/literature")
    suspend fun getBooks(): BooksListResult

    @GET("$LIBRARY_ROUTE/users/literature/history")
    suspend fun getArchivedBooks(): BooksListResult

    @GET("$LIBRARY_ROUTE/news")
    suspend fun getNews(): LibraryNewsResult

    /**
     * The bare library route, which lists libraries.
     */
    @GET(LIBRARY_ROUTE)
    suspend fun getLibraries(): LibrariesListResult

    @GET(PASSES_GOOGLE_PAY)
    suspend fun getGoogleWallet(): GoogleWalletResult

    companion object {
        const val LIBRARY_ROUTE = "library"
        /**
         * These composed paths spell the same strings that the GET annotations above build inline.
         * Changing one side does not change the other.
         */
        const val USERS_PATH = "$LIBRARY_ROUTE/users"
        const val USERS_LITERATURE = "$USERS_PATH/literature"
        const val USERS_LITERATURE_HISTORY = "$USERS_LITERATURE/history"
        const val NEWS_PATH = "$LIBRARY_ROUTE/news"
        const val LIBRARY_PASSES = "$LIBRARY_ROUTE/passes"
        const val PASSES_GOOGLE_PAY = "$LIBRARY_PASSES/google_pay"
    }
}
