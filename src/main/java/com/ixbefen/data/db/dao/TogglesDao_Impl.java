/*
 * Implements TogglesDao on a RoomDatabase, with an insertion adapter, a deletion adapter and a
 * shared delete-all statement built once in the constructor and reused on every call. Each write
 * method wraps its statement in a transaction that commits only when setTransactionSuccessful is
 * reached before endTransaction, so a thrown exception rolls the write back. getAll runs a plain
 * SELECT, maps each cursor row to a ToggleDataEntity and closes the cursor in a finally block. The
 * enabled flag is stored as 1, 0 or NULL.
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

import com.ixbefen.data.models.ToggleDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TogglesDao_Impl implements TogglesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ToggleDataEntity> __insertionAdapterOfToggleDataEntity;

  private final EntityDeletionOrUpdateAdapter<ToggleDataEntity> __deletionAdapterOfToggleDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public TogglesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToggleDataEntity = new EntityInsertionAdapter<ToggleDataEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with a stored one replaces it instead of raising an error. The
        // column order here fixes bind indexes 1 to 3 below.
        return "INSERT OR REPLACE INTO `ToggleDataEntity` (`name`,`value`,`enabled`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToggleDataEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // A nullable Boolean becomes 1 for true, 0 for false, or null so that the column stores
        // NULL.
        final Integer _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfToggleDataEntity = new EntityDeletionOrUpdateAdapter<ToggleDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows match on name alone, so the value and enabled fields of the passed entity play no
        // part in deleting.
        return "DELETE FROM `ToggleDataEntity` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToggleDataEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM toggledataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ToggleDataEntity entity) {
    // Rejects the call while a coroutine-based transaction is open on this database, because this
    // method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfToggleDataEntity.insert(entity);
      // Reached only if the insert did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ToggleDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any entity leaves none of
      // them stored.
      __insertionAdapterOfToggleDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ToggleDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfToggleDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, after endTransaction, so that later
    // calls can reuse the compiled statement.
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
  public List<ToggleDataEntity> getAll() {
    final String _sql = "SELECT * FROM toggledataentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name and throw if a column is missing, instead of assuming
      // SELECT * order.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      // An empty table yields an empty list, never null, even though TogglesDao declares a
      // nullable return.
      final List<ToggleDataEntity> _result = new ArrayList<ToggleDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ToggleDataEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final Boolean _tmpEnabled;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
        }
        // Any nonzero integer reads as true, so a stored 2 gives true; NULL gives null.
        _tmpEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new ToggleDataEntity(_tmpName,_tmpValue,_tmpEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query released.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
