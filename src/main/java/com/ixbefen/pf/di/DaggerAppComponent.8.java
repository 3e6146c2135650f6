package com.ixbefen.pf.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel;
import com.ixbefen.covid.di.CovidComponent;
import com.ixbefen.covid.domain.usecases.CovidHelpdeskUseCase;
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel;
import com.ixbefen.covid.ui.viewmodels.CovidHelpdeskViewModel;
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
import com.ixbefen.search.domain.interfaces.SearchBridge;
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
import com.ixbefen.search.ui.viewmodels.UserSubordinatesTabViewModel;
import com.ixbefen.search.ui.viewmodels.UserSubordinatesTabViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.UserTimetableTabViewModel;
import com.ixbefen.search.ui.viewmodels.UserTimetableTabViewModel_Factory;
import com.ixbefen.search.utils.SearchListTransformer;
import com.ixbefen.search.utils.SearchListTransformer_MembersInjector;
import com.ixbefen.timetable.ui.datasources.TimetableDataSource;
import com.ixbefen.timetable.ui.datasources.TimetableDataSource_Factory;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Holds the app-wide providers that the nested Covid and Search components read
 * through their appComponent reference, so those fields must be set before either nested component
 * is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Covid scope. Adds its own two view models to the app-wide view model map.
   */
  private static final class CovidComponentImpl implements CovidComponent {
    private Provider<CovidHelpdeskUseCase> covidHelpdeskUseCaseProvider;

    private Provider<CovidFormViewModel> covidFormViewModelProvider;

    private Provider<CovidHelpdeskViewModel> covidHelpdeskViewModelProvider;

    private final CovidComponentImpl covidComponentImpl = this;

    /**
     * Parent reference used to reach app-level providers. The map below reads the parent's fields
     * each time it is built, so it always sees the parent's current providers.
     */
    private final DaggerAppComponent appComponent;

    /**
     * initialize() runs inside the constructor, before any caller can build the map. The map reads
     * covidFormViewModelProvider and covidHelpdeskViewModelProvider, and they would be null if it
     * were built any earlier.
     */
    private CovidComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    /**
     * Builds the class-to-provider lookup used to create view models. A new map is built on every
     * call, but it holds providers, not view model instances.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint 62 equals the number of put calls: 60 app-level entries plus the 2 Covid
      // entries. When adding or removing an entry, update the hint to match. Each typed provider
      // is cast to a raw Provider because Provider<FooViewModel> is not a subtype of
      // Provider<ViewModel>. The cast is unchecked and relies on every value producing the class
      // it is keyed under. The entries that call X_Factory.create() with no arguments take no
      // dependencies, so they need no stored field.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(62).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(CovidFormViewModel.class, (Provider) covidFormViewModelProvider).put(CovidHelpdeskViewModel.class, (Provider) covidHelpdeskViewModelProvider).build();
    }
  }

  /**
   * Search scope. Wires the search screens, data sources and view models from parent-level
   * repositories, use cases and settings.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private Provider<UserSubordinatesDataSource> userSubordinatesDataSourceProvider;

    private Provider<SearchUseCase> searchUseCaseProvider;

    private Provider<TimetableDataSource> timetableDataSourceProvider;

    private Provider<AuditoriumViewModel> auditoriumViewModelProvider;

    private Provider<GroupDataSource> groupDataSourceProvider;

    private Provider<GroupViewModel> groupViewModelProvider;

    private Provider<SearchPagerViewModel> searchPagerViewModelProvider;

    private Provider<SearchDataSource> searchDataSourceProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<StudentPagerViewModel> studentPagerViewModelProvider;

    private Provider<UserSubordinatesTabViewModel> userSubordinatesTabViewModelProvider;

    private Provider<AuditoriumDataSource> auditoriumDataSourceProvider;

    private Provider<UserTimetableTabViewModel> userTimetableTabViewModelProvider;

    /**
     * Every dependency of this scope that is not created here comes from this parent reference.
     */
    private final DaggerAppComponent appComponent;

    /**
     * initialize() must run before any inject call, because the injectors and the view model
     * factory depend on the provider fields it sets.
     */
    private SearchComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    /**
     * Order matters. Each factory stores the provider references it is given at this moment, so
     * any field still null would be captured as null. searchUseCaseProvider must be assigned first
     * because the auditorium, group and search data sources, and StudentPagerViewModel, all take
     * it. The parent's providers must already be set when this component is constructed.
     */
    private void initialize() {
      this.searchUseCaseProvider = SearchUseCase_Factory.create(appComponent.searchRepositoryProvider, appComponent.auditoriumRepositoryProvider, appComponent.usersRepositoryProvider);
      // The data-source provider is stored in its field and passed on in the same expression. Each
      // view model therefore gets its own data-source factory rather than a shared one.
      this.auditoriumViewModelProvider = AuditoriumViewModel_Factory.create(auditoriumDataSourceProvider = AuditoriumDataSource_Factory.create(appComponent.timetableUseCaseProvider, appComponent.settingsProvider, searchUseCaseProvider), appComponent.credentialsUseCaseProvider);
      // The argument order differs from the auditorium data source (use case before settings
      // here). Factory arguments are positional and must follow each data source's own parameter
      // order.
      this.groupViewModelProvider = GroupViewModel_Factory.create(groupDataSourceProvider = GroupDataSource_Factory.create(appComponent.timetableUseCaseProvider, searchUseCaseProvider, appComponent.settingsProvider), appComponent.credentialsUseCaseProvider);
      this.searchPagerViewModelProvider = SearchPagerViewModel_Factory.create(appComponent.credentialsUseCaseProvider);
      // SearchViewModel takes searchUseCaseProvider twice: once inside its data source and once
      // directly.
      this.searchViewModelProvider = SearchViewModel_Factory.create(searchDataSourceProvider = SearchDataSource_Factory.create(searchUseCaseProvider), appComponent.credentialsUseCaseProvider, searchUseCaseProvider, appComponent.applicationEventsUseCaseProvider);
      this.studentPagerViewModelProvider = StudentPagerViewModel_Factory.create(searchUseCaseProvider, appComponent.favoritesUseCaseProvider, appComponent.applicationEventsUseCaseProvider);
      // This data source reads from the search repository directly, not through SearchUseCase.
      this.userSubordinatesTabViewModelProvider = UserSubordinatesTabViewModel_Factory.create(userSubordinatesDataSourceProvider = UserSubordinatesDataSource_Factory.create(appComponent.searchRepositoryProvider));
      // The timetable data source takes no search use case, only timetable and settings.
      this.userTimetableTabViewModelProvider = UserTimetableTabViewModel_Factory.create(timetableDataSourceProvider = TimetableDataSource_Factory.create(appComponent.timetableUseCaseProvider, appComponent.settingsProvider));
    }

    /**
     * Each inject override delegates to a private helper that returns the same instance. The
     * return value is discarded here.
     */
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

    /**
     * Sets the view model factory and the application events use case. The events use case comes
     * from a parent method, not from a stored provider.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      SearchFragment_MembersInjector.injectApplicationEventsUseCase(instance, appComponent.applicationEventsUseCase());
      return instance;
    }

    private SearchPagerFragment injectSearchPagerFragment(SearchPagerFragment instance) {
      SearchPagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }

    /**
     * The settings provider is read at injection time. The cast to SharedPreferences throws
     * ClassCastException if the provider yields anything else.
     */
    private GroupFragment injectGroupFragment(GroupFragment instance) {
      GroupFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      GroupFragment_MembersInjector.injectPrefs(instance, (SharedPreferences) appComponent.settingsProvider.get());
      return instance;
    }

    /**
     * Same injection as GroupFragment: view model factory plus settings preferences.
     */
    private AuditoriumFragment injectAuditoriumFragment(AuditoriumFragment instance) {
      AuditoriumFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      AuditoriumFragment_MembersInjector.injectPrefs(instance, (SharedPreferences) appComponent.settingsProvider.get());
      return instance;
    }

    /**
     * Holders and transformers get only the search bridge, with no view model factory. The bridge
     * is fetched from the parent provider on each injection.
     */
    private UserProfileHeaderHolder injectUserProfileHeaderHolder(
        UserProfileHeaderHolder instance) {
      UserProfileHeaderHolder_MembersInjector.injectSearchBridge(instance, (SearchBridge) appComponent.searchBridgeProvider.get());
      return instance;
    }

    /**
     * Only the search bridge is injected here. A new get() is made per injected object.
     */
    private SearchListTransformer injectSearchListTransformer(SearchListTransformer instance) {
      SearchListTransformer_MembersInjector.injectSearchBridge(instance, (SearchBridge) appComponent.searchBridgeProvider.get());
      return instance;
    }

    /**
     * The timetable tab also needs the preferences from the settings provider, in the same way as
     * the group and auditorium fragments.
     */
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

    /**
     * The user pager is the only fragment here that receives both a view model factory and the
     * search bridge.
     */
    private UserPagerFragment injectUserPagerFragment(UserPagerFragment instance) {
      UserPagerFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      UserPagerFragment_MembersInjector.injectSearchBridge(instance, (SearchBridge) appComponent.searchBridgeProvider.get());
      return instance;
    }

    /**
     * The info tab gets only the view model factory, with no preferences or bridge.
     */
    private UserInfoTabFragment injectUserInfoTabFragment(UserInfoTabFragment instance) {
      UserInfoTabFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }
  }
}
