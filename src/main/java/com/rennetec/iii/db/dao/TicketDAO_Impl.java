/*
 * Maps Ticket rows to and from the ticket table through a Room database and, for one filtered
 * query, attaches each ticket's tag descriptions and one picture URL per assigned role. Writes go
 * through three entity adapters (insert-or-replace, delete by id, full-row update) and two
 * reusable statements, and each write runs inside its own transaction. Reads turn cursor columns
 * back into Ticket objects, using Converters for the JSON description, workflow status and ticket
 * level. The filtered query returns a Flow whose Callable runs the main query once, then fills two
 * LongSparseArray maps with batched IN queries before building the result list.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.ticket.Ticket;
import com.rennetec.iii.enums.TicketLevel;
import com.rennetec.iii.enums.WorkflowStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

/**
 * Implements TicketDAO on top of a single RoomDatabase; every adapter and shared statement built
 * in the constructor is bound to that same database, so all operations share its transactions and
 * invalidation tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDAO_Impl implements TicketDAO {
  // The database that every adapter, statement and query in this class runs against.
  private final RoomDatabase __db;

  // Binds all 15 ticket columns for INSERT OR REPLACE, so inserting an existing id overwrites that
  // row rather than failing.
  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;

  // Binds only the id, so a delete matches by primary key and ignores every other field of the
  // passed Ticket.
  private final EntityDeletionOrUpdateAdapter<Ticket> __deletionAdapterOfTicket;

  // Binds all 15 columns plus the id again for the WHERE clause, and aborts on a constraint
  // conflict.
  private final EntityDeletionOrUpdateAdapter<Ticket> __updateAdapterOfTicket;

  // Reusable statement that empties the ticket table; acquire() and release() must be paired
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that recomputes seen_by_user for every ticket from subscription data.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSeenByUser;

  // Builds every adapter and statement up front; the SQL text is only read when each one is first
  // acquired.
  public TicketDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ticket` (`id`,`ticket_code`,`description`,`assign_role`,`creation_role`,`project_id`,`project_dsc`,`subdistritorId`,`distributor_id`,`workflow_status`,`workflow_id`,`last_updated`,`level_ticket`,`created`,`seen_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        // Bind positions must follow the column order in createQuery; a shifted index would write
        // values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        if (value.getTicketCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTicketCode());
        }
        // The JSONObject description is stored as text through Converters; a null converted value
        // is bound as SQL NULL rather than as a string.
        final String _tmp = Converters.fromJSONObject(value.getDescription());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getAssignRole());
        stmt.bindLong(5, value.getCreationRole());
        stmt.bindLong(6, value.getProjectId());
        if (value.getProjectDsc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectDsc());
        }
        stmt.bindLong(8, value.getSubdistributorId());
        stmt.bindLong(9, value.getDistributorId());
        // Enums are stored as integers via Converters, and the read paths turn them back with the
        // matching to* converters.
        stmt.bindLong(10, Converters.fromWorkflowStatus(value.getWorkflowStatus()));
        stmt.bindLong(11, value.getWorkflowId());
        stmt.bindLong(12, value.getLastUpdated());
        stmt.bindLong(13, Converters.fromTicketLevel(value.getLevelTicket()));
        stmt.bindLong(14, value.getCreated());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // non-zero value as true.
        final int _tmp_1 = value.getSeenByUser() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    this.__deletionAdapterOfTicket = new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ticket` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicket = new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites id, but position 16 binds the same id, so the row is matched
        // and rewritten under its own key.
        return "UPDATE OR ABORT `ticket` SET `id` = ?,`ticket_code` = ?,`description` = ?,`assign_role` = ?,`creation_role` = ?,`project_id` = ?,`project_dsc` = ?,`subdistritorId` = ?,`distributor_id` = ?,`workflow_status` = ?,`workflow_id` = ?,`last_updated` = ?,`level_ticket` = ?,`created` = ?,`seen_by_user` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        stmt.bindLong(1, value.getId());
        if (value.getTicketCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTicketCode());
        }
        final String _tmp = Converters.fromJSONObject(value.getDescription());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getAssignRole());
        stmt.bindLong(5, value.getCreationRole());
        stmt.bindLong(6, value.getProjectId());
        if (value.getProjectDsc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectDsc());
        }
        stmt.bindLong(8, value.getSubdistributorId());
        stmt.bindLong(9, value.getDistributorId());
        stmt.bindLong(10, Converters.fromWorkflowStatus(value.getWorkflowStatus()));
        stmt.bindLong(11, value.getWorkflowId());
        stmt.bindLong(12, value.getLastUpdated());
        stmt.bindLong(13, Converters.fromTicketLevel(value.getLevelTicket()));
        stmt.bindLong(14, value.getCreated());
        final int _tmp_1 = value.getSeenByUser() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // Matches the row by the Ticket's current id; if no row has that id, nothing is updated
        // and no error is raised.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeenByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each ticket gets read_comments from its subscription joined to a role with is_own = 1; a
        // ticket with no such subscription gets NULL from the subquery, and if several rows match,
        // SQLite uses the first.
        final String _query = "UPDATE ticket SET seen_by_user = (\n"
                + "        SELECT read_comments FROM ticket_subscription AS ts  \n"
                + "        JOIN role AS r ON r.id = ts.role_id \n"
                + "        WHERE ticket.id = ts.ticket_id AND r.is_own = 1);";
        return _query;
      }
    };
  }

  // Returns the row id that SQLite reports for the inserted or replaced row.
  @Override
  public long insert(final Ticket ticket) {
    // Fails fast if called from inside a coroutine-held transaction, where this blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTicket.insertAndReturnId(ticket);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All tickets in the array are written in one transaction, so a failure part-way rolls back the
  // earlier rows too.
  @Override
  public void insert(final Ticket... ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant: p1 is the coroutine continuation, and the returned Object is either Unit
  // or the suspension marker.
  @Override
  public Object insertAll(final List<Ticket> ticket, Continuation<? super Unit> p1) {
    // The true flag asks Room to run the Callable on its transaction dispatcher; the explicit
    // begin/end inside still brackets the whole list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicket.insert(ticket);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final Ticket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id; a Ticket whose id is not in the table is a no-op.
      __deletionAdapterOfTicket.handle(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Ticket> ticket, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each ticket in turn inside the one transaction, so the list is
          // removed all together or not at all.
          __deletionAdapterOfTicket.handleMultiple(ticket);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Rewrites every column of the row with the same id in one transaction.
  @Override
  public void update(final Ticket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicket.handle(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally,
    // after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Takes no arguments; every ticket row is rewritten from ticket_subscription each time this is
  // called.
  @Override
  public void updateSeenByUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeenByUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSeenByUser.release(_stmt);
    }
  }

  // Returns a Flow that reruns the query whenever a watched table changes, emitting tickets newest
  // first by last_updated. A null argument switches off its filter, except the two LIKE patterns,
  // which are always applied.
  @Override
  public Flow<List<Ticket.TicketWithTag>> getTicketsWithFilters(final String ticketCodeFilter,
      final String descriptionFilter, final Integer workflowStatusFilter,
      final Long lastCommentFilter, final Boolean createdByMe, final Boolean assignedToMe) {
    // Each optional filter uses the "? IS NULL OR …" form, so one nullable value fills two slots.
    // A null LIKE pattern makes that comparison unknown, so a row can then pass the text clause
    // only through another term. Rows with workflow_status 8 are always left out.
    final String _sql = "SELECT * FROM ticket \n"
            + "        WHERE (? IS NULL OR workflow_status = ?)\n"
            + "        AND (lower(ticket_code) LIKE ? OR lower(description) LIKE ? OR id IN (\n"
            + "            SELECT tag.ticket_id FROM ticket_tag AS tag\n"
            + "            WHERE lower(tag.description) LIKE ?\n"
            + "        ))\n"
            + "        AND (? IS NULL OR last_updated > ?)\n"
            + "        AND (? IS NULL OR creation_role IN (\n"
            + "            SELECT id FROM role AS r\n"
            + "            WHERE r.is_own = 1\n"
            + "        ))\n"
            + "        AND (? IS NULL OR assign_role IN (\n"
            + "            SELECT id FROM role AS r\n"
            + "            WHERE r.is_own = 1\n"
            + "        ))\n"
            + "        AND workflow_status not in ( 8 )\n"
            + "        ORDER BY last_updated DESC";
    // Nine placeholders: two for status, three LIKE patterns, two for last_updated, one each for
    // the created and assigned flags.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (workflowStatusFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, workflowStatusFilter);
    }
    // Position 2 repeats the status value, so the IS NULL test and the equality see the same
    // argument.
    _argIndex = 2;
    if (workflowStatusFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, workflowStatusFilter);
    }
    _argIndex = 3;
    if (ticketCodeFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketCodeFilter);
    }
    _argIndex = 4;
    if (descriptionFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descriptionFilter);
    }
    // The tag-description LIKE at position 5 is bound from ticketCodeFilter, not
    // descriptionFilter, so the code pattern also searches tag text.
    _argIndex = 5;
    if (ticketCodeFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketCodeFilter);
    }
    // Positions 6 and 7 both carry lastCommentFilter; with a value of 1000 only tickets whose
    // last_updated is greater than 1000 pass.
    _argIndex = 6;
    if (lastCommentFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastCommentFilter);
    }
    _argIndex = 7;
    if (lastCommentFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastCommentFilter);
    }
    // False binds 0, which is not NULL, so false still applies the own-role filter just as true
    // does; only null turns it off.
    _argIndex = 8;
    final Integer _tmp;
    if (createdByMe == null) {
      _tmp = null;
    } else {
      _tmp = createdByMe ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 9;
    final Integer _tmp_1;
    if (assignedToMe == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = assignedToMe ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Re-emits when any of ticket_tag, user_role, ticket or role changes, since the main query or
    // the two relation lookups read these tables.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ticket_tag","user_role","ticket","role"}, new Callable<List<Ticket.TicketWithTag>>() {
      @Override
      public List<Ticket.TicketWithTag> call() throws Exception {
        // The true flag asks for a cursor that can be moved back to the start, which the two-pass
        // loop below relies on.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_code");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssignRole = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_role");
          final int _cursorIndexOfCreationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_role");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfSubdistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistritorId");
          final int _cursorIndexOfDistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor_id");
          final int _cursorIndexOfWorkflowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_status");
          final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_id");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfLevelTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "level_ticket");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfSeenByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "seen_by_user");
          // Keyed by ticket id and by assign_role; the empty lists and null values are
          // placeholders that the relation fetches fill in.
          final LongSparseArray<ArrayList<String>> _collectionTagDescription = new LongSparseArray<ArrayList<String>>();
          final LongSparseArray<String> _collectionUserRole = new LongSparseArray<String>();
          // First pass only collects distinct keys, so each related query binds each id once even
          // if many rows share it.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionTagDescription.containsKey(_tmpKey)) {
              _collectionTagDescription.put(_tmpKey, new ArrayList<String>());
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAssignRole);
            if (!_collectionUserRole.containsKey(_tmpKey_1)) {
              _collectionUserRole.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row so the second loop can walk the same rows again.
          _cursor.moveToPosition(-1);
          // Both relation maps must be filled before the second pass, which only reads them.
          __fetchRelationshipticketTagAsjavaLangString(_collectionTagDescription);
          __fetchRelationshipuserRoleAsjavaLangString(_collectionUserRole);
          final List<Ticket.TicketWithTag> _result = new ArrayList<Ticket.TicketWithTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _tmpTicket;
            // A null Ticket is produced only when every column of the row is NULL; otherwise
            // missing numeric columns read as 0.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTicketCode) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAssignRole) && _cursor.isNull(_cursorIndexOfCreationRole) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfSubdistributorId) && _cursor.isNull(_cursorIndexOfDistributorId) && _cursor.isNull(_cursorIndexOfWorkflowStatus) && _cursor.isNull(_cursorIndexOfWorkflowId) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfLevelTicket) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfSeenByUser))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTicketCode;
              if (_cursor.isNull(_cursorIndexOfTicketCode)) {
                _tmpTicketCode = null;
              } else {
                _tmpTicketCode = _cursor.getString(_cursorIndexOfTicketCode);
              }
              final JSONObject _tmpDescription;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
              }
              // The stored text, or null, goes back through Converters to rebuild the JSONObject.
              _tmpDescription = Converters.toJSONObject(_tmp_1);
              final int _tmpAssignRole;
              _tmpAssignRole = _cursor.getInt(_cursorIndexOfAssignRole);
              final int _tmpCreationRole;
              _tmpCreationRole = _cursor.getInt(_cursorIndexOfCreationRole);
              final int _tmpProjectId;
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
              final String _tmpProjectDsc;
              if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
                _tmpProjectDsc = null;
              } else {
                _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
              }
              final int _tmpSubdistributorId;
              _tmpSubdistributorId = _cursor.getInt(_cursorIndexOfSubdistributorId);
              final int _tmpDistributorId;
              _tmpDistributorId = _cursor.getInt(_cursorIndexOfDistributorId);
              final WorkflowStatus _tmpWorkflowStatus;
              _tmpWorkflowStatus = Converters.toWorkflowStatus(_cursor.getInt(_cursorIndexOfWorkflowStatus));
              final long _tmpWorkflowId;
              _tmpWorkflowId = _cursor.getLong(_cursorIndexOfWorkflowId);
              final long _tmpLastUpdated;
              _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
              final TicketLevel _tmpLevelTicket;
              _tmpLevelTicket = Converters.toTicketLevel(_cursor.getInt(_cursorIndexOfLevelTicket));
              final long _tmpCreated;
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              final boolean _tmpSeenByUser;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfSeenByUser);
              _tmpSeenByUser = _tmp_2 != 0;
              _tmpTicket = new Ticket(_tmpId,_tmpTicketCode,_tmpDescription,_tmpAssignRole,_tmpCreationRole,_tmpProjectId,_tmpProjectDsc,_tmpSubdistributorId,_tmpDistributorId,_tmpWorkflowStatus,_tmpWorkflowId,_tmpLastUpdated,_tmpLevelTicket,_tmpCreated,_tmpSeenByUser);
            }  else  {
              _tmpTicket = null;
            }
            // Tickets with no tags get an empty list, so TicketWithTag never receives a null tag
            // list from this path.
            ArrayList<String> _tmpTagDescription = _collectionTagDescription.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagDescription == null) {
              _tmpTagDescription = new ArrayList<String>();
            }
            // May be null when no user_role row has this role_id, or when the matching picture_url
            // is NULL.
            String _tmpUserRole = _collectionUserRole.get(_cursor.getLong(_cursorIndexOfAssignRole));
            final Ticket.TicketWithTag _item = new Ticket.TicketWithTag(_tmpTicket,_tmpTagDescription,_tmpUserRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every run of the Flow's Callable, so it is released only when
      // this Callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs synchronously on the caller's thread and returns at most one Ticket, or null when no row
  // has the given id.
  @Override
  public Ticket getTicketById(final long id) {
    final String _sql = "SELECT * FROM ticket WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // A plain forward cursor is enough here because only the first row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAssignRole = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_role");
      final int _cursorIndexOfCreationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_role");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfSubdistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistritorId");
      final int _cursorIndexOfDistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor_id");
      final int _cursorIndexOfWorkflowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_status");
      final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_id");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfLevelTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "level_ticket");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfSeenByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "seen_by_user");
      final Ticket _result;
      // Only the first row is used; since id is the table key, at most one row is expected.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTicketCode;
        if (_cursor.isNull(_cursorIndexOfTicketCode)) {
          _tmpTicketCode = null;
        } else {
          _tmpTicketCode = _cursor.getString(_cursorIndexOfTicketCode);
        }
        final JSONObject _tmpDescription;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = Converters.toJSONObject(_tmp);
        final int _tmpAssignRole;
        _tmpAssignRole = _cursor.getInt(_cursorIndexOfAssignRole);
        final int _tmpCreationRole;
        _tmpCreationRole = _cursor.getInt(_cursorIndexOfCreationRole);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final int _tmpSubdistributorId;
        _tmpSubdistributorId = _cursor.getInt(_cursorIndexOfSubdistributorId);
        final int _tmpDistributorId;
        _tmpDistributorId = _cursor.getInt(_cursorIndexOfDistributorId);
        final WorkflowStatus _tmpWorkflowStatus;
        _tmpWorkflowStatus = Converters.toWorkflowStatus(_cursor.getInt(_cursorIndexOfWorkflowStatus));
        final long _tmpWorkflowId;
        _tmpWorkflowId = _cursor.getLong(_cursorIndexOfWorkflowId);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final TicketLevel _tmpLevelTicket;
        _tmpLevelTicket = Converters.toTicketLevel(_cursor.getInt(_cursorIndexOfLevelTicket));
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final boolean _tmpSeenByUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeenByUser);
        _tmpSeenByUser = _tmp_1 != 0;
        _result = new Ticket(_tmpId,_tmpTicketCode,_tmpDescription,_tmpAssignRole,_tmpCreationRole,_tmpProjectId,_tmpProjectDsc,_tmpSubdistributorId,_tmpDistributorId,_tmpWorkflowStatus,_tmpWorkflowId,_tmpLastUpdated,_tmpLevelTicket,_tmpCreated,_tmpSeenByUser);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor in finally, whether or not mapping
      // threw.
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO declares no extra converter classes to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each ticket id's list in _map with the description of every ticket_tag row for that id.
  // It mutates the lists already stored in the map and returns nothing.
  private void __fetchRelationshipticketTagAsjavaLangString(
      final LongSparseArray<ArrayList<String>> _map) {
    // With no keys there is nothing to query, and an empty IN () list is avoided.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one statement are split into chunks. For example, 2,100 keys with a
      // limit of 999 give recursive calls with 999, 999 and 102 keys.
      LongSparseArray<ArrayList<String>> _tmpInnerMap = new LongSparseArray<ArrayList<String>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows added by the recursive call show
        // up in _map without copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipticketTagAsjavaLangString(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<String>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; without this the last keys would never get their tags.
      if(_tmpIndex > 0) {
        __fetchRelationshipticketTagAsjavaLangString(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `description`,`ticket_id` FROM `ticket_tag` WHERE `ticket_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, comma-separated, matching the binds in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is not in the result, the lists are left as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // description is the first selected column, so its index is fixed at 0.
      final int _cursorIndexOfDescription = 0;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose ticket_id is not a requested key are skipped rather than creating new
        // entries.
        final ArrayList<String> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfDescription);
          }
          // Appends, so a ticket with three tag rows ends up with three entries in result order,
          // NULL descriptions included.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each role_id key's null value in _map with the picture_url from user_role; keys with
  // no matching row stay null.
  private void __fetchRelationshipuserRoleAsjavaLangString(
      final LongSparseArray<String> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<String> _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Chunks are built with null values, so the recursive call writes its results into the
        // chunk and not into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserRoleAsjavaLangString(_tmpInnerMap);
          // Copies the chunk's results back into _map, because String values, unlike the tag
          // lists, are not shared between the two maps.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipuserRoleAsjavaLangString(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects picture_url first and role_id second, matching the fixed index 0 and the name lookup
    // below.
    _stringBuilder.append("SELECT `picture_url`,`role_id` FROM `user_role` WHERE `role_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "role_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPictureUrl = 0;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were requested are written, so extra rows cannot add keys to the map.
        if (_map.containsKey(_tmpKey)) {
          final String _item_1;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          // Overwrites on each match, so if several user_role rows share a role_id, the last one
          // read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
