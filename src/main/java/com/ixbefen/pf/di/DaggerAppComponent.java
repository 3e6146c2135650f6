package com.ixbefen.pf.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.Configuration;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.ixbefen.auth.requests.ApiRequests;
import com.ixbefen.auth.requests.AuthRequests;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.common.domain.repositories.SerializerRepository;
import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.common.interfaces.EntityTransformerFactory;
import com.ixbefen.core.utils.KeyboardInterceptor;
import com.ixbefen.covid.domain.interfaces.CovidBridge;
import com.ixbefen.covid.domain.repositories.CovidRepository;
import com.ixbefen.data.api.ApplicantApi;
import com.ixbefen.data.api.CareerApi;
import com.ixbefen.data.api.CoursesApi;
import com.ixbefen.data.api.CovidApi;
import com.ixbefen.data.api.CovidHelpdeskApi;
import com.ixbefen.data.api.CvApi;
import com.ixbefen.data.api.DumpApi;
import com.ixbefen.data.api.EventsApi;
import com.ixbefen.data.api.FcmApi;
import com.ixbefen.data.api.ForeignersApi;
import com.ixbefen.data.api.GradesApi;
import com.ixbefen.data.api.HistoryApi;
import com.ixbefen.data.api.LibraryApi;
import com.ixbefen.data.api.NotificationsApi;
import com.ixbefen.data.api.PfApi;
import com.ixbefen.data.api.PlusApi;
import com.ixbefen.data.api.RatingsApi;
import com.ixbefen.data.api.RoomsApi;
import com.ixbefen.data.api.RuzApi;
import com.ixbefen.data.api.TasksApi;
import com.ixbefen.data.api.TogglesApi;
import com.ixbefen.data.api.auth.AuthApi;
import com.ixbefen.data.api.multiparts.CV;
import com.ixbefen.data.api.multiparts.Covid;
import com.ixbefen.data.api.multiparts.CovidHelpdesk;
import com.ixbefen.data.api.multiparts.CvPhoto;
import com.ixbefen.data.api.multiparts.Migration;
import com.ixbefen.data.api.multiparts.ProfilePhoto;
import com.ixbefen.data.api.multiparts.Projects;
import com.ixbefen.data.api.multiparts.Vacancies;
import com.ixbefen.data.db.Database;
import com.ixbefen.data.db.DatabaseImpl;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.data.repositoryimpl.ApplicantRepositoryImpl;
import com.ixbefen.data.repositoryimpl.AuditoriumRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CareerRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CatalogsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CovidRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CredentialsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.DataStoreRepositoryImpl;
import com.ixbefen.data.repositoryimpl.EventsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.FavoritesRepositoryImpl;
import com.ixbefen.data.repositoryimpl.FreeRoomsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.GradesRepositoryImpl;
import com.ixbefen.data.repositoryimpl.HistoryRepositoryImpl;
import com.ixbefen.data.repositoryimpl.LmsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.MigrationRepositoryImpl;
import com.ixbefen.data.repositoryimpl.NotificationsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProfileRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProgramsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProjectsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.RatingRepositoryImpl;
import com.ixbefen.data.repositoryimpl.SearchRepositoryImpl;
import com.ixbefen.data.repositoryimpl.TimetableCovidUsersRepositoryImpl;
import com.ixbefen.data.repositoryimpl.TimetableRepositoryImpl;
import com.ixbefen.domain.repositories.CareerRepository;
import com.ixbefen.domain.repositories.CatalogsRepository;
import com.ixbefen.domain.repositories.DataStoreRepository;
import com.ixbefen.domain.repositories.EventsRepository;
import com.ixbefen.domain.repositories.FreeRoomsRepository;
import com.ixbefen.domain.repositories.GradesRepository;
import com.ixbefen.domain.repositories.HistoryRepository;
import com.ixbefen.domain.repositories.LmsRepository;
import com.ixbefen.domain.repositories.NotificationsRepository;
import com.ixbefen.domain.repositories.ProfileRepository;
import com.ixbefen.domain.repositories.ProgramsRepository;
import com.ixbefen.domain.repositories.ProjectsRepository;
import com.ixbefen.domain.repositories.RatingRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.CareerUseCase;
import com.ixbefen.domain.usecases.CatalogsUseCase;
import com.ixbefen.domain.usecases.HistoryUseCase;
import com.ixbefen.domain.usecases.NotificationsUseCase;
import com.ixbefen.domain.usecases.ProjectsUseCase;
import com.ixbefen.migration.domain.repositories.MigrationRepository;
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel;
import com.ixbefen.pf.activities.main.MainActivityViewModel;
import com.ixbefen.pf.common.NavigationRouter;
import com.ixbefen.pf.ui.career.applications.CareerApplicationViewModel;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesDataSource;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.AllVacanciesViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.RecommendedVacanciesViewModel;
import com.ixbefen.pf.ui.claims.ClaimsDataSource;
import com.ixbefen.pf.ui.claims.ClaimsViewModel;
import com.ixbefen.pf.ui.claims.TasksDataSource;
import com.ixbefen.pf.ui.claims.TasksViewModel;
import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel;
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel;
import com.ixbefen.pf.ui.cv.viewer.CVViewerViewModel;
import com.ixbefen.pf.ui.explore.ExploreViewModel;
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel;
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel;
import com.ixbefen.pf.ui.grades.GradesPagerViewModel;
import com.ixbefen.pf.ui.grades.GradesViewModel;
import com.ixbefen.pf.ui.historyrecord.HistoryDataSource;
import com.ixbefen.pf.ui.historyrecord.HistoryViewModel;
import com.ixbefen.pf.ui.library.book.BookViewModel;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksViewModel;
import com.ixbefen.pf.ui.library.map.LibraryMapViewModel;
import com.ixbefen.pf.ui.library.news.LibraryNewsViewModel;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerViewModel;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListDataSource;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListViewModel;
import com.ixbefen.pf.ui.lms.details.LmsDetailsViewModel;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesViewModel;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainDataSource;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainViewModel;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingViewModel;
import com.ixbefen.pf.ui.notifications.NotificationsDataSource;
import com.ixbefen.pf.ui.notifications.NotificationsViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsProjectsViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsVacanciesViewModel;
import com.ixbefen.pf.ui.profile.common.ProfileViewModel;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsViewModel;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsViewModel;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationViewModel;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsViewModel;
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource;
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
import com.ixbefen.pf.ui.timetable.AppTimetableDataSource;
import com.ixbefen.pf.ui.timetable.AppTimetableViewModel;
import com.ixbefen.search.domain.interfaces.SearchBridge;
import com.ixbefen.search.domain.repositories.AuditoriumRepository;
import com.ixbefen.search.domain.repositories.FavoritesRepository;
import com.ixbefen.search.domain.repositories.SearchRepository;
import com.ixbefen.search.domain.usecases.FavoritesUseCase;
import com.ixbefen.timetable.domain.interfaces.TimetableBridge;
import com.ixbefen.timetable.domain.repositories.TimetableCovidRepository;
import com.ixbefen.timetable.domain.repositories.TimetableRepository;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Implements AppComponent by keeping one javax.inject Provider per binding; a field holds the
 * Provider, not the object, so nothing is built until get() is called on it. None of the fields
 * are final, so each starts as null and a get() on a field not yet assigned throws
 * NullPointerException. The class is final and cannot be subclassed to swap a binding.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields are looked up by their declared type, not their name, so renaming a field is harmless
   * but changing its type argument changes which binding it carries.
   */
  private Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Gson is held in two fields, here and provideGsonProvider2. The compiler cannot tell them
   * apart, so passing one where the other is expected still compiles; keep each consumer on the
   * field it already reads.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * One of two Converter.Factory fields; the other is provideConverterFactoryProvider2. Same type,
   * so a mix-up compiles without error.
   */
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * Plain OkHttpClient; provideOkHttpAuthProvider is a second field of the same type. Keep
   * consumers on the field they already read, because a swap compiles cleanly.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  /**
   * Retrofit.Builder; provideRetrofitBuilderAuthProvider has the same type, so the compiler will
   * not catch a swap between the two.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * The name says "list", but the type is EntityTransformerFactory, and the type is what consumers
   * match on.
   */
  private Provider<EntityTransformerFactory> listTransformerFactoryProvider;

  /**
   * Named settings, but typed SharedPreferences; any consumer asking for SharedPreferences is
   * served from this field.
   */
  private Provider<SharedPreferences> settingsProvider;

  private Provider<SerializerRepository> serializerRepositoryProvider;

  /**
   * Typed as the DataStoreRepository interface, while dataStoreRepositoryImplProvider is typed as
   * the concrete DataStoreRepositoryImpl. They are separate fields, so a consumer of one type
   * never reads the other.
   */
  private Provider<DataStoreRepository> datastoreProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<ChuckerInterceptor> provideChuckerProvider;

  private Provider<RuzApi> provideRuzApiProvider;

  private Provider<AuthRequests> provideAuthRequestsProvider;

  private Provider<ApiRequests> provideApiRequestsProvider;

  private Provider<DumpApi> provideDumpApiProvider;

  /**
   * Concrete-class counterpart of datastoreProvider; the same pairing of an Impl field with an
   * interface field repeats for most repositories below.
   */
  private Provider<DataStoreRepositoryImpl> dataStoreRepositoryImplProvider;

  private Provider<RoomsApi> provideRoomsApiProvider;

  private Provider<FreeRoomsRepositoryImpl> freeRoomsRepositoryImplProvider;

  private Provider<FreeRoomsRepository> freeRoomsRepositoryProvider;

  private Provider<GradesApi> provideGradesApiProvider;

  private Provider<GradesRepositoryImpl> gradesRepositoryImplProvider;

  private Provider<GradesRepository> gradesRepositoryProvider;

  /**
   * Second Retrofit.Builder field, beside provideRetrofitBuilderProvider; only the name separates
   * them.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderAuthProvider;

  /**
   * Holds an OkHttpClient.Builder, not a client. Every get() is a chance to configure before
   * build(), unlike the two OkHttpClient fields.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  /**
   * Second OkHttpClient field, paired by name with provideRetrofitBuilderAuthProvider.
   */
  private Provider<OkHttpClient> provideOkHttpAuthProvider;

  /**
   * Named for a photo API, but typed CvPhoto; ProfilePhoto in the next field is a separate type.
   */
  private Provider<CvPhoto> providePhotoApiProvider;

  private Provider<ProfilePhoto> provideProfilePhotoApiProvider;

  /**
   * WorkManager Configuration exposed as a binding; Context and Application sit in their own
   * fields above.
   */
  private Provider<Configuration> provideWorkManagerConfigurationProvider;

  private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ServicesViewModel> servicesViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<TimetableRepositoryImpl> timetableRepositoryImplProvider;

  private Provider<TimetableRepository> timetableRepositoryProvider;

  private Provider<AppTimetableDataSource> appTimetableDataSourceProvider;

  private Provider<AppTimetableViewModel> appTimetableViewModelProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<LoginOnboardingViewModel> loginOnboardingViewModelProvider;

  private Provider<LibraryNewsViewModel> libraryNewsViewModelProvider;

  private Provider<LibraryApi> provideLibraryApiProvider;

  /**
   * Second Converter.Factory field; see provideConverterFactoryProvider.
   */
  private Provider<Converter.Factory> provideConverterFactoryProvider2;

  private Provider<ExploreViewModel> exploreViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<HistoryApi> provideHistoryApiProvider;

  private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

  private Provider<HistoryRepository> historyRepositoryProvider;

  private Provider<HistoryUseCase> historyUseCaseProvider;

  private Provider<HistoryDataSource> historyDataSourceProvider;

  private Provider<SearchRoomsViewModel> searchRoomsViewModelProvider;

  private Provider<ReservationsViewModel> reservationsViewModelProvider;

  private Provider<AccountManagerViewModel> accountManagerViewModelProvider;

  private Provider<AddEducationViewModel> addEducationViewModelProvider;

  private Provider<AllProjectsViewModel> allProjectsViewModelProvider;

  private Provider<AllVacanciesViewModel> allVacanciesViewModelProvider;

  private Provider<ApplicationEventsRepository> appEventsRepositoryProvider;

  private Provider<ApplicantMainActivityViewModel> applicantMainActivityViewModelProvider;

  private Provider<ApplicantRepositoryImpl> applicantRepositoryImplProvider;

  private Provider<ApplicantRepository> applicantRepositoryProvider;

  private Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  private Provider<AuditoriumRepositoryImpl> auditoriumRepositoryImplProvider;

  private Provider<AuditoriumRepository> auditoriumRepositoryProvider;

  /**
   * Typed TogglesUseCase; the "bind" in the name has no effect on lookup.
   */
  private Provider<TogglesUseCase> bindTogglesUseCaseProvider;

  private Provider<BookViewModel> bookViewModelProvider;

  private Provider<CVBuilderViewModel> cVBuilderViewModelProvider;

  private Provider<CVViewerViewModel> cVViewerViewModelProvider;

  private Provider<CareerApplicationViewModel> careerApplicationViewModelProvider;

  private Provider<CareerRepositoryImpl> careerRepositoryImplProvider;

  private Provider<CareerRepository> careerRepositoryProvider;

  private Provider<CareerUseCase> careerUseCaseProvider;

  private Provider<CatalogsRepositoryImpl> catalogsRepositoryImplProvider;

  private Provider<CatalogsRepository> catalogsRepositoryProvider;

  private Provider<CatalogsUseCase> catalogsUseCaseProvider;

  private Provider<ClaimsDataSource> claimsDataSourceProvider;

  private Provider<ClaimsViewModel> claimsViewModelProvider;

  private Provider<CovidBridge> covidBridgeProvider;

  private Provider<CovidRepositoryImpl> covidRepositoryImplProvider;

  private Provider<CovidRepository> covidRepositoryProvider;

  private Provider<CredentialsRepositoryImpl> credentialsRepositoryImplProvider;

  private Provider<CultureCenterRoomsViewModel> cultureCenterRoomsViewModelProvider;

  private Provider<DatabaseImpl> databaseImplProvider;

  private Provider<Database> databaseProvider;

  private Provider<EmployerVacanciesDataSource> employerVacanciesDataSourceProvider;

  private Provider<EmployerVacanciesViewModel> employerVacanciesViewModelProvider;

  private Provider<EventRoomBookingPreviewViewModel> eventRoomBookingPreviewViewModelProvider;

  private Provider<EventRoomBookingViewModel> eventRoomBookingViewModelProvider;

  private Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

  private Provider<EventsRepository> eventsRepositoryProvider;

  private Provider<FavesProjectsViewModel> favesProjectsViewModelProvider;

  private Provider<FavoritesRepositoryImpl> favoritesRepositoryImplProvider;

  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  private Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private Provider<GradesPagerViewModel> gradesPagerViewModelProvider;

  private Provider<GradesViewModel> gradesViewModelProvider;

  private Provider<KeyboardInterceptor> keyboardInterceptorProvider;

  private Provider<LibraryMapViewModel> libraryMapViewModelProvider;

  private Provider<LmsCoursesListDataSource> lmsCoursesListDataSourceProvider;

  private Provider<LmsCoursesListViewModel> lmsCoursesListViewModelProvider;

  private Provider<LmsCoursesMainDataSource> lmsCoursesMainDataSourceProvider;

  private Provider<LmsCoursesMainViewModel> lmsCoursesMainViewModelProvider;

  private Provider<LmsCoursesPagerViewModel> lmsCoursesPagerViewModelProvider;

  private Provider<LmsDetailsViewModel> lmsDetailsViewModelProvider;

  private Provider<LmsModulesViewModel> lmsModulesViewModelProvider;

  private Provider<LmsRepositoryImpl> lmsRepositoryImplProvider;

  private Provider<LmsRepository> lmsRepositoryProvider;

  /**
   * Named for login, but typed CredentialsRepository, so it serves every CredentialsRepository
   * consumer. credentialsRepositoryImplProvider holds the concrete class.
   */
  private Provider<CredentialsRepository> loginRepositoryProvider;

  private Provider<MigrationRepositoryImpl> migrationRepositoryImplProvider;

  private Provider<MigrationRepository> migrationRepositoryProvider;

  private Provider<MyApplicationsDataSource> myApplicationsDataSourceProvider;

  private Provider<MyApplicationsPagerViewModel> myApplicationsPagerViewModelProvider;

  private Provider<MyApplicationsProjectsViewModel> myApplicationsProjectsViewModelProvider;

  private Provider<MyApplicationsVacanciesViewModel> myApplicationsVacanciesViewModelProvider;

  private Provider<MyBooksViewModel> myBooksViewModelProvider;

  private Provider<MyCvsViewModel> myCvsViewModelProvider;

  private Provider<MyEventRoomBookingsViewModel> myEventRoomBookingsViewModelProvider;

  private Provider<MyProjectsViewModel> myProjectsViewModelProvider;

  private Provider<NavigationRouter> navigationRouterProvider;

  /**
   * Interface-typed NotificationsRepository; the concrete class lives in
   * notificationsRepositoryImplProvider. The singular and plural names differ only by one letter.
   */
  private Provider<NotificationsRepository> notificationRepositoryProvider;

  private Provider<NotificationsDataSource> notificationsDataSourceProvider;

  private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

  private Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<ProgramsRepositoryImpl> programsRepositoryImplProvider;

  private Provider<ProgramsRepository> programsRepositoryProvider;

  private Provider<ProjectApplicationViewModel> projectApplicationViewModelProvider;

  private Provider<ProjectDetailsViewModel> projectDetailsViewModelProvider;

  private Provider<ProjectsDataSource> projectsDataSourceProvider;

  private Provider<ProjectsPagerViewModel> projectsPagerViewModelProvider;

  private Provider<ProjectsRepositoryImpl> projectsRepositoryImplProvider;

  private Provider<ProjectsRepository> projectsRepositoryProvider;

  private Provider<ProjectsUseCase> projectsUseCaseProvider;

  private Provider<ApplicantApi> provideApplicantApiProvider;

  private Provider<CareerApi> provideCareerApiProvider;

  private Provider<CoursesApi> provideCoursesApiProvider;

  private Provider<CovidApi> provideCovidApiProvider;

  private Provider<CovidHelpdeskApi> provideCovidHelpdeskApiProvider;

  private Provider<CovidHelpdesk> provideCovidHelpdeskProvider;

  private Provider<Covid> provideCovidProvider;

  /**
   * Typed CvApi. The next field, provideCvApiProvider, holds the multipart CV type instead, so the
   * two names are easy to confuse.
   */
  private Provider<CvApi> provideCvApiApiProvider;

  /**
   * Typed CV from the multiparts package, not CvApi.
   */
  private Provider<CV> provideCvApiProvider;

  private Provider<DatabaseRepository> provideDatabaseProvider;

  private Provider<EventsApi> provideEventsApiProvider;

  private Provider<FcmApi> provideFcmApiProvider;

  private Provider<ForeignersApi> provideForeignersApiProvider;

  /**
   * Second Gson field; see provideGsonProvider.
   */
  private Provider<Gson> provideGsonProvider2;

  private Provider<Migration> provideMigrationApiProvider;

  private Provider<NotificationsApi> provideNotificationsApiProvider;

  private Provider<PfApi> providePfApiProvider;

  private Provider<PlusApi> providePlusApiProvider;

  /**
   * Named for a project API, but typed Projects from the multiparts package.
   */
  private Provider<Projects> provideProjectApiProvider;

  private Provider<RatingsApi> provideRatingsApiProvider;

  private Provider<TasksApi> provideTasksApiProvider;

  private Provider<TogglesApi> provideTogglesApiProvider;

  private Provider<Vacancies> provideVacanciesApiProvider;

  private Provider<RatingRepositoryImpl> ratingRepositoryImplProvider;

  private Provider<RatingRepository> ratingRepositoryProvider;

  private Provider<RatingViewModel> ratingViewModelProvider;

  private Provider<RecommendedProjectsViewModel> recommendedProjectsViewModelProvider;

  private Provider<RecommendedVacanciesViewModel> recommendedVacanciesViewModelProvider;

  private Provider<SearchBridge> searchBridgeProvider;

  private Provider<SearchProjectsViewModel> searchProjectsViewModelProvider;

  private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<TasksDataSource> tasksDataSourceProvider;

  private Provider<TasksViewModel> tasksViewModelProvider;

  private Provider<TimetableBridge> timetableBridgeProvider;

  /**
   * Named for covid users, but typed as the TimetableCovidRepository interface; the concrete class
   * is in the next field.
   */
  private Provider<TimetableCovidRepository> timetableCovidUsersProvider;

  private Provider<TimetableCovidUsersRepositoryImpl> timetableCovidUsersRepositoryImplProvider;
}
