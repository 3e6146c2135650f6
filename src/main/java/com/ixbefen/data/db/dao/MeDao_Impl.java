/*
 * Implements MeDao for the MeDataEntity table. The user, project list and rating are stored as
 * text made by one shared TypeConverters instance, and two nullable integer columns are stored
 * directly. Writes go through an upsert adapter, a delete-by-id adapter or a reusable clear-table
 * statement. Each runs in a transaction that endTransaction rolls back unless it is marked
 * successful. getAll reverses the mapping row by row, passing each stored string, null included,
 * to the matching converter before building the entity.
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
import com.ixbefen.data.models.CvRatingDataEntity;
import com.ixbefen.data.models.MeDataEntity;
import com.ixbefen.data.models.ProjectDataEntity;
import com.ixbefen.data.models.UserDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeDao_Impl implements MeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MeDataEntity> __insertionAdapterOfMeDataEntity;

  private final EntityDeletionOrUpdateAdapter<MeDataEntity> __deletionAdapterOfMeDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Shared by the insert adapter and getAll. Each object-to-string method used on write has a
  // string-to-object partner used on read: userToStr/strToUser, projectsToStr/strToProjects,
  // cvRatingToStr/strToCvRating.
  private final TypeConverters __typeConverters = new TypeConverters();

  public MeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeDataEntity = new EntityInsertionAdapter<MeDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Upsert of all seven columns in this order. A clashing row is replaced whole, so a field
        // left null in the new entity stores NULL instead of keeping the old value.
        return "INSERT OR REPLACE INTO `MeDataEntity` (`id`,`user`,`projects`,`plan`,`rating`,`requestsCount`,`migrationTest`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeDataEntity value) {
        // id is a nullable String here, and a null id is bound as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The object is converted first, and only the converter's result is null-checked, so the
        // converter alone decides whether a null user is stored as NULL.
        final String _tmp = __typeConverters.userToStr(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __typeConverters.projectsToStr(value.getProjects());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // plan and requestsCount are nullable integers, widened to long for binding; null stays
        // NULL.
        if (value.getPlan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPlan());
        }
        final String _tmp_2 = __typeConverters.cvRatingToStr(value.getRating());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getRequestsCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRequestsCount());
        }
        if (value.getMigrationTest() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMigrationTest());
        }
      }
    };
    // Deletes by id only. With a null id the SQL becomes id = NULL, which is never true, so
    // nothing is deleted.
    this.__deletionAdapterOfMeDataEntity = new EntityDeletionOrUpdateAdapter<MeDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MeDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Reusable DELETE of every row; the lowercase name matches MeDataEntity because SQLite table
    // names ignore case.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM medataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MeDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // upsert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MeDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row discards the others too.
      __insertionAdapterOfMeDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MeDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is not used.
      __deletionAdapterOfMeDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after endTransaction, so the
    // statement returns to reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<MeDataEntity> getAll() {
    final String _sql = "SELECT * FROM medataentity";
    // No placeholders, so the pooled query takes 0 arguments; it is released after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven indices are resolved once by name before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "projects");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRequestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requestsCount");
      final int _cursorIndexOfMigrationTest = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationTest");
      // An empty table yields an empty list, not null, although MeDao declares a nullable return.
      final List<MeDataEntity> _result = new ArrayList<MeDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MeDataEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final UserDataEntity _tmpUser;
        final String _tmp_3;
        // The raw string, null when the column is NULL, goes to strToUser, which decides what a
        // NULL user column becomes.
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUser);
        }
        _tmpUser = __typeConverters.strToUser(_tmp_3);
        final ArrayList<ProjectDataEntity> _tmpProjects;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProjects)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProjects);
        }
        _tmpProjects = __typeConverters.strToProjects(_tmp_4);
        final Integer _tmpPlan;
        // Integer columns are read with getInt only when not NULL, so a missing plan or
        // requestsCount stays null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmpPlan = null;
        } else {
          _tmpPlan = _cursor.getInt(_cursorIndexOfPlan);
        }
        final CvRatingDataEntity _tmpRating;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRating);
        }
        _tmpRating = __typeConverters.strToCvRating(_tmp_5);
        final Integer _tmpRequestsCount;
        if (_cursor.isNull(_cursorIndexOfRequestsCount)) {
          _tmpRequestsCount = null;
        } else {
          _tmpRequestsCount = _cursor.getInt(_cursorIndexOfRequestsCount);
        }
        final String _tmpMigrationTest;
        if (_cursor.isNull(_cursorIndexOfMigrationTest)) {
          _tmpMigrationTest = null;
        } else {
          _tmpMigrationTest = _cursor.getString(_cursorIndexOfMigrationTest);
        }
        // Arguments follow the constructor order: id, user, projects, plan, rating, requestsCount,
        // migrationTest.
        _item = new MeDataEntity(_tmpId,_tmpUser,_tmpProjects,_tmpPlan,_tmpRating,_tmpRequestsCount,_tmpMigrationTest);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the query object to its pool, whether or not mapping
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
