/*
 * Stores and reads rows of the `user_validation` table through a Room `RoomDatabase`. The
 * constructor builds four statement helpers on the same database: an insert-or-replace adapter, a
 * delete adapter keyed on `user_id`, an update adapter keyed on `user_id`, and a shared statement
 * that clears the table. Each write wraps its helper call in begin, setTransactionSuccessful and
 * end, so an exception before the success mark rolls the change back. The blocking methods call
 * assertNotSuspendingTransaction before running SQL, while insertAll and deleteAll(List) run
 * through CoroutinesRoom.execute and finish through the continuation. Both readers turn at most
 * the first row of a `SELECT *` into a UserValidation, or return null when no row matches.
 */
package com.rennetec.iii.db.dao;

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

import com.rennetec.iii.db.model.UserValidation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserValidationDAO_Impl implements UserValidationDAO {
  /**
   * Every adapter and shared statement below is created against this one database, so they all use
   * its connection and transactions.
   */
  private final RoomDatabase __db;

  /**
   * Because the SQL says INSERT OR REPLACE, inserting a row whose key clashes with an existing row
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<UserValidation> __insertionAdapterOfUserValidation;

  /**
   * Matches rows only by `user_id`, so the other fields of the object passed in have no effect on
   * what is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<UserValidation> __deletionAdapterOfUserValidation;

  /**
   * Rewrites every column of the row whose `user_id` matches the object's own id.
   */
  private final EntityDeletionOrUpdateAdapter<UserValidation> __updateAdapterOfUserValidation;

  /**
   * Holds the unconditional DELETE; it is acquired and released around each deleteAll() call
   * rather than built anew.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserValidationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserValidation = new EntityInsertionAdapter<UserValidation>(__db) {
      @Override
      public String createQuery() {
        // There are twelve placeholders in column order, and bind() must fill positions 1 to 12 in
        // exactly this order or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `user_validation` (`user_id`,`name`,`name_comment`,`address`,`address_comment`,`birth_date`,`birth_date_comment`,`ssn`,`ssn_comment`,`phone`,`email`,`picture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserValidation value) {
        // Bind positions are 1-based, as in SQLite; the int-valued fields are passed through
        // bindLong.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getName());
        // Each comment column may be null: a null comment is bound with bindNull and becomes SQL
        // NULL, and any other value is bound as text. The same pattern repeats for the address,
        // birth date and ssn comments.
        if (value.getNameComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameComment());
        }
        stmt.bindLong(4, value.getAddress());
        if (value.getAddressComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressComment());
        }
        stmt.bindLong(6, value.getBirthDate());
        if (value.getBirthDateComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthDateComment());
        }
        stmt.bindLong(8, value.getSsn());
        if (value.getSsnComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSsnComment());
        }
        stmt.bindLong(10, value.getPhone());
        stmt.bindLong(11, value.getEmail());
        stmt.bindLong(12, value.getPicture());
      }
    };
    this.__deletionAdapterOfUserValidation = new EntityDeletionOrUpdateAdapter<UserValidation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_validation` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserValidation value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfUserValidation = new EntityDeletionOrUpdateAdapter<UserValidation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement. There are thirteen
        // placeholders: twelve for SET and a thirteenth for the WHERE key.
        return "UPDATE OR ABORT `user_validation` SET `user_id` = ?,`name` = ?,`name_comment` = ?,`address` = ?,`address_comment` = ?,`birth_date` = ?,`birth_date_comment` = ?,`ssn` = ?,`ssn_comment` = ?,`phone` = ?,`email` = ?,`picture` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserValidation value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getName());
        if (value.getNameComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameComment());
        }
        stmt.bindLong(4, value.getAddress());
        if (value.getAddressComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressComment());
        }
        stmt.bindLong(6, value.getBirthDate());
        if (value.getBirthDateComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthDateComment());
        }
        stmt.bindLong(8, value.getSsn());
        if (value.getSsnComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSsnComment());
        }
        stmt.bindLong(10, value.getPhone());
        stmt.bindLong(11, value.getEmail());
        stmt.bindLong(12, value.getPicture());
        // Position 13 binds the WHERE clause to the same id used in position 1, so the row is
        // found by its current `user_id` and that id is written back unchanged.
        stmt.bindLong(13, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM user_validation";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserValidation user) {
    // Guards against calling this blocking method from inside a suspending Room transaction on the
    // same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported by the SQLite insert of this single row.
      long _result = __insertionAdapterOfUserValidation.insertAndReturnId(user);
      // Marking success before returning lets endTransaction in the finally block commit. If
      // insertAndReturnId throws, the mark is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserValidation... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction, so a failure on any element rolls back every
      // element. An empty array inserts nothing and still commits.
      __insertionAdapterOfUserValidation.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<UserValidation> users,
      Continuation<? super Unit> continuation) {
    // The `true` flag has Room run the callable inside a transaction. The returned Object is what
    // a suspending call hands back to its caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list is inserted in one transaction, so the insert is all or nothing, as with the
          // array overload.
          __insertionAdapterOfUserValidation.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final UserValidation user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded, so deleting an object whose id has no
      // row completes without error.
      __deletionAdapterOfUserValidation.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<UserValidation> users,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each list element by its `user_id` within one transaction; ids with no row are
          // skipped and raise no error.
          __deletionAdapterOfUserValidation.handleMultiple(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final UserValidation user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the object's `user_id`, nothing changes and no error is raised, because the
      // affected-row count is discarded.
      __updateAdapterOfUserValidation.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded. On an empty table the call still succeeds and
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserValidation getUserValidation() {
    // There is no WHERE or ORDER BY, so when several rows exist only the first row the cursor
    // yields is used and the rest are ignored.
    final String _sql = "SELECT * FROM user_validation";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The `false` argument asks for the cursor not to be copied, and `null` means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, so a schema mismatch
      // fails here rather than reading the wrong column later.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameComment = CursorUtil.getColumnIndexOrThrow(_cursor, "name_comment");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressComment = CursorUtil.getColumnIndexOrThrow(_cursor, "address_comment");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfBirthDateComment = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date_comment");
      final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
      final int _cursorIndexOfSsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn_comment");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final UserValidation _result;
      // moveToFirst returns false on an empty result, which makes the method return null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpName;
        _tmpName = _cursor.getInt(_cursorIndexOfName);
        final String _tmpNameComment;
        // The isNull check keeps an SQL NULL comment as a Java null. A non-null comment is read as
        // a string, matching how bind() wrote it.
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
        // The constructor arguments follow the same column order used by the insert and update
        // bindings.
        _result = new UserValidation(_tmpUserId,_tmpName,_tmpNameComment,_tmpAddress,_tmpAddressComment,_tmpBirthDate,_tmpBirthDateComment,_tmpSsn,_tmpSsnComment,_tmpPhone,_tmpEmail,_tmpPicture);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserValidation getUserValidation(final int userId) {
    final String _sql = "SELECT * FROM user_validation WHERE user_id = ?";
    // One bind argument, for the single `user_id` placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds userId to position 1 as a long. If no row carries that id, the lookup below yields
    // null.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameComment = CursorUtil.getColumnIndexOrThrow(_cursor, "name_comment");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressComment = CursorUtil.getColumnIndexOrThrow(_cursor, "address_comment");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfBirthDateComment = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date_comment");
      final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
      final int _cursorIndexOfSsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn_comment");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final UserValidation _result;
      // Only the first matching row is mapped. If several rows shared the same `user_id`, the rest
      // would be ignored.
      if (_cursor.moveToFirst()) {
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
        _result = new UserValidation(_tmpUserId,_tmpName,_tmpNameComment,_tmpAddress,_tmpAddressComment,_tmpBirthDate,_tmpBirthDateComment,_tmpSsn,_tmpSsnComment,_tmpPhone,_tmpEmail,_tmpPicture);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in the finally block, so both happen whether
      // the lookup returns a row, returns null or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list of required type converters is empty, since every column maps directly to an int or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
