/*
 * Opens, checks and serves a Room SQLite database of twenty tables and hands out fourteen DAO
 * objects bound to it. createOpenHelper builds a RoomOpenHelper whose inner delegate creates,
 * drops and checks every table, and on open stores the database in the base class's mDatabase and
 * starts the invalidation tracker that createInvalidationTracker built. The same twenty table
 * names are written out by hand in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means changing all
 * five together. Each DAO getter creates its object once per database instance under a lock on
 * this, and getRequiredTypeConverters tells the base class which converter classes each DAO
 * implementation expects.
 */
package com.ixbefen.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixbefen.data.db.dao.CareerDao;
import com.ixbefen.data.db.dao.CareerDao_Impl;
import com.ixbefen.data.db.dao.CoursesDao;
import com.ixbefen.data.db.dao.CoursesDao_Impl;
import com.ixbefen.data.db.dao.CvDao;
import com.ixbefen.data.db.dao.CvDao_Impl;
import com.ixbefen.data.db.dao.DeadlinesDao;
import com.ixbefen.data.db.dao.DeadlinesDao_Impl;
import com.ixbefen.data.db.dao.DumpDao;
import com.ixbefen.data.db.dao.DumpDao_Impl;
import com.ixbefen.data.db.dao.FreeRoomsDao;
import com.ixbefen.data.db.dao.FreeRoomsDao_Impl;
import com.ixbefen.data.db.dao.LibraryDao;
import com.ixbefen.data.db.dao.LibraryDao_Impl;
import com.ixbefen.data.db.dao.MeDao;
import com.ixbefen.data.db.dao.MeDao_Impl;
import com.ixbefen.data.db.dao.NotificationsDao;
import com.ixbefen.data.db.dao.NotificationsDao_Impl;
import com.ixbefen.data.db.dao.ProjectsDao;
import com.ixbefen.data.db.dao.ProjectsDao_Impl;
import com.ixbefen.data.db.dao.ReservationsDao;
import com.ixbefen.data.db.dao.ReservationsDao_Impl;
import com.ixbefen.data.db.dao.TimetableDao;
import com.ixbefen.data.db.dao.TimetableDao_Impl;
import com.ixbefen.data.db.dao.TogglesDao;
import com.ixbefen.data.db.dao.TogglesDao_Impl;
import com.ixbefen.data.db.dao.UsersDao;
import com.ixbefen.data.db.dao.UsersDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class because the Room base APIs
 * used below take raw maps and some deprecated helpers. The class is final, and every DAO cache
 * field starts null and is filled only by its getter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseRepository_Impl extends DatabaseRepository {
  // Cached ProjectsDao, null until getProjectsDao first runs. It is volatile so that a thread
  // reading it outside the lock in the getter either sees null or sees a fully constructed
  // ProjectsDao_Impl, never a half-built one.
  private volatile ProjectsDao _projectsDao;

  // Cached CareerDao, filled once by getCareerDao. It is volatile for the same lock-free first
  // read as the other cache fields.
  private volatile CareerDao _careerDao;

  // Cached UsersDao, filled once by getUsersDao under the lock on this.
  private volatile UsersDao _usersDao;

  // Cached CvDao, filled once by getCvDao under the lock on this.
  private volatile CvDao _cvDao;

  // Cached NotificationsDao, filled once by getNotificationsDao under the lock on this.
  private volatile NotificationsDao _notificationsDao;

  // Cached DeadlinesDao, filled once by getDeadlinesDao under the lock on this.
  private volatile DeadlinesDao _deadlinesDao;

  // Cached CoursesDao, filled once by getCoursesDao under the lock on this.
  private volatile CoursesDao _coursesDao;

  // Cached TimetableDao, filled once by getTimetableDao under the lock on this.
  private volatile TimetableDao _timetableDao;

  // Cached MeDao, filled once by getMeDao under the lock on this.
  private volatile MeDao _meDao;

  // Cached DumpDao, filled once by getDumpDao under the lock on this.
  private volatile DumpDao _dumpDao;

  // Cached TogglesDao, filled once by getTogglesDao under the lock on this.
  private volatile TogglesDao _togglesDao;

  // Cached LibraryDao, filled once by getLibraryDao under the lock on this.
  private volatile LibraryDao _libraryDao;

  // Cached FreeRoomsDao, filled once by getFreeRoomsDao under the lock on this.
  private volatile FreeRoomsDao _freeRoomsDao;

  // Cached ReservationsDao, filled once by getReservationsDao under the lock on this.
  private volatile ReservationsDao _reservationsDao;

  // Called by the Room base class while it is being set up, before any DAO runs a query. It builds
  // the SQLite open helper that the base class later uses to get readable and writable databases.
  // The helper is only configured here; the file is not opened until the first database access.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives a delegate built with schema version 43 and two hash strings. The
    // first hash string is the same value that createAllTables writes into room_master_table. On
    // later opens the helper compares the stored value with it to tell whether the file on disk
    // was built for this schema, and if they differ it goes on to migration or validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(43) {
      // Runs only when the database file is new and has no tables yet. Every statement uses IF NOT
      // EXISTS, so running it against a file that already holds some of these tables does not
      // fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Project table keyed by the text id. Apart from the key, only laboriousness is NOT NULL,
        // so the matching entity field must always carry a value. Other columns such as unit,
        // manager and programs are TEXT, so any object held in them is stored as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectDataEntity` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `place` TEXT, `employmentType` TEXT, `credits` INTEGER, `type` TEXT, `laboriousness` REAL NOT NULL, `applicationDeadlineDate` TEXT, `startDate` TEXT, `endDate` TEXT, `mastersAllowed` INTEGER, `unit` TEXT, `manager` TEXT, `document` TEXT, `course` TEXT, `programs` TEXT, `campus` TEXT, `status` TEXT, `availableSlots` INTEGER, `audienceType` TEXT, `mark` INTEGER, `request` TEXT, `favourite` INTEGER, `isMy` INTEGER, PRIMARY KEY(`id`))");
        // User table keyed by text id. The hasPhone, hasTimetable and hasSubordinates flags are
        // nullable INTEGER columns, so an unknown flag is stored as NULL rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDataEntity` (`id` TEXT NOT NULL, `fullName` TEXT, `title` TEXT, `birthDate` TEXT, `email` TEXT, `emailPersonal` TEXT, `staffPhoneMobile` TEXT, `avatar` TEXT, `image` TEXT, `campus` TEXT, `description` TEXT, `type` TEXT, `hasPhone` INTEGER, `hasTimetable` INTEGER, `hasSubordinates` INTEGER, `edu` TEXT, `contacts` TEXT, `staffAddress` TEXT, `staffPositions` TEXT, PRIMARY KEY(`id`))");
        // ProgramDataEntity and the UnitDataEntity table that follows have the same two-column
        // layout, a text key and a nullable title.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramDataEntity` (`id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitDataEntity` (`id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        // Manager table, text key plus three nullable text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ManagerDataEntity` (`id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `employment` TEXT, PRIMARY KEY(`id`))");
        // Document rows are keyed by link rather than by an id. Saving a document whose link
        // already exists hits the same primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentDataEntity` (`link` TEXT NOT NULL, `title` TEXT, `size` INTEGER, `mime` TEXT, PRIMARY KEY(`link`))");
        // CV table keyed by text id. completeness is a nullable REAL, and userId is a nullable
        // INTEGER even though id itself is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CVDataEntity` (`id` TEXT NOT NULL, `avatar` TEXT, `avatarId` TEXT, `email` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `city` TEXT, `file` TEXT, `student` TEXT, `profile` TEXT, `rating` TEXT, `privacy` TEXT, `contact` TEXT, `experience` TEXT, `desiredPosition` TEXT, `skills` TEXT, `completeness` REAL, `edu` TEXT, `userId` INTEGER, PRIMARY KEY(`id`))");
        // Vacancy table. Besides the key, status is the only NOT NULL column, so every insert must
        // supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VacancyDataEntity` (`id` TEXT NOT NULL, `title` TEXT, `employmentTypes` TEXT, `language` TEXT, `createdAt` TEXT, `favorite` INTEGER, `industry` TEXT, `division` TEXT, `company` TEXT, `place` TEXT, `descriptionBlocks` TEXT, `salary` TEXT, `request` TEXT, `thirdPartyPlatform` TEXT, `status` TEXT NOT NULL, `contact` TEXT, PRIMARY KEY(`id`))");
        // Notification table, text key and eight nullable text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationDataEntity` (`id` TEXT NOT NULL, `email` TEXT, `content` TEXT, `service` TEXT, `action` TEXT, `image` TEXT, `createdAt` TEXT, `link` TEXT, `smallImage` TEXT, PRIMARY KEY(`id`))");
        // Course table keyed by id. Counts, grades, years and the isMain flag are nullable
        // INTEGERs, and lecturers and sections are held as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseDataEntity` (`id` TEXT NOT NULL, `smartLmsId` TEXT, `title` TEXT, `image` TEXT, `progress` INTEGER, `progressMax` INTEGER, `grade` INTEGER, `gradeMax` INTEGER, `credits` INTEGER, `hours` INTEGER, `year` INTEGER, `lecturesCount` INTEGER, `seminarsCount` INTEGER, `academicYear` INTEGER, `academicModule` INTEGER, `level` TEXT, `link` TEXT, `isMain` INTEGER, `lecturers` TEXT, `sections` TEXT, PRIMARY KEY(`id`))");
        // Deadline table. expiresAt, createdAt and updatedAt are INTEGER here, while the CV,
        // vacancy and notification tables keep their createdAt as TEXT, so date columns are not
        // stored the same way across tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeadlineDataEntity` (`id` TEXT NOT NULL, `createdBy` TEXT, `discipline` TEXT, `title` TEXT, `description` TEXT, `expiresAt` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `shareInfo` TEXT, PRIMARY KEY(`id`))");
        // Timetable table, the widest after projects with 24 columns. dateStart and dateEnd are
        // TEXT, and lecturerId and auditoriumId are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimetableDataEntity` (`id` TEXT NOT NULL, `building` TEXT, `type` TEXT, `lecturer` TEXT, `lecturerId` INTEGER, `lecturerEmail` TEXT, `lecturerAvatarUrl` TEXT, `stream` TEXT, `auditorium` TEXT, `auditoriumId` INTEGER, `dateStart` TEXT, `dateEnd` TEXT, `importanceLevel` INTEGER, `buildingId` TEXT, `city` TEXT, `discipline` TEXT, `disciplineLink` TEXT, `lessonNumberStart` INTEGER, `lessonNumberEnd` INTEGER, `note` TEXT, `hash` TEXT, `streamLinks` TEXT, `lecturerProfiles` TEXT, `covidRisks` TEXT, PRIMARY KEY(`id`))");
        // Single-profile table keyed by text id. user and projects hold whole objects as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeDataEntity` (`id` TEXT NOT NULL, `user` TEXT, `projects` TEXT, `plan` INTEGER, `rating` TEXT, `requestsCount` INTEGER, `migrationTest` TEXT, PRIMARY KEY(`id`))");
        // DumpDataEntity table, a text key and five nullable text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DumpDataEntity` (`id` TEXT NOT NULL, `email` TEXT, `fullName` TEXT, `avatar` TEXT, `description` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // Toggle rows are keyed by name, so each name appears at most once. enabled is a nullable
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ToggleDataEntity` (`name` TEXT NOT NULL, `value` TEXT, `enabled` INTEGER, PRIMARY KEY(`name`))");
        // LibraryUserDataEntity is the only table here whose primary key is INTEGER rather than
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LibraryUserDataEntity` (`id` INTEGER NOT NULL, `fullName` TEXT, `barcode` TEXT, `issuedDate` TEXT, PRIMARY KEY(`id`))");
        // Building table keyed by hashId, not by id. The id and location columns are NOT NULL but
        // not unique, so two rows may share an id if their hashId differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomsBuildingDataEntity` (`hashId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `address` TEXT, `campus` TEXT, `location` TEXT NOT NULL, `distance` INTEGER, `near` INTEGER, PRIMARY KEY(`hashId`))");
        // Campus grid table keyed by campus, the last of its three columns. All three columns are
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampusGridDataEntity` (`timeOffset` INTEGER NOT NULL, `grid` TEXT NOT NULL, `campus` TEXT NOT NULL, PRIMARY KEY(`campus`))");
        // Free-room table keyed by id. fullName, type and images are NOT NULL. The
        // auditorium_building, auditorium_sub_building and auditorium_type columns use snake case,
        // so queries must spell them that way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomsFreeRoomDataEntity` (`id` TEXT NOT NULL, `fullName` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `images` TEXT NOT NULL, `navigation` TEXT, `auditoriumFloor` TEXT, `auditorium_building` TEXT, `auditorium_sub_building` TEXT, `auditorium_type` TEXT, `auditoriumLocation` TEXT, `schedule` TEXT, `facilities` TEXT, PRIMARY KEY(`id`))");
        // Event building table, laid out like RoomsBuildingDataEntity but with a NOT NULL
        // smartevent_id column in place of near.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventBuildingDataEntity` (`hashId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `address` TEXT, `campus` TEXT, `location` TEXT NOT NULL, `distance` INTEGER, `smartevent_id` TEXT NOT NULL, PRIMARY KEY(`hashId`))");
        // Room's bookkeeping table, which holds the schema identity hash checked on every later
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so writing the hash again
        // overwrites the old value instead of adding a second row. The hash must equal the first
        // hash string given to RoomOpenHelper, or the next open will treat the file as built for a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbf6801c67f072cd2b7a7a67b5292ae6')");
      }

      // Used when the helper falls back to rebuilding the schema instead of migrating it. All
      // twenty entity tables are dropped, and their data is lost. room_master_table is not dropped
      // here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of these tables declares a foreign key (every foreign-key set in onValidateSchema
        // is empty), so the drop order does not matter. IF EXISTS lets this run on a file where
        // some tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `ProjectDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgramDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UnitDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ManagerDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DocumentDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CVDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VacancyDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DeadlineDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TimetableDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MeDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DumpDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ToggleDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LibraryUserDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomsBuildingDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CampusGridDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomsFreeRoomDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `EventBuildingDataEntity`");
        // Registered callbacks hear about the destructive migration only after every table is
        // gone, so a callback sees an empty schema. mCallbacks may be null when no callback was
        // registered, which is why the loop is guarded.
        if (mCallbacks != null) {
          // Looping by index with the size read once avoids building an iterator. This relies on
          // the list not changing while the loop runs.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards the event to each
      // registered callback, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class keeps this reference as its current database. It is set before the
        // tracker starts and before callbacks run, so code in those steps that asks the base class
        // for the database gets this one.
        mDatabase = _db;
        // Starts change tracking for the tables listed in createInvalidationTracker on this
        // connection. Callbacks run only after this step, so writes they make are seen by
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step is applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers so migrations can alter tables freely.
        // None of the twenty tables here is an FTS table, as the empty shadow-table map in
        // createInvalidationTracker shows, so in practice there is nothing to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be restored after migration: there are no FTS triggers to recreate and no
      // other post-migration work.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks after a migration that each of the twenty tables on disk matches what the entities
      // expect, one table at a time in the same order as createAllTables. For each table it builds
      // the expected TableInfo, reads the real one with TableInfo.read and compares the two with
      // equals. The first mismatch returns a failed result naming that table and showing both
      // schemas, and the tables after it are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 25 here. Each Column takes the name, declared
        // type, NOT NULL flag, position within the primary key (0 when the column is not part of
        // it), default value (null for all of them) and where it came from. For example, id gives
        // ("id", "TEXT", true, 1, ...) because it is the first and only key column, and title
        // gives ("title", "TEXT", false, 0, ...).
        final HashMap<String, TableInfo.Column> _columnsProjectDataEntity = new HashMap<String, TableInfo.Column>(25);
        _columnsProjectDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("employmentType", new TableInfo.Column("employmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("credits", new TableInfo.Column("credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // laboriousness is the only non-key column declared NOT NULL, matching REAL NOT NULL in
        // createAllTables. If a migration leaves it nullable, equals fails for this table.
        _columnsProjectDataEntity.put("laboriousness", new TableInfo.Column("laboriousness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("applicationDeadlineDate", new TableInfo.Column("applicationDeadlineDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("mastersAllowed", new TableInfo.Column("mastersAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("manager", new TableInfo.Column("manager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("document", new TableInfo.Column("document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("programs", new TableInfo.Column("programs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("campus", new TableInfo.Column("campus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("availableSlots", new TableInfo.Column("availableSlots", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("audienceType", new TableInfo.Column("audienceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("mark", new TableInfo.Column("mark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("request", new TableInfo.Column("request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("favourite", new TableInfo.Column("favourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectDataEntity.put("isMy", new TableInfo.Column("isMy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the project table has no foreign keys or indices. An index
        // added by a migration but missing here would also cause a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectDataEntity = new TableInfo("ProjectDataEntity", _columnsProjectDataEntity, _foreignKeysProjectDataEntity, _indicesProjectDataEntity);
        // Reads the columns, foreign keys and indices that actually exist in the open database
        // under this table name.
        final TableInfo _existingProjectDataEntity = TableInfo.read(_db, "ProjectDataEntity");
        // Equality compares name, columns, foreign keys and indices together. A table that is
        // missing on disk reads back with no columns, so it also fails here.
        if (! _infoProjectDataEntity.equals(_existingProjectDataEntity)) {
          // The message holds the table name, the entity class name, then the expected and found
          // schemas. The helper shows this text when it rejects the open.
          return new RoomOpenHelper.ValidationResult(false, "ProjectDataEntity(com.ixbefen.data.models.ProjectDataEntity).\n"
                  + " Expected:\n" + _infoProjectDataEntity + "\n"
                  + " Found:\n" + _existingProjectDataEntity);
        }
        // User table check, 19 columns with only the id key NOT NULL, mirroring createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUserDataEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsUserDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("emailPersonal", new TableInfo.Column("emailPersonal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("staffPhoneMobile", new TableInfo.Column("staffPhoneMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("campus", new TableInfo.Column("campus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("hasPhone", new TableInfo.Column("hasPhone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("hasTimetable", new TableInfo.Column("hasTimetable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("hasSubordinates", new TableInfo.Column("hasSubordinates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("edu", new TableInfo.Column("edu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("staffAddress", new TableInfo.Column("staffAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataEntity.put("staffPositions", new TableInfo.Column("staffPositions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDataEntity = new TableInfo("UserDataEntity", _columnsUserDataEntity, _foreignKeysUserDataEntity, _indicesUserDataEntity);
        final TableInfo _existingUserDataEntity = TableInfo.read(_db, "UserDataEntity");
        if (! _infoUserDataEntity.equals(_existingUserDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDataEntity(com.ixbefen.data.models.UserDataEntity).\n"
                  + " Expected:\n" + _infoUserDataEntity + "\n"
                  + " Found:\n" + _existingUserDataEntity);
        }
        // Program table check, two columns.
        final HashMap<String, TableInfo.Column> _columnsProgramDataEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsProgramDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramDataEntity = new TableInfo("ProgramDataEntity", _columnsProgramDataEntity, _foreignKeysProgramDataEntity, _indicesProgramDataEntity);
        final TableInfo _existingProgramDataEntity = TableInfo.read(_db, "ProgramDataEntity");
        if (! _infoProgramDataEntity.equals(_existingProgramDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramDataEntity(com.ixbefen.data.models.ProgramDataEntity).\n"
                  + " Expected:\n" + _infoProgramDataEntity + "\n"
                  + " Found:\n" + _existingProgramDataEntity);
        }
        // Unit table check, same two-column layout as Program.
        final HashMap<String, TableInfo.Column> _columnsUnitDataEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitDataEntity = new TableInfo("UnitDataEntity", _columnsUnitDataEntity, _foreignKeysUnitDataEntity, _indicesUnitDataEntity);
        final TableInfo _existingUnitDataEntity = TableInfo.read(_db, "UnitDataEntity");
        if (! _infoUnitDataEntity.equals(_existingUnitDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitDataEntity(com.ixbefen.data.models.UnitDataEntity).\n"
                  + " Expected:\n" + _infoUnitDataEntity + "\n"
                  + " Found:\n" + _existingUnitDataEntity);
        }
        // Manager table check, four columns.
        final HashMap<String, TableInfo.Column> _columnsManagerDataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsManagerDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManagerDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManagerDataEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManagerDataEntity.put("employment", new TableInfo.Column("employment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManagerDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManagerDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManagerDataEntity = new TableInfo("ManagerDataEntity", _columnsManagerDataEntity, _foreignKeysManagerDataEntity, _indicesManagerDataEntity);
        final TableInfo _existingManagerDataEntity = TableInfo.read(_db, "ManagerDataEntity");
        if (! _infoManagerDataEntity.equals(_existingManagerDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ManagerDataEntity(com.ixbefen.data.models.ManagerDataEntity).\n"
                  + " Expected:\n" + _infoManagerDataEntity + "\n"
                  + " Found:\n" + _existingManagerDataEntity);
        }
        // Document table check. link has key position 1 because it, not an id, is the primary key.
        final HashMap<String, TableInfo.Column> _columnsDocumentDataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsDocumentDataEntity.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDataEntity.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDataEntity.put("mime", new TableInfo.Column("mime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentDataEntity = new TableInfo("DocumentDataEntity", _columnsDocumentDataEntity, _foreignKeysDocumentDataEntity, _indicesDocumentDataEntity);
        final TableInfo _existingDocumentDataEntity = TableInfo.read(_db, "DocumentDataEntity");
        if (! _infoDocumentDataEntity.equals(_existingDocumentDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentDataEntity(com.ixbefen.data.models.DocumentDataEntity).\n"
                  + " Expected:\n" + _infoDocumentDataEntity + "\n"
                  + " Found:\n" + _existingDocumentDataEntity);
        }
        // CV table check, 19 columns. completeness must read back as REAL and userId as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCVDataEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsCVDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("avatarId", new TableInfo.Column("avatarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("student", new TableInfo.Column("student", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("experience", new TableInfo.Column("experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("desiredPosition", new TableInfo.Column("desiredPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("completeness", new TableInfo.Column("completeness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("edu", new TableInfo.Column("edu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCVDataEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCVDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCVDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCVDataEntity = new TableInfo("CVDataEntity", _columnsCVDataEntity, _foreignKeysCVDataEntity, _indicesCVDataEntity);
        final TableInfo _existingCVDataEntity = TableInfo.read(_db, "CVDataEntity");
        if (! _infoCVDataEntity.equals(_existingCVDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CVDataEntity(com.ixbefen.data.models.CVDataEntity).\n"
                  + " Expected:\n" + _infoCVDataEntity + "\n"
                  + " Found:\n" + _existingCVDataEntity);
        }
        // Vacancy table check, 16 columns.
        final HashMap<String, TableInfo.Column> _columnsVacancyDataEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsVacancyDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("employmentTypes", new TableInfo.Column("employmentTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("industry", new TableInfo.Column("industry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("descriptionBlocks", new TableInfo.Column("descriptionBlocks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("salary", new TableInfo.Column("salary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("request", new TableInfo.Column("request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("thirdPartyPlatform", new TableInfo.Column("thirdPartyPlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is NOT NULL but has key position 0, since it is required but not part of the key.
        _columnsVacancyDataEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDataEntity.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVacancyDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVacancyDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVacancyDataEntity = new TableInfo("VacancyDataEntity", _columnsVacancyDataEntity, _foreignKeysVacancyDataEntity, _indicesVacancyDataEntity);
        final TableInfo _existingVacancyDataEntity = TableInfo.read(_db, "VacancyDataEntity");
        if (! _infoVacancyDataEntity.equals(_existingVacancyDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VacancyDataEntity(com.ixbefen.data.models.VacancyDataEntity).\n"
                  + " Expected:\n" + _infoVacancyDataEntity + "\n"
                  + " Found:\n" + _existingVacancyDataEntity);
        }
        // Notification table check, nine columns.
        final HashMap<String, TableInfo.Column> _columnsNotificationDataEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsNotificationDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDataEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDataEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDataEntity.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDataEntity.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDataEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDataEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDataEntity.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDataEntity.put("smallImage", new TableInfo.Column("smallImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDataEntity = new TableInfo("NotificationDataEntity", _columnsNotificationDataEntity, _foreignKeysNotificationDataEntity, _indicesNotificationDataEntity);
        final TableInfo _existingNotificationDataEntity = TableInfo.read(_db, "NotificationDataEntity");
        if (! _infoNotificationDataEntity.equals(_existingNotificationDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationDataEntity(com.ixbefen.data.models.NotificationDataEntity).\n"
                  + " Expected:\n" + _infoNotificationDataEntity + "\n"
                  + " Found:\n" + _existingNotificationDataEntity);
        }
        // Course table check, 20 columns.
        final HashMap<String, TableInfo.Column> _columnsCourseDataEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsCourseDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("smartLmsId", new TableInfo.Column("smartLmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("progressMax", new TableInfo.Column("progressMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("grade", new TableInfo.Column("grade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("gradeMax", new TableInfo.Column("gradeMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("credits", new TableInfo.Column("credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("hours", new TableInfo.Column("hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("lecturesCount", new TableInfo.Column("lecturesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("seminarsCount", new TableInfo.Column("seminarsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("academicYear", new TableInfo.Column("academicYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("academicModule", new TableInfo.Column("academicModule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("isMain", new TableInfo.Column("isMain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("lecturers", new TableInfo.Column("lecturers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDataEntity.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseDataEntity = new TableInfo("CourseDataEntity", _columnsCourseDataEntity, _foreignKeysCourseDataEntity, _indicesCourseDataEntity);
        final TableInfo _existingCourseDataEntity = TableInfo.read(_db, "CourseDataEntity");
        if (! _infoCourseDataEntity.equals(_existingCourseDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseDataEntity(com.ixbefen.data.models.CourseDataEntity).\n"
                  + " Expected:\n" + _infoCourseDataEntity + "\n"
                  + " Found:\n" + _existingCourseDataEntity);
        }
        // Deadline table check, nine columns. The three time columns are expected to be INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDeadlineDataEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsDeadlineDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeadlineDataEntity.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeadlineDataEntity.put("discipline", new TableInfo.Column("discipline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeadlineDataEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeadlineDataEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeadlineDataEntity.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeadlineDataEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeadlineDataEntity.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeadlineDataEntity.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeadlineDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeadlineDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeadlineDataEntity = new TableInfo("DeadlineDataEntity", _columnsDeadlineDataEntity, _foreignKeysDeadlineDataEntity, _indicesDeadlineDataEntity);
        final TableInfo _existingDeadlineDataEntity = TableInfo.read(_db, "DeadlineDataEntity");
        if (! _infoDeadlineDataEntity.equals(_existingDeadlineDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DeadlineDataEntity(com.ixbefen.data.models.DeadlineDataEntity).\n"
                  + " Expected:\n" + _infoDeadlineDataEntity + "\n"
                  + " Found:\n" + _existingDeadlineDataEntity);
        }
        // Timetable table check, 24 columns, one per column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTimetableDataEntity = new HashMap<String, TableInfo.Column>(24);
        _columnsTimetableDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("lecturer", new TableInfo.Column("lecturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("lecturerId", new TableInfo.Column("lecturerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("lecturerEmail", new TableInfo.Column("lecturerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("lecturerAvatarUrl", new TableInfo.Column("lecturerAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("stream", new TableInfo.Column("stream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("auditorium", new TableInfo.Column("auditorium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("auditoriumId", new TableInfo.Column("auditoriumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("dateStart", new TableInfo.Column("dateStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("importanceLevel", new TableInfo.Column("importanceLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("buildingId", new TableInfo.Column("buildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("discipline", new TableInfo.Column("discipline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("disciplineLink", new TableInfo.Column("disciplineLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("lessonNumberStart", new TableInfo.Column("lessonNumberStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("lessonNumberEnd", new TableInfo.Column("lessonNumberEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("streamLinks", new TableInfo.Column("streamLinks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("lecturerProfiles", new TableInfo.Column("lecturerProfiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableDataEntity.put("covidRisks", new TableInfo.Column("covidRisks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimetableDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimetableDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimetableDataEntity = new TableInfo("TimetableDataEntity", _columnsTimetableDataEntity, _foreignKeysTimetableDataEntity, _indicesTimetableDataEntity);
        final TableInfo _existingTimetableDataEntity = TableInfo.read(_db, "TimetableDataEntity");
        if (! _infoTimetableDataEntity.equals(_existingTimetableDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TimetableDataEntity(com.ixbefen.data.models.TimetableDataEntity).\n"
                  + " Expected:\n" + _infoTimetableDataEntity + "\n"
                  + " Found:\n" + _existingTimetableDataEntity);
        }
        // Me table check, seven columns.
        final HashMap<String, TableInfo.Column> _columnsMeDataEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsMeDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDataEntity.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDataEntity.put("projects", new TableInfo.Column("projects", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDataEntity.put("plan", new TableInfo.Column("plan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDataEntity.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDataEntity.put("requestsCount", new TableInfo.Column("requestsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDataEntity.put("migrationTest", new TableInfo.Column("migrationTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeDataEntity = new TableInfo("MeDataEntity", _columnsMeDataEntity, _foreignKeysMeDataEntity, _indicesMeDataEntity);
        final TableInfo _existingMeDataEntity = TableInfo.read(_db, "MeDataEntity");
        if (! _infoMeDataEntity.equals(_existingMeDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MeDataEntity(com.ixbefen.data.models.MeDataEntity).\n"
                  + " Expected:\n" + _infoMeDataEntity + "\n"
                  + " Found:\n" + _existingMeDataEntity);
        }
        // Dump table check, six columns.
        final HashMap<String, TableInfo.Column> _columnsDumpDataEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsDumpDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDumpDataEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDumpDataEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDumpDataEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDumpDataEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDumpDataEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDumpDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDumpDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDumpDataEntity = new TableInfo("DumpDataEntity", _columnsDumpDataEntity, _foreignKeysDumpDataEntity, _indicesDumpDataEntity);
        final TableInfo _existingDumpDataEntity = TableInfo.read(_db, "DumpDataEntity");
        if (! _infoDumpDataEntity.equals(_existingDumpDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DumpDataEntity(com.ixbefen.data.models.DumpDataEntity).\n"
                  + " Expected:\n" + _infoDumpDataEntity + "\n"
                  + " Found:\n" + _existingDumpDataEntity);
        }
        // Toggle table check. The key column here is name.
        final HashMap<String, TableInfo.Column> _columnsToggleDataEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsToggleDataEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleDataEntity.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleDataEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToggleDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToggleDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToggleDataEntity = new TableInfo("ToggleDataEntity", _columnsToggleDataEntity, _foreignKeysToggleDataEntity, _indicesToggleDataEntity);
        final TableInfo _existingToggleDataEntity = TableInfo.read(_db, "ToggleDataEntity");
        if (! _infoToggleDataEntity.equals(_existingToggleDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ToggleDataEntity(com.ixbefen.data.models.ToggleDataEntity).\n"
                  + " Expected:\n" + _infoToggleDataEntity + "\n"
                  + " Found:\n" + _existingToggleDataEntity);
        }
        // Library user table check. Its id is expected as INTEGER, unlike the TEXT keys elsewhere,
        // so a migration that makes it TEXT would fail here.
        final HashMap<String, TableInfo.Column> _columnsLibraryUserDataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLibraryUserDataEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryUserDataEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryUserDataEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryUserDataEntity.put("issuedDate", new TableInfo.Column("issuedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryUserDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryUserDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryUserDataEntity = new TableInfo("LibraryUserDataEntity", _columnsLibraryUserDataEntity, _foreignKeysLibraryUserDataEntity, _indicesLibraryUserDataEntity);
        final TableInfo _existingLibraryUserDataEntity = TableInfo.read(_db, "LibraryUserDataEntity");
        if (! _infoLibraryUserDataEntity.equals(_existingLibraryUserDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LibraryUserDataEntity(com.ixbefen.data.models.LibraryUserDataEntity).\n"
                  + " Expected:\n" + _infoLibraryUserDataEntity + "\n"
                  + " Found:\n" + _existingLibraryUserDataEntity);
        }
        // Rooms building table check, eight columns. Only hashId has key position 1, while id and
        // location are NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsRoomsBuildingDataEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsRoomsBuildingDataEntity.put("hashId", new TableInfo.Column("hashId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsBuildingDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsBuildingDataEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsBuildingDataEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsBuildingDataEntity.put("campus", new TableInfo.Column("campus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsBuildingDataEntity.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsBuildingDataEntity.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsBuildingDataEntity.put("near", new TableInfo.Column("near", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomsBuildingDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomsBuildingDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomsBuildingDataEntity = new TableInfo("RoomsBuildingDataEntity", _columnsRoomsBuildingDataEntity, _foreignKeysRoomsBuildingDataEntity, _indicesRoomsBuildingDataEntity);
        final TableInfo _existingRoomsBuildingDataEntity = TableInfo.read(_db, "RoomsBuildingDataEntity");
        if (! _infoRoomsBuildingDataEntity.equals(_existingRoomsBuildingDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomsBuildingDataEntity(com.ixbefen.data.models.RoomsBuildingDataEntity).\n"
                  + " Expected:\n" + _infoRoomsBuildingDataEntity + "\n"
                  + " Found:\n" + _existingRoomsBuildingDataEntity);
        }
        // Campus grid check. campus is listed last but carries key position 1, and map order does
        // not affect the comparison. All three columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCampusGridDataEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCampusGridDataEntity.put("timeOffset", new TableInfo.Column("timeOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampusGridDataEntity.put("grid", new TableInfo.Column("grid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampusGridDataEntity.put("campus", new TableInfo.Column("campus", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampusGridDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampusGridDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampusGridDataEntity = new TableInfo("CampusGridDataEntity", _columnsCampusGridDataEntity, _foreignKeysCampusGridDataEntity, _indicesCampusGridDataEntity);
        final TableInfo _existingCampusGridDataEntity = TableInfo.read(_db, "CampusGridDataEntity");
        if (! _infoCampusGridDataEntity.equals(_existingCampusGridDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CampusGridDataEntity(com.ixbefen.data.models.CampusGridDataEntity).\n"
                  + " Expected:\n" + _infoCampusGridDataEntity + "\n"
                  + " Found:\n" + _existingCampusGridDataEntity);
        }
        // Free-room table check, 13 columns. fullName, type and images are NOT NULL, as in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRoomsFreeRoomDataEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsRoomsFreeRoomDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("navigation", new TableInfo.Column("navigation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("auditoriumFloor", new TableInfo.Column("auditoriumFloor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("auditorium_building", new TableInfo.Column("auditorium_building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("auditorium_sub_building", new TableInfo.Column("auditorium_sub_building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("auditorium_type", new TableInfo.Column("auditorium_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("auditoriumLocation", new TableInfo.Column("auditoriumLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomsFreeRoomDataEntity.put("facilities", new TableInfo.Column("facilities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomsFreeRoomDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomsFreeRoomDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomsFreeRoomDataEntity = new TableInfo("RoomsFreeRoomDataEntity", _columnsRoomsFreeRoomDataEntity, _foreignKeysRoomsFreeRoomDataEntity, _indicesRoomsFreeRoomDataEntity);
        final TableInfo _existingRoomsFreeRoomDataEntity = TableInfo.read(_db, "RoomsFreeRoomDataEntity");
        if (! _infoRoomsFreeRoomDataEntity.equals(_existingRoomsFreeRoomDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomsFreeRoomDataEntity(com.ixbefen.data.models.RoomsFreeRoomDataEntity).\n"
                  + " Expected:\n" + _infoRoomsFreeRoomDataEntity + "\n"
                  + " Found:\n" + _existingRoomsFreeRoomDataEntity);
        }
        // Event building check, eight columns. smartevent_id replaces near and is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEventBuildingDataEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsEventBuildingDataEntity.put("hashId", new TableInfo.Column("hashId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuildingDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuildingDataEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuildingDataEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuildingDataEntity.put("campus", new TableInfo.Column("campus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuildingDataEntity.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuildingDataEntity.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuildingDataEntity.put("smartevent_id", new TableInfo.Column("smartevent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventBuildingDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventBuildingDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventBuildingDataEntity = new TableInfo("EventBuildingDataEntity", _columnsEventBuildingDataEntity, _foreignKeysEventBuildingDataEntity, _indicesEventBuildingDataEntity);
        final TableInfo _existingEventBuildingDataEntity = TableInfo.read(_db, "EventBuildingDataEntity");
        if (! _infoEventBuildingDataEntity.equals(_existingEventBuildingDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EventBuildingDataEntity(com.ixbefen.data.models.EventBuildingDataEntity).\n"
                  + " Expected:\n" + _infoEventBuildingDataEntity + "\n"
                  + " Found:\n" + _existingEventBuildingDataEntity);
        }
        // Reached only when all twenty tables matched, so the open goes ahead. The message is null
        // because there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cbf6801c67f072cd2b7a7a67b5292ae6", "c6833efb299cce1c65559f2e979b70fd");
    // Wraps the callback in an open-helper configuration using the context and file name from the
    // Room configuration. When that name is null, the platform open helper keeps the database in
    // memory instead of in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room configuration builds the real helper, so the SQLite
    // implementation can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records writes to the listed tables so observers of queries on them
  // can be told to refresh.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables to map back to their main tables, and no
    // database views whose underlying tables need tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twenty names must match the created tables exactly. A table left out here would still
    // work, but changes to it would not reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProjectDataEntity","UserDataEntity","ProgramDataEntity","UnitDataEntity","ManagerDataEntity","DocumentDataEntity","CVDataEntity","VacancyDataEntity","NotificationDataEntity","CourseDataEntity","DeadlineDataEntity","TimetableDataEntity","MeDataEntity","DumpDataEntity","ToggleDataEntity","LibraryUserDataEntity","RoomsBuildingDataEntity","CampusGridDataEntity","RoomsFreeRoomDataEntity","EventBuildingDataEntity");
  }

  // Deletes every row from all twenty tables while keeping the schema, including
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, because
    // the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    // Opening the writable database here may create or migrate the file first if nothing has
    // opened it yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twenty deletes run in one transaction, so a failure partway through rolls them all
      // back instead of leaving some tables emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ProjectDataEntity`");
      _db.execSQL("DELETE FROM `UserDataEntity`");
      _db.execSQL("DELETE FROM `ProgramDataEntity`");
      _db.execSQL("DELETE FROM `UnitDataEntity`");
      _db.execSQL("DELETE FROM `ManagerDataEntity`");
      _db.execSQL("DELETE FROM `DocumentDataEntity`");
      _db.execSQL("DELETE FROM `CVDataEntity`");
      _db.execSQL("DELETE FROM `VacancyDataEntity`");
      _db.execSQL("DELETE FROM `NotificationDataEntity`");
      _db.execSQL("DELETE FROM `CourseDataEntity`");
      _db.execSQL("DELETE FROM `DeadlineDataEntity`");
      _db.execSQL("DELETE FROM `TimetableDataEntity`");
      _db.execSQL("DELETE FROM `MeDataEntity`");
      _db.execSQL("DELETE FROM `DumpDataEntity`");
      _db.execSQL("DELETE FROM `ToggleDataEntity`");
      _db.execSQL("DELETE FROM `LibraryUserDataEntity`");
      _db.execSQL("DELETE FROM `RoomsBuildingDataEntity`");
      _db.execSQL("DELETE FROM `CampusGridDataEntity`");
      _db.execSQL("DELETE FROM `RoomsFreeRoomDataEntity`");
      _db.execSQL("DELETE FROM `EventBuildingDataEntity`");
      // Marked successful only after the last delete. If any execSQL throws, this line is skipped
      // and endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the transaction was marked successful. It runs
      // in finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions are written into the main
      // database file before it is compacted. The returned cursor is closed right away because
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite will not run VACUUM inside a transaction. If a caller had an outer transaction
      // open, compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // The base class uses this map to check that every converter class a DAO needs was supplied to
  // the database builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, with each value being the list its implementation reports. All
    // fourteen DAOs are listed, including those with no converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProjectsDao.class, ProjectsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CareerDao.class, CareerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CvDao.class, CvDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeadlinesDao.class, DeadlinesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoursesDao.class, CoursesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimetableDao.class, TimetableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeDao.class, MeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DumpDao.class, DumpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TogglesDao.class, TogglesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryDao.class, LibraryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FreeRoomsDao.class, FreeRoomsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationsDao.class, ReservationsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily creates the one ProjectsDao for this database using double-checked locking. The first
  // read skips the lock once the field is set. Inside the lock the null check is repeated, so two
  // threads racing on first use still end up with the same instance.
  @Override
  public ProjectsDao getProjectsDao() {
    if (_projectsDao != null) {
      return _projectsDao;
    } else {
      // Locking on this means all fourteen getters share one monitor, so first-time creation of
      // different DAOs is serialized too.
      synchronized(this) {
        if(_projectsDao == null) {
          // The implementation is given this database, so it runs its queries through the same
          // open helper and invalidation tracker.
          _projectsDao = new ProjectsDao_Impl(this);
        }
        return _projectsDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for CareerDao.
  @Override
  public CareerDao getCareerDao() {
    if (_careerDao != null) {
      return _careerDao;
    } else {
      synchronized(this) {
        if(_careerDao == null) {
          _careerDao = new CareerDao_Impl(this);
        }
        return _careerDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for UsersDao.
  @Override
  public UsersDao getUsersDao() {
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for CvDao.
  @Override
  public CvDao getCvDao() {
    if (_cvDao != null) {
      return _cvDao;
    } else {
      synchronized(this) {
        if(_cvDao == null) {
          _cvDao = new CvDao_Impl(this);
        }
        return _cvDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for NotificationsDao.
  @Override
  public NotificationsDao getNotificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for DeadlinesDao.
  @Override
  public DeadlinesDao getDeadlinesDao() {
    if (_deadlinesDao != null) {
      return _deadlinesDao;
    } else {
      synchronized(this) {
        if(_deadlinesDao == null) {
          _deadlinesDao = new DeadlinesDao_Impl(this);
        }
        return _deadlinesDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for CoursesDao.
  @Override
  public CoursesDao getCoursesDao() {
    if (_coursesDao != null) {
      return _coursesDao;
    } else {
      synchronized(this) {
        if(_coursesDao == null) {
          _coursesDao = new CoursesDao_Impl(this);
        }
        return _coursesDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for TimetableDao.
  @Override
  public TimetableDao getTimetableDao() {
    if (_timetableDao != null) {
      return _timetableDao;
    } else {
      synchronized(this) {
        if(_timetableDao == null) {
          _timetableDao = new TimetableDao_Impl(this);
        }
        return _timetableDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for MeDao.
  @Override
  public MeDao getMeDao() {
    if (_meDao != null) {
      return _meDao;
    } else {
      synchronized(this) {
        if(_meDao == null) {
          _meDao = new MeDao_Impl(this);
        }
        return _meDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for DumpDao.
  @Override
  public DumpDao getDumpDao() {
    if (_dumpDao != null) {
      return _dumpDao;
    } else {
      synchronized(this) {
        if(_dumpDao == null) {
          _dumpDao = new DumpDao_Impl(this);
        }
        return _dumpDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for TogglesDao.
  @Override
  public TogglesDao getTogglesDao() {
    if (_togglesDao != null) {
      return _togglesDao;
    } else {
      synchronized(this) {
        if(_togglesDao == null) {
          _togglesDao = new TogglesDao_Impl(this);
        }
        return _togglesDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for LibraryDao.
  @Override
  public LibraryDao getLibraryDao() {
    if (_libraryDao != null) {
      return _libraryDao;
    } else {
      synchronized(this) {
        if(_libraryDao == null) {
          _libraryDao = new LibraryDao_Impl(this);
        }
        return _libraryDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for FreeRoomsDao.
  @Override
  public FreeRoomsDao getFreeRoomsDao() {
    if (_freeRoomsDao != null) {
      return _freeRoomsDao;
    } else {
      synchronized(this) {
        if(_freeRoomsDao == null) {
          _freeRoomsDao = new FreeRoomsDao_Impl(this);
        }
        return _freeRoomsDao;
      }
    }
  }

  // Same lazy, once-only creation as getProjectsDao, for ReservationsDao. After the first call
  // every caller gets this one instance for the life of the database object.
  @Override
  public ReservationsDao getReservationsDao() {
    if (_reservationsDao != null) {
      return _reservationsDao;
    } else {
      synchronized(this) {
        if(_reservationsDao == null) {
          _reservationsDao = new ReservationsDao_Impl(this);
        }
        return _reservationsDao;
      }
    }
  }
}
