/*
 * Dagger subcomponent that injects the search module's fragments, the profile header holder and
 * SearchListTransformer. Each inject overload fills the @Inject members of exactly the class it
 * names. Callers reach it through SearchComponentProvider, as UserProfileHeaderHolder and
 * SearchFragment do when they set themselves up.
 */
package com.ixbefen.search.di

import com.ixbefen.search.ui.adapters.holders.UserProfileHeaderHolder
import com.ixbefen.search.ui.fragments.AuditoriumFragment
import com.ixbefen.search.ui.fragments.GroupFragment
import com.ixbefen.search.ui.fragments.SearchFragment
import com.ixbefen.search.ui.fragments.SearchPagerFragment
import com.ixbefen.search.ui.fragments.UserInfoTabFragment
import com.ixbefen.search.ui.fragments.UserPagerFragment
import com.ixbefen.search.ui.fragments.UserSubordinatesTabFragment
import com.ixbefen.search.ui.fragments.UserTimetableTabFragment
import com.ixbefen.search.utils.SearchListTransformer

import dagger.Subcomponent

@Subcomponent
interface SearchComponent {

    fun inject(searchFragment: SearchFragment)
    fun inject(searchPagerFragment: SearchPagerFragment)
    fun inject(groupFragment: GroupFragment)
    fun inject(auditoriumFragment: AuditoriumFragment)
    fun inject(userProfileHeaderHolder: UserProfileHeaderHolder)
    fun inject(searchListTransformer: SearchListTransformer)
    fun inject(userTimetableTabFragment: UserTimetableTabFragment)
    fun inject(userSubordinatesTabFragment: UserSubordinatesTabFragment)
    fun inject(userPagerFragment: UserPagerFragment)
    fun inject(userInfoTabFragment: UserInfoTabFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SearchComponent
    }
}
