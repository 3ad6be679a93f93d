package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.lang.Class;
import java.lang.Override;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomReportDAO_Impl implements CustomReportDAO {
  private final RoomDatabase __db;

  public CustomReportDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getSqliteCursor(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    final Cursor _tmpResult = __db.query(_internalQuery);
    return _tmpResult;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
