package com.rennetec.iii.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation that registers every table for change tracking and provides a full
 * wipe of stored data.
 */
public final class FieldDatabase_Impl extends FieldDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps start empty with capacity zero.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Each table named here is watched for changes so observers are notified after writes; a table
    // missing from this list would never trigger a refresh.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "catalog","country","feature","format","frequency_parameters","invitation","notification","place","place_attributes","profile","profile_feature","pending_reschedule","role","role_tracking","user","user_email","user_job","user_role","user_telephone","user_validation","work_plan","work_plan_detail","work_plan_place","parameter","f_visit_queue","focus_task","module_section","capture_module","module_scope","module_catalog_scope","capture_plan","section","capture_element","comment_subscription","ticket","ticket_attachment","ticket_comment","ticket_subscription","ticket_tag","workflow","workflow_step","capture_element_detail_limits","answer_catalog_option","capture_product_scope","product_format_scope","product_place_scope","fact_module_report","fact_element_report","fact_element_report_detail","precapture","d_product","d_brand_category","d_brand_segment","d_brand","d_sub_category","category","vision_category","d_manufacturer_segment","d_manufacturer_category","d_segment","attachment","f_visit","f_visit_detail","role_supervision","project","sync_history","module_exhibition_scope","module_location_scope","module_pop_material_scope","module_promotion_scope","report_queue","hub_objective_detail","report_history","trax_scene","trax_session","trax_picture","trax_task","place_scope","format_scope","s3_token","ir_scene","ir_section","furniture","padlock_capture","monitor_data_usage","paid_exhibition","paid_exhibition_scope","section_trigger_detail","subordinates","tracking_action_user","ap_focus_task_type","focus_task_attributes","action_plan_profiles","focus_task_images","focus_task_created","error_logger");
  }

  /**
   * Empties every table in one transaction and then shrinks the database file; the schema and
   * table definitions stay intact.
   */
  @Override
  public void clearAllTables() {
    // Clearing and vacuuming can take long, so the call is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Lollipop (API 21) is the cut-off used here for deferring foreign key checks to commit; on
    // older devices enforcement is switched off for the whole clear instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks let tables be emptied in any order, since constraints are tested only
        // once at commit, when every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every table listed in the invalidation tracker is emptied; a table added to one list must
      // also be added to the other.
      _db.execSQL("DELETE FROM `catalog`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `feature`");
      _db.execSQL("DELETE FROM `format`");
      _db.execSQL("DELETE FROM `frequency_parameters`");
      _db.execSQL("DELETE FROM `invitation`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `place`");
      _db.execSQL("DELETE FROM `place_attributes`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `profile_feature`");
      _db.execSQL("DELETE FROM `pending_reschedule`");
      _db.execSQL("DELETE FROM `role`");
      _db.execSQL("DELETE FROM `role_tracking`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_email`");
      _db.execSQL("DELETE FROM `user_job`");
      _db.execSQL("DELETE FROM `user_role`");
      _db.execSQL("DELETE FROM `user_telephone`");
      _db.execSQL("DELETE FROM `user_validation`");
      _db.execSQL("DELETE FROM `work_plan`");
      _db.execSQL("DELETE FROM `work_plan_detail`");
      _db.execSQL("DELETE FROM `work_plan_place`");
      _db.execSQL("DELETE FROM `parameter`");
      _db.execSQL("DELETE FROM `f_visit_queue`");
      _db.execSQL("DELETE FROM `focus_task`");
      _db.execSQL("DELETE FROM `module_section`");
      _db.execSQL("DELETE FROM `capture_module`");
      _db.execSQL("DELETE FROM `module_scope`");
      _db.execSQL("DELETE FROM `module_catalog_scope`");
      _db.execSQL("DELETE FROM `capture_plan`");
      _db.execSQL("DELETE FROM `section`");
      _db.execSQL("DELETE FROM `capture_element`");
      _db.execSQL("DELETE FROM `comment_subscription`");
      _db.execSQL("DELETE FROM `ticket`");
      _db.execSQL("DELETE FROM `ticket_attachment`");
      _db.execSQL("DELETE FROM `ticket_comment`");
      _db.execSQL("DELETE FROM `ticket_subscription`");
      _db.execSQL("DELETE FROM `ticket_tag`");
      _db.execSQL("DELETE FROM `workflow`");
      _db.execSQL("DELETE FROM `workflow_step`");
      _db.execSQL("DELETE FROM `capture_element_detail_limits`");
      _db.execSQL("DELETE FROM `answer_catalog_option`");
      _db.execSQL("DELETE FROM `capture_product_scope`");
      _db.execSQL("DELETE FROM `product_format_scope`");
      _db.execSQL("DELETE FROM `product_place_scope`");
      _db.execSQL("DELETE FROM `fact_module_report`");
      _db.execSQL("DELETE FROM `fact_element_report`");
      _db.execSQL("DELETE FROM `fact_element_report_detail`");
      _db.execSQL("DELETE FROM `precapture`");
      _db.execSQL("DELETE FROM `d_product`");
      _db.execSQL("DELETE FROM `d_brand_category`");
      _db.execSQL("DELETE FROM `d_brand_segment`");
      _db.execSQL("DELETE FROM `d_brand`");
      _db.execSQL("DELETE FROM `d_sub_category`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `vision_category`");
      _db.execSQL("DELETE FROM `d_manufacturer_segment`");
      _db.execSQL("DELETE FROM `d_manufacturer_category`");
      _db.execSQL("DELETE FROM `d_segment`");
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `f_visit`");
      _db.execSQL("DELETE FROM `f_visit_detail`");
      _db.execSQL("DELETE FROM `role_supervision`");
      _db.execSQL("DELETE FROM `project`");
      _db.execSQL("DELETE FROM `sync_history`");
      _db.execSQL("DELETE FROM `module_exhibition_scope`");
      _db.execSQL("DELETE FROM `module_location_scope`");
      _db.execSQL("DELETE FROM `module_pop_material_scope`");
      _db.execSQL("DELETE FROM `module_promotion_scope`");
      _db.execSQL("DELETE FROM `report_queue`");
      _db.execSQL("DELETE FROM `hub_objective_detail`");
      _db.execSQL("DELETE FROM `report_history`");
      _db.execSQL("DELETE FROM `trax_scene`");
      _db.execSQL("DELETE FROM `trax_session`");
      _db.execSQL("DELETE FROM `trax_picture`");
      _db.execSQL("DELETE FROM `trax_task`");
      _db.execSQL("DELETE FROM `place_scope`");
      _db.execSQL("DELETE FROM `format_scope`");
      _db.execSQL("DELETE FROM `s3_token`");
      _db.execSQL("DELETE FROM `ir_scene`");
      _db.execSQL("DELETE FROM `ir_section`");
      _db.execSQL("DELETE FROM `furniture`");
      _db.execSQL("DELETE FROM `padlock_capture`");
      _db.execSQL("DELETE FROM `monitor_data_usage`");
      _db.execSQL("DELETE FROM `paid_exhibition`");
      _db.execSQL("DELETE FROM `paid_exhibition_scope`");
      _db.execSQL("DELETE FROM `section_trigger_detail`");
      _db.execSQL("DELETE FROM `subordinates`");
      _db.execSQL("DELETE FROM `tracking_action_user`");
      _db.execSQL("DELETE FROM `ap_focus_task_type`");
      _db.execSQL("DELETE FROM `focus_task_attributes`");
      _db.execSQL("DELETE FROM `action_plan_profiles`");
      _db.execSQL("DELETE FROM `focus_task_images`");
      _db.execSQL("DELETE FROM `focus_task_created`");
      _db.execSQL("DELETE FROM `error_logger`");
      super.setTransactionSuccessful();
    } finally {
      // Without the successful mark set above, this rolls back every delete, so a failure partway
      // leaves all tables unchanged.
      super.endTransaction();
      // Enforcement is restored even when a delete throws, so the connection is not left with
      // foreign keys off.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log back into the main file so the deleted rows
      // no longer sit in the log; the cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds
      // one; in that case the file keeps its size until a later vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
