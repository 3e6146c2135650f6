/*
 * Registers the app's screen view models with Dagger so that they can be looked up by class when
 * the app runs. Each abstract method pairs @Binds with @IntoMap and a @ViewModelKey naming a
 * class. Together these make Dagger add one entry to a single multibound map, keyed by that class,
 * whose value is the concrete view model upcast to ViewModel. Dagger builds each concrete instance
 * from its own injectable constructor or binding, so its dependencies come from the rest of the
 * graph. No state is kept here and call order does not matter, because the generated component
 * reads these declarations at compile time.
 */
package com.ixbefen.pf.di

import androidx.lifecycle.ViewModel

import com.ixbefen.core.common.ViewModelKey
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel
import com.ixbefen.pf.activities.main.MainActivityViewModel
import com.ixbefen.pf.ui.career.applications.CareerApplicationViewModel
import com.ixbefen.pf.ui.career.details.VacancyDetailsViewModel
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.AllVacanciesViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.RecommendedVacanciesViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesFaveViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesPagerViewModel
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesSearchViewModel
import com.ixbefen.pf.ui.claims.ClaimsViewModel
import com.ixbefen.pf.ui.claims.TasksViewModel
import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationViewModel
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkViewModel
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel
import com.ixbefen.pf.ui.cv.viewer.CVViewerViewModel
import com.ixbefen.pf.ui.debug.LogcatViewModel
import com.ixbefen.pf.ui.explore.ExploreViewModel
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel
import com.ixbefen.pf.ui.grades.GradesPagerViewModel
import com.ixbefen.pf.ui.grades.GradesViewModel
import com.ixbefen.pf.ui.historyrecord.HistoryViewModel
import com.ixbefen.pf.ui.library.book.BookViewModel
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksViewModel
import com.ixbefen.pf.ui.library.map.LibraryMapViewModel
import com.ixbefen.pf.ui.library.news.LibraryNewsViewModel
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerViewModel
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListViewModel
import com.ixbefen.pf.ui.lms.details.LmsDetailsViewModel
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesViewModel
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainViewModel
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingViewModel
import com.ixbefen.pf.ui.notifications.NotificationsViewModel
import com.ixbefen.pf.ui.photoviewer.PhotoViewerViewModel
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerViewModel
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsProjectsViewModel
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsVacanciesViewModel
import com.ixbefen.pf.ui.profile.common.ProfileViewModel
import com.ixbefen.pf.ui.profile.cvlist.MyCvsViewModel
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsViewModel
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationViewModel
import com.ixbefen.pf.ui.projects.details.ProjectDetailsViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.AllProjectsViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.FavesProjectsViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.ProjectsPagerViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.RecommendedProjectsViewModel
import com.ixbefen.pf.ui.projects.list.viewmodels.SearchProjectsViewModel
import com.ixbefen.pf.ui.rating.RatingViewModel
import com.ixbefen.pf.ui.services.ServicesViewModel
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingViewModel
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsViewModel
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewViewModel
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsViewModel
import com.ixbefen.pf.ui.timetable.AppTimetableViewModel
import com.ixbefen.pf.ui.webview.WebViewViewModel
import com.ixbefen.pf.ui.yandexplus.YandexPlusViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginOnboardingViewModel::class)
    internal abstract fun loginViewModel(viewModel: LoginOnboardingViewModel): ViewModel

    /**
     * Throughout this module the key class and the parameter type are the same class. A lookup by
     * MainActivityViewModel::class therefore yields an object that can be cast back to that class.
     * If a key named a different class, a cast after the lookup would throw ClassCastException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    internal abstract fun mainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    /**
     * Method names play no part in the map; only the ViewModelKey class becomes the key. Renaming
     * a method changes nothing for callers. Two methods with the same key class make Dagger report
     * a duplicate map key at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExploreViewModel::class)
    internal abstract fun exploreViewModel(viewModel: ExploreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun profileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicantMainActivityViewModel::class)
    internal abstract fun applicantMainActivityViewModel(viewModel: ApplicantMainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClaimsViewModel::class)
    internal abstract fun claimsViewModel(viewModel: ClaimsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TasksViewModel::class)
    internal abstract fun tasksViewModel(viewModel: TasksViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServicesViewModel::class)
    internal abstract fun servicesViewModel(viewModel: ServicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    internal abstract fun notificationsViewModel(viewModel: NotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppTimetableViewModel::class)
    internal abstract fun appTimetableViewModel(viewModel: AppTimetableViewModel): ViewModel

    /**
     * LogcatViewModel is bound unconditionally like every other entry here, so whatever it injects
     * must be available in every component that includes this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LogcatViewModel::class)
    internal abstract fun logcatViewModel(viewModel: LogcatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GradesViewModel::class)
    internal abstract fun gradesViewModel(viewModel: GradesViewModel): ViewModel

    /**
     * The pager and the per-page view models are different classes under different keys. A pager
     * screen and its pages therefore resolve to separate map entries and never receive the same
     * instance through this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GradesPagerViewModel::class)
    internal abstract fun gradesPagerViewModel(viewModel: GradesPagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CVBuilderViewModel::class)
    internal abstract fun cvBuilderViewModel(viewModel: CVBuilderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CVViewerViewModel::class)
    internal abstract fun cvViewerViewModel(viewModel: CVViewerViewModel): ViewModel

    /**
     * Two education-related classes, CVBuilderAddEducationViewModel and AddEducationViewModel, are
     * bound under separate keys. Each request gets exactly the class it asks for, and removing one
     * entry does not redirect requests to the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CVBuilderAddEducationViewModel::class)
    internal abstract fun cvBuilderAddEduViewModel(viewModel: CVBuilderAddEducationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CVBuilderAddWorkViewModel::class)
    internal abstract fun cvBuilderAddWorkViewModel(viewModel: CVBuilderAddWorkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddEducationViewModel::class)
    internal abstract fun addEducationViewModel(viewModel: AddEducationViewModel): ViewModel

    /**
     * Callers find entries by key, so the order of declarations in this module carries no meaning.
     * The project list bindings can be regrouped or spread out freely.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProjectsPagerViewModel::class)
    internal abstract fun projectPagerViewModel(viewModel: ProjectsPagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllProjectsViewModel::class)
    internal abstract fun allProjectsViewModel(viewModel: AllProjectsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavesProjectsViewModel::class)
    internal abstract fun favesProjectsViewModel(viewModel: FavesProjectsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectDetailsViewModel::class)
    internal abstract fun projectDetailsViewModel(viewModel: ProjectDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VacanciesFaveViewModel::class)
    internal abstract fun faveVacViewModel(viewModel: VacanciesFaveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VacanciesSearchViewModel::class)
    internal abstract fun searchVacViewModel(viewModel: VacanciesSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendedVacanciesViewModel::class)
    internal abstract fun recommendedVacViewModel(viewModel: RecommendedVacanciesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllVacanciesViewModel::class)
    internal abstract fun allVacViewModel(viewModel: AllVacanciesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VacanciesPagerViewModel::class)
    internal abstract fun vacPagerViewModel(viewModel: VacanciesPagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VacancyDetailsViewModel::class)
    internal abstract fun vacancyDetailsViewModel(viewModel: VacancyDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CareerApplicationViewModel::class)
    internal abstract fun careerApplicationViewModel(viewModel: CareerApplicationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmployerVacanciesViewModel::class)
    internal abstract fun employerVacanciesViewModel(viewModel: EmployerVacanciesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyProjectsViewModel::class)
    internal abstract fun myProjectsViewModel(viewModel: MyProjectsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectApplicationViewModel::class)
    internal abstract fun projectApplicationViewModel(viewModel: ProjectApplicationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyApplicationsPagerViewModel::class)
    internal abstract fun myAppsPagerViewModel(viewModel: MyApplicationsPagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyApplicationsProjectsViewModel::class)
    internal abstract fun myAppProjViewModel(viewModel: MyApplicationsProjectsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyApplicationsVacanciesViewModel::class)
    internal abstract fun myAppsVacViewModel(viewModel: MyApplicationsVacanciesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendedProjectsViewModel::class)
    internal abstract fun recommendedProjectsViewModel(viewModel: RecommendedProjectsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchProjectsViewModel::class)
    internal abstract fun searchProjectsViewModel(viewModel: SearchProjectsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LibraryMapViewModel::class)
    internal abstract fun libraryMapViewModel(viewModel: LibraryMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookViewModel::class)
    internal abstract fun bookViewModel(viewModel: BookViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel::class)
    internal abstract fun historyViewModel(viewModel: HistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyBooksViewModel::class)
    internal abstract fun myBooksViewModel(viewModel: MyBooksViewModel): ViewModel

    /**
     * The names searchRoomsModel and reservationsModel do not affect the binding. The entries are
     * keyed by SearchRoomsViewModel and ReservationsViewModel like every other entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchRoomsViewModel::class)
    internal abstract fun searchRoomsModel(viewModel: SearchRoomsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReservationsViewModel::class)
    internal abstract fun reservationsModel(viewModel: ReservationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RatingViewModel::class)
    internal abstract fun ratingViewModel(viewModel: RatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    internal abstract fun webviewViewModel(viewModel: WebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LmsCoursesPagerViewModel::class)
    internal abstract fun lmsCoursesViewModel(viewModel: LmsCoursesPagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LmsCoursesListViewModel::class)
    internal abstract fun lmsCoursesListList(viewModel: LmsCoursesListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LmsCoursesMainViewModel::class)
    internal abstract fun lmsCoursesMainList(viewModel: LmsCoursesMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LmsDetailsViewModel::class)
    internal abstract fun lmsDetailsViewModel(viewModel: LmsDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyCvsViewModel::class)
    internal abstract fun myCvsViewModel(viewModel: MyCvsViewModel): ViewModel

    /**
     * Deleting an entry such as this one still compiles. After that, a lookup by that class
     * returns null from the map, so whoever reads the map must cope with a key that is absent.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YandexPlusViewModel::class)
    internal abstract fun yandexPlusViewModel(viewModel: YandexPlusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LmsModulesViewModel::class)
    internal abstract fun lmsModules(viewModel: LmsModulesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoViewerViewModel::class)
    internal abstract fun photoViewerViewModel(viewModel: PhotoViewerViewModel): ViewModel

    /**
     * The preview and booking screens for event rooms are bound to different classes, so each gets
     * its own instance. State held in EventRoomBookingPreviewViewModel is not reachable through
     * the EventRoomBookingViewModel entry, and any shared data has to travel through their
     * injected dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EventRoomBookingPreviewViewModel::class)
    internal abstract fun eventBookingPreviewViewModel(viewModel: EventRoomBookingPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventRoomBookingViewModel::class)
    internal abstract fun auditoriumBookingViewModel(viewModel: EventRoomBookingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LibraryNewsViewModel::class)
    internal abstract fun libraryNewsViewModel(viewModel: LibraryNewsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyEventRoomBookingsViewModel::class)
    internal abstract fun myBookingsViewModel(viewModel: MyEventRoomBookingsViewModel): ViewModel

    /**
     * Another module in the same component that binds this key class would collide with this entry
     * and fail compilation. Adding a screen therefore means choosing a key class that no other
     * included module already uses.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CultureCenterRoomsViewModel::class)
    internal abstract fun cultureCenterRoomsViewModel(viewModel: CultureCenterRoomsViewModel): ViewModel
}
