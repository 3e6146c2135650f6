/*
 * Builds and holds the app's object graph. The Builder takes an Application, creates the four
 * module objects itself and passes everything to a private constructor, which fills every provider
 * field by running initialize and then initialize2. The providers chain from the Application and
 * Context through the database and two separate HTTP stacks, then through repositories and use
 * cases, up to view model providers. Screens, sheets, holders, services and workers get their
 * members through the inject overloads; most receive a BaseViewModelFactory built from a
 * class-to-provider map. Each feature subcomponent with view models of its own builds a map of the
 * root's sixty entries plus its own, and reads every app-level scoped object from the root, so
 * those instances are shared app-wide.
 */
package com.ixbefen.pf.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.work.Configuration;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.ixbefen.auth.di.AuthComponent;
import com.ixbefen.auth.di.RetrofitAuthModule;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideApiRequestsFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideAuthRequestsFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideConverterFactoryFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideGsonFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideOkHttpAuthFactory;
import com.ixbefen.auth.di.RetrofitAuthModule_ProvideRetrofitBuilderAuthFactory;
import com.ixbefen.auth.requests.ApiRequests;
import com.ixbefen.auth.requests.AuthRequests;
import com.ixbefen.auth.ui.accountmanager.AccountManagerFragment;
import com.ixbefen.auth.ui.accountmanager.AccountManagerFragment_MembersInjector;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel_Factory;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment_MembersInjector;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel_Factory;
import com.ixbefen.common.di.CommonUIComponent;
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.common.domain.repositories.SerializerRepository;
import com.ixbefen.common.domain.repositories.UserRepository;
import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.common.domain.usecases.CredentialsUseCase_Factory;
import com.ixbefen.common.fragments.about.AboutAppFragment;
import com.ixbefen.common.fragments.about.AboutAppFragment_MembersInjector;
import com.ixbefen.common.fragments.about.AboutAppViewModel;
import com.ixbefen.common.fragments.about.AboutAppViewModel_Factory;
import com.ixbefen.common.interfaces.EntityTransformerFactory;
import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.core.di.AppModule_ProvideContextFactory;
import com.ixbefen.core.ui.BaseActivity;
import com.ixbefen.core.ui.BaseActivity_MembersInjector;
import com.ixbefen.core.utils.KeyboardInterceptor;
import com.ixbefen.core.utils.KeyboardInterceptorImpl_Factory;
import com.ixbefen.covid.di.CovidComponent;
import com.ixbefen.covid.domain.interfaces.CovidBridge;
import com.ixbefen.covid.domain.repositories.CovidRepository;
import com.ixbefen.covid.domain.usecases.CovidHelpdeskUseCase;
import com.ixbefen.covid.domain.usecases.CovidHelpdeskUseCase_Factory;
import com.ixbefen.covid.ui.bottomsheets.CovidErrorBottomSheet;
import com.ixbefen.covid.ui.bottomsheets.CovidErrorBottomSheet_MembersInjector;
import com.ixbefen.covid.ui.fragments.CovidFormFragment;
import com.ixbefen.covid.ui.fragments.CovidFormFragment_MembersInjector;
import com.ixbefen.covid.ui.fragments.CovidHelpdeskFragment;
import com.ixbefen.covid.ui.fragments.CovidHelpdeskFragment_MembersInjector;
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel;
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel_Factory;
import com.ixbefen.covid.ui.viewmodels.CovidHelpdeskViewModel;
import com.ixbefen.covid.ui.viewmodels.CovidHelpdeskViewModel_Factory;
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
import com.ixbefen.data.db.DatabaseImpl_Factory;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.data.di.DatabaseModule_ProvideDatabaseFactory;
import com.ixbefen.data.di.RetrofitModule;
import com.ixbefen.data.di.RetrofitModule_ProvideApplicantApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideAuthApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCareerApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideChuckerFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideConverterFactoryFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCoursesApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCovidApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCovidFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCovidHelpdeskApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCovidHelpdeskFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCvApiApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideCvApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideDumpApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideEventsApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideFcmApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideForeignersApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideGradesApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideGsonFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideHistoryApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideLibraryApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideMigrationApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideNotificationsApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideOkHttpBuilderFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideOkHttpFactory;
import com.ixbefen.data.di.RetrofitModule_ProvidePfApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvidePhotoApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvidePlusApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideProfilePhotoApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideProjectApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideRatingsApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideRoomsApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideRuzApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideTasksApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideTogglesApiFactory;
import com.ixbefen.data.di.RetrofitModule_ProvideVacanciesApiFactory;
import com.ixbefen.data.repositoryimpl.ApplicantRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ApplicantRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.ApplicationEventsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.AuditoriumRepositoryImpl;
import com.ixbefen.data.repositoryimpl.AuditoriumRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.CareerRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CareerRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.CatalogsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CatalogsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.CovidRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CovidRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.CredentialsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.CredentialsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.DataStoreRepositoryImpl;
import com.ixbefen.data.repositoryimpl.DataStoreRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.EventsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.EventsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.FavoritesRepositoryImpl;
import com.ixbefen.data.repositoryimpl.FavoritesRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.FreeRoomsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.FreeRoomsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.GradesRepositoryImpl;
import com.ixbefen.data.repositoryimpl.GradesRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.HistoryRepositoryImpl;
import com.ixbefen.data.repositoryimpl.HistoryRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.LmsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.LmsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.MigrationRepositoryImpl;
import com.ixbefen.data.repositoryimpl.MigrationRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.NotificationsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.NotificationsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.ProfileRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProfileRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.ProgramsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProgramsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.ProjectsRepositoryImpl;
import com.ixbefen.data.repositoryimpl.ProjectsRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.RatingRepositoryImpl;
import com.ixbefen.data.repositoryimpl.RatingRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.SearchRepositoryImpl;
import com.ixbefen.data.repositoryimpl.SearchRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.SerializerRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.TimetableCovidUsersRepositoryImpl;
import com.ixbefen.data.repositoryimpl.TimetableCovidUsersRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.TimetableRepositoryImpl;
import com.ixbefen.data.repositoryimpl.TimetableRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.TogglesRepositoryImpl;
import com.ixbefen.data.repositoryimpl.TogglesRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.UserRepositoryImpl;
import com.ixbefen.data.repositoryimpl.UserRepositoryImpl_Factory;
import com.ixbefen.data.repositoryimpl.YandexPlusRepositoryImpl;
import com.ixbefen.data.repositoryimpl.YandexPlusRepositoryImpl_Factory;
import com.ixbefen.data.usecasesimpl.TogglesUseCaseImpl;
import com.ixbefen.data.usecasesimpl.TogglesUseCaseImpl_Factory;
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
import com.ixbefen.domain.repositories.YandexPlusRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase_Factory;
import com.ixbefen.domain.usecases.CareerUseCase;
import com.ixbefen.domain.usecases.CareerUseCase_Factory;
import com.ixbefen.domain.usecases.CatalogsUseCase;
import com.ixbefen.domain.usecases.CatalogsUseCase_Factory;
import com.ixbefen.domain.usecases.HistoryUseCase;
import com.ixbefen.domain.usecases.HistoryUseCase_Factory;
import com.ixbefen.domain.usecases.NotificationsUseCase;
import com.ixbefen.domain.usecases.NotificationsUseCase_Factory;
import com.ixbefen.domain.usecases.ProgramsUseCase;
import com.ixbefen.domain.usecases.ProjectsUseCase;
import com.ixbefen.domain.usecases.ProjectsUseCase_Factory;
import com.ixbefen.domain.usecases.UsersUseCase;
import com.ixbefen.domain.usecases.UsersUseCase_Factory;
import com.ixbefen.migration.di.MigrationComponent;
import com.ixbefen.migration.domain.repositories.MigrationRepository;
import com.ixbefen.migration.ui.fragments.MigrationAddressBottomSheet;
import com.ixbefen.migration.ui.fragments.MigrationAddressBottomSheet_MembersInjector;
import com.ixbefen.migration.ui.fragments.MigrationFragment;
import com.ixbefen.migration.ui.fragments.MigrationFragment_MembersInjector;
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel;
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel_Factory;
import com.ixbefen.pf.App;
import com.ixbefen.pf.App_MembersInjector;
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel;
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel_Factory;
import com.ixbefen.pf.activities.main.MainActivity;
import com.ixbefen.pf.activities.main.MainActivityViewModel;
import com.ixbefen.pf.activities.main.MainActivityViewModel_Factory;
import com.ixbefen.pf.common.AbstractLinksParser;
import com.ixbefen.pf.common.AbstractLinksParser_MembersInjector;
import com.ixbefen.pf.common.NavigationRouter;
import com.ixbefen.pf.common.NavigationRouter_MembersInjector;
import com.ixbefen.pf.common.holders.BarcodeHolder;
import com.ixbefen.pf.common.holders.BarcodeHolder_MembersInjector;
import com.ixbefen.pf.common.holders.CourseSmallHolder;
import com.ixbefen.pf.common.holders.CourseSmallHolder_MembersInjector;
import com.ixbefen.pf.common.holders.CultureCenterBookingHolder;
import com.ixbefen.pf.common.holders.CultureCenterBookingHolder_MembersInjector;
import com.ixbefen.pf.service.FileUploaderService;
import com.ixbefen.pf.service.FileUploaderService_MembersInjector;
import com.ixbefen.pf.service.FirebaseService;
import com.ixbefen.pf.service.FirebaseService_MembersInjector;
import com.ixbefen.pf.service.WorkersFactory;
import com.ixbefen.pf.service.WorkersFactory_Factory;
import com.ixbefen.pf.ui.about.AboutAppBottomSheet;
import com.ixbefen.pf.ui.about.AboutAppBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.career.applications.CareerApplicationFragment;
import com.ixbefen.pf.ui.career.applications.CareerApplicationFragment_MembersInjector;
import com.ixbefen.pf.ui.career.applications.CareerApplicationViewModel;
import com.ixbefen.pf.ui.career.applications.CareerApplicationViewModel_Factory;
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment;
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment_MembersInjector;
import com.ixbefen.pf.ui.career.details.VacancyDetailsViewModel;
import com.ixbefen.pf.ui.career.details.VacancyDetailsViewModel_Factory;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesDataSource;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesDataSource_Factory;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesFragment;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesFragment_MembersInjector;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesViewModel;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesViewModel_Factory;
import com.ixbefen.pf.ui.career.list.VacanciesDataSource;
import com.ixbefen.pf.ui.career.list.VacanciesDataSource_Factory;
import com.ixbefen.pf.ui.career.list.VacanciesFragment;
import com.ixbefen.pf.ui.career.list.VacanciesFragment_MembersInjector;
import com.ixbefen.pf.ui.career.list.VacanciesPagerFragment;
import com.ixbefen.pf.ui.career.list.VacanciesPagerFragment_MembersInjector;
import com.ixbefen.pf.ui.career.list.viewmodels.AllVacanciesViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.AllVacanciesViewModel_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.RecommendedVacanciesViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.RecommendedVacanciesViewModel_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesFaveViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesFaveViewModel_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesPagerViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesPagerViewModel_Factory;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesSearchViewModel;
import com.ixbefen.pf.ui.career.list.viewmodels.VacanciesSearchViewModel_Factory;
import com.ixbefen.pf.ui.claims.ClaimsDataSource;
import com.ixbefen.pf.ui.claims.ClaimsDataSource_Factory;
import com.ixbefen.pf.ui.claims.ClaimsFragment;
import com.ixbefen.pf.ui.claims.ClaimsViewModel;
import com.ixbefen.pf.ui.claims.ClaimsViewModel_Factory;
import com.ixbefen.pf.ui.claims.TasksDataSource;
import com.ixbefen.pf.ui.claims.TasksDataSource_Factory;
import com.ixbefen.pf.ui.claims.TasksFragment;
import com.ixbefen.pf.ui.claims.TasksViewModel;
import com.ixbefen.pf.ui.claims.TasksViewModel_Factory;
import com.ixbefen.pf.ui.claims.base.BaseTasksClaimsFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.CVPickerBottomSheet;
import com.ixbefen.pf.ui.cv.CVPickerBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel;
import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel_Factory;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationFragment;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationViewModel;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationViewModel_Factory;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkFragment;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkViewModel;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkViewModel_Factory;
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment;
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel;
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel_Factory;
import com.ixbefen.pf.ui.cv.builder.steps.PreviousEducationBottomSheet;
import com.ixbefen.pf.ui.cv.builder.steps.PreviousEducationBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.cv.viewer.CVViewerFragment;
import com.ixbefen.pf.ui.cv.viewer.CVViewerFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.viewer.CVViewerViewModel;
import com.ixbefen.pf.ui.cv.viewer.CVViewerViewModel_Factory;
import com.ixbefen.pf.ui.debug.LogcatFragment;
import com.ixbefen.pf.ui.debug.LogcatFragment_MembersInjector;
import com.ixbefen.pf.ui.debug.LogcatViewModel;
import com.ixbefen.pf.ui.debug.LogcatViewModel_Factory;
import com.ixbefen.pf.ui.explore.ExploreFragment;
import com.ixbefen.pf.ui.explore.ExploreFragment_MembersInjector;
import com.ixbefen.pf.ui.explore.ExploreViewModel;
import com.ixbefen.pf.ui.explore.ExploreViewModel_Factory;
import com.ixbefen.pf.ui.freerooms.ReservationsFragment;
import com.ixbefen.pf.ui.freerooms.ReservationsFragment_MembersInjector;
import com.ixbefen.pf.ui.freerooms.SearchRoomsFragment;
import com.ixbefen.pf.ui.freerooms.SearchRoomsFragment_MembersInjector;
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel;
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel_Factory;
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel;
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel_Factory;
import com.ixbefen.pf.ui.grades.GradePagerFragment;
import com.ixbefen.pf.ui.grades.GradePagerFragment_MembersInjector;
import com.ixbefen.pf.ui.grades.GradesFragment;
import com.ixbefen.pf.ui.grades.GradesFragment_MembersInjector;
import com.ixbefen.pf.ui.grades.GradesPagerViewModel;
import com.ixbefen.pf.ui.grades.GradesPagerViewModel_Factory;
import com.ixbefen.pf.ui.grades.GradesViewModel;
import com.ixbefen.pf.ui.grades.GradesViewModel_Factory;
import com.ixbefen.pf.ui.historyrecord.HistoryDataSource;
import com.ixbefen.pf.ui.historyrecord.HistoryDataSource_Factory;
import com.ixbefen.pf.ui.historyrecord.HistoryFragment;
import com.ixbefen.pf.ui.historyrecord.HistoryFragment_MembersInjector;
import com.ixbefen.pf.ui.historyrecord.HistoryViewModel;
import com.ixbefen.pf.ui.historyrecord.HistoryViewModel_Factory;
import com.ixbefen.pf.ui.library.LibraryTicketSheet;
import com.ixbefen.pf.ui.library.LibraryTicketSheet_MembersInjector;
import com.ixbefen.pf.ui.library.book.BookFragment;
import com.ixbefen.pf.ui.library.book.BookFragment_MembersInjector;
import com.ixbefen.pf.ui.library.book.BookViewModel;
import com.ixbefen.pf.ui.library.book.BookViewModel_Factory;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksFragment;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksFragment_MembersInjector;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksViewModel;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksViewModel_Factory;
import com.ixbefen.pf.ui.library.map.LibraryMapFragment;
import com.ixbefen.pf.ui.library.map.LibraryMapFragment_MembersInjector;
import com.ixbefen.pf.ui.library.map.LibraryMapViewModel;
import com.ixbefen.pf.ui.library.map.LibraryMapViewModel_Factory;
import com.ixbefen.pf.ui.library.news.LibraryNewsFragment;
import com.ixbefen.pf.ui.library.news.LibraryNewsFragment_MembersInjector;
import com.ixbefen.pf.ui.library.news.LibraryNewsViewModel;
import com.ixbefen.pf.ui.library.news.LibraryNewsViewModel_Factory;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerFragment;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerViewModel;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerViewModel_Factory;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListDataSource;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListDataSource_Factory;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListFragment;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListViewModel;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListViewModel_Factory;
import com.ixbefen.pf.ui.lms.details.LmsDetailsFragment;
import com.ixbefen.pf.ui.lms.details.LmsDetailsFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.details.LmsDetailsViewModel;
import com.ixbefen.pf.ui.lms.details.LmsDetailsViewModel_Factory;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesFragment;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesViewModel;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesViewModel_Factory;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainDataSource;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainDataSource_Factory;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainFragment;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainViewModel;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainViewModel_Factory;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingFragment;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingFragment_MembersInjector;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingViewModel;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingViewModel_Factory;
import com.ixbefen.pf.ui.notifications.NotificationSettingsBottomSheet;
import com.ixbefen.pf.ui.notifications.NotificationSettingsBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.notifications.NotificationsDataSource;
import com.ixbefen.pf.ui.notifications.NotificationsDataSource_Factory;
import com.ixbefen.pf.ui.notifications.NotificationsFragment;
import com.ixbefen.pf.ui.notifications.NotificationsFragment_MembersInjector;
import com.ixbefen.pf.ui.notifications.NotificationsViewModel;
import com.ixbefen.pf.ui.notifications.NotificationsViewModel_Factory;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment_MembersInjector;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerViewModel;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerViewModel_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsFragment;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerFragment;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerViewModel_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsProjectsViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsProjectsViewModel_Factory;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsVacanciesViewModel;
import com.ixbefen.pf.ui.profile.applicationslist.viewmodels.MyApplicationsVacanciesViewModel_Factory;
import com.ixbefen.pf.ui.profile.common.ProfileViewModel;
import com.ixbefen.pf.ui.profile.common.ProfileViewModel_Factory;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsViewModel;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsViewModel_Factory;
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileAdapter;
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileAdapter_MembersInjector;
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileFragment;
import com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment;
import com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsFragment;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsViewModel;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsViewModel_Factory;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationFragment;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationViewModel;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationViewModel_Factory;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsViewModel;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.ProgramsPickerBottomSheet;
import com.ixbefen.pf.ui.projects.list.ProgramsPickerBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource;
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource_Factory;
import com.ixbefen.pf.ui.projects.list.ProjectsFragment;
import com.ixbefen.pf.ui.projects.list.ProjectsFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.list.ProjectsPagerFragment;
import com.ixbefen.pf.ui.projects.list.ProjectsPagerFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.list.SearchParamsBottomSheet;
import com.ixbefen.pf.ui.projects.list.SearchParamsBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.projects.list.viewmodels.AllProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.AllProjectsViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.FavesProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.FavesProjectsViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.ProjectsPagerViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.ProjectsPagerViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.RecommendedProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.RecommendedProjectsViewModel_Factory;
import com.ixbefen.pf.ui.projects.list.viewmodels.SearchProjectsViewModel;
import com.ixbefen.pf.ui.projects.list.viewmodels.SearchProjectsViewModel_Factory;
import com.ixbefen.pf.ui.rating.RatingFragment;
import com.ixbefen.pf.ui.rating.RatingFragment_MembersInjector;
import com.ixbefen.pf.ui.rating.RatingViewModel;
import com.ixbefen.pf.ui.rating.RatingViewModel_Factory;
import com.ixbefen.pf.ui.services.ServicesFragment;
import com.ixbefen.pf.ui.services.ServicesFragment_MembersInjector;
import com.ixbefen.pf.ui.services.ServicesViewModel;
import com.ixbefen.pf.ui.services.ServicesViewModel_Factory;
import com.ixbefen.pf.ui.settings.SettingsBottomSheet;
import com.ixbefen.pf.ui.settings.SettingsBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment_MembersInjector;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingViewModel_Factory;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment_MembersInjector;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsViewModel_Factory;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewFragment;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewFragment_MembersInjector;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewViewModel;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewViewModel_Factory;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsFragment;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsFragment_MembersInjector;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsViewModel;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsViewModel_Factory;
import com.ixbefen.pf.ui.timetable.AppTimetableDataSource;
import com.ixbefen.pf.ui.timetable.AppTimetableDataSource_Factory;
import com.ixbefen.pf.ui.timetable.AppTimetableViewModel;
import com.ixbefen.pf.ui.timetable.AppTimetableViewModel_Factory;
import com.ixbefen.pf.ui.webview.WebViewFragment;
import com.ixbefen.pf.ui.webview.WebViewFragment_MembersInjector;
import com.ixbefen.pf.ui.webview.WebViewViewModel;
import com.ixbefen.pf.ui.webview.WebViewViewModel_Factory;
import com.ixbefen.pf.ui.yandexplus.YandexPlusBottomSheet;
import com.ixbefen.pf.ui.yandexplus.YandexPlusBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.yandexplus.YandexPlusFragment;
import com.ixbefen.pf.ui.yandexplus.YandexPlusFragment_MembersInjector;
import com.ixbefen.pf.ui.yandexplus.YandexPlusViewModel;
import com.ixbefen.pf.ui.yandexplus.YandexPlusViewModel_Factory;
import com.ixbefen.search.di.SearchComponent;
import com.ixbefen.search.domain.interfaces.SearchBridge;
import com.ixbefen.search.domain.repositories.AuditoriumRepository;
import com.ixbefen.search.domain.repositories.FavoritesRepository;
import com.ixbefen.search.domain.repositories.SearchRepository;
import com.ixbefen.search.domain.usecases.FavoritesUseCase;
import com.ixbefen.search.domain.usecases.FavoritesUseCase_Factory;
import com.ixbefen.search.domain.usecases.SearchUseCase;
import com.ixbefen.search.domain.usecases.SearchUseCase_Factory;
import com.ixbefen.search.ui.adapters.holders.UserProfileHeaderHolder;
import com.ixbefen.search.ui.adapters.holders.UserProfileHeaderHolder_MembersInjector;
import com.ixbefen.search.ui.datasources.AuditoriumDataSource;
import com.ixbefen.search.ui.datasources.AuditoriumDataSource_Factory;
import com.ixbefen.search.ui.datasources.GroupDataSource;
import com.ixbefen.search.ui.datasources.GroupDataSource_Factory;
import com.ixbefen.search.ui.datasources.SearchDataSource;
import com.ixbefen.search.ui.datasources.SearchDataSource_Factory;
import com.ixbefen.search.ui.datasources.UserSubordinatesDataSource;
import com.ixbefen.search.ui.datasources.UserSubordinatesDataSource_Factory;
import com.ixbefen.search.ui.fragments.AuditoriumFragment;
import com.ixbefen.search.ui.fragments.AuditoriumFragment_MembersInjector;
import com.ixbefen.search.ui.fragments.GroupFragment;
import com.ixbefen.search.ui.fragments.GroupFragment_MembersInjector;
import com.ixbefen.search.ui.fragments.SearchFragment;
import com.ixbefen.search.ui.fragments.SearchFragment_MembersInjector;
import com.ixbefen.search.ui.fragments.SearchPagerFragment;
import com.ixbefen.search.ui.fragments.SearchPagerFragment_MembersInjector;
import com.ixbefen.search.ui.fragments.UserInfoTabFragment;
import com.ixbefen.search.ui.fragments.UserInfoTabFragment_MembersInjector;
import com.ixbefen.search.ui.fragments.UserPagerFragment;
import com.ixbefen.search.ui.fragments.UserPagerFragment_MembersInjector;
import com.ixbefen.search.ui.fragments.UserSubordinatesTabFragment;
import com.ixbefen.search.ui.fragments.UserSubordinatesTabFragment_MembersInjector;
import com.ixbefen.search.ui.fragments.UserTimetableTabFragment;
import com.ixbefen.search.ui.fragments.UserTimetableTabFragment_MembersInjector;
import com.ixbefen.search.ui.viewmodels.AuditoriumViewModel;
import com.ixbefen.search.ui.viewmodels.AuditoriumViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.GroupViewModel;
import com.ixbefen.search.ui.viewmodels.GroupViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.SearchPagerViewModel;
import com.ixbefen.search.ui.viewmodels.SearchPagerViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.SearchViewModel;
import com.ixbefen.search.ui.viewmodels.SearchViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.StudentPagerViewModel;
import com.ixbefen.search.ui.viewmodels.StudentPagerViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.UserInfoTabViewModel;
import com.ixbefen.search.ui.viewmodels.UserInfoTabViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.UserSubordinatesTabViewModel;
import com.ixbefen.search.ui.viewmodels.UserSubordinatesTabViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.UserTimetableTabViewModel;
import com.ixbefen.search.ui.viewmodels.UserTimetableTabViewModel_Factory;
import com.ixbefen.search.utils.SearchListTransformer;
import com.ixbefen.search.utils.SearchListTransformer_MembersInjector;
import com.ixbefen.timetable.di.TimetableComponent;
import com.ixbefen.timetable.domain.interfaces.TimetableBridge;
import com.ixbefen.timetable.domain.repositories.TimetableCovidRepository;
import com.ixbefen.timetable.domain.repositories.TimetableRepository;
import com.ixbefen.timetable.domain.usecases.TimetableUseCase;
import com.ixbefen.timetable.domain.usecases.TimetableUseCase_Factory;
import com.ixbefen.timetable.ui.adapters.holders.CovidUserHolder;
import com.ixbefen.timetable.ui.adapters.holders.CovidUserHolder_MembersInjector;
import com.ixbefen.timetable.ui.datasources.CovidUsersDataSource;
import com.ixbefen.timetable.ui.datasources.CovidUsersDataSource_Factory;
import com.ixbefen.timetable.ui.datasources.TimetableDataSource;
import com.ixbefen.timetable.ui.datasources.TimetableDataSource_Factory;
import com.ixbefen.timetable.ui.fragments.ClassDetailsFragment;
import com.ixbefen.timetable.ui.fragments.ClassDetailsFragment_MembersInjector;
import com.ixbefen.timetable.ui.fragments.CovidUsersFragment;
import com.ixbefen.timetable.ui.fragments.CovidUsersFragment_MembersInjector;
import com.ixbefen.timetable.ui.fragments.TimetableFragment;
import com.ixbefen.timetable.ui.fragments.TimetableFragment_MembersInjector;
import com.ixbefen.timetable.ui.viewmodels.ClassDetailsViewModel;
import com.ixbefen.timetable.ui.viewmodels.ClassDetailsViewModel_Factory;
import com.ixbefen.timetable.ui.viewmodels.TimetableViewModel;
import com.ixbefen.timetable.ui.viewmodels.TimetableViewModel_Factory;
import com.ixbefen.timetable.ui.viewmodels.covid.CovidUsersViewModel;
import com.ixbefen.timetable.ui.viewmodels.covid.CovidUsersViewModel_Factory;
import com.ixbefen.timetable.workers.SpecificClassNotificationWorker;
import com.ixbefen.timetable.workers.SpecificClassNotificationWorker_MembersInjector;
import com.ixbefen.timetable.workers.TimetableNotificationsWorker;
import com.ixbefen.timetable.workers.TimetableNotificationsWorker_MembersInjector;
import com.ixbefen.toggles.impl.TogglesMenuBottomSheet;
import com.ixbefen.toggles.impl.TogglesMenuBottomSheet_MembersInjector;
import com.ixbefen.toggles.impl.di.TogglesComponent;
import com.ixbefen.toggles.repositories.TogglesRepository;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import ru.hse.hseapplicant.impl.di.ApplicantComponent;
import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment;
import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsFragment;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsPagerFragment;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsPagerFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsPagerViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsPagerViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListFragment;
import ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsFragment;
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeFragment;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesFragment;
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.programdetails.ProgramDetailFragment;
import ru.hse.hseapplicant.impl.ui.fragments.programdetails.ProgramDetailFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.programdetails.ProgramDetailsViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.programdetails.ProgramDetailsViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.programs.ProgramsFragment;
import ru.hse.hseapplicant.impl.ui.fragments.programs.ProgramsFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.programs.ProgramsViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.programs.ProgramsViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationFragment;
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel_Factory;
import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Implements AppComponent by keeping one javax.inject Provider per binding; a field holds the
 * Provider, not the object, so nothing is built until get() is called on it. None of the fields
 * are final, so each starts as null and a get() on a field not yet assigned throws
 * NullPointerException. The class is final and cannot be subclassed to swap a binding.
 *
 * Wires every view model and its repositories and use cases for the app. It is only created
 * through builder(), and every Provider field below starts as null until the constructor fills it
 * in.
 *
 * Object graph for the app. Each binding is held as a Provider, and the fields are filled once by
 * initialize. A binding wrapped in DoubleCheck.provider yields one shared instance for the
 * lifetime of this component. An unwrapped factory builds a fresh object on every get().
 *
 * Implements AppComponent in two ways. Each inject(...) overload forwards to a private helper that
 * sets that type's members. The factory methods hand out builders for the feature subcomponents,
 * each tied to this instance as its parent. Adding an inject target means both an interface
 * overload here and a helper that sets every injected member of that type.
 *
 * Generated dependency injection component. Its member-injection helpers hand shared view models,
 * repositories and use cases to screens, holders and sheets; the nested component implementations
 * cover toggles, auth and common UI.
 *
 * Each provider is cast to raw Provider because a Provider of a ViewModel subclass is not a
 * Provider<ViewModel> under Java's invariant generics. Without the casts the map puts would not
 * compile, and this annotation silences the unchecked and raw-type warnings they cause.
 *
 * Root component. Holds the app-wide providers that the nested Covid and Search components read
 * through their appComponent reference, so those fields must be set before either nested component
 * is built.
 *
 * Dagger component for the app. The nested component classes reach the app-wide providers through
 * a reference to this object and reuse them instead of building their own.
 *
 * Root component. It owns the app-wide providers that the applicant subcomponent reads through its
 * appComponent field.
 *
 * Root component. Every nested factory and subcomponent keeps a reference to this instance, so all
 * subcomponents read the root's providers from one shared graph.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Unscoped binding: every get() goes through CredentialsUseCase_Factory, which builds a new
  // CredentialsUseCase from the scoped login, users and app-events repository providers. Most view
  // model factories in this class and its subcomponents receive this provider. Two screens
  // therefore each hold their own use case object while sharing the same three repositories
  // underneath.
  private Provider<CredentialsUseCase> credentialsUseCaseProvider;

  // Wraps the Application handed to the builder with InstanceFactory, so every get() returns that
  // one object. It is the root input from which the Context, and through it the database and every
  // Context-needing binding, are derived.
  private Provider<Application> applicationProvider;

  // Scoped Context produced by AppModule's factory from applicationProvider. DatabaseImpl,
  // CredentialsRepositoryImpl, DataStoreRepositoryImpl and AccountManagerViewModel all read it, so
  // they all see the same Context object for the life of this component.
  private Provider<Context> provideContextProvider;

  // Gson for the main RetrofitModule stack only; the auth stack keeps its own in
  // provideGsonProvider2. Both are scoped, so each stack uses a single Gson, and the two are never
  // the same object, because they come from different module factories.
  private Provider<Gson> provideGsonProvider;

  // Converter built from provideGsonProvider and passed only to the main Retrofit.Builder.
  // provideConverterFactoryProvider2 is the auth stack's counterpart, built from the second Gson.
  // The two fields share a type, so exchanging them compiles without error and would quietly move
  // the main APIs onto the auth converter.
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  // Main OkHttpClient. Its factory takes loginRepositoryProvider as well as the chucker
  // interceptor, the shared builder and AuthApi. It therefore cannot be created until the whole
  // credentials chain in initialize has been assigned, and every main API built on it indirectly
  // depends on the credentials repository.
  private Provider<OkHttpClient> provideOkHttpProvider;

  // Scoped Retrofit.Builder for the main stack, made from provideOkHttpProvider and
  // provideConverterFactoryProvider. Every RetrofitModule API or multipart provider assigned after
  // it takes this builder, so they all receive the same builder instance.
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  // Scoped EntityTransformerFactory from ProvidesModule. Nothing in the root reads it; only
  // TimetableComponentImpl does, when it injects TimetableFragment.
  private Provider<EntityTransformerFactory> listTransformerFactoryProvider;

  // Scoped SharedPreferences from ProvidesModule. AppTimetableDataSource, the auditorium, group
  // and timetable data sources in the subcomponents, several search fragments, TimetableFragment
  // and TimetableNotificationsWorker all read this field, so they share one preferences object.
  // Subcomponents capture the field when they initialize, so it must be set before any of them is
  // created.
  private Provider<SharedPreferences> settingsProvider;

  // Scoped SerializerRepository with no inputs. Only the two timetable workers in
  // TimetableComponentImpl receive it.
  private Provider<SerializerRepository> serializerRepositoryProvider;

  // DataStoreRepository as consumers see it: a DoubleCheck over the unscoped
  // dataStoreRepositoryImplProvider. The toggles use case, ExploreViewModel and
  // SearchRoomsFragment all go through this field and so share one instance; a get() on the Impl
  // field would build a new repository every time.
  private Provider<DataStoreRepository> datastoreProvider;

  // AuthApi is built from the chucker interceptor and the OkHttpClient.Builder, not from the main
  // Retrofit.Builder. That keeps it independent of the main OkHttpClient, whose factory in turn
  // needs the credentials repository, and that repository depends on this API. The dependency runs
  // one way, so the graph has no cycle.
  private Provider<AuthApi> provideAuthApiProvider;

  // Scoped ChuckerInterceptor from RetrofitModule. The AuthApi factory and the main OkHttpClient
  // factory both receive this provider, so both are handed the same interceptor instance.
  private Provider<ChuckerInterceptor> provideChuckerProvider;

  // RuzApi from the main builder; its single consumer is TimetableRepositoryImpl, and through it
  // every timetable use case and data source in the root and the subcomponents.
  private Provider<RuzApi> provideRuzApiProvider;

  // AuthRequests for the auth stack, created from provideRetrofitBuilderAuthProvider. It and
  // ApiRequests feed only AccountManagerViewModel and WebViewCredentialsViewModel, so the auth
  // stack stays out of every other feature.
  private Provider<AuthRequests> provideAuthRequestsProvider;

  private Provider<ApiRequests> provideApiRequestsProvider;

  // DumpApi feeds seven repository implementations: users, favorites, search, profile, free rooms,
  // grades and auditorium. Because it is scoped, one DumpApi instance serves all of them.
  private Provider<DumpApi> provideDumpApiProvider;

  private Provider<DataStoreRepositoryImpl> dataStoreRepositoryImplProvider;

  private Provider<RoomsApi> provideRoomsApiProvider;

  private Provider<FreeRoomsRepositoryImpl> freeRoomsRepositoryImplProvider;

  private Provider<FreeRoomsRepository> freeRoomsRepositoryProvider;

  private Provider<GradesApi> provideGradesApiProvider;

  private Provider<GradesRepositoryImpl> gradesRepositoryImplProvider;

  private Provider<GradesRepository> gradesRepositoryProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderAuthProvider;

  // Scoped OkHttpClient.Builder. The same builder instance is passed to the AuthApi factory and to
  // the main OkHttpClient factory.
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  // OkHttpClient for the auth stack, built by RetrofitAuthModule with no inputs other than the
  // module. Unlike the main client, it does not depend on the credentials repository or on the
  // chucker interceptor.
  private Provider<OkHttpClient> provideOkHttpAuthProvider;

  // CvPhoto multipart API from the main builder; ProfileRepositoryImpl is its only consumer, as it
  // is for ProfilePhoto below.
  private Provider<CvPhoto> providePhotoApiProvider;

  private Provider<ProfilePhoto> provideProfilePhotoApiProvider;

  /**
   * WorkManager Configuration exposed as a binding; Context and Application sit in their own
   * fields above.
   *
   * Provider fields are read with get() inside the injection helpers. A member receives whatever
   * the provider yields at injection time, not at component construction.
   */
  private Provider<Configuration> provideWorkManagerConfigurationProvider;

  // Unscoped implementation provider. Consumers only read profileRepositoryProvider, the scoped
  // interface-typed wrapper, so they share one ProfileRepositoryImpl.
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

  // LibraryApi from the main builder, consumed only by ProfileRepositoryImpl. The library screens
  // reach it through the profile repository rather than through a library repository of their own.
  private Provider<LibraryApi> provideLibraryApiProvider;

  // Converter for the auth stack, built from provideGsonProvider2 and given only to
  // provideRetrofitBuilderAuthProvider.
  private Provider<Converter.Factory> provideConverterFactoryProvider2;

  private Provider<ExploreViewModel> exploreViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  // HistoryApi from the main builder, the first link of the history chain that ends in
  // HistoryViewModel.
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

  // Scoped ApplicationEventsRepository with no inputs. Use cases, view models, sheets and the
  // covid and applicant subcomponents all reach it through this field, so every consumer holds the
  // same instance.
  private Provider<ApplicationEventsRepository> appEventsRepositoryProvider;

  private Provider<ApplicantMainActivityViewModel> applicantMainActivityViewModelProvider;

  private Provider<ApplicantRepositoryImpl> applicantRepositoryImplProvider;

  private Provider<ApplicantRepository> applicantRepositoryProvider;

  private Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  private Provider<AuditoriumRepositoryImpl> auditoriumRepositoryImplProvider;

  private Provider<AuditoriumRepository> auditoriumRepositoryProvider;

  // TogglesUseCase bound to TogglesUseCaseImpl by a raw cast inside a DoubleCheck. The users and
  // profile repositories both take this provider, so it has to be assigned before either of their
  // factories in initialize. Every holder, sheet and view model that receives a TogglesUseCase
  // gets this single instance.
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

  // Scoped CovidBridge from NavigationModule, built from the shared navigation router.
  // CovidComponentImpl hands it to the form and helpdesk fragments.
  private Provider<CovidBridge> covidBridgeProvider;

  private Provider<CovidRepositoryImpl> covidRepositoryImplProvider;

  private Provider<CovidRepository> covidRepositoryProvider;

  private Provider<CredentialsRepositoryImpl> credentialsRepositoryImplProvider;

  private Provider<CultureCenterRoomsViewModel> cultureCenterRoomsViewModelProvider;

  // Unscoped DatabaseImpl factory over the Context. Only databaseProvider wraps it, so the app has
  // a single DatabaseImpl as long as all reads go through the scoped field.
  private Provider<DatabaseImpl> databaseImplProvider;

  // The database bound as the Database interface; its only reader in this class is the
  // DatabaseModule factory behind provideDatabaseProvider.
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

  // Scoped KeyboardInterceptor. The same instance is injected into every BaseActivity and into
  // MainActivity.
  private Provider<KeyboardInterceptor> keyboardInterceptorProvider;

  private Provider<LibraryMapViewModel> libraryMapViewModelProvider;

  // Unscoped LMS course list data source over the scoped LMS repository. Each
  // LmsCoursesListViewModel build pulls a new one.
  private Provider<LmsCoursesListDataSource> lmsCoursesListDataSourceProvider;

  private Provider<LmsCoursesListViewModel> lmsCoursesListViewModelProvider;

  private Provider<LmsCoursesMainDataSource> lmsCoursesMainDataSourceProvider;

  private Provider<LmsCoursesMainViewModel> lmsCoursesMainViewModelProvider;

  private Provider<LmsCoursesPagerViewModel> lmsCoursesPagerViewModelProvider;

  private Provider<LmsDetailsViewModel> lmsDetailsViewModelProvider;

  private Provider<LmsModulesViewModel> lmsModulesViewModelProvider;

  private Provider<LmsRepositoryImpl> lmsRepositoryImplProvider;

  private Provider<LmsRepository> lmsRepositoryProvider;

  // CredentialsRepository bound to CredentialsRepositoryImpl and scoped. It is the only
  // credentials repository in the graph. The main OkHttpClient, the credentials use case, App,
  // AboutAppBottomSheet, LibraryTicketSheet and the rating, grades and library map view models all
  // read this one instance.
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

  // Scoped NavigationRouter from NavigationModule. The timetable, covid and search bridges are
  // each created from it, and the barcode, course and culture-center holders receive it directly,
  // so all of them route through the same router object.
  private Provider<NavigationRouter> navigationRouterProvider;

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

  // Returns CvApi, while provideCvApiProvider below returns the CV multipart type. Both feed
  // ProfileRepositoryImpl, and CvApi alone also feeds UserRepositoryImpl.
  private Provider<CvApi> provideCvApiApiProvider;

  private Provider<CV> provideCvApiProvider;

  // DatabaseRepository given to every repository that touches local storage and to the
  // main-activity, profile and applicant-main view models. DatabaseModule produces it from the
  // scoped databaseProvider, so both the database and this wrapper exist once.
  private Provider<DatabaseRepository> provideDatabaseProvider;

  private Provider<EventsApi> provideEventsApiProvider;

  private Provider<FcmApi> provideFcmApiProvider;

  private Provider<ForeignersApi> provideForeignersApiProvider;

  // Gson for the auth stack, from RetrofitAuthModule; only provideConverterFactoryProvider2 reads
  // it.
  private Provider<Gson> provideGsonProvider2;

  private Provider<Migration> provideMigrationApiProvider;

  private Provider<NotificationsApi> provideNotificationsApiProvider;

  // PfApi feeds the users, projects, profile and programs repositories.
  private Provider<PfApi> providePfApiProvider;

  private Provider<PlusApi> providePlusApiProvider;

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

  // Scoped SearchBridge; SearchComponentImpl injects it into UserProfileHeaderHolder,
  // SearchListTransformer and UserPagerFragment, all sharing one instance.
  private Provider<SearchBridge> searchBridgeProvider;

  private Provider<SearchProjectsViewModel> searchProjectsViewModelProvider;

  private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<TasksDataSource> tasksDataSourceProvider;

  private Provider<TasksViewModel> tasksViewModelProvider;

  // Scoped TimetableBridge; TimetableComponentImpl gives it to ClassDetailsFragment,
  // SpecificClassNotificationWorker and CovidUserHolder.
  private Provider<TimetableBridge> timetableBridgeProvider;

  // TimetableCovidRepository bound to its implementation over CovidApi and scoped;
  // TimetableComponentImpl feeds it to CovidUsersDataSource.
  private Provider<TimetableCovidRepository> timetableCovidUsersProvider;

  private Provider<TimetableCovidUsersRepositoryImpl> timetableCovidUsersRepositoryImplProvider;

  // Unscoped TimetableUseCase over the scoped timetable repository. AppTimetableDataSource and the
  // data sources in the search and timetable subcomponents each get a new use case per get(), all
  // backed by the same repository.
  private Provider<TimetableUseCase> timetableUseCaseProvider;

  private Provider<TogglesRepositoryImpl> togglesRepositoryImplProvider;

  private Provider<TogglesRepository> togglesRepositoryProvider;

  // Unscoped implementation factory; only bindTogglesUseCaseProvider reads it, which is what makes
  // the toggles use case a single instance.
  private Provider<TogglesUseCaseImpl> togglesUseCaseImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<UserRepository> usersRepositoryProvider;

  private Provider<UsersUseCase> usersUseCaseProvider;

  private Provider<VacanciesDataSource> vacanciesDataSourceProvider;

  private Provider<VacanciesFaveViewModel> vacanciesFaveViewModelProvider;

  private Provider<VacanciesPagerViewModel> vacanciesPagerViewModelProvider;

  private Provider<VacanciesSearchViewModel> vacanciesSearchViewModelProvider;

  private Provider<VacancyDetailsViewModel> vacancyDetailsViewModelProvider;

  private Provider<WebViewCredentialsViewModel> webViewCredentialsViewModelProvider;

  // Scoped WorkersFactory with no inputs; besides ProvidesModule, it is the only input to the
  // WorkManager Configuration that App receives.
  private Provider<WorkersFactory> workersFactoryProvider;

  // YandexPlusRepository bound to its implementation and scoped; YandexPlusViewModel and
  // YandexPlusBottomSheet both read it and so share one instance.
  private Provider<YandexPlusRepository> yandexPlusProvider;

  private Provider<YandexPlusRepositoryImpl> yandexPlusRepositoryImplProvider;

  private Provider<YandexPlusViewModel> yandexPlusViewModelProvider;

  /**
   * Points back to this same instance.
   *
   * This self-reference is what every subcomponent factory receives. Subcomponents therefore
   * resolve parent bindings through this instance's providers and helper methods rather than
   * through a separate graph.
   *
   * The nested component implementations receive this reference. They use it to reach the parent's
   * providers and baseViewModelFactory(), so a screen injected through a nested component draws on
   * the same sources as one injected here.
   *
   * Self-reference so that code here and the nested components read providers the same way, as
   * appComponent.someProvider.
   *
   * Self-reference, so this class and its nested subcomponent name the root component the same
   * way.
   *
   * Self-reference so that code in this class and code in the nested classes can both reach the
   * root through the same name, appComponent.
   */
  private final DaggerAppComponent appComponent = this;

  // Only Builder.build() calls this, passing freshly constructed modules and an Application that
  // has already been null-checked. The five parameters go unchanged to both initialize methods,
  // which together run as one ordered sequence of assignments.
  private DaggerAppComponent(RetrofitModule retrofitModuleParam, RetrofitAuthModule retrofitAuthModuleParam, ProvidesModule providesModuleParam, NavigationModule navigationModuleParam, Application applicationParam) {

    // Must run first. It assigns the Context, the database, the main HTTP stack and the
    // credentials, toggles and users chains, which initialize2 reads.
    initialize(retrofitModuleParam, retrofitAuthModuleParam, providesModuleParam, navigationModuleParam, applicationParam);
    // Reads fields set by initialize, for example provideDatabaseProvider,
    // provideRetrofitBuilderProvider and credentialsUseCaseProvider. Swapping the two calls would
    // pass still-null fields into the factories below, which keep the reference they are given at
    // create time.
    initialize2(retrofitModuleParam, retrofitAuthModuleParam, providesModuleParam, navigationModuleParam, applicationParam);

  }

  // Entry point for creating the component. The returned Builder must receive an Application
  // before build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Rebuilds the class-to-provider map from scratch on every call. Most values are the view model
  // provider fields. The five view models whose factories take no providers
  // (CVBuilderAddEducation, CVBuilderAddWork, PhotoViewer, Logcat and WebView) get a factory
  // created inline on each call.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // The presize argument of 60 equals the number of put calls. Adding a view model means adding
    // a put here and raising the number. The same entry must also be copied into the six nested
    // maps that repeat this list, or screens injected through those subcomponents cannot obtain
    // it.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(60).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) exploreViewModelProvider).put(RatingViewModel.class, (Provider) ratingViewModelProvider).put(TasksViewModel.class, (Provider) tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) claimsViewModelProvider).put(ServicesViewModel.class, (Provider) servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) myBooksViewModelProvider).put(BookViewModel.class, (Provider) bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) webViewCredentialsViewModelProvider).build();
  }

  // Each call wraps a new map in a new BaseViewModelFactory, so every injected screen holds its
  // own factory object. The Provider values inside are the same field instances, so all screens
  // draw on the same scoped dependencies.
  private BaseViewModelFactory baseViewModelFactory() {
    return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Builds a new UsersUseCase from the scoped profile and users repositories. FileUploaderService
  // and CVPickerBottomSheet use this helper; like usersUseCaseProvider, it yields one new use case
  // per injection over shared repositories.
  private UsersUseCase usersUseCase() {
    return new UsersUseCase(profileRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  // New ApplicationEventsUseCase over the shared app-events repository. FileUploaderService,
  // FirebaseService and, through appComponent, SearchFragment receive it.
  private ApplicationEventsUseCase applicationEventsUseCase() {
    return new ApplicationEventsUseCase(appEventsRepositoryProvider.get());
  }

  // Does by hand what credentialsUseCaseProvider does: a new CredentialsUseCase over the scoped
  // login, users and app-events repositories. Its only caller is notificationsUseCase().
  private CredentialsUseCase credentialsUseCase() {
    return new CredentialsUseCase(loginRepositoryProvider.get(), usersRepositoryProvider.get(), appEventsRepositoryProvider.get());
  }

  // Builds the notifications use case around a freshly made CredentialsUseCase, the same shape
  // notificationsUseCaseProvider produces through credentialsUseCaseProvider. FirebaseService and
  // NotificationSettingsBottomSheet get their instance from here.
  private NotificationsUseCase notificationsUseCase() {
    return new NotificationsUseCase(notificationRepositoryProvider.get(), credentialsUseCase());
  }

  // New ProgramsUseCase over the scoped programs repository. There is no provider field for this
  // use case, and ProgramsPickerBottomSheet is its only consumer.
  private ProgramsUseCase programsUseCase() {
    return new ProgramsUseCase(programsRepositoryProvider.get());
  }

  // Constructs AddEducationViewModel directly from the scoped CareerApi, bypassing
  // addEducationViewModelProvider and the view model map. PreviousEducationBottomSheet receives
  // this object, so each injection of that sheet gets its own view model instance.
  private AddEducationViewModel addEducationViewModel() {
    return new AddEducationViewModel(provideCareerApiProvider.get());
  }

  // Wires the first half of the graph in dependency order: each line passes already-assigned
  // fields into a factory that keeps the reference. Trace for the main OkHttpClient: Application,
  // Context, DatabaseImpl, Database, DatabaseRepository; then chucker and the OkHttp builder; then
  // AuthApi, CredentialsRepositoryImpl and loginRepositoryProvider; only then
  // provideOkHttpProvider, which needs all of them.
  private void initialize(final RetrofitModule retrofitModuleParam,
      final RetrofitAuthModule retrofitAuthModuleParam, final ProvidesModule providesModuleParam,
      final NavigationModule navigationModuleParam, final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck caches the first get() result, so AppModule's context factory runs at most once
    // for this component, however many bindings read the Context.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(applicationProvider));
    this.databaseImplProvider = DatabaseImpl_Factory.create(provideContextProvider);
    // The raw cast binds the DatabaseImpl factory as the Database interface. The DoubleCheck wrap
    // here, not the Impl factory, is what makes the database a single instance.
    this.databaseProvider = DoubleCheck.provider((Provider) databaseImplProvider);
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseProvider));
    this.provideChuckerProvider = DoubleCheck.provider(RetrofitModule_ProvideChuckerFactory.create(retrofitModuleParam));
    this.provideOkHttpBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpBuilderFactory.create(retrofitModuleParam));
    // AuthApi gets the module, the chucker interceptor and the OkHttpClient.Builder, never
    // provideOkHttpProvider. That is what lets the credentials repository on the next line use it
    // without looping back through the main client.
    this.provideAuthApiProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthApiFactory.create(retrofitModuleParam, provideChuckerProvider, provideOkHttpBuilderProvider));
    // Unscoped implementation taking the database, Context and AuthApi. Consumers never read it
    // directly, only through the scoped loginRepositoryProvider assigned next.
    this.credentialsRepositoryImplProvider = CredentialsRepositoryImpl_Factory.create(provideDatabaseProvider, provideContextProvider, provideAuthApiProvider);
    this.loginRepositoryProvider = DoubleCheck.provider((Provider) credentialsRepositoryImplProvider);
    // The main client depends on the credentials repository, the chucker interceptor, the shared
    // builder and AuthApi. Moving this assignment above loginRepositoryProvider would pass a null
    // field to the factory.
    this.provideOkHttpProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpFactory.create(retrofitModuleParam, loginRepositoryProvider, provideChuckerProvider, provideOkHttpBuilderProvider, provideAuthApiProvider));
    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
    this.provideConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(retrofitModuleParam, provideGsonProvider));
    // From here on, each main API or multipart provider is a DoubleCheck over a RetrofitModule
    // factory that takes this builder, so each API interface is created once, on its first get().
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitBuilderFactory.create(retrofitModuleParam, provideOkHttpProvider, provideConverterFactoryProvider));
    this.provideCvApiApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCvApiApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.providePfApiProvider = DoubleCheck.provider(RetrofitModule_ProvidePfApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideDumpApiProvider = DoubleCheck.provider(RetrofitModule_ProvideDumpApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideTogglesApiProvider = DoubleCheck.provider(RetrofitModule_ProvideTogglesApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // The toggles repository reads the database and TogglesApi. Together with the app-events and
    // datastore repositories on the next lines, it must exist before the toggles use case is
    // wired.
    this.togglesRepositoryImplProvider = TogglesRepositoryImpl_Factory.create(provideDatabaseProvider, provideTogglesApiProvider);
    this.togglesRepositoryProvider = DoubleCheck.provider((Provider) togglesRepositoryImplProvider);
    // ApplicationEventsRepositoryImpl takes no inputs. The raw cast binds it as
    // ApplicationEventsRepository, and the wrap gives a single app-wide instance.
    this.appEventsRepositoryProvider = DoubleCheck.provider((Provider) ApplicationEventsRepositoryImpl_Factory.create());
    this.dataStoreRepositoryImplProvider = DataStoreRepositoryImpl_Factory.create(provideContextProvider);
    this.datastoreProvider = DoubleCheck.provider((Provider) dataStoreRepositoryImplProvider);
    // TogglesUseCaseImpl combines the toggles repository, the app-events repository and the
    // datastore. bindTogglesUseCaseProvider wraps it on the next line, so every consumer shares
    // one.
    this.togglesUseCaseImplProvider = TogglesUseCaseImpl_Factory.create(togglesRepositoryProvider, appEventsRepositoryProvider, datastoreProvider);
    this.bindTogglesUseCaseProvider = DoubleCheck.provider((Provider) togglesUseCaseImplProvider);
    // UserRepositoryImpl needs CvApi, PfApi, DumpApi, the toggles use case and the database. That
    // is why the toggles chain is assigned before this line.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideCvApiApiProvider, providePfApiProvider, provideDumpApiProvider, bindTogglesUseCaseProvider, provideDatabaseProvider);
    this.usersRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    // credentialsUseCaseProvider is assigned here, ahead of every view model factory, because most
    // of them take it.
    this.credentialsUseCaseProvider = CredentialsUseCase_Factory.create(loginRepositoryProvider, usersRepositoryProvider, appEventsRepositoryProvider);
    this.applicationEventsUseCaseProvider = ApplicationEventsUseCase_Factory.create(appEventsRepositoryProvider);
    this.provideFcmApiProvider = DoubleCheck.provider(RetrofitModule_ProvideFcmApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideNotificationsApiProvider = DoubleCheck.provider(RetrofitModule_ProvideNotificationsApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create(provideDatabaseProvider, provideFcmApiProvider, provideNotificationsApiProvider);
    this.notificationRepositoryProvider = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
    // Unscoped: each get() yields a new NotificationsUseCase over the shared notifications
    // repository. It feeds MainActivityViewModel, NotificationsDataSource, ProjectsDataSource and
    // ApplicantMainActivityViewModel.
    this.notificationsUseCaseProvider = NotificationsUseCase_Factory.create(notificationRepositoryProvider, credentialsUseCaseProvider);
    this.favoritesRepositoryImplProvider = FavoritesRepositoryImpl_Factory.create(provideDumpApiProvider);
    this.favoritesRepositoryProvider = DoubleCheck.provider((Provider) favoritesRepositoryImplProvider);
    this.favoritesUseCaseProvider = FavoritesUseCase_Factory.create(favoritesRepositoryProvider);
    // SearchRepositoryImpl reads favoritesRepositoryProvider, so the favorites pair must come
    // first. MainActivityViewModel and the search subcomponent's SearchUseCase and
    // UserSubordinatesDataSource all use the scoped result.
    this.searchRepositoryImplProvider = SearchRepositoryImpl_Factory.create(provideDatabaseProvider, provideDumpApiProvider, favoritesRepositoryProvider);
    this.searchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImplProvider);
    this.provideCareerApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCareerApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.catalogsRepositoryImplProvider = CatalogsRepositoryImpl_Factory.create(provideCareerApiProvider);
    this.catalogsRepositoryProvider = DoubleCheck.provider((Provider) catalogsRepositoryImplProvider);
    this.catalogsUseCaseProvider = CatalogsUseCase_Factory.create(catalogsRepositoryProvider);
    // MainActivityViewModel takes eight providers: the credentials, events, notifications,
    // toggles, favorites and catalogs use cases, the search repository and the database. Every one
    // of them must be assigned above this line.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(credentialsUseCaseProvider, applicationEventsUseCaseProvider, notificationsUseCaseProvider, bindTogglesUseCaseProvider, favoritesUseCaseProvider, searchRepositoryProvider, catalogsUseCaseProvider, provideDatabaseProvider);
    this.notificationsDataSourceProvider = NotificationsDataSource_Factory.create(notificationsUseCaseProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(notificationsDataSourceProvider, applicationEventsUseCaseProvider, credentialsUseCaseProvider);
    this.projectsRepositoryImplProvider = ProjectsRepositoryImpl_Factory.create(provideDatabaseProvider, providePfApiProvider);
    this.projectsRepositoryProvider = DoubleCheck.provider((Provider) projectsRepositoryImplProvider);
    this.projectsUseCaseProvider = ProjectsUseCase_Factory.create(projectsRepositoryProvider, credentialsUseCaseProvider);
    // One unscoped ProjectsDataSource provider, shared by the recommended, all, faves and search
    // project view models. Each get() creates a new data source, so each view model build gets its
    // own.
    this.projectsDataSourceProvider = ProjectsDataSource_Factory.create(projectsUseCaseProvider, notificationsUseCaseProvider);
    this.recommendedProjectsViewModelProvider = RecommendedProjectsViewModel_Factory.create(projectsDataSourceProvider, credentialsUseCaseProvider);
    this.allProjectsViewModelProvider = AllProjectsViewModel_Factory.create(projectsDataSourceProvider, credentialsUseCaseProvider);
    this.favesProjectsViewModelProvider = FavesProjectsViewModel_Factory.create(projectsDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.searchProjectsViewModelProvider = SearchProjectsViewModel_Factory.create(projectsDataSourceProvider, credentialsUseCaseProvider);
    this.projectsPagerViewModelProvider = ProjectsPagerViewModel_Factory.create(credentialsUseCaseProvider);
    this.projectDetailsViewModelProvider = ProjectDetailsViewModel_Factory.create(credentialsUseCaseProvider, projectsUseCaseProvider, applicationEventsUseCaseProvider);
    this.provideCvApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCvApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.providePhotoApiProvider = DoubleCheck.provider(RetrofitModule_ProvidePhotoApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideLibraryApiProvider = DoubleCheck.provider(RetrofitModule_ProvideLibraryApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideTasksApiProvider = DoubleCheck.provider(RetrofitModule_ProvideTasksApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideProfilePhotoApiProvider = DoubleCheck.provider(RetrofitModule_ProvideProfilePhotoApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideProjectApiProvider = DoubleCheck.provider(RetrofitModule_ProvideProjectApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // ProfileRepositoryImpl takes twelve providers: the database, ten API or multipart providers
    // and the toggles use case. The tasks, claims, services, library and booking features later
    // read the scoped wrapper on the next line rather than APIs of their own.
    this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideDatabaseProvider, provideCvApiProvider, provideCvApiApiProvider, providePhotoApiProvider, provideLibraryApiProvider, providePfApiProvider, provideTasksApiProvider, provideCareerApiProvider, provideDumpApiProvider, provideProfilePhotoApiProvider, provideProjectApiProvider, bindTogglesUseCaseProvider);
    this.profileRepositoryProvider = DoubleCheck.provider((Provider) profileRepositoryImplProvider);
    this.usersUseCaseProvider = UsersUseCase_Factory.create(profileRepositoryProvider, usersRepositoryProvider);
    this.projectApplicationViewModelProvider = ProjectApplicationViewModel_Factory.create(credentialsUseCaseProvider, usersUseCaseProvider, applicationEventsUseCaseProvider);
    // ProfileViewModel combines the credentials, users and app-events use cases with the database
    // and the toggles use case.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(credentialsUseCaseProvider, usersUseCaseProvider, applicationEventsUseCaseProvider, provideDatabaseProvider, bindTogglesUseCaseProvider);
    this.myProjectsViewModelProvider = MyProjectsViewModel_Factory.create(credentialsUseCaseProvider);
    this.myCvsViewModelProvider = MyCvsViewModel_Factory.create(credentialsUseCaseProvider, usersUseCaseProvider);
    this.provideVacanciesApiProvider = DoubleCheck.provider(RetrofitModule_ProvideVacanciesApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.careerRepositoryImplProvider = CareerRepositoryImpl_Factory.create(provideDatabaseProvider, provideCareerApiProvider, provideVacanciesApiProvider);
    this.careerRepositoryProvider = DoubleCheck.provider((Provider) careerRepositoryImplProvider);
    this.careerUseCaseProvider = CareerUseCase_Factory.create(careerRepositoryProvider);
    // VacanciesDataSource is shared by the recommended, all, search and fave vacancies view
    // models, in the same way ProjectsDataSource serves the project lists.
    this.vacanciesDataSourceProvider = VacanciesDataSource_Factory.create(careerUseCaseProvider);
    this.recommendedVacanciesViewModelProvider = RecommendedVacanciesViewModel_Factory.create(vacanciesDataSourceProvider, credentialsUseCaseProvider);
    this.allVacanciesViewModelProvider = AllVacanciesViewModel_Factory.create(vacanciesDataSourceProvider, credentialsUseCaseProvider);
    this.vacanciesSearchViewModelProvider = VacanciesSearchViewModel_Factory.create(vacanciesDataSourceProvider, credentialsUseCaseProvider);
    this.vacanciesFaveViewModelProvider = VacanciesFaveViewModel_Factory.create(vacanciesDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    // VacanciesPagerViewModel reads the scoped careerRepositoryProvider directly, not the career
    // use case, alongside the credentials, toggles and catalogs use cases.
    this.vacanciesPagerViewModelProvider = VacanciesPagerViewModel_Factory.create(credentialsUseCaseProvider, careerRepositoryProvider, bindTogglesUseCaseProvider, catalogsUseCaseProvider);
    this.vacancyDetailsViewModelProvider = VacancyDetailsViewModel_Factory.create(credentialsUseCaseProvider, careerUseCaseProvider, applicationEventsUseCaseProvider);
    this.employerVacanciesDataSourceProvider = EmployerVacanciesDataSource_Factory.create(careerUseCaseProvider);
    this.employerVacanciesViewModelProvider = EmployerVacanciesViewModel_Factory.create(employerVacanciesDataSourceProvider, credentialsUseCaseProvider);
    this.cVBuilderViewModelProvider = CVBuilderViewModel_Factory.create(usersUseCaseProvider, applicationEventsUseCaseProvider, bindTogglesUseCaseProvider, catalogsUseCaseProvider);
    // This provider backs the map entry for AddEducationViewModel; the addEducationViewModel()
    // helper builds the same type separately for PreviousEducationBottomSheet.
    this.addEducationViewModelProvider = AddEducationViewModel_Factory.create(provideCareerApiProvider);
    this.cVViewerViewModelProvider = CVViewerViewModel_Factory.create(usersUseCaseProvider);
    this.myApplicationsPagerViewModelProvider = MyApplicationsPagerViewModel_Factory.create(credentialsUseCaseProvider);
    // MyApplicationsDataSource over the users use case; the vacancies and projects application
    // view models that follow both take it.
    this.myApplicationsDataSourceProvider = MyApplicationsDataSource_Factory.create(usersUseCaseProvider);
    this.myApplicationsVacanciesViewModelProvider = MyApplicationsVacanciesViewModel_Factory.create(myApplicationsDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.myApplicationsProjectsViewModelProvider = MyApplicationsProjectsViewModel_Factory.create(myApplicationsDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.careerApplicationViewModelProvider = CareerApplicationViewModel_Factory.create(credentialsUseCaseProvider, careerUseCaseProvider, applicationEventsUseCaseProvider);
    this.provideCoursesApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCoursesApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // LmsRepositoryImpl over the database and CoursesApi. Its scoped wrapper feeds
    // LmsDetailsViewModel here and two LMS data sources in initialize2.
    this.lmsRepositoryImplProvider = LmsRepositoryImpl_Factory.create(provideDatabaseProvider, provideCoursesApiProvider);
    this.lmsRepositoryProvider = DoubleCheck.provider((Provider) lmsRepositoryImplProvider);
    this.lmsDetailsViewModelProvider = LmsDetailsViewModel_Factory.create(lmsRepositoryProvider);
    this.lmsCoursesPagerViewModelProvider = LmsCoursesPagerViewModel_Factory.create(credentialsUseCaseProvider);
    this.loginOnboardingViewModelProvider = LoginOnboardingViewModel_Factory.create(credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.provideEventsApiProvider = DoubleCheck.provider(RetrofitModule_ProvideEventsApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create(provideDatabaseProvider, provideEventsApiProvider);
    this.eventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplProvider);
    // Assigned at the end of this method, although only initialize2 reads it, for
    // FreeRoomsRepositoryImpl. It must stay anywhere before that use.
    this.provideRoomsApiProvider = DoubleCheck.provider(RetrofitModule_ProvideRoomsApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
  }

  // Second half of the wiring. It depends on fields from initialize and on its own earlier lines
  // in the same way. It also assigns every ProvidesModule and NavigationModule binding, the whole
  // RetrofitAuthModule stack and most of the bindings that only the subcomponents read.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize2(final RetrofitModule retrofitModuleParam,
      final RetrofitAuthModule retrofitAuthModuleParam,
      final ProvidesModule providesModuleParam, final NavigationModule navigationModuleParam,
      final Application applicationParam) {
    // Implementation factories are exposed through their interface-typed, scoped providers.
    this.freeRoomsRepositoryImplProvider = FreeRoomsRepositoryImpl_Factory.create(provideDatabaseProvider, provideDumpApiProvider, provideRoomsApiProvider);
    // Interface-typed, scoped free rooms repository. ExploreViewModel and SearchRoomsViewModel
    // both read it, so it must precede them.
    this.freeRoomsRepositoryProvider = DoubleCheck.provider((Provider) freeRoomsRepositoryImplProvider);
    // ExploreViewModel pulls nine providers: the datastore, six repositories (projects, career,
    // profile, events, app events, free rooms), the credentials use case and the toggles use case.
    // All except the free rooms repository come from initialize.
    this.exploreViewModelProvider = ExploreViewModel_Factory.create(datastoreProvider, projectsRepositoryProvider, careerRepositoryProvider, profileRepositoryProvider, credentialsUseCaseProvider, bindTogglesUseCaseProvider, eventsRepositoryProvider, appEventsRepositoryProvider, freeRoomsRepositoryProvider);
    this.provideRatingsApiProvider = DoubleCheck.provider(RetrofitModule_ProvideRatingsApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.ratingRepositoryImplProvider = RatingRepositoryImpl_Factory.create(provideRatingsApiProvider);
    this.ratingRepositoryProvider = DoubleCheck.provider((Provider) ratingRepositoryImplProvider);
    // RatingViewModel reads the credentials repository directly, not the use case.
    // GradesViewModel, GradesPagerViewModel and LibraryMapViewModel below do the same.
    this.ratingViewModelProvider = RatingViewModel_Factory.create(loginRepositoryProvider, ratingRepositoryProvider);
    // TasksDataSource and ClaimsDataSource both read the scoped profile repository, and each feeds
    // its own view model on the following line.
    this.tasksDataSourceProvider = TasksDataSource_Factory.create(profileRepositoryProvider);
    this.tasksViewModelProvider = TasksViewModel_Factory.create(tasksDataSourceProvider);
    this.claimsDataSourceProvider = ClaimsDataSource_Factory.create(profileRepositoryProvider);
    this.claimsViewModelProvider = ClaimsViewModel_Factory.create(claimsDataSourceProvider);
    this.servicesViewModelProvider = ServicesViewModel_Factory.create(profileRepositoryProvider);
    this.lmsModulesViewModelProvider = LmsModulesViewModel_Factory.create(credentialsUseCaseProvider);
    this.lmsCoursesMainDataSourceProvider = LmsCoursesMainDataSource_Factory.create(lmsRepositoryProvider);
    this.lmsCoursesMainViewModelProvider = LmsCoursesMainViewModel_Factory.create(lmsCoursesMainDataSourceProvider, credentialsUseCaseProvider);
    // Start of the history chain: API, implementation, scoped repository, use case, data source,
    // view model. Each line consumes the one before it, so their order is fixed.
    this.provideHistoryApiProvider = DoubleCheck.provider(RetrofitModule_ProvideHistoryApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.historyRepositoryImplProvider = HistoryRepositoryImpl_Factory.create(provideHistoryApiProvider);
    this.historyRepositoryProvider = DoubleCheck.provider((Provider) historyRepositoryImplProvider);
    this.historyUseCaseProvider = HistoryUseCase_Factory.create(historyRepositoryProvider);
    this.historyDataSourceProvider = HistoryDataSource_Factory.create(historyUseCaseProvider);
    this.historyViewModelProvider = HistoryViewModel_Factory.create(historyDataSourceProvider);
    this.lmsCoursesListDataSourceProvider = LmsCoursesListDataSource_Factory.create(lmsRepositoryProvider);
    this.lmsCoursesListViewModelProvider = LmsCoursesListViewModel_Factory.create(lmsCoursesListDataSourceProvider);
    this.myBooksViewModelProvider = MyBooksViewModel_Factory.create(profileRepositoryProvider);
    this.bookViewModelProvider = BookViewModel_Factory.create(profileRepositoryProvider);
    this.libraryMapViewModelProvider = LibraryMapViewModel_Factory.create(profileRepositoryProvider, loginRepositoryProvider);
    this.provideGradesApiProvider = DoubleCheck.provider(RetrofitModule_ProvideGradesApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.gradesRepositoryImplProvider = GradesRepositoryImpl_Factory.create(provideDumpApiProvider, provideGradesApiProvider);
    this.gradesRepositoryProvider = DoubleCheck.provider((Provider) gradesRepositoryImplProvider);
    // GradesViewModel needs ratingRepositoryProvider, which is why the rating chain is assigned
    // earlier in this method.
    this.gradesViewModelProvider = GradesViewModel_Factory.create(loginRepositoryProvider, gradesRepositoryProvider, ratingRepositoryProvider);
    this.eventRoomBookingViewModelProvider = EventRoomBookingViewModel_Factory.create(eventsRepositoryProvider, appEventsRepositoryProvider, profileRepositoryProvider);
    this.cultureCenterRoomsViewModelProvider = CultureCenterRoomsViewModel_Factory.create(eventsRepositoryProvider);
    this.myEventRoomBookingsViewModelProvider = MyEventRoomBookingsViewModel_Factory.create(eventsRepositoryProvider, appEventsRepositoryProvider);
    this.eventRoomBookingPreviewViewModelProvider = EventRoomBookingPreviewViewModel_Factory.create(eventsRepositoryProvider, appEventsRepositoryProvider);
    this.libraryNewsViewModelProvider = LibraryNewsViewModel_Factory.create(profileRepositoryProvider);
    this.gradesPagerViewModelProvider = GradesPagerViewModel_Factory.create(loginRepositoryProvider, gradesRepositoryProvider);
    this.provideRuzApiProvider = DoubleCheck.provider(RetrofitModule_ProvideRuzApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.timetableRepositoryImplProvider = TimetableRepositoryImpl_Factory.create(provideDatabaseProvider, provideRuzApiProvider);
    this.timetableRepositoryProvider = DoubleCheck.provider((Provider) timetableRepositoryImplProvider);
    this.timetableUseCaseProvider = TimetableUseCase_Factory.create(timetableRepositoryProvider);
    // The ProvidesModule settings must be assigned before AppTimetableDataSource on the next line,
    // and before any search or timetable subcomponent is created, since those capture this field.
    this.settingsProvider = DoubleCheck.provider(ProvidesModule_SettingsFactory.create(providesModuleParam));
    // AppTimetableDataSource reads the timetable use case, the settings and the toggles use case.
    // It is unscoped, so every AppTimetableViewModel build gets a new data source.
    this.appTimetableDataSourceProvider = AppTimetableDataSource_Factory.create(timetableUseCaseProvider, settingsProvider, bindTogglesUseCaseProvider);
    this.appTimetableViewModelProvider = AppTimetableViewModel_Factory.create(appTimetableDataSourceProvider, credentialsUseCaseProvider, applicationEventsUseCaseProvider);
    this.providePlusApiProvider = DoubleCheck.provider(RetrofitModule_ProvidePlusApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.yandexPlusRepositoryImplProvider = YandexPlusRepositoryImpl_Factory.create(providePlusApiProvider);
    this.yandexPlusProvider = DoubleCheck.provider((Provider) yandexPlusRepositoryImplProvider);
    this.yandexPlusViewModelProvider = YandexPlusViewModel_Factory.create(yandexPlusProvider);
    this.searchRoomsViewModelProvider = SearchRoomsViewModel_Factory.create(freeRoomsRepositoryProvider);
    this.reservationsViewModelProvider = ReservationsViewModel_Factory.create(eventsRepositoryProvider);
    this.applicantMainActivityViewModelProvider = ApplicantMainActivityViewModel_Factory.create(credentialsUseCaseProvider, applicationEventsUseCaseProvider, notificationsUseCaseProvider, provideDatabaseProvider);
    // Start of the RetrofitAuthModule stack: its own OkHttpClient, Gson, converter and
    // Retrofit.Builder, fully separate from the main stack and wired in that dependency order over
    // the next lines.
    this.provideOkHttpAuthProvider = DoubleCheck.provider(RetrofitAuthModule_ProvideOkHttpAuthFactory.create(retrofitAuthModuleParam));
    this.provideGsonProvider2 = DoubleCheck.provider(RetrofitAuthModule_ProvideGsonFactory.create(retrofitAuthModuleParam));
    this.provideConverterFactoryProvider2 = DoubleCheck.provider(RetrofitAuthModule_ProvideConverterFactoryFactory.create(retrofitAuthModuleParam, provideGsonProvider2));
    this.provideRetrofitBuilderAuthProvider = DoubleCheck.provider(RetrofitAuthModule_ProvideRetrofitBuilderAuthFactory.create(retrofitAuthModuleParam, provideOkHttpAuthProvider, provideConverterFactoryProvider2));
    // ApiRequests and AuthRequests both come from the auth builder. The two view models that
    // follow are their only consumers.
    this.provideApiRequestsProvider = DoubleCheck.provider(RetrofitAuthModule_ProvideApiRequestsFactory.create(retrofitAuthModuleParam, provideRetrofitBuilderAuthProvider));
    this.provideAuthRequestsProvider = DoubleCheck.provider(RetrofitAuthModule_ProvideAuthRequestsFactory.create(retrofitAuthModuleParam, provideRetrofitBuilderAuthProvider));
    // AccountManagerViewModel also takes the Context, so it depends on provideContextProvider from
    // initialize as well as on the auth stack.
    this.accountManagerViewModelProvider = AccountManagerViewModel_Factory.create(provideContextProvider, provideApiRequestsProvider, provideAuthRequestsProvider);
    this.webViewCredentialsViewModelProvider = WebViewCredentialsViewModel_Factory.create(provideApiRequestsProvider, provideAuthRequestsProvider);
    // The raw cast binds KeyboardInterceptorImpl as KeyboardInterceptor, and DoubleCheck makes it
    // one instance shared by every activity injected below.
    this.keyboardInterceptorProvider = DoubleCheck.provider((Provider) KeyboardInterceptorImpl_Factory.create());
    this.workersFactoryProvider = DoubleCheck.provider(WorkersFactory_Factory.create());
    // The WorkManager Configuration is built from ProvidesModule and the scoped WorkersFactory, so
    // it must follow workersFactoryProvider.
    this.provideWorkManagerConfigurationProvider = DoubleCheck.provider(ProvidesModule_ProvideWorkManagerConfigurationFactory.create(providesModuleParam, workersFactoryProvider));
    this.programsRepositoryImplProvider = ProgramsRepositoryImpl_Factory.create(providePfApiProvider);
    this.programsRepositoryProvider = DoubleCheck.provider((Provider) programsRepositoryImplProvider);
    // NavigationRouter is assigned before the other NavigationModule bindings because the
    // timetable, covid and search bridge factories further down each take it.
    this.navigationRouterProvider = DoubleCheck.provider(NavigationModule_NavigationRouterFactory.create(navigationModuleParam));
    this.provideForeignersApiProvider = DoubleCheck.provider(RetrofitModule_ProvideForeignersApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideMigrationApiProvider = DoubleCheck.provider(RetrofitModule_ProvideMigrationApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // MigrationRepositoryImpl uses ForeignersApi and the Migration multipart API. Only
    // MigrationComponentImpl reads the scoped result.
    this.migrationRepositoryImplProvider = MigrationRepositoryImpl_Factory.create(provideForeignersApiProvider, provideMigrationApiProvider);
    this.migrationRepositoryProvider = DoubleCheck.provider((Provider) migrationRepositoryImplProvider);
    this.provideApplicantApiProvider = DoubleCheck.provider(RetrofitModule_ProvideApplicantApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // The applicant repository is consumed only by ApplicantComponentImpl's view models.
    this.applicantRepositoryImplProvider = ApplicantRepositoryImpl_Factory.create(provideApplicantApiProvider);
    this.applicantRepositoryProvider = DoubleCheck.provider((Provider) applicantRepositoryImplProvider);
    this.provideCovidApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCovidApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // CovidApi has two consumers: TimetableCovidUsersRepositoryImpl here and CovidRepositoryImpl a
    // few lines down, so one scoped CovidApi instance backs both repositories.
    this.timetableCovidUsersRepositoryImplProvider = TimetableCovidUsersRepositoryImpl_Factory.create(provideCovidApiProvider);
    this.timetableCovidUsersProvider = DoubleCheck.provider((Provider) timetableCovidUsersRepositoryImplProvider);
    this.listTransformerFactoryProvider = DoubleCheck.provider(ProvidesModule_ListTransformerFactoryFactory.create(providesModuleParam));
    this.timetableBridgeProvider = DoubleCheck.provider(NavigationModule_TimetableBridgeFactory.create(navigationModuleParam, navigationRouterProvider));
    this.serializerRepositoryProvider = DoubleCheck.provider((Provider) SerializerRepositoryImpl_Factory.create());
    this.provideCovidProvider = DoubleCheck.provider(RetrofitModule_ProvideCovidFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideCovidHelpdeskApiProvider = DoubleCheck.provider(RetrofitModule_ProvideCovidHelpdeskApiFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideCovidHelpdeskProvider = DoubleCheck.provider(RetrofitModule_ProvideCovidHelpdeskFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider));
    // CovidRepositoryImpl takes the four covid-related APIs assigned just above.
    // CovidComponentImpl builds its form view model and helpdesk use case on the scoped wrapper.
    this.covidRepositoryImplProvider = CovidRepositoryImpl_Factory.create(provideCovidProvider, provideCovidApiProvider, provideCovidHelpdeskApiProvider, provideCovidHelpdeskProvider);
    this.covidRepositoryProvider = DoubleCheck.provider((Provider) covidRepositoryImplProvider);
    this.covidBridgeProvider = DoubleCheck.provider(NavigationModule_CovidBridgeFactory.create(navigationModuleParam, navigationRouterProvider));
    this.auditoriumRepositoryImplProvider = AuditoriumRepositoryImpl_Factory.create(provideDumpApiProvider);
    this.auditoriumRepositoryProvider = DoubleCheck.provider((Provider) auditoriumRepositoryImplProvider);
    // Last assignment. After it, every field that the inject helpers and the nested components
    // read is non-null.
    this.searchBridgeProvider = DoubleCheck.provider(NavigationModule_SearchBridgeFactory.create(navigationModuleParam, navigationRouterProvider));
  }

  // Root-level inject for BaseActivity. MainActivity has its own overload that sets the same two
  // members.
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  // AccountManagerFragment can be injected here or through AuthComponentImpl. Both paths set a
  // view model factory built from the root's sixty-entry map.
  @Override
  public void inject(AccountManagerFragment accountManagerFragment) {
    injectAccountManagerFragment(accountManagerFragment);
  }

  @Override
  public void inject(WebViewCredentialsFragment webViewCredentialsFragment) {
    injectWebViewCredentialsFragment(webViewCredentialsFragment);
  }

  // Each call returns a new factory bound to this component. Each create() on that factory then
  // builds a new MigrationComponentImpl with fresh unscoped providers.
  @Override
  public MigrationComponent.Factory migrationComponent() {
    return new MigrationComponentFactory(appComponent);
  }

  @Override
  public ApplicantComponent.Factory applicantComponent() {
    return new ApplicantComponentFactory(appComponent);
  }

  @Override
  public TimetableComponent.Factory timetableComponent() {
    return new TimetableComponentFactory(appComponent);
  }

  @Override
  public CovidComponent.Factory covidComponent() {
    return new CovidComponentFactory(appComponent);
  }

  @Override
  public SearchComponent.Factory searchComponent() {
    // Every SearchComponent created from this factory runs its own initialize, so the search view
    // model providers belong to each subcomponent instance while the repositories they read stay
    // app-wide.
    return new SearchComponentFactory(appComponent);
  }

  @Override
  public CommonUIComponent.Factory commonUiComponent() {
    return new CommonUIComponentFactory(appComponent);
  }

  @Override
  public AuthComponent.Factory loginComponent() {
    return new AuthComponentFactory(appComponent);
  }

  @Override
  public TogglesComponent.Factory togglesComponent() {
    // The toggles subcomponent holds no providers of its own; it only forwards the root's
    // TogglesUseCase.
    return new TogglesComponentFactory(appComponent);
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(FileUploaderService fileUploaderService) {
    injectFileUploaderService(fileUploaderService);
  }

  @Override
  public void inject(FirebaseService firebaseService) {
    injectFirebaseService(firebaseService);
  }

  @Override
  public void inject(ProjectsFragment projectsFragment) {
    injectProjectsFragment(projectsFragment);
  }

  @Override
  public void inject(ProjectDetailsFragment projectDetailsFragment) {
    injectProjectDetailsFragment(projectDetailsFragment);
  }

  @Override
  public void inject(ProjectsPagerFragment projectsPagerFragment) {
    injectProjectsPagerFragment(projectsPagerFragment);
  }

  @Override
  public void inject(VacanciesFragment vacanciesFragment) {
    injectVacanciesFragment(vacanciesFragment);
  }

  @Override
  public void inject(VacanciesPagerFragment vacanciesPagerFragment) {
    injectVacanciesPagerFragment(vacanciesPagerFragment);
  }

  @Override
  public void inject(ProgramsPickerBottomSheet programsPickerBottomSheet) {
    injectProgramsPickerBottomSheet(programsPickerBottomSheet);
  }

  @Override
  public void inject(CVPickerBottomSheet cVPickerBottomSheet) {
    injectCVPickerBottomSheet(cVPickerBottomSheet);
  }

  @Override
  public void inject(ProjectApplicationFragment projectApplicationFragment) {
    injectProjectApplicationFragment(projectApplicationFragment);
  }

  @Override
  public void inject(PfProfileFragment pfProfileFragment) {
    injectPfProfileFragment(pfProfileFragment);
  }

  @Override
  public void inject(MyApplicationsFragment myApplicationsFragment) {
    injectMyApplicationsFragment(myApplicationsFragment);
  }

  @Override
  public void inject(MyProjectsFragment myProjectsFragment) {
    injectMyProjectsFragment(myProjectsFragment);
  }

  @Override
  public void inject(MyCvsFragment myCvsFragment) {
    injectMyCvsFragment(myCvsFragment);
  }

  @Override
  public void inject(VacancyDetailsFragment vacancyDetailsFragment) {
    injectVacancyDetailsFragment(vacancyDetailsFragment);
  }

  @Override
  public void inject(EmployerVacanciesFragment employerVacanciesFragment) {
    injectEmployerVacanciesFragment(employerVacanciesFragment);
  }

  @Override
  public void inject(CVBuilderFragment cVBuilderFragment) {
    injectCVBuilderFragment(cVBuilderFragment);
  }

  @Override
  public void inject(CVBuilderAddEducationFragment cVBuilderAddEducationFragment) {
    injectCVBuilderAddEducationFragment(cVBuilderAddEducationFragment);
  }

  @Override
  public void inject(CVBuilderAddWorkFragment cVBuilderAddWorkFragment) {
    injectCVBuilderAddWorkFragment(cVBuilderAddWorkFragment);
  }

  @Override
  public void inject(CVViewerFragment cVViewerFragment) {
    injectCVViewerFragment(cVViewerFragment);
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    injectNotificationsFragment(notificationsFragment);
  }

  @Override
  public void inject(NotificationSettingsBottomSheet notificationSettingsBottomSheet) {
    injectNotificationSettingsBottomSheet(notificationSettingsBottomSheet);
  }

  @Override
  public void inject(PhotoViewerFragment photoViewerFragment) {
    injectPhotoViewerFragment(photoViewerFragment);
  }

  @Override
  public void inject(MyApplicationsPagerFragment myApplicationsPagerFragment) {
    injectMyApplicationsPagerFragment(myApplicationsPagerFragment);
  }

  @Override
  public void inject(CareerApplicationFragment careerApplicationFragment) {
    injectCareerApplicationFragment(careerApplicationFragment);
  }

  @Override
  public void inject(LmsCoursesMainFragment lmsCoursesMainFragment) {
    injectLmsCoursesMainFragment(lmsCoursesMainFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  @Override
  public void inject(LmsDetailsFragment lmsDetailsFragment) {
    injectLmsDetailsFragment(lmsDetailsFragment);
  }

  @Override
  public void inject(LoginOnboardingFragment loginOnboardingFragment) {
    injectLoginOnboardingFragment(loginOnboardingFragment);
  }

  @Override
  public void inject(HseappProfileFragment hseappProfileFragment) {
    injectHseappProfileFragment(hseappProfileFragment);
  }

  @Override
  public void inject(ExploreFragment exploreFragment) {
    injectExploreFragment(exploreFragment);
  }

  @Override
  public void inject(RatingFragment ratingFragment) {
    injectRatingFragment(ratingFragment);
  }

  @Override
  public void inject(AboutAppBottomSheet aboutAppBottomSheet) {
    injectAboutAppBottomSheet(aboutAppBottomSheet);
  }

  @Override
  public void inject(TasksFragment tasksFragment) {
    injectTasksFragment(tasksFragment);
  }

  @Override
  public void inject(ClaimsFragment claimsFragment) {
    injectClaimsFragment(claimsFragment);
  }

  @Override
  public void inject(ServicesFragment servicesFragment) {
    injectServicesFragment(servicesFragment);
  }

  @Override
  public void inject(LmsModulesFragment lmsModulesFragment) {
    injectLmsModulesFragment(lmsModulesFragment);
  }

  @Override
  public void inject(LmsCoursesPagerFragment lmsCoursesPagerFragment) {
    injectLmsCoursesPagerFragment(lmsCoursesPagerFragment);
  }

  @Override
  public void inject(LmsCoursesListFragment lmsCoursesListFragment) {
    injectLmsCoursesListFragment(lmsCoursesListFragment);
  }

  @Override
  public void inject(LibraryTicketSheet libraryTicketSheet) {
    injectLibraryTicketSheet(libraryTicketSheet);
  }

  @Override
  public void inject(MyBooksFragment myBooksFragment) {
    injectMyBooksFragment(myBooksFragment);
  }

  @Override
  public void inject(BookFragment bookFragment) {
    injectBookFragment(bookFragment);
  }

  @Override
  public void inject(LibraryMapFragment libraryMapFragment) {
    injectLibraryMapFragment(libraryMapFragment);
  }

  @Override
  public void inject(LogcatFragment logcatFragment) {
    injectLogcatFragment(logcatFragment);
  }

  @Override
  public void inject(GradesFragment gradesFragment) {
    injectGradesFragment(gradesFragment);
  }

  @Override
  public void inject(EventRoomBookingFragment eventRoomBookingFragment) {
    injectEventRoomBookingFragment(eventRoomBookingFragment);
  }

  @Override
  public void inject(CultureCenterRoomsFragment cultureCenterRoomsFragment) {
    injectCultureCenterRoomsFragment(cultureCenterRoomsFragment);
  }

  @Override
  public void inject(MyEventRoomBookingsFragment myEventRoomBookingsFragment) {
    injectMyEventRoomBookingsFragment(myEventRoomBookingsFragment);
  }

  @Override
  public void inject(EventRoomBookingPreviewFragment eventRoomBookingPreviewFragment) {
    injectEventRoomBookingPreviewFragment(eventRoomBookingPreviewFragment);
  }

  @Override
  public void inject(LibraryNewsFragment libraryNewsFragment) {
    injectLibraryNewsFragment(libraryNewsFragment);
  }

  @Override
  public void inject(PreviousEducationBottomSheet previousEducationBottomSheet) {
    injectPreviousEducationBottomSheet(previousEducationBottomSheet);
  }

  @Override
  public void inject(BarcodeHolder barcodeHolder) {
    injectBarcodeHolder(barcodeHolder);
  }

  @Override
  public void inject(CourseSmallHolder courseSmallHolder) {
    injectCourseSmallHolder(courseSmallHolder);
  }

  @Override
  public void inject(CultureCenterBookingHolder cultureCenterBookingHolder) {
    injectCultureCenterBookingHolder(cultureCenterBookingHolder);
  }

  @Override
  public void inject(GradePagerFragment gradePagerFragment) {
    injectGradePagerFragment(gradePagerFragment);
  }

  @Override
  public void inject(SettingsBottomSheet settingsBottomSheet) {
    injectSettingsBottomSheet(settingsBottomSheet);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  @Override
  public void inject(YandexPlusFragment yandexPlusFragment) {
    injectYandexPlusFragment(yandexPlusFragment);
  }

  @Override
  public void inject(YandexPlusBottomSheet yandexPlusBottomSheet) {
    injectYandexPlusBottomSheet(yandexPlusBottomSheet);
  }

  @Override
  public void inject(SearchRoomsFragment searchRoomsFragment) {
    injectSearchRoomsFragment(searchRoomsFragment);
  }

  @Override
  public void inject(ReservationsFragment reservationsFragment) {
    injectReservationsFragment(reservationsFragment);
  }

  // Injects members into a NavigationRouter object the caller passes in. The object that
  // navigationRouterProvider returns is created by NavigationModule, and this overload does not
  // touch it.
  @Override
  public void inject(NavigationRouter navigationRouter) {
    injectNavigationRouter(navigationRouter);
  }

  @Override
  public void inject(HseappProfileAdapter hseappProfileAdapter) {
    injectHseappProfileAdapter(hseappProfileAdapter);
  }

  @Override
  public void inject(AbstractLinksParser abstractLinksParser) {
    injectAbstractLinksParser(abstractLinksParser);
  }

  @Override
  public void inject(SearchParamsBottomSheet searchParamsBottomSheet) {
    injectSearchParamsBottomSheet(searchParamsBottomSheet);
  }

  // Sets the view model factory and the shared KeyboardInterceptor. get() on the scoped provider
  // returns the same interceptor on every injection, while baseViewModelFactory() yields a new
  // factory each time.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    BaseActivity_MembersInjector.injectKeyboardInterceptor(instance, keyboardInterceptorProvider.get());
    return instance;
  }

  private AccountManagerFragment injectAccountManagerFragment(AccountManagerFragment instance) {
    AccountManagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private WebViewCredentialsFragment injectWebViewCredentialsFragment(WebViewCredentialsFragment instance) {
    WebViewCredentialsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  // App receives the WorkManager Configuration and the credentials repository. On the first get()
  // of the configuration provider, the scoped WorkersFactory is created too, through the chain set
  // in initialize2.
  private App injectApp(App instance) {
    App_MembersInjector.injectCustomWorkManagerConfiguration(instance,
        provideWorkManagerConfigurationProvider.get());
    App_MembersInjector.injectCredentialsRepository(instance, loginRepositoryProvider.get());
    return instance;
  }

  // MainActivity goes through BaseActivity_MembersInjector, so it receives exactly the members a
  // BaseActivity does: a new view model factory and the shared interceptor.
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    BaseActivity_MembersInjector.injectKeyboardInterceptor(instance, keyboardInterceptorProvider.get());
    return instance;
  }

  // Uses the usersUseCase() and applicationEventsUseCase() helpers rather than provider fields,
  // giving the service new use cases over the shared repositories.
  private FileUploaderService injectFileUploaderService(FileUploaderService instance) {
    FileUploaderService_MembersInjector.injectUsersUseCase(instance, usersUseCase());
    FileUploaderService_MembersInjector.injectEventsUseCase(instance, applicationEventsUseCase());
    return instance;
  }

  // FirebaseService gets a NotificationsUseCase whose inner CredentialsUseCase is also new, both
  // built over the app-wide repositories.
  private FirebaseService injectFirebaseService(FirebaseService instance) {
    FirebaseService_MembersInjector.injectUseCase(instance, notificationsUseCase());
    FirebaseService_MembersInjector.injectApplicationEventsUseCase(instance, applicationEventsUseCase());
    return instance;
  }

  private ProjectsFragment injectProjectsFragment(ProjectsFragment instance) {
    ProjectsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private ProjectDetailsFragment injectProjectDetailsFragment(ProjectDetailsFragment instance) {
    ProjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private ProjectsPagerFragment injectProjectsPagerFragment(ProjectsPagerFragment instance) {
    ProjectsPagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private VacanciesFragment injectVacanciesFragment(VacanciesFragment instance) {
    VacanciesFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private VacanciesPagerFragment injectVacanciesPagerFragment(VacanciesPagerFragment instance) {
    VacanciesPagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private ProgramsPickerBottomSheet injectProgramsPickerBottomSheet(ProgramsPickerBottomSheet instance) {
    ProgramsPickerBottomSheet_MembersInjector.injectProgramsUseCase(instance, programsUseCase());
    return instance;
  }

  // CVPickerBottomSheet gets a new UsersUseCase and the single shared TogglesUseCase, but no view
  // model factory.
  private CVPickerBottomSheet injectCVPickerBottomSheet(CVPickerBottomSheet instance) {
    CVPickerBottomSheet_MembersInjector.injectUsersUseCase(instance, usersUseCase());
    CVPickerBottomSheet_MembersInjector.injectTogglesUseCase(instance, bindTogglesUseCaseProvider.get());
    return instance;
  }

  private ProjectApplicationFragment injectProjectApplicationFragment(ProjectApplicationFragment instance) {
    ProjectApplicationFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private PfProfileFragment injectPfProfileFragment(PfProfileFragment instance) {
    PfProfileFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private MyApplicationsFragment injectMyApplicationsFragment(MyApplicationsFragment instance) {
    MyApplicationsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private MyProjectsFragment injectMyProjectsFragment(MyProjectsFragment instance) {
    MyProjectsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private MyCvsFragment injectMyCvsFragment(MyCvsFragment instance) {
    MyCvsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private VacancyDetailsFragment injectVacancyDetailsFragment(VacancyDetailsFragment instance) {
    VacancyDetailsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private EmployerVacanciesFragment injectEmployerVacanciesFragment(EmployerVacanciesFragment instance) {
    EmployerVacanciesFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private CVBuilderFragment injectCVBuilderFragment(CVBuilderFragment instance) {
    CVBuilderFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private CVBuilderAddEducationFragment injectCVBuilderAddEducationFragment(
      CVBuilderAddEducationFragment instance) {
    CVBuilderAddEducationFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
    return instance;
  }

  private CVBuilderAddWorkFragment injectCVBuilderAddWorkFragment(
      CVBuilderAddWorkFragment instance) {
    CVBuilderAddWorkFragment_MembersInjector.injectViewModelFactory(
        instance,  baseViewModelFactory());
    return instance;
  }

  // Besides the factory, CVViewerFragment receives the scoped CatalogsRepository itself rather
  // than the catalogs use case.
  private CVViewerFragment injectCVViewerFragment(CVViewerFragment instance) {
    CVViewerFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    CVViewerFragment_MembersInjector.injectCatalogsRepository(instance,
        catalogsRepositoryProvider.get());
    return instance;
  }

  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  // The sheet receives a NotificationsUseCase directly instead of a view model factory; each
  // injection builds a new one.
  private NotificationSettingsBottomSheet injectNotificationSettingsBottomSheet(
      NotificationSettingsBottomSheet instance) {
    NotificationSettingsBottomSheet_MembersInjector.injectNotificationsUseCase(instance,  notificationsUseCase());
    return instance;
  }

  private PhotoViewerFragment injectPhotoViewerFragment(PhotoViewerFragment instance) {
    PhotoViewerFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private MyApplicationsPagerFragment injectMyApplicationsPagerFragment(
      MyApplicationsPagerFragment instance) {
    MyApplicationsPagerFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private CareerApplicationFragment injectCareerApplicationFragment(
      CareerApplicationFragment instance) {
    CareerApplicationFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LmsCoursesMainFragment injectLmsCoursesMainFragment(LmsCoursesMainFragment instance) {
    LmsCoursesMainFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    HistoryFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LmsDetailsFragment injectLmsDetailsFragment(LmsDetailsFragment instance) {
    LmsDetailsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LoginOnboardingFragment injectLoginOnboardingFragment(LoginOnboardingFragment instance) {
    LoginOnboardingFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  // HseappProfileFragment has no injector of its own here; it goes through
  // PfProfileFragment_MembersInjector and so gets the same view model factory member.
  private HseappProfileFragment injectHseappProfileFragment(HseappProfileFragment instance) {
    PfProfileFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private ExploreFragment injectExploreFragment(ExploreFragment instance) {
    ExploreFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private RatingFragment injectRatingFragment(RatingFragment instance) {
    RatingFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  // AboutAppBottomSheet gets only the scoped credentials repository.
  private AboutAppBottomSheet injectAboutAppBottomSheet(AboutAppBottomSheet instance) {
    AboutAppBottomSheet_MembersInjector.injectCredentialsRepository(instance,
        loginRepositoryProvider.get());
    return instance;
  }

  // TasksFragment and ClaimsFragment share BaseTasksClaimsFragment_MembersInjector. Each gets a
  // factory whose map contains both TasksViewModel and ClaimsViewModel.
  private TasksFragment injectTasksFragment(TasksFragment instance) {
    BaseTasksClaimsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private ClaimsFragment injectClaimsFragment(ClaimsFragment instance) {
    BaseTasksClaimsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private ServicesFragment injectServicesFragment(ServicesFragment instance) {
    ServicesFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LmsModulesFragment injectLmsModulesFragment(LmsModulesFragment instance) {
    LmsModulesFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LmsCoursesPagerFragment injectLmsCoursesPagerFragment(LmsCoursesPagerFragment instance) {
    LmsCoursesPagerFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LmsCoursesListFragment injectLmsCoursesListFragment(LmsCoursesListFragment instance) {
    LmsCoursesListFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  // LibraryTicketSheet receives the profile and credentials repositories directly: the same scoped
  // instances LibraryMapViewModel's factory uses.
  private LibraryTicketSheet injectLibraryTicketSheet(LibraryTicketSheet instance) {
    LibraryTicketSheet_MembersInjector.injectProfileRepository(instance,
        profileRepositoryProvider.get());
    LibraryTicketSheet_MembersInjector.injectCredentialsRepository(instance,
        loginRepositoryProvider.get());
    return instance;
  }

  private MyBooksFragment injectMyBooksFragment(MyBooksFragment instance) {
    MyBooksFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private BookFragment injectBookFragment(BookFragment instance) {
    BookFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LibraryMapFragment injectLibraryMapFragment(LibraryMapFragment instance) {
    LibraryMapFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LogcatFragment injectLogcatFragment(LogcatFragment instance) {
    LogcatFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private GradesFragment injectGradesFragment(GradesFragment instance) {
    GradesFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private EventRoomBookingFragment injectEventRoomBookingFragment(
      EventRoomBookingFragment instance) {
    EventRoomBookingFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private CultureCenterRoomsFragment injectCultureCenterRoomsFragment(
      CultureCenterRoomsFragment instance) {
    CultureCenterRoomsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private MyEventRoomBookingsFragment injectMyEventRoomBookingsFragment(
      MyEventRoomBookingsFragment instance) {
    MyEventRoomBookingsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private EventRoomBookingPreviewFragment injectEventRoomBookingPreviewFragment(
      EventRoomBookingPreviewFragment instance) {
    EventRoomBookingPreviewFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private LibraryNewsFragment injectLibraryNewsFragment(LibraryNewsFragment instance) {
    LibraryNewsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  // Receives a ready AddEducationViewModel from addEducationViewModel() instead of a factory;
  // every injection gets a new one.
  private PreviousEducationBottomSheet injectPreviousEducationBottomSheet(
      PreviousEducationBottomSheet instance) {
    PreviousEducationBottomSheet_MembersInjector.injectViewModel(instance,
        addEducationViewModel());
    return instance;
  }

  // BarcodeHolder, CourseSmallHolder and CultureCenterBookingHolder each get the single scoped
  // NavigationRouter.
  private BarcodeHolder injectBarcodeHolder(BarcodeHolder instance) {
    BarcodeHolder_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    return instance;
  }

  private CourseSmallHolder injectCourseSmallHolder(CourseSmallHolder instance) {
    CourseSmallHolder_MembersInjector.injectNavigationRouter(instance,
        navigationRouterProvider.get());
    return instance;
  }

  private CultureCenterBookingHolder injectCultureCenterBookingHolder(
      CultureCenterBookingHolder instance) {
    CultureCenterBookingHolder_MembersInjector.injectNavigationRouter(instance,
        navigationRouterProvider.get());
    return instance;
  }

  private GradePagerFragment injectGradePagerFragment(GradePagerFragment instance) {
    GradePagerFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  // SettingsBottomSheet receives the app-events repository itself, not the use case built on it.
  private SettingsBottomSheet injectSettingsBottomSheet(SettingsBottomSheet instance) {
    SettingsBottomSheet_MembersInjector.injectEventsRepository(instance,
        appEventsRepositoryProvider.get());
    return instance;
  }

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private YandexPlusFragment injectYandexPlusFragment(YandexPlusFragment instance) {
    YandexPlusFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private YandexPlusBottomSheet injectYandexPlusBottomSheet(YandexPlusBottomSheet instance) {
    YandexPlusBottomSheet_MembersInjector.injectYandexPlusRepository(instance,
        yandexPlusProvider.get());
    return instance;
  }

  // SearchRoomsFragment also gets the shared DataStoreRepository, the same instance
  // ExploreViewModel and the toggles use case read.
  private SearchRoomsFragment injectSearchRoomsFragment(SearchRoomsFragment instance) {
    SearchRoomsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    SearchRoomsFragment_MembersInjector.injectDataStore(instance, datastoreProvider.get());
    return instance;
  }

  private ReservationsFragment injectReservationsFragment(ReservationsFragment instance) {
    ReservationsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  // NavigationRouter, HseappProfileAdapter, AbstractLinksParser and SearchParamsBottomSheet each
  // receive only the shared TogglesUseCase.
  private NavigationRouter injectNavigationRouter(NavigationRouter instance) {
    NavigationRouter_MembersInjector.injectTogglesUseCase(instance,
        bindTogglesUseCaseProvider.get());
    return instance;
  }

  private HseappProfileAdapter injectHseappProfileAdapter(HseappProfileAdapter instance) {
    HseappProfileAdapter_MembersInjector.injectTogglesUseCase(instance,
        bindTogglesUseCaseProvider.get());
    return instance;
  }

  private AbstractLinksParser injectAbstractLinksParser(AbstractLinksParser instance) {
    AbstractLinksParser_MembersInjector.injectTogglesUseCase(instance,
        bindTogglesUseCaseProvider.get());
    return instance;
  }

  private SearchParamsBottomSheet injectSearchParamsBottomSheet(SearchParamsBottomSheet instance) {
    SearchParamsBottomSheet_MembersInjector.injectTogglesUseCase(instance,
        bindTogglesUseCaseProvider.get());
    return instance;
  }

  // Holds no providers. Its one injection reads the root's scoped TogglesUseCase, so the toggles
  // menu works on the same use case instance as the rest of the app.
  private static final class TogglesComponentImpl implements TogglesComponent {
    private final TogglesComponentImpl togglesComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TogglesComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TogglesMenuBottomSheet togglesMenuBottomSheet) {
      injectTogglesMenuBottomSheet(togglesMenuBottomSheet);
    }

    private TogglesMenuBottomSheet injectTogglesMenuBottomSheet(
        TogglesMenuBottomSheet instance) {
      TogglesMenuBottomSheet_MembersInjector.injectTogglesUseCase(instance,
          appComponent.bindTogglesUseCaseProvider.get());
      return instance;
    }
  }

  // Repeats the root's two auth fragment injections, reading baseViewModelFactory() from the root.
  // Both entry points therefore produce equivalent factories with the sixty root entries and no
  // auth-only additions.
  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AuthComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AccountManagerFragment accountManagerFragment) {
      injectAccountManagerFragment(accountManagerFragment);
    }

    @Override
    public void inject(WebViewCredentialsFragment webViewCredentialsFragment) {
      injectWebViewCredentialsFragment(webViewCredentialsFragment);
    }

    private AccountManagerFragment injectAccountManagerFragment(
        AccountManagerFragment instance) {
      AccountManagerFragment_MembersInjector.injectViewModelFactory(instance,  appComponent.baseViewModelFactory());
      return instance;
    }

    private WebViewCredentialsFragment injectWebViewCredentialsFragment(
        WebViewCredentialsFragment instance) {
      WebViewCredentialsFragment_MembersInjector.injectViewModelFactory(instance,  appComponent.baseViewModelFactory());
      return instance;
    }
  }

  // Adds AboutAppViewModel to the root entries; AboutAppFragment is its one injection target.
  private static final class CommonUIComponentImpl implements CommonUIComponent {
    private final CommonUIComponentImpl commonUIComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CommonUIComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Sixty-one entries: the root's sixty, read from appComponent's fields, plus AboutAppViewModel
     * from a factory that takes no providers. Like the root's map, it is rebuilt on every call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(61).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(AboutAppViewModel.class, (Provider) AboutAppViewModel_Factory.create()).build();
    }

    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AboutAppFragment fragment) {
      injectAboutAppFragment(fragment);
    }

    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      AboutAppFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }
  }

  // Search subcomponent. Its view model and data source providers are unscoped and owned by each
  // instance, while the repositories, settings, timetable use case and bridges they read all come
  // from the root.
  private static final class SearchComponentImpl implements SearchComponent {
    private final DaggerAppComponent appComponent;

    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<SearchPagerViewModel> searchPagerViewModelProvider;

    private Provider<StudentPagerViewModel> studentPagerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<AuditoriumViewModel> auditoriumViewModelProvider;

    private Provider<GroupViewModel> groupViewModelProvider;

    /**
     * Unscoped SearchUseCase over the root's search, auditorium and users repositories. Three data
     * sources and two view models in initialize take it, so it is assigned first there.
     */
    private Provider<SearchUseCase> searchUseCaseProvider;

    private Provider<SearchDataSource> searchDataSourceProvider;

    private Provider<GroupDataSource> groupDataSourceProvider;

    /**
     * Like the other data source fields here, it is assigned inside initialize's argument lists
     * and read only through the view model provider it was passed to.
     */
    private Provider<AuditoriumDataSource> auditoriumDataSourceProvider;

    private Provider<UserSubordinatesTabViewModel> userSubordinatesTabViewModelProvider;

    private Provider<UserTimetableTabViewModel> userTimetableTabViewModelProvider;

    private Provider<UserSubordinatesDataSource> userSubordinatesDataSourceProvider;

    private Provider<TimetableDataSource> timetableDataSourceProvider;

    /**
     * The parent is assigned before initialize runs, so initialize can already read app-level
     * providers.
     *
     * initialize() must run before any inject call, because the injectors and the view model
     * factory depend on the provider fields it sets.
     */
    private SearchComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    /**
     * Sixty-eight entries: the root's sixty plus eight search view models. UserInfoTabViewModel
     * comes from a factory that takes no providers; the other seven read this component's fields,
     * which must already hold values when the map is built.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(68).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(AuditoriumViewModel.class, (Provider) auditoriumViewModelProvider).put(GroupViewModel.class, (Provider) groupViewModelProvider).put(SearchPagerViewModel.class, (Provider) searchPagerViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(UserInfoTabViewModel.class, (Provider) UserInfoTabViewModel_Factory.create()).put(StudentPagerViewModel.class, (Provider) studentPagerViewModelProvider).put(UserSubordinatesTabViewModel.class, (Provider) userSubordinatesTabViewModelProvider).put(UserTimetableTabViewModel.class, (Provider) userTimetableTabViewModelProvider).build();
    }

    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: searchUseCaseProvider is captured by the data sources and view models after
     * it, so moving it later would hand them null.
     */
    private void initialize() {
      this.searchUseCaseProvider = SearchUseCase_Factory.create(appComponent.searchRepositoryProvider, appComponent.auditoriumRepositoryProvider, appComponent.usersRepositoryProvider);
      // Assigns auditoriumDataSourceProvider inside the argument list and passes the same value
      // on. AuditoriumDataSource takes the timetable use case, settings and search use case in
      // that order, which differs from GroupDataSource on the next line.
      this.auditoriumViewModelProvider = AuditoriumViewModel_Factory.create(auditoriumDataSourceProvider = AuditoriumDataSource_Factory.create(appComponent.timetableUseCaseProvider, appComponent.settingsProvider, searchUseCaseProvider), appComponent.credentialsUseCaseProvider);
      // GroupDataSource takes the search use case before the settings. Arguments are matched by
      // position to each factory's create(), so the two orders have to stay as they are.
      this.groupViewModelProvider = GroupViewModel_Factory.create(groupDataSourceProvider = GroupDataSource_Factory.create(appComponent.timetableUseCaseProvider, searchUseCaseProvider, appComponent.settingsProvider), appComponent.credentialsUseCaseProvider);
      this.searchPagerViewModelProvider = SearchPagerViewModel_Factory.create(appComponent.credentialsUseCaseProvider);
      // SearchViewModel gets its data source and also the search use case directly, plus the
      // credentials and app-events use cases.
      this.searchViewModelProvider = SearchViewModel_Factory.create(searchDataSourceProvider = SearchDataSource_Factory.create(searchUseCaseProvider), appComponent.credentialsUseCaseProvider, searchUseCaseProvider, appComponent.applicationEventsUseCaseProvider);
      // StudentPagerViewModel has no data source. It combines the search use case with the root's
      // favorites and app-events use cases.
      this.studentPagerViewModelProvider = StudentPagerViewModel_Factory.create(searchUseCaseProvider, appComponent.favoritesUseCaseProvider, appComponent.applicationEventsUseCaseProvider);
      // UserSubordinatesDataSource reads the root's search repository directly, bypassing
      // searchUseCaseProvider.
      this.userSubordinatesTabViewModelProvider = UserSubordinatesTabViewModel_Factory.create(userSubordinatesDataSourceProvider = UserSubordinatesDataSource_Factory.create(appComponent.searchRepositoryProvider));
      // This timetable data source provider is separate from TimetableComponentImpl's field of the
      // same name; each subcomponent instance builds its own, over the same root use case and
      // settings.
      this.userTimetableTabViewModelProvider = UserTimetableTabViewModel_Factory.create(timetableDataSourceProvider = TimetableDataSource_Factory.create(appComponent.timetableUseCaseProvider, appComponent.settingsProvider));
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(SearchPagerFragment searchPagerFragment) {
      injectSearchPagerFragment(searchPagerFragment);
    }

    @Override
    public void inject(GroupFragment groupFragment) {
      injectGroupFragment(groupFragment);
    }

    @Override
    public void inject(AuditoriumFragment auditoriumFragment) {
      injectAuditoriumFragment(auditoriumFragment);
    }

    @Override
    public void inject(UserProfileHeaderHolder userProfileHeaderHolder) {
      injectUserProfileHeaderHolder(userProfileHeaderHolder);
    }

    @Override
    public void inject(SearchListTransformer searchListTransformer) {
      injectSearchListTransformer(searchListTransformer);
    }

    @Override
    public void inject(UserTimetableTabFragment userTimetableTabFragment) {
      injectUserTimetableTabFragment(userTimetableTabFragment);
    }

    @Override
    public void inject(UserSubordinatesTabFragment userSubordinatesTabFragment) {
      injectUserSubordinatesTabFragment(userSubordinatesTabFragment);
    }

    @Override
    public void inject(UserPagerFragment userPagerFragment) {
      injectUserPagerFragment(userPagerFragment);
    }

    @Override
    public void inject(UserInfoTabFragment userInfoTabFragment) {
      injectUserInfoTabFragment(userInfoTabFragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      // SearchFragment also gets an ApplicationEventsUseCase from the root's helper, a new one per
      // injection.
      SearchFragment_MembersInjector.injectApplicationEventsUseCase(instance, appComponent.applicationEventsUseCase());
      return instance;
    }

    private SearchPagerFragment injectSearchPagerFragment(SearchPagerFragment instance) {
      SearchPagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private GroupFragment injectGroupFragment(GroupFragment instance) {
      GroupFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      // GroupFragment, AuditoriumFragment and UserTimetableTabFragment receive the shared
      // SharedPreferences alongside their factory.
      GroupFragment_MembersInjector.injectPrefs(instance, (SharedPreferences) appComponent.settingsProvider.get());
      return instance;
    }

    private AuditoriumFragment injectAuditoriumFragment(AuditoriumFragment instance) {
      AuditoriumFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      AuditoriumFragment_MembersInjector.injectPrefs(instance, (SharedPreferences) appComponent.settingsProvider.get());
      return instance;
    }

    private UserProfileHeaderHolder injectUserProfileHeaderHolder(
        UserProfileHeaderHolder instance) {
      // The holder and SearchListTransformer both get the root's single SearchBridge.
      UserProfileHeaderHolder_MembersInjector.injectSearchBridge(instance, (SearchBridge) appComponent.searchBridgeProvider.get());
      return instance;
    }

    private SearchListTransformer injectSearchListTransformer(SearchListTransformer instance) {
      SearchListTransformer_MembersInjector.injectSearchBridge(instance, (SearchBridge) appComponent.searchBridgeProvider.get());
      return instance;
    }

    private UserTimetableTabFragment injectUserTimetableTabFragment(
        UserTimetableTabFragment instance) {
      UserTimetableTabFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      UserTimetableTabFragment_MembersInjector.injectPrefs(instance, (SharedPreferences) appComponent.settingsProvider.get());
      return instance;
    }

    private UserSubordinatesTabFragment injectUserSubordinatesTabFragment(
        UserSubordinatesTabFragment instance) {
      UserSubordinatesTabFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private UserPagerFragment injectUserPagerFragment(UserPagerFragment instance) {
      UserPagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      // UserPagerFragment is the only search fragment that receives both a factory and the
      // SearchBridge.
      UserPagerFragment_MembersInjector.injectSearchBridge(instance, (SearchBridge) appComponent.searchBridgeProvider.get());
      return instance;
    }

    private UserInfoTabFragment injectUserInfoTabFragment(UserInfoTabFragment instance) {
      UserInfoTabFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }
  }

  /**
   * Covid scope. Adds its own two view models to the app-wide view model map.
   *
   * Subcomponent for the COVID form, helpdesk screen and error sheet. It builds its own helpdesk
   * use case provider from the parent's COVID repository provider.
   */
  private static final class CovidComponentImpl implements CovidComponent {
    /**
     * Unscoped use case over the root's covid repository. Its only role is to feed
     * covidHelpdeskViewModelProvider.
     */
    private Provider<CovidHelpdeskUseCase> covidHelpdeskUseCaseProvider;

    private Provider<CovidFormViewModel> covidFormViewModelProvider;

    private Provider<CovidHelpdeskViewModel> covidHelpdeskViewModelProvider;

    private final CovidComponentImpl covidComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * initialize() reads appComponent, so the assignment has to come before the call.
     */
    private CovidComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Sixty-two entries: the root's sixty plus CovidFormViewModel and CovidHelpdeskViewModel.
      // This is a new map built per call; the root's own map never contains the covid view models.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(62).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(CovidFormViewModel.class, (Provider) covidFormViewModelProvider).put(CovidHelpdeskViewModel.class, (Provider) covidHelpdeskViewModelProvider).build();
    }

    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The form view model reads the covid and app-events repositories directly. The helpdesk view
     * model goes through the helpdesk use case, which therefore has to be assigned first.
     */
    private void initialize() {
      this.covidFormViewModelProvider = CovidFormViewModel_Factory.create(appComponent.covidRepositoryProvider, appComponent.appEventsRepositoryProvider);
      this.covidHelpdeskUseCaseProvider = CovidHelpdeskUseCase_Factory.create(appComponent.covidRepositoryProvider);
      this.covidHelpdeskViewModelProvider = CovidHelpdeskViewModel_Factory.create(covidHelpdeskUseCaseProvider);
    }

    @Override
    public void inject(CovidFormFragment fragment) {
      injectCovidFormFragment(fragment);
    }

    @Override
    public void inject(CovidErrorBottomSheet sheet) {
      injectCovidErrorBottomSheet(sheet);
    }

    @Override
    public void inject(CovidHelpdeskFragment fragment) {
      injectCovidHelpdeskFragment(fragment);
    }

    /**
     * The form and helpdesk fragments each get a factory plus the shared CovidBridge; the error
     * sheet gets only the app-events repository.
     */
    private CovidFormFragment injectCovidFormFragment(CovidFormFragment instance) {
      CovidFormFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      CovidFormFragment_MembersInjector.injectCovidBridge(instance, appComponent.covidBridgeProvider.get());
      return instance;
    }

    private CovidErrorBottomSheet injectCovidErrorBottomSheet(CovidErrorBottomSheet instance) {
      CovidErrorBottomSheet_MembersInjector.injectEventsRepository(instance, appComponent.appEventsRepositoryProvider.get());
      return instance;
    }

    private CovidHelpdeskFragment injectCovidHelpdeskFragment(CovidHelpdeskFragment instance) {
      CovidHelpdeskFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      CovidHelpdeskFragment_MembersInjector.injectCovidBridge(instance, appComponent.covidBridgeProvider.get());
      return instance;
    }
  }

  // Subcomponent that wires view-model providers into a map and injects the applicant fragments.
  /**
   * Holds provider fields for the applicant screens' view models.
   *
   * Injects the applicant fragments. Every fragment gets a view model factory from this
   * subcomponent. Only
   * the account and registration fragments also get a TogglesUseCase.
   */
  private static final class ApplicantComponentImpl implements ApplicantComponent {
    private final DaggerAppComponent appComponent;

    private final ApplicantComponentImpl applicantComponentImpl = this;

    private Provider<ApplicantHomeViewModel> applicantHomeViewModelProvider;

    private Provider<ProgramDetailsViewModel> programDetailsViewModelProvider;

    private Provider<ProgramsViewModel> programsViewModelProvider;

    private Provider<EventsListViewModel> eventsListViewModelProvider;

    private Provider<ClassificationsPagerViewModel> classificationsPagerViewModelProvider;

    private Provider<ClassificationsViewModel> classificationsViewModelProvider;

    private Provider<ApplicantAccountViewModel> applicantAccountViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<PreferencesViewModel> preferencesViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<FaveProgramsViewModel> faveProgramsViewModelProvider;

    /**
     * Runs initialize immediately, so the twelve view model providers are set before any inject
     * call builds the map.
     */
    private ApplicantComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Seventy-two entries: the root's sixty plus this component's twelve, all read from the
      // provider fields set in initialize.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(72).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(ApplicantHomeViewModel.class, (Provider) applicantHomeViewModelProvider).put(ProgramDetailsViewModel.class, (Provider) programDetailsViewModelProvider).put(ProgramsViewModel.class, (Provider) programsViewModelProvider).put(EventsListViewModel.class, (Provider) eventsListViewModelProvider).put(ClassificationsPagerViewModel.class, (Provider) classificationsPagerViewModelProvider).put(ClassificationsViewModel.class, (Provider) classificationsViewModelProvider).put(ApplicantAccountViewModel.class, (Provider) applicantAccountViewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(PreferencesViewModel.class, (Provider) preferencesViewModelProvider).put(NewsListViewModel.class, (Provider) newsListViewModelProvider).put(FaveProgramsViewModel.class, (Provider) faveProgramsViewModelProvider).build();
    }

    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Every applicant view model reads the root's scoped applicant repository except
     * ApplicantAccountViewModel, which takes the credentials and toggles use cases instead.
     */
    private void initialize() {
      this.applicantHomeViewModelProvider = ApplicantHomeViewModel_Factory.create(appComponent.applicantRepositoryProvider);
      // ProgramDetailsViewModel mixes the applicant repository with the credentials use case and
      // the app-events repository.
      this.programDetailsViewModelProvider = ProgramDetailsViewModel_Factory.create(appComponent.applicantRepositoryProvider, appComponent.credentialsUseCaseProvider, appComponent.appEventsRepositoryProvider);
      this.programsViewModelProvider = ProgramsViewModel_Factory.create(appComponent.applicantRepositoryProvider, appComponent.appEventsRepositoryProvider);
      this.eventsListViewModelProvider = EventsListViewModel_Factory.create(appComponent.applicantRepositoryProvider);
      this.classificationsPagerViewModelProvider = ClassificationsPagerViewModel_Factory.create(appComponent.applicantRepositoryProvider);
      this.classificationsViewModelProvider = ClassificationsViewModel_Factory.create(appComponent.applicantRepositoryProvider);
      this.applicantAccountViewModelProvider = ApplicantAccountViewModel_Factory.create(appComponent.credentialsUseCaseProvider, appComponent.bindTogglesUseCaseProvider);
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(appComponent.applicantRepositoryProvider, appComponent.credentialsUseCaseProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponent.applicantRepositoryProvider, appComponent.credentialsUseCaseProvider);
      this.preferencesViewModelProvider = PreferencesViewModel_Factory.create(appComponent.applicantRepositoryProvider);
      this.newsListViewModelProvider = NewsListViewModel_Factory.create(appComponent.applicantRepositoryProvider);
      this.faveProgramsViewModelProvider = FaveProgramsViewModel_Factory.create(appComponent.applicantRepositoryProvider, appComponent.appEventsRepositoryProvider);
    }

    @Override
    public void inject(ApplicantHomeFragment fragment) {
      injectApplicantHomeFragment(fragment);
    }

    @Override
    public void inject(ProgramDetailFragment fragment) {
      injectProgramDetailFragment(fragment);
    }

    @Override
    public void inject(ProgramsFragment fragment) {
      injectProgramsFragment(fragment);
    }

    @Override
    public void inject(EventsListFragment fragment) {
      injectEventsListFragment(fragment);
    }

    @Override
    public void inject(ClassificationsPagerFragment fragment) {
      injectClassificationsPagerFragment(fragment);
    }

    @Override
    public void inject(ClassificationsFragment fragment) {
      injectClassificationsFragment(fragment);
    }

    @Override
    public void inject(ApplicantAccountFragment fragment) {
      injectApplicantAccountFragment(fragment);
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(PreferencesFragment fragment) {
      injectPreferencesFragment(fragment);
    }

    @Override
    public void inject(NewsListFragment fragment) {
      injectNewsListFragment(fragment);
    }

    @Override
    public void inject(FaveProgramsFragment fragment) {
      injectFaveProgramsFragment(fragment);
    }

    private ApplicantHomeFragment injectApplicantHomeFragment(ApplicantHomeFragment instance) {
      ApplicantHomeFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private ProgramDetailFragment injectProgramDetailFragment(ProgramDetailFragment instance) {
      ProgramDetailFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private ProgramsFragment injectProgramsFragment(ProgramsFragment instance) {
      ProgramsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private ClassificationsPagerFragment injectClassificationsPagerFragment(
        ClassificationsPagerFragment instance) {
      ClassificationsPagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
      EventsListFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private ClassificationsFragment injectClassificationsFragment(ClassificationsFragment instance) {
      ClassificationsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private ApplicantAccountFragment injectApplicantAccountFragment(
        ApplicantAccountFragment instance) {
      // The TogglesUseCase injected on the next line is the same scoped instance
      // ApplicantAccountViewModel receives through its factory.
      ApplicantAccountFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      ApplicantAccountFragment_MembersInjector.injectTogglesUseCase(instance, (TogglesUseCase)appComponent.bindTogglesUseCaseProvider.get());
      return instance;
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      RegistrationFragment_MembersInjector.injectTogglesUseCase(instance, (TogglesUseCase)appComponent.bindTogglesUseCaseProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
      PreferencesFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private FaveProgramsFragment injectFaveProgramsFragment(FaveProgramsFragment instance) {
      FaveProgramsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }
  }

  // Timetable subcomponent. It holds two view models backed by its own data sources and
  // ClassDetailsViewModel from a factory with no providers, and it injects fragments, two workers
  // and a holder.
  private static final class TimetableComponentImpl implements TimetableComponent {
    private final DaggerAppComponent appComponent;

    private final TimetableComponentImpl timetableComponentImpl = this;

    private Provider<TimetableDataSource> timetableDataSourceProvider;

    private Provider<TimetableViewModel> timetableViewModelProvider;

    private Provider<CovidUsersDataSource> covidUsersDataSourceProvider;

    private Provider<CovidUsersViewModel> covidUsersViewModelProvider;

    private TimetableComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Sixty-three entries: the root's sixty plus TimetableViewModel, ClassDetailsViewModel and
      // CovidUsersViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(63).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(TimetableViewModel.class, (Provider) timetableViewModelProvider).put(ClassDetailsViewModel.class, (Provider) ClassDetailsViewModel_Factory.create()).put(CovidUsersViewModel.class, (Provider) covidUsersViewModelProvider).build();
    }

    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Data sources are assigned before the view models that capture them. TimetableDataSource
     * reads the root's timetable use case and settings; CovidUsersDataSource reads the root's
     * TimetableCovidRepository.
     */
    private void initialize() {
      this.timetableDataSourceProvider = TimetableDataSource_Factory.create(appComponent.timetableUseCaseProvider, appComponent.settingsProvider);
      this.timetableViewModelProvider = TimetableViewModel_Factory.create(timetableDataSourceProvider, appComponent.credentialsUseCaseProvider);
      this.covidUsersDataSourceProvider = CovidUsersDataSource_Factory.create(appComponent.timetableCovidUsersProvider);
      this.covidUsersViewModelProvider = CovidUsersViewModel_Factory.create(covidUsersDataSourceProvider, appComponent.credentialsUseCaseProvider);
    }

    @Override
    public void inject(TimetableFragment fragment) {
      injectTimetableFragment(fragment);
    }

    @Override
    public void inject(ClassDetailsFragment fragment) {
      injectClassDetailsFragment(fragment);
    }

    @Override
    public void inject(TimetableNotificationsWorker worker) {
      injectTimetableNotificationsWorker(worker);
    }

    @Override
    public void inject(SpecificClassNotificationWorker worker) {
      injectSpecificClassNotificationWorker(worker);
    }

    @Override
    public void inject(CovidUsersFragment fragment) {
      injectCovidUsersFragment(fragment);
    }

    @Override
    public void inject(CovidUserHolder holder) {
      injectCovidUserHolder(holder);
    }

    /**
     * TimetableFragment is the only consumer of listTransformerFactoryProvider, and it also
     * receives the shared preferences.
     */
    private TimetableFragment injectTimetableFragment(TimetableFragment instance) {
      TimetableFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      TimetableFragment_MembersInjector.injectListTransformerFactory(instance, appComponent.listTransformerFactoryProvider.get());
      TimetableFragment_MembersInjector.injectPrefs(instance, appComponent.settingsProvider.get());
      return instance;
    }

    private ClassDetailsFragment injectClassDetailsFragment(ClassDetailsFragment instance) {
      ClassDetailsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      ClassDetailsFragment_MembersInjector.injectTimetableBridge(instance, appComponent.timetableBridgeProvider.get());
      return instance;
    }

    /**
     * The notifications worker gets the scoped timetable repository itself rather than the use
     * case, plus the serializer and the preferences.
     */
    private TimetableNotificationsWorker injectTimetableNotificationsWorker(
        TimetableNotificationsWorker instance) {
      TimetableNotificationsWorker_MembersInjector.injectTimetableRepository(instance, appComponent.timetableRepositoryProvider.get());
      TimetableNotificationsWorker_MembersInjector.injectSerializerRepository(instance, appComponent.serializerRepositoryProvider.get());
      TimetableNotificationsWorker_MembersInjector.injectPrefs(instance, appComponent.settingsProvider.get());
      return instance;
    }

    /**
     * The specific-class worker gets the serializer and the TimetableBridge but no repository.
     */
    private SpecificClassNotificationWorker injectSpecificClassNotificationWorker(
        SpecificClassNotificationWorker instance) {
      SpecificClassNotificationWorker_MembersInjector.injectSerializerRepository(instance, appComponent.serializerRepositoryProvider.get());
      SpecificClassNotificationWorker_MembersInjector.injectTimetableBridge(instance, appComponent.timetableBridgeProvider.get());
      return instance;
    }

    private CovidUsersFragment injectCovidUsersFragment(CovidUsersFragment instance) {
      CovidUsersFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private CovidUserHolder injectCovidUserHolder(CovidUserHolder instance) {
      CovidUserHolder_MembersInjector.injectTimetableBridge(instance, appComponent.timetableBridgeProvider.get());
      return instance;
    }
  }

  // Each nested factory stores the root and does nothing until create(), which builds a new
  // subcomponent on every call; nothing is cached between calls.
  private static final class TogglesComponentFactory implements TogglesComponent.Factory {
    private final DaggerAppComponent appComponent;

    private TogglesComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TogglesComponent create() {
      return new TogglesComponentImpl(appComponent);
    }
  }

  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final DaggerAppComponent appComponent;

    private AuthComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthComponent create() {
      return new AuthComponentImpl(appComponent);
    }
  }

  private static final class CommonUIComponentFactory implements CommonUIComponent.Factory {
    private final DaggerAppComponent appComponent;

    private CommonUIComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonUIComponent create() {
      return new CommonUIComponentImpl(appComponent);
    }
  }

  private static final class SearchComponentFactory implements SearchComponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchComponent create() {
      return new SearchComponentImpl(appComponent);
    }
  }

  private static final class CovidComponentFactory implements CovidComponent.Factory {
    private final DaggerAppComponent appComponent;

    private CovidComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CovidComponent create() {
      return new CovidComponentImpl(appComponent);
    }
  }

  private static final class TimetableComponentFactory implements TimetableComponent.Factory {
    private final DaggerAppComponent appComponent;

    private TimetableComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TimetableComponent create() {
      return new TimetableComponentImpl(appComponent);
    }
  }

  private static final class ApplicantComponentFactory implements ApplicantComponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicantComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicantComponent create() {
      return new ApplicantComponentImpl(appComponent);
    }
  }

  private static final class MigrationComponentFactory implements MigrationComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MigrationComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MigrationComponent create() {
      return new MigrationComponentImpl(appComponent);
    }
  }

  // Migration subcomponent: one view model, plus a bottom sheet that reads the root's
  // MigrationRepository directly.
  private static final class MigrationComponentImpl implements MigrationComponent {
    private final DaggerAppComponent appComponent;

    /**
     * Fully qualified name because com.ixbefen.domain.usecases.CatalogsUseCase is already imported for
     * the root's field of the same simple name. The two types are distinct and must not be
     * swapped.
     */
    private Provider<com.ixbefen.migration.domain.usecases.CatalogsUseCase> catalogsUseCaseProvider;

    private Provider<MigrationViewModel> migrationViewModelProvider;

    private final MigrationComponentImpl migrationComponentImpl = this;

    private MigrationComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Sixty-one entries: the root's sixty plus MigrationViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(61).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(MigrationViewModel.class, (Provider) migrationViewModelProvider).build();
    }

    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The migration CatalogsUseCase is built from the root's migration repository. It must be
     * assigned before MigrationViewModel, which takes it along with that repository and the
     * credentials use case.
     */
    private void initialize() {
      this.catalogsUseCaseProvider = com.ixbefen.migration.domain.usecases.CatalogsUseCase_Factory.create(appComponent.migrationRepositoryProvider);
      this.migrationViewModelProvider = MigrationViewModel_Factory.create(appComponent.migrationRepositoryProvider, catalogsUseCaseProvider, appComponent.credentialsUseCaseProvider);
    }

    @Override
    public void inject(MigrationFragment migrationFragment) {
      injectMigrationFragment(migrationFragment);
    }

    @Override
    public void inject(MigrationAddressBottomSheet migrationAddressBottomSheet) {
      injectMigrationAddressBottomSheet(migrationAddressBottomSheet);
    }

    private MigrationFragment injectMigrationFragment(MigrationFragment instance) {
      MigrationFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private MigrationAddressBottomSheet injectMigrationAddressBottomSheet(
        MigrationAddressBottomSheet instance) {
      // The sheet receives the scoped MigrationRepository itself, the same instance the view model
      // and its catalogs use case read.
      MigrationAddressBottomSheet_MembersInjector.injectRepository(instance, (MigrationRepository) appComponent.migrationRepositoryProvider.get());
      return instance;
    }
  }

  // Collects the only external input, the Application. build() always constructs the four modules
  // with no-arg constructors, so callers cannot supply their own.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on a null Application at this call, before
      // build() is ever reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called, so a component is
      // never built without its root binding.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates a new DaggerAppComponent with its own set of scoped instances; two
      // components built this way share no objects.
      return new DaggerAppComponent(new RetrofitModule(), new RetrofitAuthModule(), new ProvidesModule(), new NavigationModule(), application);
    }
  }
}
