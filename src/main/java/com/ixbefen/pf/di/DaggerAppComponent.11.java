package com.ixbefen.pf.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.ixbefen.auth.di.AuthComponent;
import com.ixbefen.auth.di.RetrofitAuthModule;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel;
import com.ixbefen.common.di.CommonUIComponent;
import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.covid.di.CovidComponent;
import com.ixbefen.data.di.RetrofitModule;
import com.ixbefen.domain.usecases.CatalogsUseCase;
import com.ixbefen.migration.di.MigrationComponent;
import com.ixbefen.migration.domain.repositories.MigrationRepository;
import com.ixbefen.migration.ui.fragments.MigrationAddressBottomSheet;
import com.ixbefen.migration.ui.fragments.MigrationAddressBottomSheet_MembersInjector;
import com.ixbefen.migration.ui.fragments.MigrationFragment;
import com.ixbefen.migration.ui.fragments.MigrationFragment_MembersInjector;
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel;
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel_Factory;
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel;
import com.ixbefen.pf.activities.main.MainActivityViewModel;
import com.ixbefen.pf.ui.career.applications.CareerApplicationViewModel;
import com.ixbefen.pf.ui.career.details.VacancyDetailsViewModel;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesViewModel;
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
import com.ixbefen.search.di.SearchComponent;
import com.ixbefen.timetable.di.TimetableComponent;
import com.ixbefen.toggles.impl.di.TogglesComponent;
import com.ixbefen.toggles.usecases.TogglesUseCase;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.hse.hseapplicant.impl.di.ApplicantComponent;
import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment;
import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsFragment;
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesFragment;
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationFragment;
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationFragment_MembersInjector;

/**
 * Root component. Every nested factory and subcomponent keeps a reference to this instance, so all
 * subcomponents read the root's providers from one shared graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so that code in this class and code in the nested classes can both reach the
   * root through the same name, appComponent.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<CatalogsUseCase> catalogsUseCaseProvider;

  /**
   * Each create() call returns a new subcomponent instance over the same root. Nothing is cached
   * per factory, so state held by a subcomponent is not shared between two create() calls.
   */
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

  /**
   * Injects the applicant fragments. Every fragment gets a view model factory from the root. Only
   * the account and registration fragments also get a TogglesUseCase.
   */
  private static final class ApplicantComponentImpl implements ApplicantComponent {
    private final DaggerAppComponent appComponent;

    private ApplicantComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ApplicantAccountFragment applicantAccountFragment) {
      injectApplicantAccountFragment(applicantAccountFragment);
    }

    @Override
    public void inject(RegistrationFragment registrationFragment) {
      injectRegistrationFragment(registrationFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(PreferencesFragment preferencesFragment) {
      injectPreferencesFragment(preferencesFragment);
    }

    @Override
    public void inject(NewsListFragment newsListFragment) {
      injectNewsListFragment(newsListFragment);
    }

    @Override
    public void inject(FaveProgramsFragment faveProgramsFragment) {
      injectFaveProgramsFragment(faveProgramsFragment);
    }

    private ApplicantAccountFragment injectApplicantAccountFragment(
        ApplicantAccountFragment instance) {
      ApplicantAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.baseViewModelFactory());
      // The value from bindTogglesUseCaseProvider is cast to TogglesUseCase. If that binding ever
      // supplies another type, this fails with a ClassCastException when the fragment is injected,
      // not when the component is built.
      ApplicantAccountFragment_MembersInjector.injectTogglesUseCase(instance, (TogglesUseCase)appComponent.bindTogglesUseCaseProvider.get());
      return instance;
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, appComponent.baseViewModelFactory());
      RegistrationFragment_MembersInjector.injectTogglesUseCase(instance, (TogglesUseCase)appComponent.bindTogglesUseCaseProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, appComponent.baseViewModelFactory());
      return instance;
    }

    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
      PreferencesFragment_MembersInjector.injectViewModelFactory(instance, appComponent.baseViewModelFactory());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.baseViewModelFactory());
      return instance;
    }

    private FaveProgramsFragment injectFaveProgramsFragment(FaveProgramsFragment instance) {
      FaveProgramsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.baseViewModelFactory());
      return instance;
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

  /**
   * Subcomponent that adds MigrationViewModel on top of the root's view model bindings. Its
   * migration providers hang off the root's migrationRepositoryProvider, so the repository stays
   * whatever the root provides.
   */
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

      // initialize() must run here, before any injection. Otherwise migrationViewModelProvider is
      // still null when the view model map is built.
      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Holds the same view model bindings as the root plus MigrationViewModel, keyed by view
      // model class. The capacity hint 61 matches the number of put calls, which is 60 root
      // entries plus the migration one, so it should change when an entry is added or removed. The
      // raw Provider casts are needed because Provider<X> is not a Provider<ViewModel> in Java
      // generics. Entries built with a _Factory.create() call that takes no arguments come from
      // factories needing no dependencies from either component.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(61).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(MigrationViewModel.class, (Provider) migrationViewModelProvider).build();
    }

    /**
     * Builds a new map and a new factory on every call, so each injected fragment gets its own
     * BaseViewModelFactory instance.
     */
    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      // Must come before the next line, because MigrationViewModel_Factory receives this provider.
      // Reversing the two lines would pass null in its place.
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
      // Uses this component's factory rather than the root's, because only this map contains
      // MigrationViewModel.
      MigrationFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    private MigrationAddressBottomSheet injectMigrationAddressBottomSheet(
        MigrationAddressBottomSheet instance) {
      // The bottom sheet takes the repository directly instead of a view model factory. The value
      // is cast from the root provider, so a mismatched binding fails here at injection time.
      MigrationAddressBottomSheet_MembersInjector.injectRepository(instance, (MigrationRepository) appComponent.migrationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input, the Application, before the graph is created.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument is rejected at once with an exception, so build() never sees a null that
      // was passed explicitly.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application() was never called, so a component cannot be built without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes fresh module instances and a fresh root. Two calls therefore give two
      // independent graphs that share no providers.
      return new DaggerAppComponent(new RetrofitModule(), new RetrofitAuthModule(), new ProvidesModule(), new NavigationModule(), application);
    }
  }
}
