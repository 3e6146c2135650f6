/*
 * Declares a Dagger subcomponent that fills the injected fields of the applicant screens. Each
 * inject overload takes one fragment type and sets its injected members, such as the view model
 * factory. The Factory builds the component with no arguments, so everything it needs comes from
 * its parent component.
 */
package ru.hse.hseapplicant.impl.di

import dagger.Subcomponent

import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsFragment
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsPagerFragment
import ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListFragment
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsFragment
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeFragment
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesFragment
import ru.hse.hseapplicant.impl.ui.fragments.programdetails.ProgramDetailFragment
import ru.hse.hseapplicant.impl.ui.fragments.programs.ProgramsFragment
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationFragment

/**
 * A subcomponent has no standalone builder; instances come only through the nested Factory
 * obtained from a parent component.
 */
@Subcomponent
interface ApplicantComponent {

    fun inject(fragment: ApplicantHomeFragment)
    fun inject(fragment: ProgramDetailFragment)
    fun inject(fragment: ProgramsFragment)
    fun inject(fragment: EventsListFragment)
    fun inject(fragment: ClassificationsPagerFragment)
    fun inject(fragment: ClassificationsFragment)
    fun inject(fragment: ApplicantAccountFragment)
    fun inject(fragment: RegistrationFragment)
    fun inject(fragment: LoginFragment)
    fun inject(fragment: PreferencesFragment)
    fun inject(fragment: NewsListFragment)
    fun inject(fragment: FaveProgramsFragment)

    /**
     * create takes no arguments, so nothing is bound at creation time; each create call returns a
     * new component.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): ApplicantComponent
    }
}
