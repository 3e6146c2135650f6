package com.ixbefen.pf.di;

import androidx.lifecycle.ViewModel;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel;
import com.ixbefen.core.common.BaseViewModelFactory;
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
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import ru.hse.hseapplicant.impl.di.ApplicantComponent;
import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment;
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
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeFragment;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeFragment_MembersInjector;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListViewModel_Factory;
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesFragment;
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
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel_Factory;

/**
 * Root component. It owns the app-wide providers that the applicant subcomponent reads through its
 * appComponent field.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference, so this class and its nested subcomponent name the root component the same
   * way.
   */
  private final DaggerAppComponent appComponent = this;

  // Subcomponent that wires view-model providers into a map and injects the applicant fragments.
  private static final class ApplicantComponentImpl implements ApplicantComponent {
    /**
     * Parent component. Its provider fields are read once in initialize(), so they must already be
     * set when this subcomponent is constructed. Otherwise the factories built here would capture
     * nulls.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Self-reference kept for the same uniform naming as the root's appComponent field.
     */
    private final ApplicantComponentImpl applicantComponentImpl = this;

    /**
     * These twelve providers exist only in this subcomponent. They are null until initialize()
     * runs from the constructor.
     */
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
     * The parent must be fully initialized before this runs, because initialize() copies its
     * provider fields by value.
     */
    private ApplicantComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      // Must run before any inject call. The map builder and the injectors read the provider
      // fields that this call assigns.
      initialize();

    }

    /**
     * Each Provider<SomeViewModel> is cast to a raw Provider to fit the Provider<ViewModel> value
     * type. Provider is not covariant, so the unchecked warning is suppressed here rather than at
     * 72 call sites.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 72 passed to newMapBuilder is a sizing hint equal to the entries below: 60 from the
      // root component and 12 from this subcomponent. Keep it in step when adding or removing an
      // entry. Keys are view-model classes, and BaseViewModelFactory receives this map. Any class
      // missing here cannot be produced through that factory, even when its provider exists. Most
      // values are the root component's shared provider fields. CVBuilderAddEducationViewModel,
      // CVBuilderAddWorkViewModel, PhotoViewerViewModel, LogcatViewModel and WebViewViewModel
      // instead use their own factory's create() with no arguments, since they take no injected
      // dependencies. The last 12 entries use this subcomponent's fields, which is why this map
      // lives here and not in the root. A fragment injected through this subcomponent can ask for
      // any of the 72 classes. Each class appears once; a second put of the same key would make
      // the mapping for that class depend on builder behaviour.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(72).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(ApplicantHomeViewModel.class, (Provider) applicantHomeViewModelProvider).put(ProgramDetailsViewModel.class, (Provider) programDetailsViewModelProvider).put(ProgramsViewModel.class, (Provider) programsViewModelProvider).put(EventsListViewModel.class, (Provider) eventsListViewModelProvider).put(ClassificationsPagerViewModel.class, (Provider) classificationsPagerViewModelProvider).put(ClassificationsViewModel.class, (Provider) classificationsViewModelProvider).put(ApplicantAccountViewModel.class, (Provider) applicantAccountViewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(PreferencesViewModel.class, (Provider) preferencesViewModelProvider).put(NewsListViewModel.class, (Provider) newsListViewModelProvider).put(FaveProgramsViewModel.class, (Provider) faveProgramsViewModelProvider).build();
    }

    /**
     * A new factory and a new map are built on every call. Each injected fragment therefore gets
     * its own factory instance, while the providers inside are the shared fields.
     */
    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns the applicant-only providers. Each create() call receives the root's providers as
     * they are at this moment. Every view model here needs applicantRepositoryProvider except
     * ApplicantAccountViewModel, which uses only credentialsUseCaseProvider and
     * bindTogglesUseCaseProvider.
     */
    private void initialize() {
      this.applicantHomeViewModelProvider = ApplicantHomeViewModel_Factory.create(appComponent.applicantRepositoryProvider);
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

    /**
     * Each inject method sets the fragment's view-model factory. The fragment should be injected
     * before it asks for a view model, otherwise its factory field is still unset.
     */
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

    /**
     * Gives the fragment a freshly built BaseViewModelFactory and returns the same instance it
     * received. The other inject helpers below follow the same pattern for their fragment type.
     */
    private ApplicantHomeFragment injectApplicantHomeFragment(ApplicantHomeFragment instance) {
      ApplicantHomeFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    /**
     * Same wiring as for the home fragment. ProgramDetailsViewModel reached through this factory
     * also depends on the credentials and app-events providers.
     */
    private ProgramDetailFragment injectProgramDetailFragment(ProgramDetailFragment instance) {
      ProgramDetailFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    /**
     * ProgramsViewModel resolved through this factory uses both the applicant repository and the
     * app-events repository.
     */
    private ProgramsFragment injectProgramsFragment(ProgramsFragment instance) {
      ProgramsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    /**
     * The pager fragment and each ClassificationsFragment page receive separate factory instances,
     * but the view models come from the same provider fields.
     */
    private ClassificationsPagerFragment injectClassificationsPagerFragment(
        ClassificationsPagerFragment instance) {
      ClassificationsPagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    /**
     * Only the view-model factory is set here. No other members of EventsListFragment are injected
     * by this component.
     */
    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
      EventsListFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    /**
     * Like the pager above, this gets its own factory. ClassificationsViewModel is resolved
     * through the shared classificationsViewModelProvider.
     */
    private ClassificationsFragment injectClassificationsFragment(ClassificationsFragment instance) {
      ClassificationsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }
  }
}
