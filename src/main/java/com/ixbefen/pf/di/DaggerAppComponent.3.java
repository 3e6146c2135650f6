package com.ixbefen.pf.di;

import android.app.Application;
import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ixbefen.auth.di.RetrofitAuthModule;
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.common.domain.usecases.CredentialsUseCase_Factory;
import com.ixbefen.core.di.AppModule_ProvideContextFactory;
import com.ixbefen.data.api.CareerApi;
import com.ixbefen.data.api.CoursesApi;
import com.ixbefen.data.api.CvApi;
import com.ixbefen.data.api.auth.AuthApi;
import com.ixbefen.data.db.Database;
import com.ixbefen.data.db.DatabaseImpl;
import com.ixbefen.data.db.DatabaseImpl_Factory;
import com.ixbefen.data.di.DatabaseModule_ProvideDatabaseFactory;
import com.ixbefen.data.di.RetrofitModule;
import com.ixbefen.data.di.RetrofitModule_ProvideAuthApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCareerApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideChuckerFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideConverterFactoryFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCoursesApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCvApiApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCvApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideDumpApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideEventsApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideFcmApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideGsonFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideLibraryApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideNotificationsApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideOkHttpBuilderFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideOkHttpFactory;
import com.ixbefen.data.di.RetrofitModule_ProvidePfApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvidePhotoApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideProfilePhotoApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideProjectApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideRoomsApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideTasksApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideTogglesApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideVacanciesApiFactory;
import com.ixbefen.data.repositoryimpl.ApplicationEventsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.CareerRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CareerRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.CatalogsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CatalogsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.CredentialsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CredentialsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.DataStoreRepositoryImpl;
import com.ixbefen.data.repositoryimpl.DataStoreRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.EventsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.EventsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.FavoritesRepositoryImpl;
import com.ixbefen.data.repositoryimpl.FavoritesRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.LmsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.LmsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.NotificationsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.NotificationsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.ProfileRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProfileRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.ProjectsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProjectsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.SearchRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.TogglesRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.UserRepositoryImpl_Factory;
import com.ixbefen.data.usecasesimpl.TogglesUseCaseImpl_Factory;
import com.ixbefen.domain.repositories.CareerRepository;
import com.ixbefen.domain.repositories.CatalogsRepository;
import com.ixbefen.domain.repositories.DataStoreRepository;
import com.ixbefen.domain.repositories.EventsRepository;
import com.ixbefen.domain.repositories.LmsRepository;
import com.ixbefen.domain.repositories.NotificationsRepository;
import com.ixbefen.domain.repositories.ProfileRepository;
import com.ixbefen.domain.repositories.ProjectsRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase_Factory;
import com.ixbefen.domain.usecases.CareerUseCase;
import com.ixbefen.domain.usecases.CareerUseCase_Factory;
import com.ixbefen.domain.usecases.CatalogsUseCase;
import com.ixbefen.domain.usecases.CatalogsUseCase_Factory;
import com.ixbefen.domain.usecases.NotificationsUseCase;
import com.ixbefen.domain.usecases.NotificationsUseCase_Factory;
import com.ixbefen.domain.usecases.ProjectsUseCase;
import com.ixbefen.domain.usecases.ProjectsUseCase_Factory;
import com.ixbefen.domain.usecases.UsersUseCase_Factory;
import com.ixbefen.pf.activities.main.MainActivityViewModel;
import com.ixbefen.pf.activities.main.MainActivityViewModel_Factory;
import com.ixbefen.pf.ui.career.applications.CareerApplicationViewModel;
import com.ixbefen.pf.ui.career.applications.CareerApplicationViewModel_Factory;
import com.ixbefen.pf.ui.career.details.VacancyDetailsViewModel_Factory;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesDataSource;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesDataSource_Factory;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesViewModel;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesViewModel_Factory;
import com.ixbefen.pf.ui.career.list.VacanciesDataSource_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.AllVacanciesViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.AllVacanciesViewModel_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.RecommendedVacanciesViewModel_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesFaveViewModel_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesPagerViewModel_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesSearchViewModel_Factory;
import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel;
import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel_Factory;
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel;
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel_Factory;
import com.ixbefen.pf.ui.cv.viewer.CVViewerViewModel;
import com.ixbefen.pf.ui.cv.viewer.CVViewerViewModel_Factory;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerViewModel;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerViewModel_Factory;
import com.ixbefen.pf.ui.lms.details.LmsDetailsViewModel;
import com.ixbefen.pf.ui.lms.details.LmsDetailsViewModel_Factory;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingViewModel;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingViewModel_Factory;
import com.ixbefen.pf.ui.notifications.NotificationsDataSource;
import com.ixbefen.pf.ui.notifications.NotificationsDataSource_Factory;
import com.ixbefen.pf.ui.notifications.NotificationsViewModel;
import com.ixbefen.pf.ui.notifications.NotificationsViewModel_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerViewModel_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsProjectsViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsProjectsViewModel_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsVacanciesViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsVacanciesViewModel_Factory;
import com.ixbefen.pf.ui.profile.common.ProfileViewModel;
import com.ixbefen.pf.ui.profile.common.ProfileViewModel_Factory;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsViewModel;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsViewModel_Factory;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsViewModel;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsViewModel_Factory;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationViewModel;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationViewModel_Factory;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsViewModel;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource;
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.AllProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.AllProjectsViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.FavesProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.FavesProjectsViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.ProjectsPagerViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.ProjectsPagerViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.RecommendedProjectsViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.SearchProjectsViewModel_Factory;
import com.ixbefen.search.domain.repositories.FavoritesRepository;
import com.ixbefen.search.domain.usecases.FavoritesUseCase;
import com.ixbefen.search.domain.usecases.FavoritesUseCase_Factory;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Object graph for the app. Each binding is held as a Provider, and the fields are filled once by
 * initialize. A binding wrapped in DoubleCheck.provider yields one shared instance for the
 * lifetime of this component. An unwrapped factory builds a fresh object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields ending in ImplProvider build the concrete class. The matching interface-typed field
   * wraps that same factory, so consumers depending on the interface share one instance, while a
   * direct get() on the Impl field would build an extra one.
   */
  private Provider<AddEducationViewModel> addEducationViewModelProvider;

  private Provider<AllProjectsViewModel> allProjectsViewModelProvider;

  private Provider<AllVacanciesViewModel> allVacanciesViewModelProvider;

  private Provider<ApplicationEventsRepository> appEventsRepositoryProvider;

  private Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<TogglesUseCase> bindTogglesUseCaseProvider;

  private Provider<CVBuilderViewModel> cVBuilderViewModelProvider;

  private Provider<CVViewerViewModel> cVViewerViewModelProvider;

  private Provider<CareerApplicationViewModel> careerApplicationViewModelProvider;

  private Provider<CareerRepositoryImpl> careerRepositoryImplProvider;

  private Provider<CareerRepository> careerRepositoryProvider;

  private Provider<CareerUseCase> careerUseCaseProvider;

  private Provider<CatalogsRepositoryImpl> catalogsRepositoryImplProvider;

  private Provider<CatalogsRepository> catalogsRepositoryProvider;

  private Provider<CatalogsUseCase> catalogsUseCaseProvider;

  private Provider<CredentialsRepositoryImpl> credentialsRepositoryImplProvider;

  private Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private Provider<DataStoreRepositoryImpl> dataStoreRepositoryImplProvider;

  private Provider<DatabaseImpl> databaseImplProvider;

  private Provider<Database> databaseProvider;

  private Provider<DataStoreRepository> datastoreProvider;

  private Provider<EmployerVacanciesDataSource> employerVacanciesDataSourceProvider;

  private Provider<EmployerVacanciesViewModel> employerVacanciesViewModelProvider;

  private Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

  private Provider<EventsRepository> eventsRepositoryProvider;

  private Provider<FavesProjectsViewModel> favesProjectsViewModelProvider;

  private Provider<FavoritesRepositoryImpl> favoritesRepositoryImplProvider;

  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  private Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private Provider<LmsCoursesPagerViewModel> lmsCoursesPagerViewModelProvider;

  private Provider<LmsDetailsViewModel> lmsDetailsViewModelProvider;

  private Provider<LmsRepositoryImpl> lmsRepositoryImplProvider;

  private Provider<LmsRepository> lmsRepositoryProvider;

  private Provider<LoginOnboardingViewModel> loginOnboardingViewModelProvider;

  private Provider<CredentialsRepository> loginRepositoryProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<MyApplicationsDataSource> myApplicationsDataSourceProvider;

  private Provider<MyApplicationsPagerViewModel> myApplicationsPagerViewModelProvider;

  private Provider<MyApplicationsProjectsViewModel> myApplicationsProjectsViewModelProvider;

  private Provider<MyApplicationsVacanciesViewModel> myApplicationsVacanciesViewModelProvider;

  private Provider<MyCvsViewModel> myCvsViewModelProvider;

  private Provider<MyProjectsViewModel> myProjectsViewModelProvider;

  private Provider<NotificationsRepository> notificationRepositoryProvider;

  private Provider<NotificationsDataSource> notificationsDataSourceProvider;

  private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

  private Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ProjectApplicationViewModel> projectApplicationViewModelProvider;

  private Provider<ProjectDetailsViewModel> projectDetailsViewModelProvider;

  private Provider<ProjectsDataSource> projectsDataSourceProvider;

  private Provider<ProjectsPagerViewModel> projectsPagerViewModelProvider;

  private Provider<ProjectsRepositoryImpl> projectsRepositoryImplProvider;

  private Provider<ProjectsRepository> projectsRepositoryProvider;

  private Provider<ProjectsUseCase> projectsUseCaseProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<CareerApi> provideCareerApiProvider;

  private Provider<ChuckerInterceptor> provideChuckerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<CoursesApi> provideCoursesApiProvider;

  private Provider<CvApi> provideCvApiApiProvider;

  /**
   * Wires every binding in dependency order. Each Factory.create stores the Provider it receives
   * at that moment, so a field must be assigned before any later line passes it along. Moving a
   * line above its dependency hands a null Provider to the factory, and that surfaces as a
   * NullPointerException on the first get(), not here.
   */
  private void initialize(final RetrofitModule retrofitModuleParam,
      final RetrofitAuthModule retrofitAuthModuleParam, final ProvidesModule providesModuleParam,
      final NavigationModule navigationModuleParam, final Application applicationParam) {
    // The Application is the root of the graph. InstanceFactory hands back this exact object and
    // does not accept null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Scoped, so the database, datastore and credentials code all receive the same Context object.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(applicationProvider));
    // Left unscoped because the next line wraps it. Only the Database-typed binding is meant to be
    // shared.
    this.databaseImplProvider = DatabaseImpl_Factory.create(provideContextProvider);
    this.databaseProvider = DoubleCheck.provider((Provider) databaseImplProvider);
    // The module-provided Database is scoped again on top of the scoped DatabaseImpl. Every
    // repository below takes this field rather than databaseProvider, so all of them end up
    // reading the one DatabaseImpl instance.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseProvider));
    // One interceptor instance is shared by the auth client and the main OkHttp client built
    // below.
    this.provideChuckerProvider = DoubleCheck.provider(RetrofitModule_ProvideChuckerFactory.create(retrofitModuleParam));
    this.provideOkHttpBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpBuilderFactory.create(retrofitModuleParam));
    // The auth API gets its own client from the interceptor and the OkHttp builder, not from
    // provideOkHttpProvider. The main client depends on credentials, and credentials depend on
    // this API, so routing auth through the main client would create a cycle.
    this.provideAuthApiProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthApiFactory.create(retrofitModuleParam, provideChuckerProvider, provideOkHttpBuilderProvider));
    // Credentials need the auth API, so this line must follow the auth API binding and precede the
    // main OkHttp client.
    this.credentialsRepositoryImplProvider = CredentialsRepositoryImpl_Factory.create(provideDatabaseProvider, provideContextProvider, provideAuthApiProvider);
    // Scoped under the CredentialsRepository type. The OkHttp client and every CredentialsUseCase
    // read this one repository.
    this.loginRepositoryProvider = DoubleCheck.provider((Provider) credentialsRepositoryImplProvider);
    // The main client is built with the credentials repository and the auth API. This single
    // client is scoped, so every Retrofit API below shares its connection pool and interceptors.
    this.provideOkHttpProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpFactory.create(retrofitModuleParam, loginRepositoryProvider, provideChuckerProvider, provideOkHttpBuilderProvider, provideAuthApiProvider));
    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
    // The converter is built from the one scoped Gson instance, so all APIs use the same
    // serialization settings.
    this.provideConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(retrofitModuleParam, provideGsonProvider));
    // Every API binding from here on takes this shared builder. It has to exist before any of them
    // is created.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitBuilderFactory.create(retrofitModuleParam, provideOkHttpProvider, provideConverterFactoryProvider));
    // provideCvApiApiProvider and provideCvApiProvider further down are two separate bindings from
    // two module methods. ProfileRepositoryImpl takes both.
    this.provideCvApiApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCvApiApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.providePfApiProvider = DoubleCheck.provider(RetrofitModule_ProvidePfApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideDumpApiProvider = DoubleCheck.provider(RetrofitModule_ProvideDumpApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideTogglesApiProvider = DoubleCheck.provider(RetrofitModule_ProvideTogglesApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // Toggle data comes from the database and its own API. The toggles repository is later shared
    // by the toggles use case.
    this.togglesRepositoryImplProvider = TogglesRepositoryImpl_Factory.create(provideDatabaseProvider, provideTogglesApiProvider);
    this.togglesRepositoryProvider = DoubleCheck.provider((Provider) togglesRepositoryImplProvider);
    // Scoped, so every use case and view model that reports or observes application events works
    // on the same repository instance. An unscoped binding would give each consumer a private
    // copy.
    this.appEventsRepositoryProvider = DoubleCheck.provider((Provider) ApplicationEventsRepositoryImpl_Factory.create());
    this.dataStoreRepositoryImplProvider = DataStoreRepositoryImpl_Factory.create(provideContextProvider);
    this.datastoreProvider = DoubleCheck.provider((Provider) dataStoreRepositoryImplProvider);
    // Feature toggles depend on the toggles repository, the events repository and the datastore.
    // All three must already be assigned.
    this.togglesUseCaseImplProvider = TogglesUseCaseImpl_Factory.create(togglesRepositoryProvider, appEventsRepositoryProvider, datastoreProvider);
    // The toggles use case is scoped, so toggle state read by the user and profile repositories
    // and by the view models comes from one object.
    this.bindTogglesUseCaseProvider = DoubleCheck.provider((Provider) togglesUseCaseImplProvider);
    // The user repository needs the toggles use case, which is why the toggles chain above is
    // built first.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideCvApiApiProvider, providePfApiProvider, provideDumpApiProvider, bindTogglesUseCaseProvider, provideDatabaseProvider);
    this.usersRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    // Not scoped: each consumer gets its own CredentialsUseCase. The state they share lives in the
    // scoped repositories passed in here.
    this.credentialsUseCaseProvider = CredentialsUseCase_Factory.create(loginRepositoryProvider, usersRepositoryProvider, appEventsRepositoryProvider);
    this.applicationEventsUseCaseProvider = ApplicationEventsUseCase_Factory.create(appEventsRepositoryProvider);
    this.provideFcmApiProvider = DoubleCheck.provider(RetrofitModule_ProvideFcmApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideNotificationsApiProvider = DoubleCheck.provider(RetrofitModule_ProvideNotificationsApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create(provideDatabaseProvider, provideFcmApiProvider, provideNotificationsApiProvider);
    this.notificationRepositoryProvider = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
    // Notifications need credentials, so credentialsUseCaseProvider has to be assigned before this
    // line.
    this.notificationsUseCaseProvider = NotificationsUseCase_Factory.create(notificationRepositoryProvider, credentialsUseCaseProvider);
    this.favoritesRepositoryImplProvider = FavoritesRepositoryImpl_Factory.create(provideDumpApiProvider);
    this.favoritesRepositoryProvider = DoubleCheck.provider((Provider) favoritesRepositoryImplProvider);
    this.favoritesUseCaseProvider = FavoritesUseCase_Factory.create(favoritesRepositoryProvider);
    // Search reuses the scoped favorites repository, so favorites seen by search and by
    // FavoritesUseCase are the same instance.
    this.searchRepositoryImplProvider = SearchRepositoryImpl_Factory.create(provideDatabaseProvider, provideDumpApiProvider, favoritesRepositoryProvider);
    this.searchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImplProvider);
    this.provideCareerApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCareerApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.catalogsRepositoryImplProvider = CatalogsRepositoryImpl_Factory.create(provideCareerApiProvider);
    this.catalogsRepositoryProvider = DoubleCheck.provider((Provider) catalogsRepositoryImplProvider);
    this.catalogsUseCaseProvider = CatalogsUseCase_Factory.create(catalogsRepositoryProvider);
    // MainActivityViewModel takes eight bindings. All of them must be assigned above this line,
    // and the argument order must match the factory's create signature.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(credentialsUseCaseProvider, applicationEventsUseCaseProvider, notificationsUseCaseProvider, bindTogglesUseCaseProvider, favoritesUseCaseProvider, searchRepositoryProvider, catalogsUseCaseProvider, provideDatabaseProvider);
    // Data sources are unscoped. Every view model that gets one receives its own instance.
    this.notificationsDataSourceProvider = NotificationsDataSource_Factory.create(notificationsUseCaseProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(notificationsDataSourceProvider, applicationEventsUseCaseProvider, credentialsUseCaseProvider);
    // Project data uses the shared database and the pf API, which was created earlier for the user
    // repository.
    this.projectsRepositoryImplProvider = ProjectsRepositoryImpl_Factory.create(provideDatabaseProvider, providePfApiProvider);
    this.projectsRepositoryProvider = DoubleCheck.provider((Provider) projectsRepositoryImplProvider);
    this.projectsUseCaseProvider = ProjectsUseCase_Factory.create(projectsRepositoryProvider, credentialsUseCaseProvider);
    // One data source binding feeds the recommended, all, faves and search project view models.
    // Each get() still builds a separate data source.
    this.projectsDataSourceProvider = ProjectsDataSource_Factory.create(projectsUseCaseProvider, notificationsUseCaseProvider);
    this.recommendedProjectsViewModelProvider = RecommendedProjectsViewModel_Factory.create(projectsDataSourceProvider, credentialsUseCaseProvider);
    this.allProjectsViewModelProvider = AllProjectsViewModel_Factory.create(projectsDataSourceProvider, credentialsUseCaseProvider);
    this.favesProjectsViewModelProvider = FavesProjectsViewModel_Factory.create(projectsDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.searchProjectsViewModelProvider = SearchProjectsViewModel_Factory.create(projectsDataSourceProvider, credentialsUseCaseProvider);
    this.projectsPagerViewModelProvider = ProjectsPagerViewModel_Factory.create(credentialsUseCaseProvider);
    this.projectDetailsViewModelProvider = ProjectDetailsViewModel_Factory.create(credentialsUseCaseProvider, projectsUseCaseProvider, applicationEventsUseCaseProvider);
    // From here on, the profile repository's API dependencies are created. All of them must exist
    // before ProfileRepositoryImpl is wired.
    this.provideCvApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCvApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.providePhotoApiProvider = DoubleCheck.provider(RetrofitModule_ProvidePhotoApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideLibraryApiProvider = DoubleCheck.provider(RetrofitModule_ProvideLibraryApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideTasksApiProvider = DoubleCheck.provider(RetrofitModule_ProvideTasksApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideProfilePhotoApiProvider = DoubleCheck.provider(RetrofitModule_ProvideProfilePhotoApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideProjectApiProvider = DoubleCheck.provider(RetrofitModule_ProvideProjectApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // Twelve dependencies, passed positionally. Reordering arguments of the same type would still
    // type-check and silently swap APIs.
    this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideDatabaseProvider, provideCvApiProvider, provideCvApiApiProvider, providePhotoApiProvider, provideLibraryApiProvider, providePfApiProvider, provideTasksApiProvider, provideCareerApiProvider, provideDumpApiProvider, provideProfilePhotoApiProvider, provideProjectApiProvider, bindTogglesUseCaseProvider);
    this.profileRepositoryProvider = DoubleCheck.provider((Provider) profileRepositoryImplProvider);
    // UsersUseCase combines the scoped profile and user repositories. It is unscoped, so each view
    // model gets its own use case over shared data.
    this.usersUseCaseProvider = UsersUseCase_Factory.create(profileRepositoryProvider, usersRepositoryProvider);
    this.projectApplicationViewModelProvider = ProjectApplicationViewModel_Factory.create(credentialsUseCaseProvider, usersUseCaseProvider, applicationEventsUseCaseProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(credentialsUseCaseProvider, usersUseCaseProvider, applicationEventsUseCaseProvider, provideDatabaseProvider, bindTogglesUseCaseProvider);
    this.myProjectsViewModelProvider = MyProjectsViewModel_Factory.create(credentialsUseCaseProvider);
    this.myCvsViewModelProvider = MyCvsViewModel_Factory.create(credentialsUseCaseProvider, usersUseCaseProvider);
    // The vacancies API is needed only by the career repository, which also reuses the career API
    // created earlier for catalogs.
    this.provideVacanciesApiProvider = DoubleCheck.provider(RetrofitModule_ProvideVacanciesApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.careerRepositoryImplProvider = CareerRepositoryImpl_Factory.create(provideDatabaseProvider, provideCareerApiProvider, provideVacanciesApiProvider);
    this.careerRepositoryProvider = DoubleCheck.provider((Provider) careerRepositoryImplProvider);
    this.careerUseCaseProvider = CareerUseCase_Factory.create(careerRepositoryProvider);
    // One vacancies data source binding serves the recommended, all, search and fave view models.
    // Each gets a new data source per get().
    this.vacanciesDataSourceProvider = VacanciesDataSource_Factory.create(careerUseCaseProvider);
    this.recommendedVacanciesViewModelProvider = RecommendedVacanciesViewModel_Factory.create(vacanciesDataSourceProvider, credentialsUseCaseProvider);
    this.allVacanciesViewModelProvider = AllVacanciesViewModel_Factory.create(vacanciesDataSourceProvider, credentialsUseCaseProvider);
    this.vacanciesSearchViewModelProvider = VacanciesSearchViewModel_Factory.create(vacanciesDataSourceProvider, credentialsUseCaseProvider);
    this.vacanciesFaveViewModelProvider = VacanciesFaveViewModel_Factory.create(vacanciesDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    // The pager reads the career repository directly rather than through CareerUseCase, together
    // with toggles and catalogs.
    this.vacanciesPagerViewModelProvider = VacanciesPagerViewModel_Factory.create(credentialsUseCaseProvider, careerRepositoryProvider, bindTogglesUseCaseProvider, catalogsUseCaseProvider);
    this.vacancyDetailsViewModelProvider = VacancyDetailsViewModel_Factory.create(credentialsUseCaseProvider, careerUseCaseProvider, applicationEventsUseCaseProvider);
    this.employerVacanciesDataSourceProvider = EmployerVacanciesDataSource_Factory.create(careerUseCaseProvider);
    this.employerVacanciesViewModelProvider = EmployerVacanciesViewModel_Factory.create(employerVacanciesDataSourceProvider, credentialsUseCaseProvider);
    this.cVBuilderViewModelProvider = CVBuilderViewModel_Factory.create(usersUseCaseProvider, applicationEventsUseCaseProvider, bindTogglesUseCaseProvider, catalogsUseCaseProvider);
    // AddEducationViewModel takes the career API directly, without a repository or use case in
    // between.
    this.addEducationViewModelProvider = AddEducationViewModel_Factory.create(provideCareerApiProvider);
    this.cVViewerViewModelProvider = CVViewerViewModel_Factory.create(usersUseCaseProvider);
    this.myApplicationsPagerViewModelProvider = MyApplicationsPagerViewModel_Factory.create(credentialsUseCaseProvider);
    this.myApplicationsDataSourceProvider = MyApplicationsDataSource_Factory.create(usersUseCaseProvider);
    this.myApplicationsVacanciesViewModelProvider = MyApplicationsVacanciesViewModel_Factory.create(myApplicationsDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.myApplicationsProjectsViewModelProvider = MyApplicationsProjectsViewModel_Factory.create(myApplicationsDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.careerApplicationViewModelProvider = CareerApplicationViewModel_Factory.create(credentialsUseCaseProvider, careerUseCaseProvider, applicationEventsUseCaseProvider);
    // The courses API and the LMS repository are built just before their only consumers in this
    // graph.
    this.provideCoursesApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCoursesApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.lmsRepositoryImplProvider = LmsRepositoryImpl_Factory.create(provideDatabaseProvider, provideCoursesApiProvider);
    this.lmsRepositoryProvider = DoubleCheck.provider((Provider) lmsRepositoryImplProvider);
    // LmsDetailsViewModel receives the repository itself, not a use case.
    this.lmsDetailsViewModelProvider = LmsDetailsViewModel_Factory.create(lmsRepositoryProvider);
    this.lmsCoursesPagerViewModelProvider = LmsCoursesPagerViewModel_Factory.create(credentialsUseCaseProvider);
    this.loginOnboardingViewModelProvider = LoginOnboardingViewModel_Factory.create(credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    // The events API and repository follow the same pattern: a scoped API from the shared Retrofit
    // builder, then a scoped repository over the database and that API.
    this.provideEventsApiProvider = DoubleCheck.provider(RetrofitModule_ProvideEventsApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create(provideDatabaseProvider, provideEventsApiProvider);
    this.eventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplProvider);
    this.provideRoomsApiProvider = DoubleCheck.provider(RetrofitModule_ProvideRoomsApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
  }
}
