/*
 * Stores and reads DeadlineDataEntity rows in SQLite through Room. The constructor prepares three
 * reusable pieces: an insert-or-replace adapter, a delete-by-id adapter and a shared table-wide
 * DELETE. Each write method runs one of them inside its own transaction, so a write that throws
 * commits nothing. The two read methods bind a pooled query, walk the cursor once and build a new
 * entity per row, then close the cursor and return the query to its pool in a finally block. Reads
 * run without an explicit transaction.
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

import com.ixbefen.data.models.DeadlineDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeadlinesDao_Impl implements DeadlinesDao {
  // Database that every adapter and query in this class is bound to, supplied once in the
  // constructor.
  private final RoomDatabase __db;

  // Writes a whole entity. If a row with a conflicting key already exists, it is replaced by the
  // new values instead of the insert failing.
  private final EntityInsertionAdapter<DeadlineDataEntity> __insertionAdapterOfDeadlineDataEntity;

  private final EntityDeletionOrUpdateAdapter<DeadlineDataEntity> __deletionAdapterOfDeadlineDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public DeadlinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeadlineDataEntity = new EntityInsertionAdapter<DeadlineDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below, from id at 1 to shareInfo at 9.
        // The column list, the placeholder count and bind must change together.
        return "INSERT OR REPLACE INTO `DeadlineDataEntity` (`id`,`createdBy`,`discipline`,`title`,`description`,`expiresAt`,`createdAt`,`updatedAt`,`shareInfo`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeadlineDataEntity value) {
        // All nine positions are bound on every call, with a null field bound as SQL NULL, so the
        // stored row takes its columns only from this entity.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedBy());
        }
        if (value.getDiscipline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiscipline());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getExpiresAt() == null) {
          stmt.bindNull(6);
        } else {
          // The three timestamps are boxed Longs. A null one becomes NULL, and any other value is
          // unboxed and stored as an INTEGER.
          stmt.bindLong(6, value.getExpiresAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdatedAt());
        }
        if (value.getShareInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShareInfo());
        }
      }
    };
    // Deletes by id alone, and the other fields of the passed entity play no part. A null id binds
    // NULL, and `id = NULL` is never true in SQL, so nothing is deleted.
    this.__deletionAdapterOfDeadlineDataEntity = new EntityDeletionOrUpdateAdapter<DeadlineDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DeadlineDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeadlineDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Table-wide delete with no WHERE clause. The lowercase name still targets DeadlineDataEntity
    // because SQLite compares table names without regard to case.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deadlinedataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeadlineDataEntity entity) {
    // endTransaction commits only if setTransactionSuccessful was reached. If the adapter throws,
    // the insert is rolled back and the exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeadlineDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DeadlineDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. With three entities where the second fails,
      // the first is rolled back too and none remain.
      __insertionAdapterOfDeadlineDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeadlineDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id statement for this one entity. An id with no matching row
      // affects zero rows and is not an error.
      __deletionAdapterOfDeadlineDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and given back in finally after
    // it ends, so a failed delete still frees it for the next call.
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
  public List<DeadlineDataEntity> get(final String id) {
    // IN with one placeholder matches the same rows as `id = ?`, and the result is empty when no
    // row has this id. A null id binds NULL, which IN never matches, so null also yields an empty
    // list.
    final String _sql = "SELECT * FROM deadlinedataentity WHERE id IN(?)";
    // Pooled query object sized for one argument. It is released in the finally below so that the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A missing column throws here instead
      // of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfDiscipline = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
      // Capacity is preset to the row count, so the list never grows while it fills.
      final List<DeadlineDataEntity> _result = new ArrayList<DeadlineDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeadlineDataEntity _item;
        final String _tmpId;
        // Each column is checked with isNull first, so a NULL column gives a null field rather
        // than whatever the getter returns for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpDiscipline;
        if (_cursor.isNull(_cursorIndexOfDiscipline)) {
          _tmpDiscipline = null;
        } else {
          _tmpDiscipline = _cursor.getString(_cursorIndexOfDiscipline);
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
        final Long _tmpExpiresAt;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpShareInfo;
        if (_cursor.isNull(_cursorIndexOfShareInfo)) {
          _tmpShareInfo = null;
        } else {
          _tmpShareInfo = _cursor.getString(_cursorIndexOfShareInfo);
        }
        // A fresh entity is built for each row, with arguments in the same order as the insert
        // columns.
        _item = new DeadlineDataEntity(_tmpId,_tmpCreatedBy,_tmpDiscipline,_tmpTitle,_tmpDescription,_tmpExpiresAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpShareInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released both on normal return and when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeadlineDataEntity> getAll() {
    // Same mapping as get, but with no filter and no arguments. An empty table returns an empty
    // list, never null.
    final String _sql = "SELECT * FROM deadlinedataentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfDiscipline = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
      final List<DeadlineDataEntity> _result = new ArrayList<DeadlineDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeadlineDataEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpDiscipline;
        if (_cursor.isNull(_cursorIndexOfDiscipline)) {
          _tmpDiscipline = null;
        } else {
          _tmpDiscipline = _cursor.getString(_cursorIndexOfDiscipline);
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
        final Long _tmpExpiresAt;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpShareInfo;
        if (_cursor.isNull(_cursorIndexOfShareInfo)) {
          _tmpShareInfo = null;
        } else {
          _tmpShareInfo = _cursor.getString(_cursorIndexOfShareInfo);
        }
        _item = new DeadlineDataEntity(_tmpId,_tmpCreatedBy,_tmpDiscipline,_tmpTitle,_tmpDescription,_tmpExpiresAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpShareInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes, because every column here maps straight to a String or a Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
