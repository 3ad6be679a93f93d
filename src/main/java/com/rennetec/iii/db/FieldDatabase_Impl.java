package com.rennetec.iii.db;

import com.rennetec.iii.db.dao.ActionPlanProfilesDAO;
import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO;
import com.rennetec.iii.db.dao.AttachmentDAO;
import com.rennetec.iii.db.dao.CaptureElementDAO;
import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO;
import com.rennetec.iii.db.dao.CaptureModuleDAO;
import com.rennetec.iii.db.dao.CapturePlanDAO;
import com.rennetec.iii.db.dao.CaptureProductScopeDAO;
import com.rennetec.iii.db.dao.CatalogDAO;
import com.rennetec.iii.db.dao.CountryDAO;
import com.rennetec.iii.db.dao.CustomReportDAO;
import com.rennetec.iii.db.dao.ErrorLoggerDao;
import com.rennetec.iii.db.dao.FVisitDAO;
import com.rennetec.iii.db.dao.FVisitDetailDAO;
import com.rennetec.iii.db.dao.FVisitQueueDAO;
import com.rennetec.iii.db.dao.FactElementReportDAO;
import com.rennetec.iii.db.dao.FactElementReportDetailDAO;
import com.rennetec.iii.db.dao.FactModuleReportDAO;
import com.rennetec.iii.db.dao.FeatureDAO;
import com.rennetec.iii.db.dao.FocusTaskAttributeDAO;
import com.rennetec.iii.db.dao.FocusTaskCreatedDAO;
import com.rennetec.iii.db.dao.FocusTaskDAO;
import com.rennetec.iii.db.dao.FocusTaskImageDAO;
import com.rennetec.iii.db.dao.FocusTaskTypeDAO;
import com.rennetec.iii.db.dao.FormatDAO;
import com.rennetec.iii.db.dao.FormatScopeDAO;
import com.rennetec.iii.db.dao.FrequencyParametersDAO;
import com.rennetec.iii.db.dao.HubDetailDAO;
import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO;
import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO;
import com.rennetec.iii.db.dao.InvitationDAO;
import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO;
import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO;
import com.rennetec.iii.db.dao.ModuleLocationScopeDAO;
import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO;
import com.rennetec.iii.db.dao.ModulePromotionScopeDAO;
import com.rennetec.iii.db.dao.ModuleScopeDAO;
import com.rennetec.iii.db.dao.ModuleSectionDAO;
import com.rennetec.iii.db.dao.MonitorDataUsageDAO;
import com.rennetec.iii.db.dao.NotificationDAO;
import com.rennetec.iii.db.dao.PadlockCaptureDAO;
import com.rennetec.iii.db.dao.PaidExhibitionDAO;
import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO;
import com.rennetec.iii.db.dao.ParameterDAO;
import com.rennetec.iii.db.dao.PendingRescheduleDAO;
import com.rennetec.iii.db.dao.PlaceAttributesDAO;
import com.rennetec.iii.db.dao.PlaceDAO;
import com.rennetec.iii.db.dao.PlaceScopeDAO;
import com.rennetec.iii.db.dao.PrecaptureDAO;
import com.rennetec.iii.db.dao.ProductFormatScopeDAO;
import com.rennetec.iii.db.dao.ProductPlaceScopeDAO;
import com.rennetec.iii.db.dao.ProfileDAO;
import com.rennetec.iii.db.dao.ProfileFeatureDAO;
import com.rennetec.iii.db.dao.ProjectDAO;
import com.rennetec.iii.db.dao.ReportQueueDAO;
import com.rennetec.iii.db.dao.ReportsHistoryDAO;
import com.rennetec.iii.db.dao.RoleDAO;
import com.rennetec.iii.db.dao.RoleSupervisionDAO;
import com.rennetec.iii.db.dao.RoleTrackingDAO;
import com.rennetec.iii.db.dao.S3TokenDAO;
import com.rennetec.iii.db.dao.SectionDAO;
import com.rennetec.iii.db.dao.SectionTriggerDetailDAO;
import com.rennetec.iii.db.dao.SubordinatesDAO;
import com.rennetec.iii.db.dao.SyncDAO;
import com.rennetec.iii.db.dao.TicketAttachmentDAO;
import com.rennetec.iii.db.dao.TicketCommentDAO;
import com.rennetec.iii.db.dao.TicketDAO;
import com.rennetec.iii.db.dao.TicketSubscriptionDAO;
import com.rennetec.iii.db.dao.TicketTagDAO;
import com.rennetec.iii.db.dao.TrackingActionUserDAO;
import com.rennetec.iii.db.dao.TraxPictureDAO;
import com.rennetec.iii.db.dao.TraxSceneDAO;
import com.rennetec.iii.db.dao.TraxSessionDAO;
import com.rennetec.iii.db.dao.UserDAO;
import com.rennetec.iii.db.dao.UserEmailDAO;
import com.rennetec.iii.db.dao.UserJobDAO;
import com.rennetec.iii.db.dao.UserRoleDAO;
import com.rennetec.iii.db.dao.UserTelephoneDAO;
import com.rennetec.iii.db.dao.UserValidationDAO;
import com.rennetec.iii.db.dao.WorkPlanDAO;
import com.rennetec.iii.db.dao.WorkPlanDetailDAO;
import com.rennetec.iii.db.dao.WorkPlanPlaceDAO;
import com.rennetec.iii.db.dao.WorkflowDAO;
import com.rennetec.iii.db.dao.WorkflowStepDAO;
import com.rennetec.iii.db.dao.product.CategoryDAO;
import com.rennetec.iii.db.dao.product.DBrandCategoryDAO;
import com.rennetec.iii.db.dao.product.DBrandDAO;
import com.rennetec.iii.db.dao.product.DBrandSegmentDAO;
import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO;
import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO;
import com.rennetec.iii.db.dao.product.DProductDAO;
import com.rennetec.iii.db.dao.product.DSegmentDAO;
import com.rennetec.iii.db.dao.product.DSubCategoryDAO;
import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO;
import com.rennetec.iii.db.dao.product.TraxTaskDAO;
import com.rennetec.iii.db.dao.product.VisionCategoryDAO;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;
import com.rennetec.iii.db.dao.ActionPlanProfilesDAO_Impl;
import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO_Impl;
import com.rennetec.iii.db.dao.AttachmentDAO_Impl;
import com.rennetec.iii.db.dao.CaptureElementDAO_Impl;
import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO_Impl;
import com.rennetec.iii.db.dao.CaptureModuleDAO_Impl;
import com.rennetec.iii.db.dao.CapturePlanDAO_Impl;
import com.rennetec.iii.db.dao.CaptureProductScopeDAO_Impl;
import com.rennetec.iii.db.dao.CatalogDAO_Impl;
import com.rennetec.iii.db.dao.CountryDAO_Impl;
import com.rennetec.iii.db.dao.CustomReportDAO_Impl;
import com.rennetec.iii.db.dao.ErrorLoggerDao_Impl;
import com.rennetec.iii.db.dao.FVisitDAO_Impl;
import com.rennetec.iii.db.dao.FVisitDetailDAO_Impl;
import com.rennetec.iii.db.dao.FVisitQueueDAO_Impl;
import com.rennetec.iii.db.dao.FactElementReportDAO_Impl;
import com.rennetec.iii.db.dao.FactElementReportDetailDAO_Impl;
import com.rennetec.iii.db.dao.FactModuleReportDAO_Impl;
import com.rennetec.iii.db.dao.FeatureDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskAttributeDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskCreatedDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskImageDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskTypeDAO_Impl;
import com.rennetec.iii.db.dao.FormatDAO_Impl;
import com.rennetec.iii.db.dao.FormatScopeDAO_Impl;
import com.rennetec.iii.db.dao.FrequencyParametersDAO_Impl;
import com.rennetec.iii.db.dao.HubDetailDAO_Impl;
import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO_Impl;
import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO_Impl;
import com.rennetec.iii.db.dao.InvitationDAO_Impl;
import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModuleLocationScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModulePromotionScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModuleScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModuleSectionDAO_Impl;
import com.rennetec.iii.db.dao.MonitorDataUsageDAO_Impl;
import com.rennetec.iii.db.dao.NotificationDAO_Impl;
import com.rennetec.iii.db.dao.PadlockCaptureDAO_Impl;
import com.rennetec.iii.db.dao.PaidExhibitionDAO_Impl;
import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO_Impl;
import com.rennetec.iii.db.dao.ParameterDAO_Impl;
import com.rennetec.iii.db.dao.PendingRescheduleDAO_Impl;
import com.rennetec.iii.db.dao.PlaceAttributesDAO_Impl;
import com.rennetec.iii.db.dao.PlaceDAO_Impl;
import com.rennetec.iii.db.dao.PlaceScopeDAO_Impl;
import com.rennetec.iii.db.dao.PrecaptureDAO_Impl;
import com.rennetec.iii.db.dao.ProductFormatScopeDAO_Impl;
import com.rennetec.iii.db.dao.ProductPlaceScopeDAO_Impl;
import com.rennetec.iii.db.dao.ProfileDAO_Impl;
import com.rennetec.iii.db.dao.ProfileFeatureDAO_Impl;
import com.rennetec.iii.db.dao.ProjectDAO_Impl;
import com.rennetec.iii.db.dao.ReportQueueDAO_Impl;
import com.rennetec.iii.db.dao.ReportsHistoryDAO_Impl;
import com.rennetec.iii.db.dao.RoleDAO_Impl;
import com.rennetec.iii.db.dao.RoleSupervisionDAO_Impl;
import com.rennetec.iii.db.dao.RoleTrackingDAO_Impl;
import com.rennetec.iii.db.dao.S3TokenDAO_Impl;
import com.rennetec.iii.db.dao.SectionDAO_Impl;
import com.rennetec.iii.db.dao.SectionTriggerDetailDAO_Impl;
import com.rennetec.iii.db.dao.SubordinatesDAO_Impl;
import com.rennetec.iii.db.dao.SyncDAO_Impl;
import com.rennetec.iii.db.dao.TicketAttachmentDAO_Impl;
import com.rennetec.iii.db.dao.TicketCommentDAO_Impl;
import com.rennetec.iii.db.dao.TicketDAO_Impl;
import com.rennetec.iii.db.dao.TicketSubscriptionDAO_Impl;
import com.rennetec.iii.db.dao.TicketTagDAO_Impl;
import com.rennetec.iii.db.dao.TrackingActionUserDAO_Impl;
import com.rennetec.iii.db.dao.TraxPictureDAO_Impl;
import com.rennetec.iii.db.dao.TraxSceneDAO_Impl;
import com.rennetec.iii.db.dao.TraxSessionDAO_Impl;
import com.rennetec.iii.db.dao.UserDAO_Impl;
import com.rennetec.iii.db.dao.UserEmailDAO_Impl;
import com.rennetec.iii.db.dao.UserJobDAO_Impl;
import com.rennetec.iii.db.dao.UserRoleDAO_Impl;
import com.rennetec.iii.db.dao.UserTelephoneDAO_Impl;
import com.rennetec.iii.db.dao.UserValidationDAO_Impl;
import com.rennetec.iii.db.dao.WorkPlanDAO_Impl;
import com.rennetec.iii.db.dao.WorkPlanDetailDAO_Impl;
import com.rennetec.iii.db.dao.WorkPlanPlaceDAO_Impl;
import com.rennetec.iii.db.dao.WorkflowDAO_Impl;
import com.rennetec.iii.db.dao.WorkflowStepDAO_Impl;
import com.rennetec.iii.db.dao.product.CategoryDAO_Impl;
import com.rennetec.iii.db.dao.product.DBrandCategoryDAO_Impl;
import com.rennetec.iii.db.dao.product.DBrandDAO_Impl;
import com.rennetec.iii.db.dao.product.DBrandSegmentDAO_Impl;
import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO_Impl;
import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO_Impl;
import com.rennetec.iii.db.dao.product.DProductDAO_Impl;
import com.rennetec.iii.db.dao.product.DSegmentDAO_Impl;
import com.rennetec.iii.db.dao.product.DSubCategoryDAO_Impl;
import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO_Impl;
import com.rennetec.iii.db.dao.product.TraxTaskDAO_Impl;
import com.rennetec.iii.db.dao.product.VisionCategoryDAO_Impl;
import java.util.List;
import java.util.Map;

/*
 * Holds one volatile field per data access object of the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldDatabase_Impl extends FieldDatabase {
  /**
   * Each field starts as null, because Java gives reference fields that default. Code that reads
   * one must handle null until something assigns it.
   */
  private volatile TrackingActionUserDAO _trackingActionUserDAO;

  private volatile RoleTrackingDAO _roleTrackingDAO;

  private volatile ParameterDAO _parameterDAO;

  private volatile SubordinatesDAO _subordinatesDAO;

  private volatile ProductFormatScopeDAO _productFormatScopeDAO;

  private volatile FrequencyParametersDAO _frequencyParametersDAO;

  private volatile CustomReportDAO _customReportDAO;

  private volatile TicketAttachmentDAO _ticketAttachmentDAO;

  private volatile TicketSubscriptionDAO _ticketSubscriptionDAO;

  private volatile TicketCommentDAO _ticketCommentDAO;

  private volatile TicketDAO _ticketDAO;

  private volatile TicketTagDAO _ticketTagDAO;

  private volatile ProductPlaceScopeDAO _productPlaceScopeDAO;

  private volatile TraxSessionDAO _traxSessionDAO;

  private volatile AnswerCatalogOptionDAO _answerCatalogOptionDAO;

  private volatile CatalogDAO _catalogDAO;

  private volatile CaptureElementDetailLimitDAO _captureElementDetailLimitDAO;

  private volatile MonitorDataUsageDAO _monitorDataUsageDAO;

  private volatile CapturePlanDAO _capturePlanDAO;

  private volatile CaptureElementDAO _captureElementDAO;

  private volatile CaptureModuleDAO _captureModuleDAO;

  private volatile S3TokenDAO _s3TokenDAO;

  // Every cached field is volatile because the getters read it outside any lock; without volatile,
  // another thread could see a non-null reference to a DAO whose construction it has not yet seen
  // finish. If a field is added, it must be volatile too.
  private volatile ErrorLoggerDao _errorLoggerDao;

  private volatile UserDAO _userDAO;

  private volatile UserRoleDAO _userRoleDAO;

  private volatile RoleDAO _roleDAO;

  private volatile WorkflowStepDAO _workflowStepDAO;

  // The volatile modifier is what makes the unlocked null check in each accessor sound: without
  // it, a thread could see a non-null reference to a DAO whose constructor writes are not yet
  // visible. Every field below depends on this, so a new DAO field needs it too.
  private volatile WorkflowDAO _workflowDAO;

  private volatile PaidExhibitionScopeDAO _paidExhibitionScopeDAO;

  private volatile HubDetailDAO _hubDetailDAO;

  private volatile SyncDAO _syncDAO;

  private volatile FeatureDAO _featureDAO;

  private volatile ProfileDAO _profileDAO;

  private volatile ProfileFeatureDAO _profileFeatureDAO;

  private volatile AttachmentDAO _attachmentDAO;

  private volatile FormatScopeDAO _formatScopeDAO;

  private volatile TraxPictureDAO _traxPictureDAO;

  private volatile TraxSceneDAO _traxSceneDAO;

  private volatile UserValidationDAO _userValidationDAO;

  private volatile UserTelephoneDAO _userTelephoneDAO;

  private volatile UserEmailDAO _userEmailDAO;

  private volatile UserJobDAO _userJobDAO;

  private volatile FactModuleReportDAO _factModuleReportDAO;

  private volatile ReportQueueDAO _reportQueueDAO;

  private volatile RoleSupervisionDAO _roleSupervisionDAO;

  /**
   * TraxTaskDAO comes from the product sub-package, as do several fields below. The field order
   * here does not follow the package grouping used in the imports.
   */
  private volatile TraxTaskDAO _traxTaskDAO;

  private volatile SectionTriggerDetailDAO _sectionTriggerDetailDAO;

  private volatile SectionDAO _sectionDAO;

  private volatile ModuleScopeDAO _moduleScopeDAO;

  private volatile CaptureProductScopeDAO _captureProductScopeDAO;

  private volatile FocusTaskImageDAO _focusTaskImageDAO;

  private volatile FocusTaskDAO _focusTaskDAO;

  private volatile ModulePopMaterialScopeDAO _modulePopMaterialScopeDAO;

  private volatile PlaceAttributesDAO _placeAttributesDAO;

  private volatile PlaceDAO _placeDAO;

    /**
     * Every DAO field is volatile because each getter reads it outside any lock. Without volatile,
     * a thread taking the fast path could see a non-null reference to a DAO whose construction is
     * not yet visible to it. The double-checked lazy creation in the getters depends on this
     * modifier, so keep it on any field added here.
     */
  private volatile CountryDAO _countryDAO;

  private volatile FormatDAO _formatDAO;

  private volatile FocusTaskAttributeDAO _focusTaskAttributeDAO;

  private volatile PlaceScopeDAO _placeScopeDAO;

  /**
   * VisionCategoryDAO is also imported from the product sub-package.
   */
  private volatile VisionCategoryDAO _visionCategoryDAO;

  private volatile FocusTaskTypeDAO _focusTaskTypeDAO;

  private volatile FocusTaskCreatedDAO _focusTaskCreatedDAO;

  private volatile PrecaptureDAO _precaptureDAO;

  private volatile WorkPlanPlaceDAO _workPlanPlaceDAO;

  private volatile PadlockCaptureDAO _padlockCaptureDAO;

  /**
   * This field and the seven after it hold DAOs from the product sub-package. Their order here
   * differs from the order of the imports.
   */
  private volatile CategoryDAO _categoryDAO;

  private volatile DBrandSegmentDAO _dBrandSegmentDAO;

  private volatile DBrandCategoryDAO _dBrandCategoryDAO;

  private volatile DManufacturerCategoryDAO _dManufacturerCategoryDAO;

  private volatile DManufacturerSegmentDAO _dManufacturerSegmentDAO;

  private volatile DBrandDAO _dBrandDAO;

  private volatile DProductDAO _dProductDAO;

  private volatile DSegmentDAO _dSegmentDAO;

  private volatile FVisitDAO _fVisitDAO;

  private volatile FVisitQueueDAO _fVisitQueueDAO;

  private volatile FVisitDetailDAO _fVisitDetailDAO;

  private volatile InvitationDAO _invitationDAO;

  private volatile WorkPlanDAO _workPlanDAO;

  private volatile WorkPlanDetailDAO _workPlanDetailDAO;

  private volatile PaidExhibitionDAO _paidExhibitionDAO;

  private volatile PendingRescheduleDAO _pendingRescheduleDAO;

  private volatile NotificationDAO _notificationDAO;

  private volatile ProjectDAO _projectDAO;

  private volatile ImageRecognitionSceneDAO _imageRecognitionSceneDAO;

  /**
   * ImageRecognitionFurnitureDAO is from the product sub-package. It sits between the scene and
   * section DAOs, which come from the main dao package.
   */
  private volatile ImageRecognitionFurnitureDAO _imageRecognitionFurnitureDAO;

  private volatile ImageRecognitionSectionDAO _imageRecognitionSectionDAO;

  private volatile ReportsHistoryDAO _reportsHistoryDAO;

  private volatile FactElementReportDAO _factElementReportDAO;

  private volatile FactElementReportDetailDAO _factElementReportDetailDAO;

  private volatile DSubCategoryDAO _dSubCategoryDAO;

  private volatile ModuleCatalogScopeDAO _moduleCatalogScopeDAO;

  private volatile ActionPlanProfilesDAO _actionPlanProfilesDAO;

  private volatile ModuleSectionDAO _moduleSectionDAO;

  private volatile ModuleLocationScopeDAO _moduleLocationScopeDAO;

  private volatile ModuleExhibitionScopeDAO _moduleExhibitionScopeDAO;

  /**
   * A field added here needs a matching import. Its name follows the pattern of an underscore plus
   * the type name in lower camel case.
   */
  private volatile ModulePromotionScopeDAO _modulePromotionScopeDAO;

/**
 * Room database implementation that registers every table for change tracking and provides a full
 * wipe of stored data.
 */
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

/**
 * Concrete subclass of FieldDatabase, declared final so nothing can extend it. It only overrides
 * the converter lookup shown here.
 */
  /*
   * Maps each DAO class to the converter classes that its generated
   * implementation requires.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers each get their own instance. Keys are the DAO
    // interface types, not the _Impl classes, so lookups must use the interface.
    final HashMap<Class<?>, List<Class<?>>> _converters = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from a static method on the matching _Impl class. Adding a DAO means
    // importing both the interface and its _Impl, and adding one put of this shape.
    _converters.put(CountryDAO.class, CountryDAO_Impl.getRequiredConverters());
    _converters.put(CapturePlanDAO.class, CapturePlanDAO_Impl.getRequiredConverters());
    _converters.put(CatalogDAO.class, CatalogDAO_Impl.getRequiredConverters());
    _converters.put(FeatureDAO.class, FeatureDAO_Impl.getRequiredConverters());
    _converters.put(FormatDAO.class, FormatDAO_Impl.getRequiredConverters());
    _converters.put(FrequencyParametersDAO.class, FrequencyParametersDAO_Impl.getRequiredConverters());
    _converters.put(FVisitQueueDAO.class, FVisitQueueDAO_Impl.getRequiredConverters());
    _converters.put(InvitationDAO.class, InvitationDAO_Impl.getRequiredConverters());
    _converters.put(NotificationDAO.class, NotificationDAO_Impl.getRequiredConverters());
    _converters.put(PlaceAttributesDAO.class, PlaceAttributesDAO_Impl.getRequiredConverters());
    _converters.put(PrecaptureDAO.class, PrecaptureDAO_Impl.getRequiredConverters());
    _converters.put(PlaceDAO.class, PlaceDAO_Impl.getRequiredConverters());
    _converters.put(ParameterDAO.class, ParameterDAO_Impl.getRequiredConverters());
    _converters.put(ProfileDAO.class, ProfileDAO_Impl.getRequiredConverters());
    _converters.put(ProfileFeatureDAO.class, ProfileFeatureDAO_Impl.getRequiredConverters());
    _converters.put(PendingRescheduleDAO.class, PendingRescheduleDAO_Impl.getRequiredConverters());
    _converters.put(RoleDAO.class, RoleDAO_Impl.getRequiredConverters());
    _converters.put(RoleTrackingDAO.class, RoleTrackingDAO_Impl.getRequiredConverters());
    _converters.put(SectionDAO.class, SectionDAO_Impl.getRequiredConverters());
    _converters.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _converters.put(UserEmailDAO.class, UserEmailDAO_Impl.getRequiredConverters());
    _converters.put(UserJobDAO.class, UserJobDAO_Impl.getRequiredConverters());
    _converters.put(UserRoleDAO.class, UserRoleDAO_Impl.getRequiredConverters());
    _converters.put(UserTelephoneDAO.class, UserTelephoneDAO_Impl.getRequiredConverters());
    _converters.put(UserValidationDAO.class, UserValidationDAO_Impl.getRequiredConverters());
    _converters.put(WorkPlanDAO.class, WorkPlanDAO_Impl.getRequiredConverters());
    _converters.put(WorkPlanDetailDAO.class, WorkPlanDetailDAO_Impl.getRequiredConverters());
    _converters.put(WorkPlanPlaceDAO.class, WorkPlanPlaceDAO_Impl.getRequiredConverters());
    _converters.put(FocusTaskDAO.class, FocusTaskDAO_Impl.getRequiredConverters());
    _converters.put(ModuleSectionDAO.class, ModuleSectionDAO_Impl.getRequiredConverters());
    _converters.put(CaptureModuleDAO.class, CaptureModuleDAO_Impl.getRequiredConverters());
    _converters.put(ModuleScopeDAO.class, ModuleScopeDAO_Impl.getRequiredConverters());
    _converters.put(ModuleCatalogScopeDAO.class, ModuleCatalogScopeDAO_Impl.getRequiredConverters());
    _converters.put(CaptureElementDAO.class, CaptureElementDAO_Impl.getRequiredConverters());
    _converters.put(AnswerCatalogOptionDAO.class, AnswerCatalogOptionDAO_Impl.getRequiredConverters());
    _converters.put(CaptureProductScopeDAO.class, CaptureProductScopeDAO_Impl.getRequiredConverters());
    _converters.put(ProductFormatScopeDAO.class, ProductFormatScopeDAO_Impl.getRequiredConverters());
    _converters.put(ProductPlaceScopeDAO.class, ProductPlaceScopeDAO_Impl.getRequiredConverters());
    _converters.put(FactModuleReportDAO.class, FactModuleReportDAO_Impl.getRequiredConverters());
    _converters.put(FactElementReportDAO.class, FactElementReportDAO_Impl.getRequiredConverters());
    _converters.put(FactElementReportDetailDAO.class, FactElementReportDetailDAO_Impl.getRequiredConverters());
    _converters.put(TicketDAO.class, TicketDAO_Impl.getRequiredConverters());
    _converters.put(TicketCommentDAO.class, TicketCommentDAO_Impl.getRequiredConverters());
    _converters.put(TicketAttachmentDAO.class, TicketAttachmentDAO_Impl.getRequiredConverters());
    _converters.put(TicketSubscriptionDAO.class, TicketSubscriptionDAO_Impl.getRequiredConverters());
    _converters.put(TicketTagDAO.class, TicketTagDAO_Impl.getRequiredConverters());
    _converters.put(WorkflowDAO.class, WorkflowDAO_Impl.getRequiredConverters());
    _converters.put(WorkflowStepDAO.class, WorkflowStepDAO_Impl.getRequiredConverters());
    _converters.put(CaptureElementDetailLimitDAO.class, CaptureElementDetailLimitDAO_Impl.getRequiredConverters());
    // The product-package DAOs are listed alongside the others. Their package differs, but their
    // entries follow the same interface-to-_Impl pairing as every other line.
    _converters.put(DProductDAO.class, DProductDAO_Impl.getRequiredConverters());
    _converters.put(CategoryDAO.class, CategoryDAO_Impl.getRequiredConverters());
    _converters.put(DSegmentDAO.class, DSegmentDAO_Impl.getRequiredConverters());
    _converters.put(VisionCategoryDAO.class, VisionCategoryDAO_Impl.getRequiredConverters());
    _converters.put(DSubCategoryDAO.class, DSubCategoryDAO_Impl.getRequiredConverters());
    _converters.put(DManufacturerCategoryDAO.class, DManufacturerCategoryDAO_Impl.getRequiredConverters());
    _converters.put(DManufacturerSegmentDAO.class, DManufacturerSegmentDAO_Impl.getRequiredConverters());
    _converters.put(DBrandDAO.class, DBrandDAO_Impl.getRequiredConverters());
    _converters.put(DBrandSegmentDAO.class, DBrandSegmentDAO_Impl.getRequiredConverters());
    _converters.put(DBrandCategoryDAO.class, DBrandCategoryDAO_Impl.getRequiredConverters());
    _converters.put(AttachmentDAO.class, AttachmentDAO_Impl.getRequiredConverters());
    _converters.put(FVisitDAO.class, FVisitDAO_Impl.getRequiredConverters());
    _converters.put(FVisitDetailDAO.class, FVisitDetailDAO_Impl.getRequiredConverters());
    _converters.put(RoleSupervisionDAO.class, RoleSupervisionDAO_Impl.getRequiredConverters());
    _converters.put(ProjectDAO.class, ProjectDAO_Impl.getRequiredConverters());
    _converters.put(SyncDAO.class, SyncDAO_Impl.getRequiredConverters());
    _converters.put(ModuleExhibitionScopeDAO.class, ModuleExhibitionScopeDAO_Impl.getRequiredConverters());
    _converters.put(ModuleLocationScopeDAO.class, ModuleLocationScopeDAO_Impl.getRequiredConverters());
    _converters.put(ModulePromotionScopeDAO.class, ModulePromotionScopeDAO_Impl.getRequiredConverters());
    _converters.put(ModulePopMaterialScopeDAO.class, ModulePopMaterialScopeDAO_Impl.getRequiredConverters());
    _converters.put(ReportQueueDAO.class, ReportQueueDAO_Impl.getRequiredConverters());
    _converters.put(HubDetailDAO.class, HubDetailDAO_Impl.getRequiredConverters());
    _converters.put(ReportsHistoryDAO.class, ReportsHistoryDAO_Impl.getRequiredConverters());
    _converters.put(TraxSceneDAO.class, TraxSceneDAO_Impl.getRequiredConverters());
    _converters.put(TraxPictureDAO.class, TraxPictureDAO_Impl.getRequiredConverters());
    _converters.put(TraxSessionDAO.class, TraxSessionDAO_Impl.getRequiredConverters());
    // TraxTaskDAO comes from the product package, unlike the other Trax DAOs listed just above it.
    // Keep the import in line with that if it moves.
    _converters.put(TraxTaskDAO.class, TraxTaskDAO_Impl.getRequiredConverters());
    _converters.put(S3TokenDAO.class, S3TokenDAO_Impl.getRequiredConverters());
    _converters.put(CustomReportDAO.class, CustomReportDAO_Impl.getRequiredConverters());
    _converters.put(FormatScopeDAO.class, FormatScopeDAO_Impl.getRequiredConverters());
    _converters.put(PlaceScopeDAO.class, PlaceScopeDAO_Impl.getRequiredConverters());
    _converters.put(ImageRecognitionSectionDAO.class, ImageRecognitionSectionDAO_Impl.getRequiredConverters());
    _converters.put(ImageRecognitionSceneDAO.class, ImageRecognitionSceneDAO_Impl.getRequiredConverters());
    _converters.put(ImageRecognitionFurnitureDAO.class, ImageRecognitionFurnitureDAO_Impl.getRequiredConverters());
    _converters.put(PadlockCaptureDAO.class, PadlockCaptureDAO_Impl.getRequiredConverters());
    _converters.put(MonitorDataUsageDAO.class, MonitorDataUsageDAO_Impl.getRequiredConverters());
    _converters.put(PaidExhibitionDAO.class, PaidExhibitionDAO_Impl.getRequiredConverters());
    _converters.put(PaidExhibitionScopeDAO.class, PaidExhibitionScopeDAO_Impl.getRequiredConverters());
    _converters.put(SectionTriggerDetailDAO.class, SectionTriggerDetailDAO_Impl.getRequiredConverters());
    _converters.put(SubordinatesDAO.class, SubordinatesDAO_Impl.getRequiredConverters());
    _converters.put(TrackingActionUserDAO.class, TrackingActionUserDAO_Impl.getRequiredConverters());
    _converters.put(FocusTaskTypeDAO.class, FocusTaskTypeDAO_Impl.getRequiredConverters());
    _converters.put(FocusTaskAttributeDAO.class, FocusTaskAttributeDAO_Impl.getRequiredConverters());
    _converters.put(ActionPlanProfilesDAO.class, ActionPlanProfilesDAO_Impl.getRequiredConverters());
    _converters.put(FocusTaskImageDAO.class, FocusTaskImageDAO_Impl.getRequiredConverters());
    _converters.put(FocusTaskCreatedDAO.class, FocusTaskCreatedDAO_Impl.getRequiredConverters());
    // This interface ends in Dao rather than DAO, so both the key and the _Impl name must keep
    // that exact spelling. A put with the wrong case will not compile.
    _converters.put(ErrorLoggerDao.class, ErrorLoggerDao_Impl.getRequiredConverters());
    // Every key appears once. A repeated put would silently replace the earlier list rather than
    // merge with it. Because this is a HashMap, the order of the puts above has no effect on the
    // result.
    return _converters;
  }

/**
 * This class gives out one lazily created DAO per entity type. Each getter follows the same
 * pattern: an unlocked volatile read, then a locked re-check, then construction on first use.
 * After the first call, a getter never returns null and always returns the same object.
 */
    /**
     * This getter creates the CountryDAO on first call and reuses it afterwards. It follows the
     * same locking rules as every other getter here.
     */
    @Override
    public CountryDAO countryDao() {
        // This is the fast path. Once the DAO exists, no lock is taken, and every later call
        // returns the same instance for the life of this database object.
        if (_countryDAO != null) {
            return _countryDAO;
        } else {
            // All getters lock on this same instance. Two different DAOs being created at once
            // therefore queue behind each other. That costs little because creation happens at
            // most once per field per database instance. Any other code that synchronizes on this
            // database object also contends with these creations.
            synchronized(this) {
                // This second null check is required. Two threads can both see null above and then
                // enter the lock one after the other. Without the check, the second thread would
                // overwrite the first DAO, and callers could end up holding two different
                // instances.
                if(_countryDAO == null) {
                    // The DAO is constructed with this database instance. The DAO it returns is
                    // therefore tied to this database and is not shared across database instances.
                    _countryDAO = new CountryDAO_Impl(this);
                }
                // The value is returned while the lock is still held. A thread that lost the race
                // returns the instance created by the winner, not a new one.
                return _countryDAO;
            }
        }
    }

    @Override
    public CapturePlanDAO capturePlanDao() {
        if (_capturePlanDAO != null) {
            return _capturePlanDAO;
        } else {
            synchronized(this) {
                if(_capturePlanDAO == null) {
                    _capturePlanDAO = new CapturePlanDAO_Impl(this);
                }
                return _capturePlanDAO;
            }
        }
    }

    /**
     * The catalog DAO uses the same at-most-once creation. Concurrent first calls all receive one
     * shared instance.
     */
    @Override
    public CatalogDAO catalogDAO() {
        if (_catalogDAO != null) {
            return _catalogDAO;
        } else {
            synchronized(this) {
                if(_catalogDAO == null) {
                    _catalogDAO = new CatalogDAO_Impl(this);
                }
                return _catalogDAO;
            }
        }
    }

    @Override
    public FeatureDAO featureDAO() {
        if (_featureDAO != null) {
            return _featureDAO;
        } else {
            synchronized(this) {
                if(_featureDAO == null) {
                    _featureDAO = new FeatureDAO_Impl(this);
                }
                return _featureDAO;
            }
        }
    }

    @Override
    public FormatDAO formatDAO() {
        if (_formatDAO != null) {
            return _formatDAO;
        } else {
            synchronized(this) {
                if(_formatDAO == null) {
                    _formatDAO = new FormatDAO_Impl(this);
                }
                return _formatDAO;
            }
        }
    }

    @Override
    public FrequencyParametersDAO frequencyParametersDAO() {
        if (_frequencyParametersDAO != null) {
            return _frequencyParametersDAO;
        } else {
            synchronized(this) {
                if(_frequencyParametersDAO == null) {
                    _frequencyParametersDAO = new FrequencyParametersDAO_Impl(this);
                }
                return _frequencyParametersDAO;
            }
        }
    }

    /**
     * The FVisitQueueDAO is created lazily under the database lock. Later calls return it without
     * locking.
     */
    @Override
    public FVisitQueueDAO fVisitQueueDAO() {
        if (_fVisitQueueDAO != null) {
            return _fVisitQueueDAO;
        } else {
            synchronized(this) {
                if(_fVisitQueueDAO == null) {
                    _fVisitQueueDAO = new FVisitQueueDAO_Impl(this);
                }
                return _fVisitQueueDAO;
            }
        }
    }

    @Override
    public InvitationDAO invitationDAO() {
        if (_invitationDAO != null) {
            return _invitationDAO;
        } else {
            synchronized(this) {
                if(_invitationDAO == null) {
                    _invitationDAO = new InvitationDAO_Impl(this);
                }
                return _invitationDAO;
            }
        }
    }

    @Override
    public NotificationDAO notificationDAO() {
        if (_notificationDAO != null) {
            return _notificationDAO;
        } else {
            synchronized(this) {
                if(_notificationDAO == null) {
                    _notificationDAO = new NotificationDAO_Impl(this);
                }
                return _notificationDAO;
            }
        }
    }

    @Override
    public PlaceAttributesDAO placeAttributesDAO() {
        if (_placeAttributesDAO != null) {
            return _placeAttributesDAO;
        } else {
            synchronized(this) {
                if(_placeAttributesDAO == null) {
                    _placeAttributesDAO = new PlaceAttributesDAO_Impl(this);
                }
                return _placeAttributesDAO;
            }
        }
    }

    @Override
    public PrecaptureDAO precaptureDAO() {
        if (_precaptureDAO != null) {
            return _precaptureDAO;
        } else {
            synchronized(this) {
                if(_precaptureDAO == null) {
                    _precaptureDAO = new PrecaptureDAO_Impl(this);
                }
                return _precaptureDAO;
            }
        }
    }

    @Override
    public PlaceDAO placeDAO() {
        if (_placeDAO != null) {
            return _placeDAO;
        } else {
            synchronized(this) {
                if(_placeDAO == null) {
                    _placeDAO = new PlaceDAO_Impl(this);
                }
                return _placeDAO;
            }
        }
    }

    @Override
    public ParameterDAO parameterDAO() {
        if (_parameterDAO != null) {
            return _parameterDAO;
        } else {
            synchronized(this) {
                if(_parameterDAO == null) {
                    _parameterDAO = new ParameterDAO_Impl(this);
                }
                return _parameterDAO;
            }
        }
    }

    @Override
    public ProfileDAO profileDAO() {
        if (_profileDAO != null) {
            return _profileDAO;
        } else {
            synchronized(this) {
                if(_profileDAO == null) {
                    _profileDAO = new ProfileDAO_Impl(this);
                }
                return _profileDAO;
            }
        }
    }

    @Override
    public ProfileFeatureDAO profileFeatureDAO() {
        if (_profileFeatureDAO != null) {
            return _profileFeatureDAO;
        } else {
            synchronized(this) {
                if(_profileFeatureDAO == null) {
                    _profileFeatureDAO = new ProfileFeatureDAO_Impl(this);
                }
                return _profileFeatureDAO;
            }
        }
    }

    /**
     * This getter returns the PendingRescheduleDAO held in _pendingRescheduleDAO. Callers reach
     * that DAO through this method name.
     */
    @Override
    public PendingRescheduleDAO reprogrammingPlanDAO() {
        if (_pendingRescheduleDAO != null) {
            return _pendingRescheduleDAO;
        } else {
            synchronized(this) {
                if(_pendingRescheduleDAO == null) {
                    _pendingRescheduleDAO = new PendingRescheduleDAO_Impl(this);
                }
                return _pendingRescheduleDAO;
            }
        }
    }

    @Override
    public RoleDAO roleDAO() {
        if (_roleDAO != null) {
            return _roleDAO;
        } else {
            synchronized(this) {
                if(_roleDAO == null) {
                    _roleDAO = new RoleDAO_Impl(this);
                }
                return _roleDAO;
            }
        }
    }

    @Override
    public RoleTrackingDAO roleTrackingDAO() {
        if (_roleTrackingDAO != null) {
            return _roleTrackingDAO;
        } else {
            synchronized(this) {
                if(_roleTrackingDAO == null) {
                    _roleTrackingDAO = new RoleTrackingDAO_Impl(this);
                }
                return _roleTrackingDAO;
            }
        }
    }

    @Override
    public SectionDAO sectionDAO() {
        if (_sectionDAO != null) {
            return _sectionDAO;
        } else {
            synchronized(this) {
                if(_sectionDAO == null) {
                    _sectionDAO = new SectionDAO_Impl(this);
                }
                return _sectionDAO;
            }
        }
    }

    /**
     * The UserDAO is created once per database instance. Threads that race on the first call get
     * the same object.
     */
    @Override
    public UserDAO userDAO() {
        if (_userDAO != null) {
            return _userDAO;
        } else {
            synchronized(this) {
                if(_userDAO == null) {
                    _userDAO = new UserDAO_Impl(this);
                }
                return _userDAO;
            }
        }
    }

    @Override
    public UserEmailDAO userEmailDAO() {
        if (_userEmailDAO != null) {
            return _userEmailDAO;
        } else {
            synchronized(this) {
                if(_userEmailDAO == null) {
                    _userEmailDAO = new UserEmailDAO_Impl(this);
                }
                return _userEmailDAO;
            }
        }
    }

    @Override
    public UserJobDAO userJobDAO() {
        if (_userJobDAO != null) {
            return _userJobDAO;
        } else {
            synchronized(this) {
                if(_userJobDAO == null) {
                    _userJobDAO = new UserJobDAO_Impl(this);
                }
                return _userJobDAO;
            }
        }
    }

    @Override
    public UserRoleDAO userRoleDAO() {
        if (_userRoleDAO != null) {
            return _userRoleDAO;
        } else {
            synchronized(this) {
                if(_userRoleDAO == null) {
                    _userRoleDAO = new UserRoleDAO_Impl(this);
                }
                return _userRoleDAO;
            }
        }
    }

    @Override
    public UserTelephoneDAO userTelephoneDAO() {
        if (_userTelephoneDAO != null) {
            return _userTelephoneDAO;
        } else {
            synchronized(this) {
                if(_userTelephoneDAO == null) {
                    _userTelephoneDAO = new UserTelephoneDAO_Impl(this);
                }
                return _userTelephoneDAO;
            }
        }
    }

    @Override
    public UserValidationDAO userValidationDAO() {
        if (_userValidationDAO != null) {
            return _userValidationDAO;
        } else {
            synchronized(this) {
                if(_userValidationDAO == null) {
                    _userValidationDAO = new UserValidationDAO_Impl(this);
                }
                return _userValidationDAO;
            }
        }
    }

    /**
     * The WorkPlanDAO follows the shared pattern. Adding a new DAO means adding a volatile field
     * and copying this three-step shape exactly.
     */
    @Override
    public WorkPlanDAO workPlanDAO() {
        if (_workPlanDAO != null) {
            return _workPlanDAO;
        } else {
            synchronized(this) {
                if(_workPlanDAO == null) {
                    _workPlanDAO = new WorkPlanDAO_Impl(this);
                }
                return _workPlanDAO;
            }
        }
    }

    @Override
    public WorkPlanDetailDAO workPlanDetailDAO() {
        if (_workPlanDetailDAO != null) {
            return _workPlanDetailDAO;
        } else {
            synchronized(this) {
                if(_workPlanDetailDAO == null) {
                    _workPlanDetailDAO = new WorkPlanDetailDAO_Impl(this);
                }
                return _workPlanDetailDAO;
            }
        }
    }

    @Override
    public WorkPlanPlaceDAO workPlanPlaceDAO() {
        if (_workPlanPlaceDAO != null) {
            return _workPlanPlaceDAO;
        } else {
            synchronized(this) {
                if(_workPlanPlaceDAO == null) {
                    _workPlanPlaceDAO = new WorkPlanPlaceDAO_Impl(this);
                }
                return _workPlanPlaceDAO;
            }
        }
    }

    @Override
    public FocusTaskDAO focusTaskDAO() {
        if (_focusTaskDAO != null) {
            return _focusTaskDAO;
        } else {
            synchronized(this) {
                if(_focusTaskDAO == null) {
                    _focusTaskDAO = new FocusTaskDAO_Impl(this);
                }
                return _focusTaskDAO;
            }
        }
    }

    @Override
    public ModuleSectionDAO moduleSectionDAO() {
        if (_moduleSectionDAO != null) {
            return _moduleSectionDAO;
        } else {
            synchronized(this) {
                if(_moduleSectionDAO == null) {
                    _moduleSectionDAO = new ModuleSectionDAO_Impl(this);
                }
                return _moduleSectionDAO;
            }
        }
    }

    @Override
    public CaptureModuleDAO captureModuleDAO() {
        if (_captureModuleDAO != null) {
            return _captureModuleDAO;
        } else {
            synchronized(this) {
                if(_captureModuleDAO == null) {
                    _captureModuleDAO = new CaptureModuleDAO_Impl(this);
                }
                return _captureModuleDAO;
            }
        }
    }

    @Override
    public ModuleScopeDAO moduleScopeDAO() {
        if (_moduleScopeDAO != null) {
            return _moduleScopeDAO;
        } else {
            synchronized(this) {
                if(_moduleScopeDAO == null) {
                    _moduleScopeDAO = new ModuleScopeDAO_Impl(this);
                }
                return _moduleScopeDAO;
            }
        }
    }

    @Override
    public ModuleCatalogScopeDAO moduleCatalogScopeDAO() {
        if (_moduleCatalogScopeDAO != null) {
            return _moduleCatalogScopeDAO;
        } else {
            synchronized(this) {
                if(_moduleCatalogScopeDAO == null) {
                    _moduleCatalogScopeDAO = new ModuleCatalogScopeDAO_Impl(this);
                }
                return _moduleCatalogScopeDAO;
            }
        }
    }

    /**
     * The CaptureElementDAO is the last lazily held DAO. As with the others, skipping the inner
     * null check would allow duplicate instances under concurrent first use.
     */
    @Override
    public CaptureElementDAO captureElementDAO() {
        if (_captureElementDAO != null) {
            return _captureElementDAO;
        } else {
            synchronized(this) {
                if(_captureElementDAO == null) {
                    _captureElementDAO = new CaptureElementDAO_Impl(this);
                }
                return _captureElementDAO;
            }
        }
    }

/*
 * Lazily created DAO accessors: each one caches its DAO implementation in a
 * volatile field, creating it under a lock on first use.
 */
  @Override
  public WorkflowDAO workflowDAO() {
    // This is the fast path, taken without the lock once the DAO exists. Nothing shown ever sets
    // these fields back to null, so after the first creation every call returns the same instance.
    if (_workflowDAO != null) {
      return _workflowDAO;
    } else {
      // The lock is the database object itself. All accessors therefore share it for first
      // creation, and so does any other code that synchronizes on this instance. Creating one DAO
      // briefly blocks threads creating a different one.
      synchronized(this) {
        // This second check is needed because two threads can both pass the unlocked check. The
        // one that gets the lock second must reuse the instance already stored rather than build
        // and publish another.
        if(_workflowDAO == null) {
          // Each DAO is constructed with this database instance, so it is tied to this database
          // for its whole life.
          _workflowDAO = new WorkflowDAO_Impl(this);
        }
        // Returning the field while still holding the lock gives the value this thread just wrote
        // or found, never a null.
        return _workflowDAO;
      }
    }
  }

  @Override
  public WorkflowStepDAO workflowStepDAO() {
    if (_workflowStepDAO != null) {
      return _workflowStepDAO;
    } else {
      synchronized(this) {
        if(_workflowStepDAO == null) {
          _workflowStepDAO = new WorkflowStepDAO_Impl(this);
        }
        return _workflowStepDAO;
      }
    }
  }

  @Override
  public ProductFormatScopeDAO productFormatScopeDAO() {
    if (_productFormatScopeDAO != null) {
      return _productFormatScopeDAO;
    } else {
      synchronized(this) {
        if(_productFormatScopeDAO == null) {
          _productFormatScopeDAO = new ProductFormatScopeDAO_Impl(this);
        }
        return _productFormatScopeDAO;
      }
    }
  }

  @Override
  public ProductPlaceScopeDAO productPlaceScopeDAO() {
    if (_productPlaceScopeDAO != null) {
      return _productPlaceScopeDAO;
    } else {
      synchronized(this) {
        if(_productPlaceScopeDAO == null) {
          _productPlaceScopeDAO = new ProductPlaceScopeDAO_Impl(this);
        }
        return _productPlaceScopeDAO;
      }
    }
  }

  @Override
  public CaptureProductScopeDAO captureProductScopeDAO() {
    if (_captureProductScopeDAO != null) {
      return _captureProductScopeDAO;
    } else {
      synchronized(this) {
        if(_captureProductScopeDAO == null) {
          _captureProductScopeDAO = new CaptureProductScopeDAO_Impl(this);
        }
        return _captureProductScopeDAO;
      }
    }
  }

  @Override
  public CaptureElementDetailLimitDAO captureElementDetailLimitDAO() {
    if (_captureElementDetailLimitDAO != null) {
      return _captureElementDetailLimitDAO;
    } else {
      synchronized(this) {
        if(_captureElementDetailLimitDAO == null) {
          _captureElementDetailLimitDAO = new CaptureElementDetailLimitDAO_Impl(this);
        }
        return _captureElementDetailLimitDAO;
      }
    }
  }

  @Override
  public AnswerCatalogOptionDAO answerCatalogOptionDAO() {
    if (_answerCatalogOptionDAO != null) {
      return _answerCatalogOptionDAO;
    } else {
      synchronized(this) {
        if(_answerCatalogOptionDAO == null) {
          _answerCatalogOptionDAO = new AnswerCatalogOptionDAO_Impl(this);
        }
        return _answerCatalogOptionDAO;
      }
    }
  }

  @Override
  public FactModuleReportDAO factModuleReportDAO() {
    if (_factModuleReportDAO != null) {
      return _factModuleReportDAO;
    } else {
      synchronized(this) {
        if(_factModuleReportDAO == null) {
          _factModuleReportDAO = new FactModuleReportDAO_Impl(this);
        }
        return _factModuleReportDAO;
      }
    }
  }

  @Override
  public FactElementReportDAO factElementReportDAO() {
    if (_factElementReportDAO != null) {
      return _factElementReportDAO;
    } else {
      synchronized(this) {
        if(_factElementReportDAO == null) {
          _factElementReportDAO = new FactElementReportDAO_Impl(this);
        }
        return _factElementReportDAO;
      }
    }
  }

  @Override
  public FactElementReportDetailDAO factElementReportDetailDAO() {
    if (_factElementReportDetailDAO != null) {
      return _factElementReportDetailDAO;
    } else {
      synchronized(this) {
        if(_factElementReportDetailDAO == null) {
          _factElementReportDetailDAO = new FactElementReportDetailDAO_Impl(this);
        }
        return _factElementReportDetailDAO;
      }
    }
  }

  @Override
  public TicketDAO ticketDAO() {
    if (_ticketDAO != null) {
      return _ticketDAO;
    } else {
      synchronized(this) {
        if(_ticketDAO == null) {
          _ticketDAO = new TicketDAO_Impl(this);
        }
        return _ticketDAO;
      }
    }
  }

  @Override
  public TicketCommentDAO ticketCommentDAO() {
    if (_ticketCommentDAO != null) {
      return _ticketCommentDAO;
    } else {
      synchronized(this) {
        if(_ticketCommentDAO == null) {
          _ticketCommentDAO = new TicketCommentDAO_Impl(this);
        }
        return _ticketCommentDAO;
      }
    }
  }

  @Override
  public TicketAttachmentDAO ticketAttachmentDAO() {
    if (_ticketAttachmentDAO != null) {
      return _ticketAttachmentDAO;
    } else {
      synchronized(this) {
        if(_ticketAttachmentDAO == null) {
          _ticketAttachmentDAO = new TicketAttachmentDAO_Impl(this);
        }
        return _ticketAttachmentDAO;
      }
    }
  }

  @Override
  public TicketSubscriptionDAO ticketSubscriptionDAO() {
    if (_ticketSubscriptionDAO != null) {
      return _ticketSubscriptionDAO;
    } else {
      synchronized(this) {
        if(_ticketSubscriptionDAO == null) {
          _ticketSubscriptionDAO = new TicketSubscriptionDAO_Impl(this);
        }
        return _ticketSubscriptionDAO;
      }
    }
  }

  @Override
  public TicketTagDAO ticketTagDAO() {
    if (_ticketTagDAO != null) {
      return _ticketTagDAO;
    } else {
      synchronized(this) {
        if(_ticketTagDAO == null) {
          _ticketTagDAO = new TicketTagDAO_Impl(this);
        }
        return _ticketTagDAO;
      }
    }
  }

  // The lowercase "Dao" in this name must match the overridden method in FieldDatabase. Renaming
  // only this side stops it from overriding.
  @Override
  public SyncDAO syncDao() {
    if (_syncDAO != null) {
      return _syncDAO;
    } else {
      synchronized(this) {
        if(_syncDAO == null) {
          _syncDAO = new SyncDAO_Impl(this);
        }
        return _syncDAO;
      }
    }
  }

  @Override
  public CategoryDAO categoryDAO() {
    if (_categoryDAO != null) {
      return _categoryDAO;
    } else {
      synchronized(this) {
        if(_categoryDAO == null) {
          _categoryDAO = new CategoryDAO_Impl(this);
        }
        return _categoryDAO;
      }
    }
  }

  @Override
  public DSegmentDAO dSegmentDAO() {
    if (_dSegmentDAO != null) {
      return _dSegmentDAO;
    } else {
      synchronized(this) {
        if(_dSegmentDAO == null) {
          _dSegmentDAO = new DSegmentDAO_Impl(this);
        }
        return _dSegmentDAO;
      }
    }
  }

  @Override
  public VisionCategoryDAO visionCategoryDAO() {
    if (_visionCategoryDAO != null) {
      return _visionCategoryDAO;
    } else {
      synchronized(this) {
        if(_visionCategoryDAO == null) {
          _visionCategoryDAO = new VisionCategoryDAO_Impl(this);
        }
        return _visionCategoryDAO;
      }
    }
  }

  @Override
  public DSubCategoryDAO dSubCategoryDAO() {
    if (_dSubCategoryDAO != null) {
      return _dSubCategoryDAO;
    } else {
      synchronized(this) {
        if(_dSubCategoryDAO == null) {
          _dSubCategoryDAO = new DSubCategoryDAO_Impl(this);
        }
        return _dSubCategoryDAO;
      }
    }
  }

  @Override
  public DManufacturerCategoryDAO dManufacturerCategoryDAO() {
    if (_dManufacturerCategoryDAO != null) {
      return _dManufacturerCategoryDAO;
    } else {
      synchronized(this) {
        if(_dManufacturerCategoryDAO == null) {
          _dManufacturerCategoryDAO = new DManufacturerCategoryDAO_Impl(this);
        }
        return _dManufacturerCategoryDAO;
      }
    }
  }

  @Override
  public DManufacturerSegmentDAO dManufacturerSegmentDAO() {
    if (_dManufacturerSegmentDAO != null) {
      return _dManufacturerSegmentDAO;
    } else {
      synchronized(this) {
        if(_dManufacturerSegmentDAO == null) {
          _dManufacturerSegmentDAO = new DManufacturerSegmentDAO_Impl(this);
        }
        return _dManufacturerSegmentDAO;
      }
    }
  }

  @Override
  public DProductDAO dProductDAO() {
    if (_dProductDAO != null) {
      return _dProductDAO;
    } else {
      synchronized(this) {
        if(_dProductDAO == null) {
          _dProductDAO = new DProductDAO_Impl(this);
        }
        return _dProductDAO;
      }
    }
  }

  @Override
  public DBrandDAO dBrandDAO() {
    if (_dBrandDAO != null) {
      return _dBrandDAO;
    } else {
      synchronized(this) {
        if(_dBrandDAO == null) {
          _dBrandDAO = new DBrandDAO_Impl(this);
        }
        return _dBrandDAO;
      }
    }
  }

  @Override
  public DBrandSegmentDAO dBrandSegmentDAO() {
    if (_dBrandSegmentDAO != null) {
      return _dBrandSegmentDAO;
    } else {
      synchronized(this) {
        if(_dBrandSegmentDAO == null) {
          _dBrandSegmentDAO = new DBrandSegmentDAO_Impl(this);
        }
        return _dBrandSegmentDAO;
      }
    }
  }

  @Override
  public DBrandCategoryDAO dBrandCategoryDAO() {
    if (_dBrandCategoryDAO != null) {
      return _dBrandCategoryDAO;
    } else {
      synchronized(this) {
        if(_dBrandCategoryDAO == null) {
          _dBrandCategoryDAO = new DBrandCategoryDAO_Impl(this);
        }
        return _dBrandCategoryDAO;
      }
    }
  }

  @Override
  public ProjectDAO projectDAO() {
    if (_projectDAO != null) {
      return _projectDAO;
    } else {
      synchronized(this) {
        if(_projectDAO == null) {
          _projectDAO = new ProjectDAO_Impl(this);
        }
        return _projectDAO;
      }
    }
  }

  @Override
  public ModuleExhibitionScopeDAO moduleExhibitionScopeDAO() {
    if (_moduleExhibitionScopeDAO != null) {
      return _moduleExhibitionScopeDAO;
    } else {
      synchronized(this) {
        if(_moduleExhibitionScopeDAO == null) {
          _moduleExhibitionScopeDAO = new ModuleExhibitionScopeDAO_Impl(this);
        }
        return _moduleExhibitionScopeDAO;
      }
    }
  }

  @Override
  public RoleSupervisionDAO roleSupervisionDAO() {
    if (_roleSupervisionDAO != null) {
      return _roleSupervisionDAO;
    } else {
      synchronized(this) {
        if(_roleSupervisionDAO == null) {
          _roleSupervisionDAO = new RoleSupervisionDAO_Impl(this);
        }
        return _roleSupervisionDAO;
      }
    }
  }

  @Override
  public FVisitDAO fVisitDAO() {
    if (_fVisitDAO != null) {
      return _fVisitDAO;
    } else {
      synchronized(this) {
        if(_fVisitDAO == null) {
          _fVisitDAO = new FVisitDAO_Impl(this);
        }
        return _fVisitDAO;
      }
    }
  }

  @Override
  public FVisitDetailDAO fVisitDetailDAO() {
    if (_fVisitDetailDAO != null) {
      return _fVisitDetailDAO;
    } else {
      synchronized(this) {
        if(_fVisitDetailDAO == null) {
          _fVisitDetailDAO = new FVisitDetailDAO_Impl(this);
        }
        return _fVisitDetailDAO;
      }
    }
  }

  // This follows the same double-checked pattern as the accessors above: check, lock, check again,
  // create once, return the cached instance.
  @Override
  public AttachmentDAO attachmentDAO() {
    if (_attachmentDAO != null) {
      return _attachmentDAO;
    } else {
      synchronized(this) {
        if(_attachmentDAO == null) {
          _attachmentDAO = new AttachmentDAO_Impl(this);
        }
        return _attachmentDAO;
      }
    }
  }

/*
 * Lazily created, cached getters that return the database's data access objects,
 * each built on first use with double-checked locking.
 */
  // Returns the one ModuleLocationScopeDAO for this database, creating it on the first call. The
  // getters that follow all use the same pattern, so changes to one should be kept consistent
  // across them.
  @Override
  public ModuleLocationScopeDAO moduleLocationScopeDAO() {
    // Fast path: once the field is set it is never cleared in this class, so later calls return
    // the cached object without taking the lock.
    if (_moduleLocationScopeDAO != null) {
      return _moduleLocationScopeDAO;
    } else {
      // The lock is the database object itself, and every getter uses it. Only one DAO can be
      // built at a time across the whole class, and any other code that synchronizes on this
      // instance competes for the same monitor.
      synchronized(this) {
        // This second null check is what keeps the instance single. Two threads can both pass the
        // unlocked check above, and only the first one into the block may construct; the second
        // must find the field set and reuse it.
        if(_moduleLocationScopeDAO == null) {
          // Each DAO receives this database instance. A DAO belongs to the database that built it,
          // and a second database object gets its own set.
          _moduleLocationScopeDAO = new ModuleLocationScopeDAO_Impl(this);
        }
        // The return reads the field while still holding the lock. The caller therefore gets the
        // instance stored by whichever thread won, not one built and then discarded.
        return _moduleLocationScopeDAO;
      }
    }
  }

  @Override
  public ModulePromotionScopeDAO modulePromotionScopeDao() {
    if (_modulePromotionScopeDAO != null) {
      return _modulePromotionScopeDAO;
    } else {
      synchronized(this) {
        if(_modulePromotionScopeDAO == null) {
          _modulePromotionScopeDAO = new ModulePromotionScopeDAO_Impl(this);
        }
        return _modulePromotionScopeDAO;
      }
    }
  }

  @Override
  public ModulePopMaterialScopeDAO modulePopMaterialScopeDao() {
    if (_modulePopMaterialScopeDAO != null) {
      return _modulePopMaterialScopeDAO;
    } else {
      synchronized(this) {
        if(_modulePopMaterialScopeDAO == null) {
          _modulePopMaterialScopeDAO = new ModulePopMaterialScopeDAO_Impl(this);
        }
        return _modulePopMaterialScopeDAO;
      }
    }
  }

  @Override
  public ReportQueueDAO reportQueueDAO() {
    if (_reportQueueDAO != null) {
      return _reportQueueDAO;
    } else {
      synchronized(this) {
        if(_reportQueueDAO == null) {
          _reportQueueDAO = new ReportQueueDAO_Impl(this);
        }
        return _reportQueueDAO;
      }
    }
  }

  @Override
  public HubDetailDAO hubDetailDAO() {
    if (_hubDetailDAO != null) {
      return _hubDetailDAO;
    } else {
      synchronized(this) {
        if(_hubDetailDAO == null) {
          _hubDetailDAO = new HubDetailDAO_Impl(this);
        }
        return _hubDetailDAO;
      }
    }
  }

  @Override
  public ReportsHistoryDAO reportsHistoryDAO() {
    if (_reportsHistoryDAO != null) {
      return _reportsHistoryDAO;
    } else {
      synchronized(this) {
        if(_reportsHistoryDAO == null) {
          _reportsHistoryDAO = new ReportsHistoryDAO_Impl(this);
        }
        return _reportsHistoryDAO;
      }
    }
  }

  @Override
  public TraxSceneDAO traxSceneDAO() {
    if (_traxSceneDAO != null) {
      return _traxSceneDAO;
    } else {
      synchronized(this) {
        if(_traxSceneDAO == null) {
          _traxSceneDAO = new TraxSceneDAO_Impl(this);
        }
        return _traxSceneDAO;
      }
    }
  }

  @Override
  public TraxPictureDAO traxPictureDAO() {
    if (_traxPictureDAO != null) {
      return _traxPictureDAO;
    } else {
      synchronized(this) {
        if(_traxPictureDAO == null) {
          _traxPictureDAO = new TraxPictureDAO_Impl(this);
        }
        return _traxPictureDAO;
      }
    }
  }

  @Override
  public TraxSessionDAO traxSessionDAO() {
    if (_traxSessionDAO != null) {
      return _traxSessionDAO;
    } else {
      synchronized(this) {
        if(_traxSessionDAO == null) {
          _traxSessionDAO = new TraxSessionDAO_Impl(this);
        }
        return _traxSessionDAO;
      }
    }
  }

  @Override
  public TraxTaskDAO traxTaskDAO() {
    if (_traxTaskDAO != null) {
      return _traxTaskDAO;
    } else {
      synchronized(this) {
        if(_traxTaskDAO == null) {
          // This class lives in the product subpackage, but it is created and cached here exactly
          // like the rest.
          _traxTaskDAO = new TraxTaskDAO_Impl(this);
        }
        return _traxTaskDAO;
      }
    }
  }

  @Override
  public S3TokenDAO s3TokenDAO() {
    if (_s3TokenDAO != null) {
      return _s3TokenDAO;
    } else {
      synchronized(this) {
        if(_s3TokenDAO == null) {
          _s3TokenDAO = new S3TokenDAO_Impl(this);
        }
        return _s3TokenDAO;
      }
    }
  }

  @Override
  public CustomReportDAO customReportDAO() {
    if (_customReportDAO != null) {
      return _customReportDAO;
    } else {
      synchronized(this) {
        if(_customReportDAO == null) {
          _customReportDAO = new CustomReportDAO_Impl(this);
        }
        return _customReportDAO;
      }
    }
  }

  @Override
  public FormatScopeDAO formatScopeDAO() {
    if (_formatScopeDAO != null) {
      return _formatScopeDAO;
    } else {
      synchronized(this) {
        if(_formatScopeDAO == null) {
          _formatScopeDAO = new FormatScopeDAO_Impl(this);
        }
        return _formatScopeDAO;
      }
    }
  }

  @Override
  public PlaceScopeDAO placeScopeDAO() {
    if (_placeScopeDAO != null) {
      return _placeScopeDAO;
    } else {
      synchronized(this) {
        if(_placeScopeDAO == null) {
          _placeScopeDAO = new PlaceScopeDAO_Impl(this);
        }
        return _placeScopeDAO;
      }
    }
  }

  @Override
  public ImageRecognitionSectionDAO imageRecognitionSectionDAO() {
    if (_imageRecognitionSectionDAO != null) {
      return _imageRecognitionSectionDAO;
    } else {
      synchronized(this) {
        if(_imageRecognitionSectionDAO == null) {
          _imageRecognitionSectionDAO = new ImageRecognitionSectionDAO_Impl(this);
        }
        return _imageRecognitionSectionDAO;
      }
    }
  }

  @Override
  public ImageRecognitionSceneDAO imageRecognitionSceneDAO() {
    if (_imageRecognitionSceneDAO != null) {
      return _imageRecognitionSceneDAO;
    } else {
      synchronized(this) {
        if(_imageRecognitionSceneDAO == null) {
          _imageRecognitionSceneDAO = new ImageRecognitionSceneDAO_Impl(this);
        }
        return _imageRecognitionSceneDAO;
      }
    }
  }

  @Override
  public ImageRecognitionFurnitureDAO imageRecognitionFurnitureDAO() {
    if (_imageRecognitionFurnitureDAO != null) {
      return _imageRecognitionFurnitureDAO;
    } else {
      synchronized(this) {
        if(_imageRecognitionFurnitureDAO == null) {
          // This is also from the product subpackage and uses the same single-instance
          // construction under the shared lock.
          _imageRecognitionFurnitureDAO = new ImageRecognitionFurnitureDAO_Impl(this);
        }
        return _imageRecognitionFurnitureDAO;
      }
    }
  }

  @Override
  public PadlockCaptureDAO padlockCaptureDAO() {
    if (_padlockCaptureDAO != null) {
      return _padlockCaptureDAO;
    } else {
      synchronized(this) {
        if(_padlockCaptureDAO == null) {
          _padlockCaptureDAO = new PadlockCaptureDAO_Impl(this);
        }
        return _padlockCaptureDAO;
      }
    }
  }

  @Override
  public MonitorDataUsageDAO monitorDataUsageDAO() {
    if (_monitorDataUsageDAO != null) {
      return _monitorDataUsageDAO;
    } else {
      synchronized(this) {
        if(_monitorDataUsageDAO == null) {
          _monitorDataUsageDAO = new MonitorDataUsageDAO_Impl(this);
        }
        return _monitorDataUsageDAO;
      }
    }
  }

  @Override
  public PaidExhibitionDAO paidExhibitionDAO() {
    if (_paidExhibitionDAO != null) {
      return _paidExhibitionDAO;
    } else {
      synchronized(this) {
        if(_paidExhibitionDAO == null) {
          _paidExhibitionDAO = new PaidExhibitionDAO_Impl(this);
        }
        return _paidExhibitionDAO;
      }
    }
  }

  @Override
  public PaidExhibitionScopeDAO paidExhibitionScopeDAO() {
    if (_paidExhibitionScopeDAO != null) {
      return _paidExhibitionScopeDAO;
    } else {
      synchronized(this) {
        if(_paidExhibitionScopeDAO == null) {
          _paidExhibitionScopeDAO = new PaidExhibitionScopeDAO_Impl(this);
        }
        return _paidExhibitionScopeDAO;
      }
    }
  }

  @Override
  public SectionTriggerDetailDAO sectionTriggerDetailDAO() {
    if (_sectionTriggerDetailDAO != null) {
      return _sectionTriggerDetailDAO;
    } else {
      synchronized(this) {
        if(_sectionTriggerDetailDAO == null) {
          _sectionTriggerDetailDAO = new SectionTriggerDetailDAO_Impl(this);
        }
        return _sectionTriggerDetailDAO;
      }
    }
  }

  @Override
  public SubordinatesDAO subordinatesDAO() {
    if (_subordinatesDAO != null) {
      return _subordinatesDAO;
    } else {
      synchronized(this) {
        if(_subordinatesDAO == null) {
          _subordinatesDAO = new SubordinatesDAO_Impl(this);
        }
        return _subordinatesDAO;
      }
    }
  }

  @Override
  public TrackingActionUserDAO trackingActionUserDao() {
    if (_trackingActionUserDAO != null) {
      return _trackingActionUserDAO;
    } else {
      synchronized(this) {
        if(_trackingActionUserDAO == null) {
          _trackingActionUserDAO = new TrackingActionUserDAO_Impl(this);
        }
        return _trackingActionUserDAO;
      }
    }
  }

  @Override
  public FocusTaskTypeDAO focusTaskTypeDAO() {
    if (_focusTaskTypeDAO != null) {
      return _focusTaskTypeDAO;
    } else {
      synchronized(this) {
        if(_focusTaskTypeDAO == null) {
          _focusTaskTypeDAO = new FocusTaskTypeDAO_Impl(this);
        }
        return _focusTaskTypeDAO;
      }
    }
  }

  @Override
  public FocusTaskAttributeDAO focusTaskAttributeDAO() {
    if (_focusTaskAttributeDAO != null) {
      return _focusTaskAttributeDAO;
    } else {
      synchronized(this) {
        if(_focusTaskAttributeDAO == null) {
          _focusTaskAttributeDAO = new FocusTaskAttributeDAO_Impl(this);
        }
        return _focusTaskAttributeDAO;
      }
    }
  }

  @Override
  public ActionPlanProfilesDAO actionPlanProfilesDAO() {
    if (_actionPlanProfilesDAO != null) {
      return _actionPlanProfilesDAO;
    } else {
      synchronized(this) {
        if(_actionPlanProfilesDAO == null) {
          _actionPlanProfilesDAO = new ActionPlanProfilesDAO_Impl(this);
        }
        return _actionPlanProfilesDAO;
      }
    }
  }

  @Override
  public FocusTaskImageDAO focusTaskImageDAO() {
    if (_focusTaskImageDAO != null) {
      return _focusTaskImageDAO;
    } else {
      synchronized(this) {
        if(_focusTaskImageDAO == null) {
          _focusTaskImageDAO = new FocusTaskImageDAO_Impl(this);
        }
        return _focusTaskImageDAO;
      }
    }
  }

  @Override
  public FocusTaskCreatedDAO focusTaskCreatedDAO() {
    if (_focusTaskCreatedDAO != null) {
      return _focusTaskCreatedDAO;
    } else {
      synchronized(this) {
        if(_focusTaskCreatedDAO == null) {
          _focusTaskCreatedDAO = new FocusTaskCreatedDAO_Impl(this);
        }
        return _focusTaskCreatedDAO;
      }
    }
  }

  @Override
  public ErrorLoggerDao errorLoggerDao() {
    if (_errorLoggerDao != null) {
      return _errorLoggerDao;
    } else {
      synchronized(this) {
        if(_errorLoggerDao == null) {
          _errorLoggerDao = new ErrorLoggerDao_Impl(this);
        }
        return _errorLoggerDao;
      }
    }
  }
}
