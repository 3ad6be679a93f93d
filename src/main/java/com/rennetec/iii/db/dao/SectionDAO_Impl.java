/*
 * Implements SectionDAO over a Room database for the section table. Writes go through three entity
 * adapters and three reusable statements, each wrapped in its own transaction. Reads copy cursor
 * rows column by column into Section objects. Blocking methods first check that they are not
 * running inside a suspending transaction, while insertAll and deleteAll(List) run as coroutines
 * through CoroutinesRoom, and two queries are exposed as LiveData or Flow that rerun when their
 * watched tables change. The two SectionWithModules queries first collect the distinct section ids
 * from their result, then call two private relation loaders that fill per-section lists of
 * ModuleSection rows and capture modules before building the result objects.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.ModuleScopeType;
import com.rennetec.iii.db.model.ModuleSection;
import com.rennetec.iii.db.model.Section;
import com.rennetec.iii.db.model.Section.SectionWithModules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every read below maps rows through the same twelve-argument Section constructor, so adding a
 * column means changing the insert and update SQL, their bind methods, every mapping block and
 * each all-null check together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDAO_Impl implements SectionDAO {
  // Database that every adapter and shared statement is bound to; each write method opens and ends
  // its own transaction on it.
  private final RoomDatabase __db;

  // Insert adapter; its SQL uses INSERT OR REPLACE, so inserting a section whose key already
  // exists replaces that row instead of failing.
  private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;

  // Delete adapter that matches on the section_id and project_id pair, so the same section id
  // under another project is left untouched.
  private final EntityDeletionOrUpdateAdapter<Section> __deletionAdapterOfSection;

  // Update adapter that rewrites all twelve columns of the row matched by the section_id and
  // project_id pair; OR ABORT makes a constraint violation abort the statement.
  private final EntityDeletionOrUpdateAdapter<Section> __updateAdapterOfSection;

  // Compiled statement reused between calls; each acquire must be matched by a release, which the
  // callers do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets only thumbnail_section_local for one section of one project and leaves the other columns
  // as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailLocalImage;

  // Same shape as the thumbnail statement, but it writes image_section_local.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSectionLocalImage;

  // Builds every adapter and statement once; each createQuery only supplies SQL text, and the
  // shared statements are compiled from it when first acquired.
  public SectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders that bind fills in the same order, so positions 1 to 12 must line up
        // with this column list.
        return "INSERT OR REPLACE INTO `section` (`section_id`,`project_id`,`capture_plan_id`,`section_dsc`,`section_order`,`trigger_analytical_process`,`is_grouper`,`parent_id`,`image_url`,`image2_url`,`thumbnail_section_local`,`image_section_local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // Int fields are bound directly; nullable strings are tested first because bindString does
        // not accept null, so a null getter value is written as SQL NULL.
        stmt.bindLong(1, value.getSectionId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCapturePlanId());
        if (value.getSectionDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionDsc());
        }
        stmt.bindLong(5, value.getSectionOrder());
        stmt.bindLong(6, value.getTriggerAnalyticalProcess());
        // isGrouper returns an int, which is stored as a plain number rather than a boolean.
        stmt.bindLong(7, value.isGrouper());
        stmt.bindLong(8, value.getParentId());
        if (value.getImageURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageURL());
        }
        if (value.getImage2URL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage2URL());
        }
        if (value.getThumbnailSectionLocal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailSectionLocal());
        }
        if (value.getImageSectionLocal() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageSectionLocal());
        }
      }
    };
    this.__deletionAdapterOfSection = new EntityDeletionOrUpdateAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // Only the key pair is bound; the other fields of the Section passed in play no part in
        // the delete.
        return "DELETE FROM `section` WHERE `section_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        stmt.bindLong(1, value.getSectionId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfSection = new EntityDeletionOrUpdateAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 12 carry the new values and 13 and 14 select the row.
        return "UPDATE OR ABORT `section` SET `section_id` = ?,`project_id` = ?,`capture_plan_id` = ?,`section_dsc` = ?,`section_order` = ?,`trigger_analytical_process` = ?,`is_grouper` = ?,`parent_id` = ?,`image_url` = ?,`image2_url` = ?,`thumbnail_section_local` = ?,`image_section_local` = ? WHERE `section_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        stmt.bindLong(1, value.getSectionId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCapturePlanId());
        if (value.getSectionDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionDsc());
        }
        stmt.bindLong(5, value.getSectionOrder());
        stmt.bindLong(6, value.getTriggerAnalyticalProcess());
        stmt.bindLong(7, value.isGrouper());
        stmt.bindLong(8, value.getParentId());
        if (value.getImageURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageURL());
        }
        if (value.getImage2URL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage2URL());
        }
        if (value.getThumbnailSectionLocal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailSectionLocal());
        }
        if (value.getImageSectionLocal() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageSectionLocal());
        }
        // The WHERE binds reuse the object's own key, so the update finds the row by the same key
        // it writes back; a Section whose key is not stored changes nothing.
        stmt.bindLong(13, value.getSectionId());
        stmt.bindLong(14, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every section row for every project.
        final String _query = "DELETE FROM section ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailLocalImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the path, 2 the section id and 3 the project id, matching the bind
        // order in updateThumbnailLocalImage.
        final String _query = " \n"
                + "                    update section set thumbnail_section_local = ? where section_id = ? and project_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSectionLocalImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " \n"
                + "                    update section set image_section_local = ? where section_id = ? and project_id = ?";
        return _query;
      }
    };
  }

  // Runs one insert in its own transaction and returns the row id that SQLite reports for it.
  @Override
  public long insert(final Section section) {
    // Guards against this blocking call being made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSection.insertAndReturnId(section);
      // Marks the work to be kept; if the adapter throws, this line is skipped and the
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All sections in the varargs array go into one transaction, so an exception on any of them
  // rolls back the whole batch; an empty array commits nothing.
  @Override
  public void insert(final Section... sections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSection.insert(sections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant: CoroutinesRoom.execute with true runs the callable as transactional work
  // off the caller's thread and hands its result back through the continuation.
  @Override
  public Object insertAll(final List<Section> section,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable still opens its own transaction, so the whole list is written or none of it
        // is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSection.insert(section);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the stored row that matches the section's key pair; a section that is not in the table
  // changes nothing and raises no error.
  @Override
  public void delete(final Section section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key pair and runs the single DELETE.
      __deletionAdapterOfSection.handle(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending bulk delete; every element of the list is removed inside one transaction.
  @Override
  public Object deleteAll(final List<Section> section,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per list element inside the surrounding
          // transaction.
          __deletionAdapterOfSection.handleMultiple(section);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the row whose key pair matches; if no row matches, nothing is inserted instead.
  @Override
  public void update(final Section section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSection.handle(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released after endTransaction in finally,
  // so it goes back to the shared holder even if the delete throws.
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

  // Writes a thumbnail path for the section identified by both ids; a null path sets the column to
  // NULL, and a pair with no matching row changes nothing silently.
  @Override
  public void updateThumbnailLocalImage(String path, int sectionId, int projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailLocalImage.acquire();
    int _argIndex = 1;
    // bindString does not accept null, so null is routed through bindNull.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, projectId);
    // Binding happens before the transaction starts, and the statement stays acquired until it is
    // released in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThumbnailLocalImage.release(_stmt);
    }
  }

  // Counterpart of updateThumbnailLocalImage for image_section_local, with the same bind positions
  // and the same silence when no row matches.
  @Override
  public void updateSectionLocalImage(String path, int sectionId, int projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSectionLocalImage.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSectionLocalImage.release(_stmt);
    }
  }

  // Reads every section of every project, in whatever order SQLite returns them, and maps each row
  // to a Section.
  @Override
  public List<Section> getAllSectionsForDownloadImages() {
    final String _sql = "select * from section ";
    // The query has zero bind arguments; the acquired query object is released in finally after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copying of the cursor, and the null argument means no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow fails
      // at once if the table lacks one of them.
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfSectionDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "section_dsc");
      final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
      final int _cursorIndexOfTriggerAnalyticalProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_analytical_process");
      final int _cursorIndexOfIsGrouper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_grouper");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImage2URL = CursorUtil.getColumnIndexOrThrow(_cursor, "image2_url");
      final int _cursorIndexOfThumbnailSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_section_local");
      final int _cursorIndexOfImageSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "image_section_local");
      // The list is presized to the row count, so an empty table yields an empty list, never null.
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCapturePlanId;
        _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
        final String _tmpSectionDsc;
        // Nullable text columns are checked with isNull first so that a missing value becomes a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfSectionDsc)) {
          _tmpSectionDsc = null;
        } else {
          _tmpSectionDsc = _cursor.getString(_cursorIndexOfSectionDsc);
        }
        final int _tmpSectionOrder;
        _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
        final int _tmpTriggerAnalyticalProcess;
        _tmpTriggerAnalyticalProcess = _cursor.getInt(_cursorIndexOfTriggerAnalyticalProcess);
        final int _tmpIsGrouper;
        _tmpIsGrouper = _cursor.getInt(_cursorIndexOfIsGrouper);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpImage2URL;
        if (_cursor.isNull(_cursorIndexOfImage2URL)) {
          _tmpImage2URL = null;
        } else {
          _tmpImage2URL = _cursor.getString(_cursorIndexOfImage2URL);
        }
        final String _tmpThumbnailSectionLocal;
        if (_cursor.isNull(_cursorIndexOfThumbnailSectionLocal)) {
          _tmpThumbnailSectionLocal = null;
        } else {
          _tmpThumbnailSectionLocal = _cursor.getString(_cursorIndexOfThumbnailSectionLocal);
        }
        final String _tmpImageSectionLocal;
        if (_cursor.isNull(_cursorIndexOfImageSectionLocal)) {
          _tmpImageSectionLocal = null;
        } else {
          _tmpImageSectionLocal = _cursor.getString(_cursorIndexOfImageSectionLocal);
        }
        // Arguments must follow the Section constructor's parameter order exactly; most are ints,
        // so a swapped pair would still compile.
        _item = new Section(_tmpSectionId,_tmpProjectId,_tmpCapturePlanId,_tmpSectionDsc,_tmpSectionOrder,_tmpTriggerAnalyticalProcess,_tmpIsGrouper,_tmpParentId,_tmpImageURL,_tmpImage2URL,_tmpThumbnailSectionLocal,_tmpImageSectionLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sections of one capture plan within one project, sorted by section_order ascending; rows with
  // equal section_order have no defined order among themselves.
  @Override
  public List<Section> getSectionForCapturePlan(int capturePlanId, int projectId) {
    final String _sql = " \n"
            + "                    select * from section \n"
            + "                    where capture_plan_id = ? \n"
            + "                    and project_id = ? \n"
            + "                    order by section_order asc ";
    // Two arguments: capture plan id at position 1 and project id at position 2, as they appear in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, capturePlanId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfSectionDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "section_dsc");
      final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
      final int _cursorIndexOfTriggerAnalyticalProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_analytical_process");
      final int _cursorIndexOfIsGrouper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_grouper");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImage2URL = CursorUtil.getColumnIndexOrThrow(_cursor, "image2_url");
      final int _cursorIndexOfThumbnailSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_section_local");
      final int _cursorIndexOfImageSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "image_section_local");
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCapturePlanId;
        _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
        final String _tmpSectionDsc;
        if (_cursor.isNull(_cursorIndexOfSectionDsc)) {
          _tmpSectionDsc = null;
        } else {
          _tmpSectionDsc = _cursor.getString(_cursorIndexOfSectionDsc);
        }
        final int _tmpSectionOrder;
        _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
        final int _tmpTriggerAnalyticalProcess;
        _tmpTriggerAnalyticalProcess = _cursor.getInt(_cursorIndexOfTriggerAnalyticalProcess);
        final int _tmpIsGrouper;
        _tmpIsGrouper = _cursor.getInt(_cursorIndexOfIsGrouper);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpImage2URL;
        if (_cursor.isNull(_cursorIndexOfImage2URL)) {
          _tmpImage2URL = null;
        } else {
          _tmpImage2URL = _cursor.getString(_cursorIndexOfImage2URL);
        }
        final String _tmpThumbnailSectionLocal;
        if (_cursor.isNull(_cursorIndexOfThumbnailSectionLocal)) {
          _tmpThumbnailSectionLocal = null;
        } else {
          _tmpThumbnailSectionLocal = _cursor.getString(_cursorIndexOfThumbnailSectionLocal);
        }
        final String _tmpImageSectionLocal;
        if (_cursor.isNull(_cursorIndexOfImageSectionLocal)) {
          _tmpImageSectionLocal = null;
        } else {
          _tmpImageSectionLocal = _cursor.getString(_cursorIndexOfImageSectionLocal);
        }
        _item = new Section(_tmpSectionId,_tmpProjectId,_tmpCapturePlanId,_tmpSectionDsc,_tmpSectionOrder,_tmpTriggerAnalyticalProcess,_tmpIsGrouper,_tmpParentId,_tmpImageURL,_tmpImage2URL,_tmpThumbnailSectionLocal,_tmpImageSectionLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single section by its section_id and project_id pair.
  @Override
  public Section getSectionById(int sectionId, int projectId) {
    final String _sql = " \n"
            + "                    select * from section \n"
            + "                    where section_id = ? \n"
            + "                    and project_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfSectionDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "section_dsc");
      final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
      final int _cursorIndexOfTriggerAnalyticalProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_analytical_process");
      final int _cursorIndexOfIsGrouper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_grouper");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImage2URL = CursorUtil.getColumnIndexOrThrow(_cursor, "image2_url");
      final int _cursorIndexOfThumbnailSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_section_local");
      final int _cursorIndexOfImageSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "image_section_local");
      final Section _result;
      // Only the first row is read; when there is none, the method returns null, so callers must
      // handle a missing section.
      if(_cursor.moveToFirst()) {
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCapturePlanId;
        _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
        final String _tmpSectionDsc;
        if (_cursor.isNull(_cursorIndexOfSectionDsc)) {
          _tmpSectionDsc = null;
        } else {
          _tmpSectionDsc = _cursor.getString(_cursorIndexOfSectionDsc);
        }
        final int _tmpSectionOrder;
        _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
        final int _tmpTriggerAnalyticalProcess;
        _tmpTriggerAnalyticalProcess = _cursor.getInt(_cursorIndexOfTriggerAnalyticalProcess);
        final int _tmpIsGrouper;
        _tmpIsGrouper = _cursor.getInt(_cursorIndexOfIsGrouper);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpImage2URL;
        if (_cursor.isNull(_cursorIndexOfImage2URL)) {
          _tmpImage2URL = null;
        } else {
          _tmpImage2URL = _cursor.getString(_cursorIndexOfImage2URL);
        }
        final String _tmpThumbnailSectionLocal;
        if (_cursor.isNull(_cursorIndexOfThumbnailSectionLocal)) {
          _tmpThumbnailSectionLocal = null;
        } else {
          _tmpThumbnailSectionLocal = _cursor.getString(_cursorIndexOfThumbnailSectionLocal);
        }
        final String _tmpImageSectionLocal;
        if (_cursor.isNull(_cursorIndexOfImageSectionLocal)) {
          _tmpImageSectionLocal = null;
        } else {
          _tmpImageSectionLocal = _cursor.getString(_cursorIndexOfImageSectionLocal);
        }
        _result = new Section(_tmpSectionId,_tmpProjectId,_tmpCapturePlanId,_tmpSectionDsc,_tmpSectionOrder,_tmpTriggerAnalyticalProcess,_tmpIsGrouper,_tmpParentId,_tmpImageURL,_tmpImage2URL,_tmpThumbnailSectionLocal,_tmpImageSectionLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query as getSectionForCapturePlan, but observable: the arguments are bound once here, and
  // the callable reruns each time the section table changes while the LiveData is observed.
  @Override
  public LiveData<List<Section>> getSectionForCapturePlanLiveData(int capturePlanId, int projectId) {
    final String _sql = " \n"
            + "                    select * from section \n"
            + "                    where capture_plan_id = ? \n"
            + "                    and project_id = ? \n"
            + "                    order by section_order asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, capturePlanId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Watches only the section table; false means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, false, new Callable<List<Section>>() {
      @Override
      public List<Section> call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it, leaving the
        // statement itself for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
          final int _cursorIndexOfSectionDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "section_dsc");
          final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
          final int _cursorIndexOfTriggerAnalyticalProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_analytical_process");
          final int _cursorIndexOfIsGrouper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_grouper");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImage2URL = CursorUtil.getColumnIndexOrThrow(_cursor, "image2_url");
          final int _cursorIndexOfThumbnailSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_section_local");
          final int _cursorIndexOfImageSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "image_section_local");
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Section _item;
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpCapturePlanId;
            _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
            final String _tmpSectionDsc;
            if (_cursor.isNull(_cursorIndexOfSectionDsc)) {
              _tmpSectionDsc = null;
            } else {
              _tmpSectionDsc = _cursor.getString(_cursorIndexOfSectionDsc);
            }
            final int _tmpSectionOrder;
            _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
            final int _tmpTriggerAnalyticalProcess;
            _tmpTriggerAnalyticalProcess = _cursor.getInt(_cursorIndexOfTriggerAnalyticalProcess);
            final int _tmpIsGrouper;
            _tmpIsGrouper = _cursor.getInt(_cursorIndexOfIsGrouper);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpImage2URL;
            if (_cursor.isNull(_cursorIndexOfImage2URL)) {
              _tmpImage2URL = null;
            } else {
              _tmpImage2URL = _cursor.getString(_cursorIndexOfImage2URL);
            }
            final String _tmpThumbnailSectionLocal;
            if (_cursor.isNull(_cursorIndexOfThumbnailSectionLocal)) {
              _tmpThumbnailSectionLocal = null;
            } else {
              _tmpThumbnailSectionLocal = _cursor.getString(_cursorIndexOfThumbnailSectionLocal);
            }
            final String _tmpImageSectionLocal;
            if (_cursor.isNull(_cursorIndexOfImageSectionLocal)) {
              _tmpImageSectionLocal = null;
            } else {
              _tmpImageSectionLocal = _cursor.getString(_cursorIndexOfImageSectionLocal);
            }
            _item = new Section(_tmpSectionId,_tmpProjectId,_tmpCapturePlanId,_tmpSectionDsc,_tmpSectionOrder,_tmpTriggerAnalyticalProcess,_tmpIsGrouper,_tmpParentId,_tmpImageURL,_tmpImage2URL,_tmpThumbnailSectionLocal,_tmpImageSectionLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement must outlive every rerun, so it is released only when the callable
      // object is finalized rather than after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the sections of one capture plan in one project that pass the module filters in the
  // SQL, each with its module_section rows and capture modules attached.
  @Override
  public List<SectionWithModules> getSectionWithModules(int projectId, int profileId, int date,
      int formatId, int formatGroupId, int placeId, int capturePlanId) {
    // Joins capture_module, module_section and section and keeps section columns only. A module
    // passes if its scope type is -1; or if it is 2 and its version is scoped to the profile and
    // place over the date; or if it is 1 and its version is scoped to the profile and format over
    // the date. It must also be official and of a type other than 5 or 7, and the module_section
    // f_visit_pivot_id must be -1 or the bound value. GROUP BY then keeps one row per section_id.
    final String _sql = " \n"
            + "            SELECT sc.*\n"
            + "            FROM capture_module cm\n"
            + "            JOIN module_section ms  \n"
            + "            ON cm.capture_module_id = ms.capture_module_id and cm.project_id =? and cm.project_id = ms.project_id\n"
            + "            JOIN section sc \n"
            + "            ON  sc.project_id =? and sc.project_id = cm.project_id\n"
            + "            WHERE cm.project_id =?\n"
            + "                and ms.project_id =? \n"
            + "                and sc.project_id =?\n"
            + "                and (\n"
            + "                    cm.module_scope_type_id = -1\n"
            + "                    or (\n"
            + "                        cm.module_scope_type_id = 2\n"
            + "                        and cm.capture_module_version in (\n"
            + "                            select ms1.capture_module_version_id\n"
            + "                            from module_scope ms1\n"
            + "                            where ms1.profile_id =? \n"
            + "                            and ms1.place_id =? \n"
            + "                            and ms1.project_id =?\n"
            + "                            and ? between ms1.start_date and ms1.end_date\n"
            + "                        )\n"
            + "                    )\n"
            + "                    or (\n"
            + "                        cm.module_scope_type_id = 1\n"
            + "                        and cm.capture_module_version in (\n"
            + "                            select ms2.capture_module_version_id\n"
            + "                            from module_scope ms2\n"
            + "                            where ms2.profile_id =? \n"
            + "                            and ms2.format_id =? \n"
            + "                            and ms2.project_id =?\n"
            + "                            and ? between ms2.start_date and ms2.end_date\n"
            + "                        )\n"
            + "                    )\n"
            + "                )\n"
            + "                and (ms.f_visit_pivot_id = -1 or ms.f_visit_pivot_id =?)\n"
            + "                and cm.is_official = 1\n"
            + "                and (cm.capture_module_type_id != 5\n"
            + "                and cm.capture_module_type_id != 7)\n"
            + "                and sc.capture_plan_id =?\n"
            + "                group by sc.section_id\n"
            + "                order by sc.section_order ASC\n"
            + "            ";
    // Fifteen placeholders, bound one by one below in the order they appear in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 15);
    // Positions 1 to 5 are project ids for the join and WHERE checks. Positions 6 to 9 feed the
    // place-scoped subquery (profile, place, project, date), and 10 to 13 the format-scoped one
    // (profile, format, project, date). Position 14 is formatGroupId, compared with
    // f_visit_pivot_id, and 15 is the capture plan.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, date);
    _argIndex = 10;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 11;
    _statement.bindLong(_argIndex, formatId);
    _argIndex = 12;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 13;
    _statement.bindLong(_argIndex, date);
    _argIndex = 14;
    _statement.bindLong(_argIndex, formatGroupId);
    _argIndex = 15;
    _statement.bindLong(_argIndex, capturePlanId);
    __db.assertNotSuspendingTransaction();
    // true lets DBUtil copy the result into memory, which suits a cursor that is walked twice:
    // once to gather keys and once to build results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfSectionDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "section_dsc");
      final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
      final int _cursorIndexOfTriggerAnalyticalProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_analytical_process");
      final int _cursorIndexOfIsGrouper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_grouper");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImage2URL = CursorUtil.getColumnIndexOrThrow(_cursor, "image2_url");
      final int _cursorIndexOfThumbnailSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_section_local");
      final int _cursorIndexOfImageSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "image_section_local");
      // Two maps keyed by section_id, one per relation; each distinct id gets an empty list here,
      // and the loaders then fill those lists.
      final LongSparseArray<ArrayList<ModuleSection>> _collectionModuleSections = new LongSparseArray<ArrayList<ModuleSection>>();
      final LongSparseArray<ArrayList<CaptureModule.UsableCaptureModule>> _collectionUsableCaptureModules = new LongSparseArray<ArrayList<CaptureModule.UsableCaptureModule>>();
      // First pass over the rows; a repeated section id reuses the list already stored, so each id
      // appears once as a key.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfSectionId);
        if (_collectionModuleSections.get(_tmpKey) == null) {
          _collectionModuleSections.put(_tmpKey, new ArrayList<ModuleSection>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfSectionId);
        if (_collectionUsableCaptureModules.get(_tmpKey_1) == null) {
          _collectionUsableCaptureModules.put(_tmpKey_1, new ArrayList<CaptureModule.UsableCaptureModule>());
        }
      }
      // Rewinds to before the first row so that the second pass's moveToNext starts again at row
      // 0.
      _cursor.moveToPosition(-1);
      // The loaders append into the lists held by the maps, and these are the same list objects
      // the result entries receive below.
      __fetchRelationshipmoduleSectionAscomStorecheckIiiDbModelModuleSection(_collectionModuleSections);
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModuleUsableCaptureModule(_collectionUsableCaptureModules);
      // The second pass builds one SectionWithModules per cursor row; because the query groups by
      // section_id, that is one per section.
      final List<SectionWithModules> _result = new ArrayList<SectionWithModules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _tmpSection;
        // A Section is built unless every selected column is NULL, in which case the entry carries
        // a null section next to its lists.
        if (! (_cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfSectionDsc) && _cursor.isNull(_cursorIndexOfSectionOrder) && _cursor.isNull(_cursorIndexOfTriggerAnalyticalProcess) && _cursor.isNull(_cursorIndexOfIsGrouper) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfImageURL) && _cursor.isNull(_cursorIndexOfImage2URL) && _cursor.isNull(_cursorIndexOfThumbnailSectionLocal) && _cursor.isNull(_cursorIndexOfImageSectionLocal))) {
          final int _tmpSectionId;
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCapturePlanId;
          _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
          final String _tmpSectionDsc;
          if (_cursor.isNull(_cursorIndexOfSectionDsc)) {
            _tmpSectionDsc = null;
          } else {
            _tmpSectionDsc = _cursor.getString(_cursorIndexOfSectionDsc);
          }
          final int _tmpSectionOrder;
          _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
          final int _tmpTriggerAnalyticalProcess;
          _tmpTriggerAnalyticalProcess = _cursor.getInt(_cursorIndexOfTriggerAnalyticalProcess);
          final int _tmpIsGrouper;
          _tmpIsGrouper = _cursor.getInt(_cursorIndexOfIsGrouper);
          final int _tmpParentId;
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
          final String _tmpImageURL;
          if (_cursor.isNull(_cursorIndexOfImageURL)) {
            _tmpImageURL = null;
          } else {
            _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
          }
          final String _tmpImage2URL;
          if (_cursor.isNull(_cursorIndexOfImage2URL)) {
            _tmpImage2URL = null;
          } else {
            _tmpImage2URL = _cursor.getString(_cursorIndexOfImage2URL);
          }
          final String _tmpThumbnailSectionLocal;
          if (_cursor.isNull(_cursorIndexOfThumbnailSectionLocal)) {
            _tmpThumbnailSectionLocal = null;
          } else {
            _tmpThumbnailSectionLocal = _cursor.getString(_cursorIndexOfThumbnailSectionLocal);
          }
          final String _tmpImageSectionLocal;
          if (_cursor.isNull(_cursorIndexOfImageSectionLocal)) {
            _tmpImageSectionLocal = null;
          } else {
            _tmpImageSectionLocal = _cursor.getString(_cursorIndexOfImageSectionLocal);
          }
          _tmpSection = new Section(_tmpSectionId,_tmpProjectId,_tmpCapturePlanId,_tmpSectionDsc,_tmpSectionOrder,_tmpTriggerAnalyticalProcess,_tmpIsGrouper,_tmpParentId,_tmpImageURL,_tmpImage2URL,_tmpThumbnailSectionLocal,_tmpImageSectionLocal);
        } else {
          _tmpSection = null;
        }
        ArrayList<ModuleSection> _tmpModuleSectionsCollection = null;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfSectionId);
        // The id was registered in the first pass, so this lookup finds that list; the fallback
        // keeps the field non-null if it ever does not.
        _tmpModuleSectionsCollection = _collectionModuleSections.get(_tmpKey_2);
        if (_tmpModuleSectionsCollection == null) {
          _tmpModuleSectionsCollection = new ArrayList<ModuleSection>();
        }
        ArrayList<CaptureModule.UsableCaptureModule> _tmpUsableCaptureModulesCollection = null;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfSectionId);
        _tmpUsableCaptureModulesCollection = _collectionUsableCaptureModules.get(_tmpKey_3);
        if (_tmpUsableCaptureModulesCollection == null) {
          _tmpUsableCaptureModulesCollection = new ArrayList<CaptureModule.UsableCaptureModule>();
        }
        // Rows with the same section id would receive the same list objects from the maps.
        final SectionWithModules _item = new SectionWithModules(_tmpSection,_tmpModuleSectionsCollection,_tmpUsableCaptureModulesCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow form of getSectionWithModules. Its SQL also repeats the official check and the
  // f_visit_pivot_id test inside the first JOIN, which adds one placeholder.
  @Override
  public Flow<List<SectionWithModules>> getSectionWithModulesFlow(int projectId, int profileId,
      int date, int formatId, int formatGroupId, int placeId, int capturePlanId) {
    final String _sql = " \n"
            + "            SELECT sc.*\n"
            + "            FROM capture_module cm\n"
            + "            JOIN module_section ms  \n"
            + "            ON cm.capture_module_id = ms.capture_module_id \n"
            + "            AND cm.project_id =? \n"
            + "            AND cm.project_id = ms.project_id\n"
            + "            AND cm.is_official = 1\n"
            + "            AND (ms.f_visit_pivot_id = -1 OR ms.f_visit_pivot_id = ?)\n"
            + "            JOIN section sc \n"
            + "            ON sc.project_id =? and sc.project_id = cm.project_id\n"
            + "            WHERE cm.project_id =?\n"
            + "                and ms.project_id =? \n"
            + "                and sc.project_id =?\n"
            + "                and (\n"
            + "                    cm.module_scope_type_id = -1\n"
            + "                    or (\n"
            + "                        cm.module_scope_type_id = 2\n"
            + "                        and cm.capture_module_version in (\n"
            + "                            select ms1.capture_module_version_id\n"
            + "                            from module_scope ms1\n"
            + "                            where ms1.profile_id =? \n"
            + "                            and ms1.place_id =? \n"
            + "                            and ms1.project_id =?\n"
            + "                            and ? between ms1.start_date and ms1.end_date\n"
            + "                        )\n"
            + "                    )\n"
            + "                    or (\n"
            + "                        cm.module_scope_type_id = 1\n"
            + "                        and cm.capture_module_version in (\n"
            + "                            select ms2.capture_module_version_id\n"
            + "                            from module_scope ms2\n"
            + "                            where ms2.profile_id =? \n"
            + "                            and ms2.format_id =? \n"
            + "                            and ms2.project_id =?\n"
            + "                            and ? between ms2.start_date and ms2.end_date\n"
            + "                        )\n"
            + "                    )\n"
            + "                )\n"
            + "                and (ms.f_visit_pivot_id = -1 or ms.f_visit_pivot_id =?)\n"
            + "                and cm.is_official = 1\n"
            + "                and (cm.capture_module_type_id != 5\n"
            + "                and cm.capture_module_type_id != 7)\n"
            + "                and sc.capture_plan_id =?\n"
            + "                group by sc.section_id\n"
            + "                order by sc.section_order ASC\n"
            + "            ";
    // Sixteen placeholders: position 2 is formatGroupId for the join-level f_visit_pivot_id test,
    // and every later position matches getSectionWithModules shifted by one, so 15 is
    // formatGroupId again and 16 is the capture plan.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formatGroupId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 10;
    _statement.bindLong(_argIndex, date);
    _argIndex = 11;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 12;
    _statement.bindLong(_argIndex, formatId);
    _argIndex = 13;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 14;
    _statement.bindLong(_argIndex, date);
    _argIndex = 15;
    _statement.bindLong(_argIndex, formatGroupId);
    _argIndex = 16;
    _statement.bindLong(_argIndex, capturePlanId);
    // The flow reruns the callable whenever any of the four tables it reads changes, so edits to
    // scopes or modules also emit a new list; false means no transaction wraps each run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"module_section","capture_module","section","module_scope"}, new Callable<List<SectionWithModules>>() {
      @Override
      public List<SectionWithModules> call() throws Exception {
        // Each emission collects keys, loads both relations and builds its results afresh from its
        // own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
          final int _cursorIndexOfSectionDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "section_dsc");
          final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
          final int _cursorIndexOfTriggerAnalyticalProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_analytical_process");
          final int _cursorIndexOfIsGrouper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_grouper");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImage2URL = CursorUtil.getColumnIndexOrThrow(_cursor, "image2_url");
          final int _cursorIndexOfThumbnailSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_section_local");
          final int _cursorIndexOfImageSectionLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "image_section_local");
          final LongSparseArray<ArrayList<ModuleSection>> _collectionModuleSections = new LongSparseArray<ArrayList<ModuleSection>>();
          final LongSparseArray<ArrayList<CaptureModule.UsableCaptureModule>> _collectionUsableCaptureModules = new LongSparseArray<ArrayList<CaptureModule.UsableCaptureModule>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfSectionId);
            if (_collectionModuleSections.get(_tmpKey) == null) {
              _collectionModuleSections.put(_tmpKey, new ArrayList<ModuleSection>());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfSectionId);
            if (_collectionUsableCaptureModules.get(_tmpKey_1) == null) {
              _collectionUsableCaptureModules.put(_tmpKey_1, new ArrayList<CaptureModule.UsableCaptureModule>());
            }
          }
          // Rewinds so the result pass starts again at the first row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipmoduleSectionAscomStorecheckIiiDbModelModuleSection(_collectionModuleSections);
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModuleUsableCaptureModule(_collectionUsableCaptureModules);
          final List<SectionWithModules> _result = new ArrayList<SectionWithModules>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Section _tmpSection;
            if (! (_cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfSectionDsc) && _cursor.isNull(_cursorIndexOfSectionOrder) && _cursor.isNull(_cursorIndexOfTriggerAnalyticalProcess) && _cursor.isNull(_cursorIndexOfIsGrouper) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfImageURL) && _cursor.isNull(_cursorIndexOfImage2URL) && _cursor.isNull(_cursorIndexOfThumbnailSectionLocal) && _cursor.isNull(_cursorIndexOfImageSectionLocal))) {
              final int _tmpSectionId;
              _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
              final int _tmpProjectId;
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
              final int _tmpCapturePlanId;
              _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
              final String _tmpSectionDsc;
              if (_cursor.isNull(_cursorIndexOfSectionDsc)) {
                _tmpSectionDsc = null;
              } else {
                _tmpSectionDsc = _cursor.getString(_cursorIndexOfSectionDsc);
              }
              final int _tmpSectionOrder;
              _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
              final int _tmpTriggerAnalyticalProcess;
              _tmpTriggerAnalyticalProcess = _cursor.getInt(_cursorIndexOfTriggerAnalyticalProcess);
              final int _tmpIsGrouper;
              _tmpIsGrouper = _cursor.getInt(_cursorIndexOfIsGrouper);
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              final String _tmpImageURL;
              if (_cursor.isNull(_cursorIndexOfImageURL)) {
                _tmpImageURL = null;
              } else {
                _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
              }
              final String _tmpImage2URL;
              if (_cursor.isNull(_cursorIndexOfImage2URL)) {
                _tmpImage2URL = null;
              } else {
                _tmpImage2URL = _cursor.getString(_cursorIndexOfImage2URL);
              }
              final String _tmpThumbnailSectionLocal;
              if (_cursor.isNull(_cursorIndexOfThumbnailSectionLocal)) {
                _tmpThumbnailSectionLocal = null;
              } else {
                _tmpThumbnailSectionLocal = _cursor.getString(_cursorIndexOfThumbnailSectionLocal);
              }
              final String _tmpImageSectionLocal;
              if (_cursor.isNull(_cursorIndexOfImageSectionLocal)) {
                _tmpImageSectionLocal = null;
              } else {
                _tmpImageSectionLocal = _cursor.getString(_cursorIndexOfImageSectionLocal);
              }
              _tmpSection = new Section(_tmpSectionId,_tmpProjectId,_tmpCapturePlanId,_tmpSectionDsc,_tmpSectionOrder,_tmpTriggerAnalyticalProcess,_tmpIsGrouper,_tmpParentId,_tmpImageURL,_tmpImage2URL,_tmpThumbnailSectionLocal,_tmpImageSectionLocal);
            } else {
              _tmpSection = null;
            }
            ArrayList<ModuleSection> _tmpModuleSectionsCollection = null;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfSectionId);
            _tmpModuleSectionsCollection = _collectionModuleSections.get(_tmpKey_2);
            if (_tmpModuleSectionsCollection == null) {
              _tmpModuleSectionsCollection = new ArrayList<ModuleSection>();
            }
            ArrayList<CaptureModule.UsableCaptureModule> _tmpUsableCaptureModulesCollection = null;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfSectionId);
            _tmpUsableCaptureModulesCollection = _collectionUsableCaptureModules.get(_tmpKey_3);
            if (_tmpUsableCaptureModulesCollection == null) {
              _tmpUsableCaptureModulesCollection = new ArrayList<CaptureModule.UsableCaptureModule>();
            }
            final SectionWithModules _item = new SectionWithModules(_tmpSection,_tmpModuleSectionsCollection,_tmpUsableCaptureModulesCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData query, the statement is released only once the callable is finalized,
      // since every emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters, as an immutable empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the module_section rows whose section_id equals that list's key;
  // keys with no rows keep their empty list.
  private void __fetchRelationshipmoduleSectionAscomStorecheckIiiDbModelModuleSection(
      final LongSparseArray<ArrayList<ModuleSection>> _map) {
    // No keys means nothing to look up, which also avoids building an IN clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, so more keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT are split into chunks of that size, and each chunk
    // recurses. With a cap of 999 and 2000 keys, the calls carry 999, 999, then 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ModuleSection>> _tmpInnerMap = new LongSparseArray<ArrayList<ModuleSection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks hold the same list objects as _map, so rows added through a chunk land in the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmoduleSectionAscomStorecheckIiiDbModelModuleSection(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModuleSection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of the cap,
      // _tmpIndex is 0 and nothing remains.
      if(_tmpIndex > 0) {
        __fetchRelationshipmoduleSectionAscomStorecheckIiiDbModelModuleSection(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key is appended next, for example three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `module_section_id`,`project_id`,`section_id`,`capture_module_id`,`capture_term_type_id`,`module_order`,`f_visit_pivot_id` FROM `module_section` WHERE `section_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, so the key at map index i binds to position i + 1.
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
      // getColumnIndex returns -1 instead of throwing; in that case no row could be matched, so
      // the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "section_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfCaptureTermTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_term_type_id");
      final int _cursorIndexOfModuleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "module_order");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are matched to lists by section_id, and a row whose key is not in this map is
        // skipped.
        ArrayList<ModuleSection> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ModuleSection _item_1;
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpSectionId;
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
          final int _tmpCaptureModuleId;
          _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
          final int _tmpCaptureTermTypeId;
          _tmpCaptureTermTypeId = _cursor.getInt(_cursorIndexOfCaptureTermTypeId);
          final int _tmpModuleOrder;
          _tmpModuleOrder = _cursor.getInt(_cursorIndexOfModuleOrder);
          final int _tmpFVisitPivotId;
          _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
          // Arguments follow the ModuleSection constructor order of the seven selected columns.
          _item_1 = new ModuleSection(_tmpModuleSectionId,_tmpProjectId,_tmpSectionId,_tmpCaptureModuleId,_tmpCaptureTermTypeId,_tmpModuleOrder,_tmpFVisitPivotId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the capture modules joined to that section through
  // module_section, one entry per junction row. These rows are not filtered by official flag,
  // module type or scope.
  @SuppressWarnings("unchecked")
  private void __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModuleUsableCaptureModule(
      final LongSparseArray<ArrayList<CaptureModule.UsableCaptureModule>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as the module_section loader: one recursive call per full chunk and one for
    // any remainder.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CaptureModule.UsableCaptureModule>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureModule.UsableCaptureModule>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModuleUsableCaptureModule(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureModule.UsableCaptureModule>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModuleUsableCaptureModule(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Junction rows are inner-joined to capture_module; the twelve aliased module columns come
    // first and _junction.section_id comes thirteenth.
    _stringBuilder.append("SELECT `capture_module`.`capture_module_id` AS `capture_module_id`,`capture_module`.`project_id` AS `project_id`,`capture_module`.`module_dsc` AS `module_dsc`,`capture_module`.`multiple_answer` AS `multiple_answer`,`capture_module`.`published_date` AS `published_date`,`capture_module`.`is_official` AS `is_official`,`capture_module`.`capture_module_index` AS `capture_module_index`,`capture_module`.`capture_module_version` AS `capture_module_version`,`capture_module`.`capture_module_type_id` AS `capture_module_type_id`,`capture_module`.`attachment_id` AS `attachment_id`,`capture_module`.`module_scope_type_id` AS `module_scope_type_id`,`capture_module`.`extras` AS `extras`,_junction.`section_id` FROM `module_section` AS _junction INNER JOIN `capture_module` ON (_junction.`capture_module_id` = `capture_module`.`capture_module_id`) WHERE _junction.`section_id` IN (");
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
      // _junction.section_id
      final int _itemKeyIndex = 12;
      // The key index above is fixed at 12 (zero-based) because the junction section_id follows
      // the twelve module columns, so changing the select list means changing that number.
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfModuleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "module_dsc");
      final int _cursorIndexOfMultipleAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answer");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfCaptureModuleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_index");
      final int _cursorIndexOfCaptureModuleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version");
      final int _cursorIndexOfCaptureModuleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_type_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfModuleScopeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_scope_type_id");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The junction's section_id chooses the target list, and keys outside this chunk are
        // skipped.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<CaptureModule.UsableCaptureModule> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CaptureModule _tmpCaptureModule;
          // A CaptureModule is built unless all twelve module columns are NULL; in the null case a
          // wrapper holding null is still added.
          if (! (_cursor.isNull(_cursorIndexOfCaptureModuleId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfModuleDsc) && _cursor.isNull(_cursorIndexOfMultipleAnswer) && _cursor.isNull(_cursorIndexOfPublishedDate) && _cursor.isNull(_cursorIndexOfIsOfficial) && _cursor.isNull(_cursorIndexOfCaptureModuleIndex) && _cursor.isNull(_cursorIndexOfCaptureModuleVersion) && _cursor.isNull(_cursorIndexOfCaptureModuleTypeId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfModuleScopeTypeId) && _cursor.isNull(_cursorIndexOfExtras))) {
            final int _tmpCaptureModuleId;
            _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpModuleDsc;
            if (_cursor.isNull(_cursorIndexOfModuleDsc)) {
              _tmpModuleDsc = null;
            } else {
              _tmpModuleDsc = _cursor.getString(_cursorIndexOfModuleDsc);
            }
            final int _tmpMultipleAnswer;
            _tmpMultipleAnswer = _cursor.getInt(_cursorIndexOfMultipleAnswer);
            final int _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getInt(_cursorIndexOfPublishedDate);
            final int _tmpIsOfficial;
            _tmpIsOfficial = _cursor.getInt(_cursorIndexOfIsOfficial);
            final int _tmpCaptureModuleIndex;
            _tmpCaptureModuleIndex = _cursor.getInt(_cursorIndexOfCaptureModuleIndex);
            final int _tmpCaptureModuleVersion;
            _tmpCaptureModuleVersion = _cursor.getInt(_cursorIndexOfCaptureModuleVersion);
            final int _tmpCaptureModuleTypeId;
            _tmpCaptureModuleTypeId = _cursor.getInt(_cursorIndexOfCaptureModuleTypeId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final ModuleScopeType _tmpModuleScopeTypeId;
            // module_scope_type_id is stored as an int and turned into a ModuleScopeType by
            // Converters.
            _tmpModuleScopeTypeId = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeTypeId));
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpCaptureModule = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeTypeId,_tmpExtras);
          } else {
            _tmpCaptureModule = null;
          }
          // Every matched row adds one wrapper, so a module linked to a section by several
          // junction rows appears several times.
          final CaptureModule.UsableCaptureModule _item_1 = new CaptureModule.UsableCaptureModule(_tmpCaptureModule);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
