/*
 * Sets up the application process: it builds the Dagger graph, injects itself, then prepares the
 * time library, a notification channel, Timber logging and the credentials repository's version
 * code and user agent. Feature modules get their Dagger components through the provider
 * interfaces, each backed by a factory on the app injector. WorkManager reads its configuration
 * from an injected field, so the build-and-inject step in onCreate must finish before either
 * lateinit field is read.
 */
package com.ixbefen.pf

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.Configuration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixbefen.auth.di.AuthComponent
import com.ixbefen.auth.di.AuthComponentProvider
import com.ixbefen.common.di.CommonUIComponent
import com.ixbefen.common.di.CommonUIComponentProvider
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.common.settings.Settings
import com.ixbefen.core.BaseApplication
import com.ixbefen.covid.di.CovidComponent
import com.ixbefen.covid.di.CovidComponentProvider
import com.ixbefen.migration.di.MigrationComponent
import com.ixbefen.migration.di.MigrationComponentProvider
import com.ixbefen.pf.common.CrashlyticsTree
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.di.DaggerAppComponent
import com.ixbefen.search.di.SearchComponent
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.timetable.di.TimetableComponent
import com.ixbefen.timetable.di.TimetableComponentProvider
import com.ixbefen.toggles.impl.di.TogglesComponent
import com.ixbefen.toggles.impl.di.TogglesComponentProvider
import com.jakewharton.threetenabp.AndroidThreeTen
import javax.inject.Inject
import ru.hse.hseapplicant.impl.di.ApplicantComponent
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import timber.log.Timber

class App : BaseApplication(),
    AuthComponentProvider,
    Configuration.Provider,
    ApplicantComponentProvider,
    MigrationComponentProvider,
    TimetableComponentProvider,
    SearchComponentProvider,
    CovidComponentProvider,
    CommonUIComponentProvider,
    TogglesComponentProvider {

    @Inject
    lateinit var credentialsRepository: CredentialsRepository

    @Inject
    lateinit var customWorkManagerConfiguration: Configuration

    override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this)

        // The graph is built and injected before any lateinit field below is used; reading
        // credentialsRepository or customWorkManagerConfiguration earlier throws.
        appComponent = DaggerAppComponent.builder().application(this).build()
        appInjector.inject(this)

        createNotificationChannel()

        // When the stored flag is true, Crashlytics collection is turned off. A CrashlyticsTree is
        // planted in both branches, so later Timber calls, including the error log below, pass
        // through it.
        if (Settings.prefs.getBoolean("logs_enabled", false)) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)

            Timber.plant(CrashlyticsTree())
        } else {
            Timber.plant(CrashlyticsTree())
        }

        credentialsRepository.versionCode = BuildConfig.VERSION_CODE

        // Missing metaData throws inside runCatching, and the error is logged and turned into
        // null. A missing key also yields null, so userAgent may be null.
        val userAgent = runCatching {
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("hse.user_agent")
        }
            .onFailure { Timber.e(it) }
            .getOrNull()

        credentialsRepository.userAgent = userAgent
    }

    /**
     * Channels exist only from Android O (API 26); on older versions this does nothing.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "com.ixbefen.pf.channel",
                getString(R.string.notifications),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Each call goes through the factory's create(), so this class caches no component; a caller
     * needing one shared instance must keep it.
     */
    override fun provideAuthComponent(): AuthComponent = appInjector.loginComponent().create()

    override fun provideApplicantComponent(): ApplicantComponent =
        appInjector.applicantComponent().create()

    override fun provideMigrationComponent(): MigrationComponent =
        appInjector.migrationComponent().create()

    override fun provideTimetableComponent(): TimetableComponent =
        appInjector.timetableComponent().create()

    override fun provideSearchComponent(): SearchComponent =
        appInjector.searchComponent().create()

    override fun provideCovidComponent(): CovidComponent = appInjector.covidComponent().create()

    override fun provideCommonUIComponent(): CommonUIComponent =
        appInjector.commonUiComponent().create()

    override fun provideTogglesComponent(): TogglesComponent =
        appInjector.togglesComponent().create()

    /**
     * Returns the instance injected in onCreate; asking before injection has run throws.
     */
    override fun getWorkManagerConfiguration(): Configuration = customWorkManagerConfiguration

    companion object {
        /**
         * Volatile makes a write on one thread visible to reads on others; a check followed by a
         * set is still not atomic.
         */
        @Volatile
        var isUserDataLoading: Boolean = false
    }
}
