/*
 * Maps TimetableDataEntity objects to rows of the TimetableDataEntity SQLite table through Room,
 * and maps them back. The constructor builds three reusable statements: an insert-or-replace for
 * all 24 columns, a delete keyed on id, and a delete of every row. Each write method runs its
 * statement inside its own transaction on the shared RoomDatabase. getAll reads every row through
 * a pooled query and rebuilds each entity. One TypeConverters instance turns the three list or
 * object columns into strings on the way in and back into objects on the way out.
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
import com.ixbefen.data.models.TimetableCovidRiskDataEntity;
import com.ixbefen.data.models.TimetableDataEntity;
import com.ixbefen.data.models.TimetableLecturerDataEntity;
import com.ixbefen.data.models.TimetableStreamDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TimetableDao over the RoomDatabase passed to the constructor; every method here
 * blocks the calling thread until SQLite finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TimetableDao_Impl implements TimetableDao {
  // Database that owns the connection and transactions; every adapter and statement below is bound
  // to it.
  private final RoomDatabase __db;

  // Reused for insert and insertAll; its bind method fills the 24 placeholders of the INSERT OR
  // REPLACE statement.
  private final EntityInsertionAdapter<TimetableDataEntity> __insertionAdapterOfTimetableDataEntity;

  // Reused by delete; it binds only the id, so no other field of the entity affects which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<TimetableDataEntity> __deletionAdapterOfTimetableDataEntity;

  // Pooled DELETE with no WHERE clause, acquired and released around each nukeTable call.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Shared by the insert adapter and getAll, so the same converter instance encodes the stream,
  // lecturer and covid columns and decodes them again.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Only stores the database and builds the statement holders; the SQL is compiled later, when
  // each holder is first used.
  public TimetableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimetableDataEntity = new EntityInsertionAdapter<TimetableDataEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a primary key or unique
        // constraint replaces that row rather than failing the insert.
        return "INSERT OR REPLACE INTO `TimetableDataEntity` (`id`,`building`,`type`,`lecturer`,`lecturerId`,`lecturerEmail`,`lecturerAvatarUrl`,`stream`,`auditorium`,`auditoriumId`,`dateStart`,`dateEnd`,`importanceLevel`,`buildingId`,`city`,`discipline`,`disciplineLink`,`lessonNumberStart`,`lessonNumberEnd`,`note`,`hash`,`streamLinks`,`lecturerProfiles`,`covidRisks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimetableDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBuilding() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuilding());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getLecturer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLecturer());
        }
        if (value.getLecturerId() == null) {
          stmt.bindNull(5);
        } else {
          // Integer values are widened to long for SQLite; for example, a lecturerId of 42 is
          // bound as 42L at position 5.
          stmt.bindLong(5, value.getLecturerId());
        }
        if (value.getLecturerEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLecturerEmail());
        }
        if (value.getLecturerAvatarUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLecturerAvatarUrl());
        }
        if (value.getStream() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStream());
        }
        if (value.getAuditorium() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuditorium());
        }
        if (value.getAuditoriumId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAuditoriumId());
        }
        if (value.getDateStart() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateStart());
        }
        if (value.getDateEnd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateEnd());
        }
        if (value.getImportanceLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getImportanceLevel());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBuildingId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getDiscipline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiscipline());
        }
        if (value.getDisciplineLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDisciplineLink());
        }
        if (value.getLessonNumberStart() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLessonNumberStart());
        }
        if (value.getLessonNumberEnd() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLessonNumberEnd());
        }
        if (value.getNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNote());
        }
        if (value.getHash() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHash());
        }
        // The three complex fields are first turned into strings by the converter, and only that
        // result is null-checked, so NULL is stored whenever the converter returns null.
        final String _tmp = __typeConverters.timetableStreamToStr(value.getStreamLinks());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        final String _tmp_1 = __typeConverters.timetableLecturersToStr(value.getLecturerProfiles());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        final String _tmp_2 = __typeConverters.TimetableCovidRiskDataEntityTo(value.getCovidRisks());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
      }
    };
    // Although the adapter type can also update, only a delete statement is defined here.
    this.__deletionAdapterOfTimetableDataEntity = new EntityDeletionOrUpdateAdapter<TimetableDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching only on id means a detached entity that carries the right id is enough to
        // delete the stored row.
        return "DELETE FROM `TimetableDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimetableDataEntity value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so nothing is deleted in
        // that case.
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
        // Removes every row in the table but leaves the table itself in place.
        final String _query = "DELETE FROM timetabledataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TimetableDataEntity entity) {
    // Room check that this blocking call is not running inside a coroutine-based transaction,
    // where it could block or deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimetableDataEntity.insert(entity);
      // Marking success before endTransaction makes the insert commit; if insert throws, this line
      // is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends TimetableDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list with its single compiled statement; an empty list begins
      // and commits a transaction that writes nothing.
      __insertionAdapterOfTimetableDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TimetableDataEntity entity) {
    // Same transaction pattern as insert, so a failed delete leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-bound delete once for this entity; a missing id removes nothing and does not
      // throw here.
      __deletionAdapterOfTimetableDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, so if acquiring fails no
    // transaction is left open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows in one statement; on an already empty table it simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction comes before release so that the statement is returned to the pool
      // only after the commit or rollback has finished.
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<TimetableDataEntity> getAll() {
    final String _sql = "SELECT * FROM timetabledataentity";
    // Borrows a pooled query object with zero bind arguments; it must be released in the finally
    // block below so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the order of columns in
      // SELECT * does not matter, and a missing column throws at once rather than giving wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLecturer = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer");
      final int _cursorIndexOfLecturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturerId");
      final int _cursorIndexOfLecturerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturerEmail");
      final int _cursorIndexOfLecturerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturerAvatarUrl");
      final int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
      final int _cursorIndexOfAuditorium = CursorUtil.getColumnIndexOrThrow(_cursor, "auditorium");
      final int _cursorIndexOfAuditoriumId = CursorUtil.getColumnIndexOrThrow(_cursor, "auditoriumId");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfImportanceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "importanceLevel");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDiscipline = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline");
      final int _cursorIndexOfDisciplineLink = CursorUtil.getColumnIndexOrThrow(_cursor, "disciplineLink");
      final int _cursorIndexOfLessonNumberStart = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonNumberStart");
      final int _cursorIndexOfLessonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonNumberEnd");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfStreamLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "streamLinks");
      final int _cursorIndexOfLecturerProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturerProfiles");
      final int _cursorIndexOfCovidRisks = CursorUtil.getColumnIndexOrThrow(_cursor, "covidRisks");
      // Sizing the list to the row count avoids regrowing it while rows are added.
      final List<TimetableDataEntity> _result = new ArrayList<TimetableDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimetableDataEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpBuilding;
        if (_cursor.isNull(_cursorIndexOfBuilding)) {
          _tmpBuilding = null;
        } else {
          _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpLecturer;
        if (_cursor.isNull(_cursorIndexOfLecturer)) {
          _tmpLecturer = null;
        } else {
          _tmpLecturer = _cursor.getString(_cursorIndexOfLecturer);
        }
        // Integer columns are tested with isNull before getInt because getInt would return 0 for
        // NULL; checking first keeps a stored NULL as a null Integer and a stored 0 as 0.
        final Integer _tmpLecturerId;
        if (_cursor.isNull(_cursorIndexOfLecturerId)) {
          _tmpLecturerId = null;
        } else {
          _tmpLecturerId = _cursor.getInt(_cursorIndexOfLecturerId);
        }
        final String _tmpLecturerEmail;
        if (_cursor.isNull(_cursorIndexOfLecturerEmail)) {
          _tmpLecturerEmail = null;
        } else {
          _tmpLecturerEmail = _cursor.getString(_cursorIndexOfLecturerEmail);
        }
        final String _tmpLecturerAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfLecturerAvatarUrl)) {
          _tmpLecturerAvatarUrl = null;
        } else {
          _tmpLecturerAvatarUrl = _cursor.getString(_cursorIndexOfLecturerAvatarUrl);
        }
        final String _tmpStream;
        if (_cursor.isNull(_cursorIndexOfStream)) {
          _tmpStream = null;
        } else {
          _tmpStream = _cursor.getString(_cursorIndexOfStream);
        }
        final String _tmpAuditorium;
        if (_cursor.isNull(_cursorIndexOfAuditorium)) {
          _tmpAuditorium = null;
        } else {
          _tmpAuditorium = _cursor.getString(_cursorIndexOfAuditorium);
        }
        final Integer _tmpAuditoriumId;
        if (_cursor.isNull(_cursorIndexOfAuditoriumId)) {
          _tmpAuditoriumId = null;
        } else {
          _tmpAuditoriumId = _cursor.getInt(_cursorIndexOfAuditoriumId);
        }
        final String _tmpDateStart;
        if (_cursor.isNull(_cursorIndexOfDateStart)) {
          _tmpDateStart = null;
        } else {
          _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        }
        final String _tmpDateEnd;
        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
          _tmpDateEnd = null;
        } else {
          _tmpDateEnd = _cursor.getString(_cursorIndexOfDateEnd);
        }
        final Integer _tmpImportanceLevel;
        if (_cursor.isNull(_cursorIndexOfImportanceLevel)) {
          _tmpImportanceLevel = null;
        } else {
          _tmpImportanceLevel = _cursor.getInt(_cursorIndexOfImportanceLevel);
        }
        final String _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpDiscipline;
        if (_cursor.isNull(_cursorIndexOfDiscipline)) {
          _tmpDiscipline = null;
        } else {
          _tmpDiscipline = _cursor.getString(_cursorIndexOfDiscipline);
        }
        final String _tmpDisciplineLink;
        if (_cursor.isNull(_cursorIndexOfDisciplineLink)) {
          _tmpDisciplineLink = null;
        } else {
          _tmpDisciplineLink = _cursor.getString(_cursorIndexOfDisciplineLink);
        }
        final Integer _tmpLessonNumberStart;
        if (_cursor.isNull(_cursorIndexOfLessonNumberStart)) {
          _tmpLessonNumberStart = null;
        } else {
          _tmpLessonNumberStart = _cursor.getInt(_cursorIndexOfLessonNumberStart);
        }
        final Integer _tmpLessonNumberEnd;
        if (_cursor.isNull(_cursorIndexOfLessonNumber)) {
          _tmpLessonNumberEnd = null;
        } else {
          _tmpLessonNumberEnd = _cursor.getInt(_cursorIndexOfLessonNumber);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        // The three encoded columns are read as nullable strings and always handed to the
        // converter, even when null, so what a NULL column becomes depends on the converter.
        final ArrayList<TimetableStreamDataEntity> _tmpStreamLinks;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStreamLinks)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStreamLinks);
        }
        _tmpStreamLinks = __typeConverters.strToTimetableStream(_tmp);
        final ArrayList<TimetableLecturerDataEntity> _tmpLecturerProfiles;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLecturerProfiles)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLecturerProfiles);
        }
        _tmpLecturerProfiles = __typeConverters.strToTimetableLecturers(_tmp_1);
        final TimetableCovidRiskDataEntity _tmpCovidRisks;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCovidRisks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCovidRisks);
        }
        _tmpCovidRisks = __typeConverters.TimetableCovidRiskDataEntityFrom(_tmp_2);
        // Constructor arguments follow the same field order as the insert columns, which lets an
        // entity written by insert be read back with every field in its place.
        _item = new TimetableDataEntity(_tmpId,_tmpBuilding,_tmpType,_tmpLecturer,_tmpLecturerId,_tmpLecturerEmail,_tmpLecturerAvatarUrl,_tmpStream,_tmpAuditorium,_tmpAuditoriumId,_tmpDateStart,_tmpDateEnd,_tmpImportanceLevel,_tmpBuildingId,_tmpCity,_tmpDiscipline,_tmpDisciplineLink,_tmpLessonNumberStart,_tmpLessonNumberEnd,_tmpNote,_tmpHash,_tmpStreamLinks,_tmpLecturerProfiles,_tmpCovidRisks);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both resources even
      // when a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so Room is not told of any converter that must be supplied from
  // outside; the converter used here is created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
