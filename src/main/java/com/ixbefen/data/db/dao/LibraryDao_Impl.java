/*
 * Implements LibraryDao on a RoomDatabase by turning LibraryUserDataEntity objects into rows of
 * the LibraryUserDataEntity table and back. The constructor builds three reusable SQL helpers: an
 * upsert adapter, a delete-by-id adapter and a clear-table statement. The write methods run these
 * inside their own transaction, so a failure rolls the whole call back. getAll runs a pooled
 * SELECT, maps each cursor row to a new entity through column indices found once, and frees the
 * cursor and query in finally. Every DAO method first checks that it is not being called from
 * inside a suspending transaction.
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

import com.ixbefen.data.models.LibraryUserDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDao_Impl implements LibraryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LibraryUserDataEntity> __insertionAdapterOfLibraryUserDataEntity;

  private final EntityDeletionOrUpdateAdapter<LibraryUserDataEntity> __deletionAdapterOfLibraryUserDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public LibraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Upsert: with OR REPLACE, a row that breaks a uniqueness constraint is replaced rather than
    // making the insert fail.
    this.__insertionAdapterOfLibraryUserDataEntity = new EntityInsertionAdapter<LibraryUserDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LibraryUserDataEntity` (`id`,`fullName`,`barcode`,`issuedDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryUserDataEntity value) {
        // Positions are 1-based and follow the column list above: 1 id, 2 fullName, 3 barcode, 4
        // issuedDate. id is bound without a null check.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable text field is bound as SQL NULL
        // instead.
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarcode());
        }
        if (value.getIssuedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIssuedDate());
        }
      }
    };
    // Deletes match on id alone and ignore the other fields; an id with no stored row deletes
    // nothing, without error.
    this.__deletionAdapterOfLibraryUserDataEntity = new EntityDeletionOrUpdateAdapter<LibraryUserDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LibraryUserDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryUserDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled DELETE is reused across nukeTable calls; the lowercase name still matches
    // because SQLite table names ignore case.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM libraryuserdataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LibraryUserDataEntity entity) {
    // Fails fast, before any work, if this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls back, so an exception from the
    // adapter leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryUserDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LibraryUserDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so if any row fails none of the list is kept; an
      // empty list changes nothing.
      __insertionAdapterOfLibraryUserDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LibraryUserDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; the count of removed rows it returns is
      // dropped.
      __deletionAdapterOfLibraryUserDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after it
    // ends, so it is reusable even when the delete throws.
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
  public List<LibraryUserDataEntity> getAll() {
    // The SQL has no placeholders, so the pooled query is acquired with 0 arguments.
    final String _sql = "SELECT * FROM libraryuserdataentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by name before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfIssuedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedDate");
      // Sized to the row count; an empty table gives an empty list, never null, although the
      // interface type allows null.
      final List<LibraryUserDataEntity> _result = new ArrayList<LibraryUserDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryUserDataEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFullName;
        // Each text column is null-checked before reading, so a stored NULL comes back as a null
        // field.
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final String _tmpIssuedDate;
        if (_cursor.isNull(_cursorIndexOfIssuedDate)) {
          _tmpIssuedDate = null;
        } else {
          _tmpIssuedDate = _cursor.getString(_cursorIndexOfIssuedDate);
        }
        _item = new LibraryUserDataEntity(_tmpId,_tmpFullName,_tmpBarcode,_tmpIssuedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty list; this DAO binds and reads only int and String columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
