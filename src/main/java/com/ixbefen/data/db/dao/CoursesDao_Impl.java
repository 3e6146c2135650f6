/*
 * Implements CoursesDao on a RoomDatabase, storing each CourseDataEntity as one twenty-column row.
 * The constructor builds an insert adapter, a delete-by-id adapter and a shared delete-all
 * statement once. The write methods reuse them, each inside its own transaction that commits only
 * if the statement returns normally. getAll selects the whole table, finds each column's position
 * by name, then rebuilds one entity per cursor row. Numbers are stored as INTEGER and isMain as 0
 * or 1. The lecturers and sections lists are stored as text that TypeConverters produces when
 * binding and parses when reading. Each DAO method blocks and first calls
 * assertNotSuspendingTransaction.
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
import com.ixbefen.data.models.CourseDataEntity;
import com.ixbefen.data.models.CourseSectionDataEntity;
import com.ixbefen.data.models.DumpDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoursesDao_Impl implements CoursesDao {
  // Database that every statement here runs against; its beginTransaction and endTransaction calls
  // bracket each write below.
  private final RoomDatabase __db;

  // Writes all twenty columns with INSERT OR REPLACE. A row that clashes on a primary-key or
  // unique constraint replaces the stored row instead of raising an error.
  private final EntityInsertionAdapter<CourseDataEntity> __insertionAdapterOfCourseDataEntity;

  // Matches rows by id alone, so the other fields of the entity passed in play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<CourseDataEntity> __deletionAdapterOfCourseDataEntity;

  // One reusable compiled DELETE. Every acquire in nukeTable must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Turns the list-valued lecturers and sections fields into text for storage and back again when
  // reading. Both bind and getAll use it, so the two directions must stay in agreement.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Only builds the adapters and the shared statement; no SQL runs until one of the DAO methods is
  // called.
  public CoursesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseDataEntity = new EntityInsertionAdapter<CourseDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in bind. The n-th name takes index
        // n, counted from 1 as SQLite binding requires, so adding a column means changing this
        // list, the placeholders and bind together.
        return "INSERT OR REPLACE INTO `CourseDataEntity` (`id`,`smartLmsId`,`title`,`image`,`progress`,`progressMax`,`grade`,`gradeMax`,`credits`,`hours`,`year`,`lecturesCount`,`seminarsCount`,`academicYear`,`academicModule`,`level`,`link`,`isMain`,`lecturers`,`sections`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders for one entity. Each nullable field is checked first because the
      // typed bind calls take non-null values, and a null field is written as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDataEntity value) {
        // The id is bound like any other field, so a null id is stored as NULL rather than
        // rejected here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSmartLmsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSmartLmsId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(5);
        } else {
          // The boxed Integer is unboxed and widened to long for bindLong; the null check above
          // keeps unboxing from throwing.
          stmt.bindLong(5, value.getProgress());
        }
        if (value.getProgressMax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProgressMax());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGrade());
        }
        if (value.getGradeMax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGradeMax());
        }
        if (value.getCredits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCredits());
        }
        if (value.getHours() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHours());
        }
        if (value.getYear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getYear());
        }
        if (value.getLecturesCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLecturesCount());
        }
        if (value.getSeminarsCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSeminarsCount());
        }
        if (value.getAcademicYear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAcademicYear());
        }
        if (value.getAcademicModule() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAcademicModule());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLevel());
        }
        if (value.getLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLink());
        }
        // SQLite has no boolean type, so isMain is stored as INTEGER: true becomes 1, false
        // becomes 0, and null stays null, so all three states survive a round trip.
        final Integer _tmp = value.isMain() == null ? null : (value.isMain() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        // The whole lecturers list becomes a single text value for placeholder 19; if the
        // converter yields null, the column is NULL.
        final String _tmp_1 = __typeConverters.dumpListToStr(value.getLecturers());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        // Sections are handled the same way and go to placeholder 20, the last in the column list.
        final String _tmp_2 = __typeConverters.courseSectionsToStr(value.getSections());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfCourseDataEntity = new EntityDeletionOrUpdateAdapter<CourseDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A null id binds NULL, and since id = NULL is never true in SQL,
        // such a delete removes no row.
        return "DELETE FROM `CourseDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDataEntity value) {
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
        // There is no WHERE clause, so every row is removed. SQLite matches table names without
        // regard to case, so this lower-case name refers to the same table as the insert.
        final String _query = "DELETE FROM coursedataentity";
        return _query;
      }
    };
  }

  // Runs a single insert in its own transaction. If the adapter throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the write back. The suspending-transaction check comes
  // first, so a refused call never opens a transaction.
  @Override
  public void insert(final CourseDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are written in one transaction, so a failure partway through leaves none of them
  // stored. If two entities in the list clash, REPLACE leaves the one written later.
  @Override
  public void insertAll(final List<? extends CourseDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds the entity's id and runs the delete. An id with no matching row is not an error;
  // the statement simply affects zero rows.
  @Override
  public void delete(final CourseDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCourseDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction, so a failure leaves the rows in place.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and is returned only after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally, so the statement is handed back even when executeUpdateDelete
      // throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Blocking read of the whole table that maps each row back to a CourseDataEntity.
  @Override
  public List<CourseDataEntity> getAll() {
    final String _sql = "SELECT * FROM coursedataentity";
    // The pooled query has zero bind arguments and is released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so row reads do not depend
      // on the table's column order. A column missing from the result throws here, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSmartLmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "smartLmsId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfProgressMax = CursorUtil.getColumnIndexOrThrow(_cursor, "progressMax");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfGradeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeMax");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfLecturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturesCount");
      final int _cursorIndexOfSeminarsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seminarsCount");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academicYear");
      final int _cursorIndexOfAcademicModule = CursorUtil.getColumnIndexOrThrow(_cursor, "academicModule");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isMain");
      final int _cursorIndexOfLecturers = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturers");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      // The list capacity is the row count, so the list never grows while it is filled. With no
      // rows the loop never runs, and an empty, non-null list is returned.
      final List<CourseDataEntity> _result = new ArrayList<CourseDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseDataEntity _item;
        final String _tmpId;
        // Each column is tested with isNull before it is read, so SQL NULL becomes a Java null
        // rather than whatever value the typed getter would return for it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSmartLmsId;
        if (_cursor.isNull(_cursorIndexOfSmartLmsId)) {
          _tmpSmartLmsId = null;
        } else {
          _tmpSmartLmsId = _cursor.getString(_cursorIndexOfSmartLmsId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          // getInt's value is boxed into the Integer field; the same pattern covers every numeric
          // column through seminarsCount, academicYear and academicModule.
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Integer _tmpProgressMax;
        if (_cursor.isNull(_cursorIndexOfProgressMax)) {
          _tmpProgressMax = null;
        } else {
          _tmpProgressMax = _cursor.getInt(_cursorIndexOfProgressMax);
        }
        final Integer _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
        }
        final Integer _tmpGradeMax;
        if (_cursor.isNull(_cursorIndexOfGradeMax)) {
          _tmpGradeMax = null;
        } else {
          _tmpGradeMax = _cursor.getInt(_cursorIndexOfGradeMax);
        }
        final Integer _tmpCredits;
        if (_cursor.isNull(_cursorIndexOfCredits)) {
          _tmpCredits = null;
        } else {
          _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
        }
        final Integer _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        }
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        final Integer _tmpLecturesCount;
        if (_cursor.isNull(_cursorIndexOfLecturesCount)) {
          _tmpLecturesCount = null;
        } else {
          _tmpLecturesCount = _cursor.getInt(_cursorIndexOfLecturesCount);
        }
        final Integer _tmpSeminarsCount;
        if (_cursor.isNull(_cursorIndexOfSeminarsCount)) {
          _tmpSeminarsCount = null;
        } else {
          _tmpSeminarsCount = _cursor.getInt(_cursorIndexOfSeminarsCount);
        }
        final Integer _tmpAcademicYear;
        if (_cursor.isNull(_cursorIndexOfAcademicYear)) {
          _tmpAcademicYear = null;
        } else {
          _tmpAcademicYear = _cursor.getInt(_cursorIndexOfAcademicYear);
        }
        final Integer _tmpAcademicModule;
        if (_cursor.isNull(_cursorIndexOfAcademicModule)) {
          _tmpAcademicModule = null;
        } else {
          _tmpAcademicModule = _cursor.getInt(_cursorIndexOfAcademicModule);
        }
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final Boolean _tmpIsMain;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsMain)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMain);
        }
        // Decodes the stored flag: any non-zero value reads as true. For example, 1 gives true, 0
        // gives false, and NULL gives null.
        _tmpIsMain = _tmp_3 == null ? null : _tmp_3 != 0;
        final ArrayList<DumpDataEntity> _tmpLecturers;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLecturers)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLecturers);
        }
        // The raw text, or null when the column is NULL, is passed to the converter, which
        // rebuilds the ArrayList of lecturers.
        _tmpLecturers = __typeConverters.strToDumpList(_tmp_4);
        final ArrayList<CourseSectionDataEntity> _tmpSections;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSections)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSections);
        }
        // Sections are rebuilt from their text column in the same way, by the counterpart of the
        // converter used in bind.
        _tmpSections = __typeConverters.strToCourseSections(_tmp_5);
        // Argument order must match the CourseDataEntity constructor. Swapping two neighbours of
        // the same type, such as grade and gradeMax, would still compile but silently exchange the
        // values.
        _item = new CourseDataEntity(_tmpId,_tmpSmartLmsId,_tmpTitle,_tmpImage,_tmpProgress,_tmpProgressMax,_tmpGrade,_tmpGradeMax,_tmpCredits,_tmpHours,_tmpYear,_tmpLecturesCount,_tmpSeminarsCount,_tmpAcademicYear,_tmpAcademicModule,_tmpLevel,_tmpLink,_tmpIsMain,_tmpLecturers,_tmpSections);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if a column lookup or a
      // converter throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes the database must supply for this DAO. The list is empty because
  // the TypeConverters instance is created by this class's own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
