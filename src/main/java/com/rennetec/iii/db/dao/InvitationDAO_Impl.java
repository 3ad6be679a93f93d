/*
 * Stores Invitation objects in the invitation table of a Room database and reads them back. The
 * constructor builds the write SQL once, as adapters and shared statements kept in final fields.
 * Each write method then runs its adapter or statement inside a transaction that is begun and
 * ended on the same database, and commits only if no exception escapes. Reads either run at once
 * on the caller's thread, or are wrapped in LiveData that re-runs the query whenever the
 * invitation table changes. Except for the boolean status check, each read looks up the 30 columns
 * by name and passes them, in a fixed order, to the Invitation constructor.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.Invitation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements InvitationDAO over one RoomDatabase given at construction. Every adapter, shared
 * statement and query below is tied to that database, so an instance must not be reused with
 * another database.
 */
public final class InvitationDAO_Impl implements InvitationDAO {
  /**
   * The database that every statement, cursor and transaction here runs on. A transaction begun on
   * it must be ended on the same thread, so each beginTransaction below is paired with
   * endTransaction in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Invitation with INSERT OR REPLACE. The single, varargs and list insert methods
   * all share it, so they all behave the same way on conflict.
   */
  private final EntityInsertionAdapter<Invitation> __insertionAdapterOfInvitation;

  /**
   * Deletes a row by its invitation_id alone. The other fields of the passed Invitation are not
   * read.
   */
  private final EntityDeletionOrUpdateAdapter<Invitation> __deletionAdapterOfInvitation;

  /**
   * Rewrites all 30 columns of the row whose invitation_id equals the object's own id.
   */
  private final EntityDeletionOrUpdateAdapter<Invitation> __updateAdapterOfInvitation;

  /**
   * A reusable compiled statement that empties the table. Callers must pair acquire with release
   * so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A reusable compiled statement that removes only rows with status_id 1, the same status that
   * getInvitationPending lists.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInvitationPending;

  /**
   * Builds the five SQL helpers up front. Each helper compiles its SQL from createQuery when it is
   * first used, and the bind methods fill in the parameters for each call.
   */
  public InvitationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvitation = new EntityInsertionAdapter<Invitation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a new row which breaks a uniqueness constraint makes SQLite
        // delete the clashing row and insert this one, so inserting an existing invitation
        // overwrites it instead of throwing. The 30 columns and 30 placeholders are positional:
        // bind index n below must feed the nth column listed here. For example, index 24 is
        // validation_code, and it is filled from getInviteCode.
        return "INSERT OR REPLACE INTO `invitation` (`invitation_id`,`first_name`,`last_name`,`birth_date`,`identifier`,`ssn`,`tax_id`,`gender_id`,`code_phone_id`,`code_phone`,`mobile_phone`,`address`,`municipality_dsc`,`state_dsc`,`country_dsc`,`zip_code`,`comment`,`email`,`invited_role`,`sender_role`,`expiring_date`,`status_id`,`sender_name`,`validation_code`,`creating_date`,`sender_email`,`direct_reach`,`invited_profile_id`,`invited_role_id`,`profile_dsc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 30 insert placeholders from one Invitation. Primitive fields are bound directly.
      // Each nullable field is checked first, because a Java null must be bound with bindNull
      // rather than passed to bindString or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, Invitation value) {
        // invitation_id comes from a primitive getter, so it can never be bound as NULL. An unset
        // id is written as the literal number it holds, for example 0.
        stmt.bindLong(1, value.getInvitationId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthDate());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
        if (value.getSsn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSsn());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaxId());
        }
        // gender_id is also primitive, so it is always bound as a number with no null branch.
        stmt.bindLong(8, value.getGenderId());
        // code_phone_id is a nullable Integer. A null here becomes SQL NULL, and a value such as
        // 52 is widened to a long for binding.
        if (value.getCodePhoneId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCodePhoneId());
        }
        if (value.getCodePhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCodePhone());
        }
        if (value.getMobilePhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobilePhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getMunicipalityDsc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMunicipalityDsc());
        }
        if (value.getStateDsc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStateDsc());
        }
        if (value.getCountryDsc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountryDsc());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZipCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComment());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmail());
        }
        if (value.getInvitedRole() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInvitedRole());
        }
        if (value.getSenderRole() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSenderRole());
        }
        if (value.getExpiringDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExpiringDate());
        }
        // status_id may be NULL in the table. Such rows match neither the status_id = 1 delete nor
        // the pending query, because NULL = 1 is not true in SQL.
        if (value.getStatusId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getStatusId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSenderName());
        }
        // The validation_code column takes the value of the inviteCode property. The reads below
        // map the column back to the same property, so the round trip is consistent despite the
        // different names.
        if (value.getInviteCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInviteCode());
        }
        if (value.getCreatingDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreatingDate());
        }
        if (value.getSenderEmail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSenderEmail());
        }
        if (value.getDirectReach() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDirectReach());
        }
        // invited_profile_id and invited_role_id are nullable integers, handled like
        // code_phone_id: null is stored as NULL and anything else as a number.
        if (value.getInvitedProfileId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getInvitedProfileId());
        }
        if (value.getInvitedRoleId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getInvitedRoleId());
        }
        if (value.getProfileDsc() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getProfileDsc());
        }
      }
    };
    // Deletes by primary column only. If no row has the given id, the statement simply affects
    // zero rows and no error is raised.
    this.__deletionAdapterOfInvitation = new EntityDeletionOrUpdateAdapter<Invitation>(__db) {
      @Override
      public String createQuery() {
        // One placeholder, filled from getInvitationId in bind.
        return "DELETE FROM `invitation` WHERE `invitation_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Invitation value) {
        stmt.bindLong(1, value.getInvitationId());
      }
    };
    // Updates a row in place, identified by the same invitation_id the object carries.
    this.__updateAdapterOfInvitation = new EntityDeletionOrUpdateAdapter<Invitation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws if a constraint is broken, and the
        // surrounding transaction then rolls back. There are 31 placeholders: the first 30 follow
        // the insert column order, and the 31st is the WHERE key. If no row has that id, nothing
        // is written and no error is raised.
        return "UPDATE OR ABORT `invitation` SET `invitation_id` = ?,`first_name` = ?,`last_name` = ?,`birth_date` = ?,`identifier` = ?,`ssn` = ?,`tax_id` = ?,`gender_id` = ?,`code_phone_id` = ?,`code_phone` = ?,`mobile_phone` = ?,`address` = ?,`municipality_dsc` = ?,`state_dsc` = ?,`country_dsc` = ?,`zip_code` = ?,`comment` = ?,`email` = ?,`invited_role` = ?,`sender_role` = ?,`expiring_date` = ?,`status_id` = ?,`sender_name` = ?,`validation_code` = ?,`creating_date` = ?,`sender_email` = ?,`direct_reach` = ?,`invited_profile_id` = ?,`invited_role_id` = ?,`profile_dsc` = ? WHERE `invitation_id` = ?";
      }

      // Binds the same 30 values as the insert adapter, then the key once more for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Invitation value) {
        // The SET clause rewrites invitation_id with the value already used to find the row.
        // Because both come from the same getter, an update never moves a row to a new id.
        stmt.bindLong(1, value.getInvitationId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthDate());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
        if (value.getSsn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSsn());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaxId());
        }
        // As in the insert binding, gender_id has no null branch because its getter returns a
        // primitive.
        stmt.bindLong(8, value.getGenderId());
        if (value.getCodePhoneId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCodePhoneId());
        }
        if (value.getCodePhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCodePhone());
        }
        if (value.getMobilePhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobilePhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getMunicipalityDsc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMunicipalityDsc());
        }
        if (value.getStateDsc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStateDsc());
        }
        if (value.getCountryDsc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountryDsc());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZipCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComment());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmail());
        }
        if (value.getInvitedRole() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInvitedRole());
        }
        if (value.getSenderRole() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSenderRole());
        }
        if (value.getExpiringDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExpiringDate());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getStatusId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSenderName());
        }
        // The inviteCode property is written into validation_code here too, matching the insert
        // mapping.
        if (value.getInviteCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInviteCode());
        }
        if (value.getCreatingDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreatingDate());
        }
        if (value.getSenderEmail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSenderEmail());
        }
        if (value.getDirectReach() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDirectReach());
        }
        if (value.getInvitedProfileId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getInvitedProfileId());
        }
        if (value.getInvitedRoleId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getInvitedRoleId());
        }
        if (value.getProfileDsc() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getProfileDsc());
        }
        // Index 31 is the WHERE key. Leaving it out would leave the placeholder unbound, so the
        // WHERE clause would compare with NULL and match no row.
        stmt.bindLong(31, value.getInvitationId());
      }
    };
    // No parameters are bound, so the same compiled statement can be reused as is for every call
    // to deleteAll().
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM invitation";
        return _query;
      }
    };
    // The status value is written into the SQL as a literal, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteInvitationPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose status_id is exactly 1 are removed. Rows with NULL or any other status
        // stay.
        final String _query = "DELETE FROM invitation WHERE status_id = 1";
        return _query;
      }
    };
  }

  /**
   * Inserts one invitation and returns the row id reported by SQLite for the new row. Under
   * REPLACE, that is the id of the freshly inserted row.
   */
  @Override
  public long insert(final Invitation invitation) {
    // Throws if this blocking call is made while a suspending Room transaction is active, instead
    // of letting the two transactions interfere.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls back, so a failed insert leaves no partial row.
      final long _result = __insertionAdapterOfInvitation.insertAndReturnId(invitation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts any number of invitations in a single transaction. If one insert fails, all of them
   * are rolled back. With no arguments, the transaction commits and nothing changes.
   */
  @Override
  public void insert(final Invitation... invitations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvitation.insert(invitations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The suspending counterpart of the varargs insert. CoroutinesRoom.execute with true runs the
   * callable on Room's transaction executor and resumes the caller when it finishes. The returned
   * Object is the suspend-function result, Unit on success.
   */
  @Override
  public Object insertAll(final List<Invitation> invitations,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The Callable runs off the caller's thread, so it opens its own transaction there. The
        // assertNotSuspendingTransaction check is not needed because execute already manages the
        // coroutine context.
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and commits an empty transaction. One failing element
          // rolls back the whole list.
          __insertionAdapterOfInvitation.insert(invitations);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspended caller receives.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row matching the object's invitation_id, inside a transaction so it commits or
   * rolls back as a whole.
   */
  @Override
  public void delete(final Invitation invitation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInvitation.handle(invitation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending bulk delete. Each invitation's id is bound in turn to the one compiled DELETE, all
   * within a single transaction.
   */
  @Override
  public Object deleteAll(final List<Invitation> invitationList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any delete throws, none of the list's deletions are kept. Ids with no matching row
          // are passed over without error.
          __deletionAdapterOfInvitation.handleMultiple(invitationList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every column of the object over the stored row with the same id. A missing row makes
   * this do nothing.
   */
  @Override
  public void update(final Invitation invitation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInvitation.handle(invitation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table. The statement is acquired before the transaction and released after it
   * ends, so it is returned even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but the count is not passed back
      // to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for reuse. Skipping it would make
      // later calls compile a fresh statement each time.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes every invitation with status_id 1, using the same acquire, transaction and release
   * pattern as deleteAll().
   */
  @Override
  public void deleteInvitationPending() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvitationPending.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInvitationPending.release(_stmt);
    }
  }

  /**
   * Returns LiveData that yields the invitation with the given id, or null when there is none. It
   * re-runs each time the invitation table is written. The id is bound once here and reused for
   * every re-run, so the LiveData always tracks this one id.
   */
  @Override
  public LiveData<Invitation> getInvitationById(final int invitationId) {
    final String _sql = "SELECT * FROM invitation WHERE invitation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, invitationId);
    // The table list tells the invalidation tracker which writes should trigger a re-query. false
    // means the query runs outside a transaction. The Callable itself runs only while the LiveData
    // is observed, not at this point.
    return __db.getInvalidationTracker().createLiveData(new String[]{"invitation"}, false, new Callable<Invitation>() {
      @Override
      public Invitation call() throws Exception {
        // DBUtil.query runs the bound statement. The cursor is closed in the finally block on
        // every path, including when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the table's column order does not matter.
          // A column that is missing from the result makes getColumnIndexOrThrow throw instead of
          // reading the wrong data.
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfCodePhoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "code_phone_id");
          final int _cursorIndexOfCodePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "code_phone");
          final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfMunicipalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "municipality_dsc");
          final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
          final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfInvitedRole = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_role");
          final int _cursorIndexOfSenderRole = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_role");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_date");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          // The column validation_code feeds the inviteCode value, reversing the mapping used on
          // write.
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_code");
          final int _cursorIndexOfCreatingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creating_date");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_email");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfInvitedProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_profile_id");
          final int _cursorIndexOfInvitedRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_role_id");
          final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
          final Invitation _result;
          // Only the first row is read. An empty result gives a null value to observers rather
          // than an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpInvitationId;
            // invitation_id is read with no null check because the Invitation field is a primitive
            // int.
            _tmpInvitationId = _cursor.getInt(_cursorIndexOfInvitationId);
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
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            // code_phone_id is checked for NULL first, so the Integer stays null instead of
            // turning into a number.
            final Integer _tmpCodePhoneId;
            if (_cursor.isNull(_cursorIndexOfCodePhoneId)) {
              _tmpCodePhoneId = null;
            } else {
              _tmpCodePhoneId = _cursor.getInt(_cursorIndexOfCodePhoneId);
            }
            final String _tmpCodePhone;
            if (_cursor.isNull(_cursorIndexOfCodePhone)) {
              _tmpCodePhone = null;
            } else {
              _tmpCodePhone = _cursor.getString(_cursorIndexOfCodePhone);
            }
            final String _tmpMobilePhone;
            if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
              _tmpMobilePhone = null;
            } else {
              _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpMunicipalityDsc;
            if (_cursor.isNull(_cursorIndexOfMunicipalityDsc)) {
              _tmpMunicipalityDsc = null;
            } else {
              _tmpMunicipalityDsc = _cursor.getString(_cursorIndexOfMunicipalityDsc);
            }
            final String _tmpStateDsc;
            if (_cursor.isNull(_cursorIndexOfStateDsc)) {
              _tmpStateDsc = null;
            } else {
              _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
            }
            final String _tmpCountryDsc;
            if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
              _tmpCountryDsc = null;
            } else {
              _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpInvitedRole;
            if (_cursor.isNull(_cursorIndexOfInvitedRole)) {
              _tmpInvitedRole = null;
            } else {
              _tmpInvitedRole = _cursor.getString(_cursorIndexOfInvitedRole);
            }
            final String _tmpSenderRole;
            if (_cursor.isNull(_cursorIndexOfSenderRole)) {
              _tmpSenderRole = null;
            } else {
              _tmpSenderRole = _cursor.getString(_cursorIndexOfSenderRole);
            }
            final String _tmpExpiringDate;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmpExpiringDate = null;
            } else {
              _tmpExpiringDate = _cursor.getString(_cursorIndexOfExpiringDate);
            }
            // status_id is read as a nullable Integer, so a NULL stored by the insert comes back
            // as null rather than as a number.
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final String _tmpCreatingDate;
            if (_cursor.isNull(_cursorIndexOfCreatingDate)) {
              _tmpCreatingDate = null;
            } else {
              _tmpCreatingDate = _cursor.getString(_cursorIndexOfCreatingDate);
            }
            final String _tmpSenderEmail;
            if (_cursor.isNull(_cursorIndexOfSenderEmail)) {
              _tmpSenderEmail = null;
            } else {
              _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final Integer _tmpInvitedProfileId;
            if (_cursor.isNull(_cursorIndexOfInvitedProfileId)) {
              _tmpInvitedProfileId = null;
            } else {
              _tmpInvitedProfileId = _cursor.getInt(_cursorIndexOfInvitedProfileId);
            }
            final Integer _tmpInvitedRoleId;
            if (_cursor.isNull(_cursorIndexOfInvitedRoleId)) {
              _tmpInvitedRoleId = null;
            } else {
              _tmpInvitedRoleId = _cursor.getInt(_cursorIndexOfInvitedRoleId);
            }
            final String _tmpProfileDsc;
            if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
              _tmpProfileDsc = null;
            } else {
              _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
            }
            // The 30 values are passed by position and must follow the Invitation constructor's
            // parameter order. Swapping two String arguments would still compile but would put
            // values in the wrong fields.
            _result = new Invitation(_tmpInvitationId,_tmpFirstName,_tmpLastName,_tmpBirthDate,_tmpIdentifier,_tmpSsn,_tmpTaxId,_tmpGenderId,_tmpCodePhoneId,_tmpCodePhone,_tmpMobilePhone,_tmpAddress,_tmpMunicipalityDsc,_tmpStateDsc,_tmpCountryDsc,_tmpZipCode,_tmpComment,_tmpEmail,_tmpInvitedRole,_tmpSenderRole,_tmpExpiringDate,_tmpStatusId,_tmpSenderName,_tmpInviteCode,_tmpCreatingDate,_tmpSenderEmail,_tmpDirectReach,_tmpInvitedProfileId,_tmpInvitedRoleId,_tmpProfileDsc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query statement once the Callable is garbage collected, since it must stay
      // bound for as long as the LiveData can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the caller's thread and returns a boolean for the newest row with the given
   * status, ordered by invitation_id descending.
   */
  @Override
  public boolean getStatusInvitationAccepted(final int statusId) {
    final String _sql = "SELECT * FROM invitation WHERE status_id = ? ORDER BY invitation_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, statusId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // With no matching row the result is false. Otherwise the first column of that row decides
      // the result: for example, a stored 7 gives true and a stored 0 gives false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is the first column of SELECT *, which is the table's first declared column,
        // whatever its name.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and both happen in finally, so an
      // exception while reading still frees them.
      _statement.release();
    }
  }

  /**
   * Runs at once and returns the matching invitation with the highest invitation_id, or null when
   * no row has that status. For example, rows with ids 3 and 8 and the requested status return the
   * one with id 8.
   */
  @Override
  public Invitation getInvitationAccepted(final int statusId) {
    final String _sql = "SELECT * FROM invitation WHERE status_id = ? ORDER BY invitation_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, statusId);
    // Checked just before the query, so calling this blocking read from inside a suspending Room
    // transaction throws rather than running.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfCodePhoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "code_phone_id");
      final int _cursorIndexOfCodePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "code_phone");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMunicipalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "municipality_dsc");
      final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
      final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfInvitedRole = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_role");
      final int _cursorIndexOfSenderRole = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_role");
      final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_date");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_code");
      final int _cursorIndexOfCreatingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creating_date");
      final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_email");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfInvitedProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_profile_id");
      final int _cursorIndexOfInvitedRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_role_id");
      final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
      final Invitation _result;
      // Only the first row of the descending order is used, which is the matching row with the
      // largest id.
      if (_cursor.moveToFirst()) {
        final int _tmpInvitationId;
        _tmpInvitationId = _cursor.getInt(_cursorIndexOfInvitationId);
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
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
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
        final Integer _tmpCodePhoneId;
        if (_cursor.isNull(_cursorIndexOfCodePhoneId)) {
          _tmpCodePhoneId = null;
        } else {
          _tmpCodePhoneId = _cursor.getInt(_cursorIndexOfCodePhoneId);
        }
        final String _tmpCodePhone;
        if (_cursor.isNull(_cursorIndexOfCodePhone)) {
          _tmpCodePhone = null;
        } else {
          _tmpCodePhone = _cursor.getString(_cursorIndexOfCodePhone);
        }
        final String _tmpMobilePhone;
        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
          _tmpMobilePhone = null;
        } else {
          _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpMunicipalityDsc;
        if (_cursor.isNull(_cursorIndexOfMunicipalityDsc)) {
          _tmpMunicipalityDsc = null;
        } else {
          _tmpMunicipalityDsc = _cursor.getString(_cursorIndexOfMunicipalityDsc);
        }
        final String _tmpStateDsc;
        if (_cursor.isNull(_cursorIndexOfStateDsc)) {
          _tmpStateDsc = null;
        } else {
          _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
        }
        final String _tmpCountryDsc;
        if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
          _tmpCountryDsc = null;
        } else {
          _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
        }
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpInvitedRole;
        if (_cursor.isNull(_cursorIndexOfInvitedRole)) {
          _tmpInvitedRole = null;
        } else {
          _tmpInvitedRole = _cursor.getString(_cursorIndexOfInvitedRole);
        }
        final String _tmpSenderRole;
        if (_cursor.isNull(_cursorIndexOfSenderRole)) {
          _tmpSenderRole = null;
        } else {
          _tmpSenderRole = _cursor.getString(_cursorIndexOfSenderRole);
        }
        final String _tmpExpiringDate;
        if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
          _tmpExpiringDate = null;
        } else {
          _tmpExpiringDate = _cursor.getString(_cursorIndexOfExpiringDate);
        }
        final Integer _tmpStatusId;
        if (_cursor.isNull(_cursorIndexOfStatusId)) {
          _tmpStatusId = null;
        } else {
          _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        final String _tmpCreatingDate;
        if (_cursor.isNull(_cursorIndexOfCreatingDate)) {
          _tmpCreatingDate = null;
        } else {
          _tmpCreatingDate = _cursor.getString(_cursorIndexOfCreatingDate);
        }
        final String _tmpSenderEmail;
        if (_cursor.isNull(_cursorIndexOfSenderEmail)) {
          _tmpSenderEmail = null;
        } else {
          _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final Integer _tmpInvitedProfileId;
        if (_cursor.isNull(_cursorIndexOfInvitedProfileId)) {
          _tmpInvitedProfileId = null;
        } else {
          _tmpInvitedProfileId = _cursor.getInt(_cursorIndexOfInvitedProfileId);
        }
        final Integer _tmpInvitedRoleId;
        if (_cursor.isNull(_cursorIndexOfInvitedRoleId)) {
          _tmpInvitedRoleId = null;
        } else {
          _tmpInvitedRoleId = _cursor.getInt(_cursorIndexOfInvitedRoleId);
        }
        final String _tmpProfileDsc;
        if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
          _tmpProfileDsc = null;
        } else {
          _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
        }
        // The same positional 30-argument construction as the LiveData read, so a change to the
        // Invitation constructor must be made in every read.
        _result = new Invitation(_tmpInvitationId,_tmpFirstName,_tmpLastName,_tmpBirthDate,_tmpIdentifier,_tmpSsn,_tmpTaxId,_tmpGenderId,_tmpCodePhoneId,_tmpCodePhone,_tmpMobilePhone,_tmpAddress,_tmpMunicipalityDsc,_tmpStateDsc,_tmpCountryDsc,_tmpZipCode,_tmpComment,_tmpEmail,_tmpInvitedRole,_tmpSenderRole,_tmpExpiringDate,_tmpStatusId,_tmpSenderName,_tmpInviteCode,_tmpCreatingDate,_tmpSenderEmail,_tmpDirectReach,_tmpInvitedProfileId,_tmpInvitedRoleId,_tmpProfileDsc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData with all invitations of status 1, newest creating_date first. It refreshes
   * whenever the invitation table changes.
   */
  @Override
  public LiveData<List<Invitation>> getInvitationPending() {
    // creating_date is a text column, so DESC sorts by string comparison. For example, "9" comes
    // before "10", so the order matches time only if the stored strings sort that way.
    final String _sql = "SELECT * FROM invitation WHERE status_id = 1 ORDER BY creating_date DESC";
    // No parameters are bound, so the statement is reused unchanged on every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"invitation"}, false, new Callable<List<Invitation>>() {
      @Override
      public List<Invitation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ssn");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfCodePhoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "code_phone_id");
          final int _cursorIndexOfCodePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "code_phone");
          final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfMunicipalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "municipality_dsc");
          final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
          final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfInvitedRole = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_role");
          final int _cursorIndexOfSenderRole = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_role");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiring_date");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_code");
          final int _cursorIndexOfCreatingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creating_date");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_email");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfInvitedProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_profile_id");
          final int _cursorIndexOfInvitedRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_role_id");
          final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
          // The list is sized from the row count. An empty result gives observers an empty list,
          // never null.
          final List<Invitation> _result = new ArrayList<Invitation>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is read
          // exactly once.
          while(_cursor.moveToNext()) {
            final Invitation _item;
            final int _tmpInvitationId;
            _tmpInvitationId = _cursor.getInt(_cursorIndexOfInvitationId);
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
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            final Integer _tmpCodePhoneId;
            if (_cursor.isNull(_cursorIndexOfCodePhoneId)) {
              _tmpCodePhoneId = null;
            } else {
              _tmpCodePhoneId = _cursor.getInt(_cursorIndexOfCodePhoneId);
            }
            final String _tmpCodePhone;
            if (_cursor.isNull(_cursorIndexOfCodePhone)) {
              _tmpCodePhone = null;
            } else {
              _tmpCodePhone = _cursor.getString(_cursorIndexOfCodePhone);
            }
            final String _tmpMobilePhone;
            if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
              _tmpMobilePhone = null;
            } else {
              _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpMunicipalityDsc;
            if (_cursor.isNull(_cursorIndexOfMunicipalityDsc)) {
              _tmpMunicipalityDsc = null;
            } else {
              _tmpMunicipalityDsc = _cursor.getString(_cursorIndexOfMunicipalityDsc);
            }
            final String _tmpStateDsc;
            if (_cursor.isNull(_cursorIndexOfStateDsc)) {
              _tmpStateDsc = null;
            } else {
              _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
            }
            final String _tmpCountryDsc;
            if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
              _tmpCountryDsc = null;
            } else {
              _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpInvitedRole;
            if (_cursor.isNull(_cursorIndexOfInvitedRole)) {
              _tmpInvitedRole = null;
            } else {
              _tmpInvitedRole = _cursor.getString(_cursorIndexOfInvitedRole);
            }
            final String _tmpSenderRole;
            if (_cursor.isNull(_cursorIndexOfSenderRole)) {
              _tmpSenderRole = null;
            } else {
              _tmpSenderRole = _cursor.getString(_cursorIndexOfSenderRole);
            }
            final String _tmpExpiringDate;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmpExpiringDate = null;
            } else {
              _tmpExpiringDate = _cursor.getString(_cursorIndexOfExpiringDate);
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final String _tmpCreatingDate;
            if (_cursor.isNull(_cursorIndexOfCreatingDate)) {
              _tmpCreatingDate = null;
            } else {
              _tmpCreatingDate = _cursor.getString(_cursorIndexOfCreatingDate);
            }
            final String _tmpSenderEmail;
            if (_cursor.isNull(_cursorIndexOfSenderEmail)) {
              _tmpSenderEmail = null;
            } else {
              _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final Integer _tmpInvitedProfileId;
            if (_cursor.isNull(_cursorIndexOfInvitedProfileId)) {
              _tmpInvitedProfileId = null;
            } else {
              _tmpInvitedProfileId = _cursor.getInt(_cursorIndexOfInvitedProfileId);
            }
            final Integer _tmpInvitedRoleId;
            if (_cursor.isNull(_cursorIndexOfInvitedRoleId)) {
              _tmpInvitedRoleId = null;
            } else {
              _tmpInvitedRoleId = _cursor.getInt(_cursorIndexOfInvitedRoleId);
            }
            final String _tmpProfileDsc;
            if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
              _tmpProfileDsc = null;
            } else {
              _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
            }
            _item = new Invitation(_tmpInvitationId,_tmpFirstName,_tmpLastName,_tmpBirthDate,_tmpIdentifier,_tmpSsn,_tmpTaxId,_tmpGenderId,_tmpCodePhoneId,_tmpCodePhone,_tmpMobilePhone,_tmpAddress,_tmpMunicipalityDsc,_tmpStateDsc,_tmpCountryDsc,_tmpZipCode,_tmpComment,_tmpEmail,_tmpInvitedRole,_tmpSenderRole,_tmpExpiringDate,_tmpStatusId,_tmpSenderName,_tmpInviteCode,_tmpCreatingDate,_tmpSenderEmail,_tmpDirectReach,_tmpInvitedProfileId,_tmpInvitedRoleId,_tmpProfileDsc);
            // Rows are added in cursor order, which keeps the creating_date DESC ordering of the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getInvitationById, the query statement is released only when this Callable is
      // collected, because each invalidation re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly to a String, an int or an Integer, so
   * no type converter is used.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
