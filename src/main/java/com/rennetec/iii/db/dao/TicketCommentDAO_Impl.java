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
import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.UserRole;
import com.rennetec.iii.db.model.ticket.TicketComment;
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
import org.json.JSONArray;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketCommentDAO_Impl implements TicketCommentDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketComment> __insertionAdapterOfTicketComment;

  private final EntityDeletionOrUpdateAdapter<TicketComment> __deletionAdapterOfTicketComment;

  private final EntityDeletionOrUpdateAdapter<TicketComment> __updateAdapterOfTicketComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TicketCommentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketComment = new EntityInsertionAdapter<TicketComment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_comment` (`id`,`ticket_id`,`role_id`,`comment`,`attachments`,`received_time_on_server`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketComment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketId());
        stmt.bindLong(3, value.getRoleId());
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        final String _tmp = Converters.fromJSONArray(value.getAttachments());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getReceivedTimeOnServer());
      }
    };
    this.__deletionAdapterOfTicketComment = new EntityDeletionOrUpdateAdapter<TicketComment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ticket_comment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketComment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicketComment = new EntityDeletionOrUpdateAdapter<TicketComment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ticket_comment` SET `id` = ?,`ticket_id` = ?,`role_id` = ?,`comment` = ?,`attachments` = ?,`received_time_on_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketComment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketId());
        stmt.bindLong(3, value.getRoleId());
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        final String _tmp = Converters.fromJSONArray(value.getAttachments());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getReceivedTimeOnServer());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from ticket_comment";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TicketComment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTicketComment.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TicketComment... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketComment.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<TicketComment> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketComment.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final TicketComment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketComment.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<TicketComment> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTicketComment.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final TicketComment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketComment.handle(obj);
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
  public List<TicketComment.TicketCommentWithRole> getCommentsByTicketId(final long ticketId,
      final int numComments) {
    final String _sql = "SELECT tc.* from ticket_comment tc INNER JOIN role r ON tc.role_id = r.id WHERE tc.ticket_id = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, numComments);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
        final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
        final HashMap<Long, UserRole> _collectionUserRole = new HashMap<Long, UserRole>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionUserRole.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipuserRoleAscomRennetecIiiDbModelUserRole(_collectionUserRole);
        final List<TicketComment.TicketCommentWithRole> _result = new ArrayList<TicketComment.TicketCommentWithRole>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TicketComment.TicketCommentWithRole _item;
          final TicketComment _tmpTicketComment;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTicketId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final JSONArray _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = Converters.toJSONArray(_tmp);
            final long _tmpReceivedTimeOnServer;
            _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
            _tmpTicketComment = new TicketComment(_tmpId,_tmpTicketId,_tmpRoleId,_tmpComment,_tmpAttachments,_tmpReceivedTimeOnServer);
          }  else  {
            _tmpTicketComment = null;
          }
          UserRole _tmpUserRole = null;
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpUserRole = _collectionUserRole.get(_tmpKey_1);
          _item = new TicketComment.TicketCommentWithRole(_tmpTicketComment,_tmpUserRole);
          _result.add(_item);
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

  @Override
  public int getNumberCommentsByTicketId(final long ticketId) {
    final String _sql = "SELECT count(*) FROM ticket_comment tc WHERE tc.ticket_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TicketComment.TicketCommentWithRole getById(final int id) {
    final String _sql = "SELECT tc.* from ticket_comment tc INNER JOIN role r ON tc.role_id = r.id WHERE tc.id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
        final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
        final HashMap<Long, UserRole> _collectionUserRole = new HashMap<Long, UserRole>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionUserRole.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipuserRoleAscomRennetecIiiDbModelUserRole(_collectionUserRole);
        final TicketComment.TicketCommentWithRole _result;
        if(_cursor.moveToFirst()) {
          final TicketComment _tmpTicketComment;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTicketId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAttachments) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final JSONArray _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = Converters.toJSONArray(_tmp);
            final long _tmpReceivedTimeOnServer;
            _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
            _tmpTicketComment = new TicketComment(_tmpId,_tmpTicketId,_tmpRoleId,_tmpComment,_tmpAttachments,_tmpReceivedTimeOnServer);
          }  else  {
            _tmpTicketComment = null;
          }
          UserRole _tmpUserRole = null;
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpUserRole = _collectionUserRole.get(_tmpKey_1);
          _result = new TicketComment.TicketCommentWithRole(_tmpTicketComment,_tmpUserRole);
        } else {
          _result = null;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipuserRoleAscomRennetecIiiDbModelUserRole(
      final HashMap<Long, UserRole> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, UserRole> _tmpInnerMap = new HashMap<Long, UserRole>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserRoleAscomRennetecIiiDbModelUserRole(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, UserRole>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipuserRoleAscomRennetecIiiDbModelUserRole(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `role_id`,`role_dsc`,`project_dsc`,`profile_dsc`,`user_id`,`user_dsc`,`picture_url` FROM `user_role` WHERE `role_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "role_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRoleId = 0;
      final int _cursorIndexOfRoleDsc = 1;
      final int _cursorIndexOfProjectDsc = 2;
      final int _cursorIndexOfProfileDsc = 3;
      final int _cursorIndexOfUserId = 4;
      final int _cursorIndexOfUserDsc = 5;
      final int _cursorIndexOfPictureUrl = 6;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserRole _item_1;
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          final String _tmpRoleDsc;
          if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
            _tmpRoleDsc = null;
          } else {
            _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
          }
          final String _tmpProjectDsc;
          if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
            _tmpProjectDsc = null;
          } else {
            _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
          }
          final String _tmpProfileDsc;
          if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
            _tmpProfileDsc = null;
          } else {
            _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
          }
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUserDsc;
          if (_cursor.isNull(_cursorIndexOfUserDsc)) {
            _tmpUserDsc = null;
          } else {
            _tmpUserDsc = _cursor.getString(_cursorIndexOfUserDsc);
          }
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1 = new UserRole(_tmpRoleId,_tmpRoleDsc,_tmpProjectDsc,_tmpProfileDsc,_tmpUserId,_tmpUserDsc,_tmpPictureUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
