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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.ticket.TicketAttachment;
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
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketAttachmentDAO_Impl implements TicketAttachmentDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketAttachment> __insertionAdapterOfTicketAttachment;

  private final EntityDeletionOrUpdateAdapter<TicketAttachment> __deletionAdapterOfTicketAttachment;

  private final EntityDeletionOrUpdateAdapter<TicketAttachment> __updateAdapterOfTicketAttachment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TicketAttachmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketAttachment = new EntityInsertionAdapter<TicketAttachment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_attachment` (`id`,`role_id`,`attachment_url_web`,`attachment_url_local`,`received_time_on_server`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketAttachment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoleId());
        if (value.getAttachmentUrlWeb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttachmentUrlWeb());
        }
        if (value.getAttachmentUrlLocal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttachmentUrlLocal());
        }
        stmt.bindLong(5, value.getReceivedTimeOnServer());
      }
    };
    this.__deletionAdapterOfTicketAttachment = new EntityDeletionOrUpdateAdapter<TicketAttachment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ticket_attachment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketAttachment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicketAttachment = new EntityDeletionOrUpdateAdapter<TicketAttachment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ticket_attachment` SET `id` = ?,`role_id` = ?,`attachment_url_web` = ?,`attachment_url_local` = ?,`received_time_on_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketAttachment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoleId());
        if (value.getAttachmentUrlWeb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttachmentUrlWeb());
        }
        if (value.getAttachmentUrlLocal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttachmentUrlLocal());
        }
        stmt.bindLong(5, value.getReceivedTimeOnServer());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_attachment";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TicketAttachment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTicketAttachment.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TicketAttachment... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketAttachment.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<TicketAttachment> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketAttachment.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final TicketAttachment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketAttachment.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<TicketAttachment> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTicketAttachment.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final TicketAttachment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketAttachment.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  @Override
  public TicketAttachment getTicketAttachment(final long id) {
    final String _sql = "SELECT * FROM ticket_attachment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfAttachmentUrlWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_url_web");
      final int _cursorIndexOfAttachmentUrlLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_url_local");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final TicketAttachment _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final String _tmpAttachmentUrlWeb;
        if (_cursor.isNull(_cursorIndexOfAttachmentUrlWeb)) {
          _tmpAttachmentUrlWeb = null;
        } else {
          _tmpAttachmentUrlWeb = _cursor.getString(_cursorIndexOfAttachmentUrlWeb);
        }
        final String _tmpAttachmentUrlLocal;
        if (_cursor.isNull(_cursorIndexOfAttachmentUrlLocal)) {
          _tmpAttachmentUrlLocal = null;
        } else {
          _tmpAttachmentUrlLocal = _cursor.getString(_cursorIndexOfAttachmentUrlLocal);
        }
        final long _tmpReceivedTimeOnServer;
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        _result = new TicketAttachment(_tmpId,_tmpRoleId,_tmpAttachmentUrlWeb,_tmpAttachmentUrlLocal,_tmpReceivedTimeOnServer);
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
  public List<TicketAttachment> getAllAttachmentInList(final Long[] attachmentIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ticket_attachment WHERE id in (");
    final int _inputSize = attachmentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : attachmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfAttachmentUrlWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_url_web");
      final int _cursorIndexOfAttachmentUrlLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_url_local");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final List<TicketAttachment> _result = new ArrayList<TicketAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketAttachment _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final String _tmpAttachmentUrlWeb;
        if (_cursor.isNull(_cursorIndexOfAttachmentUrlWeb)) {
          _tmpAttachmentUrlWeb = null;
        } else {
          _tmpAttachmentUrlWeb = _cursor.getString(_cursorIndexOfAttachmentUrlWeb);
        }
        final String _tmpAttachmentUrlLocal;
        if (_cursor.isNull(_cursorIndexOfAttachmentUrlLocal)) {
          _tmpAttachmentUrlLocal = null;
        } else {
          _tmpAttachmentUrlLocal = _cursor.getString(_cursorIndexOfAttachmentUrlLocal);
        }
        final long _tmpReceivedTimeOnServer;
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        _item_1 = new TicketAttachment(_tmpId,_tmpRoleId,_tmpAttachmentUrlWeb,_tmpAttachmentUrlLocal,_tmpReceivedTimeOnServer);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllByIds(final Long[] ticketAttachIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_attachment WHERE id in (");
    final int _inputSize = ticketAttachIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ticketAttachIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
