/*
 * Stores EventBuildingDataEntity objects as eight-column rows and exposes them as a live Flow.
 * Writes bind fields by position into an INSERT OR REPLACE, delete matches on hashId, and a reused
 * DELETE statement clears the table, each inside its own transaction. getBuildingsFlow registers a
 * query that Room runs again whenever the EventBuildingDataEntity table changes, so any of these
 * writes sends collectors a fresh list. The location field passes through the shared
 * TypeConverters instance as a string in both directions.
 */
package com.ixbefen.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixbefen.data.common.TypeConverters;
import com.ixbefen.data.models.BuildingLocation;
import com.ixbefen.data.models.EventBuildingDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationsDao_Impl implements ReservationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventBuildingDataEntity> __insertionAdapterOfEventBuildingDataEntity;

  // Used only by delete; it binds hashId alone, so rows are matched by hashId rather than by the
  // id column.
  private final EntityDeletionOrUpdateAdapter<EventBuildingDataEntity> __deletionAdapterOfEventBuildingDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // A single converter instance shared by the binder and the Flow reader for the location column.
  private final TypeConverters __typeConverters = new TypeConverters();

  public ReservationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventBuildingDataEntity = new EntityInsertionAdapter<EventBuildingDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder N takes the value bound at index N below, so hashId is 1 and smartevent_id
        // is 8; a row that clashes on a unique or primary key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `EventBuildingDataEntity` (`hashId`,`id`,`name`,`address`,`campus`,`location`,`distance`,`smartevent_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventBuildingDataEntity value) {
        if (value.getHashId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHashId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getCampus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCampus());
        }
        // Location goes through the converter and is stored as the string it returns, or as NULL
        // when it returns null; strToBuildingLocation turns it back on read.
        final String _tmp = __typeConverters.buildingLocationToStr(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getDistance() == null) {
          stmt.bindNull(7);
        } else {
          // Distance is an Integer that is unboxed into bindLong only after the null check, so a
          // null distance is stored as NULL.
          stmt.bindLong(7, value.getDistance());
        }
        if (value.getSmartevent_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmartevent_id());
        }
      }
    };
    this.__deletionAdapterOfEventBuildingDataEntity = new EntityDeletionOrUpdateAdapter<EventBuildingDataEntity>(__db) {
      @Override
      public String createQuery() {
        // A null hashId binds NULL, and hashId = NULL is never true in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `EventBuildingDataEntity` WHERE `hashId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventBuildingDataEntity value) {
        if (value.getHashId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHashId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This lowercase name still targets EventBuildingDataEntity because SQLite table names are
        // case-insensitive; with no WHERE clause, every row is removed.
        final String _query = "DELETE FROM eventbuildingdataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EventBuildingDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The commit happens only when setTransactionSuccessful runs; an exception skips it and
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventBuildingDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends EventBuildingDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either all entities are stored or, on
      // failure, none of them are.
      __insertionAdapterOfEventBuildingDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventBuildingDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the hashId and runs the DELETE; an entity with no matching row changes
      // nothing.
      __deletionAdapterOfEventBuildingDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it, so the single DELETE statement is
    // free for the next call even when this one throws.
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
  public Flow<List<EventBuildingDataEntity>> getBuildingsFlow() {
    final String _sql = "SELECT * FROM eventbuildingdataentity";
    // Acquired once for each returned Flow and reused every time the query runs again, so it is
    // not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction. The table array lists what Room
    // watches, and each change to EventBuildingDataEntity runs the callable again and emits the
    // new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"EventBuildingDataEntity"}, new Callable<List<EventBuildingDataEntity>>() {
      @Override
      public List<EventBuildingDataEntity> call() throws Exception {
        // Runs on each emission; this method returns the Flow without querying, so nothing is read
        // until the Flow is collected.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on every run; a missing column throws inside the
          // Flow.
          final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSmartevent_id = CursorUtil.getColumnIndexOrThrow(_cursor, "smartevent_id");
          final List<EventBuildingDataEntity> _result = new ArrayList<EventBuildingDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventBuildingDataEntity _item;
            final String _tmpHashId;
            if (_cursor.isNull(_cursorIndexOfHashId)) {
              _tmpHashId = null;
            } else {
              _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            final BuildingLocation _tmpLocation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            }
            // The stored text, or null for a NULL column, goes to the converter, which alone
            // decides the BuildingLocation.
            _tmpLocation = __typeConverters.strToBuildingLocation(_tmp_1);
            final Integer _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            }
            final String _tmpSmartevent_id;
            if (_cursor.isNull(_cursorIndexOfSmartevent_id)) {
              _tmpSmartevent_id = null;
            } else {
              _tmpSmartevent_id = _cursor.getString(_cursorIndexOfSmartevent_id);
            }
            // Arguments must follow the entity constructor's order; hashId and id are both String,
            // so swapping them would compile yet mix the two values.
            _item = new EventBuildingDataEntity(_tmpHashId,_tmpId,_tmpName,_tmpAddress,_tmpCampus,_tmpLocation,_tmpDistance,_tmpSmartevent_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query holder has to outlive this run because later
          // emissions reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is garbage-collected, once no
        // further emission can use it.
        _statement.release();
      }
    });
  }

  // No converter classes need to be supplied from outside; the TypeConverters used here is built
  // in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
