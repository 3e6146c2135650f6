/*
 * Implements NotificationsDao for the NotificationDataEntity table, whose nine columns are all
 * nullable text. Writes use an upsert adapter, a delete-by-id adapter and a reusable clear-table
 * statement. Each runs inside a transaction that is rolled back unless the step completes. Two
 * readers share the same row-to-entity mapping: get filters by one id passed as an int, and getAll
 * takes every row. Both borrow a pooled query object, walk the cursor once into a pre-sized list,
 * and in finally close the cursor and return the query.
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

import com.ixbefen.data.models.NotificationDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  private final RoomDatabase __db;

  // These three helpers are built once in the constructor and reused by every write call.
  private final EntityInsertionAdapter<NotificationDataEntity> __insertionAdapterOfNotificationDataEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationDataEntity> __deletionAdapterOfNotificationDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDataEntity = new EntityInsertionAdapter<NotificationDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Upsert of all nine columns. A clashing row is replaced whole, so nulls in the new entity
        // overwrite stored values instead of merging with them.
        return "INSERT OR REPLACE INTO `NotificationDataEntity` (`id`,`email`,`content`,`service`,`action`,`image`,`createdAt`,`link`,`smallImage`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDataEntity value) {
        // Positions are 1-based and must match the column list: 1 id, 2 email, 3 content, 4
        // service, 5 action, 6 image, 7 createdAt, 8 link, 9 smallImage.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Every field, id included, gets the same null test, because bindString does not accept
        // null.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getService() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getService());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        // createdAt is bound as a plain string, with no conversion applied.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLink());
        }
        if (value.getSmallImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSmallImage());
        }
      }
    };
    // Deletes by id alone. A null id binds NULL, and id = NULL never matches, so such an entity
    // deletes nothing.
    this.__deletionAdapterOfNotificationDataEntity = new EntityDeletionOrUpdateAdapter<NotificationDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // One compiled DELETE reused across nukeTable calls; the lowercase name still matches, as
    // SQLite ignores case in table names.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationdataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationDataEntity entity) {
    // Throws before any work if called from inside a suspending transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends NotificationDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if row 3 of 5 fails, rows 1 and 2 are rolled back
      // too.
      __insertionAdapterOfNotificationDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and returns how many rows were removed; that count is dropped.
      __deletionAdapterOfNotificationDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; the affected count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<NotificationDataEntity> get(final int id) {
    // IN with a single placeholder acts like id = ?, and an id with no match gives an empty list
    // rather than null.
    final String _sql = "SELECT * FROM notificationdataentity WHERE id IN(?)";
    // 1 is the number of placeholders the pooled query must reserve.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, and the int id is widened to long.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor opened here must be closed, and the query released, in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      // Sized from the row count, so the list never needs to grow while rows are added.
      final List<NotificationDataEntity> _result = new ArrayList<NotificationDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationDataEntity _item;
        final String _tmpId;
        // Each column is null-checked before reading, so a stored NULL comes back as a null field.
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
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        // Argument order must match the constructor: id, email, content, service, action, image,
        // createdAt, link, smallImage.
        _item = new NotificationDataEntity(_tmpId,_tmpEmail,_tmpContent,_tmpService,_tmpAction,_tmpImage,_tmpCreatedAt,_tmpLink,_tmpSmallImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationDataEntity> getAll() {
    // Same mapping as get but with no WHERE clause and no bound arguments, so the pooled query is
    // acquired with 0.
    final String _sql = "SELECT * FROM notificationdataentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once per call, not per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      // An empty table gives an empty list, never null.
      final List<NotificationDataEntity> _result = new ArrayList<NotificationDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationDataEntity _item;
        final String _tmpId;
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
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        // Rows are added in cursor order, which, with no ORDER BY, is whatever order SQLite
        // returns.
        _item = new NotificationDataEntity(_tmpId,_tmpEmail,_tmpContent,_tmpService,_tmpAction,_tmpImage,_tmpCreatedAt,_tmpLink,_tmpSmallImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes, since every column here is plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
