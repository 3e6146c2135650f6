/*
 * Implements UsersDao on a RoomDatabase, keeping each user as one row of nineteen columns. Plain
 * text fields map straight to text columns, and three nullable Booleans map to 1, 0 or NULL. Four
 * structured fields (edu, contacts, staffAddress, staffPositions) are turned into strings on write
 * by one shared TypeConverters instance, and the same instance parses them back on read. The
 * insertion and deletion adapters and the delete-all statement are built once in the constructor.
 * Every write runs in its own transaction, and get runs a bound SELECT, maps every returned row,
 * then closes the cursor and releases the query in a finally block.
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
import com.ixbefen.data.models.StaffPositionDataEntity;
import com.ixbefen.data.models.UserAddressDataEntity;
import com.ixbefen.data.models.UserContactDataEntity;
import com.ixbefen.data.models.UserDataEntity;
import com.ixbefen.data.models.UserEduDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDao_Impl implements UsersDao {
  private final RoomDatabase __db;

  // Writes the full nineteen-column row. It is built once and reused, so its SQL and its bind
  // logic must stay in step.
  private final EntityInsertionAdapter<UserDataEntity> __insertionAdapterOfUserDataEntity;

  // Deletes by id only, using the single placeholder bound in its bind method.
  private final EntityDeletionOrUpdateAdapter<UserDataEntity> __deletionAdapterOfUserDataEntity;

  // A compiled DELETE shared across nukeTable calls, acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // One instance serves both writing and reading, so the string format it produces is what stored
  // rows hold; changing that format affects rows already on disk.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Creates all three SQL helpers against the passed database; nothing is executed until a DAO
  // method runs.
  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDataEntity = new EntityInsertionAdapter<UserDataEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with a stored one replaces it instead of raising an error. The
        // column order here fixes bind indexes 1 to 19 in bind below, so adding or reordering a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `UserDataEntity` (`id`,`fullName`,`title`,`birthDate`,`email`,`emailPersonal`,`staffPhoneMobile`,`avatar`,`image`,`campus`,`description`,`type`,`hasPhone`,`hasTimetable`,`hasSubordinates`,`edu`,`contacts`,`staffAddress`,`staffPositions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataEntity value) {
        // Each nullable String is bound as NULL when absent, because bindString does not take
        // null. Indexes 1 to 12 follow this pattern.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthDate());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getEmailPersonal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmailPersonal());
        }
        if (value.getStaffPhoneMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStaffPhoneMobile());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        if (value.getCampus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCampus());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        // A nullable Boolean becomes 1 for true, 0 for false, or null so that the column stores
        // NULL. Indexes 14 and 15 repeat this.
        final Integer _tmp = value.getHasPhone() == null ? null : (value.getHasPhone() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        final Integer _tmp_1 = value.getHasTimetable() == null ? null : (value.getHasTimetable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        final Integer _tmp_2 = value.getHasSubordinates() == null ? null : (value.getHasSubordinates() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        // Structured fields pass through the converter first. Whatever string it returns is
        // stored, and a null result stores NULL.
        final String _tmp_3 = __typeConverters.userEduToStr(value.getEdu());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // contacts is a single value rather than a list, but it is stored as one string column in
        // the same way.
        final String _tmp_4 = __typeConverters.userContactToStr(value.getContacts());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5 = __typeConverters.userAddressToStr(value.getStaffAddress());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final String _tmp_6 = __typeConverters.staffPositionsToStr(value.getStaffPositions());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfUserDataEntity = new EntityDeletionOrUpdateAdapter<UserDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only id is compared, so the other fields of the passed entity play no part in which row
        // is removed.
        return "DELETE FROM `UserDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataEntity value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a delete removes
        // nothing.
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
        final String _query = "DELETE FROM userdataentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserDataEntity entity) {
    // Rejects the call while a coroutine-based transaction is open on this database, because this
    // method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDataEntity.insert(entity);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UserDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure partway through leaves none of them
      // stored.
      __insertionAdapterOfUserDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and is not treated as an error.
      __deletionAdapterOfUserDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and handed back in finally, after endTransaction, so that
    // later calls can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of this table only. The number of rows affected is not returned to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<UserDataEntity> get(final String id) {
    // The placeholder keeps the id out of the SQL text, so quotes or other characters in it are
    // matched literally.
    final String _sql = "SELECT * FROM userdataentity WHERE id = ?";
    // One bind slot, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which no row equals in SQL, so the call then returns an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is found by name and throws if the table lacks that column, rather
      // than relying on SELECT * order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "emailPersonal");
      final int _cursorIndexOfStaffPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "staffPhoneMobile");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhone");
      final int _cursorIndexOfHasTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTimetable");
      final int _cursorIndexOfHasSubordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSubordinates");
      final int _cursorIndexOfEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "edu");
      final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
      final int _cursorIndexOfStaffAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAddress");
      final int _cursorIndexOfStaffPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "staffPositions");
      // With no matching row the loop never runs and an empty list comes back, never null, despite
      // the nullable return declared in UsersDao.
      final List<UserDataEntity> _result = new ArrayList<UserDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDataEntity _item;
        final String _tmpId;
        // Each text column reads as null when the stored value is NULL, otherwise as its string.
        // The next eleven columns follow this pattern.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpEmailPersonal;
        if (_cursor.isNull(_cursorIndexOfEmailPersonal)) {
          _tmpEmailPersonal = null;
        } else {
          _tmpEmailPersonal = _cursor.getString(_cursorIndexOfEmailPersonal);
        }
        final String _tmpStaffPhoneMobile;
        if (_cursor.isNull(_cursorIndexOfStaffPhoneMobile)) {
          _tmpStaffPhoneMobile = null;
        } else {
          _tmpStaffPhoneMobile = _cursor.getString(_cursorIndexOfStaffPhoneMobile);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpCampus;
        if (_cursor.isNull(_cursorIndexOfCampus)) {
          _tmpCampus = null;
        } else {
          _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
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
        final Boolean _tmpHasPhone;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHasPhone)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasPhone);
        }
        // Any nonzero integer reads as true, so a stored 2 gives true; NULL gives null.
        // hasTimetable and hasSubordinates are read the same way.
        _tmpHasPhone = _tmp_7 == null ? null : _tmp_7 != 0;
        final Boolean _tmpHasTimetable;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHasTimetable)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasTimetable);
        }
        _tmpHasTimetable = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpHasSubordinates;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHasSubordinates)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasSubordinates);
        }
        _tmpHasSubordinates = _tmp_9 == null ? null : _tmp_9 != 0;
        final ArrayList<UserEduDataEntity> _tmpEdu;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEdu)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfEdu);
        }
        // The stored string, or null for a NULL column, goes to the converter unchanged, and its
        // result is what the entity receives. The next three columns do the same.
        _tmpEdu = __typeConverters.strToUserEdu(_tmp_10);
        final UserContactDataEntity _tmpContacts;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfContacts)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfContacts);
        }
        _tmpContacts = __typeConverters.strToUserContact(_tmp_11);
        final ArrayList<UserAddressDataEntity> _tmpStaffAddress;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStaffAddress)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStaffAddress);
        }
        _tmpStaffAddress = __typeConverters.strToUserAddress(_tmp_12);
        final ArrayList<StaffPositionDataEntity> _tmpStaffPositions;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfStaffPositions)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfStaffPositions);
        }
        _tmpStaffPositions = __typeConverters.strToStaffPositions(_tmp_13);
        // Arguments follow the table's column order, so any change to UserDataEntity's constructor
        // parameters must be matched here.
        _item = new UserDataEntity(_tmpId,_tmpFullName,_tmpTitle,_tmpBirthDate,_tmpEmail,_tmpEmailPersonal,_tmpStaffPhoneMobile,_tmpAvatar,_tmpImage,_tmpCampus,_tmpDescription,_tmpType,_tmpHasPhone,_tmpHasTimetable,_tmpHasSubordinates,_tmpEdu,_tmpContacts,_tmpStaffAddress,_tmpStaffPositions);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping or a converter throws, so the cursor is closed and the pooled query
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
