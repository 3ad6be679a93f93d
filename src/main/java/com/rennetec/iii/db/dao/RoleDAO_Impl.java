/*
 * Implements the RoleDAO interface on top of Room for the role table. Writes go through three
 * prepared entity adapters and one shared DELETE statement, and each write runs inside a database
 * transaction. Reads acquire a pooled RoomSQLiteQuery, bind its arguments, walk a Cursor and turn
 * each row into a Role through its twenty-argument constructor. Blocking reads return their values
 * directly, while observable reads give a Callable to Room's invalidation tracker (LiveData) or to
 * CoroutinesRoom (Flow), which re-run it whenever a listed table changes. Reads that attach a
 * Project, an FVisit or a profile name first collect keys in one cursor pass, then fill them
 * through the private batched fetch helpers, then rewind and build the results in a second pass.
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
import com.rennetec.iii.db.model.Role;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.collection.LongSparseArray;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.db.model.Role.RoleWithProject;
import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;
import com.rennetec.iii.db.model.Role.RoleWithProfile;
import com.rennetec.iii.db.model.FVisit;
import androidx.room.util.StringUtil;
import java.util.Collections;

/**
 * Suppresses unchecked-cast warnings, such as the cast to T in rethrow$, and deprecation warnings
 * from the Room and SQLite calls below. It has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDAO_Impl implements RoleDAO {
  // Database that every adapter, query and transaction in this class uses. It is set once in the
  // constructor and never replaced, so all methods share its connection, its transaction state and
  // its invalidation tracker. LiveData and Flow readers depend on that tracker to learn that the
  // tables they watch have changed.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE writer for a single Role. It is shared by both insert overloads and
  // by insertAll, so all three paths write exactly the same twenty columns in the same order.
  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  // Prepared DELETE that matches rows only on id. It is shared by delete and the suspending
  // deleteAll(List), so no field of the passed Role other than its id decides which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<Role> __deletionAdapterOfRole;

  // Prepared full-row UPDATE matched on id and used only by update. It rewrites all twenty columns
  // of the matching row, so any field left at a default value in the Role object overwrites the
  // stored value.
  private final EntityDeletionOrUpdateAdapter<Role> __updateAdapterOfRole;

  // Compiled DELETE of the whole role table. deleteAll() reuses it through acquire and release, so
  // repeated calls can share one compiled statement instead of compiling the SQL text on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three adapters and the shared statement once against the given database. Each
  // anonymous subclass supplies only the SQL text and, for the adapters, a bind routine. The
  // adapters compile that SQL against the database when a write first uses them.
  public RoleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order that bind follows, from 1 for id to 20 for
        // mobile_app_theme. OR REPLACE means that a new row clashing with an existing row on a
        // uniqueness constraint replaces that row instead of raising an error. Re-inserting a Role
        // that is already stored therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `role` (`id`,`role_dsc`,`project_id`,`project_dsc`,`relation_name`,`start_date`,`end_date`,`manager_name`,`manager_dsc`,`manager_contact`,`direct_reach`,`profile_id`,`is_own`,`parent_role_id`,`dist_id`,`sub_dist_id`,`customer_id`,`academy_activated`,`project_picture`,`mobile_app_theme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        // Placeholder numbers follow the INSERT column list. For example, 1 is id, 3 is project_id
        // and 12 is profile_id. If a column is moved in the SQL text without moving its bind call,
        // the statement still runs but silently stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked before binding because
        // SupportSQLiteStatement.bindString does not accept null. A Role with a null description
        // therefore stores SQL NULL in role_dsc and the insert still succeeds.
        if (value.getRoleDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        if (value.getProjectDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectDsc());
        }
        if (value.getRelationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManagerName());
        }
        if (value.getManagerDsc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getManagerDsc());
        }
        if (value.getManagerContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManagerContact());
        }
        if (value.getDirectReach() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectReach());
        }
        // The numeric fields are bound with bindLong without a null check, so these columns always
        // receive a number. A getter returning 0 stores 0, which the read queries below then
        // compare against, for example in parent_role_id = 0.
        stmt.bindLong(12, value.getProfileId());
        // is_own receives whatever number isOwn() returns. The read queries test is_own only
        // against exactly 1 or exactly 0, so a row holding any other value is picked up by neither
        // the own-role filters nor the is_own = 0 filters.
        stmt.bindLong(13, value.isOwn());
        // getParenRoleId feeds parent_role_id. getForeignRoles and getForeignRolesForDownload
        // later split rows on whether this column is 0.
        stmt.bindLong(14, value.getParenRoleId());
        stmt.bindLong(15, value.getDistId());
        stmt.bindLong(16, value.getSubDistId());
        stmt.bindLong(17, value.getCustomerId());
        stmt.bindLong(18, value.getAcademyActivated());
        if (value.getProjectPicture() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProjectPicture());
        }
        if (value.getMobileAppTheme() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileAppTheme());
        }
      }
    };
    // Delete adapter with a single placeholder, which bind fills with getId(). A Role whose other
    // fields are stale still removes the row with the same id. An id that matches no row deletes
    // nothing and raises no error.
    this.__deletionAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `role` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter with twenty-one placeholders: twenty for the SET list, in the same order as
    // the INSERT columns, and a final one for the WHERE clause.
    this.__updateAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error instead of
        // replacing other rows. A Role whose id matches no stored row updates zero rows, and the
        // update method does not report that.
        return "UPDATE OR ABORT `role` SET `id` = ?,`role_dsc` = ?,`project_id` = ?,`project_dsc` = ?,`relation_name` = ?,`start_date` = ?,`end_date` = ?,`manager_name` = ?,`manager_dsc` = ?,`manager_contact` = ?,`direct_reach` = ?,`profile_id` = ?,`is_own` = ?,`parent_role_id` = ?,`dist_id` = ?,`sub_dist_id` = ?,`customer_id` = ?,`academy_activated` = ?,`project_picture` = ?,`mobile_app_theme` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        stmt.bindLong(1, value.getId());
        if (value.getRoleDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        if (value.getProjectDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectDsc());
        }
        if (value.getRelationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManagerName());
        }
        if (value.getManagerDsc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getManagerDsc());
        }
        if (value.getManagerContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManagerContact());
        }
        if (value.getDirectReach() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectReach());
        }
        stmt.bindLong(12, value.getProfileId());
        stmt.bindLong(13, value.isOwn());
        stmt.bindLong(14, value.getParenRoleId());
        stmt.bindLong(15, value.getDistId());
        stmt.bindLong(16, value.getSubDistId());
        stmt.bindLong(17, value.getCustomerId());
        stmt.bindLong(18, value.getAcademyActivated());
        if (value.getProjectPicture() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProjectPicture());
        }
        if (value.getMobileAppTheme() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileAppTheme());
        }
        // Position 21 binds the same id as position 1. The WHERE clause therefore selects the row
        // being rewritten, and SET id = ? keeps its key unchanged. A Role with id 7 becomes SET id
        // = 7, … WHERE id = 7.
        stmt.bindLong(21, value.getId());
      }
    };
    // Statement with no placeholders. Its plain DELETE FROM role removes every row in one
    // execution, whatever the table holds.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM role";
        return _query;
      }
    };
  }

  // Inserts one Role and returns the SQLite row id that insertAndReturnId reports for the written
  // row. The explicit transaction commits the OR REPLACE write as a single unit.
  @Override
  public long insert(Role role) {
    // Blocking calls first check that no suspending (coroutine) Room transaction is active in this
    // context, because a blocking transaction must not be started inside one. The check fails fast
    // instead of letting the two transaction styles interleave.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that the finally block closes. Each beginTransaction must be matched
    // by endTransaction, or the connection stays inside the transaction.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRole.insertAndReturnId(role);
      // Marking the transaction successful before endTransaction is what commits the write. If
      // insertAndReturnId throws, this step is skipped and endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, on success and on exception alike. It commits when the transaction was marked
      // successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Inserts each given Role inside one transaction, so either every row is written or, if any
  // insert throws, none are. An empty array opens and commits a transaction that changes nothing.
  @Override
  public void insert(Role... roles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(roles) binds and executes the shared insert statement once per element, in array
      // order. When two elements share an id, the later one replaces the earlier one because of OR
      // REPLACE.
      __insertionAdapterOfRole.insert(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending bulk insert. It resumes the continuation with Unit when done, and the whole list is
  // written in one transaction, just like the varargs overload.
  @Override
  public Object insertAll(final List<Role> list,
      Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the Callable in a transaction context on Room's
    // transaction dispatcher, not on the caller's thread. The Callable still opens its own
    // transaction with beginTransaction, and that transaction nests inside the one CoroutinesRoom
    // provides.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes the list elements in iteration order within the transaction begun just above.
          // An exception on any element skips setTransactionSuccessful, so none of the list is
          // kept.
          __insertionAdapterOfRole.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id equals role.getId(), inside its own transaction. handle returns the
  // number of deleted rows, but this method discards it, so deleting a missing role completes
  // silently.
  @Override
  public void delete(Role role) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deletion adapter binds only the id, so the other fields of the Role passed in play no
      // part in the delete.
      __deletionAdapterOfRole.handle(role);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch delete. handleMultiple runs the id-keyed DELETE once per element within a
  // single transaction, so a failure part-way keeps every row of the list in the table.
  @Override
  public Object deleteAll(final List<Role> list, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the affected row counts, but the Callable ignores that sum and
          // returns Unit.
          __deletionAdapterOfRole.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites every column of the row whose id equals role.getId(), inside a transaction. The
  // affected-row count from handle is discarded, so updating a role that is not stored changes
  // nothing and reports nothing.
  @Override
  public void update(Role role) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter binds the id twice, once in the SET list and once in the WHERE clause,
      // so this call cannot move a row to a different id.
      __updateAdapterOfRole.handle(role);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the role table using the shared DELETE statement. acquire and release let later calls
  // reuse the compiled statement instead of compiling it again.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and is released in the finally block
    // after endTransaction. It is therefore handed back for reuse even when executeUpdateDelete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but the method ignores it, so
      // clearing an already empty table looks the same as clearing a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement marks it free for the next acquire. Acquiring it a second time
      // before this release would give the next caller a separate statement instead of this one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking lookup of one role by id. It returns the Role built from the first result row, or
  // null when no row has that id. For example, getRole(42) on a table without id 42 returns null.
  @Override
  public Role getRole(int id) {
    final String _sql = "select * from role where id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It must go back
    // through release, which the finally block does, or it never returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int id at position 1, the only placeholder in the SQL. Positions start at 1, not
    // 0.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil for the cursor as SQLite returns it, without an in-memory copy,
    // which is enough because this method reads the rows only once. The null signal means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved by name once, before the loop, instead of being assumed
      // from the order of SELECT *. A column missing from the result makes getColumnIndexOrThrow
      // throw instead of reading a wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParenRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final Role _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which sends
      // control to the null branch instead of reading from a position with no row.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Integer columns are read directly without an isNull check. Only the String fields below
        // get explicit null handling, which keeps NULL text as a Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc;
        // A NULL role_dsc becomes a Java null. Calling getString without this check would leave
        // the null conversion to the Cursor implementation.
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDsc;
        if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
          _tmpManagerDsc = null;
        } else {
          _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParenRoleId;
        _tmpParenRoleId = _cursor.getInt(_cursorIndexOfParenRoleId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        // The arguments must follow the Role constructor order exactly. Many adjacent parameters
        // share the type int or String, so a swap would still compile but would put values into
        // the wrong fields.
        _result = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParenRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled query is released. Both steps run whether mapping
      // succeeded or threw, so neither leaks when a column lookup fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getRole. The LiveData emits the role with the given id, or null, and
  // recomputes while it has active observers whenever the role table is invalidated.
  @Override
  public LiveData<Role> getRoleLiveData(int id) {
    final String _sql = "select * from role where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createLiveData re-runs the Callable each time Room reports a change to the role table. The
    // false flag means each run is not wrapped in a transaction. The statement bound above is
    // reused by every run, which is why call does not release it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"role"}, false, new Callable<Role>() {
      @Override
      public Role call() throws Exception {
        // Each run opens a fresh cursor on the shared statement and closes it before returning, so
        // no cursor is kept from one emission to the next.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParenRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          final Role _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParenRoleId;
            _tmpParenRoleId = _cursor.getInt(_cursorIndexOfParenRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            _result = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParenRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query lives as long as the LiveData can still recompute, so it is released only
      // when the Callable itself is garbage collected, not after any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all roles with the given project_id as an array sized exactly to the result. No
  // matching rows gives an empty array, never null.
  @Override
  public Role[] getRolesByProject(final int projectId) {
    final String _sql = "SELECT * from role where project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // The array length comes from getCount before iterating, and _index grows by one per row.
      // Three matching rows therefore fill slots 0, 1 and 2 and leave no empty slots.
      final Role[] _result = new Role[_cursor.getCount()];
      int _index = 0;
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // returns false after the last one.
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDesc;
        if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
          _tmpRoleDesc = null;
        } else {
          _tmpRoleDesc = _cursor.getString(_cursorIndexOfRoleDesc);
        }
        final int _tmpProjectID;
        _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDesc;
        if (_cursor.isNull(_cursorIndexOfManagerDesc)) {
          _tmpManagerDesc = null;
        } else {
          _tmpManagerDesc = _cursor.getString(_cursorIndexOfManagerDesc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileID;
        _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistID;
        _tmpDistID = _cursor.getInt(_cursorIndexOfDistID);
        final int _tmpSubDistID;
        _tmpSubDistID = _cursor.getInt(_cursorIndexOfSubDistID);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _item = new Role(_tmpId,_tmpRoleDesc,_tmpProjectID,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDesc,_tmpManagerContact,_tmpDirectReach,_tmpProfileID,_tmpIsOwn,_tmpParentRoleId,_tmpDistID,_tmpSubDistID,_tmpCustomerID,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        // Stores the row at the next free slot. _index equals the number of rows already mapped.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping as getRolesByProject but keeps only rows whose is_own is exactly 1, so
  // roles of the same project with is_own 0 are left out.
  @Override
  public Role[] getOwnRolesByProject(final int projectId) {
    // Both conditions are ANDed. A role of the project with is_own 0, or any value other than 1,
    // is excluded.
    final String _sql = "SELECT * from role where project_id = ? and is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The project id fills the single placeholder. The literal 1 for is_own is part of the SQL
    // text and needs no binding.
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final Role[] _result = new Role[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDesc;
        if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
          _tmpRoleDesc = null;
        } else {
          _tmpRoleDesc = _cursor.getString(_cursorIndexOfRoleDesc);
        }
        final int _tmpProjectID;
        _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDesc;
        if (_cursor.isNull(_cursorIndexOfManagerDesc)) {
          _tmpManagerDesc = null;
        } else {
          _tmpManagerDesc = _cursor.getString(_cursorIndexOfManagerDesc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileID;
        _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistID;
        _tmpDistID = _cursor.getInt(_cursorIndexOfDistID);
        final int _tmpSubDistID;
        _tmpSubDistID = _cursor.getInt(_cursorIndexOfSubDistID);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _item = new Role(_tmpId,_tmpRoleDesc,_tmpProjectID,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDesc,_tmpManagerContact,_tmpDirectReach,_tmpProfileID,_tmpIsOwn,_tmpParentRoleId,_tmpDistID,_tmpSubDistID,_tmpCustomerID,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the role with the given id together with its Project using two queries: the role row,
  // then the matching project row through the project fetch helper. It returns null when no role
  // has that id. A role whose project_id matches no project row yields a wrapper with a null
  // project.
  @Override
  public RoleWithProject getRoleWithProjectById(final int roleId) {
    final String _sql = "SELECT * from role where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The role id fills the only placeholder. The project lookup that follows builds its own
    // statement with its own arguments.
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    // The true flag lets DBUtil copy the result into memory when it sees a need. These rows are
    // walked twice, once to collect project ids and again to build the result, so a copy keeps
    // both passes on the same data.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // Set of project ids to load. LongSparseArray keeps each key once, so several rows pointing
      // at the same project cost a single bound parameter. Values start as null and are filled in
      // place by the fetch helper.
      final LongSparseArray<Project> _collectionproject = new LongSparseArray<Project>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // project_id is read as a long to match the LongSparseArray key type, even though the Role
        // field itself is an int.
        _tmpKey = _cursor.getLong(_cursorIndexOfProjectID);
        _collectionproject.put(_tmpKey, null);
      }
      // Rewinds to the position before the first row, which the collection loop moved past, so the
      // mapping pass starts from the beginning.
      _cursor.moveToPosition(-1);
      // Fills the map in place. After the call each key holds its Project, or stays null if the
      // project table has no row with that id.
      __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionproject);
      final RoleWithProject _result;
      // Only the first row becomes the result, and the key collection above covered that same row,
      // so its project is already in the map.
      if(_cursor.moveToFirst()) {
        final Role _tmpRole;
        // A Role is built only when at least one of the twenty role columns is non-null. A row
        // whose role columns are all NULL yields a null Role inside the wrapper, not a Role built
        // from empty values.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDesc) && _cursor.isNull(_cursorIndexOfProjectID) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDesc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileID) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistID) && _cursor.isNull(_cursorIndexOfSubDistID) && _cursor.isNull(_cursorIndexOfCustomerID) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpRoleDesc;
          if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
            _tmpRoleDesc = null;
          } else {
            _tmpRoleDesc = _cursor.getString(_cursorIndexOfRoleDesc);
          }
          final int _tmpProjectID;
          _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
          final String _tmpProjectDsc;
          if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
            _tmpProjectDsc = null;
          } else {
            _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
          }
          final String _tmpRelationName;
          if (_cursor.isNull(_cursorIndexOfRelationName)) {
            _tmpRelationName = null;
          } else {
            _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpManagerName;
          if (_cursor.isNull(_cursorIndexOfManagerName)) {
            _tmpManagerName = null;
          } else {
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
          }
          final String _tmpManagerDesc;
          if (_cursor.isNull(_cursorIndexOfManagerDesc)) {
            _tmpManagerDesc = null;
          } else {
            _tmpManagerDesc = _cursor.getString(_cursorIndexOfManagerDesc);
          }
          final String _tmpManagerContact;
          if (_cursor.isNull(_cursorIndexOfManagerContact)) {
            _tmpManagerContact = null;
          } else {
            _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
          }
          final String _tmpDirectReach;
          if (_cursor.isNull(_cursorIndexOfDirectReach)) {
            _tmpDirectReach = null;
          } else {
            _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
          }
          final int _tmpProfileID;
          _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
          final int _tmpIsOwn;
          _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
          final int _tmpParentRoleId;
          _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
          final int _tmpDistID;
          _tmpDistID = _cursor.getInt(_cursorIndexOfDistID);
          final int _tmpSubDistID;
          _tmpSubDistID = _cursor.getInt(_cursorIndexOfSubDistID);
          final int _tmpCustomerID;
          _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
          final int _tmpAcademyActivated;
          _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
          final String _tmpProjectPicture;
          if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
            _tmpProjectPicture = null;
          } else {
            _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
          }
          final String _tmpMobileAppTheme;
          if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
            _tmpMobileAppTheme = null;
          } else {
            _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
          }
          _tmpRole = new Role(_tmpId,_tmpRoleDesc,_tmpProjectID,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDesc,_tmpManagerContact,_tmpDirectReach,_tmpProfileID,_tmpIsOwn,_tmpParentRoleId,_tmpDistID,_tmpSubDistID,_tmpCustomerID,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        } else  {
          _tmpRole = null;
        }
        Project _tmpproject = null;
        final long _tmpKey_1;
        // project_id is read again from the current row, the same value used as a key in the
        // collection pass.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectID);
        _tmpproject = _collectionproject.get(_tmpKey_1);
        // The wrapper pairs the Role (null only in the all-NULL case) with the fetched Project,
        // which is null when no project matched.
        _result = new RoleWithProject(_tmpRole,_tmpproject);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the role whose id equals the argument, built from the first result row, or null when
  // no row matches. It uses a single blocking query with no related objects attached.
  @Override
  public Role getRoleById(final int id) {
    final String _sql = "SELECT * FROM role WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long by bindLong. The SQL compares it with the id column.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final Role _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDesc;
        if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
          _tmpRoleDesc = null;
        } else {
          _tmpRoleDesc = _cursor.getString(_cursorIndexOfRoleDesc);
        }
        final int _tmpProjectID;
        _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDesc;
        if (_cursor.isNull(_cursorIndexOfManagerDesc)) {
          _tmpManagerDesc = null;
        } else {
          _tmpManagerDesc = _cursor.getString(_cursorIndexOfManagerDesc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileID;
        _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistID;
        _tmpDistID = _cursor.getInt(_cursorIndexOfDistID);
        final int _tmpSubDistID;
        _tmpSubDistID = _cursor.getInt(_cursorIndexOfSubDistID);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _result = new Role(_tmpId,_tmpRoleDesc,_tmpProjectID,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDesc,_tmpManagerContact,_tmpDirectReach,_tmpProfileID,_tmpIsOwn,_tmpParentRoleId,_tmpDistID,_tmpSubDistID,_tmpCustomerID,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getRoleWithProjectById. It recomputes whenever the role table or the project
  // table changes, so editing either the role row or its project pushes a new RoleWithProject to
  // active observers.
  @Override
  public LiveData<Role.RoleWithProject> getRoleWithProjectLiveData(int roleId) {
    final String _sql = "SELECT * from role where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, up front. Every recomputation re-runs the same bound statement,
    // so later changes to the caller's variable do not affect what is observed.
    _statement.bindLong(_argIndex, roleId);
    // Both tables are registered because the result depends on the project lookup as well as on
    // the role row. If only role were watched, a change to the project row would leave observers
    // with an outdated Project.
    return __db.getInvalidationTracker().createLiveData(new String[]{"project","role"}, false, new Callable<Role.RoleWithProject>() {
      @Override
      public Role.RoleWithProject call() throws Exception {
        // Opens the cursor with the copy-allowed flag set to true because the rows are walked
        // twice: once for project keys and once for mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // The alias refers to the same cursor object. Closing _cursor in the finally block also
          // closes everything read through cursor.
          final Cursor cursor=_cursor;
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_app_theme");
          // Collects the project_id of every result row as a key for one batched project query.
          // Values stay null until the fetch helper fills them.
          LongSparseArray<Project> _longSparseArray=new LongSparseArray<Project>();
          while(cursor.moveToNext()) {
            final long _tmpKey=cursor.getLong(_cursorIndexOfProjectId);
            _longSparseArray.put(_tmpKey,null);
          }
          // Rewinds to before the first row so that moveToFirst below reads from the start after
          // the key pass has run to the end.
          cursor.moveToPosition(-1);
          // Loads the Project rows for the collected keys inside this same recomputation, so role
          // and project are read together on each run.
          __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_longSparseArray);
          final Role.RoleWithProject _result;
          if(cursor.moveToFirst()) {
            final Role _tmpRole;
            // If every role column is NULL, the wrapper carries a null Role. Otherwise a Role is
            // built, even when most of its text fields are null.
            if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfRoleDsc) && cursor.isNull(_cursorIndexOfProjectId) && cursor.isNull(_cursorIndexOfProjectDsc) && cursor.isNull(_cursorIndexOfRelationName) && cursor.isNull(_cursorIndexOfStartDate) && cursor.isNull(_cursorIndexOfEndDate) && cursor.isNull(_cursorIndexOfManagerName) && cursor.isNull(_cursorIndexOfManagerDsc) && cursor.isNull(_cursorIndexOfManagerContact) && cursor.isNull(_cursorIndexOfDirectReach) && cursor.isNull(_cursorIndexOfProfileId) && cursor.isNull(_cursorIndexOfIsOwn) && cursor.isNull(_cursorIndexOfParentRoleId) && cursor.isNull(_cursorIndexOfDistId) && cursor.isNull(_cursorIndexOfSubDistId) && cursor.isNull(_cursorIndexOfCustomerId) && cursor.isNull(_cursorIndexOfAcademyActivated) && cursor.isNull(_cursorIndexOfProjectPicture) && cursor.isNull(_cursorIndexOfMobileAppTheme))) {
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpRoleDsc;
              if (cursor.isNull(_cursorIndexOfRoleDsc)) {
                _tmpRoleDsc = null;
              } else {
                _tmpRoleDsc = cursor.getString(_cursorIndexOfRoleDsc);
              }
              final int _tmpProjectId;
              _tmpProjectId = cursor.getInt(_cursorIndexOfProjectId);
              final String _tmpProjectDsc;
              if (cursor.isNull(_cursorIndexOfProjectDsc)) {
                _tmpProjectDsc = null;
              } else {
                _tmpProjectDsc = cursor.getString(_cursorIndexOfProjectDsc);
              }
              final String _tmpRelationName;
              if (cursor.isNull(_cursorIndexOfRelationName)) {
                _tmpRelationName = null;
              } else {
                _tmpRelationName = cursor.getString(_cursorIndexOfRelationName);
              }
              final String _tmpStartDate;
              if (cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpEndDate;
              if (cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = cursor.getString(_cursorIndexOfEndDate);
              }
              final String _tmpManagerName;
              if (cursor.isNull(_cursorIndexOfManagerName)) {
                _tmpManagerName = null;
              } else {
                _tmpManagerName = cursor.getString(_cursorIndexOfManagerName);
              }
              final String _tmpManagerDsc;
              if (cursor.isNull(_cursorIndexOfManagerDsc)) {
                _tmpManagerDsc = null;
              } else {
                _tmpManagerDsc = cursor.getString(_cursorIndexOfManagerDsc);
              }
              final String _tmpManagerContact;
              if (cursor.isNull(_cursorIndexOfManagerContact)) {
                _tmpManagerContact = null;
              } else {
                _tmpManagerContact = cursor.getString(_cursorIndexOfManagerContact);
              }
              final String _tmpDirectReach;
              if (cursor.isNull(_cursorIndexOfDirectReach)) {
                _tmpDirectReach = null;
              } else {
                _tmpDirectReach = cursor.getString(_cursorIndexOfDirectReach);
              }
              final int _tmpProfileId;
              _tmpProfileId = cursor.getInt(_cursorIndexOfProfileId);
              final int _tmpIsOwn;
              _tmpIsOwn = cursor.getInt(_cursorIndexOfIsOwn);
              final int _tmpParentRoleId;
              _tmpParentRoleId = cursor.getInt(_cursorIndexOfParentRoleId);
              final int _tmpDistId;
              _tmpDistId = cursor.getInt(_cursorIndexOfDistId);
              final int _tmpSubDistId;
              _tmpSubDistId = cursor.getInt(_cursorIndexOfSubDistId);
              final int _tmpCustomerId;
              _tmpCustomerId = cursor.getInt(_cursorIndexOfCustomerId);
              final int _tmpAcademyActivated;
              _tmpAcademyActivated = cursor.getInt(_cursorIndexOfAcademyActivated);
              final String _tmpProjectPicture;
              if (cursor.isNull(_cursorIndexOfProjectPicture)) {
                _tmpProjectPicture = null;
              } else {
                _tmpProjectPicture = cursor.getString(_cursorIndexOfProjectPicture);
              }
              final String _tmpMobileAppTheme;
              if (cursor.isNull(_cursorIndexOfMobileAppTheme)) {
                _tmpMobileAppTheme = null;
              } else {
                _tmpMobileAppTheme = cursor.getString(_cursorIndexOfMobileAppTheme);
              }
              _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
            }  else  {
              _tmpRole = null;
            }
            // Looks up the fetched Project by the current row's project_id. The lookup yields null
            // when the project table had no row for that id.
            final Project _tmpProject = _longSparseArray.get(cursor.getLong(_cursorIndexOfProjectId));
            _result = new Role.RoleWithProject(_tmpRole,_tmpProject);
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

  // Returns own roles (is_own = 1) of one project as a list. The argument is compared with
  // project_id, as its parameter name says.
  @Override
  public List<Role> getRoleByProfileId(int projectId) {
    // Same filter as getOwnRolesByProject with the two conditions in reverse order. The results
    // match, but here they come back as a List instead of an array.
    final String _sql = "SELECT * from role where is_own = 1 AND project_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder after project_id = takes the argument. is_own = 1 is fixed in the
    // SQL.
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // The list is created with room for getCount elements so it does not grow while adding. An
      // empty result returns an empty list, not null.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDsc;
        if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
          _tmpManagerDsc = null;
        } else {
          _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        // Rows are appended in the order the cursor returns them. The SQL has no ORDER BY, so that
        // order is whatever SQLite yields.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the role matching both the id and the given is_own value, or null. With id 5 stored as
  // is_own 0, getRoleByIdAndType(5, 1) returns null and getRoleByIdAndType(5, 0) returns the role.
  @Override
  public Role getRoleByIdAndType(int roleId, int isOwn) {
    final String _sql = "SELECT * FROM role where id = ? and is_own =? ";
    // The pool is asked for a query with two argument slots because the SQL holds two
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    // Arguments are bound in the order they appear in the SQL: 1 is roleId for id, 2 is isOwn for
    // is_own. Swapping them would compare the role id against is_own.
    _statement.bindLong(_argIndex, isOwn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final Role _result;
      // The first matching row is mapped and any further rows are ignored. No match gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDsc;
        if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
          _tmpManagerDsc = null;
        } else {
          _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _result = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the list of all own roles (is_own = 1) and re-queries whenever the role table is
  // invalidated while the LiveData has observers.
  @Override
  public LiveData<List<Role>> getActiveRolesLiveData() {
    final String _sql = "SELECT * from role where is_own = 1";
    // The SQL has no placeholders, so the query is acquired with zero argument slots and nothing
    // is bound before it goes to the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"role"}, false, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        // Each invalidation runs this read from scratch and builds a new list, so observers never
        // receive a list that a later run changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          // Capacity is set from the row count. An empty result still produces an empty list for
          // the observers, never null.
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParentRoleId;
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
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

  // Returns only the ids of own roles. Because the query selects one column, the value is read at
  // position 0 instead of by name.
  @Override
  public List<Integer> getActiveRolesIds() {
    final String _sql = "SELECT id from role where is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count before reading, and an empty result gives an empty
      // list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL in column 0 becomes a null Integer instead of 0, so the list reflects the stored
        // column exactly.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking version of the own-role list, with the same SQL and mapping as
  // getActiveRolesLiveData. The list is built once per call and is not observed.
  @Override
  public List<Role> getActiveRoles() {
    final String _sql = "SELECT * from role where is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs before the query, so a call made in the wrong transaction context fails
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDsc;
        if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
          _tmpManagerDsc = null;
        } else {
          _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of own roles. Collecting it runs the query, and each later invalidation of the role table
  // runs it again and emits a fresh list.
  @Override
  public Flow<List<Role>> getFlowActiveRoles() {
    final String _sql = "SELECT * from role where is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow with inTransaction set to false runs the Callable without a surrounding
    // transaction and watches only the role table. Changes to other tables do not cause an
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role"}, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        // The Flow reuses one bound statement for every emission and opens a new cursor on each
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParentRoleId;
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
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

  // Flow of own roles whose profile has feature 19 in profile_feature, re-emitted when role or
  // profile_feature changes. Each matching profile_feature row yields its own Role, so a role
  // appears twice if its profile has two rows for feature 19.
  @Override
  public Flow<List<Role>> getRolesTimelineLiveData() {
    // All filters sit in the join condition: equal profile_id, fp.feature_id = 19 and r.is_own =
    // 1. SELECT * returns the role columns followed by the profile_feature columns.
    final String _sql = "SELECT * from role r join profile_feature fp on r.profile_id = fp.profile_id and fp.feature_id = 19 and r.is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because removing the feature from a profile, a change to
    // profile_feature alone, changes which roles belong in the list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role","profile_feature"}, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          // profile_id occurs twice in the joined result. Because the join requires r.profile_id =
          // fp.profile_id, both copies hold the same value, so a lookup by that name reads the
          // role's profile id whichever copy it returns.
          final int _cursorIndexOfProfileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParentRoleId;
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            final int _tmpProfileId_1;
            _tmpProfileId_1 = _cursor.getInt(_cursorIndexOfProfileId_1);
            _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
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

// Role queries that read own roles, with and without their related profile names,
// and map cursor rows to Role objects.
  @Override
  public List<Role> getRolesTimeline() {
    final String _sql = "SELECT * from role r join profile_feature fp on r.profile_id = fp.profile_id and fp.feature_id = 19 and r.is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking form of getRolesTimelineLiveData with the same feature-19 join. The list is built
    // once and is not watched for changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final int _cursorIndexOfProfileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      // One Role is added per joined row. A profile with two feature-19 rows in profile_feature
      // therefore contributes each of its roles twice.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDsc;
        if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
          _tmpManagerDsc = null;
        } else {
          _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        final int _tmpProfileId_1;
        _tmpProfileId_1 = _cursor.getInt(_cursorIndexOfProfileId_1);
        _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of own roles, each paired with the profile_dsc text of its profile. It is recomputed
  // when the role table or the profile table changes.
  @Override
  public LiveData<List<RoleWithProfile>> getActiveRolesWithProfileLiveData() {
    // Only role columns are selected. The profile description comes from a separate batched query,
    // not from a join.
    final String _sql = "SELECT * FROM role WHERE is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching profile as well as role means that changing a profile's description refreshes the
    // paired names even when no role row changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile","role"}, false, new Callable<List<RoleWithProfile>>() {
      @Override
      public List<RoleWithProfile> call() throws Exception {
        // The true flag allows an in-memory copy of the cursor, since the rows are read twice:
        // once to collect profile ids and once to build the pairs.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          // Maps profile_id to the profile description. Keys are deduplicated, so ten roles
          // sharing two profiles need only two keys in the lookup query.
          final LongSparseArray<String> _collectionProfile = new LongSparseArray<String>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfProfileId);
            _collectionProfile.put(_tmpKey, null);
          }
          // Rewinds after the key pass so the mapping loop, which also uses moveToNext, starts
          // again from the first row.
          _cursor.moveToPosition(-1);
          // After this call each key holds the profile_dsc of the matching profile row, or null
          // when the profile is missing or its description is NULL.
          __fetchRelationshipprofileAsjavaLangString(_collectionProfile);
          final List<RoleWithProfile> _result = new ArrayList<RoleWithProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoleWithProfile _item;
            final Role _tmpRole;
            // If every role column is NULL, the pair gets a null Role but the description is still
            // looked up by the profile_id read below.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpRoleDsc;
              if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
                _tmpRoleDsc = null;
              } else {
                _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
              }
              final int _tmpProjectId;
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
              final String _tmpProjectDsc;
              if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
                _tmpProjectDsc = null;
              } else {
                _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
              }
              final String _tmpRelationName;
              if (_cursor.isNull(_cursorIndexOfRelationName)) {
                _tmpRelationName = null;
              } else {
                _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final String _tmpManagerName;
              if (_cursor.isNull(_cursorIndexOfManagerName)) {
                _tmpManagerName = null;
              } else {
                _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
              }
              final String _tmpManagerDsc;
              if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
                _tmpManagerDsc = null;
              } else {
                _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
              }
              final String _tmpManagerContact;
              if (_cursor.isNull(_cursorIndexOfManagerContact)) {
                _tmpManagerContact = null;
              } else {
                _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
              }
              final String _tmpDirectReach;
              if (_cursor.isNull(_cursorIndexOfDirectReach)) {
                _tmpDirectReach = null;
              } else {
                _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
              }
              final int _tmpProfileId;
              _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
              final int _tmpIsOwn;
              _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
              final int _tmpParentRoleId;
              _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
              final int _tmpDistId;
              _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
              final int _tmpSubDistId;
              _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              final int _tmpAcademyActivated;
              _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
              final String _tmpProjectPicture;
              if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
                _tmpProjectPicture = null;
              } else {
                _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
              }
              final String _tmpMobileAppTheme;
              if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
                _tmpMobileAppTheme = null;
              } else {
                _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
              }
              _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
            } else {
              _tmpRole = null;
            }
            final String _tmpProfile;
            final long _tmpKey_1;
            // The same profile_id used as a key in the first pass selects the fetched description
            // for this row.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfProfileId);
            _tmpProfile = _collectionProfile.get(_tmpKey_1);
            // Each pair holds the Role and its description. The description can be null, and the
            // list keeps the cursor's row order.
            _item = new RoleWithProfile(_tmpRole,_tmpProfile);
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

  // Blocking version of getActiveRolesWithProfileLiveData. It returns own roles paired with
  // profile descriptions, built once per call.
  @Override
  public List<RoleWithProfile> getActiveRolesWithProfile() {
    final String _sql = "SELECT * FROM role WHERE is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Rows are scanned twice, first for keys and then for results, which is why the copy-allowed
    // flag is true here as in the LiveData version.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // Profile ids are gathered into a key set so that the description query binds each distinct
      // profile once.
      final LongSparseArray<String> _collectionProfile = new LongSparseArray<String>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfProfileId);
        _collectionProfile.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Fills every collected key with its profile_dsc, or with null when nothing matches, before
      // any pair is built.
      __fetchRelationshipprofileAsjavaLangString(_collectionProfile);
      final List<RoleWithProfile> _result = new ArrayList<RoleWithProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoleWithProfile _item;
        final Role _tmpRole;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpRoleDsc;
          if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
            _tmpRoleDsc = null;
          } else {
            _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpProjectDsc;
          if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
            _tmpProjectDsc = null;
          } else {
            _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
          }
          final String _tmpRelationName;
          if (_cursor.isNull(_cursorIndexOfRelationName)) {
            _tmpRelationName = null;
          } else {
            _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpManagerName;
          if (_cursor.isNull(_cursorIndexOfManagerName)) {
            _tmpManagerName = null;
          } else {
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
          }
          final String _tmpManagerDsc;
          if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
            _tmpManagerDsc = null;
          } else {
            _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
          }
          final String _tmpManagerContact;
          if (_cursor.isNull(_cursorIndexOfManagerContact)) {
            _tmpManagerContact = null;
          } else {
            _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
          }
          final String _tmpDirectReach;
          if (_cursor.isNull(_cursorIndexOfDirectReach)) {
            _tmpDirectReach = null;
          } else {
            _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
          }
          final int _tmpProfileId;
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
          final int _tmpIsOwn;
          _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
          final int _tmpParentRoleId;
          _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
          final int _tmpDistId;
          _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          final int _tmpAcademyActivated;
          _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
          final String _tmpProjectPicture;
          if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
            _tmpProjectPicture = null;
          } else {
            _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
          }
          final String _tmpMobileAppTheme;
          if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
            _tmpMobileAppTheme = null;
          } else {
            _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
          }
          _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        } else {
          _tmpRole = null;
        }
        final String _tmpProfile;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfProfileId);
        // Reads the description for this row's profile from the filled map. Roles sharing a
        // profile share the same String.
        _tmpProfile = _collectionProfile.get(_tmpKey_1);
        _item = new RoleWithProfile(_tmpRole,_tmpProfile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of own roles whose profile has feature 19. Each role carries its workday status for the
  // given date, an FVisit and its Project. The Flow re-emits when f_visit, project, role or
  // profile_feature changes.
  @Override
  public Flow<List<Role.RoleWithFVisitAsWorkday>> getRolesWithFVisitAsWorkdayFlow(final int date) {
    // The subquery takes visit_status_id from the f_visit row with the highest id for this role
    // where working_date_id equals the date and place_id is -1, so the latest such row decides the
    // status; if no row matches, the status is NULL. DISTINCT merges the copies the LEFT JOIN
    // creates when several f_visit rows match, because only r.* and work_day_status are selected.
    final String _sql = "\n"
            + "        SELECT DISTINCT r.*, (SELECT visit_status_id FROM f_visit fv WHERE working_date_id =? AND place_id = -1 AND role_id = r.id ORDER BY id DESC LIMIT 1) AS work_day_status \n"
            + "        from role as r \n"
            + "        INNER JOIN profile_feature as pf ON pf.profile_id = r.profile_id AND pf.feature_id = 19 and r.is_own = 1\n"
            + "        LEFT JOIN f_visit as fv ON  fv.role_id = r.id and fv.place_id = -1  AND fv.planing_date =?";
    // Two placeholders exist in the SQL text, so the query is acquired with two argument slots
    // even though both receive the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same date fills both placeholders. Position 1 is working_date_id in the subquery and
    // position 2 is planing_date in the LEFT JOIN, so with date 7 both compare against 7.
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // inTransaction is true and call also begins its own transaction. The role rows and the FVisit
    // and Project rows fetched afterwards are therefore read with no write committed in between.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"f_visit","project","role","profile_feature"}, new Callable<List<Role.RoleWithFVisitAsWorkday>>() {
      @Override
      public List<Role.RoleWithFVisitAsWorkday> call() throws Exception {
        // The transaction opened here covers the main query and both relation fetches. The inner
        // finally closes the cursor and the outer finally ends the transaction, in that order.
        __db.beginTransaction();
        try {
          // The cursor may be copied into memory (flag true) because the loop runs over it twice,
          // once for keys and once for results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Because only r.* and the subquery column are selected, every role column name
            // resolves to the role table without clashing with f_visit or profile_feature columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
            final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
            final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
            final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
            final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
            final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
            final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
            final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
            final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
            final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
            // work_day_status is the alias given to the subquery, so its column is looked up by
            // that alias like any table column.
            final int _cursorIndexOfWorkDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_day_status");
            // Two key sets are filled in one pass. Role ids are the keys for FVisit, since the
            // helper matches f_visit.role_id against them, and project ids are the keys for
            // Project.
            final LongSparseArray<FVisit> _collectionFVisit = new LongSparseArray<FVisit>();
            final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
            while (_cursor.moveToNext()) {
              // The role id serves as the FVisit key because the relation runs from role.id to
              // f_visit.role_id, not to the visit's own id.
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionFVisit.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_1, null);
            }
            // Rewinds the cursor so the result loop, which advances with moveToNext, starts again
            // at the first row.
            _cursor.moveToPosition(-1);
            // The helper stores one FVisit per role id. Each matching f_visit row overwrites the
            // previous one, so the FVisit kept is the last row the helper's cursor returned for
            // that role.
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_collectionFVisit);
            // The project helper uses the same batched IN lookup. Projects missing from the table
            // stay null in the map.
            __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
            // Results are sized to the row count, which after DISTINCT is one row per distinct
            // combination of role columns and status.
            final List<Role.RoleWithFVisitAsWorkday> _result = new ArrayList<Role.RoleWithFVisitAsWorkday>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Integer _tmpWorkDayStatus;
              // A NULL work_day_status means no f_visit row matched this role for the date. It
              // stays null in the wrapper instead of turning into 0.
              if (_cursor.isNull(_cursorIndexOfWorkDayStatus)) {
                _tmpWorkDayStatus = null;
              } else {
                _tmpWorkDayStatus = _cursor.getInt(_cursorIndexOfWorkDayStatus);
              }
              final Role _tmpRole;
              // The all-NULL check decides between a real Role and null. A LEFT JOIN row cannot
              // null out the role columns here, because the role table is on the left side.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpRoleDsc;
                if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
                  _tmpRoleDsc = null;
                } else {
                  _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
                }
                final int _tmpProjectId;
                _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                final String _tmpProjectDsc;
                if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
                  _tmpProjectDsc = null;
                } else {
                  _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
                }
                final String _tmpRelationName;
                if (_cursor.isNull(_cursorIndexOfRelationName)) {
                  _tmpRelationName = null;
                } else {
                  _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpManagerName;
                if (_cursor.isNull(_cursorIndexOfManagerName)) {
                  _tmpManagerName = null;
                } else {
                  _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
                }
                final String _tmpManagerDsc;
                if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
                  _tmpManagerDsc = null;
                } else {
                  _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
                }
                final String _tmpManagerContact;
                if (_cursor.isNull(_cursorIndexOfManagerContact)) {
                  _tmpManagerContact = null;
                } else {
                  _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
                }
                final String _tmpDirectReach;
                if (_cursor.isNull(_cursorIndexOfDirectReach)) {
                  _tmpDirectReach = null;
                } else {
                  _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
                }
                final int _tmpProfileId;
                _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
                final int _tmpIsOwn;
                _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
                final int _tmpParentRoleId;
                _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
                final int _tmpDistId;
                _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
                final int _tmpSubDistId;
                _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
                final int _tmpCustomerId;
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                final int _tmpAcademyActivated;
                _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
                final String _tmpProjectPicture;
                if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
                  _tmpProjectPicture = null;
                } else {
                  _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
                }
                final String _tmpMobileAppTheme;
                if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
                  _tmpMobileAppTheme = null;
                } else {
                  _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
                }
                _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
              } else {
                _tmpRole = null;
              }
              final FVisit _tmpRoleWithFVisit;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // The FVisit is looked up by the role's id, matching the key the relation helper
              // used when it filed each f_visit row.
              _tmpRoleWithFVisit = _collectionFVisit.get(_tmpKey_2);
              final Project _tmpProject;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfProjectId);
              // The project lookup uses the role's project_id. A role whose project is missing
              // from the project table gets null.
              _tmpProject = _collectionProject.get(_tmpKey_3);
              // Each wrapper combines the four pieces: role, status, FVisit and project. Rows keep
              // the order the cursor returned them.
              _result.add(new Role.RoleWithFVisitAsWorkday(_tmpRole,_tmpWorkDayStatus,_tmpRoleWithFVisit,_tmpProject));
            }
            // The transaction only reads, but marking it successful before returning makes
            // endTransaction commit instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction after the cursor has been closed by the inner finally, on success
          // and on exceptions alike.
          __db.endTransaction();
        }
      }

      // The statement is reused on each emission of the Flow, so it is released only when the
      // Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getRolesWithFVisitAsWorkdayFlow, with the same SQL, binding and
  // mapping, run once in its own transaction.
  @Override
  public List<Role.RoleWithFVisitAsWorkday> getRolesWithFVisitAsWorkday(final int date) {
    final String _sql = "\n"
            + "        SELECT DISTINCT r.*, (SELECT visit_status_id FROM f_visit fv WHERE working_date_id =? AND place_id = -1 AND role_id = r.id ORDER BY id DESC LIMIT 1) AS work_day_status \n"
            + "        from role as r \n"
            + "        INNER JOIN profile_feature as pf ON pf.profile_id = r.profile_id AND pf.feature_id = 19 and r.is_own = 1\n"
            + "        LEFT JOIN f_visit as fv ON  fv.role_id = r.id and fv.place_id = -1  AND fv.planing_date =?";
    // Two slots are requested because the SQL text has two placeholders, the subquery date and the
    // join date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the main query and both relation fetches, so the result cannot combine
    // role rows with f_visit or project rows written between those statements.
    __db.beginTransaction();
    try {
      // The cursor may be copied into memory because it is traversed twice, once for the keys and
      // once for the wrappers.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
        final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
        final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
        final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
        final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
        final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
        final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
        final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
        final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
        final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
        final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
        final int _cursorIndexOfWorkDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_day_status");
        final LongSparseArray<FVisit> _collectionFVisit = new LongSparseArray<FVisit>();
        final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
        // A single pass collects both key sets. Duplicate project ids collapse into one key each.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionFVisit.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_1, null);
        }
        // Rewinding lets the second loop reuse the same cursor instead of running the query again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_collectionFVisit);
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
        final List<Role.RoleWithFVisitAsWorkday> _result = new ArrayList<Role.RoleWithFVisitAsWorkday>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Integer _tmpWorkDayStatus;
          if (_cursor.isNull(_cursorIndexOfWorkDayStatus)) {
            _tmpWorkDayStatus = null;
          } else {
            _tmpWorkDayStatus = _cursor.getInt(_cursorIndexOfWorkDayStatus);
          }
          final Role _tmpRole;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParentRoleId;
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          } else {
            _tmpRole = null;
          }
          final FVisit _tmpRoleWithFVisit;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpRoleWithFVisit = _collectionFVisit.get(_tmpKey_2);
          final Project _tmpProject;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_3);
          // Adds one wrapper per cursor row, in cursor order.
          _result.add(new Role.RoleWithFVisitAsWorkday(_tmpRole,_tmpWorkDayStatus,_tmpRoleWithFVisit,_tmpProject));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the Flow version, the statement is released right after use because nothing will
        // run it again.
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor is closed and the statement is released. If the
      // mapping threw, the transaction was never marked successful.
      __db.endTransaction();
    }
  }

  // Variant with no date. work_day_status is the visit_status_id of the highest-id f_visit row for
  // the role with place_id = -1 on any date, and the LEFT JOIN likewise ignores planing_date.
  @Override
  public List<Role.RoleWithFVisitAsWorkday> getRolesWithFVisitAsWorkdayNODate() {
    // Without a date filter, the status comes from whichever matching f_visit row has the largest
    // id, whatever day it belongs to.
    String _sql = "\n"
            + "        SELECT DISTINCT r.*, (SELECT visit_status_id FROM f_visit fv WHERE place_id = -1 AND role_id = r.id ORDER BY id DESC LIMIT 1) AS work_day_status \n"
            + "        from role as r \n"
            + "        INNER JOIN profile_feature as pf ON pf.profile_id = r.profile_id AND pf.feature_id = 19 and r.is_own = 1\n"
            + "        LEFT JOIN f_visit as fv ON  fv.role_id = r.id and fv.place_id = -1 ";
    // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction covers the main query and both relation fetches, as in the dated version.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
        final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
        final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
        final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
        final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
        // The index has a _1 suffix but points at profile_id. It is used both in the all-NULL
        // check and to fill the Role's profile id.
        final int _cursorIndexOfProfileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
        final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
        final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
        final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
        final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
        final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
        final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
        final int _cursorIndexOfWorkDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_day_status");
        final LongSparseArray<FVisit> _collectionFVisit = new LongSparseArray<FVisit>();
        final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
        // Role ids become FVisit keys and project ids become Project keys, each deduplicated by
        // the sparse array.
        while (_cursor.moveToNext()) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionFVisit.put(_tmpKey_1, null);
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_2, null);
        }
        // Rewinds so the mapping loop below starts from the first row again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_collectionFVisit);
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
        final List<Role.RoleWithFVisitAsWorkday> _result = new ArrayList<Role.RoleWithFVisitAsWorkday>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Role _tmpRole;
          final Integer _tmpWorkDayStatus;
          // A NULL status here means the role has no f_visit row with place_id = -1 at all.
          if (_cursor.isNull(_cursorIndexOfWorkDayStatus)) {
            _tmpWorkDayStatus = null;
          } else {
            _tmpWorkDayStatus = _cursor.getInt(_cursorIndexOfWorkDayStatus);
          }
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId_1) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId_1);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParentRoleId;
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            _tmpRole = new Role(_tmpId_1,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          }  else  {
            _tmpRole = null;
          }
          final FVisit _tmpFVisit;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          // The FVisit for the role is whichever f_visit row the helper filed last under this role
          // id, drawn from every date, since no date filter applies.
          _tmpFVisit = _collectionFVisit.get(_tmpKey_3);
          final Project _tmpProject;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_4);
          // Builds the wrapper with role, status, FVisit and project, in cursor row order.
          _result.add(new Role.RoleWithFVisitAsWorkday(_tmpRole,_tmpWorkDayStatus,_tmpFVisit,_tmpProject));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Closes the transaction opened at the start, committing when it was marked successful.
      __db.endTransaction();
    }
  }

  // Flow of own roles whose profile has the given feature. Each role is wrapped with a constant
  // work_day_status of 1 plus its FVisit and Project, and the Flow watches the same four tables as
  // the workday Flow.
  @Override
  public Flow<List<Role.RoleWithFVisitAsWorkday>> getRolesWithFeature(final int featureId) {
    // 1 AS work_day_status fills the column the wrapper expects with a constant, so the status
    // read below is always 1 and never null.
    final String _sql = "\n"
            + "        SELECT r.*, 1 AS work_day_status \n"
            + "        from role as r \n"
            + "        INNER JOIN profile_feature as pf ON r.profile_id = pf.profile_id AND pf.feature_id = ? and r.is_own = 1";
    // The feature id is the only argument, so a single slot is requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    // f_visit and project are watched as well because the relation fetches read them, even though
    // the SQL text touches only role and profile_feature.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"f_visit","project","role","profile_feature"}, new Callable<List<Role.RoleWithFVisitAsWorkday>>() {
      @Override
      public List<Role.RoleWithFVisitAsWorkday> call() throws Exception {
        // Reads inside a transaction that is marked successful before returning, so the main query
        // and both fetches see the same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
            final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
            final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
            final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
            final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
            final int _cursorIndexOfProfileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
            final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
            final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
            final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
            final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
            final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
            // The constant column still needs its index by name, because the wrapper expects a
            // status value in every row.
            final int _cursorIndexOfWorkDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_day_status");
            final LongSparseArray<FVisit> _collectionFVisit = new LongSparseArray<FVisit>();
            final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionFVisit.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_1, null);
            }
            // Rewinds after collecting keys so the result pass starts at the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_collectionFVisit);
            __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
            final List<Role.RoleWithFVisitAsWorkday> _result = new ArrayList<Role.RoleWithFVisitAsWorkday>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Role _tmpRole;
              final Integer _tmpWorkDayStatus;
              // The isNull branch cannot be taken for the constant 1, but the same read pattern
              // serves the constant just as it serves the subquery columns in the workday methods.
              if (_cursor.isNull(_cursorIndexOfWorkDayStatus)) {
                _tmpWorkDayStatus = null;
              } else {
                _tmpWorkDayStatus = _cursor.getInt(_cursorIndexOfWorkDayStatus);
              }
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId_1) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpRoleDsc;
                if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
                  _tmpRoleDsc = null;
                } else {
                  _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
                }
                final int _tmpProjectId;
                _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                final String _tmpProjectDsc;
                if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
                  _tmpProjectDsc = null;
                } else {
                  _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
                }
                final String _tmpRelationName;
                if (_cursor.isNull(_cursorIndexOfRelationName)) {
                  _tmpRelationName = null;
                } else {
                  _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpManagerName;
                if (_cursor.isNull(_cursorIndexOfManagerName)) {
                  _tmpManagerName = null;
                } else {
                  _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
                }
                final String _tmpManagerDsc;
                if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
                  _tmpManagerDsc = null;
                } else {
                  _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
                }
                final String _tmpManagerContact;
                if (_cursor.isNull(_cursorIndexOfManagerContact)) {
                  _tmpManagerContact = null;
                } else {
                  _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
                }
                final String _tmpDirectReach;
                if (_cursor.isNull(_cursorIndexOfDirectReach)) {
                  _tmpDirectReach = null;
                } else {
                  _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
                }
                final int _tmpProfileId;
                _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId_1);
                final int _tmpIsOwn;
                _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
                final int _tmpParentRoleId;
                _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
                final int _tmpDistId;
                _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
                final int _tmpSubDistId;
                _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
                final int _tmpCustomerId;
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                final int _tmpAcademyActivated;
                _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
                final String _tmpProjectPicture;
                if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
                  _tmpProjectPicture = null;
                } else {
                  _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
                }
                final String _tmpMobileAppTheme;
                if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
                  _tmpMobileAppTheme = null;
                } else {
                  _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
                }
                _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
              }  else  {
                _tmpRole = null;
              }
              final FVisit _tmpFVisit;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // The FVisit is taken from the helper's map under this role's id, and is null when
              // the role has no f_visit rows.
              _tmpFVisit = _collectionFVisit.get(_tmpKey_2);
              final Project _tmpProject;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpProject = _collectionProject.get(_tmpKey_3);
              // Each row becomes one wrapper. A profile with several rows for the feature produces
              // repeated wrappers for its roles, since this SQL has no DISTINCT.
              _result.add(new Role.RoleWithFVisitAsWorkday(_tmpRole,_tmpWorkDayStatus,_tmpFVisit,_tmpProject));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of own roles whose profile has the given feature id, as plain Role objects. It re-emits
  // when role or profile_feature changes.
  @Override
  public Flow<List<Role>> getRolesByFeature(final int idFeature) {
    // Only r.* is selected, so every column name in the result belongs to the role table and the
    // lookups by name below cannot pick up a profile_feature column.
    final String _sql = "\n"
        + "        SELECT r.* \n"
        + "        from role as r \n"
        + "        INNER JOIN profile_feature as pf ON r.profile_id = pf.profile_id AND pf.feature_id = ? and r.is_own = 1";
    // A single argument slot for the feature id, which is bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFeature);
    // The true flag gives createFlow a transactional context. The Callable opens its own
    // transaction on top of it.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"role","profile_feature"}, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        // The read runs in a transaction opened and committed inside the Callable. The cursor is
        // closed in the inner finally before the outer finally ends the transaction.
        __db.beginTransaction();
        try {
          // The false flag is used here because the rows are walked only once, with no relation
          // pass.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
            final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
            final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
            final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
            final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
            final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
            final int _cursorIndexOfDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
            final int _cursorIndexOfSubDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
            final int _cursorIndexOfCustomerIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
            final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
            final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
            // The list is sized to the row count and filled in cursor order.
            final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Role _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpRoleDsc;
              if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
                _tmpRoleDsc = null;
              } else {
                _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
              }
              final int _tmpProjectId;
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
              final String _tmpProjectDsc;
              if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
                _tmpProjectDsc = null;
              } else {
                _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
              }
              final String _tmpRelationName;
              if (_cursor.isNull(_cursorIndexOfRelationName)) {
                _tmpRelationName = null;
              } else {
                _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final String _tmpManagerName;
              if (_cursor.isNull(_cursorIndexOfManagerName)) {
                _tmpManagerName = null;
              } else {
                _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
              }
              final String _tmpManagerDsc;
              if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
                _tmpManagerDsc = null;
              } else {
                _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
              }
              final String _tmpManagerContact;
              if (_cursor.isNull(_cursorIndexOfManagerContact)) {
                _tmpManagerContact = null;
              } else {
                _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
              }
              final String _tmpDirectReach;
              if (_cursor.isNull(_cursorIndexOfDirectReach)) {
                _tmpDirectReach = null;
              } else {
                _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
              }
              final int _tmpProfileId;
              _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
              final int _tmpIsOwn;
              _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
              final int _tmpParentRoleId;
              _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
              final int _tmpDistId;
              _tmpDistId = _cursor.getInt(_cursorIndexOfDistIdColumn);
              final int _tmpSubDistId;
              _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistIdColumn);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerIdColumn);
              final int _tmpAcademyActivated;
              _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
              final String _tmpProjectPicture;
              if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
                _tmpProjectPicture = null;
              } else {
                _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
              }
              final String _tmpMobileAppTheme;
              if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
                _tmpMobileAppTheme = null;
              } else {
                _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
              }
              _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
              _result.add(_item);
            }
            // Commits the read-only transaction. Without this call endTransaction would roll back,
            // which for a pure read changes nothing but differs from the other methods.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction whether the read succeeded or threw.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the own role with the given id if its profile has the given feature. The list is empty
  // when either condition fails and holds one entry per matching profile_feature row.
  @Override
  public List<Role> getRolesByFeatureAndId(final int idFeature, final int idRole) {
    final String _sql = "\n"
        + "        SELECT r.* \n"
        + "        from role as r \n"
        + "        INNER JOIN profile_feature as pf ON r.profile_id = pf.profile_id AND pf.feature_id = ? and r.is_own = 1 AND r.id = ?";
    // Two slots are requested, one for the feature id and one for the role id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFeature);
    _argIndex = 2;
    // Arguments are bound in SQL order, feature id first and role id second. Swapping the
    // arguments would compare the role id with feature_id.
    _statement.bindLong(_argIndex, idRole);
    __db.assertNotSuspendingTransaction();
    // The blocking read runs in its own transaction and is committed before returning.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
        final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
        final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
        final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
        final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
        final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
        final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
        final int _cursorIndexOfDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
        final int _cursorIndexOfSubDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
        final int _cursorIndexOfCustomerIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
        final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
        final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
        final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Role _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpRoleDsc;
          if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
            _tmpRoleDsc = null;
          } else {
            _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpProjectDsc;
          if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
            _tmpProjectDsc = null;
          } else {
            _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
          }
          final String _tmpRelationName;
          if (_cursor.isNull(_cursorIndexOfRelationName)) {
            _tmpRelationName = null;
          } else {
            _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpManagerName;
          if (_cursor.isNull(_cursorIndexOfManagerName)) {
            _tmpManagerName = null;
          } else {
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
          }
          final String _tmpManagerDsc;
          if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
            _tmpManagerDsc = null;
          } else {
            _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
          }
          final String _tmpManagerContact;
          if (_cursor.isNull(_cursorIndexOfManagerContact)) {
            _tmpManagerContact = null;
          } else {
            _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
          }
          final String _tmpDirectReach;
          if (_cursor.isNull(_cursorIndexOfDirectReach)) {
            _tmpDirectReach = null;
          } else {
            _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
          }
          final int _tmpProfileId;
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
          final int _tmpIsOwn;
          _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
          final int _tmpParentRoleId;
          _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
          final int _tmpDistId;
          _tmpDistId = _cursor.getInt(_cursorIndexOfDistIdColumn);
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistIdColumn);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerIdColumn);
          final int _tmpAcademyActivated;
          _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
          final String _tmpProjectPicture;
          if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
            _tmpProjectPicture = null;
          } else {
            _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
          }
          final String _tmpMobileAppTheme;
          if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
            _tmpMobileAppTheme = null;
          } else {
            _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
          }
          _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          _result.add(_item);
        }
        // Marks the read successful so endTransaction commits. The list is then returned from
        // inside the try.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts every role supervised by the given role, directly or through others, using a recursive
  // query over role_supervision. It returns that count, or 0 when there are none.
  @Override
  public int getSubordinatesByRoleId(final int idRole) {
    // The first SELECT takes the direct reports of the given role with nivel 0, and each recursive
    // step adds the reports of roles already found with nivel one higher. If A supervises B and C
    // and B supervises D, the rows are B and C at 0 and D at 1, so the count is 3. UNION ALL keeps
    // duplicates, so a role reached through two paths is counted once per path.
    final String _sql = "\n"
        + "        WITH RECURSIVE\n"
        + "          supervisores(role_id, role_id_supervisor_direct, nivel) AS (\n"
        + "            SELECT role_id, role_id_supervisor_direct, 0\n"
        + "            FROM role_supervision\n"
        + "            WHERE role_id_supervisor_direct = ?\n"
        + "            \n"
        + "            UNION ALL\n"
        + "            \n"
        + "            SELECT r.role_id, r.role_id_supervisor_direct, s.nivel + 1\n"
        + "            FROM role_supervision r\n"
        + "            JOIN supervisores s ON r.role_id_supervisor_direct = s.role_id\n"
        + "          )\n"
        + "        SELECT count(*) AS subordinates\n"
        + "        FROM supervisores";
    // One slot for the supervisor id, which fills the only placeholder in the anchor SELECT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idRole);
    __db.assertNotSuspendingTransaction();
    // The count runs in a transaction that is marked successful before returning.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // count(*) always returns one row, so the count is read from column 0 of the first row.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          // This branch is taken only if the cursor has no rows at all, and it then reports no
          // subordinates.
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns roles treated as foreign: every row with is_own = 0, plus every row whose
  // parent_role_id is non-zero even when is_own is 1.
  @Override
  public List<Role> getForeignRoles() {
    // The OR means either condition is enough. A role with is_own 1 and parent_role_id 5 is
    // included here but is also returned by the own-role queries.
    final String _sql = "select * from role where is_own = 0 or parent_role_id != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Plain single-pass read with no related objects, so no copy flag is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // The list is sized to the row count. An empty table gives an empty list.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDsc;
        if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
          _tmpManagerDsc = null;
        } else {
          _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistIdColumn);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistIdColumn);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerIdColumn);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrower than getForeignRoles, since both is_own = 0 and parent_role_id = 0 must hold. Every
  // role returned here is also returned by getForeignRoles.
  @Override
  public List<Role> getForeignRolesForDownload() {
    // The SQL text is passed straight to acquire with zero argument slots because it contains no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from role where is_own = 0 and parent_role_id = 0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // _result is assigned inside the try and returned after the finally block, so the cursor and
    // statement are released before the list leaves the method.
    final List<Role> _result;
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // The diamond operator infers Role. Capacity comes from the row count.
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The conditional expression does the same null check as the if/else blocks elsewhere:
        // NULL text becomes a Java null.
        final String _tmpRoleDsc = _cursor.isNull(_cursorIndexOfRoleDsc) ? null : _cursor.getString(_cursorIndexOfRoleDsc);
        final int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc = _cursor.isNull(_cursorIndexOfProjectDsc) ? null : _cursor.getString(_cursorIndexOfProjectDsc);
        final String _tmpRelationName = _cursor.isNull(_cursorIndexOfRelationName) ? null : _cursor.getString(_cursorIndexOfRelationName);
        final String _tmpStartDate = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpManagerName = _cursor.isNull(_cursorIndexOfManagerName) ? null : _cursor.getString(_cursorIndexOfManagerName);
        final String _tmpManagerDsc = _cursor.isNull(_cursorIndexOfManagerDsc) ? null : _cursor.getString(_cursorIndexOfManagerDsc);
        final String _tmpManagerContact = _cursor.isNull(_cursorIndexOfManagerContact) ? null : _cursor.getString(_cursorIndexOfManagerContact);
        final String _tmpDirectReach = _cursor.isNull(_cursorIndexOfDirectReach) ? null : _cursor.getString(_cursorIndexOfDirectReach);
        final int _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _result.add(new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  // Returns the largest academy_activated value among own roles, or null when there are none. For
  // own roles holding 0, 1 and 0 the result is 1.
  @Override
  public Integer hasAcademy() {
    // MAX is computed in SQL, so the method reads one value instead of mapping role rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT  max(academy_activated) from role where is_own = 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // MAX over no rows still returns one row whose value is NULL. The isNull check therefore
      // turns a table with no own roles into a null result.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of own role ids that re-emits when the role table changes. The list can be empty but is
  // never null.
  @Override
  public Flow<List<Integer>> flowGetActiveRoleIds() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM role WHERE is_own = 1", 0);
    // inTransaction is false and only role is watched, matching the single-table SELECT.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<Integer> _result;
        try {
          // The list is sized to the row count of this run and rebuilt on every emission.
          _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column 0 is the only selected column. A NULL id becomes a null element instead of 0.
            _result.add(_cursor.isNull(0) ? null : _cursor.getInt(0));
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every role whose id is in the list, in one statement whose SQL is built with one
  // placeholder per element. For ids [3, 8] the SQL reads delete from role where id in (?,?).
  @Override
  public void deleteRolesByIds(List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // StringUtil.newStringBuilder supplies the builder that appendPlaceholders writes its
    // comma-separated question marks into.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from role where id in (");
    // An empty list gives id in (), which SQLite accepts and which matches no row, so nothing is
    // deleted.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly from the database for this call, because its text depends
    // on the list size and cannot be a fixed shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL, and a comparison with NULL is never true inside IN, so null ids
      // delete nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen before the transaction. Only the execution is inside it.
    __db.beginTransaction();
    try {
      // Runs the delete. The count of removed rows is ignored, so ids missing from the table pass
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same delete as deleteRolesByIds, with the SQL keywords in upper case. Ids that are not present
  // are ignored.
  @Override
  public void deleteFromRoles(List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM role where id IN (");
    // One placeholder per element, in list order, so the nth element binds at position n.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for this call only, since the placeholder count varies with the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no query here needs a TypeConverter. Every column maps directly
  // to int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the Project rows for every key in the map and stores each one under its id, leaving a
  // key null when no project matches. Callers pass keys mapped to null and read the filled map
  // back.
  private void __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(final LongSparseArray<Project> _map) {
    // With no keys there is nothing to look up. Returning early also avoids building an IN ()
    // query.
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are loaded in batches of 999 keys.
    if (_map.size() > 999) {
      // Splits the keys into chunks of 999 and recurses on each chunk, so no single statement
      // binds more than 999 parameters. For 2500 keys the chunks hold 999, 999 and 502 keys.
      LongSparseArray<Project> _tmpInnerMap = new LongSparseArray<>(999);
      final int _mapSize = _map.size();
      int _i = 0;
      int _tmpIndex = 0;
      while (_i < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_i), null);
        _i++;
        _tmpIndex++;
        // Sends a chunk off as soon as it holds 999 keys, then starts a new chunk.
        if (_tmpIndex == 999) {
          __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
          // Copies the filled chunk back into the caller's map. Keys with no project keep a null
          // value.
          _map.putAll(_tmpInnerMap);
          // A fresh map is used for the next chunk so that keys already fetched are not queried
          // again.
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk. When the key count is an exact multiple of 999 this is 0
      // and the call is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the columns the Project constructor takes. The IN list gets one placeholder
    // per key.
    _stringBuilder.append("SELECT `id`,`dist_id`,`sub_dist_id`,`vision_customer_id`,`project_dsc`,`project_picture`,`project_academy_activated`,`project_app_theme` FROM `project` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the sparse array's index order. The key order does not affect which rows
    // match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the shared database, so when the caller holds a transaction this query reads inside
    // it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is missing, the helper returns without filling anything. Every project
      // then stays null instead of causing an exception.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      if (_cursorIndexOfId == -1) {
        return;
      }
      // A second index for the same id column feeds the Project constructor, while the first is
      // used for the key lookup.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfVisionCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_customer_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfProjectAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "project_academy_activated");
      final int _cursorIndexOfProjectAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "project_app_theme");
      while (_cursor.moveToNext()) {
        // The key is read as a long to match the LongSparseArray key type.
        final long _key = _cursor.getLong(_cursorIndexOfId);
        // Only keys that were asked for are filled, so stray rows cannot add new entries to the
        // map.
        if (_map.containsKey(_key)) {
          final int _tmpKey = _cursor.getInt(_cursorIndexOfId_1);
          final int _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
          final int _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpVisionCustomerId = _cursor.getInt(_cursorIndexOfVisionCustomerId);
          final String _tmpProjectDsc;
          if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
            _tmpProjectDsc = null;
          } else {
            _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
          }
          final String _tmpProjectPicture;
          if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
            _tmpProjectPicture = null;
          } else {
            _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
          }
          // project_academy_activated becomes a boolean by testing for a non-zero value, so 2
          // reads as true just like 1.
          final boolean _tmpProjectAcademyActivated = _cursor.getInt(_cursorIndexOfProjectAcademyActivated) != 0;
          final String _tmpProjectAppTheme;
          if (_cursor.isNull(_cursorIndexOfProjectAppTheme)) {
            _tmpProjectAppTheme = null;
          } else {
            _tmpProjectAppTheme = _cursor.getString(_cursorIndexOfProjectAppTheme);
          }
          final Project _item_1 = new Project(_tmpKey,_tmpDistId,_tmpSubDistId,_tmpVisionCustomerId,_tmpProjectDsc,_tmpProjectPicture,_tmpProjectAcademyActivated,_tmpProjectAppTheme);
          // Replaces the null placeholder with the built Project. A later row with the same key
          // would replace an earlier one.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves profile ids to their profile_dsc text using the same batching as the project helper.
  // Ids with no profile row keep a null value.
  private void __fetchRelationshipprofileAsjavaLangString(final LongSparseArray<String> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are loaded in batches of 999 keys.
    if (_map.size() > 999) {
      // Chunks of at most 999 keys, filled and copied back the same way as in the project helper.
      LongSparseArray<String> _tmpInnerMap = new LongSparseArray<>(999);
      final int _mapSize = _map.size();
      int _i = 0;
      int _tmpIndex = 0;
      while (_i < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_i), null);
        _i++;
        _tmpIndex++;
        // Each full chunk is fetched through a recursive call and merged before the next chunk
        // starts.
        if (_tmpIndex == 999) {
          __fetchRelationshipprofileAsjavaLangString(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipprofileAsjavaLangString(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // profile_dsc is listed first so it sits at column 0, which the loop below reads by position
    // rather than by name.
    _stringBuilder.append("SELECT `profile_dsc`,`profile_id` FROM `profile` WHERE `profile_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the number of keys, since the IN list is the only place parameters
    // appear.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched back to keys through profile_id. If that column is absent, the helper
      // returns and every name stays null.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "profile_id");
      if (_cursorIndexOfProfileId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // The profile id from the row is the key whose null value gets replaced.
        final long _key = _cursor.getLong(_cursorIndexOfProfileId);
        if (_map.containsKey(_key)) {
          final String _value;
          // Column 0 is profile_dsc. A NULL description stays null, so the caller cannot tell it
          // apart from a missing profile.
          if (_cursor.isNull(0)) {
            _value = null;
          } else {
            _value = _cursor.getString(0);
          }
          // Stores the description under its profile id, replacing the null placeholder.
          _map.put(_key, _value);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the f_visit rows for the given role ids and keeps one FVisit per role. Each matching row
  // overwrites the previous one for its role_id, so the survivor is the last row the cursor
  // returned. The query has no ORDER BY, so that is whatever order SQLite produces.
  private void __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(final LongSparseArray<FVisit> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are loaded in batches of 999 keys.
    if (_map.size() > 999) {
      // Chunks of up to 999 role ids, each fetched through a recursive call and merged back into
      // the caller's map.
      LongSparseArray<FVisit> _tmpInnerMap = new LongSparseArray<>(999);
      final int _mapSize = _map.size();
      int _i = 0;
      int _tmpIndex = 0;
      while (_i < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_i), null);
        _i++;
        _tmpIndex++;
        // A full chunk is fetched and merged at once, keeping each IN list within 999 parameters.
        if (_tmpIndex == 999) {
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on role_id, not on the visit's own id, so the keys here are role ids. All listed
    // columns feed the FVisit constructor in order.
    _stringBuilder.append("SELECT `id`,`uuid`,`web_id`,`project_id`,`f_visit_pivot_id`,`frequency_type_id`,`working_date_id`,`planing_date`,`visit_status_id`,`role_id`,`place_id`,`capture_plan_id`,`work_plan_id`,`workplan_detail_id`,`consecutive_objective`,`entrance_hour_objective`,`exit_hour_objective`,`is_in_route`,`reschedule_id`,`is_new`,`send`,`error`,`is_resume`,`has_visit`,`is_supervision`,`delay_reason_id`,`approved`,`early_close_reason_id` FROM `f_visit` WHERE `role_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the number of role ids, since the IN list holds the only
    // placeholders.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // role_id is the key column. Without it the helper returns and every role keeps a null
      // FVisit.
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(_cursor, "role_id");
      if (_cursorIndexOfRoleId == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfWorkplanDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
      final int _cursorIndexOfConsecutiveObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_objective");
      final int _cursorIndexOfEntranceHourObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_hour_objective");
      final int _cursorIndexOfExitHourObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_hour_objective");
      final int _cursorIndexOfIsInRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_route");
      final int _cursorIndexOfRescheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_id");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfIsResume = CursorUtil.getColumnIndexOrThrow(_cursor, "is_resume");
      final int _cursorIndexOfHasVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "has_visit");
      final int _cursorIndexOfIsSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision");
      final int _cursorIndexOfDelayReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      // Every f_visit row for a requested role is built, but only the last one per role stays in
      // the map.
      while (_cursor.moveToNext()) {
        // Reads role_id as the key, so the FVisit is filed under the role it belongs to.
        final long _key = _cursor.getLong(_cursorIndexOfRoleId);
        // Rows for roles that were not requested are skipped.
        if (_map.containsKey(_key)) {
          final int _tmpKey = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
          final int _tmpFrequencyTypeId = _cursor.getInt(_cursorIndexOfFrequencyTypeId);
          final int _tmpWorkingDateId = _cursor.getInt(_cursorIndexOfWorkingDateId);
          final int _tmpPlaningDate = _cursor.getInt(_cursorIndexOfPlaningDate);
          final int _tmpVisitStatusId = _cursor.getInt(_cursorIndexOfVisitStatusId);
          final int _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId_1);
          final int _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final int _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
          final int _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
          final int _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
          final int _tmpConsecutiveObjective = _cursor.getInt(_cursorIndexOfConsecutiveObjective);
          final String _tmpEntranceHourObjective;
          if (_cursor.isNull(_cursorIndexOfEntranceHourObjective)) {
            _tmpEntranceHourObjective = null;
          } else {
            _tmpEntranceHourObjective = _cursor.getString(_cursorIndexOfEntranceHourObjective);
          }
          final String _tmpExitHourObjective;
          if (_cursor.isNull(_cursorIndexOfExitHourObjective)) {
            _tmpExitHourObjective = null;
          } else {
            _tmpExitHourObjective = _cursor.getString(_cursorIndexOfExitHourObjective);
          }
          final int _tmpIsInRoute = _cursor.getInt(_cursorIndexOfIsInRoute);
          final int _tmpRescheduleId = _cursor.getInt(_cursorIndexOfRescheduleId);
          // is_new, is_resume, has_visit and is_supervision are stored as integers and become
          // booleans by comparison with 0.
          final boolean _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
          final int _tmpSend = _cursor.getInt(_cursorIndexOfSend);
          final int _tmpError = _cursor.getInt(_cursorIndexOfError);
          final boolean _tmpIsResume = _cursor.getInt(_cursorIndexOfIsResume) != 0;
          final boolean _tmpHasVisit = _cursor.getInt(_cursorIndexOfHasVisit) != 0;
          final boolean _tmpIsSupervision = _cursor.getInt(_cursorIndexOfIsSupervision) != 0;
          final int _tmpDelayReasonId = _cursor.getInt(_cursorIndexOfDelayReasonId);
          final int _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
          final int _tmpEarlyCloseReasonId = _cursor.getInt(_cursorIndexOfEarlyCloseReasonId);
          // The constructor takes the twenty-eight values in the order of the SELECT list. A swap
          // between adjacent int arguments would compile but mix up fields.
          final FVisit _item_1 = new FVisit(_tmpKey,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDateId,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkPlanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayReasonId,_tmpApproved,_tmpEarlyCloseReasonId);
          // Overwrites any FVisit already filed for this role, which is why only one visit per
          // role survives.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Throws the given Throwable unchanged. Because the cast to T is unchecked and erased, a checked
  // exception passes out without being declared, and the RuntimeException return type lets callers
  // write throw rethrow$(e).
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
