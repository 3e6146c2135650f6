/*
 * Implements CvDao on a RoomDatabase, storing each CVDataEntity as one nineteen-column row. The
 * constructor builds an insert adapter, a delete-by-id adapter and a delete-all statement once,
 * and these serve the write methods. Each write runs in its own transaction, which is rolled back
 * if the statement throws. getAll reads every row and rebuilds entities from the cursor. Plain
 * strings map to TEXT, completeness to REAL and userId to INTEGER. The file, the two user objects,
 * rating, privacy, contacts, experience, skills and education are each turned into text by one
 * shared TypeConverters instance and parsed back when reading.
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
import com.ixbefen.data.models.CVDataEntity;
import com.ixbefen.data.models.CvContactsDataEntity;
import com.ixbefen.data.models.CvExperienceDataEntity;
import com.ixbefen.data.models.CvPrivacyDataEntity;
import com.ixbefen.data.models.CvRatingDataEntity;
import com.ixbefen.data.models.CvSkillsDataEntity;
import com.ixbefen.data.models.FileDataEntity;
import com.ixbefen.data.models.UserDataEntity;
import com.ixbefen.data.models.UserEduDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CvDao_Impl implements CvDao {
  // Database handle shared by the three write paths and the SELECT in getAll.
  private final RoomDatabase __db;

  // Prepared once and reused for every insert. It writes the nineteen CV columns, and a row that
  // clashes on a key constraint overwrites the stored row.
  private final EntityInsertionAdapter<CVDataEntity> __insertionAdapterOfCVDataEntity;

  // Removes rows matched on id alone.
  private final EntityDeletionOrUpdateAdapter<CVDataEntity> __deletionAdapterOfCVDataEntity;

  // Reusable statement that empties the CV table; nukeTable acquires it and hands it back.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Single converter instance used for all nine object- and list-valued columns, both when binding
  // and when reading.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Builds the two adapters and the shared statement; no SQL is executed here.
  public CvDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCVDataEntity = new EntityInsertionAdapter<CVDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder k binds the k-th listed column, so this list, the question marks and the
        // bind method must change together.
        return "INSERT OR REPLACE INTO `CVDataEntity` (`id`,`avatar`,`avatarId`,`email`,`createdAt`,`updatedAt`,`city`,`file`,`student`,`profile`,`rating`,`privacy`,`contact`,`experience`,`desiredPosition`,`skills`,`completeness`,`edu`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one CVDataEntity into the placeholders. Plain strings are bound directly, and
      // nested objects and lists are first turned into text by the converters. completeness is
      // bound as a REAL and userId as an INTEGER, and any null becomes SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CVDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        // The nested file object is stored as text. A null result from the converter leaves the
        // column NULL instead of storing a string.
        final String _tmp = __typeConverters.cvFileToStr(value.getFile());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Student and profile share the same converter because both hold a UserDataEntity; they go
        // to placeholders 9 and 10 respectively.
        final String _tmp_1 = __typeConverters.userToStr(value.getStudent());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __typeConverters.userToStr(value.getProfile());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __typeConverters.cvRatingToStr(value.getRating());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __typeConverters.cvPrivacyToStr(value.getPrivacy());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __typeConverters.cvContactsToStr(value.getContact());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        // Experience is a list, but like the single objects it is stored as one text column.
        final String _tmp_6 = __typeConverters.cvExperienceToStr(value.getExperience());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        if (value.getDesiredPosition() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDesiredPosition());
        }
        final String _tmp_7 = __typeConverters.cvSkillsToStr(value.getSkills());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        if (value.getCompleteness() == null) {
          stmt.bindNull(17);
        } else {
          // completeness is a Float; bindDouble widens it exactly, so 0.75f is stored as 0.75.
          stmt.bindDouble(17, value.getCompleteness());
        }
        final String _tmp_8 = __typeConverters.userEduToStr(value.getEdu());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(19);
        } else {
          // userId is unboxed to int and widened to long for the INTEGER column.
          stmt.bindLong(19, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfCVDataEntity = new EntityDeletionOrUpdateAdapter<CVDataEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, which matches no row, so nothing is deleted.
        return "DELETE FROM `CVDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CVDataEntity value) {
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
        // Removes every CV row; the lower-case name refers to the same table because SQLite
        // ignores case in table names.
        final String _query = "DELETE FROM cvdataentity";
        return _query;
      }
    };
  }

  // One transaction per insert. On an exception the success flag is never set, and endTransaction
  // rolls the write back.
  @Override
  public void insert(final CVDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCVDataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is committed together or not at all, and entities are written in list order.
  @Override
  public void insertAll(final List<? extends CVDataEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCVDataEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the entity's id. If no row matches, zero rows are affected and
  // no error is raised.
  @Override
  public void delete(final CVDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCVDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquire and release are paired around the transaction. The release sits in finally after
  // endTransaction, so the statement is returned even when the delete fails.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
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

  // Blocking read of every CV row, returned as entities in cursor order.
  @Override
  public List<CVDataEntity> getAll() {
    final String _sql = "SELECT * FROM cvdataentity";
    // The pooled query takes no bind arguments and is released once reading ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found by name before iteration begins. getColumnIndexOrThrow throws
      // if the result lacks a column, so a mismatch between the table and this list shows up here
      // rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "student");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfDesiredPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredPosition");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfCompleteness = CursorUtil.getColumnIndexOrThrow(_cursor, "completeness");
      final int _cursorIndexOfEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "edu");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is sized to the row count. An empty table yields an empty list, never null, even
      // though the interface's return type allows null.
      final List<CVDataEntity> _result = new ArrayList<CVDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CVDataEntity _item;
        final String _tmpId;
        // NULL checks come before each read, so absent values stay null in the rebuilt entity.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final FileDataEntity _tmpFile;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfFile);
        }
        // The converter receives the text, or null, and rebuilds the file object. The same
        // read-then-convert pattern repeats for the other eight encoded columns.
        _tmpFile = __typeConverters.strToCvFile(_tmp_9);
        final UserDataEntity _tmpStudent;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfStudent)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfStudent);
        }
        // Student and profile are both rebuilt by strToUser, mirroring userToStr in bind.
        _tmpStudent = __typeConverters.strToUser(_tmp_10);
        final UserDataEntity _tmpProfile;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfProfile)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfProfile);
        }
        _tmpProfile = __typeConverters.strToUser(_tmp_11);
        final CvRatingDataEntity _tmpRating;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfRating);
        }
        _tmpRating = __typeConverters.strToCvRating(_tmp_12);
        final CvPrivacyDataEntity _tmpPrivacy;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPrivacy)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfPrivacy);
        }
        _tmpPrivacy = __typeConverters.strToCvPrivacy(_tmp_13);
        final CvContactsDataEntity _tmpContact;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfContact);
        }
        _tmpContact = __typeConverters.strToCvContacts(_tmp_14);
        final ArrayList<CvExperienceDataEntity> _tmpExperience;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfExperience)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfExperience);
        }
        _tmpExperience = __typeConverters.strToCvExperience(_tmp_15);
        final String _tmpDesiredPosition;
        if (_cursor.isNull(_cursorIndexOfDesiredPosition)) {
          _tmpDesiredPosition = null;
        } else {
          _tmpDesiredPosition = _cursor.getString(_cursorIndexOfDesiredPosition);
        }
        final CvSkillsDataEntity _tmpSkills;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfSkills)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfSkills);
        }
        _tmpSkills = __typeConverters.strToCvSkills(_tmp_16);
        final Float _tmpCompleteness;
        if (_cursor.isNull(_cursorIndexOfCompleteness)) {
          _tmpCompleteness = null;
        } else {
          // The REAL column is read back as a float, so a value written from a Float returns
          // unchanged; for example, 0.75 becomes 0.75f.
          _tmpCompleteness = _cursor.getFloat(_cursorIndexOfCompleteness);
        }
        final ArrayList<UserEduDataEntity> _tmpEdu;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfEdu)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfEdu);
        }
        _tmpEdu = __typeConverters.strToUserEdu(_tmp_17);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          // userId comes back through getInt and is boxed into the Integer field.
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        // The nineteen arguments follow the constructor's order. Student and profile share a type,
        // so swapping them would compile without any warning.
        _item = new CVDataEntity(_tmpId,_tmpAvatar,_tmpAvatarId,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpCity,_tmpFile,_tmpStudent,_tmpProfile,_tmpRating,_tmpPrivacy,_tmpContact,_tmpExperience,_tmpDesiredPosition,_tmpSkills,_tmpCompleteness,_tmpEdu,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query also happen when a converter throws mid-loop;
      // in that case the partly built list is discarded.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that the database must supply; the converter instance comes from this
  // class's field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
