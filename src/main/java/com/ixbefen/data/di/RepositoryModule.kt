/*
 * Tells Dagger which data-layer class to hand out whenever a domain repository interface, or the
 * Database abstraction, is requested. Each abstract method is a @Binds declaration. Dagger reads
 * only the parameter type (the implementation) and the return type (the interface), so method
 * names play no part in the graph. Every binding is @Singleton, so the component that installs
 * this module shares one implementation instance across all injection sites, and that component
 * must carry the same scope. The module also pulls in UseCasesBindsModule, whose bindings come
 * along wherever this module is installed.
 */
package com.ixbefen.data.di

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.common.domain.repositories.SerializerRepository
import com.ixbefen.common.domain.repositories.UserRepository
import com.ixbefen.covid.domain.repositories.CovidRepository
import com.ixbefen.data.db.Database
import com.ixbefen.data.db.DatabaseImpl
import com.ixbefen.data.repositoryimpl.ApplicantRepositoryImpl
import com.ixbefen.data.repositoryimpl.ApplicationEventsRepositoryImpl
import com.ixbefen.data.repositoryimpl.AuditoriumRepositoryImpl
import com.ixbefen.data.repositoryimpl.CareerRepositoryImpl
import com.ixbefen.data.repositoryimpl.CatalogsRepositoryImpl
import com.ixbefen.data.repositoryimpl.CovidRepositoryImpl
import com.ixbefen.data.repositoryimpl.CredentialsRepositoryImpl
import com.ixbefen.data.repositoryimpl.DataStoreRepositoryImpl
import com.ixbefen.data.repositoryimpl.EventsRepositoryImpl
import com.ixbefen.data.repositoryimpl.FavoritesRepositoryImpl
import com.ixbefen.data.repositoryimpl.FreeRoomsRepositoryImpl
import com.ixbefen.data.repositoryimpl.GradesRepositoryImpl
import com.ixbefen.data.repositoryimpl.HistoryRepositoryImpl
import com.ixbefen.data.repositoryimpl.LmsRepositoryImpl
import com.ixbefen.data.repositoryimpl.MigrationRepositoryImpl
import com.ixbefen.data.repositoryimpl.NotificationsRepositoryImpl
import com.ixbefen.data.repositoryimpl.ProfileRepositoryImpl
import com.ixbefen.data.repositoryimpl.ProgramsRepositoryImpl
import com.ixbefen.data.repositoryimpl.ProjectsRepositoryImpl
import com.ixbefen.data.repositoryimpl.RatingRepositoryImpl
import com.ixbefen.data.repositoryimpl.SearchRepositoryImpl
import com.ixbefen.data.repositoryimpl.SerializerRepositoryImpl
import com.ixbefen.data.repositoryimpl.TimetableCovidUsersRepositoryImpl
import com.ixbefen.data.repositoryimpl.TimetableRepositoryImpl
import com.ixbefen.data.repositoryimpl.TogglesRepositoryImpl
import com.ixbefen.data.repositoryimpl.UserRepositoryImpl
import com.ixbefen.data.repositoryimpl.YandexPlusRepositoryImpl
import com.ixbefen.domain.repositories.CareerRepository
import com.ixbefen.domain.repositories.CatalogsRepository
import com.ixbefen.domain.repositories.DataStoreRepository
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.domain.repositories.FreeRoomsRepository
import com.ixbefen.domain.repositories.GradesRepository
import com.ixbefen.domain.repositories.HistoryRepository
import com.ixbefen.domain.repositories.LmsRepository
import com.ixbefen.domain.repositories.NotificationsRepository
import com.ixbefen.domain.repositories.ProfileRepository
import com.ixbefen.domain.repositories.ProgramsRepository
import com.ixbefen.domain.repositories.ProjectsRepository
import com.ixbefen.domain.repositories.RatingRepository
import com.ixbefen.domain.repositories.YandexPlusRepository
import com.ixbefen.migration.domain.repositories.MigrationRepository
import com.ixbefen.search.domain.repositories.AuditoriumRepository
import com.ixbefen.search.domain.repositories.FavoritesRepository
import com.ixbefen.search.domain.repositories.SearchRepository
import com.ixbefen.timetable.domain.repositories.TimetableCovidRepository
import com.ixbefen.timetable.domain.repositories.TimetableRepository
import com.ixbefen.toggles.repositories.TogglesRepository
import dagger.Binds
import dagger.Module
import ru.hse.hsepplicant.domain.ApplicantRepository
import javax.inject.Singleton

/**
 * Связывает все репозитории из data слоя (реализация).
 */
@Module(
    includes = [
        UseCasesBindsModule::class,
    ]
)
/**
 * Kept abstract because it only declares bindings; Dagger never instantiates it and generates the
 * wiring at compile time.
 */
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun applicantRepository(repo: ApplicantRepositoryImpl): ApplicantRepository

    /**
     * ApplicationEventsRepository comes from the common domain package. Because it is a singleton,
     * any state kept in its implementation is shared by all its users.
     */
    @Binds
    @Singleton
    abstract fun appEventsRepository(repo: ApplicationEventsRepositoryImpl): ApplicationEventsRepository

    @Binds
    @Singleton
    abstract fun auditoriumRepository(repo: AuditoriumRepositoryImpl): AuditoriumRepository

    @Binds
    @Singleton
    abstract fun careerRepository(repo: CareerRepositoryImpl): CareerRepository

    /**
     * The method name says login, but only the types count: every request for
     * CredentialsRepository receives the single CredentialsRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun loginRepository(repo: CredentialsRepositoryImpl): CredentialsRepository

    @Binds
    @Singleton
    abstract fun covidRepository(repo: CovidRepositoryImpl): CovidRepository

    /**
     * Covers the Database interface from the db package, whose implementation is DatabaseImpl. The
     * Room class DatabaseRepository is a separate type and is not bound here.
     */
    @Binds
    @Singleton
    abstract fun database(database: DatabaseImpl): Database

    @Binds
    @Singleton
    abstract fun datastore(datastore: DataStoreRepositoryImpl): DataStoreRepository

    @Binds
    @Singleton
    abstract fun eventsRepository(repo: EventsRepositoryImpl): EventsRepository


    /**
     * Two bindings for the same interface would cause a duplicate-binding compile error, so each
     * interface appears once in this module.
     */
    @Binds
    @Singleton
    abstract fun favoritesRepository(repo: FavoritesRepositoryImpl): FavoritesRepository

    @Binds
    @Singleton
    abstract fun freeRoomsRepository(repo: FreeRoomsRepositoryImpl): FreeRoomsRepository

    @Binds
    @Singleton
    abstract fun gradesRepository(repo: GradesRepositoryImpl): GradesRepository

    @Binds
    @Singleton
    abstract fun historyRepository(repo: HistoryRepositoryImpl): HistoryRepository

    @Binds
    @Singleton
    abstract fun lmsRepository(repo: LmsRepositoryImpl): LmsRepository

    @Binds
    @Singleton
    abstract fun searchRepository(repo: SearchRepositoryImpl): SearchRepository

    @Binds
    @Singleton
    abstract fun programsRepository(repo: ProgramsRepositoryImpl): ProgramsRepository

    @Binds
    @Singleton
    abstract fun projectsRepository(repo: ProjectsRepositoryImpl): ProjectsRepository

    @Binds
    @Singleton
    abstract fun ratingRepository(repo: RatingRepositoryImpl): RatingRepository

    @Binds
    @Singleton
    abstract fun timetableRepository(repo: TimetableRepositoryImpl): TimetableRepository

    /**
     * Interfaces from other packages, such as this one from the migration domain, are bound here
     * too, so the data layer supplies their implementations.
     */
    @Binds
    @Singleton
    abstract fun migrationRepository(repo: MigrationRepositoryImpl): MigrationRepository

    @Binds
    @Singleton
    abstract fun yandexPlus(repo: YandexPlusRepositoryImpl): YandexPlusRepository

    @Binds
    @Singleton
    abstract fun usersRepository(repo: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun catalogsRepository(repo: CatalogsRepositoryImpl): CatalogsRepository

    @Binds
    @Singleton
    abstract fun notificationRepository(repo: NotificationsRepositoryImpl): NotificationsRepository

    /**
     * The implementation's name differs from the interface's, but lookups still go by the type
     * TimetableCovidRepository.
     */
    @Binds
    @Singleton
    abstract fun timetableCovidUsers(repo: TimetableCovidUsersRepositoryImpl): TimetableCovidRepository

    @Binds
    @Singleton
    abstract fun profileRepository(repo: ProfileRepositoryImpl): ProfileRepository

    @Binds
    @Singleton
    abstract fun togglesRepository(repo: TogglesRepositoryImpl): TogglesRepository

    /**
     * To add a repository, add a method like these that takes the implementation as its single
     * parameter and returns the interface.
     */
    @Binds
    @Singleton
    abstract fun serializerRepository(repo: SerializerRepositoryImpl): SerializerRepository

}
