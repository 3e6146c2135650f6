/*
 * Declares the Room database. The entity list fixes which tables exist, and Room generates a body
 * for each abstract DAO property. The stored schema version comes from the companion constant.
 * Callers reach tables only through those DAOs, and nukeAll empties every table at once without
 * dropping the schema.
 */
package com.ixbefen.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixbefen.data.db.dao.CareerDao
import com.ixbefen.data.db.dao.CoursesDao
import com.ixbefen.data.db.dao.CvDao
import com.ixbefen.data.db.dao.DeadlinesDao
import com.ixbefen.data.db.dao.DumpDao
import com.ixbefen.data.db.dao.FreeRoomsDao
import com.ixbefen.data.db.dao.LibraryDao
import com.ixbefen.data.db.dao.MeDao
import com.ixbefen.data.db.dao.NotificationsDao
import com.ixbefen.data.db.dao.ProjectsDao
import com.ixbefen.data.db.dao.ReservationsDao
import com.ixbefen.data.db.dao.TimetableDao
import com.ixbefen.data.db.dao.TogglesDao
import com.ixbefen.data.db.dao.UsersDao
import com.ixbefen.data.models.VacancyDataEntity
import com.ixbefen.data.models.CourseDataEntity
import com.ixbefen.data.models.CVDataEntity
import com.ixbefen.data.models.DeadlineDataEntity
import com.ixbefen.data.models.DumpDataEntity
import com.ixbefen.data.models.RoomsBuildingDataEntity
import com.ixbefen.data.models.LibraryUserDataEntity
import com.ixbefen.data.models.MeDataEntity
import com.ixbefen.data.models.NotificationDataEntity
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.data.models.EventBuildingDataEntity
import com.ixbefen.data.models.TimetableDataEntity
import com.ixbefen.data.models.ToggleDataEntity
import com.ixbefen.data.models.UserDataEntity

/**
 * Each class listed here becomes a table. A DAO query that names a table missing from this list
 * fails Room's compile-time check, so entity and DAO changes must go together.
 */
@Database(
    entities = [
        UserDataEntity::class,
        TimetableDataEntity::class,
        DeadlineDataEntity::class,
        LibraryUserDataEntity::class,
        CourseDataEntity::class,
        CVDataEntity::class,
        ToggleDataEntity::class,
        ProjectDataEntity::class,
        EventBuildingDataEntity::class,
        RoomsBuildingDataEntity::class,
        MeDataEntity::class,
        DumpDataEntity::class,
        VacancyDataEntity::class,
        NotificationDataEntity::class,
    ],
    version = DatabaseRepository.DATABASE_VERSION,
)
/**
 * Columns whose Kotlin types Room cannot store directly are mapped through Converters, for every
 * entity and DAO of this database.
 */
@TypeConverters(Converters::class)
abstract class DatabaseRepository : RoomDatabase() {

    abstract val usersDao: UsersDao

    abstract val timetableDao: TimetableDao

    abstract val deadlinesDao: DeadlinesDao

    abstract val libraryDao: LibraryDao

    abstract val coursesDao: CoursesDao

    abstract val cvDao: CvDao

    abstract val togglesDao: TogglesDao

    abstract val projectsDao: ProjectsDao

    abstract val reservationsDao: ReservationsDao

    abstract val meDao: MeDao

    abstract val dumpDao: DumpDao

    abstract val freeRoomsDao: FreeRoomsDao

    abstract val careerDao: CareerDao

    abstract val notificationsDao: NotificationsDao

    /**
     * Deletes every row in every listed table but keeps the tables. Room rejects this call on the
     * main thread, so run it from a background context.
     */
    fun nukeAll() {
        clearAllTables()
    }

    companion object {
        /**
         * Raise this whenever an entity's columns change, because Room compares it with the
         * version stored on the device before opening.
         */
        const val DATABASE_VERSION = 43
    }
}
