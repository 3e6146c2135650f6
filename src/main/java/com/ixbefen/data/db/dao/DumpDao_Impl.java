/*
 * Writes and reads DumpDataEntity rows in SQLite through Room. The constructor prepares an
 * insert-or-replace adapter, a delete-by-id adapter and a shared table-wide DELETE, and each write
 * method runs one of them in its own transaction, so a failure commits nothing. getAll maps every
 * row of a single cursor pass into new entities. All six columns are nullable text, so each value
 * passes a null check on both the write side and the read side.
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

import com.ixbefen.data.models.DumpDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DumpDao_Impl implements DumpDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DumpDataEntity> __insertionAdapterOfDumpDataEntity;

  private final EntityDeletionOrUpdateAdapter<DumpDataEntity> __deletionAdapterOfDumpDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public DumpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDumpDataEntity = new EntityInsertionAdapter<DumpDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow this column list, from id at 1 to type at 6.
        return "INSERT OR REPLACE INTO `DumpDataEntity` (`id`,`email`,`fullName`,`avatar`,`description`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DumpDataEntity value) {
        // Every position is bound on each call, with a null field bound as SQL NULL, so the stored
        // row reflects only this entity.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
      }
    };
    this.__deletionAdapterOfDumpDataEntity = new EntityDeletionOrUpdateAdapter<DumpDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only. A null id binds NULL, which never equals anything in SQL, so such an
        // entity deletes no row.
        return "DELETE FROM `DumpDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DumpDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Empties the whole table. SQLite treats the lowercase name as the same table.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dumpdataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DumpDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, endTransaction rolls back because setTransactionSuccessful was not
      // reached, and the exception reaches the caller.
      __insertionAdapterOfDumpDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DumpDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. If any entity fails, rows from earlier entities in
      // the same call are rolled back as well.
      __insertionAdapterOfDumpDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DumpDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDumpDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it returns for reuse even on failure.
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
  public List<DumpDataEntity> getAll() {
    // The interface declares a nullable list, but this method always returns a list, which is
    // empty for an empty table.
    final String _sql = "SELECT * FROM dumpdataentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query. A renamed or missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<DumpDataEntity> _result = new ArrayList<DumpDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DumpDataEntity _item;
        final String _tmpId;
        // isNull is checked before reading, so a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Constructor arguments follow the same order as the insert columns.
        _item = new DumpDataEntity(_tmpId,_tmpEmail,_tmpFullName,_tmpAvatar,_tmpDescription,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No converter classes are reported, because every column is read and written as a plain String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
