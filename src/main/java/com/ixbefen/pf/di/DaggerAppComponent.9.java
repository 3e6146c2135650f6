package com.ixbefen.pf.di;

import androidx.lifecycle.ViewModel;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel;
import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.covid.di.CovidComponent;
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
import com.ixbefen.timetable.di.TimetableComponent;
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
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import ru.hse.hseapplicant.impl.di.ApplicantComponent;
import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsPagerViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsViewModel;
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeViewModel;

/**
 * Dagger component for the app. The nested component classes reach the app-wide providers through
 * a reference to this object and reuse them instead of building their own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so that code here and the nested components read providers the same way, as
   * appComponent.someProvider.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Holds provider fields for the applicant screens' view models.
   */
  private static final class ApplicantComponentImpl implements ApplicantComponent {
    private Provider<ApplicantHomeViewModel> applicantHomeViewModelProvider;

    private Provider<ClassificationsViewModel> classificationsViewModelProvider;

    private Provider<ClassificationsPagerViewModel> classificationsPagerViewModelProvider;

    private Provider<EventsListViewModel> eventsListViewModelProvider;

    private Provider<FaveProgramsViewModel> faveProgramsViewModelProvider;

    private Provider<ApplicantAccountViewModel> applicantAccountViewModelProvider;

  }

  /**
   * Subcomponent for the timetable screens, notification workers and COVID user list. It adds
   * three view model providers and two data source providers on top of the app-wide ones.
   */
  private static final class TimetableComponentImpl implements TimetableComponent {
    private final DaggerAppComponent appComponent;

    private final TimetableComponentImpl timetableComponentImpl = this;

    private Provider<TimetableDataSource> timetableDataSourceProvider;

    private Provider<TimetableViewModel> timetableViewModelProvider;

    private Provider<CovidUsersDataSource> covidUsersDataSourceProvider;

    private Provider<CovidUsersViewModel> covidUsersViewModelProvider;

    /**
     * appComponent must be assigned before initialize() runs, because initialize() reads the
     * parent's providers. In the other order the factories would be built with null inputs.
     */
    private TimetableComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    /**
     * Maps each view model class to the provider that makes it; BaseViewModelFactory looks up its
     * view models here. A new map is built on every call. Since it reads
     * timetableViewModelProvider and covidUsersViewModelProvider, it is only valid after
     * initialize() has run.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint of 63 matches the number of put calls. Keep the two equal when adding or
      // removing entries, and list each class only once. The first 60 entries reuse the parent's
      // providers. The last three are the ones this component adds. Entries built with a bare
      // Factory.create() take no constructor arguments from the graph. ClassDetailsViewModel is
      // one of them, unlike the other two timetable view models.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(63).put(MainActivityViewModel.class, appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, appComponent.exploreViewModelProvider).put(RatingViewModel.class, appComponent.ratingViewModelProvider).put(TasksViewModel.class, appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, appComponent.claimsViewModelProvider).put(ServicesViewModel.class, appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, appComponent.myBooksViewModelProvider).put(BookViewModel.class, appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, LogcatViewModel_Factory.create()).put(GradesViewModel.class, appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, appComponent.webViewCredentialsViewModelProvider).put(TimetableViewModel.class, timetableViewModelProvider).put(ClassDetailsViewModel.class, ClassDetailsViewModel_Factory.create()).put(CovidUsersViewModel.class, covidUsersViewModelProvider).build();
    }

    /**
     * A new factory is made for each injection, so two fragments never share a factory instance.
     */
    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters. Each data source provider is assigned before the view model provider that
     * takes it. The view model factory captures the provider reference when create() is called, so
     * swapping the lines would hand it null. Both view models also take the parent's
     * credentialsUseCaseProvider.
     */
    private void initialize() {
      this.timetableDataSourceProvider = TimetableDataSource_Factory.create(appComponent.timetableUseCaseProvider, appComponent.settingsProvider);
      this.timetableViewModelProvider = TimetableViewModel_Factory.create(timetableDataSourceProvider, appComponent.credentialsUseCaseProvider);
      this.covidUsersDataSourceProvider = CovidUsersDataSource_Factory.create(appComponent.timetableCovidUsersProvider);
      this.covidUsersViewModelProvider = CovidUsersViewModel_Factory.create(covidUsersDataSourceProvider, appComponent.credentialsUseCaseProvider);
    }

    /**
     * Each public inject method forwards to a private helper. The helper returns the instance, and
     * the return value is ignored here.
     */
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
     * Sets the fragment's view model factory, list transformer factory and settings. The last two
     * are taken from the parent with get() at injection time. Whether repeated injections share
     * those objects depends on how the parent scopes those providers.
     */
    private TimetableFragment injectTimetableFragment(TimetableFragment instance) {
      TimetableFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      TimetableFragment_MembersInjector.injectListTransformerFactory(instance, appComponent.listTransformerFactoryProvider.get());
      TimetableFragment_MembersInjector.injectPrefs(instance, appComponent.settingsProvider.get());
      return instance;
    }

    /**
     * The class details screen needs the timetable bridge in addition to the view model factory.
     */
    private ClassDetailsFragment injectClassDetailsFragment(ClassDetailsFragment instance) {
      ClassDetailsFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      ClassDetailsFragment_MembersInjector.injectTimetableBridge(instance, appComponent.timetableBridgeProvider.get());
      return instance;
    }

    /**
     * Workers get no view model factory, only the repositories and settings they read when they
     * run.
     */
    private TimetableNotificationsWorker injectTimetableNotificationsWorker(
        TimetableNotificationsWorker instance) {
      TimetableNotificationsWorker_MembersInjector.injectTimetableRepository(instance, appComponent.timetableRepositoryProvider.get());
      TimetableNotificationsWorker_MembersInjector.injectSerializerRepository(instance, appComponent.serializerRepositoryProvider.get());
      TimetableNotificationsWorker_MembersInjector.injectPrefs(instance, appComponent.settingsProvider.get());
      return instance;
    }

    /**
     * Unlike the timetable worker, this one takes the timetable bridge and no timetable repository
     * or settings.
     */
    private SpecificClassNotificationWorker injectSpecificClassNotificationWorker(
        SpecificClassNotificationWorker instance) {
      SpecificClassNotificationWorker_MembersInjector.injectSerializerRepository(instance, appComponent.serializerRepositoryProvider.get());
      SpecificClassNotificationWorker_MembersInjector.injectTimetableBridge(instance, appComponent.timetableBridgeProvider.get());
      return instance;
    }

    /**
     * Only the view model factory is injected. The COVID users view model reaches its data through
     * the map entry built in initialize().
     */
    private CovidUsersFragment injectCovidUsersFragment(CovidUsersFragment instance) {
      CovidUsersFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    /**
     * The list holder gets only the timetable bridge. It is not a lifecycle owner, so it receives
     * no view model factory.
     */
    private CovidUserHolder injectCovidUserHolder(CovidUserHolder instance) {
      CovidUserHolder_MembersInjector.injectTimetableBridge(instance, appComponent.timetableBridgeProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the COVID form, helpdesk screen and error sheet. It builds its own helpdesk
   * use case provider from the parent's COVID repository provider.
   */
  private static final class CovidComponentImpl implements CovidComponent {
    private final DaggerAppComponent appComponent;

    private Provider<CovidHelpdeskUseCase> covidHelpdeskUseCaseProvider;

    private Provider<CovidFormViewModel> covidFormViewModelProvider;

    private Provider<CovidHelpdeskViewModel> covidHelpdeskViewModelProvider;

    private BaseViewModelFactory baseViewModelFactory() {
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * covidHelpdeskUseCaseProvider must be assigned before covidHelpdeskViewModelProvider, which
     * captures it in create(). The form view model provider depends only on parent providers, so
     * its position does not matter.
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
     * The form screen takes a view model factory and the COVID bridge. The bridge is fetched from
     * the parent on each injection.
     */
    private CovidFormFragment injectCovidFormFragment(CovidFormFragment instance) {
      CovidFormFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      CovidFormFragment_MembersInjector.injectCovidBridge(instance, appComponent.covidBridgeProvider.get());
      return instance;
    }

    /**
     * The error sheet gets only the app events repository and no view model factory.
     */
    private CovidErrorBottomSheet injectCovidErrorBottomSheet(CovidErrorBottomSheet instance) {
      CovidErrorBottomSheet_MembersInjector.injectEventsRepository(instance, appComponent.appEventsRepositoryProvider.get());
      return instance;
    }

    /**
     * Injects the same two members as the form screen. Each call gets its own
     * BaseViewModelFactory.
     */
    private CovidHelpdeskFragment injectCovidHelpdeskFragment(CovidHelpdeskFragment instance) {
      CovidHelpdeskFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      CovidHelpdeskFragment_MembersInjector.injectCovidBridge(instance, appComponent.covidBridgeProvider.get());
      return instance;
    }
  }
}
