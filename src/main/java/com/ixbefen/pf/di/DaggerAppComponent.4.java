package com.ixbefen.pf.di;

import android.app.Application;
import android.content.Context;
import com.ixbefen.auth.di.RetrofitAuthModule;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideApiRequestsFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideAuthRequestsFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideConverterFactoryFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideGsonFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideOkHttpAuthFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideRetrofitBuilderAuthFactory;
import com.ixbefen.auth.requests.ApiRequests;
import com.ixbefen.auth.requests.AuthRequests;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel_Factory;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel_Factory;
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.common.interfaces.EntityTransformerFactory;
import com.ixbefen.core.utils.KeyboardInterceptor;
import com.ixbefen.core.utils.KeyboardInterceptorImpl_Factory;
import com.ixbefen.covid.domain.interfaces.CovidBridge;
import com.ixbefen.covid.domain.repositories.CovidRepository;
import com.ixbefen.data.api.ApplicantApi;
import com.ixbefen.data.api.CovidApi;
import com.ixbefen.data.api.CovidHelpdeskApi;
import com.ixbefen.data.api.multiparts.CovidHelpdesk;
import com.ixbefen.data.di.RetrofitModule;
import com.ixbefen.data.di.RetrofitModule_ProvideApplicantApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCovidApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCovidFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCovidHelpdeskApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCovidHelpdeskFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideForeignersApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideGradesApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideHistoryApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideMigrationApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvidePlusApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideRatingsApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideRuzApiFactory;
import com.ixbefen.data.repositoryimpl.ApplicantRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ApplicantRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.AuditoriumRepositoryImpl;
import com.ixbefen.data.repositoryimpl.AuditoriumRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.CovidRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CovidRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.FreeRoomsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.FreeRoomsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.GradesRepositoryImpl;
import com.ixbefen.data.repositoryimpl.GradesRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.HistoryRepositoryImpl;
import com.ixbefen.data.repositoryimpl.HistoryRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.MigrationRepositoryImpl;
import com.ixbefen.data.repositoryimpl.MigrationRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.ProgramsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProgramsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.RatingRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.SerializerRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.TimetableCovidUsersRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.TimetableRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.YandexPlusRepositoryImpl_Factory;
import com.ixbefen.domain.repositories.CareerRepository;
import com.ixbefen.domain.repositories.DataStoreRepository;
import com.ixbefen.domain.repositories.EventsRepository;
import com.ixbefen.domain.repositories.FreeRoomsRepository;
import com.ixbefen.domain.repositories.GradesRepository;
import com.ixbefen.domain.repositories.HistoryRepository;
import com.ixbefen.domain.repositories.LmsRepository;
import com.ixbefen.domain.repositories.ProfileRepository;
import com.ixbefen.domain.repositories.ProgramsRepository;
import com.ixbefen.domain.repositories.ProjectsRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.HistoryUseCase;
import com.ixbefen.domain.usecases.HistoryUseCase_Factory;
import com.ixbefen.domain.usecases.NotificationsUseCase;
import com.ixbefen.migration.domain.repositories.MigrationRepository;
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel;
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel_Factory;
import com.ixbefen.pf.common.NavigationRouter;
import com.ixbefen.pf.service.WorkersFactory_Factory;
import com.ixbefen.pf.ui.claims.ClaimsDataSource;
import com.ixbefen.pf.ui.claims.ClaimsDataSource_Factory;
import com.ixbefen.pf.ui.claims.ClaimsViewModel;
import com.ixbefen.pf.ui.claims.ClaimsViewModel_Factory;
import com.ixbefen.pf.ui.claims.TasksDataSource_Factory;
import com.ixbefen.pf.ui.claims.TasksViewModel_Factory;
import com.ixbefen.pf.ui.explore.ExploreViewModel;
import com.ixbefen.pf.ui.explore.ExploreViewModel_Factory;
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel_Factory;
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel_Factory;
import com.ixbefen.pf.ui.grades.GradesPagerViewModel;
import com.ixbefen.pf.ui.grades.GradesPagerViewModel_Factory;
import com.ixbefen.pf.ui.grades.GradesViewModel;
import com.ixbefen.pf.ui.grades.GradesViewModel_Factory;
import com.ixbefen.pf.ui.historyrecord.HistoryDataSource;
import com.ixbefen.pf.ui.historyrecord.HistoryDataSource_Factory;
import com.ixbefen.pf.ui.historyrecord.HistoryViewModel;
import com.ixbefen.pf.ui.historyrecord.HistoryViewModel_Factory;
import com.ixbefen.pf.ui.library.book.BookViewModel;
import com.ixbefen.pf.ui.library.book.BookViewModel_Factory;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksViewModel;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksViewModel_Factory;
import com.ixbefen.pf.ui.library.map.LibraryMapViewModel;
import com.ixbefen.pf.ui.library.map.LibraryMapViewModel_Factory;
import com.ixbefen.pf.ui.library.news.LibraryNewsViewModel;
import com.ixbefen.pf.ui.library.news.LibraryNewsViewModel_Factory;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListDataSource;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListDataSource_Factory;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListViewModel;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListViewModel_Factory;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesViewModel;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesViewModel_Factory;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainDataSource;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainDataSource_Factory;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainViewModel;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainViewModel_Factory;
import com.ixbefen.pf.ui.rating.RatingViewModel_Factory;
import com.ixbefen.pf.ui.services.ServicesViewModel_Factory;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingViewModel_Factory;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsViewModel_Factory;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewViewModel_Factory;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsViewModel;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsViewModel_Factory;
import com.ixbefen.pf.ui.timetable.AppTimetableDataSource;
import com.ixbefen.pf.ui.timetable.AppTimetableDataSource_Factory;
import com.ixbefen.pf.ui.timetable.AppTimetableViewModel;
import com.ixbefen.pf.ui.timetable.AppTimetableViewModel_Factory;
import com.ixbefen.pf.ui.yandexplus.YandexPlusViewModel_Factory;
import com.ixbefen.search.domain.repositories.AuditoriumRepository;
import com.ixbefen.timetable.domain.usecases.TimetableUseCase_Factory;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Converter;
import ru.hse.hsepplicant.domain.ApplicantRepository;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountManagerViewModel> accountManagerViewModelProvider;
  private Provider<ApplicationEventsRepository> appEventsRepositoryProvider;
  private Provider<AppTimetableDataSource> appTimetableDataSourceProvider;
  private Provider<AppTimetableViewModel> appTimetableViewModelProvider;
  private Provider<ApplicantMainActivityViewModel> applicantMainActivityViewModelProvider;
  private Provider<ApplicantRepositoryImpl> applicantRepositoryImplProvider;
  private Provider<ApplicantRepository> applicantRepositoryProvider;
  private Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;
  private Provider<AuditoriumRepositoryImpl> auditoriumRepositoryImplProvider;
  private Provider<AuditoriumRepository> auditoriumRepositoryProvider;
  private Provider<TogglesUseCase> bindTogglesUseCaseProvider;
  private Provider<BookViewModel> bookViewModelProvider;
  private Provider<CareerRepository> careerRepositoryProvider;
  private Provider<ClaimsDataSource> claimsDataSourceProvider;
  private Provider<ClaimsViewModel> claimsViewModelProvider;
  private Provider<CovidBridge> covidBridgeProvider;
  private Provider<CovidRepositoryImpl> covidRepositoryImplProvider;
  private Provider<CovidRepository> covidRepositoryProvider;
  private Provider<CredentialsUseCase> credentialsUseCaseProvider;
  private Provider<CultureCenterRoomsViewModel> cultureCenterRoomsViewModelProvider;
  private Provider<DataStoreRepository> datastoreProvider;
  private Provider<EventRoomBookingPreviewViewModel> eventRoomBookingPreviewViewModelProvider;
  private Provider<EventRoomBookingViewModel> eventRoomBookingViewModelProvider;
  private Provider<EventsRepository> eventsRepositoryProvider;
  private Provider<ExploreViewModel> exploreViewModelProvider;
  private Provider<FreeRoomsRepositoryImpl> freeRoomsRepositoryImplProvider;
  private Provider<FreeRoomsRepository> freeRoomsRepositoryProvider;
  private Provider<GradesPagerViewModel> gradesPagerViewModelProvider;
  private Provider<GradesRepositoryImpl> gradesRepositoryImplProvider;
  private Provider<GradesRepository> gradesRepositoryProvider;
  private Provider<GradesViewModel> gradesViewModelProvider;
  private Provider<HistoryDataSource> historyDataSourceProvider;
  private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;
  private Provider<HistoryRepository> historyRepositoryProvider;
  private Provider<HistoryUseCase> historyUseCaseProvider;
  private Provider<HistoryViewModel> historyViewModelProvider;
  private Provider<KeyboardInterceptor> keyboardInterceptorProvider;
  private Provider<LibraryMapViewModel> libraryMapViewModelProvider;
  private Provider<LibraryNewsViewModel> libraryNewsViewModelProvider;
  private Provider<EntityTransformerFactory> listTransformerFactoryProvider;
  private Provider<LmsCoursesListDataSource> lmsCoursesListDataSourceProvider;
  private Provider<LmsCoursesListViewModel> lmsCoursesListViewModelProvider;
  private Provider<LmsCoursesMainDataSource> lmsCoursesMainDataSourceProvider;
  private Provider<LmsCoursesMainViewModel> lmsCoursesMainViewModelProvider;
  private Provider<LmsModulesViewModel> lmsModulesViewModelProvider;
  private Provider<LmsRepository> lmsRepositoryProvider;
  private Provider<CredentialsRepository> loginRepositoryProvider;
  private Provider<MigrationRepositoryImpl> migrationRepositoryImplProvider;
  private Provider<MigrationRepository> migrationRepositoryProvider;
  private Provider<MyBooksViewModel> myBooksViewModelProvider;
  private Provider<MyEventRoomBookingsViewModel> myEventRoomBookingsViewModelProvider;
  private Provider<NavigationRouter> navigationRouterProvider;
  private Provider<NotificationsUseCase> notificationsUseCaseProvider;
  private Provider<ProfileRepository> profileRepositoryProvider;
  private Provider<ProgramsRepositoryImpl> programsRepositoryImplProvider;
  private Provider<ProgramsRepository> programsRepositoryProvider;
  private Provider<ProjectsRepository> projectsRepositoryProvider;
  private Provider<ApiRequests> provideApiRequestsProvider;
  private Provider<ApplicantApi> provideApplicantApiProvider;
  private Provider<AuthRequests> provideAuthRequestsProvider;
  private Provider<Context> provideContextProvider;
  private Provider<Converter.Factory> provideConverterFactoryProvider2;
  private Provider<CovidApi> provideCovidApiProvider;
  private Provider<CovidHelpdeskApi> provideCovidHelpdeskApiProvider;
  private Provider<CovidHelpdesk> provideCovidHelpdeskProvider;

  /**
   * The raw (Provider) casts below need this suppression: Provider is invariant in its type
   * parameter, so a provider of an implementation type cannot be assigned to a field typed by its
   * interface without passing through the raw type.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize2(final RetrofitModule retrofitModuleParam,
      final RetrofitAuthModule retrofitAuthModuleParam,
      final ProvidesModule providesModuleParam, final NavigationModule navigationModuleParam,
      final Application applicationParam) {
    // Implementation factories are exposed through their interface-typed, scoped providers.
    this.freeRoomsRepositoryImplProvider = FreeRoomsRepositoryImpl_Factory.create(provideDatabaseProvider, provideDumpApiProvider, provideRoomsApiProvider);
    // DoubleCheck creates the repository on the first get() and caches it, with locking so
    // concurrent first calls still yield one instance. The wrapped implementation factory is
    // unscoped: handing freeRoomsRepositoryImplProvider to consumers instead would give each one a
    // fresh repository.
    this.freeRoomsRepositoryProvider = DoubleCheck.provider((Provider) freeRoomsRepositoryImplProvider);
    // Factory.create only stores the providers it is given, so every field passed here must
    // already be assigned. A field still null at this point stays null inside the factory and
    // fails on the first get(). This is why freeRoomsRepositoryProvider is set on the line above.
    this.exploreViewModelProvider = ExploreViewModel_Factory.create(datastoreProvider, projectsRepositoryProvider, careerRepositoryProvider, profileRepositoryProvider, credentialsUseCaseProvider, bindTogglesUseCaseProvider, eventsRepositoryProvider, appEventsRepositoryProvider, freeRoomsRepositoryProvider);
    // Wrapping in DoubleCheck constructs nothing yet. The API instance is built from
    // provideRetrofitBuilderProvider on the first get() and reused after that. The same applies to
    // every DoubleCheck line in this method.
    this.provideRatingsApiProvider = DoubleCheck.provider(RetrofitModule_ProvideRatingsApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.ratingRepositoryImplProvider = RatingRepositoryImpl_Factory.create(provideRatingsApiProvider);
    this.ratingRepositoryProvider = DoubleCheck.provider((Provider) ratingRepositoryImplProvider);
    // View model factories are unscoped, so each get() returns a new view model. The repositories
    // they receive are the shared scoped ones.
    this.ratingViewModelProvider = RatingViewModel_Factory.create(loginRepositoryProvider, ratingRepositoryProvider);
    // TasksDataSource and ClaimsDataSource are unscoped, so each view model gets its own data
    // source over the shared profile repository.
    this.tasksDataSourceProvider = TasksDataSource_Factory.create(profileRepositoryProvider);
    this.tasksViewModelProvider = TasksViewModel_Factory.create(tasksDataSourceProvider);
    this.claimsDataSourceProvider = ClaimsDataSource_Factory.create(profileRepositoryProvider);
    this.claimsViewModelProvider = ClaimsViewModel_Factory.create(claimsDataSourceProvider);
    this.servicesViewModelProvider = ServicesViewModel_Factory.create(profileRepositoryProvider);
    this.lmsModulesViewModelProvider = LmsModulesViewModel_Factory.create(credentialsUseCaseProvider);
    this.lmsCoursesMainDataSourceProvider = LmsCoursesMainDataSource_Factory.create(lmsRepositoryProvider);
    this.lmsCoursesMainViewModelProvider = LmsCoursesMainViewModel_Factory.create(lmsCoursesMainDataSourceProvider, credentialsUseCaseProvider);
    this.provideHistoryApiProvider = DoubleCheck.provider(RetrofitModule_ProvideHistoryApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.historyRepositoryImplProvider = HistoryRepositoryImpl_Factory.create(provideHistoryApiProvider);
    this.historyRepositoryProvider = DoubleCheck.provider((Provider) historyRepositoryImplProvider);
    // Only the repository in this chain is scoped. The use case, data source and view model are
    // new on each request, and they all sit on one HistoryRepository instance.
    this.historyUseCaseProvider = HistoryUseCase_Factory.create(historyRepositoryProvider);
    this.historyDataSourceProvider = HistoryDataSource_Factory.create(historyUseCaseProvider);
    this.historyViewModelProvider = HistoryViewModel_Factory.create(historyDataSourceProvider);
    this.lmsCoursesListDataSourceProvider = LmsCoursesListDataSource_Factory.create(lmsRepositoryProvider);
    this.lmsCoursesListViewModelProvider = LmsCoursesListViewModel_Factory.create(lmsCoursesListDataSourceProvider);
    this.myBooksViewModelProvider = MyBooksViewModel_Factory.create(profileRepositoryProvider);
    this.bookViewModelProvider = BookViewModel_Factory.create(profileRepositoryProvider);
    this.libraryMapViewModelProvider = LibraryMapViewModel_Factory.create(profileRepositoryProvider, loginRepositoryProvider);
    this.provideGradesApiProvider = DoubleCheck.provider(RetrofitModule_ProvideGradesApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // Grades data comes from two APIs. provideDumpApiProvider is also read by
    // FreeRoomsRepositoryImpl and AuditoriumRepositoryImpl, so it must be set before this method
    // runs.
    this.gradesRepositoryImplProvider = GradesRepositoryImpl_Factory.create(provideDumpApiProvider, provideGradesApiProvider);
    this.gradesRepositoryProvider = DoubleCheck.provider((Provider) gradesRepositoryImplProvider);
    // Grades view models share the single rating repository instance with RatingViewModel, because
    // both read ratingRepositoryProvider rather than the unscoped implementation factory.
    this.gradesViewModelProvider = GradesViewModel_Factory.create(loginRepositoryProvider, gradesRepositoryProvider, ratingRepositoryProvider);
    this.eventRoomBookingViewModelProvider = EventRoomBookingViewModel_Factory.create(eventsRepositoryProvider, appEventsRepositoryProvider, profileRepositoryProvider);
    this.cultureCenterRoomsViewModelProvider = CultureCenterRoomsViewModel_Factory.create(eventsRepositoryProvider);
    this.myEventRoomBookingsViewModelProvider = MyEventRoomBookingsViewModel_Factory.create(eventsRepositoryProvider, appEventsRepositoryProvider);
    this.eventRoomBookingPreviewViewModelProvider = EventRoomBookingPreviewViewModel_Factory.create(eventsRepositoryProvider, appEventsRepositoryProvider);
    this.libraryNewsViewModelProvider = LibraryNewsViewModel_Factory.create(profileRepositoryProvider);
    this.gradesPagerViewModelProvider = GradesPagerViewModel_Factory.create(loginRepositoryProvider, gradesRepositoryProvider);
    this.provideRuzApiProvider = DoubleCheck.provider(RetrofitModule_ProvideRuzApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // The timetable repository reads the same provideDatabaseProvider as free rooms and the
    // applicant main view model. That provider must already be assigned when this method starts.
    this.timetableRepositoryImplProvider = TimetableRepositoryImpl_Factory.create(provideDatabaseProvider, provideRuzApiProvider);
    this.timetableRepositoryProvider = DoubleCheck.provider((Provider) timetableRepositoryImplProvider);
    this.timetableUseCaseProvider = TimetableUseCase_Factory.create(timetableRepositoryProvider);
    // settingsProvider is assigned here, before the timetable data source that captures it on the
    // next line.
    this.settingsProvider = DoubleCheck.provider(ProvidesModule_SettingsFactory.create(providesModuleParam));
    this.appTimetableDataSourceProvider = AppTimetableDataSource_Factory.create(timetableUseCaseProvider, settingsProvider, bindTogglesUseCaseProvider);
    this.appTimetableViewModelProvider = AppTimetableViewModel_Factory.create(appTimetableDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.providePlusApiProvider = DoubleCheck.provider(RetrofitModule_ProvidePlusApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.yandexPlusRepositoryImplProvider = YandexPlusRepositoryImpl_Factory.create(providePlusApiProvider);
    this.yandexPlusProvider = DoubleCheck.provider((Provider) yandexPlusRepositoryImplProvider);
    this.yandexPlusViewModelProvider = YandexPlusViewModel_Factory.create(yandexPlusProvider);
    this.searchRoomsViewModelProvider = SearchRoomsViewModel_Factory.create(freeRoomsRepositoryProvider);
    this.reservationsViewModelProvider = ReservationsViewModel_Factory.create(eventsRepositoryProvider);
    // This view model receives the database provider directly, not through a repository.
    this.applicantMainActivityViewModelProvider = ApplicantMainActivityViewModel_Factory.create(credentialsUseCaseProvider, applicationEventsUseCaseProvider, notificationsUseCaseProvider, provideDatabaseProvider);
    // The auth chain has its own OkHttp client, Gson, converter factory and Retrofit builder,
    // separate from provideRetrofitBuilderProvider. The order is fixed: Gson, then converter, then
    // builder, then the request interfaces, because each create captures the provider assigned
    // just before it.
    this.provideOkHttpAuthProvider = DoubleCheck.provider(RetrofitAuthModule_ProvideOkHttpAuthFactory.create(retrofitAuthModuleParam));
    this.provideGsonProvider2 = DoubleCheck.provider(RetrofitAuthModule_ProvideGsonFactory.create(retrofitAuthModuleParam));
    this.provideConverterFactoryProvider2 = DoubleCheck.provider(RetrofitAuthModule_ProvideConverterFactoryFactory.create(retrofitAuthModuleParam, provideGsonProvider2));
    this.provideRetrofitBuilderAuthProvider = DoubleCheck.provider(RetrofitAuthModule_ProvideRetrofitBuilderAuthFactory.create(retrofitAuthModuleParam, provideOkHttpAuthProvider, provideConverterFactoryProvider2));
    // ApiRequests and AuthRequests come from the same scoped auth Retrofit builder. Both view
    // models below therefore share one instance of each interface.
    this.provideApiRequestsProvider = DoubleCheck.provider(RetrofitAuthModule_ProvideApiRequestsFactory.create(retrofitAuthModuleParam, provideRetrofitBuilderAuthProvider));
    this.provideAuthRequestsProvider = DoubleCheck.provider(RetrofitAuthModule_ProvideAuthRequestsFactory.create(retrofitAuthModuleParam, provideRetrofitBuilderAuthProvider));
    // provideContextProvider must already be assigned, because AccountManagerViewModel_Factory
    // captures it here.
    this.accountManagerViewModelProvider = AccountManagerViewModel_Factory.create(provideContextProvider, provideApiRequestsProvider, provideAuthRequestsProvider);
    this.webViewCredentialsViewModelProvider = WebViewCredentialsViewModel_Factory.create(provideApiRequestsProvider, provideAuthRequestsProvider);
    // One keyboard interceptor serves the whole component. The raw cast turns the
    // implementation-typed factory into the interface-typed field.
    this.keyboardInterceptorProvider = DoubleCheck.provider((Provider) KeyboardInterceptorImpl_Factory.create());
    this.workersFactoryProvider = DoubleCheck.provider(WorkersFactory_Factory.create());
    // The WorkManager configuration captures the scoped workersFactoryProvider. Its worker factory
    // is therefore the single instance built on the line above, so that line must come first.
    this.provideWorkManagerConfigurationProvider = DoubleCheck.provider(ProvidesModule_ProvideWorkManagerConfigurationFactory.create(providesModuleParam, workersFactoryProvider));
    // providePfApiProvider is read here but not assigned in this method, so it must be set before
    // this method runs.
    this.programsRepositoryImplProvider = ProgramsRepositoryImpl_Factory.create(providePfApiProvider);
    this.programsRepositoryProvider = DoubleCheck.provider((Provider) programsRepositoryImplProvider);
    // The router is scoped and assigned before the bridges further down. The timetable, covid and
    // search bridges all receive this same router instance.
    this.navigationRouterProvider = DoubleCheck.provider(NavigationModule_NavigationRouterFactory.create(navigationModuleParam));
    this.provideForeignersApiProvider = DoubleCheck.provider(RetrofitModule_ProvideForeignersApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideMigrationApiProvider = DoubleCheck.provider(RetrofitModule_ProvideMigrationApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // The migration repository combines the foreigners and migration APIs, so both are assigned on
    // the preceding lines.
    this.migrationRepositoryImplProvider = MigrationRepositoryImpl_Factory.create(provideForeignersApiProvider, provideMigrationApiProvider);
    this.migrationRepositoryProvider = DoubleCheck.provider((Provider) migrationRepositoryImplProvider);
    this.provideApplicantApiProvider = DoubleCheck.provider(RetrofitModule_ProvideApplicantApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.applicantRepositoryImplProvider = ApplicantRepositoryImpl_Factory.create(provideApplicantApiProvider);
    this.applicantRepositoryProvider = DoubleCheck.provider((Provider) applicantRepositoryImplProvider);
    this.provideCovidApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCovidApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // This repository shares provideCovidApiProvider with CovidRepositoryImpl below, so both see
    // the same CovidApi instance.
    this.timetableCovidUsersRepositoryImplProvider = TimetableCovidUsersRepositoryImpl_Factory.create(provideCovidApiProvider);
    this.timetableCovidUsersProvider = DoubleCheck.provider((Provider) timetableCovidUsersRepositoryImplProvider);
    // The transformer factory comes from ProvidesModule and is created once, on its first get().
    this.listTransformerFactoryProvider = DoubleCheck.provider(ProvidesModule_ListTransformerFactoryFactory.create(providesModuleParam));
    this.timetableBridgeProvider = DoubleCheck.provider(NavigationModule_TimetableBridgeFactory.create(navigationModuleParam, navigationRouterProvider));
    // The serializer has no dependencies. It is still scoped, so every consumer shares one
    // instance.
    this.serializerRepositoryProvider = DoubleCheck.provider((Provider) SerializerRepositoryImpl_Factory.create());
    // All four covid endpoints are built from the same provideRetrofitBuilderProvider, and each is
    // cached separately. The repository on the next lines takes all four plus
    // provideCovidApiProvider, which must already be assigned.
    this.provideCovidProvider = DoubleCheck.provider(RetrofitModule_ProvideCovidFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideCovidHelpdeskApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCovidHelpdeskApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideCovidHelpdeskProvider = DoubleCheck.provider(RetrofitModule_ProvideCovidHelpdeskFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.covidRepositoryImplProvider = CovidRepositoryImpl_Factory.create(provideCovidProvider, provideCovidApiProvider, provideCovidHelpdeskApiProvider, provideCovidHelpdeskProvider);
    this.covidRepositoryProvider = DoubleCheck.provider((Provider) covidRepositoryImplProvider);
    this.covidBridgeProvider = DoubleCheck.provider(NavigationModule_CovidBridgeFactory.create(navigationModuleParam, navigationRouterProvider));
    // Auditorium search reads the same dump API as free rooms and grades. There is no dedicated
    // API provider for it.
    this.auditoriumRepositoryImplProvider = AuditoriumRepositoryImpl_Factory.create(provideDumpApiProvider);
    this.auditoriumRepositoryProvider = DoubleCheck.provider((Provider) auditoriumRepositoryImplProvider);
    // The search bridge is assigned last. Nothing in this method captures searchBridgeProvider, so
    // its position only needs to follow navigationRouterProvider.
    this.searchBridgeProvider = DoubleCheck.provider(NavigationModule_SearchBridgeFactory.create(navigationModuleParam, navigationRouterProvider));
  }
}
