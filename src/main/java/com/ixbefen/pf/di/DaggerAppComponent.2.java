package com.ixbefen.pf.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.ixbefen.auth.di.RetrofitAuthModule;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel;
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.common.domain.repositories.UserRepository;
import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.data.api.CareerApi;
import com.ixbefen.data.di.RetrofitModule;
import com.ixbefen.data.repositoryimpl.TogglesRepositoryImpl;
import com.ixbefen.data.repositoryimpl.UserRepositoryImpl;
import com.ixbefen.data.repositoryimpl.YandexPlusRepositoryImpl;
import com.ixbefen.data.usecasesimpl.TogglesUseCaseImpl;
import com.ixbefen.domain.repositories.NotificationsRepository;
import com.ixbefen.domain.repositories.ProfileRepository;
import com.ixbefen.domain.repositories.ProgramsRepository;
import com.ixbefen.domain.repositories.YandexPlusRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.NotificationsUseCase;
import com.ixbefen.domain.usecases.ProgramsUseCase;
import com.ixbefen.domain.usecases.UsersUseCase;
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel;
import com.ixbefen.pf.activities.main.MainActivityViewModel;
import com.ixbefen.pf.service.WorkersFactory;
import com.ixbefen.pf.ui.career.applications.CareerApplicationViewModel;
import com.ixbefen.pf.ui.career.details.VacancyDetailsViewModel;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesViewModel;
import com.ixbefen.pf.ui.career.list.VacanciesDataSource;
import com.ixbefen.pf.ui.career.list.viewmodels.AllVacanciesViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.RecommendedVacanciesViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesFaveViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesPagerViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesSearchViewModel;
import com.ixbefen.pf.ui.claims.ClaimsViewModel;
import com.ixbefen.pf.ui.claims.TasksViewModel;
import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationViewModel;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationViewModel_Factory;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkViewModel;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkViewModel_Factory;
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel;
import com.ixbefen.pf.ui.cv.viewer.CVViewerViewModel;
import com.ixbefen.pf.ui.debug.LogcatViewModel;
import com.ixbefen.pf.ui.debug.LogcatViewModel_Factory;
import com.ixbefen.pf.ui.explore.ExploreViewModel;
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel;
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel;
import com.ixbefen.pf.ui.grades.GradesPagerViewModel;
import com.ixbefen.pf.ui.grades.GradesViewModel;
import com.ixbefen.pf.ui.historyrecord.HistoryViewModel;
import com.ixbefen.pf.ui.library.book.BookViewModel;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksViewModel;
import com.ixbefen.pf.ui.library.map.LibraryMapViewModel;
import com.ixbefen.pf.ui.library.news.LibraryNewsViewModel;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerViewModel;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListViewModel;
import com.ixbefen.pf.ui.lms.details.LmsDetailsViewModel;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesViewModel;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainViewModel;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingViewModel;
import com.ixbefen.pf.ui.notifications.NotificationsViewModel;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerViewModel;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerViewModel_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsProjectsViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsVacanciesViewModel;
import com.ixbefen.pf.ui.profile.common.ProfileViewModel;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsViewModel;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsViewModel;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationViewModel;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.AllProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.FavesProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.ProjectsPagerViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.RecommendedProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.SearchProjectsViewModel;
import com.ixbefen.pf.ui.rating.RatingViewModel;
import com.ixbefen.pf.ui.services.ServicesViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewViewModel;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsViewModel;
import com.ixbefen.pf.ui.timetable.AppTimetableViewModel;
import com.ixbefen.pf.ui.webview.WebViewViewModel;
import com.ixbefen.pf.ui.webview.WebViewViewModel_Factory;
import com.ixbefen.pf.ui.yandexplus.YandexPlusViewModel;
import com.ixbefen.timetable.domain.usecases.TimetableUseCase;
import com.ixbefen.toggles.repositories.TogglesRepository;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wires every view model and its repositories and use cases for the app. It is only created
 * through builder(), and every Provider field below starts as null until the constructor fills it
 * in.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountManagerViewModel> accountManagerViewModelProvider;

  private Provider<AddEducationViewModel> addEducationViewModelProvider;

  private Provider<AllProjectsViewModel> allProjectsViewModelProvider;

  private Provider<AllVacanciesViewModel> allVacanciesViewModelProvider;

  private Provider<ApplicationEventsRepository> appEventsRepositoryProvider;

  private Provider<AppTimetableViewModel> appTimetableViewModelProvider;

  private Provider<ApplicantMainActivityViewModel> applicantMainActivityViewModelProvider;

  private Provider<BookViewModel> bookViewModelProvider;

  private Provider<CVBuilderViewModel> cVBuilderViewModelProvider;

  private Provider<CVViewerViewModel> cVViewerViewModelProvider;

  private Provider<CareerApplicationViewModel> careerApplicationViewModelProvider;

  private Provider<ClaimsViewModel> claimsViewModelProvider;

  private Provider<CultureCenterRoomsViewModel> cultureCenterRoomsViewModelProvider;

  private Provider<EmployerVacanciesViewModel> employerVacanciesViewModelProvider;

  private Provider<EventRoomBookingPreviewViewModel> eventRoomBookingPreviewViewModelProvider;

  private Provider<EventRoomBookingViewModel> eventRoomBookingViewModelProvider;

  private Provider<ExploreViewModel> exploreViewModelProvider;

  private Provider<FavesProjectsViewModel> favesProjectsViewModelProvider;

  private Provider<GradesPagerViewModel> gradesPagerViewModelProvider;

  private Provider<GradesViewModel> gradesViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<LibraryMapViewModel> libraryMapViewModelProvider;

  private Provider<LibraryNewsViewModel> libraryNewsViewModelProvider;

  private Provider<LmsCoursesListViewModel> lmsCoursesListViewModelProvider;

  private Provider<LmsCoursesMainViewModel> lmsCoursesMainViewModelProvider;

  private Provider<LmsCoursesPagerViewModel> lmsCoursesPagerViewModelProvider;

  private Provider<LmsDetailsViewModel> lmsDetailsViewModelProvider;

  private Provider<LmsModulesViewModel> lmsModulesViewModelProvider;

  private Provider<LoginOnboardingViewModel> loginOnboardingViewModelProvider;

  private Provider<CredentialsRepository> loginRepositoryProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<MyApplicationsPagerViewModel> myApplicationsPagerViewModelProvider;

  private Provider<MyApplicationsProjectsViewModel> myApplicationsProjectsViewModelProvider;

  private Provider<MyApplicationsVacanciesViewModel> myApplicationsVacanciesViewModelProvider;

  private Provider<MyBooksViewModel> myBooksViewModelProvider;

  private Provider<MyCvsViewModel> myCvsViewModelProvider;

  private Provider<MyEventRoomBookingsViewModel> myEventRoomBookingsViewModelProvider;

  private Provider<MyProjectsViewModel> myProjectsViewModelProvider;

  private Provider<NotificationsRepository> notificationRepositoryProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ProgramsRepository> programsRepositoryProvider;

  private Provider<ProjectApplicationViewModel> projectApplicationViewModelProvider;

  private Provider<ProjectDetailsViewModel> projectDetailsViewModelProvider;

  private Provider<ProjectsPagerViewModel> projectsPagerViewModelProvider;

  /**
   * Shared by addEducationViewModel(), which calls get() on it for every new view model.
   */
  private Provider<CareerApi> provideCareerApiProvider;

  private Provider<RatingViewModel> ratingViewModelProvider;

  private Provider<RecommendedProjectsViewModel> recommendedProjectsViewModelProvider;

  private Provider<RecommendedVacanciesViewModel> recommendedVacanciesViewModelProvider;

  private Provider<ReservationsViewModel> reservationsViewModelProvider;

  private Provider<SearchProjectsViewModel> searchProjectsViewModelProvider;

  private Provider<SearchRoomsViewModel> searchRoomsViewModelProvider;

  private Provider<ServicesViewModel> servicesViewModelProvider;

  private Provider<TasksViewModel> tasksViewModelProvider;

  private Provider<TimetableUseCase> timetableUseCaseProvider;

  /**
   * The implementation type and the TogglesRepository interface each have their own provider
   * field. The same holds for YandexPlusRepositoryImpl and YandexPlusRepository at the yandexPlus
   * fields.
   */
  private Provider<TogglesRepositoryImpl> togglesRepositoryImplProvider;

  private Provider<TogglesRepository> togglesRepositoryProvider;

  private Provider<TogglesUseCaseImpl> togglesUseCaseImplProvider;

  /**
   * As with toggles, UserRepositoryImpl and UserRepository are held by separate provider fields.
   * usersUseCase() and credentialsUseCase() read only the interface one.
   */
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<UserRepository> usersRepositoryProvider;

  private Provider<UsersUseCase> usersUseCaseProvider;

  private Provider<VacanciesDataSource> vacanciesDataSourceProvider;

  private Provider<VacanciesFaveViewModel> vacanciesFaveViewModelProvider;

  private Provider<VacanciesPagerViewModel> vacanciesPagerViewModelProvider;

  private Provider<VacanciesSearchViewModel> vacanciesSearchViewModelProvider;

  private Provider<VacancyDetailsViewModel> vacancyDetailsViewModelProvider;

  private Provider<WebViewCredentialsViewModel> webViewCredentialsViewModelProvider;

  private Provider<WorkersFactory> workersFactoryProvider;

  private Provider<YandexPlusRepository> yandexPlusProvider;

  private Provider<YandexPlusRepositoryImpl> yandexPlusRepositoryImplProvider;

  private Provider<YandexPlusViewModel> yandexPlusViewModelProvider;

  /**
   * Points back to this same instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Private so that the Builder is the only way in. The provider fields are assigned only inside
   * initialize and initialize2, so both must finish before any method below runs. Otherwise a
   * provider field is still null, and the .get() calls below throw a NullPointerException.
   */
  private DaggerAppComponent(RetrofitModule retrofitModuleParam, RetrofitAuthModule retrofitAuthModuleParam, ProvidesModule providesModuleParam, NavigationModule navigationModuleParam, Application applicationParam) {

    // Must come before initialize2, and both receive the same module and Application arguments.
    initialize(retrofitModuleParam, retrofitAuthModuleParam, providesModuleParam, navigationModuleParam, applicationParam);
    initialize2(retrofitModuleParam, retrofitAuthModuleParam, providesModuleParam, navigationModuleParam, applicationParam);

  }

  /**
   * Entry point for creating the component. Callers get the AppComponent.Builder interface, never
   * this class's constructor.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, keyed by view model class. The size hint 60 equals the number
   * of put calls, so adding or removing a view model should change both together. Each class
   * appears once as a key.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // Five entries (CVBuilderAddEducation, CVBuilderAddWork, PhotoViewer, Logcat, WebView) take a
    // Provider straight from their own factory's create() instead of a field of this component.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(60).put(MainActivityViewModel.class, mainActivityViewModelProvider).put(NotificationsViewModel.class, notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, allProjectsViewModelProvider).put(FavesProjectsViewModel.class, favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, projectApplicationViewModelProvider).put(ProfileViewModel.class, profileViewModelProvider).put(MyProjectsViewModel.class, myProjectsViewModelProvider).put(MyCvsViewModel.class, myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, cVViewerViewModelProvider).put(PhotoViewerViewModel.class, PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, loginOnboardingViewModelProvider).put(ExploreViewModel.class, exploreViewModelProvider).put(RatingViewModel.class, ratingViewModelProvider).put(TasksViewModel.class, tasksViewModelProvider).put(ClaimsViewModel.class, claimsViewModelProvider).put(ServicesViewModel.class, servicesViewModelProvider).put(LmsModulesViewModel.class, lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, historyViewModelProvider).put(LmsCoursesListViewModel.class, lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, myBooksViewModelProvider).put(BookViewModel.class, bookViewModelProvider).put(LibraryMapViewModel.class, libraryMapViewModelProvider).put(LogcatViewModel.class, LogcatViewModel_Factory.create()).put(GradesViewModel.class, gradesViewModelProvider).put(EventRoomBookingViewModel.class, eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, libraryNewsViewModelProvider).put(GradesPagerViewModel.class, gradesPagerViewModelProvider).put(AppTimetableViewModel.class, appTimetableViewModelProvider).put(WebViewViewModel.class, WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, searchRoomsViewModelProvider).put(ReservationsViewModel.class, reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, webViewCredentialsViewModelProvider).build();
  }

  /**
   * A new BaseViewModelFactory and a new map are made on every call, and nothing here caches
   * either one.
   */
  private BaseViewModelFactory baseViewModelFactory() {
    return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Each call returns a new UsersUseCase. Whether the two repositories are shared between calls
   * depends on how their providers were set up, not on this method.
   */
  private UsersUseCase usersUseCase() {
    return new UsersUseCase(profileRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  /**
   * New instance per call, wrapping whatever appEventsRepositoryProvider hands out.
   */
  private ApplicationEventsUseCase applicationEventsUseCase() {
    return new ApplicationEventsUseCase(appEventsRepositoryProvider.get());
  }

  /**
   * Reads usersRepositoryProvider and appEventsRepositoryProvider, so both must already be set
   * alongside loginRepositoryProvider.
   */
  private CredentialsUseCase credentialsUseCase() {
    return new CredentialsUseCase(loginRepositoryProvider.get(), usersRepositoryProvider.get(), appEventsRepositoryProvider.get());
  }

  /**
   * Builds its own CredentialsUseCase on each call. Two NotificationsUseCase objects therefore
   * never share the same CredentialsUseCase instance.
   */
  private NotificationsUseCase notificationsUseCase() {
    return new NotificationsUseCase(notificationRepositoryProvider.get(), credentialsUseCase());
  }

  /**
   * New instance per call, backed by programsRepositoryProvider.
   */
  private ProgramsUseCase programsUseCase() {
    return new ProgramsUseCase(programsRepositoryProvider.get());
  }

  /**
   * Creates an AddEducationViewModel directly on each call, apart from
   * addEducationViewModelProvider and the map entry. Callers of this method get a fresh object
   * unrelated to the one the map would give.
   */
  private AddEducationViewModel addEducationViewModel() {
    return new AddEducationViewModel(provideCareerApiProvider.get());
  }
}
