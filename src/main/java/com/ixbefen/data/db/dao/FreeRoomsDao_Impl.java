/*
 * Stores building rows and campus grid rows in two SQLite tables through Room, and exposes each
 * table as a coroutine flow. For each table the constructor builds an insert-or-replace adapter, a
 * delete adapter and a shared table-wide DELETE, and the write methods run these inside their own
 * transactions so a failure commits nothing. The building location and the grid's string list pass
 * through one shared TypeConverters instance in both directions, and the nullable Boolean near is
 * stored as 1 or 0. Each flow method re-runs its query whenever Room reports a change to its
 * table.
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
import com.ixbefen.data.models.CampusGridDataEntity;
import com.ixbefen.data.models.RoomsBuildingDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreeRoomsDao_Impl implements FreeRoomsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomsBuildingDataEntity> __insertionAdapterOfRoomsBuildingDataEntity;

  private final EntityDeletionOrUpdateAdapter<RoomsBuildingDataEntity> __deletionAdapterOfRoomsBuildingDataEntity;

  private final EntityInsertionAdapter<CampusGridDataEntity> __insertionAdapterOfCampusGridDataEntity;

  private final EntityDeletionOrUpdateAdapter<CampusGridDataEntity> __deletionAdapterOfCampusGridDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfNukeGrid;

  // Single converter instance shared by the insert adapters and both flow readers. Location and
  // grid are turned into strings and back only through it.
  private final TypeConverters __typeConverters = new TypeConverters();

  public FreeRoomsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomsBuildingDataEntity = new EntityInsertionAdapter<RoomsBuildingDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow this column list, from hashId at 1 to near at 8.
        return "INSERT OR REPLACE INTO `RoomsBuildingDataEntity` (`hashId`,`id`,`name`,`address`,`campus`,`location`,`distance`,`near`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomsBuildingDataEntity value) {
        // All eight positions are bound on every call, with null fields bound as SQL NULL.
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
        // Location is stored as the string the converter produces. If the converter returns null,
        // the column is bound as NULL.
        final String _tmp = __typeConverters.buildingLocationToStr(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getDistance() == null) {
          stmt.bindNull(7);
        } else {
          // distance is a boxed Integer that is unboxed and widened to long for binding. A null
          // distance stays NULL.
          stmt.bindLong(7, value.getDistance());
        }
        // near has three values: null stays null, true becomes 1 and false becomes 0, stored as an
        // INTEGER.
        final Integer _tmp_1 = value.getNear() == null ? null : (value.getNear() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfRoomsBuildingDataEntity = new EntityDeletionOrUpdateAdapter<RoomsBuildingDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Building rows are deleted by hashId, not by id, so two entities with the same id but
        // different hashId values remove different rows. A null hashId matches nothing.
        return "DELETE FROM `RoomsBuildingDataEntity` WHERE `hashId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomsBuildingDataEntity value) {
        if (value.getHashId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHashId());
        }
      }
    };
    this.__insertionAdapterOfCampusGridDataEntity = new EntityInsertionAdapter<CampusGridDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Grid rows put timeOffset, grid and campus in positions 1 to 3.
        return "INSERT OR REPLACE INTO `CampusGridDataEntity` (`timeOffset`,`grid`,`campus`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampusGridDataEntity value) {
        // timeOffset is bound with no null check, unlike every other field here, and the reader
        // takes it back the same way with getInt.
        stmt.bindLong(1, value.getTimeOffset());
        // The converter flattens the grid list to one string, and a null result is stored as NULL.
        final String _tmp_2 = __typeConverters.stringListToStr(value.getGrid());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getCampus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCampus());
        }
      }
    };
    this.__deletionAdapterOfCampusGridDataEntity = new EntityDeletionOrUpdateAdapter<CampusGridDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by campus alone, so every grid row whose campus equals the entity's campus is
        // removed, whatever its timeOffset or grid. A null campus removes nothing.
        return "DELETE FROM `CampusGridDataEntity` WHERE `campus` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampusGridDataEntity value) {
        if (value.getCampus() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampus());
        }
      }
    };
    // Empties only the buildings table. The grid table is cleared separately by nukeGrid.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM roomsbuildingdataentity";
        return _query;
      }
    };
    this.__preparedStmtOfNukeGrid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM campusgriddataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RoomsBuildingDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write is rolled back unless setTransactionSuccessful is reached, so an exception from
      // binding or converting reaches the caller with nothing written.
      __insertionAdapterOfRoomsBuildingDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RoomsBuildingDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All buildings in the list share one transaction, so a failure on any one of them leaves
      // none stored.
      __insertionAdapterOfRoomsBuildingDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomsBuildingDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by this entity's hashId. Affecting zero rows is not an error.
      __deletionAdapterOfRoomsBuildingDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after it,
    // even if the delete throws.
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
  public void insertGrid(final List<CampusGridDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole grid list is written in one transaction with replace on conflict, so a failure
      // part way keeps none of it.
      __insertionAdapterOfCampusGridDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeGrid() {
    __db.assertNotSuspendingTransaction();
    // Clearing the grid leaves buildings untouched. Emptying both tables takes nukeTable and
    // nukeGrid, each in its own transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeGrid.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeGrid.release(_stmt);
    }
  }

  @Override
  public Flow<List<RoomsBuildingDataEntity>> getBuildingsFlow() {
    final String _sql = "SELECT * FROM roomsbuildingdataentity";
    // The query is acquired once, outside the callable, because the flow re-runs this same
    // statement for every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches only RoomsBuildingDataEntity: each change to that table re-runs call and
    // emits a fresh list, while grid changes do not. The false argument means the query is not run
    // inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RoomsBuildingDataEntity"}, new Callable<List<RoomsBuildingDataEntity>>() {
      @Override
      public List<RoomsBuildingDataEntity> call() throws Exception {
        // Runs on every emission. The cursor is closed in finally, but the query is kept for the
        // next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfNear = CursorUtil.getColumnIndexOrThrow(_cursor, "near");
          final List<RoomsBuildingDataEntity> _result = new ArrayList<RoomsBuildingDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomsBuildingDataEntity _item;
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
            }
            // The converter is called even when the column is NULL, with null as input, so its
            // handling of null decides the location field.
            _tmpLocation = __typeConverters.strToBuildingLocation(_tmp_3);
            final Integer _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              // A NULL distance stays null rather than becoming a number.
              _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            }
            final Boolean _tmpNear;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNear)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNear);
            }
            // Any nonzero stored integer reads as true and 0 reads as false: a stored 1 gives
            // true, a stored 5 also gives true, and NULL gives null.
            _tmpNear = _tmp_4 == null ? null : _tmp_4 != 0;
            _item = new RoomsBuildingDataEntity(_tmpHashId,_tmpId,_tmpName,_tmpAddress,_tmpCampus,_tmpLocation,_tmpDistance,_tmpNear);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is given back only when the garbage collector finalizes this callable,
      // because every re-run of the flow still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CampusGridDataEntity>> getGridFlow() {
    final String _sql = "SELECT * FROM campusgriddataentity";
    // Acquired once and reused across emissions for the same reason as in getBuildingsFlow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only CampusGridDataEntity, so a change to buildings does not trigger a new grid
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CampusGridDataEntity"}, new Callable<List<CampusGridDataEntity>>() {
      @Override
      public List<CampusGridDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOffset");
          final int _cursorIndexOfGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "grid");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final List<CampusGridDataEntity> _result = new ArrayList<CampusGridDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampusGridDataEntity _item;
            final int _tmpTimeOffset;
            // timeOffset is read with getInt and no isNull check, matching its unchecked bind.
            _tmpTimeOffset = _cursor.getInt(_cursorIndexOfTimeOffset);
            final ArrayList<String> _tmpGrid;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGrid)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGrid);
            }
            // The converter rebuilds the list from the stored string, and it receives null when
            // the column is NULL.
            _tmpGrid = __typeConverters.strToStringList(_tmp_5);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            _item = new CampusGridDataEntity(_tmpTimeOffset,_tmpGrid,_tmpCampus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports an empty list. The converters used here come from the __typeConverters field, which is
  // built along with this object.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
