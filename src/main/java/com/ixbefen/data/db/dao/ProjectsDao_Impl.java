/*
 * Maps ProjectDataEntity objects to rows of 25 columns and back. Writes use three pieces: an
 * insertion adapter that binds all 25 columns by position into an INSERT OR REPLACE, a deletion
 * adapter that matches on id, and one reused DELETE statement that empties the table. Each write
 * call runs in its own transaction, so a failure partway through rolls the whole call back. getAll
 * and getMyProjects share the same row-to-entity mapping and differ only in their WHERE clause.
 * Nested objects, lists and arrays pass as strings through one TypeConverters instance, so the
 * binder, both readers and the entity constructor must agree on column order.
 */
package com.ixbefen.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixbefen.data.common.TypeConverters;
import com.ixbefen.data.models.DocumentDataEntity;
import com.ixbefen.data.models.IdTitleDataEntity;
import com.ixbefen.data.models.ManagerDataEntity;
import com.ixbefen.data.models.ProgramDataEntity;
import com.ixbefen.data.models.ProjectDataEntity;
import com.ixbefen.data.models.ProjectRequestDataEntity;
import com.ixbefen.data.models.UnitDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance serves every caller: the adapters, the shared statement and the converter below are
 * created once in the constructor and reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectsDao_Impl implements ProjectsDao {
  // The database that every adapter, statement and query in this class runs against; transactions
  // are begun and ended on it directly.
  private final RoomDatabase __db;

  // Built once in the constructor; binds a ProjectDataEntity to the INSERT OR REPLACE statement
  // for both insert and insertAll.
  private final EntityInsertionAdapter<ProjectDataEntity> __insertionAdapterOfProjectDataEntity;

  // Used only by delete; it binds just the id, so rows are matched by that column alone and the
  // other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ProjectDataEntity> __deletionAdapterOfProjectDataEntity;

  // Holds the table-wide DELETE so that repeated nukeTable calls reuse one statement instead of
  // preparing a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // One converter instance shared by the binder and both readers, so writes and reads go through
  // the same object's paired toStr and strTo methods.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Wires the two adapters and the shared statement to the given database; each anonymous subclass
  // supplies only its SQL text and, for the adapters, how to bind an entity.
  public ProjectsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectDataEntity = new EntityInsertionAdapter<ProjectDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled by position, so the Nth column named here takes the value bound
        // at index N in bind below; for example, unit is the 13th name and receives the unit
        // converter's string at index 13. With OR REPLACE, a row that clashes with a stored one on
        // a unique or primary key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `ProjectDataEntity` (`id`,`title`,`description`,`place`,`employmentType`,`credits`,`type`,`laboriousness`,`applicationDeadlineDate`,`startDate`,`endDate`,`mastersAllowed`,`unit`,`manager`,`document`,`course`,`programs`,`campus`,`status`,`availableSlots`,`audienceType`,`mark`,`request`,`favourite`,`isMy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectDataEntity value) {
        // Every nullable reference is tested before binding, because a null field has to be
        // written with an explicit bindNull to store SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlace());
        }
        if (value.getEmploymentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmploymentType());
        }
        if (value.getCredits() == null) {
          stmt.bindNull(6);
        } else {
          // Credits is an Integer that is unboxed and widened to long here; the null check above
          // keeps a null value from being unboxed, which would throw.
          stmt.bindLong(6, value.getCredits());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // Laboriousness is the only field bound with no null check: it is read and written as a
        // plain double, so the column always receives a number.
        stmt.bindDouble(8, value.getLaboriousness());
        if (value.getApplicationDeadlineDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApplicationDeadlineDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndDate());
        }
        // Booleans are stored as integers: null becomes SQL NULL, true becomes 1 and false becomes
        // 0. The same three-way mapping is used for favourite and isMy below.
        final Integer _tmp = value.getMastersAllowed() == null ? null : (value.getMastersAllowed() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // The converter turns the unit object into a string, and its result decides the column: a
        // null result binds NULL, and any other result is stored as text.
        final String _tmp_1 = __typeConverters.unitToStr(value.getUnit());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = __typeConverters.managerToStr(value.getManager());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3 = __typeConverters.documentToStr(value.getDocument());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // The course int array is kept in a single text column through the converter; the readers
        // turn it back with strToIntArray.
        final String _tmp_4 = __typeConverters.intArrayToStr(value.getCourse());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // The programs and campus lists are each flattened into one text column by the converter;
        // the readers rebuild them as ArrayLists.
        final String _tmp_5 = __typeConverters.programsToStr(value.getPrograms());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __typeConverters.idTitleListToStr(value.getCampus());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatus());
        }
        if (value.getAvailableSlots() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAvailableSlots());
        }
        if (value.getAudienceType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAudienceType());
        }
        if (value.getMark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMark());
        }
        final String _tmp_7 = __typeConverters.projectRequestToStr(value.getRequest());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        final Integer _tmp_8 = value.getFavourite() == null ? null : (value.getFavourite() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_8);
        }
        // isMy is written as 1 only when it is true; getMyProjects selects rows with isMy = 1, so
        // a false or null value keeps the project out of that result.
        final Integer _tmp_9 = value.isMy() == null ? null : (value.isMy() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_9);
        }
      }
    };
    this.__deletionAdapterOfProjectDataEntity = new EntityDeletionOrUpdateAdapter<ProjectDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only. With a null id the statement compares id = NULL, which SQL
        // never treats as true, so nothing is deleted.
        return "DELETE FROM `ProjectDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name refers to the same
        // ProjectDataEntity table that the inserts write to. There is no WHERE clause, so every
        // row is removed.
        final String _query = "DELETE FROM projectdataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProjectDataEntity entity) {
    // Room check that throws when this blocking method is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Even a single-row insert is wrapped in a transaction; endTransaction in the finally block
    // commits only if setTransactionSuccessful was reached and otherwise rolls back.
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter and runs its INSERT OR REPLACE, so a stored
      // row with the same key is overwritten.
      __insertionAdapterOfProjectDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ProjectDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and none of the list is kept. An empty list runs no inserts and commits an empty
      // transaction.
      __insertionAdapterOfProjectDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProjectDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; an entity with no stored match changes
      // nothing and raises no error.
      __deletionAdapterOfProjectDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in the finally
    // block after the transaction ends, so the next nukeTable call can reuse it even if this one
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional DELETE; on an already empty table it removes zero rows without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<ProjectDataEntity> getAll() {
    // Reads every row with no ORDER BY, so the list follows whatever order SQLite returns.
    final String _sql = "SELECT * FROM projectdataentity";
    // A pooled query holder with zero bind arguments, since the SQL has no placeholders; release
    // in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database; the null argument means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is then read by
      // index; a missing column throws here, before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfEmploymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentType");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLaboriousness = CursorUtil.getColumnIndexOrThrow(_cursor, "laboriousness");
      final int _cursorIndexOfApplicationDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationDeadlineDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfMastersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "mastersAllowed");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfPrograms = CursorUtil.getColumnIndexOrThrow(_cursor, "programs");
      final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAvailableSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "availableSlots");
      final int _cursorIndexOfAudienceType = CursorUtil.getColumnIndexOrThrow(_cursor, "audienceType");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "isMy");
      // Sized to the row count up front; for an empty table this stays an empty list, and that
      // empty list is what the method returns.
      final List<ProjectDataEntity> _result = new ArrayList<ProjectDataEntity>(_cursor.getCount());
      // Each pass maps one row to a new ProjectDataEntity; every nullable column is first tested
      // with isNull so that SQL NULL reaches the entity as Java null.
      while(_cursor.moveToNext()) {
        final ProjectDataEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpEmploymentType;
        if (_cursor.isNull(_cursorIndexOfEmploymentType)) {
          _tmpEmploymentType = null;
        } else {
          _tmpEmploymentType = _cursor.getString(_cursorIndexOfEmploymentType);
        }
        final Integer _tmpCredits;
        if (_cursor.isNull(_cursorIndexOfCredits)) {
          _tmpCredits = null;
        } else {
          // Credits, like availableSlots and mark, is read with getInt and boxed into an Integer,
          // matching the Integer field that the binder wrote with bindLong.
          _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final double _tmpLaboriousness;
        // Laboriousness is read without an isNull check because the entity takes a primitive
        // double, mirroring the binder's unconditional bindDouble.
        _tmpLaboriousness = _cursor.getDouble(_cursorIndexOfLaboriousness);
        final String _tmpApplicationDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfApplicationDeadlineDate)) {
          _tmpApplicationDeadlineDate = null;
        } else {
          _tmpApplicationDeadlineDate = _cursor.getString(_cursorIndexOfApplicationDeadlineDate);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final Boolean _tmpMastersAllowed;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMastersAllowed)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfMastersAllowed);
        }
        // Reverses the boolean encoding: NULL gives null, 0 gives false and any other integer
        // gives true, so a stored 1 reads as true and a stored 2 would read as true as well.
        _tmpMastersAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
        final UnitDataEntity _tmpUnit;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfUnit);
        }
        // The raw text, or null when the column is NULL, is handed to the converter, which alone
        // decides the resulting UnitDataEntity. Manager, document, course, programs, campus and
        // request follow the same pattern.
        _tmpUnit = __typeConverters.strToUnit(_tmp_11);
        final ManagerDataEntity _tmpManager;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfManager)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfManager);
        }
        _tmpManager = __typeConverters.strToManager(_tmp_12);
        final DocumentDataEntity _tmpDocument;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDocument);
        }
        _tmpDocument = __typeConverters.strToDocument(_tmp_13);
        final int[] _tmpCourse;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCourse)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCourse);
        }
        _tmpCourse = __typeConverters.strToIntArray(_tmp_14);
        final ArrayList<ProgramDataEntity> _tmpPrograms;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPrograms)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPrograms);
        }
        _tmpPrograms = __typeConverters.strToPrograms(_tmp_15);
        final ArrayList<IdTitleDataEntity> _tmpCampus;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCampus)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCampus);
        }
        _tmpCampus = __typeConverters.strToIdTitleList(_tmp_16);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpAvailableSlots;
        if (_cursor.isNull(_cursorIndexOfAvailableSlots)) {
          _tmpAvailableSlots = null;
        } else {
          _tmpAvailableSlots = _cursor.getInt(_cursorIndexOfAvailableSlots);
        }
        final String _tmpAudienceType;
        if (_cursor.isNull(_cursorIndexOfAudienceType)) {
          _tmpAudienceType = null;
        } else {
          _tmpAudienceType = _cursor.getString(_cursorIndexOfAudienceType);
        }
        final Integer _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getInt(_cursorIndexOfMark);
        }
        final ProjectRequestDataEntity _tmpRequest;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfRequest);
        }
        _tmpRequest = __typeConverters.strToProjectRequest(_tmp_17);
        final Boolean _tmpFavourite;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfFavourite)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfFavourite);
        }
        _tmpFavourite = _tmp_18 == null ? null : _tmp_18 != 0;
        final Boolean _tmpIsMy;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfIsMy)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsMy);
        }
        _tmpIsMy = _tmp_19 == null ? null : _tmp_19 != 0;
        // Arguments are positional and must follow the entity constructor's order. Several
        // neighbours share a type (title, description and place are all String), so swapping two
        // of them would compile yet put values in the wrong fields.
        _item = new ProjectDataEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpPlace,_tmpEmploymentType,_tmpCredits,_tmpType,_tmpLaboriousness,_tmpApplicationDeadlineDate,_tmpStartDate,_tmpEndDate,_tmpMastersAllowed,_tmpUnit,_tmpManager,_tmpDocument,_tmpCourse,_tmpPrograms,_tmpCampus,_tmpStatus,_tmpAvailableSlots,_tmpAudienceType,_tmpMark,_tmpRequest,_tmpFavourite,_tmpIsMy);
        _result.add(_item);
      }
      // The result is always a list and never null, even though the Kotlin interface declares
      // getAll as List?; an empty table yields an empty list.
      return _result;
    } finally {
      // The cursor and the pooled query are released on every exit path, including an exception
      // thrown partway through mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectDataEntity> getMyProjects() {
    // Only rows whose isMy column equals 1 are returned; rows stored with isMy false (0) or null
    // (NULL) are skipped. Everything after the query mirrors getAll, so a column change must be
    // made in both readers.
    final String _sql = "SELECT * FROM projectdataentity WHERE isMy = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfEmploymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentType");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLaboriousness = CursorUtil.getColumnIndexOrThrow(_cursor, "laboriousness");
      final int _cursorIndexOfApplicationDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationDeadlineDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfMastersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "mastersAllowed");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfPrograms = CursorUtil.getColumnIndexOrThrow(_cursor, "programs");
      final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAvailableSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "availableSlots");
      final int _cursorIndexOfAudienceType = CursorUtil.getColumnIndexOrThrow(_cursor, "audienceType");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "isMy");
      final List<ProjectDataEntity> _result = new ArrayList<ProjectDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectDataEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpEmploymentType;
        if (_cursor.isNull(_cursorIndexOfEmploymentType)) {
          _tmpEmploymentType = null;
        } else {
          _tmpEmploymentType = _cursor.getString(_cursorIndexOfEmploymentType);
        }
        final Integer _tmpCredits;
        if (_cursor.isNull(_cursorIndexOfCredits)) {
          _tmpCredits = null;
        } else {
          _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final double _tmpLaboriousness;
        _tmpLaboriousness = _cursor.getDouble(_cursorIndexOfLaboriousness);
        final String _tmpApplicationDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfApplicationDeadlineDate)) {
          _tmpApplicationDeadlineDate = null;
        } else {
          _tmpApplicationDeadlineDate = _cursor.getString(_cursorIndexOfApplicationDeadlineDate);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final Boolean _tmpMastersAllowed;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfMastersAllowed)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfMastersAllowed);
        }
        _tmpMastersAllowed = _tmp_20 == null ? null : _tmp_20 != 0;
        final UnitDataEntity _tmpUnit;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfUnit);
        }
        _tmpUnit = __typeConverters.strToUnit(_tmp_21);
        final ManagerDataEntity _tmpManager;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfManager)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfManager);
        }
        _tmpManager = __typeConverters.strToManager(_tmp_22);
        final DocumentDataEntity _tmpDocument;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfDocument);
        }
        _tmpDocument = __typeConverters.strToDocument(_tmp_23);
        final int[] _tmpCourse;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfCourse)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfCourse);
        }
        _tmpCourse = __typeConverters.strToIntArray(_tmp_24);
        final ArrayList<ProgramDataEntity> _tmpPrograms;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfPrograms)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfPrograms);
        }
        _tmpPrograms = __typeConverters.strToPrograms(_tmp_25);
        final ArrayList<IdTitleDataEntity> _tmpCampus;
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfCampus)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfCampus);
        }
        _tmpCampus = __typeConverters.strToIdTitleList(_tmp_26);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpAvailableSlots;
        if (_cursor.isNull(_cursorIndexOfAvailableSlots)) {
          _tmpAvailableSlots = null;
        } else {
          _tmpAvailableSlots = _cursor.getInt(_cursorIndexOfAvailableSlots);
        }
        final String _tmpAudienceType;
        if (_cursor.isNull(_cursorIndexOfAudienceType)) {
          _tmpAudienceType = null;
        } else {
          _tmpAudienceType = _cursor.getString(_cursorIndexOfAudienceType);
        }
        final Integer _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getInt(_cursorIndexOfMark);
        }
        final ProjectRequestDataEntity _tmpRequest;
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfRequest);
        }
        _tmpRequest = __typeConverters.strToProjectRequest(_tmp_27);
        final Boolean _tmpFavourite;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfFavourite)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfFavourite);
        }
        _tmpFavourite = _tmp_28 == null ? null : _tmp_28 != 0;
        final Boolean _tmpIsMy;
        final Integer _tmp_29;
        if (_cursor.isNull(_cursorIndexOfIsMy)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getInt(_cursorIndexOfIsMy);
        }
        // Every row read here passed the isMy = 1 filter, so this yields true.
        _tmpIsMy = _tmp_29 == null ? null : _tmp_29 != 0;
        _item = new ProjectDataEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpPlace,_tmpEmploymentType,_tmpCredits,_tmpType,_tmpLaboriousness,_tmpApplicationDeadlineDate,_tmpStartDate,_tmpEndDate,_tmpMastersAllowed,_tmpUnit,_tmpManager,_tmpDocument,_tmpCourse,_tmpPrograms,_tmpCampus,_tmpStatus,_tmpAvailableSlots,_tmpAudienceType,_tmpMark,_tmpRequest,_tmpFavourite,_tmpIsMy);
        _result.add(_item);
      }
      // As in getAll, no matching rows give an empty list rather than null, despite the nullable
      // myProjects property in the interface.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Declares no converter classes that must be supplied from outside; the TypeConverters used here
  // is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
