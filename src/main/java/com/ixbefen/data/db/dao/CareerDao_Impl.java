/*
 * Room's implementation of CareerDao. It stores VacancyDataEntity in the VacancyDataEntity table,
 * one column per constructor field, and keeps complex fields as JSON text through one
 * TypeConverters instance. Writes go through prepared adapters or a shared statement. Each write
 * runs in its own transaction, so a failure rolls it back. Reads walk a cursor and rebuild each
 * entity through the same converters in reverse. The sixteen columns must keep the same order in
 * the insert query, the bind steps and the constructor call in getAll.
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
import com.ixbefen.data.models.ContactDataEntity;
import com.ixbefen.data.models.EmployerDataEntity;
import com.ixbefen.data.models.PlaceDataEntity;
import com.ixbefen.data.models.ThirdPartyPlatformDataEntity;
import com.ixbefen.data.models.VacancyDataEntity;
import com.ixbefen.data.models.VacancyDescriptionBlockDataEntity;
import com.ixbefen.data.models.VacancyRequestDataEntity;
import com.ixbefen.data.models.VacancySalaryDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CareerDao_Impl implements CareerDao {
  // The database passed in; every transaction and query of this DAO runs on it.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds each entity into it, for both insert and
  // insertAll.
  private final EntityInsertionAdapter<VacancyDataEntity> __insertionAdapterOfVacancyDataEntity;

  // Binds only the id of an entity into a DELETE by id.
  private final EntityDeletionOrUpdateAdapter<VacancyDataEntity> __deletionAdapterOfVacancyDataEntity;

  // One compiled DELETE of all rows, reused between calls to nukeTable.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // The DAO's own converter instance, used both to write each JSON column and to read it back.
  private final TypeConverters __typeConverters = new TypeConverters();

  public CareerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVacancyDataEntity = new EntityInsertionAdapter<VacancyDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Under INSERT OR REPLACE, a row that conflicts on the key is removed before the new row
        // goes in. The sixteen placeholders are numbered in column order, and bind uses the same
        // indexes.
        return "INSERT OR REPLACE INTO `VacancyDataEntity` (`id`,`title`,`employmentTypes`,`language`,`createdAt`,`favorite`,`industry`,`division`,`company`,`place`,`descriptionBlocks`,`salary`,`request`,`thirdPartyPlatform`,`status`,`contact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacancyDataEntity value) {
        // Each nullable field binds NULL instead of a string, because bindString does not accept
        // null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // stringListToStr gives null for a null list, so the column stays NULL. An empty list
        // gives "[]" instead.
        final String _tmp = __typeConverters.stringListToStr(value.getEmploymentTypes());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null becomes
        // NULL.
        final Integer _tmp_1 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final String _tmp_2 = __typeConverters.stringListToStr(value.getIndustry());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __typeConverters.stringListToStr(value.getDivision());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // Each object-valued field goes through its matching converter to JSON text: company,
        // place, description blocks, salary, request and platform each fill their own column.
        final String _tmp_4 = __typeConverters.employerToStr(value.getCompany());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __typeConverters.placeToStr(value.getPlace());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __typeConverters.descriptionBlocksToStr(value.getDescriptionBlocks());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __typeConverters.salaryToStr(value.getSalary());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __typeConverters.vacancyRequestToStr(value.getRequest());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9 = __typeConverters.thirdPartyPlatformToStr(value.getThirdPartyPlatform());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        // Contact is bound last, at index 16, matching the last column named in the query.
        final String _tmp_10 = __typeConverters.contactToStr(value.getContact());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_10);
        }
      }
    };
    // Only the id is bound. A null id binds NULL, and "id = NULL" matches no row in SQL, so
    // nothing is deleted.
    this.__deletionAdapterOfVacancyDataEntity = new EntityDeletionOrUpdateAdapter<VacancyDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VacancyDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacancyDataEntity value) {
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
        // The table name is lowercase here, but SQLite compares table names without regard to
        // case, so this is the same VacancyDataEntity table.
        final String _query = "DELETE FROM vacancydataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VacancyDataEntity entity) {
    // Room refuses this blocking call inside a transaction begun from a suspending context.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, endTransaction runs without setTransactionSuccessful, and the write
    // rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVacancyDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends VacancyDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: a failing row undoes the rows before it, and an empty list
      // commits nothing.
      __insertionAdapterOfVacancyDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VacancyDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE. An id with no matching row changes nothing.
      __deletionAdapterOfVacancyDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so it
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; an empty table is left as it is.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<VacancyDataEntity> getAll() {
    final String _sql = "SELECT * FROM vacancydataentity";
    // A pooled query with zero bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, and every row is read before the method returns, so the cursor
    // can be closed at the end.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of for each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEmploymentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentTypes");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfDescriptionBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionBlocks");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfThirdPartyPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyPlatform");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      // Sized by the row count so the list does not grow while rows are added.
      final List<VacancyDataEntity> _result = new ArrayList<VacancyDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VacancyDataEntity _item;
        final String _tmpId;
        // Each text column is read as null when SQL NULL, because getString on a NULL column would
        // not tell null apart reliably.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final ArrayList<String> _tmpEmploymentTypes;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfEmploymentTypes)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfEmploymentTypes);
        }
        // A NULL column reaches the converter as null and comes back as a null list, not an empty
        // one.
        _tmpEmploymentTypes = __typeConverters.strToStringList(_tmp_11);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // Any non-zero integer reads as true: 1 gives true, 0 gives false, and NULL gives null.
        _tmpFavorite = _tmp_12 == null ? null : _tmp_12 != 0;
        final ArrayList<String> _tmpIndustry;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIndustry)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfIndustry);
        }
        _tmpIndustry = __typeConverters.strToStringList(_tmp_13);
        final ArrayList<String> _tmpDivision;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfDivision);
        }
        _tmpDivision = __typeConverters.strToStringList(_tmp_14);
        final EmployerDataEntity _tmpCompany;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCompany);
        }
        // The JSON columns are turned back into objects by the converter that matches each one's
        // bind step, e.g. company through strToEmployer.
        _tmpCompany = __typeConverters.strToEmployer(_tmp_15);
        final PlaceDataEntity _tmpPlace;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPlace);
        }
        _tmpPlace = __typeConverters.strToPlace(_tmp_16);
        final ArrayList<VacancyDescriptionBlockDataEntity> _tmpDescriptionBlocks;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfDescriptionBlocks)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfDescriptionBlocks);
        }
        _tmpDescriptionBlocks = __typeConverters.strToDescriptionBlocks(_tmp_17);
        final VacancySalaryDataEntity _tmpSalary;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSalary);
        }
        _tmpSalary = __typeConverters.strToSalary(_tmp_18);
        final VacancyRequestDataEntity _tmpRequest;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfRequest);
        }
        _tmpRequest = __typeConverters.strToVacancyRequest(_tmp_19);
        final ThirdPartyPlatformDataEntity _tmpThirdPartyPlatform;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfThirdPartyPlatform)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfThirdPartyPlatform);
        }
        _tmpThirdPartyPlatform = __typeConverters.strToThirdPartyPlatform(_tmp_20);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final ContactDataEntity _tmpContact;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfContact);
        }
        _tmpContact = __typeConverters.strToContact(_tmp_21);
        // The arguments follow the constructor's parameter order, which is also the column order
        // of the insert query.
        _item = new VacancyDataEntity(_tmpId,_tmpTitle,_tmpEmploymentTypes,_tmpLanguage,_tmpCreatedAt,_tmpFavorite,_tmpIndustry,_tmpDivision,_tmpCompany,_tmpPlace,_tmpDescriptionBlocks,_tmpSalary,_tmpRequest,_tmpThirdPartyPlatform,_tmpStatus,_tmpContact);
        _result.add(_item);
      }
      // An empty table gives an empty list here, never null, although CareerDao declares the
      // return type nullable.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The DAO needs no converters supplied from outside, since it creates its own TypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
