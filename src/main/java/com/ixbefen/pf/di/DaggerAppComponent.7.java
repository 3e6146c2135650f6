package com.ixbefen.pf.di;

import androidx.lifecycle.ViewModel;
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel;
import com.ixbefen.common.di.CommonUIComponent;
import com.ixbefen.common.fragments.about.AboutAppFragment;
import com.ixbefen.common.fragments.about.AboutAppFragment_MembersInjector;
import com.ixbefen.common.fragments.about.AboutAppViewModel;
import com.ixbefen.common.fragments.about.AboutAppViewModel_Factory;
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
import com.ixbefen.search.di.SearchComponent;
import com.ixbefen.search.domain.usecases.SearchUseCase;
import com.ixbefen.search.ui.datasources.AuditoriumDataSource;
import com.ixbefen.search.ui.datasources.GroupDataSource;
import com.ixbefen.search.ui.datasources.SearchDataSource;
import com.ixbefen.search.ui.datasources.UserSubordinatesDataSource;
import com.ixbefen.search.ui.viewmodels.AuditoriumViewModel;
import com.ixbefen.search.ui.viewmodels.GroupViewModel;
import com.ixbefen.search.ui.viewmodels.SearchPagerViewModel;
import com.ixbefen.search.ui.viewmodels.SearchViewModel;
import com.ixbefen.search.ui.viewmodels.StudentPagerViewModel;
import com.ixbefen.search.ui.viewmodels.UserInfoTabViewModel;
import com.ixbefen.search.ui.viewmodels.UserInfoTabViewModel_Factory;
import com.ixbefen.search.ui.viewmodels.UserSubordinatesTabViewModel;
import com.ixbefen.search.ui.viewmodels.UserTimetableTabViewModel;
import com.ixbefen.timetable.ui.datasources.TimetableDataSource;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each provider is cast to raw Provider because a Provider of a ViewModel subclass is not a
 * Provider<ViewModel> under Java's invariant generics. Without the casts the map puts would not
 * compile, and this annotation silences the unchecked and raw-type warnings they cause.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // This field gives the outer component a self-reference under the same name the nested
  // components use, so provider access reads the same in every class.
  private final DaggerAppComponent appComponent = this;

  // This class is static, so it has no implicit reference to the outer component. Every app-level
  // provider it uses is read through the component passed to its constructor.
  private static final class CommonUIComponentImpl implements CommonUIComponent {
    private final DaggerAppComponent appComponent;

    /**
     * The parent component is stored once and never replaced, so every map built later reads
     * providers from the same component.
     */
    private CommonUIComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The map is rebuilt on every call, so each factory gets its own map. The providers inside it
     * are the same instances held by the app component.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 61 entries are the 60 view models shared with the search map plus AboutAppViewModel,
      // which appears only here. The number passed to newMapBuilder is the expected entry count
      // and is used to size the map up front. A view model added to both maps needs a put in each,
      // and both counts should grow by one.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(61).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(AboutAppViewModel.class, (Provider) AboutAppViewModel_Factory.create()).build();
    }

    private BaseViewModelFactory baseViewModelFactory() {
      // A new factory is created each time this runs, so every injected fragment gets its own
      // factory instance. Any sharing of view model instances has to come from the providers, not
      // from this factory.
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AboutAppFragment fragment) {
      // AboutAppFragment is the only fragment type this component injects. The injected instance
      // is returned by the helper, and the return value is discarded here.
      injectAboutAppFragment(fragment);
    }

    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      // The fragment receives a factory backed by the 61-entry map. A view model that appears only
      // in the search map cannot come from this factory's map.
      AboutAppFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
      return instance;
    }
  }

  // This class is static and reads app-level providers only through the component handed in. Its
  // own fields hold providers used only by the search screens.
  private static final class SearchComponentImpl implements SearchComponent {
    private final DaggerAppComponent appComponent;

    /**
     * This self-reference mirrors the outer component's appComponent field.
     */
    private final SearchComponentImpl searchComponentImpl = this;

    /**
     * The provider fields stay unset until initialize runs from the constructor.
     */
    private Provider<SearchPagerViewModel> searchPagerViewModelProvider;

    private Provider<StudentPagerViewModel> studentPagerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<AuditoriumViewModel> auditoriumViewModelProvider;

    private Provider<GroupViewModel> groupViewModelProvider;

    /**
     * The search use case and the data source providers below are held here but are not keys in
     * the view model map. Only view models are keys there.
     */
    private Provider<SearchUseCase> searchUseCaseProvider;

    private Provider<SearchDataSource> searchDataSourceProvider;

    private Provider<GroupDataSource> groupDataSourceProvider;

    private Provider<AuditoriumDataSource> auditoriumDataSourceProvider;

    private Provider<UserSubordinatesTabViewModel> userSubordinatesTabViewModelProvider;

    private Provider<UserTimetableTabViewModel> userTimetableTabViewModelProvider;

    private Provider<UserSubordinatesDataSource> userSubordinatesDataSourceProvider;

    private Provider<TimetableDataSource> timetableDataSourceProvider;

    /**
     * The parent is assigned before initialize runs, so initialize can already read app-level
     * providers.
     */
    private SearchComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // This call must stay in the constructor before anything reads the provider fields. The
      // search map reads them each time it is built, so a field left unset would go into the map
      // as a null provider.
      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 68 entries are the same 60 shared view models plus eight search view models:
      // Auditorium, Group, SearchPager, Search, UserInfoTab, StudentPager, UserSubordinatesTab and
      // UserTimetableTab. AboutAppViewModel is not in this map. Shared entries read the app
      // component's provider fields, and search entries read this component's own fields. Entries
      // built with a _Factory.create() call take no provider from either component.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(68).put(MainActivityViewModel.class, (Provider) appComponent.mainActivityViewModelProvider).put(NotificationsViewModel.class, (Provider) appComponent.notificationsViewModelProvider).put(RecommendedProjectsViewModel.class, (Provider) appComponent.recommendedProjectsViewModelProvider).put(AllProjectsViewModel.class, (Provider) appComponent.allProjectsViewModelProvider).put(FavesProjectsViewModel.class, (Provider) appComponent.favesProjectsViewModelProvider).put(SearchProjectsViewModel.class, (Provider) appComponent.searchProjectsViewModelProvider).put(ProjectsPagerViewModel.class, (Provider) appComponent.projectsPagerViewModelProvider).put(ProjectDetailsViewModel.class, (Provider) appComponent.projectDetailsViewModelProvider).put(ProjectApplicationViewModel.class, (Provider) appComponent.projectApplicationViewModelProvider).put(ProfileViewModel.class, (Provider) appComponent.profileViewModelProvider).put(MyProjectsViewModel.class, (Provider) appComponent.myProjectsViewModelProvider).put(MyCvsViewModel.class, (Provider) appComponent.myCvsViewModelProvider).put(RecommendedVacanciesViewModel.class, (Provider) appComponent.recommendedVacanciesViewModelProvider).put(AllVacanciesViewModel.class, (Provider) appComponent.allVacanciesViewModelProvider).put(VacanciesSearchViewModel.class, (Provider) appComponent.vacanciesSearchViewModelProvider).put(VacanciesFaveViewModel.class, (Provider) appComponent.vacanciesFaveViewModelProvider).put(VacanciesPagerViewModel.class, (Provider) appComponent.vacanciesPagerViewModelProvider).put(VacancyDetailsViewModel.class, (Provider) appComponent.vacancyDetailsViewModelProvider).put(EmployerVacanciesViewModel.class, (Provider) appComponent.employerVacanciesViewModelProvider).put(CVBuilderViewModel.class, (Provider) appComponent.cVBuilderViewModelProvider).put(CVBuilderAddEducationViewModel.class, (Provider) CVBuilderAddEducationViewModel_Factory.create()).put(AddEducationViewModel.class, (Provider) appComponent.addEducationViewModelProvider).put(CVBuilderAddWorkViewModel.class, (Provider) CVBuilderAddWorkViewModel_Factory.create()).put(CVViewerViewModel.class, (Provider) appComponent.cVViewerViewModelProvider).put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create()).put(MyApplicationsPagerViewModel.class, (Provider) appComponent.myApplicationsPagerViewModelProvider).put(MyApplicationsVacanciesViewModel.class, (Provider) appComponent.myApplicationsVacanciesViewModelProvider).put(MyApplicationsProjectsViewModel.class, (Provider) appComponent.myApplicationsProjectsViewModelProvider).put(CareerApplicationViewModel.class, (Provider) appComponent.careerApplicationViewModelProvider).put(LmsDetailsViewModel.class, (Provider) appComponent.lmsDetailsViewModelProvider).put(LmsCoursesPagerViewModel.class, (Provider) appComponent.lmsCoursesPagerViewModelProvider).put(LoginOnboardingViewModel.class, (Provider) appComponent.loginOnboardingViewModelProvider).put(ExploreViewModel.class, (Provider) appComponent.exploreViewModelProvider).put(RatingViewModel.class, (Provider) appComponent.ratingViewModelProvider).put(TasksViewModel.class, (Provider) appComponent.tasksViewModelProvider).put(ClaimsViewModel.class, (Provider) appComponent.claimsViewModelProvider).put(ServicesViewModel.class, (Provider) appComponent.servicesViewModelProvider).put(LmsModulesViewModel.class, (Provider) appComponent.lmsModulesViewModelProvider).put(LmsCoursesMainViewModel.class, (Provider) appComponent.lmsCoursesMainViewModelProvider).put(HistoryViewModel.class, (Provider) appComponent.historyViewModelProvider).put(LmsCoursesListViewModel.class, (Provider) appComponent.lmsCoursesListViewModelProvider).put(MyBooksViewModel.class, (Provider) appComponent.myBooksViewModelProvider).put(BookViewModel.class, (Provider) appComponent.bookViewModelProvider).put(LibraryMapViewModel.class, (Provider) appComponent.libraryMapViewModelProvider).put(LogcatViewModel.class, (Provider) LogcatViewModel_Factory.create()).put(GradesViewModel.class, (Provider) appComponent.gradesViewModelProvider).put(EventRoomBookingViewModel.class, (Provider) appComponent.eventRoomBookingViewModelProvider).put(CultureCenterRoomsViewModel.class, (Provider) appComponent.cultureCenterRoomsViewModelProvider).put(MyEventRoomBookingsViewModel.class, (Provider) appComponent.myEventRoomBookingsViewModelProvider).put(EventRoomBookingPreviewViewModel.class, (Provider) appComponent.eventRoomBookingPreviewViewModelProvider).put(LibraryNewsViewModel.class, (Provider) appComponent.libraryNewsViewModelProvider).put(GradesPagerViewModel.class, (Provider) appComponent.gradesPagerViewModelProvider).put(AppTimetableViewModel.class, (Provider) appComponent.appTimetableViewModelProvider).put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create()).put(YandexPlusViewModel.class, (Provider) appComponent.yandexPlusViewModelProvider).put(SearchRoomsViewModel.class, (Provider) appComponent.searchRoomsViewModelProvider).put(ReservationsViewModel.class, (Provider) appComponent.reservationsViewModelProvider).put(ApplicantMainActivityViewModel.class, (Provider) appComponent.applicantMainActivityViewModelProvider).put(AccountManagerViewModel.class, (Provider) appComponent.accountManagerViewModelProvider).put(WebViewCredentialsViewModel.class, (Provider) appComponent.webViewCredentialsViewModelProvider).put(AuditoriumViewModel.class, (Provider) auditoriumViewModelProvider).put(GroupViewModel.class, (Provider) groupViewModelProvider).put(SearchPagerViewModel.class, (Provider) searchPagerViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(UserInfoTabViewModel.class, (Provider) UserInfoTabViewModel_Factory.create()).put(StudentPagerViewModel.class, (Provider) studentPagerViewModelProvider).put(UserSubordinatesTabViewModel.class, (Provider) userSubordinatesTabViewModelProvider).put(UserTimetableTabViewModel.class, (Provider) userTimetableTabViewModelProvider).build();
    }

    private BaseViewModelFactory baseViewModelFactory() {
      // Like the common component, this builds a fresh factory and map on each call. It uses the
      // 68-entry map, so it includes the search view models and leaves out AboutAppViewModel.
      return new BaseViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
