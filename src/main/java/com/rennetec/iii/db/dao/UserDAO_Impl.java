package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.User;
import com.rennetec.iii.db.model.UserEmail;
import com.rennetec.iii.db.model.UserTelephone;
import com.rennetec.iii.db.model.UserValidation;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`user_id`,`nickname`,`first_name`,`last_name`,`birth_date`,`population_id`,`ssn`,`tax_id`,`gender_id`,`address`,`zip_code`,`locality_id`,`locality`,`state`,`country`,`latitude`,`longitude`,`picture_url`,`check_personal`,`check_address`,`version_app`,`time_sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthDate());
        }
        if (value.getPopulationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPopulationId());
        }
        if (value.getSsn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSsn());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaxId());
        }
        stmt.bindLong(9, value.getGenderId());
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZipCode());
        }
        stmt.bindLong(12, value.getLocalityId());
        if (value.getLocality() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocality());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountry());
        }
        stmt.bindDouble(16, value.getLatitude());
        stmt.bindDouble(17, value.getLongitude());
        if (value.getPictureUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPictureUrl());
        }
        stmt.bindLong(19, value.getCheckPersonal());
        stmt.bindLong(20, value.getCheckAddress());
        if (value.getVersionApp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVersionApp());
        }
        if (value.getTimeSync() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTimeSync());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user` SET `user_id` = ?,`nickname` = ?,`first_name` = ?,`last_name` = ?,`birth_date` = ?,`population_id` = ?,`ssn` = ?,`tax_id` = ?,`gender_id` = ?,`address` = ?,`zip_code` = ?,`locality_id` = ?,`locality` = ?,`state` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`picture_url` = ?,`check_personal` = ?,`check_address` = ?,`version_app` = ?,`time_sync` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthDate());
        }
        if (value.getPopulationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPopulationId());
        }
        if (value.getSsn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSsn());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaxId());
        }
        stmt.bindLong(9, value.getGenderId());
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZipCode());
        }
        stmt.bindLong(12, value.getLocalityId());
        if (value.getLocality() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocality());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountry());
        }
        stmt.bindDouble(16, value.getLatitude());
        stmt.bindDouble(17, value.getLongitude());
        if (value.getPictureUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPictureUrl());
        }
        stmt.bindLong(19, value.getCheckPersonal());
        stmt.bindLong(20, value.getCheckAddress());
        if (value.getVersionApp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVersionApp());
        }
        if (value.getTimeSync() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTimeSync());
        }
        stmt.bindLong(23, value.getUserId());
      }
    };
  }

  @Override
  public long insert(final User obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUser.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final User... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<User> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final User obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<User> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUser.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final User obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<User> getUserLive() {
    final String _sql = "select * from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "population_id");
          final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfCheckPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "check_personal");
          final int _cursorIndexOfCheckAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "check_address");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfTimeSync = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sync");
          final User _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpPopulationId;
            if (_cursor.isNull(_cursorIndexOfPopulationId)) {
              _tmpPopulationId = null;
            } else {
              _tmpPopulationId = _cursor.getString(_cursorIndexOfPopulationId);
            }
            final String _tmpSsn;
            if (_cursor.isNull(_cursorIndexOfSsn)) {
              _tmpSsn = null;
            } else {
              _tmpSsn = _cursor.getString(_cursorIndexOfSsn);
            }
            final String _tmpTaxId;
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _tmpTaxId = null;
            } else {
              _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            final int _tmpGenderId;
            _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final int _tmpLocalityId;
            _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final int _tmpCheckPersonal;
            _tmpCheckPersonal = _cursor.getInt(_cursorIndexOfCheckPersonal);
            final int _tmpCheckAddress;
            _tmpCheckAddress = _cursor.getInt(_cursorIndexOfCheckAddress);
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final String _tmpTimeSync;
            if (_cursor.isNull(_cursorIndexOfTimeSync)) {
              _tmpTimeSync = null;
            } else {
              _tmpTimeSync = _cursor.getString(_cursorIndexOfTimeSync);
            }
            _result = new User(_tmpUserId,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpBirthDate,_tmpPopulationId,_tmpSsn,_tmpTaxId,_tmpGenderId,_tmpAddress,_tmpZipCode,_tmpLocalityId,_tmpLocality,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpPictureUrl,_tmpCheckPersonal,_tmpCheckAddress,_tmpVersionApp,_tmpTimeSync);
          } else {
            _result = null;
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

  @Override
  public User getUser() {
    final String _sql = "select * from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "population_id");
      final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfCheckPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "check_personal");
      final int _cursorIndexOfCheckAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "check_address");
      final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
      final int _cursorIndexOfTimeSync = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sync");
      final User _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        final String _tmpPopulationId;
        if (_cursor.isNull(_cursorIndexOfPopulationId)) {
          _tmpPopulationId = null;
        } else {
          _tmpPopulationId = _cursor.getString(_cursorIndexOfPopulationId);
        }
        final String _tmpSsn;
        if (_cursor.isNull(_cursorIndexOfSsn)) {
          _tmpSsn = null;
        } else {
          _tmpSsn = _cursor.getString(_cursorIndexOfSsn);
        }
        final String _tmpTaxId;
        if (_cursor.isNull(_cursorIndexOfTaxId)) {
          _tmpTaxId = null;
        } else {
          _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
        }
        final int _tmpGenderId;
        _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final int _tmpLocalityId;
        _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final int _tmpCheckPersonal;
        _tmpCheckPersonal = _cursor.getInt(_cursorIndexOfCheckPersonal);
        final int _tmpCheckAddress;
        _tmpCheckAddress = _cursor.getInt(_cursorIndexOfCheckAddress);
        final String _tmpVersionApp;
        if (_cursor.isNull(_cursorIndexOfVersionApp)) {
          _tmpVersionApp = null;
        } else {
          _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
        }
        final String _tmpTimeSync;
        if (_cursor.isNull(_cursorIndexOfTimeSync)) {
          _tmpTimeSync = null;
        } else {
          _tmpTimeSync = _cursor.getString(_cursorIndexOfTimeSync);
        }
        _result = new User(_tmpUserId,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpBirthDate,_tmpPopulationId,_tmpSsn,_tmpTaxId,_tmpGenderId,_tmpAddress,_tmpZipCode,_tmpLocalityId,_tmpLocality,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpPictureUrl,_tmpCheckPersonal,_tmpCheckAddress,_tmpVersionApp,_tmpTimeSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User.UserProfile> getUserProfile() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_validation","user_email","user_telephone","user"}, false, new Callable<User.UserProfile>() {
      @Override
      public User.UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "population_id");
          final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfCheckPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "check_personal");
          final int _cursorIndexOfCheckAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "check_address");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfTimeSync = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sync");
          final HashMap<Long, UserValidation> _collectionValidation = new HashMap<Long, UserValidation>();
          final HashMap<Long, ArrayList<UserEmail>> _collectionEmail = new HashMap<Long, ArrayList<UserEmail>>();
          final HashMap<Long, ArrayList<UserTelephone>> _collectionPhone = new HashMap<Long, ArrayList<UserTelephone>>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
            _collectionValidation.put(_tmpKey, null);
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
            ArrayList<UserEmail> _tmpEmailCollection = _collectionEmail.get(_tmpKey_1);
            if (_tmpEmailCollection == null) {
              _tmpEmailCollection = new ArrayList<UserEmail>();
              _collectionEmail.put(_tmpKey_1, _tmpEmailCollection);
            }
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUserId);
            ArrayList<UserTelephone> _tmpPhoneCollection = _collectionPhone.get(_tmpKey_2);
            if (_tmpPhoneCollection == null) {
              _tmpPhoneCollection = new ArrayList<UserTelephone>();
              _collectionPhone.put(_tmpKey_2, _tmpPhoneCollection);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipuserValidationAscomRennetecIiiDbModelUserValidation(_collectionValidation);
          __fetchRelationshipuserEmailAscomRennetecIiiDbModelUserEmail(_collectionEmail);
          __fetchRelationshipuserTelephoneAscomRennetecIiiDbModelUserTelephone(_collectionPhone);
          final User.UserProfile _result;
          if(_cursor.moveToFirst()) {
            final User _tmpUser;
            if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfPopulationId) && _cursor.isNull(_cursorIndexOfSsn) && _cursor.isNull(_cursorIndexOfTaxId) && _cursor.isNull(_cursorIndexOfGenderId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfLocalityId) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfCheckPersonal) && _cursor.isNull(_cursorIndexOfCheckAddress) && _cursor.isNull(_cursorIndexOfVersionApp) && _cursor.isNull(_cursorIndexOfTimeSync))) {
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpNickname;
              if (_cursor.isNull(_cursorIndexOfNickname)) {
                _tmpNickname = null;
              } else {
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpBirthDate;
              if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                _tmpBirthDate = null;
              } else {
                _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
              }
              final String _tmpPopulationId;
              if (_cursor.isNull(_cursorIndexOfPopulationId)) {
                _tmpPopulationId = null;
              } else {
                _tmpPopulationId = _cursor.getString(_cursorIndexOfPopulationId);
              }
              final String _tmpSsn;
              if (_cursor.isNull(_cursorIndexOfSsn)) {
                _tmpSsn = null;
              } else {
                _tmpSsn = _cursor.getString(_cursorIndexOfSsn);
              }
              final String _tmpTaxId;
              if (_cursor.isNull(_cursorIndexOfTaxId)) {
                _tmpTaxId = null;
              } else {
                _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
              }
              final int _tmpGenderId;
              _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final int _tmpLocalityId;
              _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
              final String _tmpLocality;
              if (_cursor.isNull(_cursorIndexOfLocality)) {
                _tmpLocality = null;
              } else {
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final int _tmpCheckPersonal;
              _tmpCheckPersonal = _cursor.getInt(_cursorIndexOfCheckPersonal);
              final int _tmpCheckAddress;
              _tmpCheckAddress = _cursor.getInt(_cursorIndexOfCheckAddress);
              final String _tmpVersionApp;
              if (_cursor.isNull(_cursorIndexOfVersionApp)) {
                _tmpVersionApp = null;
              } else {
                _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
              }
              final String _tmpTimeSync;
              if (_cursor.isNull(_cursorIndexOfTimeSync)) {
                _tmpTimeSync = null;
              } else {
                _tmpTimeSync = _cursor.getString(_cursorIndexOfTimeSync);
              }
              _tmpUser = new User(_tmpUserId,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpBirthDate,_tmpPopulationId,_tmpSsn,_tmpTaxId,_tmpGenderId,_tmpAddress,_tmpZipCode,_tmpLocalityId,_tmpLocality,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpPictureUrl,_tmpCheckPersonal,_tmpCheckAddress,_tmpVersionApp,_tmpTimeSync);
            }  else  {
              _tmpUser = null;
            }
            UserValidation _tmpValidation = null;
            final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
            _tmpValidation = _collectionValidation.get(_tmpKey_3);
            ArrayList<UserEmail> _tmpEmailCollection_1 = null;
            final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfUserId);
            _tmpEmailCollection_1 = _collectionEmail.get(_tmpKey_4);
            if (_tmpEmailCollection_1 == null) {
              _tmpEmailCollection_1 = new ArrayList<UserEmail>();
            }
            ArrayList<UserTelephone> _tmpPhoneCollection_1 = null;
            final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfUserId);
            _tmpPhoneCollection_1 = _collectionPhone.get(_tmpKey_5);
            if (_tmpPhoneCollection_1 == null) {
              _tmpPhoneCollection_1 = new ArrayList<UserTelephone>();
            }
            _result = new User.UserProfile(_tmpUser,_tmpValidation,_tmpEmailCollection_1,_tmpPhoneCollection_1);
          } else {
            _result = null;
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

  @Override
  public Flow<User> getUsersFlow() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "population_id");
          final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfCheckPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "check_personal");
          final int _cursorIndexOfCheckAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "check_address");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfTimeSync = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sync");
          final User _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpPopulationId;
            if (_cursor.isNull(_cursorIndexOfPopulationId)) {
              _tmpPopulationId = null;
            } else {
              _tmpPopulationId = _cursor.getString(_cursorIndexOfPopulationId);
            }
            final String _tmpSsn;
            if (_cursor.isNull(_cursorIndexOfSsn)) {
              _tmpSsn = null;
            } else {
              _tmpSsn = _cursor.getString(_cursorIndexOfSsn);
            }
            final String _tmpTaxId;
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _tmpTaxId = null;
            } else {
              _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            final int _tmpGenderId;
            _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final int _tmpLocalityId;
            _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final int _tmpCheckPersonal;
            _tmpCheckPersonal = _cursor.getInt(_cursorIndexOfCheckPersonal);
            final int _tmpCheckAddress;
            _tmpCheckAddress = _cursor.getInt(_cursorIndexOfCheckAddress);
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final String _tmpTimeSync;
            if (_cursor.isNull(_cursorIndexOfTimeSync)) {
              _tmpTimeSync = null;
            } else {
              _tmpTimeSync = _cursor.getString(_cursorIndexOfTimeSync);
            }
            _result = new User(_tmpUserId,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpBirthDate,_tmpPopulationId,_tmpSsn,_tmpTaxId,_tmpGenderId,_tmpAddress,_tmpZipCode,_tmpLocalityId,_tmpLocality,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpPictureUrl,_tmpCheckPersonal,_tmpCheckAddress,_tmpVersionApp,_tmpTimeSync);
          } else {
            _result = null;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipuserValidationAscomRennetecIiiDbModelUserValidation(
      final HashMap<Long, UserValidation> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, UserValidation> _tmpInnerMap = new HashMap<Long, UserValidation>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserValidationAscomRennetecIiiDbModelUserValidation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, UserValidation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipuserValidationAscomRennetecIiiDbModelUserValidation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_id`,`name`,`name_comment`,`address`,`address_comment`,`birth_date`,`birth_date_comment`,`ssn`,`ssn_comment`,`phone`,`email`,`picture` FROM `user_validation` WHERE `user_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNameComment = 2;
      final int _cursorIndexOfAddress = 3;
      final int _cursorIndexOfAddressComment = 4;
      final int _cursorIndexOfBirthDate = 5;
      final int _cursorIndexOfBirthDateComment = 6;
      final int _cursorIndexOfSsn = 7;
      final int _cursorIndexOfSsnComment = 8;
      final int _cursorIndexOfPhone = 9;
      final int _cursorIndexOfEmail = 10;
      final int _cursorIndexOfPicture = 11;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserValidation _item_1;
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final int _tmpName;
          _tmpName = _cursor.getInt(_cursorIndexOfName);
          final String _tmpNameComment;
          if (_cursor.isNull(_cursorIndexOfNameComment)) {
            _tmpNameComment = null;
          } else {
            _tmpNameComment = _cursor.getString(_cursorIndexOfNameComment);
          }
          final int _tmpAddress;
          _tmpAddress = _cursor.getInt(_cursorIndexOfAddress);
          final String _tmpAddressComment;
          if (_cursor.isNull(_cursorIndexOfAddressComment)) {
            _tmpAddressComment = null;
          } else {
            _tmpAddressComment = _cursor.getString(_cursorIndexOfAddressComment);
          }
          final int _tmpBirthDate;
          _tmpBirthDate = _cursor.getInt(_cursorIndexOfBirthDate);
          final String _tmpBirthDateComment;
          if (_cursor.isNull(_cursorIndexOfBirthDateComment)) {
            _tmpBirthDateComment = null;
          } else {
            _tmpBirthDateComment = _cursor.getString(_cursorIndexOfBirthDateComment);
          }
          final int _tmpSsn;
          _tmpSsn = _cursor.getInt(_cursorIndexOfSsn);
          final String _tmpSsnComment;
          if (_cursor.isNull(_cursorIndexOfSsnComment)) {
            _tmpSsnComment = null;
          } else {
            _tmpSsnComment = _cursor.getString(_cursorIndexOfSsnComment);
          }
          final int _tmpPhone;
          _tmpPhone = _cursor.getInt(_cursorIndexOfPhone);
          final int _tmpEmail;
          _tmpEmail = _cursor.getInt(_cursorIndexOfEmail);
          final int _tmpPicture;
          _tmpPicture = _cursor.getInt(_cursorIndexOfPicture);
          _item_1 = new UserValidation(_tmpUserId,_tmpName,_tmpNameComment,_tmpAddress,_tmpAddressComment,_tmpBirthDate,_tmpBirthDateComment,_tmpSsn,_tmpSsnComment,_tmpPhone,_tmpEmail,_tmpPicture);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserEmailAscomRennetecIiiDbModelUserEmail(
      final HashMap<Long, ArrayList<UserEmail>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<UserEmail>> _tmpInnerMap = new HashMap<Long, ArrayList<UserEmail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserEmailAscomRennetecIiiDbModelUserEmail(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<UserEmail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipuserEmailAscomRennetecIiiDbModelUserEmail(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_id`,`email`,`is_main` FROM `user_email` WHERE `user_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfEmail = 1;
      final int _cursorIndexOfIsMain = 2;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<UserEmail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserEmail _item_1;
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final int _tmpIsMain;
          _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain);
          _item_1 = new UserEmail(_tmpUserId,_tmpEmail,_tmpIsMain);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserTelephoneAscomRennetecIiiDbModelUserTelephone(
      final HashMap<Long, ArrayList<UserTelephone>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<UserTelephone>> _tmpInnerMap = new HashMap<Long, ArrayList<UserTelephone>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserTelephoneAscomRennetecIiiDbModelUserTelephone(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<UserTelephone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipuserTelephoneAscomRennetecIiiDbModelUserTelephone(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_id`,`telephone`,`country_id`,`is_main` FROM `user_telephone` WHERE `user_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfTelephone = 1;
      final int _cursorIndexOfCountryId = 2;
      final int _cursorIndexOfIsMain = 3;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<UserTelephone> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserTelephone _item_1;
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpTelephone;
          if (_cursor.isNull(_cursorIndexOfTelephone)) {
            _tmpTelephone = null;
          } else {
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
          }
          final int _tmpCountryId;
          _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
          final int _tmpIsMain;
          _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain);
          _item_1 = new UserTelephone(_tmpUserId,_tmpTelephone,_tmpCountryId,_tmpIsMain);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
