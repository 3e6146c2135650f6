/*
 * Sets up the app's networking for Dagger. It builds one Gson whose adapters unwrap each
 * BaseResult subtype into its payload type, a shared OkHttpClient.Builder with timeouts, and a
 * Chucker inspector. From these come the OkHttpClient and the Retrofit.Builder that every API
 * interface except AuthApi is created from. AuthApi is built first, on a separate client that has
 * only ResponseInterceptor and, when enabled, Chucker; the main client then takes that AuthApi
 * into its TokenAuthenticator and RequestInterceptor. Each API provider sets its own base URL on
 * the shared Retrofit.Builder just before build(), so the host and path prefix are chosen per
 * interface.
 */
package com.ixbefen.data.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.core.BaseApplication
import com.ixbefen.data.api.ApplicantApi
import com.ixbefen.data.api.CareerApi
import com.ixbefen.data.api.CoursesApi
import com.ixbefen.data.api.CovidApi
import com.ixbefen.data.api.CovidHelpdeskApi
import com.ixbefen.data.api.CvApi
import com.ixbefen.data.api.DumpApi
import com.ixbefen.data.api.EventsApi
import com.ixbefen.data.api.FcmApi
import com.ixbefen.data.api.ForeignersApi
import com.ixbefen.data.api.GradesApi
import com.ixbefen.data.api.HistoryApi
import com.ixbefen.data.api.LibraryApi
import com.ixbefen.data.api.NotificationsApi
import com.ixbefen.data.api.PfApi
import com.ixbefen.data.api.PlusApi
import com.ixbefen.data.api.RatingsApi
import com.ixbefen.data.api.RoomsApi
import com.ixbefen.data.api.RuzApi
import com.ixbefen.data.api.TasksApi
import com.ixbefen.data.api.TogglesApi
import com.ixbefen.data.api.auth.AuthApi
import com.ixbefen.data.api.auth.models.TokenModel
import com.ixbefen.data.api.multiparts.CV
import com.ixbefen.data.api.multiparts.Covid
import com.ixbefen.data.api.multiparts.CovidHelpdesk
import com.ixbefen.data.api.multiparts.CvPhoto
import com.ixbefen.data.api.multiparts.Migration
import com.ixbefen.data.api.multiparts.ProfilePhoto
import com.ixbefen.data.api.multiparts.Projects
import com.ixbefen.data.api.multiparts.Vacancies
import com.ixbefen.data.common.AllMigrationCatalogsResult
import com.ixbefen.data.common.ApplicantClassificationsResult
import com.ixbefen.data.common.ApplicantEventResult
import com.ixbefen.data.common.ApplicantInfoResult
import com.ixbefen.data.common.ApplicantNewsResult
import com.ixbefen.data.common.ApplicantPreferencesResult
import com.ixbefen.data.common.ApplicantProgramResult
import com.ixbefen.data.common.ApplicantProgramsResult
import com.ixbefen.data.common.AuditoriumResult
import com.ixbefen.data.common.BaseResult
import com.ixbefen.data.common.BooksListResult
import com.ixbefen.data.common.BuildingsGroupsResult
import com.ixbefen.data.common.CareerCatalogsResult
import com.ixbefen.data.common.CatalogListResult
import com.ixbefen.data.common.ClaimsListResult
import com.ixbefen.data.common.CourseResult
import com.ixbefen.data.common.CoursesListResult
import com.ixbefen.data.common.CovidFormResult
import com.ixbefen.data.common.CovidHelpdeskTypeListResult
import com.ixbefen.data.common.CvListResult
import com.ixbefen.data.common.CvResult
import com.ixbefen.data.common.CvUserInfoResult
import com.ixbefen.data.common.DumpListResult
import com.ixbefen.data.common.EmployerListResult
import com.ixbefen.data.common.EmployerResult
import com.ixbefen.data.common.EmptyResult
import com.ixbefen.data.common.EventBookingListResult
import com.ixbefen.data.common.EventBuildingFiltersResult
import com.ixbefen.data.common.EventBuildingListResult
import com.ixbefen.data.common.EventRoomListResult
import com.ixbefen.data.common.EventRoomResult
import com.ixbefen.data.common.FreeRoomsResult
import com.ixbefen.data.common.GoogleWalletResult
import com.ixbefen.data.common.GradesResult
import com.ixbefen.data.common.HistoryListResult
import com.ixbefen.data.common.LibrariesListResult
import com.ixbefen.data.common.LibraryNewsResult
import com.ixbefen.data.common.LibraryUserResult
import com.ixbefen.data.common.MeResult
import com.ixbefen.data.common.NotificationSettingsListResult
import com.ixbefen.data.common.NotificationsListResult
import com.ixbefen.data.common.OkResult
import com.ixbefen.data.common.ProgramsResult
import com.ixbefen.data.common.ProjectRequestResult
import com.ixbefen.data.common.ProjectResult
import com.ixbefen.data.common.ProjectsListResult
import com.ixbefen.data.common.ProjectsRequestListResult
import com.ixbefen.data.common.RatingListResult
import com.ixbefen.data.common.RatingResult
import com.ixbefen.data.common.RatingTypeListResult
import com.ixbefen.data.common.RequestInterceptor
import com.ixbefen.data.common.ResponseBodyResult
import com.ixbefen.data.common.ResponseInterceptor
import com.ixbefen.data.common.RoomsGridResult
import com.ixbefen.data.common.SearchFiasResult
import com.ixbefen.data.common.TaskServicesListResult
import com.ixbefen.data.common.TimetableCovidUserListResult
import com.ixbefen.data.common.TimetableListResult
import com.ixbefen.data.common.TokenAuthenticator
import com.ixbefen.data.common.TokenModelResult
import com.ixbefen.data.common.UserResult
import com.ixbefen.data.common.VacanciesListResult
import com.ixbefen.data.common.VacancyRequestResult
import com.ixbefen.data.common.VacancyRequestsListResult
import com.ixbefen.data.common.VacancyResult
import com.ixbefen.data.common.YandexPlusCodeResult
import com.ixbefen.data.common.DOMAIN
import com.ixbefen.data.common.setDevEnabled

import com.ixbefen.data.models.AllCareerCatalogsDataEntity
import com.ixbefen.data.models.AllMigrationCatalogsDataEntity
import com.ixbefen.data.models.ApplicantInfoDataEntity
import com.ixbefen.data.models.ApplicantEventDataEntity
import com.ixbefen.data.models.ApplicantNewsDataEntity
import com.ixbefen.data.models.ApplicantPreferencesDataEntity
import com.ixbefen.data.models.ApplicantProgramDataEntity
import com.ixbefen.data.models.ApplicantProgramClassificationGroupDataEntity
import com.ixbefen.data.models.AuditoriumDataEntity
import com.ixbefen.data.models.CatalogDataEntity
import com.ixbefen.data.models.CVDataEntity
import com.ixbefen.data.models.CourseDataEntity
import com.ixbefen.data.models.CovidFormDataEntity
import com.ixbefen.data.models.CovidHelpdeskRequestTypeDataEntity
import com.ixbefen.data.models.CvUserInfoDataEntity
import com.ixbefen.data.models.DumpDataEntity
import com.ixbefen.data.models.EmployerDataEntity
import com.ixbefen.data.models.EventBookingDataEntity
import com.ixbefen.data.models.EventBuildingDataEntity
import com.ixbefen.data.models.EventBuildingFiltersRequest
import com.ixbefen.data.models.EventRoomDataEntity
import com.ixbefen.data.models.GoogleWalletDataEntity
import com.ixbefen.data.models.GradesDataEntity
import com.ixbefen.data.models.HistoryRecordDataEntity
import com.ixbefen.data.models.LibrariesDataEntity
import com.ixbefen.data.models.LibraryBookDataEntity
import com.ixbefen.data.models.LibraryNewsDataEntity
import com.ixbefen.data.models.LibraryUserDataEntity
import com.ixbefen.data.models.MeDataEntity
import com.ixbefen.data.models.MList
import com.ixbefen.data.models.NotificationSettingDataEntity
import com.ixbefen.data.models.NotificationsMLList
import com.ixbefen.data.models.ProgramDataEntity
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.data.models.ProjectRequestDataEntity
import com.ixbefen.data.models.RatingDataEntity
import com.ixbefen.data.models.RatingTypeDataEntity
import com.ixbefen.data.models.RoomsCampusDataEntity
import com.ixbefen.data.models.RoomsFreeRoomsResponseEntity
import com.ixbefen.data.models.RoomsGridDataEntity
import com.ixbefen.data.models.SearchFiasDataEntity
import com.ixbefen.data.models.TaskClaimDataEntity
import com.ixbefen.data.models.TaskServiceDataEntity
import com.ixbefen.data.models.TimetableCovidUserDataEntity
import com.ixbefen.data.models.TimetableDataEntity
import com.ixbefen.data.models.UserDataEntity
import com.ixbefen.data.models.VacancyDataEntity
import com.ixbefen.data.models.VacancyRequestDataEntity
import com.ixbefen.data.models.YandexPlusCodeDataEntity
import com.ixbefen.data.common.OkDataEntity

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Instance module: prefs is initialised when Dagger constructs the module, so
 * BaseApplication.appContext must already be set by then.
 */
@Module
class RetrofitModule {

    /**
     * Each getter below reads the stored values at the moment it runs. A provider that reads them
     * later sees the current settings, but singletons that are already built keep the values they
     * were built with.
     */
    private val prefs =
        BaseApplication.appContext.getSharedPreferences("main_settings", Context.MODE_PRIVATE)

    /**
     * This is a getter, not a stored value. Every read re-applies the dev_domain flag and then
     * builds the URL from DOMAIN, so the host is decided when the provider that reads it runs.
     */
    private val BASE_URL: String
        get() {
            setDevEnabled(prefs.getBoolean("dev_domain", false))
            return "https://$DOMAIN/"
        }

    /**
     * Same steps as BASE_URL, with a v2/ prefix; the trailing slash is required by Retrofit's
     * baseUrl.
     */
    private val BASE_URL_V2: String
        get() {
            setDevEnabled(prefs.getBoolean("dev_domain", false))
            return "https://$DOMAIN/v2/"
        }

    /**
     * Same steps as BASE_URL, with a v3/ prefix.
     */
    private val BASE_URL_V3: String
        get() {
            setDevEnabled(prefs.getBoolean("dev_domain", false))
            return "https://$DOMAIN/v3/"
        }

    /**
     * This is a fixed host, not built from DOMAIN, so the dev_domain preference does not change
     * where AuthApi calls go.
     */
    private val AUTH_URL = "https://auth.campus.example/"

    /**
     * Checked only when a client is assembled in provideOkHttp or okHttpAuth. Those clients end up
     * in singletons, so switching the preference later does not add Chucker to, or remove it from,
     * clients already built.
     */
    private val isChuckerEnabled: Boolean
        get() = prefs.getBoolean("http_inspector_enabled", false)

    /**
     * Each registration binds one exact Result class. Gson's registerTypeAdapter does not cover
     * subclasses, and a Result class missing from this list is deserialized by Gson's default
     * reflection rather than the BaseResult adapter. A new result type therefore needs its own
     * line here, naming its payload type.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().apply {
        // registerBaseAdapter (below) creates a fresh BaseResult<Raw>() for each call only to
        // construct its inner Adapter, passing Result::class and a TypeToken<Raw>. Both type
        // arguments are reified and Result must extend BaseResult<Raw>, so every call names both
        // explicitly. Raw can also be Any or a library type such as ResponseBody.
        registerBaseAdapter<EmptyResult, Any>()
        registerBaseAdapter<OkResult, OkDataEntity>()
        registerBaseAdapter<ResponseBodyResult, ResponseBody>()
        registerBaseAdapter<TokenModelResult, TokenModel>()
        registerBaseAdapter<CvUserInfoResult, CvUserInfoDataEntity>()
        registerBaseAdapter<GradesResult, GradesDataEntity>()
        registerBaseAdapter<RoomsGridResult, RoomsGridDataEntity>()
        registerBaseAdapter<FreeRoomsResult, RoomsFreeRoomsResponseEntity>()
        // For a generic Raw such as List<RoomsCampusDataEntity>, the anonymous TypeToken subclass
        // keeps the element type, which a plain List::class would lose to erasure.
        registerBaseAdapter<BuildingsGroupsResult, List<RoomsCampusDataEntity>>()
        registerBaseAdapter<CvListResult, List<CVDataEntity>>()
        registerBaseAdapter<CvResult, CVDataEntity>()
        registerBaseAdapter<LibraryUserResult, LibraryUserDataEntity>()
        // The full generic MList<LibraryNewsDataEntity> reaches the adapter through the token,
        // type argument included.
        registerBaseAdapter<LibraryNewsResult, MList<LibraryNewsDataEntity>>()
        registerBaseAdapter<BooksListResult, List<LibraryBookDataEntity>>()
        registerBaseAdapter<LibrariesListResult, List<LibrariesDataEntity>>()
        registerBaseAdapter<GoogleWalletResult, GoogleWalletDataEntity>()
        registerBaseAdapter<ProjectsListResult, MList<ProjectDataEntity>>()
        registerBaseAdapter<MeResult, MeDataEntity>()
        registerBaseAdapter<ProjectRequestResult, ProjectRequestDataEntity>()
        registerBaseAdapter<ProjectResult, ProjectDataEntity>()
        registerBaseAdapter<ProjectsRequestListResult, MList<ProjectRequestDataEntity>>()
        registerBaseAdapter<ClaimsListResult, MList<TaskClaimDataEntity>>()
        registerBaseAdapter<TaskServicesListResult, List<TaskServiceDataEntity>>()
        registerBaseAdapter<VacanciesListResult, MList<VacancyDataEntity>>()
        registerBaseAdapter<VacancyRequestResult, VacancyRequestDataEntity>()
        registerBaseAdapter<CareerCatalogsResult, AllCareerCatalogsDataEntity>()
        registerBaseAdapter<VacancyRequestsListResult, MList<VacancyRequestDataEntity>>()
        registerBaseAdapter<CatalogListResult, List<CatalogDataEntity>>()
        registerBaseAdapter<EmployerResult, EmployerDataEntity>()
        registerBaseAdapter<EmployerListResult, List<EmployerDataEntity>>()
        registerBaseAdapter<VacancyResult, VacancyDataEntity>()
        registerBaseAdapter<UserResult, UserDataEntity>()
        registerBaseAdapter<DumpListResult, List<DumpDataEntity>>()
        registerBaseAdapter<AuditoriumResult, AuditoriumDataEntity>()
        registerBaseAdapter<EventBuildingListResult, List<EventBuildingDataEntity>>()
        registerBaseAdapter<EventRoomListResult, List<EventRoomDataEntity>>()
        registerBaseAdapter<EventBookingListResult, List<EventBookingDataEntity>>()
        registerBaseAdapter<EventRoomResult, EventRoomDataEntity>()
        registerBaseAdapter<EventBuildingFiltersResult, EventBuildingFiltersRequest>()
        registerBaseAdapter<SearchFiasResult, SearchFiasDataEntity>()
        registerBaseAdapter<AllMigrationCatalogsResult, AllMigrationCatalogsDataEntity>()
        registerBaseAdapter<RatingListResult, MList<RatingDataEntity>>()
        registerBaseAdapter<RatingResult, RatingDataEntity>()
        registerBaseAdapter<RatingTypeListResult, List<RatingTypeDataEntity>>()
        registerBaseAdapter<CovidHelpdeskTypeListResult, List<CovidHelpdeskRequestTypeDataEntity>>()
        registerBaseAdapter<CovidFormResult, CovidFormDataEntity>()
        registerBaseAdapter<TimetableCovidUserListResult, MList<TimetableCovidUserDataEntity>>()
        // The token records ArrayList exactly as written here, not List as in most other lines.
        registerBaseAdapter<NotificationSettingsListResult, ArrayList<NotificationSettingDataEntity>>()
        registerBaseAdapter<NotificationsListResult, NotificationsMLList>()
        registerBaseAdapter<TimetableListResult, ArrayList<TimetableDataEntity>>()
        registerBaseAdapter<YandexPlusCodeResult, YandexPlusCodeDataEntity>()
        registerBaseAdapter<ApplicantClassificationsResult, List<ApplicantProgramClassificationGroupDataEntity>>()
        registerBaseAdapter<ApplicantProgramsResult, List<ApplicantProgramDataEntity>>()
        registerBaseAdapter<ApplicantInfoResult, List<ApplicantInfoDataEntity>>()
        registerBaseAdapter<ApplicantEventResult, List<ApplicantEventDataEntity>>()
        registerBaseAdapter<ApplicantNewsResult, List<ApplicantNewsDataEntity>>()
        registerBaseAdapter<ApplicantPreferencesResult, ApplicantPreferencesDataEntity>()
        registerBaseAdapter<ApplicantProgramResult, ApplicantProgramDataEntity>()
        registerBaseAdapter<CourseResult, CourseDataEntity>()
        registerBaseAdapter<CoursesListResult, MList<CourseDataEntity>>()
        registerBaseAdapter<ProgramsResult, List<ProgramDataEntity>>()
        registerBaseAdapter<HistoryListResult, MList<HistoryRecordDataEntity>>()
    }.create()

    // Registers the BaseResult adapter for Result, whose payload is parsed as Raw.
    private inline fun <reified Result : BaseResult<Raw>, reified Raw> GsonBuilder.registerBaseAdapter() =
        registerTypeAdapter(
            Result::class.java,
            BaseResult<Raw>().Adapter(
                Result::class,
                object : TypeToken<Raw>() {}
            )
        )

    /**
     * Wraps the singleton Gson, so the main Retrofit builder parses with the adapters registered
     * above. AuthApi does not use this factory; it gets its own Gson inside retrofitBuilderAuth.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    /**
     * One mutable builder is shared by provideOkHttp and okHttpAuth. callTimeout caps a whole call
     * at 2 minutes, while the 20 s connect limit and the 30 s read and write limits apply to each
     * single operation. For example, a response whose bytes arrive every 25 s never trips the read
     * timeout but is still cut off at 2 minutes.
     */
    @Provides
    @Singleton
    fun provideOkHttpBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .callTimeout(2, TimeUnit.MINUTES)
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)

    /**
     * This interceptor is built even when the inspector is off; it only sees traffic if
     * isChuckerEnabled adds it to a client. Recorded bodies are truncated after 250_000 bytes and
     * no header is redacted. Response bodies that the app itself does not read are left unread.
     */
    @Provides
    @Singleton
    fun provideChucker(): ChuckerInterceptor = ChuckerInterceptor.Builder(BaseApplication.appContext)
        .collector(ChuckerCollector(BaseApplication.appContext))
        .maxContentLength(250_000L)
        .redactHeaders(emptySet())
        .alwaysReadResponseBody(false)
        .build()

    /**
     * Taking AuthApi as a parameter makes Dagger create AuthApi, and its client in okHttpAuth,
     * before this method adds to the shared okHttpBuilder. The auth client is therefore built
     * before the authenticator and RequestInterceptor below are attached.
     */
    @Provides
    @Singleton
    fun provideOkHttp(
        credentialsRepository: CredentialsRepository,
        chuckerInterceptor: ChuckerInterceptor,
        okHttpBuilder: OkHttpClient.Builder,
        authApi: AuthApi
    ): OkHttpClient {
        // OkHttp consults TokenAuthenticator when a response is a 401 challenge, and it may return
        // a request to retry. Application interceptors run in the order added: RequestInterceptor
        // first, then ResponseInterceptor, then Chucker, which is nearest the network and sees the
        // request after the others have changed it. An authenticator retry happens below all
        // three, so they see only the final response of each call.
        return okHttpBuilder
            .authenticator(TokenAuthenticator(authApi, credentialsRepository))
            .addInterceptor(
                RequestInterceptor(
                    credentialsRepository,
                    authApi
                )
            )
            .addInterceptor(ResponseInterceptor())
            .apply {
                if (isChuckerEnabled)
                    addInterceptor(chuckerInterceptor)
            }
            .build()
    }

    /**
     * Not a Dagger provider; provideAuthApi calls it. build().newBuilder() starts from the shared
     * builder's current settings, which at this point are the timeouts, so the interceptors added
     * here do not change okHttpBuilder itself. AuthApi traffic therefore never passes through
     * TokenAuthenticator or RequestInterceptor, both of which are constructed with authApi.
     */
    fun okHttpAuth(
        chuckerInterceptor: ChuckerInterceptor,
        okHttpBuilder: OkHttpClient.Builder,
    ): OkHttpClient = okHttpBuilder.build().newBuilder()
        .addInterceptor(ResponseInterceptor())
        .apply {
            // Same preference check as in provideOkHttp; it is read once, when this client is
            // built.
            if (isChuckerEnabled)
                addInterceptor(chuckerInterceptor)
        }
        .build()

    /**
     * Calls provideGson() directly rather than taking the injected Gson, so this is a second Gson
     * instance with the same adapter registrations. Retrofit keeps the last baseUrl set, so the
     * DOMAIN URL here is replaced by provideAuthApi.
     */
    fun retrofitBuilderAuth(
        client: OkHttpClient,
    ): Retrofit.Builder = Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(provideGson()))
        .addConverterFactory(ScalarsConverterFactory.create())
        .baseUrl("https://$DOMAIN/")

    /**
     * baseUrl(AUTH_URL) is called after retrofitBuilderAuth has set its own base URL, so AUTH_URL
     * wins. AuthApi paths then resolve against the auth host whatever dev_domain says.
     */
    @Provides
    @Singleton
    fun provideAuthApi(
        chuckerInterceptor: ChuckerInterceptor,
        okHttpBuilder: OkHttpClient.Builder,
    ): AuthApi = retrofitBuilderAuth(
        okHttpAuth(chuckerInterceptor, okHttpBuilder)
    )
        .baseUrl(AUTH_URL)
        .build()
        .create(AuthApi::class.java)

    /**
     * This builder is a singleton and mutable. Every provider below calls baseUrl on it and builds
     * right away, so each Retrofit gets the URL set in its own expression, whatever order Dagger
     * creates the APIs in. The DOMAIN URL here is read once, when this builder is created.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        client: OkHttpClient,
        converterFactory: Converter.Factory,
    ): Retrofit.Builder = Retrofit.Builder()
        .client(client)
        .addConverterFactory(converterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .baseUrl("https://$DOMAIN/")

    @Provides
    @Singleton
    fun provideCvApi(
        builder: Retrofit.Builder
    ): CV = builder.baseUrl(
        "https://$DOMAIN/pf/"
    ).build().create(CV::class.java)

    /**
     * CvPhoto uses the cv/ prefix; its method paths must stay relative to keep that segment.
     */
    @Provides
    @Singleton
    fun providePhotoApi(
        builder: Retrofit.Builder
    ): CvPhoto = builder.baseUrl(
        "https://$DOMAIN/cv/"
    ).build().create(CvPhoto::class.java)

    @Provides
    @Singleton
    fun provideProjectApi(
        builder: Retrofit.Builder
    ): Projects = builder.baseUrl(
        "https://$DOMAIN/v3/pf/"
    ).build().create(Projects::class.java)

    /**
     * Like the other literal URLs, this reads DOMAIN as it stands, without re-applying dev_domain.
     */
    @Provides
    @Singleton
    fun provideVacanciesApi(
        builder: Retrofit.Builder
    ): Vacancies = builder.baseUrl(
        "https://$DOMAIN/career/"
    ).build().create(Vacancies::class.java)

    /**
     * ProfilePhoto also sits under v3, but with its own avatars/ segment rather than BASE_URL_V3.
     */
    @Provides
    @Singleton
    fun provideProfilePhotoApi(
        builder: Retrofit.Builder
    ): ProfilePhoto = builder.baseUrl(
        "https://$DOMAIN/v3/avatars/"
    ).build().create(ProfilePhoto::class.java)

    /**
     * DumpApi sits under the same v2 prefix as BASE_URL_V2, but through a literal URL, so reading
     * it does not call setDevEnabled.
     */
    @Provides
    @Singleton
    fun provideDumpApi(
        builder: Retrofit.Builder
    ): DumpApi = builder.baseUrl(
        "https://$DOMAIN/v2/dump/"
    ).build().create(DumpApi::class.java)

    /**
     * The first use of BASE_URL. Reading it here re-applies dev_domain, so RoomsApi's host is
     * fixed when Dagger first creates it, and later changes to the preference do not move this
     * singleton.
     */
    @Provides
    @Singleton
    fun provideRoomsApi(
        builder: Retrofit.Builder
    ): RoomsApi = builder.baseUrl(
        BASE_URL
    ).build().create(RoomsApi::class.java)

    @Provides
    @Singleton
    fun provideCovid(
        builder: Retrofit.Builder
    ): Covid = builder.baseUrl(
        "https://$DOMAIN/covid/"
    ).build().create(Covid::class.java)

    /**
     * The same split applies here: CovidHelpdesk resolves under covidHelpdesk/, while
     * CovidHelpdeskApi resolves under the root.
     */
    @Provides
    @Singleton
    fun provideCovidHelpdesk(
        builder: Retrofit.Builder
    ): CovidHelpdesk = builder.baseUrl(
        "https://$DOMAIN/covidHelpdesk/"
    ).build().create(CovidHelpdesk::class.java)

    /**
     * HistoryApi uses the sink/ prefix, taken from DOMAIN as it currently stands.
     */
    @Provides
    @Singleton
    fun provideHistoryApi(
        builder: Retrofit.Builder
    ): HistoryApi = builder.baseUrl(
        "https://$DOMAIN/sink/"
    ).build().create(HistoryApi::class.java)

    /**
     * Root BASE_URL, so any version segment has to appear in GradesApi's own method paths.
     */
    @Provides
    @Singleton
    fun provideGradesApi(
        builder: Retrofit.Builder
    ): GradesApi = builder.baseUrl(
        BASE_URL
    ).build().create(GradesApi::class.java)

    @Provides
    @Singleton
    fun provideCvApiApi(
        builder: Retrofit.Builder
    ): CvApi = builder.baseUrl(
        BASE_URL
    ).build().create(CvApi::class.java)

    @Provides
    @Singleton
    fun provideFcmApi(
        builder: Retrofit.Builder
    ): FcmApi = builder.baseUrl(
        BASE_URL
    ).build().create(FcmApi::class.java)

    @Provides
    @Singleton
    fun provideLibraryApi(
        builder: Retrofit.Builder
    ): LibraryApi = builder.baseUrl(
        BASE_URL_V2
    ).build().create(LibraryApi::class.java)

    @Provides
    @Singleton
    fun providePfApi(
        builder: Retrofit.Builder
    ): PfApi = builder.baseUrl(
        BASE_URL_V3
    ).build().create(PfApi::class.java)

    @Provides
    @Singleton
    fun provideTasksApi(
        builder: Retrofit.Builder
    ): TasksApi = builder.baseUrl(
        BASE_URL
    ).build().create(TasksApi::class.java)

    @Provides
    @Singleton
    fun provideCareerApi(
        builder: Retrofit.Builder
    ): CareerApi = builder.baseUrl(
        BASE_URL
    ).build().create(CareerApi::class.java)

    @Provides
    @Singleton
    fun provideEventsApi(
        builder: Retrofit.Builder
    ): EventsApi = builder.baseUrl(
        BASE_URL_V2
    ).build().create(EventsApi::class.java)

    @Provides
    @Singleton
    fun provideForeignersApi(
        builder: Retrofit.Builder
    ): ForeignersApi = builder.baseUrl(
        BASE_URL
    ).build().create(ForeignersApi::class.java)

    @Provides
    @Singleton
    fun provideRatingsApi(
        builder: Retrofit.Builder
    ): RatingsApi = builder.baseUrl(
        BASE_URL
    ).build().create(RatingsApi::class.java)

    @Provides
    @Singleton
    fun provideCovidHelpdeskApi(
        builder: Retrofit.Builder
    ): CovidHelpdeskApi = builder.baseUrl(
        BASE_URL
    ).build().create(CovidHelpdeskApi::class.java)

    /**
     * Each BASE_URL read calls setDevEnabled again, so consecutive providers apply the current
     * dev_domain preference once per read.
     */
    @Provides
    @Singleton
    fun provideCovidApi(
        builder: Retrofit.Builder
    ): CovidApi = builder.baseUrl(
        BASE_URL
    ).build().create(CovidApi::class.java)

    @Provides
    @Singleton
    fun provideCoursesApi(
        builder: Retrofit.Builder
    ): CoursesApi = builder.baseUrl(
        BASE_URL
    ).build().create(CoursesApi::class.java)

    @Provides
    @Singleton
    fun provideNotificationsApi(
        builder: Retrofit.Builder
    ): NotificationsApi = builder.baseUrl(
        BASE_URL_V2
    ).build().create(NotificationsApi::class.java)

    /**
     * RuzApi resolves its paths under v3/, like PfApi.
     */
    @Provides
    @Singleton
    fun provideRuzApi(
        builder: Retrofit.Builder
    ): RuzApi = builder.baseUrl(
        BASE_URL_V3
    ).build().create(RuzApi::class.java)

    @Provides
    @Singleton
    fun providePlusApi(
        builder: Retrofit.Builder
    ): PlusApi = builder.baseUrl(
        BASE_URL
    ).build().create(PlusApi::class.java)

    @Provides
    @Singleton
    fun provideTogglesApi(
        builder: Retrofit.Builder
    ): TogglesApi = builder.baseUrl(
        BASE_URL
    ).build().create(TogglesApi::class.java)

    @Provides
    @Singleton
    fun provideMigrationApi(
        builder: Retrofit.Builder
    ): Migration = builder.baseUrl(
        "https://$DOMAIN/foreigners/"
    ).build().create(Migration::class.java)

    /**
     * ApplicantApi, like the other BASE_URL providers, resolves against the root of the host that
     * was current when it was built.
     */
    @Provides
    @Singleton
    fun provideApplicantApi(
        builder: Retrofit.Builder
    ): ApplicantApi = builder.baseUrl(
        BASE_URL
    ).build().create(ApplicantApi::class.java)
}
