package com.ixbefen.pf.di;
import androidx.work.Configuration;
import com.ixbefen.auth.di.AuthComponent;
import com.ixbefen.auth.ui.accountmanager.AccountManagerFragment;
import com.ixbefen.auth.ui.accountmanager.AccountManagerFragment_MembersInjector;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment;
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment_MembersInjector;
import com.ixbefen.common.di.CommonUIComponent;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.core.ui.BaseActivity;
import com.ixbefen.core.ui.BaseActivity_MembersInjector;
import com.ixbefen.core.utils.KeyboardInterceptor;
import com.ixbefen.covid.di.CovidComponent;
import com.ixbefen.migration.di.MigrationComponent;
import com.ixbefen.pf.App;
import com.ixbefen.pf.App_MembersInjector;
import com.ixbefen.pf.activities.main.MainActivity;
import com.ixbefen.pf.common.AbstractLinksParser;
import com.ixbefen.pf.common.NavigationRouter;
import com.ixbefen.pf.common.holders.BarcodeHolder;
import com.ixbefen.pf.common.holders.CourseSmallHolder;
import com.ixbefen.pf.common.holders.CultureCenterBookingHolder;
import com.ixbefen.pf.service.FileUploaderService;
import com.ixbefen.pf.service.FileUploaderService_MembersInjector;
import com.ixbefen.pf.service.FirebaseService;
import com.ixbefen.pf.service.FirebaseService_MembersInjector;
import com.ixbefen.pf.ui.about.AboutAppBottomSheet;
import com.ixbefen.pf.ui.career.applications.CareerApplicationFragment;
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment;
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment_MembersInjector;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesFragment;
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesFragment_MembersInjector;
import com.ixbefen.pf.ui.career.list.VacanciesFragment;
import com.ixbefen.pf.ui.career.list.VacanciesFragment_MembersInjector;
import com.ixbefen.pf.ui.career.list.VacanciesPagerFragment;
import com.ixbefen.pf.ui.career.list.VacanciesPagerFragment_MembersInjector;
import com.ixbefen.pf.ui.claims.ClaimsFragment;
import com.ixbefen.pf.ui.claims.TasksFragment;
import com.ixbefen.pf.ui.cv.CVPickerBottomSheet;
import com.ixbefen.pf.ui.cv.CVPickerBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationFragment;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddEducationFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.CVBuilderAddWorkFragment;
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment;
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment_MembersInjector;
import com.ixbefen.pf.ui.cv.builder.steps.PreviousEducationBottomSheet;
import com.ixbefen.pf.ui.cv.viewer.CVViewerFragment;
import com.ixbefen.pf.ui.debug.LogcatFragment;
import com.ixbefen.pf.ui.explore.ExploreFragment;
import com.ixbefen.pf.ui.freerooms.ReservationsFragment;
import com.ixbefen.pf.ui.freerooms.SearchRoomsFragment;
import com.ixbefen.pf.ui.grades.GradePagerFragment;
import com.ixbefen.pf.ui.grades.GradesFragment;
import com.ixbefen.pf.ui.historyrecord.HistoryFragment;
import com.ixbefen.pf.ui.library.LibraryTicketSheet;
import com.ixbefen.pf.ui.library.book.BookFragment;
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksFragment;
import com.ixbefen.pf.ui.library.map.LibraryMapFragment;
import com.ixbefen.pf.ui.library.news.LibraryNewsFragment;
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerFragment;
import com.ixbefen.pf.ui.lms.courses_pager.pages.LmsCoursesListFragment;
import com.ixbefen.pf.ui.lms.details.LmsDetailsFragment;
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesFragment;
import com.ixbefen.pf.ui.lms.main.LmsCoursesMainFragment;
import com.ixbefen.pf.ui.loginonboarding.LoginOnboardingFragment;
import com.ixbefen.pf.ui.notifications.NotificationSettingsBottomSheet;
import com.ixbefen.pf.ui.notifications.NotificationsFragment;
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsFragment;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerFragment;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment;
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileAdapter;
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileFragment;
import com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment;
import com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment_MembersInjector;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsFragment;
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationFragment;
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment;
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.list.ProgramsPickerBottomSheet;
import com.ixbefen.pf.ui.projects.list.ProgramsPickerBottomSheet_MembersInjector;
import com.ixbefen.pf.ui.projects.list.ProjectsFragment;
import com.ixbefen.pf.ui.projects.list.ProjectsFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.list.ProjectsPagerFragment;
import com.ixbefen.pf.ui.projects.list.ProjectsPagerFragment_MembersInjector;
import com.ixbefen.pf.ui.projects.list.SearchParamsBottomSheet;
import com.ixbefen.pf.ui.rating.RatingFragment;
import com.ixbefen.pf.ui.services.ServicesFragment;
import com.ixbefen.pf.ui.settings.SettingsBottomSheet;
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment;
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment;
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewFragment;
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsFragment;
import com.ixbefen.pf.ui.webview.WebViewFragment;
import com.ixbefen.pf.ui.yandexplus.YandexPlusBottomSheet;
import com.ixbefen.pf.ui.yandexplus.YandexPlusFragment;
import com.ixbefen.search.di.SearchComponent;
import com.ixbefen.timetable.di.TimetableComponent;
import com.ixbefen.toggles.impl.di.TogglesComponent;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import javax.inject.Provider;

import ru.hse.hseapplicant.impl.di.ApplicantComponent;

/**
 * Implements AppComponent in two ways. Each inject(...) overload forwards to a private helper that
 * sets that type's members. The factory methods hand out builders for the feature subcomponents,
 * each tied to this instance as its parent. Adding an inject target means both an interface
 * overload here and a helper that sets every injected member of that type.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * This self-reference is what every subcomponent factory receives. Subcomponents therefore
	 * resolve parent bindings through this instance's providers and helper methods rather than
	 * through a separate graph.
	 */
	private final DaggerAppComponent appComponent = this;

	/**
	 * Provider fields are read with get() inside the injection helpers. A member receives whatever
	 * the provider yields at injection time, not at component construction.
	 */
	private Provider<Configuration> provideWorkManagerConfigurationProvider;

	private Provider<TogglesUseCase> bindTogglesUseCaseProvider;

	private Provider<KeyboardInterceptor> keyboardInterceptorProvider;

	private Provider<CredentialsRepository> loginRepositoryProvider;

	/**
	 * Overloads are chosen by the argument's static type. A MainActivity held in a BaseActivity
	 * variable lands here, not in inject(MainActivity).
	 */
	@Override
	public void inject(BaseActivity baseActivity) {
		injectBaseActivity(baseActivity);
	}

	@Override
	public void inject(AccountManagerFragment accountManagerFragment) {
		injectAccountManagerFragment(accountManagerFragment);
	}

	@Override
	public void inject(WebViewCredentialsFragment webViewCredentialsFragment) {
		injectWebViewCredentialsFragment(webViewCredentialsFragment);
	}

	/**
	 * Every factory method below creates a new factory object on each call, always passing this
	 * component. Do not rely on two calls returning the same factory.
	 */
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
		return new SearchComponentFactory(appComponent);
	}

	@Override
	public CommonUIComponent.Factory commonUiComponent() {
		return new CommonUIComponentFactory(appComponent);
	}

	/**
	 * The AuthComponent factory is exposed under the name loginComponent(). Callers look it up by
	 * that name, so the method name and the component type do not match.
	 */
	@Override
	public AuthComponent.Factory loginComponent() {
		return new AuthComponentFactory(appComponent);
	}

	@Override
	public TogglesComponent.Factory togglesComponent() {
		return new TogglesComponentFactory(appComponent);
	}

	@Override
	public void inject(App app) {
		injectApp(app);
	}

	/**
	 * Reached only when the static type is MainActivity. The helper it calls sets the same two
	 * members as the BaseActivity path.
	 */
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

	/**
	 * Holders, NavigationRouter, HseappProfileAdapter and AbstractLinksParser get their members
	 * only through these explicit calls. Their owners must call inject before reading any injected
	 * member.
	 */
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

	/**
	 * NavigationRouter is injected like a screen, by member injection on an existing instance. Its
	 * members are unset until this call has run.
	 */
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

	/**
	 * Sets the ViewModel factory and the keyboard interceptor. injectMainActivity performs the
	 * same two calls, so a change to BaseActivity's injected members has to be mirrored there.
	 */
	private BaseActivity injectBaseActivity(BaseActivity instance) {
		// baseViewModelFactory() is called once per injection. The value stored on the instance is
		// whatever that call returns at this moment.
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

	/**
	 * The WorkManager configuration and the credentials repository are set here and nowhere else.
	 * Code in App that reads either one has to run after inject(App).
	 */
	private App injectApp(App instance) {
		// The configuration comes from provideWorkManagerConfigurationProvider.get(), evaluated at
		// this call.
		App_MembersInjector.injectCustomWorkManagerConfiguration(instance,
				provideWorkManagerConfigurationProvider.get());
		App_MembersInjector.injectCredentialsRepository(instance, loginRepositoryProvider.get());
		return instance;
	}

	/**
	 * Uses BaseActivity's members injector, so MainActivity gets exactly the two base members. A
	 * member declared on MainActivity itself would stay unset unless a call for it is added here.
	 */
	private MainActivity injectMainActivity(MainActivity instance) {
		BaseActivity_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
		BaseActivity_MembersInjector.injectKeyboardInterceptor(instance, keyboardInterceptorProvider.get());
		return instance;
	}

	/**
	 * The upload service needs user data and the application events stream. It takes the events
	 * use case from the same applicationEventsUseCase() method that FirebaseService uses below.
	 */
	private FileUploaderService injectFileUploaderService(FileUploaderService instance) {
		FileUploaderService_MembersInjector.injectUsersUseCase(instance, usersUseCase());
		FileUploaderService_MembersInjector.injectEventsUseCase(instance, applicationEventsUseCase());
		return instance;
	}

	/**
	 * The notifications use case handles incoming messages, and applicationEventsUseCase()
	 * supplies the events stream. Both are resolved when the service is injected.
	 */
	private FirebaseService injectFirebaseService(FirebaseService instance) {
		FirebaseService_MembersInjector.injectUseCase(instance, notificationsUseCase());
		FirebaseService_MembersInjector.injectApplicationEventsUseCase(instance, applicationEventsUseCase());
		return instance;
	}

	/**
	 * This and the following fragment helpers each set only a ViewModel factory. Any other
	 * dependency those screens use has to come through that factory.
	 */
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

	/**
	 * Unlike the fragments around it, this sheet takes the programs use case directly rather than
	 * a ViewModel factory.
	 */
	private ProgramsPickerBottomSheet injectProgramsPickerBottomSheet(ProgramsPickerBottomSheet instance) {
		ProgramsPickerBottomSheet_MembersInjector.injectProgramsUseCase(instance, programsUseCase());
		return instance;
	}

	/**
	 * Mixes a use case obtained from a component method with toggles taken from
	 * bindTogglesUseCaseProvider. The two are resolved independently at injection time.
	 */
	private CVPickerBottomSheet injectCVPickerBottomSheet(CVPickerBottomSheet instance) {
		CVPickerBottomSheet_MembersInjector.injectUsersUseCase(instance, usersUseCase());
		CVPickerBottomSheet_MembersInjector.injectTogglesUseCase(instance, bindTogglesUseCaseProvider.get());
		return instance;
	}

	/**
	 * Project application screen: sets only the ViewModel factory.
	 */
	private ProjectApplicationFragment injectProjectApplicationFragment(ProjectApplicationFragment instance) {
		ProjectApplicationFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
		return instance;
	}

	/**
	 * Profile screen: sets only the ViewModel factory.
	 */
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

	/**
	 * The education step of the CV builder takes the same ViewModel factory as CVBuilderFragment.
	 * Both screens resolve their ViewModels through baseViewModelFactory().
	 */
	private CVBuilderAddEducationFragment injectCVBuilderAddEducationFragment(
			CVBuilderAddEducationFragment instance) {
		CVBuilderAddEducationFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactory());
		return instance;
	}
}
