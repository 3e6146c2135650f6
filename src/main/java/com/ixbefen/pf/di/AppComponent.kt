/*
 * Builds the application-wide Dagger graph. It is a singleton-scoped component made from eleven
 * modules and created through its Builder with the Application instance. Its job is to fill the
 * @Inject members of objects the framework creates, such as the App, MainActivity, services,
 * holders, fragments and bottom sheets. Provision and injection methods inherited from
 * BaseAppComponent and AuthComponent are implemented by the same generated class. Feature
 * subcomponents are reached through the factory accessors at the end, and whatever they create
 * resolves its dependencies against this graph, including its singletons.
 */
package com.ixbefen.pf.di

import android.app.Application

import com.ixbefen.auth.di.AuthComponent
import com.ixbefen.auth.di.AuthModule
import com.ixbefen.common.di.CommonUIComponent
import com.ixbefen.core.di.AppModule
import com.ixbefen.core.di.BaseAppComponent
import com.ixbefen.core.di.CoreModule
import com.ixbefen.covid.di.CovidComponent
import com.ixbefen.data.di.DatabaseModule
import com.ixbefen.data.di.RepositoryModule
import com.ixbefen.data.di.RetrofitModule
import com.ixbefen.migration.di.MigrationComponent
import com.ixbefen.network.NetworkModule
import com.ixbefen.pf.App
import com.ixbefen.pf.activities.main.MainActivity
import com.ixbefen.pf.common.AbstractLinksParser
import com.ixbefen.pf.common.NavigationRouter
import com.ixbefen.pf.common.holders.BarcodeHolder
import com.ixbefen.pf.common.holders.CourseSmallHolder
import com.ixbefen.pf.common.holders.CultureCenterBookingHolder
import com.ixbefen.pf.service.FileUploaderService
import com.ixbefen.pf.service.FirebaseService
import com.ixbefen.pf.ui.about.AboutAppBottomSheet
import com.ixbefen.pf.ui.career.applications.CareerApplicationFragment
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesFragment
import com.ixbefen.pf.ui.career.list.VacanciesFragment
import com.ixbefen.pf.ui.career.list.VacanciesPagerFragment
import com.ixbefen.pf.ui.claims.ClaimsFragment
import com.ixbefen.pf.ui.claims.TasksFragment
import com.ixbefen.pf.ui.cv.CVPickerBottomSheet
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationFragment
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkFragment
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment
import com.ixbefen.pf.ui.cv.builder.steps.PreviousEducationBottomSheet
import com.ixbefen.pf.ui.cv.viewer.CVViewerFragment
import com.ixbefen.pf.ui.debug.LogcatFragment
import com.ixbefen.pf.ui.explore.ExploreFragment
import com.ixbefen.pf.ui.freerooms.ReservationsFragment
import com.ixbefen.pf.ui.freerooms.SearchRoomsFragment
import com.ixbefen.pf.ui.grades.GradePagerFragment
import com.ixbefen.pf.ui.grades.GradesFragment
import com.ixbefen.pf.ui.historyrecord.HistoryFragment
import com.ixbefen.pf.ui.library.LibraryTicketSheet
import com.ixbefen.pf.ui.library.book.BookFragment
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksFragment
import com.ixbefen.pf.ui.library.map.LibraryMapFragment
import com.ixbefen.pf.ui.library.news.LibraryNewsFragment
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerFragment
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListFragment
import com.ixbefen.pf.ui.lms.details.LmsDetailsFragment
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesFragment
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainFragment
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingFragment
import com.ixbefen.pf.ui.notifications.NotificationSettingsBottomSheet
import com.ixbefen.pf.ui.notifications.NotificationsFragment
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsFragment
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerFragment
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileAdapter
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileFragment
import com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsFragment
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationFragment
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment
import com.ixbefen.pf.ui.projects.list.ProgramsPickerBottomSheet
import com.ixbefen.pf.ui.projects.list.ProjectsFragment
import com.ixbefen.pf.ui.projects.list.ProjectsPagerFragment
import com.ixbefen.pf.ui.projects.list.SearchParamsBottomSheet
import com.ixbefen.pf.ui.rating.RatingFragment
import com.ixbefen.pf.ui.services.ServicesFragment
import com.ixbefen.pf.ui.settings.SettingsBottomSheet
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewFragment
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsFragment
import com.ixbefen.pf.ui.webview.WebViewFragment
import com.ixbefen.pf.ui.yandexplus.YandexPlusBottomSheet
import com.ixbefen.pf.ui.yandexplus.YandexPlusFragment
import com.ixbefen.search.di.SearchComponent
import com.ixbefen.timetable.di.TimetableComponent
import com.ixbefen.toggles.impl.di.TogglesComponent

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import ru.hse.hseapplicant.impl.di.ApplicantComponent

@Singleton
@Component(
    modules = [
        AppModule::class,
        SubcomponentsModule::class,
        CoreModule::class,
        RepositoryModule::class,
        RetrofitModule::class,
        DatabaseModule::class,
        ViewModelModule::class,
        AuthModule::class,
        NetworkModule::class,
        ProvidesModule::class,
        NavigationModule::class
    ]
)
/**
 * Extending these interfaces makes the generated implementation satisfy both, so code that only
 * knows BaseAppComponent or AuthComponent can be handed this component.
 */
interface AppComponent : BaseAppComponent, AuthComponent {

    fun inject(app: App)
    fun inject(mainActivity: MainActivity)

    fun inject(abstractLinksParser: AbstractLinksParser)

    fun inject(navigation: NavigationRouter)

    /**
     * Holders are not built by Dagger, so their dependencies arrive only through these calls.
     */
    fun inject(barcodeHolder: BarcodeHolder)

    fun inject(courseSmallHolder: CourseSmallHolder)
    fun inject(holder: CultureCenterBookingHolder)

    /**
     * Services are instantiated by the system, so they need explicit injection just like
     * activities and fragments.
     */
    fun inject(fileUploaderService: FileUploaderService)
    fun inject(firebaseService: FirebaseService)

    fun inject(aboutAppFragment: AboutAppBottomSheet)
    fun inject(careerApplicationFragment: CareerApplicationFragment)
    fun inject(vacancyDetailsFragment: VacancyDetailsFragment)
    fun inject(employerVacanciesFragment: EmployerVacanciesFragment)
    fun inject(vacFragment: VacanciesFragment)
    fun inject(vacPagerFragment: VacanciesPagerFragment)

    fun inject(claimsFragment: ClaimsFragment)
    fun inject(tasksFragment: TasksFragment)

    fun inject(cvPickerBottomSheet: CVPickerBottomSheet)
    fun inject(cvBuilderAddEducationFragment: CVBuilderAddEducationFragment)
    fun inject(cvBuilderAddWorkFragment: CVBuilderAddWorkFragment)
    fun inject(cvBuilderFragment: CVBuilderFragment)
    fun inject(bottomSheet: PreviousEducationBottomSheet)
    fun inject(cvViewerFragment: CVViewerFragment)

    fun inject(logcatFragment: LogcatFragment)
    fun inject(exploreFragment: ExploreFragment)
    fun inject(reservationsFragment: ReservationsFragment)
    fun inject(searchRoomsFragment: SearchRoomsFragment)
    fun inject(fragment: GradePagerFragment)
    fun inject(gradesFragment: GradesFragment)
    fun inject(historyFragment: HistoryFragment)

    fun inject(libraryBottomSheet: LibraryTicketSheet)
    fun inject(bookFragment: BookFragment)
    fun inject(myBooksFragment: MyBooksFragment)

    fun inject(libraryMapFragment: LibraryMapFragment)
    fun inject(libraryNewsFragment: LibraryNewsFragment)

    fun inject(lmsCoursesPagerFragment: LmsCoursesPagerFragment)
    fun inject(lmsCoursesListFragment: LmsCoursesListFragment)
    fun inject(lmsDetailsFragment: LmsDetailsFragment)
    fun inject(lmsModulesFragment: LmsModulesFragment)
    fun inject(lmsMainFragment: LmsCoursesMainFragment)

    fun inject(loginOnboardingFragment: LoginOnboardingFragment)

    fun inject(notificationSettingsBottomSheet: NotificationSettingsBottomSheet)
    fun inject(notificationsFragment: NotificationsFragment)

    fun inject(photoViewerFragment: PhotoViewerFragment)

    fun inject(myApplicationsFragment: MyApplicationsFragment)
    fun inject(myApplicationsPagerFragment: MyApplicationsPagerFragment)
    fun inject(myCvsFragment: MyCvsFragment)
    fun inject(hseappProfileAdapter: HseappProfileAdapter)
    fun inject(hseappProfileFragment: HseappProfileFragment)
    fun inject(profileFragment: PfProfileFragment)
    fun inject(myProjectsFragment: MyProjectsFragment)

    fun inject(projectsApplicationFragment: ProjectApplicationFragment)
    fun inject(projectDetailsFragment: ProjectDetailsFragment)
    fun inject(programsPickerBottomSheet: ProgramsPickerBottomSheet)
    fun inject(projectsFragment: ProjectsFragment)
    fun inject(projectsPagerFragment: ProjectsPagerFragment)
    fun inject(searchParamsBottomSheet: SearchParamsBottomSheet)

    fun inject(ratingFragment: RatingFragment)
    fun inject(servicesFragment: ServicesFragment)
    fun inject(settingsBottomSheet: SettingsBottomSheet)

    fun inject(auditoriumBookingFragment: EventRoomBookingFragment)
    fun inject(myBookingsFragment: MyEventRoomBookingsFragment)
    fun inject(eventRoomBookingPreviewFragment: EventRoomBookingPreviewFragment)

    fun inject(cultureCenterRoomsFragment: CultureCenterRoomsFragment)

    fun inject(webviewFragment: WebViewFragment)

    fun inject(yandexPlusBottomSheet: YandexPlusBottomSheet)
    fun inject(yandexPlusFragment: YandexPlusFragment)

    /**
     * Dagger generates the builder from this interface; the component it builds is the one callers
     * create and hold.
     */
    @Component.Builder
    interface Builder {
        // @BindsInstance puts the passed Application into the graph so modules can request it. If
        // build() is called without calling this first, the generated builder throws
        // IllegalStateException.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    /**
     * Each accessor returns a child subcomponent's factory. Every create call on that factory
     * produces a fresh child that sees this component's bindings, while singletons stay shared
     * with the parent.
     */
    fun applicantComponent(): ApplicantComponent.Factory
    fun timetableComponent(): TimetableComponent.Factory
    fun migrationComponent(): MigrationComponent.Factory
    fun covidComponent(): CovidComponent.Factory
    fun searchComponent(): SearchComponent.Factory
    fun commonUiComponent(): CommonUIComponent.Factory
    fun loginComponent(): AuthComponent.Factory
    fun togglesComponent(): TogglesComponent.Factory

}
