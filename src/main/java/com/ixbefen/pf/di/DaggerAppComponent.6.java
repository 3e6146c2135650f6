package com.ixbefen.pf.di;

import com.ixbefen.auth.di.AuthComponent;
import com.ixbefen.auth.ui.accountmanager.AccountManagerFragment;
import com.ixbefen.auth.ui.accountmanager.AccountManagerFragment_MembersInjector;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment_MembersInjector;
import com.ixbefen.common.di.CommonUIComponent;
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.domain.repositories.CatalogsRepository;
import com.ixbefen.domain.repositories.DataStoreRepository;
import com.ixbefen.domain.repositories.ProfileRepository;
import com.ixbefen.domain.repositories.YandexPlusRepository;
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
import com.ixbefen.pf.ui.about.AboutAppBottomSheet;
import com.ixbefen.pf.ui.about.AboutAppBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.career.applications.CareerApplicationFragment;
import com.ixbefen.pf.ui.career.applications.CareerApplicationFragment_MembersInjector;
import com.ixbefen.pf.ui.claims.ClaimsFragment;
import com.ixbefen.pf.ui.claims.TasksFragment;
import com.ixbefen.pf.ui.claims.base.BaseTasksClaimsFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkFragment;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.steps.PreviousEducationBottomSheet;
import com.ixbefen.pf.ui.cv.builder.steps.PreviousEducationBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.cv.viewer.CVViewerFragment;
import com.ixbefen.pf.ui.cv.viewer.CVViewerFragment_MembersInjector;
import com.ixbefen.pf.ui.debug.LogcatFragment;
import com.ixbefen.pf.ui.debug.LogcatFragment_MembersInjector;
import com.ixbefen.pf.ui.explore.ExploreFragment;
import com.ixbefen.pf.ui.explore.ExploreFragment_MembersInjector;
import com.ixbefen.pf.ui.freerooms.ReservationsFragment;
import com.ixbefen.pf.ui.freerooms.ReservationsFragment_MembersInjector;
import com.ixbefen.pf.ui.freerooms.SearchRoomsFragment;
import com.ixbefen.pf.ui.freerooms.SearchRoomsFragment_MembersInjector;
import com.ixbefen.pf.ui.grades.GradePagerFragment;
import com.ixbefen.pf.ui.grades.GradePagerFragment_MembersInjector;
import com.ixbefen.pf.ui.grades.GradesFragment;
import com.ixbefen.pf.ui.grades.GradesFragment_MembersInjector;
import com.ixbefen.pf.ui.historyrecord.HistoryFragment;
import com.ixbefen.pf.ui.historyrecord.HistoryFragment_MembersInjector;
import com.ixbefen.pf.ui.library.LibraryTicketSheet;
import com.ixbefen.pf.ui.library.LibraryTicketSheet_MembersInjector;
import com.ixbefen.pf.ui.library.book.BookFragment;
import com.ixbefen.pf.ui.library.book.BookFragment_MembersInjector;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksFragment;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksFragment_MembersInjector;
import com.ixbefen.pf.ui.library.map.LibraryMapFragment;
import com.ixbefen.pf.ui.library.map.LibraryMapFragment_MembersInjector;
import com.ixbefen.pf.ui.library.news.LibraryNewsFragment;
import com.ixbefen.pf.ui.library.news.LibraryNewsFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerFragment;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListFragment;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.details.LmsDetailsFragment;
import com.ixbefen.pf.ui.lms.details.LmsDetailsFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesFragment;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesFragment_MembersInjector;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainFragment;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainFragment_MembersInjector;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingFragment;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingFragment_MembersInjector;
import com.ixbefen.pf.ui.notifications.NotificationSettingsBottomSheet;
import com.ixbefen.pf.ui.notifications.NotificationSettingsBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.notifications.NotificationsFragment;
import com.ixbefen.pf.ui.notifications.NotificationsFragment_MembersInjector;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerFragment;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileAdapter;
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileAdapter_MembersInjector;
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileFragment;
import com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.list.SearchParamsBottomSheet;
import com.ixbefen.pf.ui.projects.list.SearchParamsBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.rating.RatingFragment;
import com.ixbefen.pf.ui.rating.RatingFragment_MembersInjector;
import com.ixbefen.pf.ui.services.ServicesFragment;
import com.ixbefen.pf.ui.services.ServicesFragment_MembersInjector;
import com.ixbefen.pf.ui.settings.SettingsBottomSheet;
import com.ixbefen.pf.ui.settings.SettingsBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment_MembersInjector;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment_MembersInjector;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewFragment;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewFragment_MembersInjector;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsFragment;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsFragment_MembersInjector;
import com.ixbefen.pf.ui.webview.WebViewFragment;
import com.ixbefen.pf.ui.webview.WebViewFragment_MembersInjector;
import com.ixbefen.pf.ui.yandexplus.YandexPlusBottomSheet;
import com.ixbefen.pf.ui.yandexplus.YandexPlusBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.yandexplus.YandexPlusFragment;
import com.ixbefen.pf.ui.yandexplus.YandexPlusFragment_MembersInjector;
import com.ixbefen.toggles.impl.TogglesMenuBottomSheet;
import com.ixbefen.toggles.impl.TogglesMenuBottomSheet_MembersInjector;
import com.ixbefen.toggles.impl.di.TogglesComponent;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import javax.inject.Provider;

/**
 * Generated dependency injection component. Its member-injection helpers hand shared view models,
 * repositories and use cases to screens, holders and sheets; the nested component implementations
 * cover toggles, auth and common UI.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields have no initializer, so each stays null until the component assigns it.
   * Every inject method below calls get() on one of them, so any injection that runs before
   * assignment throws NullPointerException.
   */
  private Provider<ApplicationEventsRepository> appEventsRepositoryProvider;

  private Provider<TogglesUseCase> bindTogglesUseCaseProvider;

  private Provider<CatalogsRepository> catalogsRepositoryProvider;

  private Provider<DataStoreRepository> datastoreProvider;

  private Provider<CredentialsRepository> loginRepositoryProvider;

  private Provider<NavigationRouter> navigationRouterProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<YandexPlusRepository> yandexPlusProvider;

  /**
   * The nested component implementations receive this reference. They use it to reach the parent's
   * providers and baseViewModelFactory(), so a screen injected through a nested component draws on
   * the same sources as one injected here.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Each inject method below sets the members on an instance that already exists and returns that
   * same instance. The callers in this file ignore the return value.
   */
  private CVBuilderAddWorkFragment injectCVBuilderAddWorkFragment(
      CVBuilderAddWorkFragment instance) {
    // The factory is requested anew for each injection rather than read from a field. Two screens
    // therefore share a factory only if baseViewModelFactory() itself returns a shared object.
    CVBuilderAddWorkFragment_MembersInjector.injectViewModelFactory(
        instance,  baseViewModelFactory());
    return instance;
  }

  private CVViewerFragment injectCVViewerFragment(CVViewerFragment instance) {
    CVViewerFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    // The repository is taken from its provider once, at injection time. The fragment keeps that
    // object, and a later get() on the provider does not reach this fragment.
    CVViewerFragment_MembersInjector.injectCatalogsRepository(instance,
        catalogsRepositoryProvider.get());
    return instance;
  }

  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  private NotificationSettingsBottomSheet injectNotificationSettingsBottomSheet(
      NotificationSettingsBottomSheet instance) {
    // This sheet takes the use case directly rather than a view model factory. Any other
    // dependency it declares for injection needs its own call here.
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

  private HseappProfileFragment injectHseappProfileFragment(HseappProfileFragment instance) {
    // HseappProfileFragment is injected through PfProfileFragment's injector, so only the members
    // handled by that injector are set. A member declared for injection on HseappProfileFragment
    // itself would need a separate call.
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

  private AboutAppBottomSheet injectAboutAppBottomSheet(AboutAppBottomSheet instance) {
    AboutAppBottomSheet_MembersInjector.injectCredentialsRepository(instance,
        loginRepositoryProvider.get());
    return instance;
  }

  private TasksFragment injectTasksFragment(TasksFragment instance) {
    // TasksFragment and ClaimsFragment are both injected through the shared
    // BaseTasksClaimsFragment injector. A change to the base injector's members affects both
    // screens.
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

  private LibraryTicketSheet injectLibraryTicketSheet(LibraryTicketSheet instance) {
    // The profile and credentials repositories are set independently, and neither call reads the
    // other's result. Their order does not matter.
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

  private PreviousEducationBottomSheet injectPreviousEducationBottomSheet(
      PreviousEducationBottomSheet instance) {
    // This sheet receives a ready view model instance instead of a factory, unlike the
    // factory-based screens in this class. Each injection obtains a fresh result from
    // addEducationViewModel().
    PreviousEducationBottomSheet_MembersInjector.injectViewModel(instance,
        addEducationViewModel());
    return instance;
  }

  /**
   * The three holders share the navigation router provider. The router they get is one that
   * injectNavigationRouter() fills with the toggles use case.
   */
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

  private SearchRoomsFragment injectSearchRoomsFragment(SearchRoomsFragment instance) {
    SearchRoomsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    // The data store is set after the factory. Neither injection depends on the other, so the
    // order has no effect.
    SearchRoomsFragment_MembersInjector.injectDataStore(instance, datastoreProvider.get());
    return instance;
  }

  private ReservationsFragment injectReservationsFragment(ReservationsFragment instance) {
    ReservationsFragment_MembersInjector.injectViewModelFactory(instance,  baseViewModelFactory());
    return instance;
  }

  /**
   * The router's only injected member is the toggles use case. The holders and the sheets that use
   * the router rely on the same provider that TogglesComponentImpl reads.
   */
  private NavigationRouter injectNavigationRouter(NavigationRouter instance) {
    NavigationRouter_MembersInjector.injectTogglesUseCase(instance,
        bindTogglesUseCaseProvider.get());
    return instance;
  }

  /**
   * The adapter, links parser, search sheet and toggles menu all read bindTogglesUseCaseProvider.
   * They share a use case only to the extent that this provider returns one.
   */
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

  /**
   * This nested component holds no providers of its own. Everything it injects comes from the
   * parent through appComponent.
   */
  private static final class TogglesComponentImpl implements TogglesComponent {
    private final TogglesComponentImpl togglesComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TogglesComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * This is the entry point for the toggles menu. It delegates to the private injector and
     * discards the returned instance.
     */
    @Override
    public void inject(TogglesMenuBottomSheet togglesMenuBottomSheet) {
      injectTogglesMenuBottomSheet(togglesMenuBottomSheet);
    }

    private TogglesMenuBottomSheet injectTogglesMenuBottomSheet(
        TogglesMenuBottomSheet instance) {
      // This reads the parent's provider field directly. The parent must have assigned
      // bindTogglesUseCaseProvider before this sheet is injected.
      TogglesMenuBottomSheet_MembersInjector.injectTogglesUseCase(instance,
          appComponent.bindTogglesUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * The auth screens are injected here, but they take their factory from the parent component.
   * They see the same view model sources as the app screens.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AuthComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * This is one of two auth entry points. Both delegate to private injectors and ignore the
     * returned instance.
     */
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
      // baseViewModelFactory() is invoked on the parent, so it must stay callable from nested
      // components within this class.
      AccountManagerFragment_MembersInjector.injectViewModelFactory(instance,  appComponent.baseViewModelFactory());
      return instance;
    }

    private WebViewCredentialsFragment injectWebViewCredentialsFragment(
        WebViewCredentialsFragment instance) {
      WebViewCredentialsFragment_MembersInjector.injectViewModelFactory(instance,  appComponent.baseViewModelFactory());
      return instance;
    }
  }

  /**
   * This nested component declares no injection methods. It only keeps the parent reference.
   */
  private static final class CommonUIComponentImpl implements CommonUIComponent {
    private final CommonUIComponentImpl commonUIComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CommonUIComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
