package com.rennetec.iii.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashSet;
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

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catalog` (`project_id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `catalog_dsc` TEXT NOT NULL, `catalog_type_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`project_id`, `catalog_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`country_id` INTEGER NOT NULL, `country_dsc` TEXT NOT NULL, `country_code` TEXT NOT NULL, PRIMARY KEY(`country_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature` (`feature_id` INTEGER NOT NULL, `feature_dsc` TEXT NOT NULL, `active` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `read_only` INTEGER NOT NULL, PRIMARY KEY(`feature_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `format` (`project_id` INTEGER NOT NULL, `format_id` INTEGER NOT NULL, `format_dsc` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `sub_dist_id` INTEGER NOT NULL, PRIMARY KEY(`project_id`, `format_id`, `role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frequency_parameters` (`work_plan_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `format_id` INTEGER NOT NULL, `format_dsc` TEXT NOT NULL, `objective` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `week_day` INTEGER NOT NULL, `date` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `frequency_type` INTEGER NOT NULL, `since_date` INTEGER NOT NULL, `to_date` INTEGER NOT NULL, `max_visit_place` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`work_plan_id`, `role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invitation` (`invitation_id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `birth_date` TEXT, `identifier` TEXT, `ssn` TEXT, `tax_id` TEXT, `gender_id` INTEGER NOT NULL, `code_phone_id` INTEGER, `code_phone` TEXT, `mobile_phone` TEXT, `address` TEXT, `municipality_dsc` TEXT, `state_dsc` TEXT, `country_dsc` TEXT, `zip_code` TEXT, `comment` TEXT, `email` TEXT, `invited_role` TEXT, `sender_role` TEXT, `expiring_date` TEXT, `status_id` INTEGER, `sender_name` TEXT, `validation_code` TEXT, `creating_date` TEXT, `sender_email` TEXT, `direct_reach` TEXT, `invited_profile_id` INTEGER, `invited_role_id` INTEGER, `profile_dsc` TEXT, PRIMARY KEY(`invitation_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`notification_id` INTEGER NOT NULL, `action_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `timestamp_received` INTEGER NOT NULL, `send_received` INTEGER NOT NULL, `timestamp_done` INTEGER NOT NULL, `send_done` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `extra` TEXT NOT NULL, `seen` INTEGER NOT NULL, `time_processed` INTEGER NOT NULL, `parent_notification_id` INTEGER NOT NULL, PRIMARY KEY(`notification_id`, `action_id`, `role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`sub_dist_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `place_dsc` TEXT NOT NULL, `channel_dsc` TEXT NOT NULL, `chain_dsc` TEXT NOT NULL, `format_dsc` TEXT NOT NULL, `street_dsc` TEXT NOT NULL, `zip_code` TEXT NOT NULL, `country_dsc` TEXT NOT NULL, `state_dsc` TEXT NOT NULL, `locality_dsc` TEXT NOT NULL, `locality_id` INTEGER NOT NULL, `picture_url` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `place_type_id` INTEGER NOT NULL, `format` INTEGER NOT NULL, `att1` TEXT NOT NULL, `att2` TEXT NOT NULL, `att3` TEXT NOT NULL, `projectId` INTEGER NOT NULL, `tag` TEXT NOT NULL, `internalCode` TEXT NOT NULL, `distanceToUser` INTEGER NOT NULL, `placeAlias` TEXT NOT NULL, PRIMARY KEY(`sub_dist_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place_attributes` (`attributes_sub_dist_id` INTEGER NOT NULL, `attributes_place_id` INTEGER NOT NULL, `attributes_project_id` INTEGER NOT NULL, `attributes_place_dsc` TEXT NOT NULL, PRIMARY KEY(`attributes_sub_dist_id`, `attributes_place_id`, `attributes_project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`profile_id` INTEGER NOT NULL, `profile_dsc` TEXT NOT NULL, `profile_features` TEXT NOT NULL, PRIMARY KEY(`profile_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_feature` (`profile_id` INTEGER NOT NULL, `feature_id` INTEGER NOT NULL, PRIMARY KEY(`profile_id`, `feature_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_reschedule` (`reschedule_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reprogramming_date` INTEGER NOT NULL, `is_waiting` INTEGER NOT NULL, `reason` TEXT NOT NULL, `plan_web_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `role` (`id` INTEGER NOT NULL, `role_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `project_dsc` TEXT NOT NULL, `relation_name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT, `manager_name` TEXT NOT NULL, `manager_dsc` TEXT NOT NULL, `manager_contact` TEXT NOT NULL, `direct_reach` TEXT NOT NULL, `profile_id` INTEGER NOT NULL, `is_own` INTEGER NOT NULL, `parent_role_id` INTEGER NOT NULL, `dist_id` INTEGER NOT NULL, `sub_dist_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `academy_activated` INTEGER NOT NULL, `project_picture` TEXT NOT NULL, `mobile_app_theme` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `role_tracking` (`role_tracking_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `role_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `audit_data` TEXT NOT NULL, `send` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `birth_date` TEXT NOT NULL, `population_id` TEXT NOT NULL, `ssn` TEXT NOT NULL, `tax_id` TEXT NOT NULL, `gender_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `zip_code` TEXT NOT NULL, `locality_id` INTEGER NOT NULL, `locality` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `picture_url` TEXT NOT NULL, `check_personal` INTEGER NOT NULL, `check_address` INTEGER NOT NULL, `version_app` TEXT NOT NULL, `time_sync` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_email` (`user_id` INTEGER NOT NULL, `email` TEXT NOT NULL, `is_main` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `email`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_job` (`user_id` INTEGER NOT NULL, `job_id` TEXT NOT NULL, `job_dsc` TEXT NOT NULL, `sub_job_dsc` TEXT NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `job_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_role` (`role_id` INTEGER NOT NULL, `role_dsc` TEXT NOT NULL, `project_dsc` TEXT NOT NULL, `profile_dsc` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `user_dsc` TEXT NOT NULL, `picture_url` TEXT NOT NULL, PRIMARY KEY(`role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_telephone` (`user_id` INTEGER NOT NULL, `telephone` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `is_main` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `telephone`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_validation` (`user_id` INTEGER NOT NULL, `name` INTEGER NOT NULL, `name_comment` TEXT NOT NULL, `address` INTEGER NOT NULL, `address_comment` TEXT NOT NULL, `birth_date` INTEGER NOT NULL, `birth_date_comment` TEXT NOT NULL, `ssn` INTEGER NOT NULL, `ssn_comment` TEXT NOT NULL, `phone` INTEGER NOT NULL, `email` INTEGER NOT NULL, `picture` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_plan` (`id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `frequency_type` INTEGER NOT NULL, `max_visits` INTEGER NOT NULL, `is_supervision_mode` INTEGER NOT NULL, `frequency_param` TEXT NOT NULL, `capture_plan_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_plan_detail` (`id` INTEGER NOT NULL, `work_plan_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `is_supervision_mode` INTEGER NOT NULL, PRIMARY KEY(`id`, `work_plan_id`, `role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_plan_place` (`work_plan_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, PRIMARY KEY(`work_plan_id`, `role_id`, `place_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parameter` (`parameter_id` INTEGER NOT NULL, `scope_id` INTEGER NOT NULL, `scope_type_id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`parameter_id`, `scope_id`, `scope_type_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `f_visit_queue` (`timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planing_date_id` TEXT NOT NULL, `objective_date_idd` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `work_plan_id` TEXT NOT NULL, `is_in_route` TEXT NOT NULL, `consecutive_real` TEXT NOT NULL, `incident_id` TEXT NOT NULL, `visit_index` TEXT NOT NULL, `visit_id` TEXT NOT NULL, `visit_status_id` INTEGER NOT NULL, `local_entrance_date_id` TEXT NOT NULL, `local_entrance_time` TEXT NOT NULL, `local_exit_date_id` TEXT NOT NULL, `local_exit_time` TEXT NOT NULL, `entrance_longitude` TEXT NOT NULL, `entrance_latitude` TEXT NOT NULL, `entrance_gps_accuracy` TEXT NOT NULL, `exit_longitude` TEXT NOT NULL, `exit_latitude` TEXT NOT NULL, `exit_gps_accuracy` TEXT NOT NULL, `working_date_id` TEXT NOT NULL, `entrance_photo` TEXT NOT NULL, `entrance_photo_send` INTEGER NOT NULL, `exit_photo` TEXT NOT NULL, `exit_photo_send` INTEGER NOT NULL, `entrance_photo_edited` INTEGER NOT NULL, `exit_photo_edited` INTEGER NOT NULL, `non_visit_idd` TEXT NOT NULL, `local_send_date_time` TEXT NOT NULL, `app_version` TEXT NOT NULL, `ro_version` TEXT NOT NULL, `ro_last_reception_date` TEXT NOT NULL, `audit_fields` TEXT NOT NULL, `close_automatic` INTEGER NOT NULL, `type` TEXT NOT NULL, `report_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `local_plan_id` INTEGER NOT NULL, `capture_plan_id` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `init_audit_fields` TEXT NOT NULL, `end_audit_fields` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `focus_task` (`id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `capture_module_id` INTEGER NOT NULL, `focus_task_type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `own_status` INTEGER NOT NULL, `attributes` TEXT NOT NULL, `alert_attributes` TEXT NOT NULL, `type_title` TEXT NOT NULL, `user_dsc` TEXT NOT NULL, `role_dsc` TEXT NOT NULL, PRIMARY KEY(`id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module_section` (`module_section_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `section_id` INTEGER NOT NULL, `capture_module_id` INTEGER NOT NULL, `capture_term_type_id` INTEGER NOT NULL, `module_order` INTEGER NOT NULL, `f_visit_pivot_id` INTEGER NOT NULL, PRIMARY KEY(`module_section_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `capture_module` (`capture_module_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `module_dsc` TEXT NOT NULL, `multiple_answer` INTEGER NOT NULL, `published_date` INTEGER NOT NULL, `is_official` INTEGER NOT NULL, `capture_module_index` INTEGER NOT NULL, `capture_module_version` INTEGER NOT NULL, `capture_module_type_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, `module_scope_type_id` INTEGER NOT NULL, `extras` TEXT NOT NULL, PRIMARY KEY(`capture_module_id`, `project_id`, `capture_module_version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module_scope` (`module_scope_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `capture_module_version_id` INTEGER NOT NULL, `format_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, PRIMARY KEY(`module_scope_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module_catalog_scope` (`id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `capture_module_version_id` INTEGER NOT NULL, `type_catalog` TEXT NOT NULL, PRIMARY KEY(`id`, `project_id`, `type_catalog`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `capture_plan` (`id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `plan_dsc` TEXT NOT NULL, `attachment_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`section_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `capture_plan_id` INTEGER NOT NULL, `section_dsc` TEXT NOT NULL, `section_order` INTEGER NOT NULL, `trigger_analytical_process` INTEGER NOT NULL, `is_grouper` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `image2_url` TEXT NOT NULL, `thumbnail_section_local` TEXT NOT NULL, `image_section_local` TEXT NOT NULL, PRIMARY KEY(`section_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `capture_element` (`capture_element_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `capture_module_version_id` INTEGER NOT NULL, `element_dsc` TEXT NOT NULL, `capture_data_type_id` INTEGER NOT NULL, `answer_catalog_id` INTEGER NOT NULL, `limit_type_id` INTEGER NOT NULL, `location_catalog_id` INTEGER NOT NULL, `type_catalog_id` INTEGER NOT NULL, `other_answer_availability` INTEGER NOT NULL, `element_order` INTEGER NOT NULL, `answer_mandatory_type_id` INTEGER NOT NULL, `photo_mandatory_type_id` INTEGER NOT NULL, `element_limit` TEXT NOT NULL, `multiple_photos` INTEGER NOT NULL, `multiple_answers` INTEGER NOT NULL, `ranking` INTEGER NOT NULL, `has_condition` INTEGER NOT NULL, `parent_element_id` INTEGER NOT NULL, `element_condition` TEXT NOT NULL, `owner_element_id` INTEGER NOT NULL, `product_option_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, `pre_capture_element_id` INTEGER NOT NULL, `pre_capture_type` INTEGER NOT NULL, `has_hub_objective` INTEGER NOT NULL, `hub_objective_need_capture` INTEGER NOT NULL, `extras` TEXT NOT NULL, `is_available_na` INTEGER NOT NULL, PRIMARY KEY(`capture_element_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment_subscription` (`id` INTEGER NOT NULL, `subscription_id` INTEGER NOT NULL, `comment_id` INTEGER NOT NULL, `mention_dsc` INTEGER NOT NULL, `received_time_on_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket` (`id` INTEGER NOT NULL, `ticket_code` TEXT NOT NULL, `description` TEXT NOT NULL, `assign_role` INTEGER NOT NULL, `creation_role` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `project_dsc` TEXT NOT NULL, `subdistritorId` INTEGER NOT NULL, `distributor_id` INTEGER NOT NULL, `workflow_status` INTEGER NOT NULL, `workflow_id` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `level_ticket` INTEGER NOT NULL, `created` INTEGER NOT NULL, `seen_by_user` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_attachment` (`id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `attachment_url_web` TEXT NOT NULL, `attachment_url_local` TEXT NOT NULL, `received_time_on_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_comment` (`id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `comment` TEXT NOT NULL, `attachments` TEXT NOT NULL, `received_time_on_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_subscription` (`id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `follow` INTEGER NOT NULL, `read_comments` INTEGER NOT NULL, `received_time_on_server` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_tag` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workflow` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `init_status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workflow_step` (`id` INTEGER NOT NULL, `current_status` INTEGER NOT NULL, `next_status` INTEGER NOT NULL, `workflow_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `capture_element_detail_limits` (`id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `format_id` INTEGER NOT NULL, `capture_element_id` INTEGER NOT NULL, `product_element_id` INTEGER NOT NULL, `limit_type_id` INTEGER NOT NULL, `lowerLimit` TEXT NOT NULL, `upperLimit` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answer_catalog_option` (`answer_option_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `answer_catalog_id` INTEGER NOT NULL, `answer_option_dsc` TEXT NOT NULL, `answer_catalog_dsc` TEXT NOT NULL, `element_order` INTEGER NOT NULL, PRIMARY KEY(`answer_option_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `capture_product_scope` (`capture_product_scope_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `product_option_id` INTEGER NOT NULL, `capture_element_id` INTEGER NOT NULL, `product_element_id` INTEGER NOT NULL, PRIMARY KEY(`capture_product_scope_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_format_scope` (`product_format_scope_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `capture_element_id` INTEGER NOT NULL, `format_id` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_place_scope` (`product_place_scope_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `capture_element_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `d_product_id` INTEGER NOT NULL, PRIMARY KEY(`product_place_scope_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fact_module_report` (`f_module_report_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `web_id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `f_module_report_owner_id` INTEGER NOT NULL, `web_f_module_report_owner_id` INTEGER NOT NULL, `f_module_report_owner_uuid` TEXT NOT NULL, `visitUUID` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `workplan_detail_id` INTEGER NOT NULL, `module_official_version` INTEGER NOT NULL, `capture_term_type` INTEGER NOT NULL, `first_capture` INTEGER NOT NULL, `last_capture` INTEGER NOT NULL, `module_report_index` INTEGER NOT NULL, `objective` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `is_in_plan` INTEGER NOT NULL, `is_reported` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `mandatory_done` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `f_visit_id` INTEGER NOT NULL, `mandatory_objective` INTEGER NOT NULL, `work_plan_id` INTEGER NOT NULL, `location_catalog_id` INTEGER NOT NULL, `type_catalog_id` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `date_deleted` INTEGER NOT NULL, `plan_deleted` INTEGER NOT NULL, `photo_path` TEXT NOT NULL, `was_attachment_open` INTEGER NOT NULL, `fact_is_init` INTEGER NOT NULL, `pre_capture_f_module_id` INTEGER NOT NULL, `date_created` INTEGER NOT NULL, `focus_task_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `module_id` INTEGER NOT NULL, `f_visit_pivot_id` INTEGER NOT NULL, `focus_task_finished` INTEGER NOT NULL, `focus_task_finished_send` INTEGER NOT NULL, `reopen_ir` INTEGER NOT NULL, `focus_task_finished_time` INTEGER NOT NULL, `paid_exhibition_id` TEXT NOT NULL, `not_found` INTEGER NOT NULL, `restrictive_limits` INTEGER NOT NULL, `incomplete_capture` INTEGER NOT NULL, `validated` INTEGER NOT NULL, `validated_reason` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fact_element_report` (`f_element_report_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `f_element_report_parent_id` INTEGER NOT NULL, `f_element_report_parent_uuid` TEXT NOT NULL, `f_element_report_owner_id` INTEGER NOT NULL, `f_element_report_owner_uuid` TEXT NOT NULL, `web_f_element_report_parent_id` INTEGER NOT NULL, `web_id` INTEGER NOT NULL, `web_f_visit_id` INTEGER NOT NULL, `fmrUUID` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `f_visit_local_id` INTEGER NOT NULL, `capture_element_id` INTEGER NOT NULL, `capture_data_type_id` INTEGER NOT NULL, `report_index` INTEGER NOT NULL, `module_section_id` INTEGER NOT NULL, `is_in_plan` INTEGER NOT NULL, `is_reported` INTEGER NOT NULL, `f_module_report_id` INTEGER NOT NULL, `has_detail` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `photo_is_sent` INTEGER NOT NULL, `received_time_on_server` INTEGER NOT NULL, `actual_mandatory` INTEGER NOT NULL, `done` INTEGER NOT NULL, `f_order` INTEGER NOT NULL, `f_visit_id` INTEGER NOT NULL, `web_f_element_report_owner_id` INTEGER NOT NULL, `pre_capture_element_id` INTEGER NOT NULL, `has_padlock` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fact_element_report_project_id_f_visit_local_id_capture_element_id_report_index_module_section_id_f_module_report_id_f_element_report_owner_id_f_element_report_parent_id` ON `fact_element_report` (`project_id`, `f_visit_local_id`, `capture_element_id`, `report_index`, `module_section_id`, `f_module_report_id`, `f_element_report_owner_id`, `f_element_report_parent_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fact_element_report_detail` (`f_element_report_detail_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `web_id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `fer_uuid` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `f_element_report_id` INTEGER NOT NULL, `send_status` INTEGER NOT NULL, `text_answer` TEXT NOT NULL, `number_answer` REAL NOT NULL, `catalog_answer_id` INTEGER NOT NULL, `photo_path` TEXT NOT NULL, `product_option_id` INTEGER NOT NULL, `product_element_id` INTEGER NOT NULL, `is_not_applicable` INTEGER NOT NULL, `ranking_index` INTEGER NOT NULL, `capture_time` INTEGER NOT NULL, `is_in_plan` INTEGER NOT NULL, `is_reported` INTEGER NOT NULL, `final_value` INTEGER NOT NULL, `has_answer` INTEGER NOT NULL, `is_valid` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `received_time_on_server` INTEGER NOT NULL, `condition_verified` INTEGER NOT NULL, `is_product_out_of_scope` INTEGER NOT NULL, `vision_visit_id` INTEGER NOT NULL, `vision_visit_web_id` INTEGER NOT NULL, `trax_scene_uuid` TEXT NOT NULL, `photo_path_from_precapture` INTEGER NOT NULL, `path_s3` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fact_element_report_detail_visit_uuid_f_element_report_id_product_option_id_product_element_id_catalog_answer_id` ON `fact_element_report_detail` (`visit_uuid`, `f_element_report_id`, `product_option_id`, `product_element_id`, `catalog_answer_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `precapture` (`f_module_id` INTEGER NOT NULL, `f_module_owner_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `capture_module_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, PRIMARY KEY(`project_id`, `place_id`, `capture_module_id`, `f_module_owner_id`, `role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `d_product` (`d_product_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `product_dsc` TEXT NOT NULL, `product_short_dsc` TEXT NOT NULL, `upca` TEXT NOT NULL, `internal_code` TEXT NOT NULL, `brand_id` INTEGER NOT NULL, `brand_dsc` TEXT NOT NULL, `manufacturer_id` INTEGER NOT NULL, `manufacturer_dsc` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `segment_dsc` TEXT NOT NULL, `sub_category_id` INTEGER NOT NULL, `sub_category_dsc` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_dsc` TEXT NOT NULL, `ownership` INTEGER NOT NULL, `product_active` INTEGER NOT NULL, `photo_path` TEXT NOT NULL, `attachment_id` INTEGER NOT NULL, PRIMARY KEY(`d_product_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `d_brand_category` (`d_brand_category_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `brand_id` INTEGER NOT NULL, `brand_dsc` TEXT NOT NULL, `manufacturer_id` INTEGER NOT NULL, `manufacturer_dsc` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_dsc` TEXT NOT NULL, `active` INTEGER NOT NULL, `ownership` INTEGER NOT NULL, PRIMARY KEY(`d_brand_category_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `d_brand_segment` (`d_brand_segment_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `brand_id` INTEGER NOT NULL, `brand_dsc` TEXT NOT NULL, `manufacturer_id` INTEGER NOT NULL, `manufacturer_dsc` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `segment_dsc` TEXT NOT NULL, `sub_category_id` INTEGER NOT NULL, `sub_category_dsc` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_dsc` TEXT NOT NULL, `active` INTEGER NOT NULL, `ownership` INTEGER NOT NULL, PRIMARY KEY(`d_brand_segment_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `d_brand` (`d_brand_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `brand_id` INTEGER NOT NULL, `brand_dsc` TEXT NOT NULL, `manufacturer_id` INTEGER NOT NULL, `manufacturer_dsc` TEXT NOT NULL, `active` INTEGER NOT NULL, `ownership` INTEGER NOT NULL, PRIMARY KEY(`d_brand_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `d_sub_category` (`d_sub_category_id` INTEGER NOT NULL, `sub_category_id` INTEGER NOT NULL, `sub_category_dsc` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`d_sub_category_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER NOT NULL, `category_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vision_category` (`vision_category_id` INTEGER NOT NULL, `vision_category_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`vision_category_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `d_manufacturer_segment` (`d_manufacturer_segment_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `manufacturer_id` INTEGER NOT NULL, `manufacturer_dsc` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `segment_dsc` TEXT NOT NULL, `sub_category_id` INTEGER NOT NULL, `sub_category_dsc` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_dsc` TEXT NOT NULL, `active` INTEGER NOT NULL, `ownership` INTEGER NOT NULL, PRIMARY KEY(`d_manufacturer_segment_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `d_manufacturer_category` (`d_manufacturer_category_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `manufacturer_id` INTEGER NOT NULL, `manufacturer_dsc` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_dsc` TEXT NOT NULL, `active` INTEGER NOT NULL, `ownership` INTEGER NOT NULL, PRIMARY KEY(`d_manufacturer_category_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `d_segment` (`d_segment_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `segment_id` INTEGER NOT NULL, `segment_dsc` TEXT NOT NULL, `sub_category_id` INTEGER NOT NULL, `sub_category_dsc` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_dsc` TEXT NOT NULL, `active` INTEGER NOT NULL, `ownership` INTEGER NOT NULL, PRIMARY KEY(`d_segment_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`attachment_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `attachment_type` INTEGER NOT NULL, `attachment_dsc` TEXT NOT NULL, `url` TEXT NOT NULL, `local_path` TEXT NOT NULL, PRIMARY KEY(`attachment_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `f_visit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `f_visit_pivot_id` INTEGER NOT NULL, `frequency_type_id` INTEGER NOT NULL, `working_date_id` INTEGER NOT NULL, `planing_date` INTEGER NOT NULL, `visit_status_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `capture_plan_id` INTEGER NOT NULL, `work_plan_id` INTEGER NOT NULL, `workplan_detail_id` INTEGER NOT NULL, `consecutive_objective` INTEGER NOT NULL, `entrance_hour_objective` TEXT NOT NULL, `exit_hour_objective` TEXT NOT NULL, `is_in_route` INTEGER NOT NULL, `reschedule_id` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `send` INTEGER NOT NULL, `error` INTEGER NOT NULL, `is_resume` INTEGER NOT NULL, `has_visit` INTEGER NOT NULL, `is_supervision` INTEGER NOT NULL, `delay_reason_id` INTEGER NOT NULL, `approved` INTEGER NOT NULL, `early_close_reason_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `f_visit_detail` (`f_visit_detail_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `f_visit_id` INTEGER NOT NULL, `f_visit_pivot_id` INTEGER NOT NULL, `visit_id` INTEGER NOT NULL, `consecutive_real_id` INTEGER NOT NULL, `visit_index_id` INTEGER NOT NULL, `incident_id` INTEGER NOT NULL, `init_timestamp` INTEGER NOT NULL, `init_lat` REAL NOT NULL, `init_lng` REAL NOT NULL, `init_accuracy` REAL NOT NULL, `init_photo` TEXT NOT NULL, `init_photo_edited` INTEGER NOT NULL, `init_audit_fields` TEXT NOT NULL, `end_timestamp` INTEGER NOT NULL, `end_lat` REAL NOT NULL, `end_lng` REAL NOT NULL, `end_accuracy` REAL NOT NULL, `end_photo` TEXT NOT NULL, `end_photo_edited` INTEGER NOT NULL, `end_audit_fields` TEXT NOT NULL, `mobile_date` TEXT NOT NULL, `mobile_time_init` TEXT NOT NULL, `mobile_time_end` TEXT NOT NULL, `mobile_init_photo_sent` INTEGER NOT NULL, `mobile_end_photo_sent` INTEGER NOT NULL, `send_checkin` INTEGER NOT NULL, `send_checkout` INTEGER NOT NULL, `non_visit_id` INTEGER NOT NULL, `is_supervision` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `role_supervision` (`role_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `role_dsc` TEXT NOT NULL, `name` TEXT NOT NULL, `progress` INTEGER NOT NULL, `total` INTEGER NOT NULL, `last_place_dsc` TEXT NOT NULL, `has_initiated_visit` INTEGER NOT NULL, `level` INTEGER NOT NULL, `role_id_supervisor_direct` INTEGER NOT NULL, `role_dsc_supervisor_direct` TEXT NOT NULL, `role_id_supervisor` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project` (`id` INTEGER NOT NULL, `dist_id` INTEGER NOT NULL, `sub_dist_id` INTEGER NOT NULL, `vision_customer_id` INTEGER NOT NULL, `project_dsc` TEXT NOT NULL, `project_picture` TEXT NOT NULL, `project_academy_activated` INTEGER NOT NULL, `project_app_theme` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_history` (`sync_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `error_id` INTEGER NOT NULL, `length_duration` INTEGER NOT NULL, `started_by` INTEGER NOT NULL, `step` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `version_app` TEXT NOT NULL, `extra` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module_exhibition_scope` (`module_exhibition_scope_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `capture_module_version_id` INTEGER NOT NULL, PRIMARY KEY(`module_exhibition_scope_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module_location_scope` (`module_location_scope_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `capture_module_version_id` INTEGER NOT NULL, PRIMARY KEY(`module_location_scope_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module_pop_material_scope` (`module_pop_material_scope_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `capture_module_version_id` INTEGER NOT NULL, PRIMARY KEY(`module_pop_material_scope_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module_promotion_scope` (`module_promotion_scope_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `capture_module_version_id` INTEGER NOT NULL, PRIMARY KEY(`module_promotion_scope_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report_queue` (`queue_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queue_elements` INTEGER NOT NULL, `status` INTEGER NOT NULL, `queue_index` INTEGER NOT NULL, `total_queue_index` INTEGER NOT NULL, `f_visit_local_id` INTEGER NOT NULL, `last_item_changed` INTEGER NOT NULL, `is_valid` INTEGER NOT NULL, `error` TEXT NOT NULL, `current_step` INTEGER NOT NULL, `date_created` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hub_objective_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `data_type` INTEGER NOT NULL, `capture_element_id` INTEGER NOT NULL, `original_message` TEXT NOT NULL, `hub_data` TEXT NOT NULL, `hub_objective_id` INTEGER NOT NULL, `is_valid` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report_history` (`report_history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitUUID` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `details` INTEGER NOT NULL, `photos` INTEGER NOT NULL, `successSend` INTEGER NOT NULL, `type_red` INTEGER NOT NULL, `size_kb` REAL NOT NULL, `path_s3` TEXT NOT NULL, `trigger` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trax_scene` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `f_visit_uuid` TEXT NOT NULL, `f_element_report_detail_uuid` TEXT NOT NULL, `session_uuid` TEXT NOT NULL, `scene_uuid` TEXT NOT NULL, `trax_task_id` INTEGER NOT NULL, `capture_closed` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trax_session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `f_visit_uuid` TEXT NOT NULL, `session_uuid` TEXT NOT NULL, `sent_to_server` INTEGER NOT NULL, `sending_intents` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trax_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `f_visit_uuid` TEXT NOT NULL, `f_element_report_detail_uuid` TEXT NOT NULL, `session_uuid` TEXT NOT NULL, `scene_uuid` TEXT NOT NULL, `trax_task_id` INTEGER NOT NULL, `picture_uuid` TEXT NOT NULL, `picture_capture_time` INTEGER NOT NULL, `picture_path` TEXT NOT NULL, `idx` INTEGER NOT NULL, `sent_to_server` INTEGER NOT NULL, `sending_intents` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trax_task` (`trax_task_id` INTEGER NOT NULL, `trax_task_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`trax_task_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place_scope` (`place_scope_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_id` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `has_scopes` INTEGER NOT NULL, `project_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `format_scope` (`format_scope_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `format_id` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `has_scopes` INTEGER NOT NULL, `project_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `s3_token` (`id` INTEGER NOT NULL, `json_token` TEXT NOT NULL, `token_age` INTEGER NOT NULL, `last_reception` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ir_scene` (`uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `ir_engine_id` INTEGER NOT NULL, `ir_category_id` INTEGER NOT NULL, `scene_idx` INTEGER NOT NULL, `visit_uuid` TEXT NOT NULL, `place_id` INTEGER NOT NULL, `start_capture_timestamp` INTEGER NOT NULL, `end_capture_timestamp` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `status` INTEGER NOT NULL, `extras` TEXT NOT NULL, `has_results` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ir_section` (`uuid` TEXT NOT NULL, `ir_scene_uuid` TEXT NOT NULL, `section_group` INTEGER NOT NULL, `sequence_x` INTEGER NOT NULL, `sequence_y` INTEGER NOT NULL, `section_group_sequence` INTEGER NOT NULL, `ir_furniture_id` INTEGER NOT NULL, `photo_path` TEXT NOT NULL, `capture_timestamp` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `action_type` INTEGER NOT NULL, `extras` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ir_section_ir_scene_uuid_sequence_x_sequence_y` ON `ir_section` (`ir_scene_uuid`, `sequence_x`, `sequence_y`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `furniture` (`furniture_id` INTEGER NOT NULL, `furniture_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `max_sections` INTEGER NOT NULL, `ir_engine_id` INTEGER NOT NULL, `mask` INTEGER NOT NULL, PRIMARY KEY(`furniture_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `padlock_capture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `webId` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `capture_plan_id` INTEGER NOT NULL, `capture_module_version_id` INTEGER NOT NULL, `capture_element_id` INTEGER NOT NULL, `json_condition` TEXT NOT NULL, `padlock_order` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitor_data_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `type_operation` TEXT NOT NULL, `detail_operation` TEXT NOT NULL, `type_red` INTEGER NOT NULL, `date_operation` TEXT NOT NULL, `size_file` REAL NOT NULL, `request_length` INTEGER NOT NULL, `response_length` INTEGER NOT NULL, `flag_use_mobile_data` INTEGER NOT NULL, `url` TEXT NOT NULL, `extra_info` TEXT NOT NULL, `report_sent` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paid_exhibition` (`paid_exhibition_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `description` TEXT NOT NULL, `capture_module_id` INTEGER NOT NULL, `place_option_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `sub_dist_id` INTEGER NOT NULL, `location_catalog_id` INTEGER NOT NULL, `type_catalog_id` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `project_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_paid_exhibition_uuid_project_id_place_id` ON `paid_exhibition` (`uuid`, `project_id`, `place_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paid_exhibition_scope` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `product_option_id` INTEGER NOT NULL, `product_element_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section_trigger_detail` (`f_visit_uuid` TEXT NOT NULL, `section_id` INTEGER NOT NULL, `trigger_id` INTEGER NOT NULL, `finish_timestamp` INTEGER NOT NULL, `send_status` INTEGER NOT NULL, PRIMARY KEY(`f_visit_uuid`, `section_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subordinates` (`role_id` INTEGER NOT NULL, `subordinates` INTEGER NOT NULL, PRIMARY KEY(`role_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_action_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `time` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `visit_uuid` TEXT NOT NULL, `section_id` INTEGER NOT NULL, `module_id` INTEGER NOT NULL, `f_module_report_id` INTEGER NOT NULL, `comment` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ap_focus_task_type` (`focus_task_type_id` INTEGER NOT NULL, `local_description` TEXT NOT NULL, `project_id` INTEGER NOT NULL, PRIMARY KEY(`focus_task_type_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `focus_task_attributes` (`focus_task_attribute_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `focus_task_type_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `snake_dsc` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_focus_task_attributes_focus_task_type_id_description` ON `focus_task_attributes` (`focus_task_type_id`, `description`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `action_plan_profiles` (`profile_id` INTEGER NOT NULL, `profile_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, PRIMARY KEY(`profile_id`, `project_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `focus_task_images` (`focus_task_image_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `focus_task_id` INTEGER NOT NULL, `attribute_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `url` TEXT NOT NULL, `local_path` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_focus_task_images_focus_task_id_project_id` ON `focus_task_images` (`focus_task_id`, `project_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `focus_task_created` (`focus_task_created_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `focus_task_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `capture_module_id` INTEGER NOT NULL, `focus_task_type_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `own_status` INTEGER NOT NULL, `attributes` TEXT NOT NULL, `alert_attributes` TEXT NOT NULL, `type_title` TEXT NOT NULL, `creation_role_id` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `user_dsc` TEXT NOT NULL, `role_dsc` TEXT NOT NULL, `send_status` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_focus_task_created_focus_task_id_project_id` ON `focus_task_created` (`focus_task_id`, `project_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `error_logger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `error_message` TEXT NOT NULL, `localized_message` TEXT NOT NULL, `cause` TEXT NOT NULL, `stack_trace` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f8ca53a4071d6343746b6596c6f3af9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `catalog`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `feature`");
        _db.execSQL("DROP TABLE IF EXISTS `format`");
        _db.execSQL("DROP TABLE IF EXISTS `frequency_parameters`");
        _db.execSQL("DROP TABLE IF EXISTS `invitation`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `place`");
        _db.execSQL("DROP TABLE IF EXISTS `place_attributes`");
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `pending_reschedule`");
        _db.execSQL("DROP TABLE IF EXISTS `role`");
        _db.execSQL("DROP TABLE IF EXISTS `role_tracking`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `user_email`");
        _db.execSQL("DROP TABLE IF EXISTS `user_job`");
        _db.execSQL("DROP TABLE IF EXISTS `user_role`");
        _db.execSQL("DROP TABLE IF EXISTS `user_telephone`");
        _db.execSQL("DROP TABLE IF EXISTS `user_validation`");
        _db.execSQL("DROP TABLE IF EXISTS `work_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `work_plan_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `work_plan_place`");
        _db.execSQL("DROP TABLE IF EXISTS `parameter`");
        _db.execSQL("DROP TABLE IF EXISTS `f_visit_queue`");
        _db.execSQL("DROP TABLE IF EXISTS `focus_task`");
        _db.execSQL("DROP TABLE IF EXISTS `module_section`");
        _db.execSQL("DROP TABLE IF EXISTS `capture_module`");
        _db.execSQL("DROP TABLE IF EXISTS `module_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `module_catalog_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `capture_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `section`");
        _db.execSQL("DROP TABLE IF EXISTS `capture_element`");
        _db.execSQL("DROP TABLE IF EXISTS `comment_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_comment`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `workflow`");
        _db.execSQL("DROP TABLE IF EXISTS `workflow_step`");
        _db.execSQL("DROP TABLE IF EXISTS `capture_element_detail_limits`");
        _db.execSQL("DROP TABLE IF EXISTS `answer_catalog_option`");
        _db.execSQL("DROP TABLE IF EXISTS `capture_product_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `product_format_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `product_place_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `fact_module_report`");
        _db.execSQL("DROP TABLE IF EXISTS `fact_element_report`");
        _db.execSQL("DROP TABLE IF EXISTS `fact_element_report_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `precapture`");
        _db.execSQL("DROP TABLE IF EXISTS `d_product`");
        _db.execSQL("DROP TABLE IF EXISTS `d_brand_category`");
        _db.execSQL("DROP TABLE IF EXISTS `d_brand_segment`");
        _db.execSQL("DROP TABLE IF EXISTS `d_brand`");
        _db.execSQL("DROP TABLE IF EXISTS `d_sub_category`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `vision_category`");
        _db.execSQL("DROP TABLE IF EXISTS `d_manufacturer_segment`");
        _db.execSQL("DROP TABLE IF EXISTS `d_manufacturer_category`");
        _db.execSQL("DROP TABLE IF EXISTS `d_segment`");
        _db.execSQL("DROP TABLE IF EXISTS `attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `f_visit`");
        _db.execSQL("DROP TABLE IF EXISTS `f_visit_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `role_supervision`");
        _db.execSQL("DROP TABLE IF EXISTS `project`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_history`");
        _db.execSQL("DROP TABLE IF EXISTS `module_exhibition_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `module_location_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `module_pop_material_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `module_promotion_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `report_queue`");
        _db.execSQL("DROP TABLE IF EXISTS `hub_objective_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `report_history`");
        _db.execSQL("DROP TABLE IF EXISTS `trax_scene`");
        _db.execSQL("DROP TABLE IF EXISTS `trax_session`");
        _db.execSQL("DROP TABLE IF EXISTS `trax_picture`");
        _db.execSQL("DROP TABLE IF EXISTS `trax_task`");
        _db.execSQL("DROP TABLE IF EXISTS `place_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `format_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `s3_token`");
        _db.execSQL("DROP TABLE IF EXISTS `ir_scene`");
        _db.execSQL("DROP TABLE IF EXISTS `ir_section`");
        _db.execSQL("DROP TABLE IF EXISTS `furniture`");
        _db.execSQL("DROP TABLE IF EXISTS `padlock_capture`");
        _db.execSQL("DROP TABLE IF EXISTS `monitor_data_usage`");
        _db.execSQL("DROP TABLE IF EXISTS `paid_exhibition`");
        _db.execSQL("DROP TABLE IF EXISTS `paid_exhibition_scope`");
        _db.execSQL("DROP TABLE IF EXISTS `section_trigger_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `subordinates`");
        _db.execSQL("DROP TABLE IF EXISTS `tracking_action_user`");
        _db.execSQL("DROP TABLE IF EXISTS `ap_focus_task_type`");
        _db.execSQL("DROP TABLE IF EXISTS `focus_task_attributes`");
        _db.execSQL("DROP TABLE IF EXISTS `action_plan_profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `focus_task_images`");
        _db.execSQL("DROP TABLE IF EXISTS `focus_task_created`");
        _db.execSQL("DROP TABLE IF EXISTS `error_logger`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCatalog = new HashMap<String, TableInfo.Column>(5);
        _columnsCatalog.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("catalog_dsc", new TableInfo.Column("catalog_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("catalog_type_id", new TableInfo.Column("catalog_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalog = new TableInfo("catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
        final TableInfo _existingCatalog = TableInfo.read(_db, "catalog");
        if (! _infoCatalog.equals(_existingCatalog)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog(com.rennetec.iii.db.model.Catalog).\n"
                  + " Expected:\n" + _infoCatalog + "\n"
                  + " Found:\n" + _existingCatalog);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(3);
        _columnsCountry.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("country_dsc", new TableInfo.Column("country_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.rennetec.iii.db.model.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsFeature = new HashMap<String, TableInfo.Column>(5);
        _columnsFeature.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("feature_dsc", new TableInfo.Column("feature_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("read_only", new TableInfo.Column("read_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeature = new TableInfo("feature", _columnsFeature, _foreignKeysFeature, _indicesFeature);
        final TableInfo _existingFeature = TableInfo.read(_db, "feature");
        if (! _infoFeature.equals(_existingFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "feature(com.rennetec.iii.db.model.Feature).\n"
                  + " Expected:\n" + _infoFeature + "\n"
                  + " Found:\n" + _existingFeature);
        }
        final HashMap<String, TableInfo.Column> _columnsFormat = new HashMap<String, TableInfo.Column>(5);
        _columnsFormat.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("format_id", new TableInfo.Column("format_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("format_dsc", new TableInfo.Column("format_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("sub_dist_id", new TableInfo.Column("sub_dist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormat = new TableInfo("format", _columnsFormat, _foreignKeysFormat, _indicesFormat);
        final TableInfo _existingFormat = TableInfo.read(_db, "format");
        if (! _infoFormat.equals(_existingFormat)) {
          return new RoomOpenHelper.ValidationResult(false, "format(com.rennetec.iii.db.model.Format).\n"
                  + " Expected:\n" + _infoFormat + "\n"
                  + " Found:\n" + _existingFormat);
        }
        final HashMap<String, TableInfo.Column> _columnsFrequencyParameters = new HashMap<String, TableInfo.Column>(14);
        _columnsFrequencyParameters.put("work_plan_id", new TableInfo.Column("work_plan_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("format_id", new TableInfo.Column("format_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("format_dsc", new TableInfo.Column("format_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("objective", new TableInfo.Column("objective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("week_day", new TableInfo.Column("week_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("frequency_type", new TableInfo.Column("frequency_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("since_date", new TableInfo.Column("since_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("to_date", new TableInfo.Column("to_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("max_visit_place", new TableInfo.Column("max_visit_place", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyParameters.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequencyParameters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequencyParameters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequencyParameters = new TableInfo("frequency_parameters", _columnsFrequencyParameters, _foreignKeysFrequencyParameters, _indicesFrequencyParameters);
        final TableInfo _existingFrequencyParameters = TableInfo.read(_db, "frequency_parameters");
        if (! _infoFrequencyParameters.equals(_existingFrequencyParameters)) {
          return new RoomOpenHelper.ValidationResult(false, "frequency_parameters(com.rennetec.iii.db.model.FrequencyParameters).\n"
                  + " Expected:\n" + _infoFrequencyParameters + "\n"
                  + " Found:\n" + _existingFrequencyParameters);
        }
        final HashMap<String, TableInfo.Column> _columnsInvitation = new HashMap<String, TableInfo.Column>(30);
        _columnsInvitation.put("invitation_id", new TableInfo.Column("invitation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("ssn", new TableInfo.Column("ssn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("code_phone_id", new TableInfo.Column("code_phone_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("code_phone", new TableInfo.Column("code_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("mobile_phone", new TableInfo.Column("mobile_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("municipality_dsc", new TableInfo.Column("municipality_dsc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("state_dsc", new TableInfo.Column("state_dsc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("country_dsc", new TableInfo.Column("country_dsc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("invited_role", new TableInfo.Column("invited_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("sender_role", new TableInfo.Column("sender_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("expiring_date", new TableInfo.Column("expiring_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("status_id", new TableInfo.Column("status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("validation_code", new TableInfo.Column("validation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("creating_date", new TableInfo.Column("creating_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("sender_email", new TableInfo.Column("sender_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("direct_reach", new TableInfo.Column("direct_reach", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("invited_profile_id", new TableInfo.Column("invited_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("invited_role_id", new TableInfo.Column("invited_role_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("profile_dsc", new TableInfo.Column("profile_dsc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvitation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvitation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvitation = new TableInfo("invitation", _columnsInvitation, _foreignKeysInvitation, _indicesInvitation);
        final TableInfo _existingInvitation = TableInfo.read(_db, "invitation");
        if (! _infoInvitation.equals(_existingInvitation)) {
          return new RoomOpenHelper.ValidationResult(false, "invitation(com.rennetec.iii.db.model.Invitation).\n"
                  + " Expected:\n" + _infoInvitation + "\n"
                  + " Found:\n" + _existingInvitation);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(12);
        _columnsNotification.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("action_id", new TableInfo.Column("action_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("timestamp_received", new TableInfo.Column("timestamp_received", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("send_received", new TableInfo.Column("send_received", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("timestamp_done", new TableInfo.Column("timestamp_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("send_done", new TableInfo.Column("send_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("time_processed", new TableInfo.Column("time_processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("parent_notification_id", new TableInfo.Column("parent_notification_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.rennetec.iii.db.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(25);
        _columnsPlace.put("sub_dist_id", new TableInfo.Column("sub_dist_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("place_dsc", new TableInfo.Column("place_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("channel_dsc", new TableInfo.Column("channel_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("chain_dsc", new TableInfo.Column("chain_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("format_dsc", new TableInfo.Column("format_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("street_dsc", new TableInfo.Column("street_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("zip_code", new TableInfo.Column("zip_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("country_dsc", new TableInfo.Column("country_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("state_dsc", new TableInfo.Column("state_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("locality_dsc", new TableInfo.Column("locality_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("locality_id", new TableInfo.Column("locality_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("place_type_id", new TableInfo.Column("place_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("format", new TableInfo.Column("format", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("att1", new TableInfo.Column("att1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("att2", new TableInfo.Column("att2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("att3", new TableInfo.Column("att3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("internalCode", new TableInfo.Column("internalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("distanceToUser", new TableInfo.Column("distanceToUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("placeAlias", new TableInfo.Column("placeAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(_db, "place");
        if (! _infoPlace.equals(_existingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "place(com.rennetec.iii.db.model.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaceAttributes = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaceAttributes.put("attributes_sub_dist_id", new TableInfo.Column("attributes_sub_dist_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAttributes.put("attributes_place_id", new TableInfo.Column("attributes_place_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAttributes.put("attributes_project_id", new TableInfo.Column("attributes_project_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAttributes.put("attributes_place_dsc", new TableInfo.Column("attributes_place_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceAttributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceAttributes = new TableInfo("place_attributes", _columnsPlaceAttributes, _foreignKeysPlaceAttributes, _indicesPlaceAttributes);
        final TableInfo _existingPlaceAttributes = TableInfo.read(_db, "place_attributes");
        if (! _infoPlaceAttributes.equals(_existingPlaceAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "place_attributes(com.rennetec.iii.db.model.PlaceAttributes).\n"
                  + " Expected:\n" + _infoPlaceAttributes + "\n"
                  + " Found:\n" + _existingPlaceAttributes);
        }
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(3);
        _columnsProfile.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profile_dsc", new TableInfo.Column("profile_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profile_features", new TableInfo.Column("profile_features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(com.rennetec.iii.db.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileFeature = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileFeature.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileFeature.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileFeature = new TableInfo("profile_feature", _columnsProfileFeature, _foreignKeysProfileFeature, _indicesProfileFeature);
        final TableInfo _existingProfileFeature = TableInfo.read(_db, "profile_feature");
        if (! _infoProfileFeature.equals(_existingProfileFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_feature(com.rennetec.iii.db.model.ProfileFeature).\n"
                  + " Expected:\n" + _infoProfileFeature + "\n"
                  + " Found:\n" + _existingProfileFeature);
        }
        final HashMap<String, TableInfo.Column> _columnsPendingReschedule = new HashMap<String, TableInfo.Column>(6);
        _columnsPendingReschedule.put("reschedule_id", new TableInfo.Column("reschedule_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReschedule.put("reprogramming_date", new TableInfo.Column("reprogramming_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReschedule.put("is_waiting", new TableInfo.Column("is_waiting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReschedule.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReschedule.put("plan_web_id", new TableInfo.Column("plan_web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReschedule.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingReschedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingReschedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingReschedule = new TableInfo("pending_reschedule", _columnsPendingReschedule, _foreignKeysPendingReschedule, _indicesPendingReschedule);
        final TableInfo _existingPendingReschedule = TableInfo.read(_db, "pending_reschedule");
        if (! _infoPendingReschedule.equals(_existingPendingReschedule)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_reschedule(com.rennetec.iii.db.model.PendingReschedule).\n"
                  + " Expected:\n" + _infoPendingReschedule + "\n"
                  + " Found:\n" + _existingPendingReschedule);
        }
        final HashMap<String, TableInfo.Column> _columnsRole = new HashMap<String, TableInfo.Column>(20);
        _columnsRole.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("role_dsc", new TableInfo.Column("role_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("project_dsc", new TableInfo.Column("project_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("relation_name", new TableInfo.Column("relation_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("manager_name", new TableInfo.Column("manager_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("manager_dsc", new TableInfo.Column("manager_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("manager_contact", new TableInfo.Column("manager_contact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("direct_reach", new TableInfo.Column("direct_reach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("is_own", new TableInfo.Column("is_own", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("parent_role_id", new TableInfo.Column("parent_role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("dist_id", new TableInfo.Column("dist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("sub_dist_id", new TableInfo.Column("sub_dist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("academy_activated", new TableInfo.Column("academy_activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("project_picture", new TableInfo.Column("project_picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRole.put("mobile_app_theme", new TableInfo.Column("mobile_app_theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRole = new TableInfo("role", _columnsRole, _foreignKeysRole, _indicesRole);
        final TableInfo _existingRole = TableInfo.read(_db, "role");
        if (! _infoRole.equals(_existingRole)) {
          return new RoomOpenHelper.ValidationResult(false, "role(com.rennetec.iii.db.model.Role).\n"
                  + " Expected:\n" + _infoRole + "\n"
                  + " Found:\n" + _existingRole);
        }
        final HashMap<String, TableInfo.Column> _columnsRoleTracking = new HashMap<String, TableInfo.Column>(10);
        _columnsRoleTracking.put("role_tracking_id", new TableInfo.Column("role_tracking_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("audit_data", new TableInfo.Column("audit_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTracking.put("send", new TableInfo.Column("send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoleTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoleTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoleTracking = new TableInfo("role_tracking", _columnsRoleTracking, _foreignKeysRoleTracking, _indicesRoleTracking);
        final TableInfo _existingRoleTracking = TableInfo.read(_db, "role_tracking");
        if (! _infoRoleTracking.equals(_existingRoleTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "role_tracking(com.rennetec.iii.db.model.RoleTracking).\n"
                  + " Expected:\n" + _infoRoleTracking + "\n"
                  + " Found:\n" + _existingRoleTracking);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(22);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birth_date", new TableInfo.Column("birth_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("population_id", new TableInfo.Column("population_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ssn", new TableInfo.Column("ssn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tax_id", new TableInfo.Column("tax_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("zip_code", new TableInfo.Column("zip_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("locality_id", new TableInfo.Column("locality_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("locality", new TableInfo.Column("locality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("check_personal", new TableInfo.Column("check_personal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("check_address", new TableInfo.Column("check_address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("version_app", new TableInfo.Column("version_app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("time_sync", new TableInfo.Column("time_sync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.rennetec.iii.db.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsUserEmail = new HashMap<String, TableInfo.Column>(3);
        _columnsUserEmail.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEmail.put("email", new TableInfo.Column("email", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEmail.put("is_main", new TableInfo.Column("is_main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEmail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEmail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEmail = new TableInfo("user_email", _columnsUserEmail, _foreignKeysUserEmail, _indicesUserEmail);
        final TableInfo _existingUserEmail = TableInfo.read(_db, "user_email");
        if (! _infoUserEmail.equals(_existingUserEmail)) {
          return new RoomOpenHelper.ValidationResult(false, "user_email(com.rennetec.iii.db.model.UserEmail).\n"
                  + " Expected:\n" + _infoUserEmail + "\n"
                  + " Found:\n" + _existingUserEmail);
        }
        final HashMap<String, TableInfo.Column> _columnsUserJob = new HashMap<String, TableInfo.Column>(5);
        _columnsUserJob.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserJob.put("job_id", new TableInfo.Column("job_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserJob.put("job_dsc", new TableInfo.Column("job_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserJob.put("sub_job_dsc", new TableInfo.Column("sub_job_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserJob.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserJob = new TableInfo("user_job", _columnsUserJob, _foreignKeysUserJob, _indicesUserJob);
        final TableInfo _existingUserJob = TableInfo.read(_db, "user_job");
        if (! _infoUserJob.equals(_existingUserJob)) {
          return new RoomOpenHelper.ValidationResult(false, "user_job(com.rennetec.iii.db.model.UserJob).\n"
                  + " Expected:\n" + _infoUserJob + "\n"
                  + " Found:\n" + _existingUserJob);
        }
        final HashMap<String, TableInfo.Column> _columnsUserRole = new HashMap<String, TableInfo.Column>(7);
        _columnsUserRole.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRole.put("role_dsc", new TableInfo.Column("role_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRole.put("project_dsc", new TableInfo.Column("project_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRole.put("profile_dsc", new TableInfo.Column("profile_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRole.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRole.put("user_dsc", new TableInfo.Column("user_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRole.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRole = new TableInfo("user_role", _columnsUserRole, _foreignKeysUserRole, _indicesUserRole);
        final TableInfo _existingUserRole = TableInfo.read(_db, "user_role");
        if (! _infoUserRole.equals(_existingUserRole)) {
          return new RoomOpenHelper.ValidationResult(false, "user_role(com.rennetec.iii.db.model.UserRole).\n"
                  + " Expected:\n" + _infoUserRole + "\n"
                  + " Found:\n" + _existingUserRole);
        }
        final HashMap<String, TableInfo.Column> _columnsUserTelephone = new HashMap<String, TableInfo.Column>(4);
        _columnsUserTelephone.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTelephone.put("telephone", new TableInfo.Column("telephone", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTelephone.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTelephone.put("is_main", new TableInfo.Column("is_main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTelephone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTelephone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTelephone = new TableInfo("user_telephone", _columnsUserTelephone, _foreignKeysUserTelephone, _indicesUserTelephone);
        final TableInfo _existingUserTelephone = TableInfo.read(_db, "user_telephone");
        if (! _infoUserTelephone.equals(_existingUserTelephone)) {
          return new RoomOpenHelper.ValidationResult(false, "user_telephone(com.rennetec.iii.db.model.UserTelephone).\n"
                  + " Expected:\n" + _infoUserTelephone + "\n"
                  + " Found:\n" + _existingUserTelephone);
        }
        final HashMap<String, TableInfo.Column> _columnsUserValidation = new HashMap<String, TableInfo.Column>(12);
        _columnsUserValidation.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("name", new TableInfo.Column("name", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("name_comment", new TableInfo.Column("name_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("address", new TableInfo.Column("address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("address_comment", new TableInfo.Column("address_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("birth_date", new TableInfo.Column("birth_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("birth_date_comment", new TableInfo.Column("birth_date_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("ssn", new TableInfo.Column("ssn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("ssn_comment", new TableInfo.Column("ssn_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("phone", new TableInfo.Column("phone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserValidation.put("picture", new TableInfo.Column("picture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserValidation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserValidation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserValidation = new TableInfo("user_validation", _columnsUserValidation, _foreignKeysUserValidation, _indicesUserValidation);
        final TableInfo _existingUserValidation = TableInfo.read(_db, "user_validation");
        if (! _infoUserValidation.equals(_existingUserValidation)) {
          return new RoomOpenHelper.ValidationResult(false, "user_validation(com.rennetec.iii.db.model.UserValidation).\n"
                  + " Expected:\n" + _infoUserValidation + "\n"
                  + " Found:\n" + _existingUserValidation);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkPlan = new HashMap<String, TableInfo.Column>(11);
        _columnsWorkPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("frequency_type", new TableInfo.Column("frequency_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("max_visits", new TableInfo.Column("max_visits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("is_supervision_mode", new TableInfo.Column("is_supervision_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("frequency_param", new TableInfo.Column("frequency_param", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("capture_plan_id", new TableInfo.Column("capture_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkPlan = new TableInfo("work_plan", _columnsWorkPlan, _foreignKeysWorkPlan, _indicesWorkPlan);
        final TableInfo _existingWorkPlan = TableInfo.read(_db, "work_plan");
        if (! _infoWorkPlan.equals(_existingWorkPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "work_plan(com.rennetec.iii.db.model.WorkPlan).\n"
                  + " Expected:\n" + _infoWorkPlan + "\n"
                  + " Found:\n" + _existingWorkPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkPlanDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsWorkPlanDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanDetail.put("work_plan_id", new TableInfo.Column("work_plan_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanDetail.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanDetail.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanDetail.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanDetail.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanDetail.put("is_supervision_mode", new TableInfo.Column("is_supervision_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkPlanDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkPlanDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkPlanDetail = new TableInfo("work_plan_detail", _columnsWorkPlanDetail, _foreignKeysWorkPlanDetail, _indicesWorkPlanDetail);
        final TableInfo _existingWorkPlanDetail = TableInfo.read(_db, "work_plan_detail");
        if (! _infoWorkPlanDetail.equals(_existingWorkPlanDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "work_plan_detail(com.rennetec.iii.db.model.WorkPlanDetail).\n"
                  + " Expected:\n" + _infoWorkPlanDetail + "\n"
                  + " Found:\n" + _existingWorkPlanDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkPlanPlace = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkPlanPlace.put("work_plan_id", new TableInfo.Column("work_plan_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanPlace.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanPlace.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkPlanPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkPlanPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkPlanPlace = new TableInfo("work_plan_place", _columnsWorkPlanPlace, _foreignKeysWorkPlanPlace, _indicesWorkPlanPlace);
        final TableInfo _existingWorkPlanPlace = TableInfo.read(_db, "work_plan_place");
        if (! _infoWorkPlanPlace.equals(_existingWorkPlanPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "work_plan_place(com.rennetec.iii.db.model.WorkPlanPlace).\n"
                  + " Expected:\n" + _infoWorkPlanPlace + "\n"
                  + " Found:\n" + _existingWorkPlanPlace);
        }
        final HashMap<String, TableInfo.Column> _columnsParameter = new HashMap<String, TableInfo.Column>(4);
        _columnsParameter.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameter.put("scope_id", new TableInfo.Column("scope_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameter.put("scope_type_id", new TableInfo.Column("scope_type_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameter.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParameter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParameter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParameter = new TableInfo("parameter", _columnsParameter, _foreignKeysParameter, _indicesParameter);
        final TableInfo _existingParameter = TableInfo.read(_db, "parameter");
        if (! _infoParameter.equals(_existingParameter)) {
          return new RoomOpenHelper.ValidationResult(false, "parameter(com.rennetec.iii.db.model.Parameter).\n"
                  + " Expected:\n" + _infoParameter + "\n"
                  + " Found:\n" + _existingParameter);
        }
        final HashMap<String, TableInfo.Column> _columnsFVisitQueue = new HashMap<String, TableInfo.Column>(45);
        _columnsFVisitQueue.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("planing_date_id", new TableInfo.Column("planing_date_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("objective_date_idd", new TableInfo.Column("objective_date_idd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("work_plan_id", new TableInfo.Column("work_plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("is_in_route", new TableInfo.Column("is_in_route", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("consecutive_real", new TableInfo.Column("consecutive_real", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("incident_id", new TableInfo.Column("incident_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("visit_index", new TableInfo.Column("visit_index", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("visit_id", new TableInfo.Column("visit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("visit_status_id", new TableInfo.Column("visit_status_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("local_entrance_date_id", new TableInfo.Column("local_entrance_date_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("local_entrance_time", new TableInfo.Column("local_entrance_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("local_exit_date_id", new TableInfo.Column("local_exit_date_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("local_exit_time", new TableInfo.Column("local_exit_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("entrance_longitude", new TableInfo.Column("entrance_longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("entrance_latitude", new TableInfo.Column("entrance_latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("entrance_gps_accuracy", new TableInfo.Column("entrance_gps_accuracy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("exit_longitude", new TableInfo.Column("exit_longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("exit_latitude", new TableInfo.Column("exit_latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("exit_gps_accuracy", new TableInfo.Column("exit_gps_accuracy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("working_date_id", new TableInfo.Column("working_date_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("entrance_photo", new TableInfo.Column("entrance_photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("entrance_photo_send", new TableInfo.Column("entrance_photo_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("exit_photo", new TableInfo.Column("exit_photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("exit_photo_send", new TableInfo.Column("exit_photo_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("entrance_photo_edited", new TableInfo.Column("entrance_photo_edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("exit_photo_edited", new TableInfo.Column("exit_photo_edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("non_visit_idd", new TableInfo.Column("non_visit_idd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("local_send_date_time", new TableInfo.Column("local_send_date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("ro_version", new TableInfo.Column("ro_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("ro_last_reception_date", new TableInfo.Column("ro_last_reception_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("audit_fields", new TableInfo.Column("audit_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("close_automatic", new TableInfo.Column("close_automatic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("report_id", new TableInfo.Column("report_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("local_plan_id", new TableInfo.Column("local_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("capture_plan_id", new TableInfo.Column("capture_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("init_audit_fields", new TableInfo.Column("init_audit_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitQueue.put("end_audit_fields", new TableInfo.Column("end_audit_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFVisitQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFVisitQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFVisitQueue = new TableInfo("f_visit_queue", _columnsFVisitQueue, _foreignKeysFVisitQueue, _indicesFVisitQueue);
        final TableInfo _existingFVisitQueue = TableInfo.read(_db, "f_visit_queue");
        if (! _infoFVisitQueue.equals(_existingFVisitQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "f_visit_queue(com.rennetec.iii.db.model.FVisitQueue).\n"
                  + " Expected:\n" + _infoFVisitQueue + "\n"
                  + " Found:\n" + _existingFVisitQueue);
        }
        final HashMap<String, TableInfo.Column> _columnsFocusTask = new HashMap<String, TableInfo.Column>(14);
        _columnsFocusTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("capture_module_id", new TableInfo.Column("capture_module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("focus_task_type", new TableInfo.Column("focus_task_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("own_status", new TableInfo.Column("own_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("alert_attributes", new TableInfo.Column("alert_attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("type_title", new TableInfo.Column("type_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("user_dsc", new TableInfo.Column("user_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTask.put("role_dsc", new TableInfo.Column("role_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFocusTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFocusTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFocusTask = new TableInfo("focus_task", _columnsFocusTask, _foreignKeysFocusTask, _indicesFocusTask);
        final TableInfo _existingFocusTask = TableInfo.read(_db, "focus_task");
        if (! _infoFocusTask.equals(_existingFocusTask)) {
          return new RoomOpenHelper.ValidationResult(false, "focus_task(com.rennetec.iii.db.model.FocusTask).\n"
                  + " Expected:\n" + _infoFocusTask + "\n"
                  + " Found:\n" + _existingFocusTask);
        }
        final HashMap<String, TableInfo.Column> _columnsModuleSection = new HashMap<String, TableInfo.Column>(7);
        _columnsModuleSection.put("module_section_id", new TableInfo.Column("module_section_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleSection.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleSection.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleSection.put("capture_module_id", new TableInfo.Column("capture_module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleSection.put("capture_term_type_id", new TableInfo.Column("capture_term_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleSection.put("module_order", new TableInfo.Column("module_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleSection.put("f_visit_pivot_id", new TableInfo.Column("f_visit_pivot_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleSection = new TableInfo("module_section", _columnsModuleSection, _foreignKeysModuleSection, _indicesModuleSection);
        final TableInfo _existingModuleSection = TableInfo.read(_db, "module_section");
        if (! _infoModuleSection.equals(_existingModuleSection)) {
          return new RoomOpenHelper.ValidationResult(false, "module_section(com.rennetec.iii.db.model.ModuleSection).\n"
                  + " Expected:\n" + _infoModuleSection + "\n"
                  + " Found:\n" + _existingModuleSection);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptureModule = new HashMap<String, TableInfo.Column>(12);
        _columnsCaptureModule.put("capture_module_id", new TableInfo.Column("capture_module_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("module_dsc", new TableInfo.Column("module_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("multiple_answer", new TableInfo.Column("multiple_answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("published_date", new TableInfo.Column("published_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("is_official", new TableInfo.Column("is_official", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("capture_module_index", new TableInfo.Column("capture_module_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("capture_module_version", new TableInfo.Column("capture_module_version", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("capture_module_type_id", new TableInfo.Column("capture_module_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("module_scope_type_id", new TableInfo.Column("module_scope_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModule.put("extras", new TableInfo.Column("extras", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptureModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptureModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptureModule = new TableInfo("capture_module", _columnsCaptureModule, _foreignKeysCaptureModule, _indicesCaptureModule);
        final TableInfo _existingCaptureModule = TableInfo.read(_db, "capture_module");
        if (! _infoCaptureModule.equals(_existingCaptureModule)) {
          return new RoomOpenHelper.ValidationResult(false, "capture_module(com.rennetec.iii.db.model.CaptureModule).\n"
                  + " Expected:\n" + _infoCaptureModule + "\n"
                  + " Found:\n" + _existingCaptureModule);
        }
        final HashMap<String, TableInfo.Column> _columnsModuleScope = new HashMap<String, TableInfo.Column>(8);
        _columnsModuleScope.put("module_scope_id", new TableInfo.Column("module_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleScope.put("capture_module_version_id", new TableInfo.Column("capture_module_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleScope.put("format_id", new TableInfo.Column("format_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleScope.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleScope.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleScope.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleScope.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleScope = new TableInfo("module_scope", _columnsModuleScope, _foreignKeysModuleScope, _indicesModuleScope);
        final TableInfo _existingModuleScope = TableInfo.read(_db, "module_scope");
        if (! _infoModuleScope.equals(_existingModuleScope)) {
          return new RoomOpenHelper.ValidationResult(false, "module_scope(com.rennetec.iii.db.model.ModuleScope).\n"
                  + " Expected:\n" + _infoModuleScope + "\n"
                  + " Found:\n" + _existingModuleScope);
        }
        final HashMap<String, TableInfo.Column> _columnsModuleCatalogScope = new HashMap<String, TableInfo.Column>(6);
        _columnsModuleCatalogScope.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleCatalogScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleCatalogScope.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleCatalogScope.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleCatalogScope.put("capture_module_version_id", new TableInfo.Column("capture_module_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleCatalogScope.put("type_catalog", new TableInfo.Column("type_catalog", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleCatalogScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleCatalogScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleCatalogScope = new TableInfo("module_catalog_scope", _columnsModuleCatalogScope, _foreignKeysModuleCatalogScope, _indicesModuleCatalogScope);
        final TableInfo _existingModuleCatalogScope = TableInfo.read(_db, "module_catalog_scope");
        if (! _infoModuleCatalogScope.equals(_existingModuleCatalogScope)) {
          return new RoomOpenHelper.ValidationResult(false, "module_catalog_scope(com.rennetec.iii.db.model.ModuleCatalogScope).\n"
                  + " Expected:\n" + _infoModuleCatalogScope + "\n"
                  + " Found:\n" + _existingModuleCatalogScope);
        }
        final HashMap<String, TableInfo.Column> _columnsCapturePlan = new HashMap<String, TableInfo.Column>(4);
        _columnsCapturePlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturePlan.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturePlan.put("plan_dsc", new TableInfo.Column("plan_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturePlan.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapturePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapturePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCapturePlan = new TableInfo("capture_plan", _columnsCapturePlan, _foreignKeysCapturePlan, _indicesCapturePlan);
        final TableInfo _existingCapturePlan = TableInfo.read(_db, "capture_plan");
        if (! _infoCapturePlan.equals(_existingCapturePlan)) {
          return new RoomOpenHelper.ValidationResult(false, "capture_plan(com.rennetec.iii.db.model.CapturePlan).\n"
                  + " Expected:\n" + _infoCapturePlan + "\n"
                  + " Found:\n" + _existingCapturePlan);
        }
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(12);
        _columnsSection.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("capture_plan_id", new TableInfo.Column("capture_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("section_dsc", new TableInfo.Column("section_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("section_order", new TableInfo.Column("section_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("trigger_analytical_process", new TableInfo.Column("trigger_analytical_process", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("is_grouper", new TableInfo.Column("is_grouper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("image2_url", new TableInfo.Column("image2_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("thumbnail_section_local", new TableInfo.Column("thumbnail_section_local", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("image_section_local", new TableInfo.Column("image_section_local", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "section");
        if (! _infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "section(com.rennetec.iii.db.model.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptureElement = new HashMap<String, TableInfo.Column>(29);
        _columnsCaptureElement.put("capture_element_id", new TableInfo.Column("capture_element_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("capture_module_version_id", new TableInfo.Column("capture_module_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("element_dsc", new TableInfo.Column("element_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("capture_data_type_id", new TableInfo.Column("capture_data_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("answer_catalog_id", new TableInfo.Column("answer_catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("limit_type_id", new TableInfo.Column("limit_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("location_catalog_id", new TableInfo.Column("location_catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("type_catalog_id", new TableInfo.Column("type_catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("other_answer_availability", new TableInfo.Column("other_answer_availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("element_order", new TableInfo.Column("element_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("answer_mandatory_type_id", new TableInfo.Column("answer_mandatory_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("photo_mandatory_type_id", new TableInfo.Column("photo_mandatory_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("element_limit", new TableInfo.Column("element_limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("multiple_photos", new TableInfo.Column("multiple_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("multiple_answers", new TableInfo.Column("multiple_answers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("ranking", new TableInfo.Column("ranking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("has_condition", new TableInfo.Column("has_condition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("parent_element_id", new TableInfo.Column("parent_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("element_condition", new TableInfo.Column("element_condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("owner_element_id", new TableInfo.Column("owner_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("product_option_id", new TableInfo.Column("product_option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("pre_capture_element_id", new TableInfo.Column("pre_capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("pre_capture_type", new TableInfo.Column("pre_capture_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("has_hub_objective", new TableInfo.Column("has_hub_objective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("hub_objective_need_capture", new TableInfo.Column("hub_objective_need_capture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("extras", new TableInfo.Column("extras", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElement.put("is_available_na", new TableInfo.Column("is_available_na", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptureElement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptureElement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptureElement = new TableInfo("capture_element", _columnsCaptureElement, _foreignKeysCaptureElement, _indicesCaptureElement);
        final TableInfo _existingCaptureElement = TableInfo.read(_db, "capture_element");
        if (! _infoCaptureElement.equals(_existingCaptureElement)) {
          return new RoomOpenHelper.ValidationResult(false, "capture_element(com.rennetec.iii.db.model.CaptureElement).\n"
                  + " Expected:\n" + _infoCaptureElement + "\n"
                  + " Found:\n" + _existingCaptureElement);
        }
        final HashMap<String, TableInfo.Column> _columnsCommentSubscription = new HashMap<String, TableInfo.Column>(5);
        _columnsCommentSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentSubscription.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentSubscription.put("comment_id", new TableInfo.Column("comment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentSubscription.put("mention_dsc", new TableInfo.Column("mention_dsc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentSubscription.put("received_time_on_server", new TableInfo.Column("received_time_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentSubscription = new TableInfo("comment_subscription", _columnsCommentSubscription, _foreignKeysCommentSubscription, _indicesCommentSubscription);
        final TableInfo _existingCommentSubscription = TableInfo.read(_db, "comment_subscription");
        if (! _infoCommentSubscription.equals(_existingCommentSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_subscription(com.rennetec.iii.db.model.ticket.CommentSubscription).\n"
                  + " Expected:\n" + _infoCommentSubscription + "\n"
                  + " Found:\n" + _existingCommentSubscription);
        }
        final HashMap<String, TableInfo.Column> _columnsTicket = new HashMap<String, TableInfo.Column>(15);
        _columnsTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("ticket_code", new TableInfo.Column("ticket_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("assign_role", new TableInfo.Column("assign_role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("creation_role", new TableInfo.Column("creation_role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("project_dsc", new TableInfo.Column("project_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("subdistritorId", new TableInfo.Column("subdistritorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("distributor_id", new TableInfo.Column("distributor_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("workflow_status", new TableInfo.Column("workflow_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("workflow_id", new TableInfo.Column("workflow_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("level_ticket", new TableInfo.Column("level_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("seen_by_user", new TableInfo.Column("seen_by_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicket = new TableInfo("ticket", _columnsTicket, _foreignKeysTicket, _indicesTicket);
        final TableInfo _existingTicket = TableInfo.read(_db, "ticket");
        if (! _infoTicket.equals(_existingTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket(com.rennetec.iii.db.model.ticket.Ticket).\n"
                  + " Expected:\n" + _infoTicket + "\n"
                  + " Found:\n" + _existingTicket);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketAttachment = new HashMap<String, TableInfo.Column>(5);
        _columnsTicketAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAttachment.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAttachment.put("attachment_url_web", new TableInfo.Column("attachment_url_web", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAttachment.put("attachment_url_local", new TableInfo.Column("attachment_url_local", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAttachment.put("received_time_on_server", new TableInfo.Column("received_time_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketAttachment = new TableInfo("ticket_attachment", _columnsTicketAttachment, _foreignKeysTicketAttachment, _indicesTicketAttachment);
        final TableInfo _existingTicketAttachment = TableInfo.read(_db, "ticket_attachment");
        if (! _infoTicketAttachment.equals(_existingTicketAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_attachment(com.rennetec.iii.db.model.ticket.TicketAttachment).\n"
                  + " Expected:\n" + _infoTicketAttachment + "\n"
                  + " Found:\n" + _existingTicketAttachment);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketComment = new HashMap<String, TableInfo.Column>(6);
        _columnsTicketComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketComment.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketComment.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketComment.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketComment.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketComment.put("received_time_on_server", new TableInfo.Column("received_time_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketComment = new TableInfo("ticket_comment", _columnsTicketComment, _foreignKeysTicketComment, _indicesTicketComment);
        final TableInfo _existingTicketComment = TableInfo.read(_db, "ticket_comment");
        if (! _infoTicketComment.equals(_existingTicketComment)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_comment(com.rennetec.iii.db.model.ticket.TicketComment).\n"
                  + " Expected:\n" + _infoTicketComment + "\n"
                  + " Found:\n" + _existingTicketComment);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketSubscription = new HashMap<String, TableInfo.Column>(7);
        _columnsTicketSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscription.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscription.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscription.put("follow", new TableInfo.Column("follow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscription.put("read_comments", new TableInfo.Column("read_comments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscription.put("received_time_on_server", new TableInfo.Column("received_time_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscription.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketSubscription = new TableInfo("ticket_subscription", _columnsTicketSubscription, _foreignKeysTicketSubscription, _indicesTicketSubscription);
        final TableInfo _existingTicketSubscription = TableInfo.read(_db, "ticket_subscription");
        if (! _infoTicketSubscription.equals(_existingTicketSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_subscription(com.rennetec.iii.db.model.ticket.TicketSubscription).\n"
                  + " Expected:\n" + _infoTicketSubscription + "\n"
                  + " Found:\n" + _existingTicketSubscription);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketTag = new HashMap<String, TableInfo.Column>(4);
        _columnsTicketTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTag.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTag.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTag.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketTag = new TableInfo("ticket_tag", _columnsTicketTag, _foreignKeysTicketTag, _indicesTicketTag);
        final TableInfo _existingTicketTag = TableInfo.read(_db, "ticket_tag");
        if (! _infoTicketTag.equals(_existingTicketTag)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_tag(com.rennetec.iii.db.model.ticket.TicketTag).\n"
                  + " Expected:\n" + _infoTicketTag + "\n"
                  + " Found:\n" + _existingTicketTag);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkflow = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkflow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflow.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflow.put("init_status", new TableInfo.Column("init_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflow = new TableInfo("workflow", _columnsWorkflow, _foreignKeysWorkflow, _indicesWorkflow);
        final TableInfo _existingWorkflow = TableInfo.read(_db, "workflow");
        if (! _infoWorkflow.equals(_existingWorkflow)) {
          return new RoomOpenHelper.ValidationResult(false, "workflow(com.rennetec.iii.db.model.ticket.Workflow).\n"
                  + " Expected:\n" + _infoWorkflow + "\n"
                  + " Found:\n" + _existingWorkflow);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkflowStep = new HashMap<String, TableInfo.Column>(4);
        _columnsWorkflowStep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowStep.put("current_status", new TableInfo.Column("current_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowStep.put("next_status", new TableInfo.Column("next_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowStep.put("workflow_id", new TableInfo.Column("workflow_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowStep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowStep = new TableInfo("workflow_step", _columnsWorkflowStep, _foreignKeysWorkflowStep, _indicesWorkflowStep);
        final TableInfo _existingWorkflowStep = TableInfo.read(_db, "workflow_step");
        if (! _infoWorkflowStep.equals(_existingWorkflowStep)) {
          return new RoomOpenHelper.ValidationResult(false, "workflow_step(com.rennetec.iii.db.model.ticket.WorkflowStep).\n"
                  + " Expected:\n" + _infoWorkflowStep + "\n"
                  + " Found:\n" + _existingWorkflowStep);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptureElementDetailLimits = new HashMap<String, TableInfo.Column>(9);
        _columnsCaptureElementDetailLimits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElementDetailLimits.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElementDetailLimits.put("format_id", new TableInfo.Column("format_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElementDetailLimits.put("capture_element_id", new TableInfo.Column("capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElementDetailLimits.put("product_element_id", new TableInfo.Column("product_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElementDetailLimits.put("limit_type_id", new TableInfo.Column("limit_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElementDetailLimits.put("lowerLimit", new TableInfo.Column("lowerLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElementDetailLimits.put("upperLimit", new TableInfo.Column("upperLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureElementDetailLimits.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptureElementDetailLimits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptureElementDetailLimits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptureElementDetailLimits = new TableInfo("capture_element_detail_limits", _columnsCaptureElementDetailLimits, _foreignKeysCaptureElementDetailLimits, _indicesCaptureElementDetailLimits);
        final TableInfo _existingCaptureElementDetailLimits = TableInfo.read(_db, "capture_element_detail_limits");
        if (! _infoCaptureElementDetailLimits.equals(_existingCaptureElementDetailLimits)) {
          return new RoomOpenHelper.ValidationResult(false, "capture_element_detail_limits(com.rennetec.iii.db.model.CaptureElementDetailLimit).\n"
                  + " Expected:\n" + _infoCaptureElementDetailLimits + "\n"
                  + " Found:\n" + _existingCaptureElementDetailLimits);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswerCatalogOption = new HashMap<String, TableInfo.Column>(6);
        _columnsAnswerCatalogOption.put("answer_option_id", new TableInfo.Column("answer_option_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCatalogOption.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCatalogOption.put("answer_catalog_id", new TableInfo.Column("answer_catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCatalogOption.put("answer_option_dsc", new TableInfo.Column("answer_option_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCatalogOption.put("answer_catalog_dsc", new TableInfo.Column("answer_catalog_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCatalogOption.put("element_order", new TableInfo.Column("element_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerCatalogOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerCatalogOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerCatalogOption = new TableInfo("answer_catalog_option", _columnsAnswerCatalogOption, _foreignKeysAnswerCatalogOption, _indicesAnswerCatalogOption);
        final TableInfo _existingAnswerCatalogOption = TableInfo.read(_db, "answer_catalog_option");
        if (! _infoAnswerCatalogOption.equals(_existingAnswerCatalogOption)) {
          return new RoomOpenHelper.ValidationResult(false, "answer_catalog_option(com.rennetec.iii.db.model.AnswerCatalogOption).\n"
                  + " Expected:\n" + _infoAnswerCatalogOption + "\n"
                  + " Found:\n" + _existingAnswerCatalogOption);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptureProductScope = new HashMap<String, TableInfo.Column>(5);
        _columnsCaptureProductScope.put("capture_product_scope_id", new TableInfo.Column("capture_product_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureProductScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureProductScope.put("product_option_id", new TableInfo.Column("product_option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureProductScope.put("capture_element_id", new TableInfo.Column("capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureProductScope.put("product_element_id", new TableInfo.Column("product_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptureProductScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptureProductScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptureProductScope = new TableInfo("capture_product_scope", _columnsCaptureProductScope, _foreignKeysCaptureProductScope, _indicesCaptureProductScope);
        final TableInfo _existingCaptureProductScope = TableInfo.read(_db, "capture_product_scope");
        if (! _infoCaptureProductScope.equals(_existingCaptureProductScope)) {
          return new RoomOpenHelper.ValidationResult(false, "capture_product_scope(com.rennetec.iii.db.model.CaptureProductScope).\n"
                  + " Expected:\n" + _infoCaptureProductScope + "\n"
                  + " Found:\n" + _existingCaptureProductScope);
        }
        final HashMap<String, TableInfo.Column> _columnsProductFormatScope = new HashMap<String, TableInfo.Column>(7);
        _columnsProductFormatScope.put("product_format_scope_id", new TableInfo.Column("product_format_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFormatScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFormatScope.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFormatScope.put("capture_element_id", new TableInfo.Column("capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFormatScope.put("format_id", new TableInfo.Column("format_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFormatScope.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFormatScope.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductFormatScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductFormatScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductFormatScope = new TableInfo("product_format_scope", _columnsProductFormatScope, _foreignKeysProductFormatScope, _indicesProductFormatScope);
        final TableInfo _existingProductFormatScope = TableInfo.read(_db, "product_format_scope");
        if (! _infoProductFormatScope.equals(_existingProductFormatScope)) {
          return new RoomOpenHelper.ValidationResult(false, "product_format_scope(com.rennetec.iii.db.model.ProductFormatScope).\n"
                  + " Expected:\n" + _infoProductFormatScope + "\n"
                  + " Found:\n" + _existingProductFormatScope);
        }
        final HashMap<String, TableInfo.Column> _columnsProductPlaceScope = new HashMap<String, TableInfo.Column>(8);
        _columnsProductPlaceScope.put("product_place_scope_id", new TableInfo.Column("product_place_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPlaceScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPlaceScope.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPlaceScope.put("capture_element_id", new TableInfo.Column("capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPlaceScope.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPlaceScope.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPlaceScope.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPlaceScope.put("d_product_id", new TableInfo.Column("d_product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductPlaceScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductPlaceScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductPlaceScope = new TableInfo("product_place_scope", _columnsProductPlaceScope, _foreignKeysProductPlaceScope, _indicesProductPlaceScope);
        final TableInfo _existingProductPlaceScope = TableInfo.read(_db, "product_place_scope");
        if (! _infoProductPlaceScope.equals(_existingProductPlaceScope)) {
          return new RoomOpenHelper.ValidationResult(false, "product_place_scope(com.rennetec.iii.db.model.ProductPlaceScope).\n"
                  + " Expected:\n" + _infoProductPlaceScope + "\n"
                  + " Found:\n" + _existingProductPlaceScope);
        }
        final HashMap<String, TableInfo.Column> _columnsFactModuleReport = new HashMap<String, TableInfo.Column>(48);
        _columnsFactModuleReport.put("f_module_report_id", new TableInfo.Column("f_module_report_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("web_id", new TableInfo.Column("web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("f_module_report_owner_id", new TableInfo.Column("f_module_report_owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("web_f_module_report_owner_id", new TableInfo.Column("web_f_module_report_owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("f_module_report_owner_uuid", new TableInfo.Column("f_module_report_owner_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("visitUUID", new TableInfo.Column("visitUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("workplan_detail_id", new TableInfo.Column("workplan_detail_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("module_official_version", new TableInfo.Column("module_official_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("capture_term_type", new TableInfo.Column("capture_term_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("first_capture", new TableInfo.Column("first_capture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("last_capture", new TableInfo.Column("last_capture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("module_report_index", new TableInfo.Column("module_report_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("objective", new TableInfo.Column("objective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("is_in_plan", new TableInfo.Column("is_in_plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("is_reported", new TableInfo.Column("is_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("is_sent", new TableInfo.Column("is_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("mandatory_done", new TableInfo.Column("mandatory_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("f_visit_id", new TableInfo.Column("f_visit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("mandatory_objective", new TableInfo.Column("mandatory_objective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("work_plan_id", new TableInfo.Column("work_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("location_catalog_id", new TableInfo.Column("location_catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("type_catalog_id", new TableInfo.Column("type_catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("is_draft", new TableInfo.Column("is_draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("date_deleted", new TableInfo.Column("date_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("plan_deleted", new TableInfo.Column("plan_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("photo_path", new TableInfo.Column("photo_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("was_attachment_open", new TableInfo.Column("was_attachment_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("fact_is_init", new TableInfo.Column("fact_is_init", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("pre_capture_f_module_id", new TableInfo.Column("pre_capture_f_module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("focus_task_id", new TableInfo.Column("focus_task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("f_visit_pivot_id", new TableInfo.Column("f_visit_pivot_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("focus_task_finished", new TableInfo.Column("focus_task_finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("focus_task_finished_send", new TableInfo.Column("focus_task_finished_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("reopen_ir", new TableInfo.Column("reopen_ir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("focus_task_finished_time", new TableInfo.Column("focus_task_finished_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("paid_exhibition_id", new TableInfo.Column("paid_exhibition_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("not_found", new TableInfo.Column("not_found", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("restrictive_limits", new TableInfo.Column("restrictive_limits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("incomplete_capture", new TableInfo.Column("incomplete_capture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("validated", new TableInfo.Column("validated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactModuleReport.put("validated_reason", new TableInfo.Column("validated_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFactModuleReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFactModuleReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFactModuleReport = new TableInfo("fact_module_report", _columnsFactModuleReport, _foreignKeysFactModuleReport, _indicesFactModuleReport);
        final TableInfo _existingFactModuleReport = TableInfo.read(_db, "fact_module_report");
        if (! _infoFactModuleReport.equals(_existingFactModuleReport)) {
          return new RoomOpenHelper.ValidationResult(false, "fact_module_report(com.rennetec.iii.db.model.FactModuleReport).\n"
                  + " Expected:\n" + _infoFactModuleReport + "\n"
                  + " Found:\n" + _existingFactModuleReport);
        }
        final HashMap<String, TableInfo.Column> _columnsFactElementReport = new HashMap<String, TableInfo.Column>(32);
        _columnsFactElementReport.put("f_element_report_id", new TableInfo.Column("f_element_report_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("f_element_report_parent_id", new TableInfo.Column("f_element_report_parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("f_element_report_parent_uuid", new TableInfo.Column("f_element_report_parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("f_element_report_owner_id", new TableInfo.Column("f_element_report_owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("f_element_report_owner_uuid", new TableInfo.Column("f_element_report_owner_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("web_f_element_report_parent_id", new TableInfo.Column("web_f_element_report_parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("web_id", new TableInfo.Column("web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("web_f_visit_id", new TableInfo.Column("web_f_visit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("fmrUUID", new TableInfo.Column("fmrUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("f_visit_local_id", new TableInfo.Column("f_visit_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("capture_element_id", new TableInfo.Column("capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("capture_data_type_id", new TableInfo.Column("capture_data_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("report_index", new TableInfo.Column("report_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("module_section_id", new TableInfo.Column("module_section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("is_in_plan", new TableInfo.Column("is_in_plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("is_reported", new TableInfo.Column("is_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("f_module_report_id", new TableInfo.Column("f_module_report_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("has_detail", new TableInfo.Column("has_detail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("is_sent", new TableInfo.Column("is_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("photo_is_sent", new TableInfo.Column("photo_is_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("received_time_on_server", new TableInfo.Column("received_time_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("actual_mandatory", new TableInfo.Column("actual_mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("f_order", new TableInfo.Column("f_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("f_visit_id", new TableInfo.Column("f_visit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("web_f_element_report_owner_id", new TableInfo.Column("web_f_element_report_owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("pre_capture_element_id", new TableInfo.Column("pre_capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReport.put("has_padlock", new TableInfo.Column("has_padlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFactElementReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFactElementReport = new HashSet<TableInfo.Index>(1);
        _indicesFactElementReport.add(new TableInfo.Index("index_fact_element_report_project_id_f_visit_local_id_capture_element_id_report_index_module_section_id_f_module_report_id_f_element_report_owner_id_f_element_report_parent_id", true, Arrays.asList("project_id","f_visit_local_id","capture_element_id","report_index","module_section_id","f_module_report_id","f_element_report_owner_id","f_element_report_parent_id"), Arrays.asList("ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoFactElementReport = new TableInfo("fact_element_report", _columnsFactElementReport, _foreignKeysFactElementReport, _indicesFactElementReport);
        final TableInfo _existingFactElementReport = TableInfo.read(_db, "fact_element_report");
        if (! _infoFactElementReport.equals(_existingFactElementReport)) {
          return new RoomOpenHelper.ValidationResult(false, "fact_element_report(com.rennetec.iii.db.model.FactElementReport).\n"
                  + " Expected:\n" + _infoFactElementReport + "\n"
                  + " Found:\n" + _existingFactElementReport);
        }
        final HashMap<String, TableInfo.Column> _columnsFactElementReportDetail = new HashMap<String, TableInfo.Column>(31);
        _columnsFactElementReportDetail.put("f_element_report_detail_id", new TableInfo.Column("f_element_report_detail_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("web_id", new TableInfo.Column("web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("fer_uuid", new TableInfo.Column("fer_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("f_element_report_id", new TableInfo.Column("f_element_report_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("send_status", new TableInfo.Column("send_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("text_answer", new TableInfo.Column("text_answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("number_answer", new TableInfo.Column("number_answer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("catalog_answer_id", new TableInfo.Column("catalog_answer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("photo_path", new TableInfo.Column("photo_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("product_option_id", new TableInfo.Column("product_option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("product_element_id", new TableInfo.Column("product_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("is_not_applicable", new TableInfo.Column("is_not_applicable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("ranking_index", new TableInfo.Column("ranking_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("capture_time", new TableInfo.Column("capture_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("is_in_plan", new TableInfo.Column("is_in_plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("is_reported", new TableInfo.Column("is_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("final_value", new TableInfo.Column("final_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("has_answer", new TableInfo.Column("has_answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("received_time_on_server", new TableInfo.Column("received_time_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("condition_verified", new TableInfo.Column("condition_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("is_product_out_of_scope", new TableInfo.Column("is_product_out_of_scope", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("vision_visit_id", new TableInfo.Column("vision_visit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("vision_visit_web_id", new TableInfo.Column("vision_visit_web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("trax_scene_uuid", new TableInfo.Column("trax_scene_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("photo_path_from_precapture", new TableInfo.Column("photo_path_from_precapture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactElementReportDetail.put("path_s3", new TableInfo.Column("path_s3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFactElementReportDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFactElementReportDetail = new HashSet<TableInfo.Index>(1);
        _indicesFactElementReportDetail.add(new TableInfo.Index("index_fact_element_report_detail_visit_uuid_f_element_report_id_product_option_id_product_element_id_catalog_answer_id", true, Arrays.asList("visit_uuid","f_element_report_id","product_option_id","product_element_id","catalog_answer_id"), Arrays.asList("ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoFactElementReportDetail = new TableInfo("fact_element_report_detail", _columnsFactElementReportDetail, _foreignKeysFactElementReportDetail, _indicesFactElementReportDetail);
        final TableInfo _existingFactElementReportDetail = TableInfo.read(_db, "fact_element_report_detail");
        if (! _infoFactElementReportDetail.equals(_existingFactElementReportDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "fact_element_report_detail(com.rennetec.iii.db.model.FactElementReportDetail).\n"
                  + " Expected:\n" + _infoFactElementReportDetail + "\n"
                  + " Found:\n" + _existingFactElementReportDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsPrecapture = new HashMap<String, TableInfo.Column>(6);
        _columnsPrecapture.put("f_module_id", new TableInfo.Column("f_module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecapture.put("f_module_owner_id", new TableInfo.Column("f_module_owner_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecapture.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecapture.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecapture.put("capture_module_id", new TableInfo.Column("capture_module_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecapture.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrecapture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrecapture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrecapture = new TableInfo("precapture", _columnsPrecapture, _foreignKeysPrecapture, _indicesPrecapture);
        final TableInfo _existingPrecapture = TableInfo.read(_db, "precapture");
        if (! _infoPrecapture.equals(_existingPrecapture)) {
          return new RoomOpenHelper.ValidationResult(false, "precapture(com.rennetec.iii.db.model.Precapture).\n"
                  + " Expected:\n" + _infoPrecapture + "\n"
                  + " Found:\n" + _existingPrecapture);
        }
        final HashMap<String, TableInfo.Column> _columnsDProduct = new HashMap<String, TableInfo.Column>(21);
        _columnsDProduct.put("d_product_id", new TableInfo.Column("d_product_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("product_dsc", new TableInfo.Column("product_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("product_short_dsc", new TableInfo.Column("product_short_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("upca", new TableInfo.Column("upca", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("internal_code", new TableInfo.Column("internal_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("brand_dsc", new TableInfo.Column("brand_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("manufacturer_dsc", new TableInfo.Column("manufacturer_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("segment_dsc", new TableInfo.Column("segment_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("sub_category_dsc", new TableInfo.Column("sub_category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("category_dsc", new TableInfo.Column("category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("ownership", new TableInfo.Column("ownership", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("product_active", new TableInfo.Column("product_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("photo_path", new TableInfo.Column("photo_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDProduct.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDProduct = new TableInfo("d_product", _columnsDProduct, _foreignKeysDProduct, _indicesDProduct);
        final TableInfo _existingDProduct = TableInfo.read(_db, "d_product");
        if (! _infoDProduct.equals(_existingDProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "d_product(com.rennetec.iii.db.model.product.DProduct).\n"
                  + " Expected:\n" + _infoDProduct + "\n"
                  + " Found:\n" + _existingDProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsDBrandCategory = new HashMap<String, TableInfo.Column>(10);
        _columnsDBrandCategory.put("d_brand_category_id", new TableInfo.Column("d_brand_category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("brand_dsc", new TableInfo.Column("brand_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("manufacturer_dsc", new TableInfo.Column("manufacturer_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("category_dsc", new TableInfo.Column("category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandCategory.put("ownership", new TableInfo.Column("ownership", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBrandCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBrandCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBrandCategory = new TableInfo("d_brand_category", _columnsDBrandCategory, _foreignKeysDBrandCategory, _indicesDBrandCategory);
        final TableInfo _existingDBrandCategory = TableInfo.read(_db, "d_brand_category");
        if (! _infoDBrandCategory.equals(_existingDBrandCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "d_brand_category(com.rennetec.iii.db.model.product.DBrandCategory).\n"
                  + " Expected:\n" + _infoDBrandCategory + "\n"
                  + " Found:\n" + _existingDBrandCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsDBrandSegment = new HashMap<String, TableInfo.Column>(14);
        _columnsDBrandSegment.put("d_brand_segment_id", new TableInfo.Column("d_brand_segment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("brand_dsc", new TableInfo.Column("brand_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("manufacturer_dsc", new TableInfo.Column("manufacturer_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("segment_dsc", new TableInfo.Column("segment_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("sub_category_dsc", new TableInfo.Column("sub_category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("category_dsc", new TableInfo.Column("category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrandSegment.put("ownership", new TableInfo.Column("ownership", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBrandSegment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBrandSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBrandSegment = new TableInfo("d_brand_segment", _columnsDBrandSegment, _foreignKeysDBrandSegment, _indicesDBrandSegment);
        final TableInfo _existingDBrandSegment = TableInfo.read(_db, "d_brand_segment");
        if (! _infoDBrandSegment.equals(_existingDBrandSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "d_brand_segment(com.rennetec.iii.db.model.product.DBrandSegment).\n"
                  + " Expected:\n" + _infoDBrandSegment + "\n"
                  + " Found:\n" + _existingDBrandSegment);
        }
        final HashMap<String, TableInfo.Column> _columnsDBrand = new HashMap<String, TableInfo.Column>(8);
        _columnsDBrand.put("d_brand_id", new TableInfo.Column("d_brand_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrand.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrand.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrand.put("brand_dsc", new TableInfo.Column("brand_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrand.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrand.put("manufacturer_dsc", new TableInfo.Column("manufacturer_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrand.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBrand.put("ownership", new TableInfo.Column("ownership", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBrand = new TableInfo("d_brand", _columnsDBrand, _foreignKeysDBrand, _indicesDBrand);
        final TableInfo _existingDBrand = TableInfo.read(_db, "d_brand");
        if (! _infoDBrand.equals(_existingDBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "d_brand(com.rennetec.iii.db.model.product.DBrand).\n"
                  + " Expected:\n" + _infoDBrand + "\n"
                  + " Found:\n" + _existingDBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsDSubCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsDSubCategory.put("d_sub_category_id", new TableInfo.Column("d_sub_category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSubCategory.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSubCategory.put("sub_category_dsc", new TableInfo.Column("sub_category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSubCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSubCategory.put("category_dsc", new TableInfo.Column("category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSubCategory.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSubCategory.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDSubCategory = new TableInfo("d_sub_category", _columnsDSubCategory, _foreignKeysDSubCategory, _indicesDSubCategory);
        final TableInfo _existingDSubCategory = TableInfo.read(_db, "d_sub_category");
        if (! _infoDSubCategory.equals(_existingDSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "d_sub_category(com.rennetec.iii.db.model.product.DSubCategory).\n"
                  + " Expected:\n" + _infoDSubCategory + "\n"
                  + " Found:\n" + _existingDSubCategory);
        }
        RoomOpenHelper.ValidationResult _result;
        _result = onValidateSchema2(_db);
        if (!_result.isValid) {
          return _result;
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_dsc", new TableInfo.Column("category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.rennetec.iii.db.model.product.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsVisionCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsVisionCategory.put("vision_category_id", new TableInfo.Column("vision_category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisionCategory.put("vision_category_dsc", new TableInfo.Column("vision_category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisionCategory.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisionCategory.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisionCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisionCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisionCategory = new TableInfo("vision_category", _columnsVisionCategory, _foreignKeysVisionCategory, _indicesVisionCategory);
        final TableInfo _existingVisionCategory = TableInfo.read(_db, "vision_category");
        if (! _infoVisionCategory.equals(_existingVisionCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "vision_category(com.rennetec.iii.db.model.product.VisionCategory).\n"
                  + " Expected:\n" + _infoVisionCategory + "\n"
                  + " Found:\n" + _existingVisionCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsDManufacturerSegment = new HashMap<String, TableInfo.Column>(12);
        _columnsDManufacturerSegment.put("d_manufacturer_segment_id", new TableInfo.Column("d_manufacturer_segment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("manufacturer_dsc", new TableInfo.Column("manufacturer_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("segment_dsc", new TableInfo.Column("segment_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("sub_category_dsc", new TableInfo.Column("sub_category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("category_dsc", new TableInfo.Column("category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerSegment.put("ownership", new TableInfo.Column("ownership", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDManufacturerSegment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDManufacturerSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDManufacturerSegment = new TableInfo("d_manufacturer_segment", _columnsDManufacturerSegment, _foreignKeysDManufacturerSegment, _indicesDManufacturerSegment);
        final TableInfo _existingDManufacturerSegment = TableInfo.read(_db, "d_manufacturer_segment");
        if (! _infoDManufacturerSegment.equals(_existingDManufacturerSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "d_manufacturer_segment(com.rennetec.iii.db.model.product.DManufacturerSegment).\n"
                  + " Expected:\n" + _infoDManufacturerSegment + "\n"
                  + " Found:\n" + _existingDManufacturerSegment);
        }
        final HashMap<String, TableInfo.Column> _columnsDManufacturerCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsDManufacturerCategory.put("d_manufacturer_category_id", new TableInfo.Column("d_manufacturer_category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerCategory.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerCategory.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerCategory.put("manufacturer_dsc", new TableInfo.Column("manufacturer_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerCategory.put("category_dsc", new TableInfo.Column("category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerCategory.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDManufacturerCategory.put("ownership", new TableInfo.Column("ownership", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDManufacturerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDManufacturerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDManufacturerCategory = new TableInfo("d_manufacturer_category", _columnsDManufacturerCategory, _foreignKeysDManufacturerCategory, _indicesDManufacturerCategory);
        final TableInfo _existingDManufacturerCategory = TableInfo.read(_db, "d_manufacturer_category");
        if (! _infoDManufacturerCategory.equals(_existingDManufacturerCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "d_manufacturer_category(com.rennetec.iii.db.model.product.DManufacturerCategory).\n"
                  + " Expected:\n" + _infoDManufacturerCategory + "\n"
                  + " Found:\n" + _existingDManufacturerCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsDSegment = new HashMap<String, TableInfo.Column>(10);
        _columnsDSegment.put("d_segment_id", new TableInfo.Column("d_segment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("segment_dsc", new TableInfo.Column("segment_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("sub_category_dsc", new TableInfo.Column("sub_category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("category_dsc", new TableInfo.Column("category_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDSegment.put("ownership", new TableInfo.Column("ownership", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDSegment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDSegment = new TableInfo("d_segment", _columnsDSegment, _foreignKeysDSegment, _indicesDSegment);
        final TableInfo _existingDSegment = TableInfo.read(_db, "d_segment");
        if (! _infoDSegment.equals(_existingDSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "d_segment(com.rennetec.iii.db.model.product.DSegment).\n"
                  + " Expected:\n" + _infoDSegment + "\n"
                  + " Found:\n" + _existingDSegment);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(6);
        _columnsAttachment.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachment_type", new TableInfo.Column("attachment_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachment_dsc", new TableInfo.Column("attachment_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachment = new TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(_db, "attachment");
        if (! _infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment(com.rennetec.iii.db.model.Attachment).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        final HashMap<String, TableInfo.Column> _columnsFVisit = new HashMap<String, TableInfo.Column>(28);
        _columnsFVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("web_id", new TableInfo.Column("web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("f_visit_pivot_id", new TableInfo.Column("f_visit_pivot_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("frequency_type_id", new TableInfo.Column("frequency_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("working_date_id", new TableInfo.Column("working_date_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("planing_date", new TableInfo.Column("planing_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("visit_status_id", new TableInfo.Column("visit_status_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("capture_plan_id", new TableInfo.Column("capture_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("work_plan_id", new TableInfo.Column("work_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("workplan_detail_id", new TableInfo.Column("workplan_detail_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("consecutive_objective", new TableInfo.Column("consecutive_objective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("entrance_hour_objective", new TableInfo.Column("entrance_hour_objective", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("exit_hour_objective", new TableInfo.Column("exit_hour_objective", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("is_in_route", new TableInfo.Column("is_in_route", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("reschedule_id", new TableInfo.Column("reschedule_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("send", new TableInfo.Column("send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("is_resume", new TableInfo.Column("is_resume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("has_visit", new TableInfo.Column("has_visit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("is_supervision", new TableInfo.Column("is_supervision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("delay_reason_id", new TableInfo.Column("delay_reason_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("approved", new TableInfo.Column("approved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisit.put("early_close_reason_id", new TableInfo.Column("early_close_reason_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFVisit = new TableInfo("f_visit", _columnsFVisit, _foreignKeysFVisit, _indicesFVisit);
        final TableInfo _existingFVisit = TableInfo.read(_db, "f_visit");
        if (! _infoFVisit.equals(_existingFVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "f_visit(com.rennetec.iii.db.model.FVisit).\n"
                  + " Expected:\n" + _infoFVisit + "\n"
                  + " Found:\n" + _existingFVisit);
        }
        final HashMap<String, TableInfo.Column> _columnsFVisitDetail = new HashMap<String, TableInfo.Column>(30);
        _columnsFVisitDetail.put("f_visit_detail_id", new TableInfo.Column("f_visit_detail_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("f_visit_id", new TableInfo.Column("f_visit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("f_visit_pivot_id", new TableInfo.Column("f_visit_pivot_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("visit_id", new TableInfo.Column("visit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("consecutive_real_id", new TableInfo.Column("consecutive_real_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("visit_index_id", new TableInfo.Column("visit_index_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("incident_id", new TableInfo.Column("incident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("init_timestamp", new TableInfo.Column("init_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("init_lat", new TableInfo.Column("init_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("init_lng", new TableInfo.Column("init_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("init_accuracy", new TableInfo.Column("init_accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("init_photo", new TableInfo.Column("init_photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("init_photo_edited", new TableInfo.Column("init_photo_edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("init_audit_fields", new TableInfo.Column("init_audit_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("end_lat", new TableInfo.Column("end_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("end_lng", new TableInfo.Column("end_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("end_accuracy", new TableInfo.Column("end_accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("end_photo", new TableInfo.Column("end_photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("end_photo_edited", new TableInfo.Column("end_photo_edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("end_audit_fields", new TableInfo.Column("end_audit_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("mobile_date", new TableInfo.Column("mobile_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("mobile_time_init", new TableInfo.Column("mobile_time_init", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("mobile_time_end", new TableInfo.Column("mobile_time_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("mobile_init_photo_sent", new TableInfo.Column("mobile_init_photo_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("mobile_end_photo_sent", new TableInfo.Column("mobile_end_photo_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("send_checkin", new TableInfo.Column("send_checkin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("send_checkout", new TableInfo.Column("send_checkout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("non_visit_id", new TableInfo.Column("non_visit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFVisitDetail.put("is_supervision", new TableInfo.Column("is_supervision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFVisitDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFVisitDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFVisitDetail = new TableInfo("f_visit_detail", _columnsFVisitDetail, _foreignKeysFVisitDetail, _indicesFVisitDetail);
        final TableInfo _existingFVisitDetail = TableInfo.read(_db, "f_visit_detail");
        if (! _infoFVisitDetail.equals(_existingFVisitDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "f_visit_detail(com.rennetec.iii.db.model.FVisitDetail).\n"
                  + " Expected:\n" + _infoFVisitDetail + "\n"
                  + " Found:\n" + _existingFVisitDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsRoleSupervision = new HashMap<String, TableInfo.Column>(13);
        _columnsRoleSupervision.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("role_dsc", new TableInfo.Column("role_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("last_place_dsc", new TableInfo.Column("last_place_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("has_initiated_visit", new TableInfo.Column("has_initiated_visit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("role_id_supervisor_direct", new TableInfo.Column("role_id_supervisor_direct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("role_dsc_supervisor_direct", new TableInfo.Column("role_dsc_supervisor_direct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("role_id_supervisor", new TableInfo.Column("role_id_supervisor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleSupervision.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoleSupervision = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoleSupervision = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoleSupervision = new TableInfo("role_supervision", _columnsRoleSupervision, _foreignKeysRoleSupervision, _indicesRoleSupervision);
        final TableInfo _existingRoleSupervision = TableInfo.read(_db, "role_supervision");
        if (! _infoRoleSupervision.equals(_existingRoleSupervision)) {
          return new RoomOpenHelper.ValidationResult(false, "role_supervision(com.rennetec.iii.db.model.RoleSupervision).\n"
                  + " Expected:\n" + _infoRoleSupervision + "\n"
                  + " Found:\n" + _existingRoleSupervision);
        }
        final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(8);
        _columnsProject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("dist_id", new TableInfo.Column("dist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("sub_dist_id", new TableInfo.Column("sub_dist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("vision_customer_id", new TableInfo.Column("vision_customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_dsc", new TableInfo.Column("project_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_picture", new TableInfo.Column("project_picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_academy_activated", new TableInfo.Column("project_academy_activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_app_theme", new TableInfo.Column("project_app_theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProject = new TableInfo("project", _columnsProject, _foreignKeysProject, _indicesProject);
        final TableInfo _existingProject = TableInfo.read(_db, "project");
        if (! _infoProject.equals(_existingProject)) {
          return new RoomOpenHelper.ValidationResult(false, "project(com.rennetec.iii.db.model.Project).\n"
                  + " Expected:\n" + _infoProject + "\n"
                  + " Found:\n" + _existingProject);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsSyncHistory.put("sync_id", new TableInfo.Column("sync_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("error_id", new TableInfo.Column("error_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("length_duration", new TableInfo.Column("length_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("started_by", new TableInfo.Column("started_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("version_app", new TableInfo.Column("version_app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncHistory = new TableInfo("sync_history", _columnsSyncHistory, _foreignKeysSyncHistory, _indicesSyncHistory);
        final TableInfo _existingSyncHistory = TableInfo.read(_db, "sync_history");
        if (! _infoSyncHistory.equals(_existingSyncHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_history(com.rennetec.iii.db.model.Sync).\n"
                  + " Expected:\n" + _infoSyncHistory + "\n"
                  + " Found:\n" + _existingSyncHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsModuleExhibitionScope = new HashMap<String, TableInfo.Column>(5);
        _columnsModuleExhibitionScope.put("module_exhibition_scope_id", new TableInfo.Column("module_exhibition_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleExhibitionScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleExhibitionScope.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleExhibitionScope.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleExhibitionScope.put("capture_module_version_id", new TableInfo.Column("capture_module_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleExhibitionScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleExhibitionScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleExhibitionScope = new TableInfo("module_exhibition_scope", _columnsModuleExhibitionScope, _foreignKeysModuleExhibitionScope, _indicesModuleExhibitionScope);
        final TableInfo _existingModuleExhibitionScope = TableInfo.read(_db, "module_exhibition_scope");
        if (! _infoModuleExhibitionScope.equals(_existingModuleExhibitionScope)) {
          return new RoomOpenHelper.ValidationResult(false, "module_exhibition_scope(com.rennetec.iii.db.model.ModuleExhibitionScope).\n"
                  + " Expected:\n" + _infoModuleExhibitionScope + "\n"
                  + " Found:\n" + _existingModuleExhibitionScope);
        }
        final HashMap<String, TableInfo.Column> _columnsModuleLocationScope = new HashMap<String, TableInfo.Column>(5);
        _columnsModuleLocationScope.put("module_location_scope_id", new TableInfo.Column("module_location_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleLocationScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleLocationScope.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleLocationScope.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleLocationScope.put("capture_module_version_id", new TableInfo.Column("capture_module_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleLocationScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleLocationScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleLocationScope = new TableInfo("module_location_scope", _columnsModuleLocationScope, _foreignKeysModuleLocationScope, _indicesModuleLocationScope);
        final TableInfo _existingModuleLocationScope = TableInfo.read(_db, "module_location_scope");
        if (! _infoModuleLocationScope.equals(_existingModuleLocationScope)) {
          return new RoomOpenHelper.ValidationResult(false, "module_location_scope(com.rennetec.iii.db.model.ModuleLocationScope).\n"
                  + " Expected:\n" + _infoModuleLocationScope + "\n"
                  + " Found:\n" + _existingModuleLocationScope);
        }
        final HashMap<String, TableInfo.Column> _columnsModulePopMaterialScope = new HashMap<String, TableInfo.Column>(5);
        _columnsModulePopMaterialScope.put("module_pop_material_scope_id", new TableInfo.Column("module_pop_material_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModulePopMaterialScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModulePopMaterialScope.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModulePopMaterialScope.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModulePopMaterialScope.put("capture_module_version_id", new TableInfo.Column("capture_module_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModulePopMaterialScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModulePopMaterialScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModulePopMaterialScope = new TableInfo("module_pop_material_scope", _columnsModulePopMaterialScope, _foreignKeysModulePopMaterialScope, _indicesModulePopMaterialScope);
        final TableInfo _existingModulePopMaterialScope = TableInfo.read(_db, "module_pop_material_scope");
        if (! _infoModulePopMaterialScope.equals(_existingModulePopMaterialScope)) {
          return new RoomOpenHelper.ValidationResult(false, "module_pop_material_scope(com.rennetec.iii.db.model.ModulePopMaterialScope).\n"
                  + " Expected:\n" + _infoModulePopMaterialScope + "\n"
                  + " Found:\n" + _existingModulePopMaterialScope);
        }
        final HashMap<String, TableInfo.Column> _columnsModulePromotionScope = new HashMap<String, TableInfo.Column>(5);
        _columnsModulePromotionScope.put("module_promotion_scope_id", new TableInfo.Column("module_promotion_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModulePromotionScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModulePromotionScope.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModulePromotionScope.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModulePromotionScope.put("capture_module_version_id", new TableInfo.Column("capture_module_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModulePromotionScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModulePromotionScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModulePromotionScope = new TableInfo("module_promotion_scope", _columnsModulePromotionScope, _foreignKeysModulePromotionScope, _indicesModulePromotionScope);
        final TableInfo _existingModulePromotionScope = TableInfo.read(_db, "module_promotion_scope");
        if (! _infoModulePromotionScope.equals(_existingModulePromotionScope)) {
          return new RoomOpenHelper.ValidationResult(false, "module_promotion_scope(com.rennetec.iii.db.model.ModulePromotionScope).\n"
                  + " Expected:\n" + _infoModulePromotionScope + "\n"
                  + " Found:\n" + _existingModulePromotionScope);
        }
        final HashMap<String, TableInfo.Column> _columnsReportQueue = new HashMap<String, TableInfo.Column>(11);
        _columnsReportQueue.put("queue_id", new TableInfo.Column("queue_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("queue_elements", new TableInfo.Column("queue_elements", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("queue_index", new TableInfo.Column("queue_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("total_queue_index", new TableInfo.Column("total_queue_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("f_visit_local_id", new TableInfo.Column("f_visit_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("last_item_changed", new TableInfo.Column("last_item_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("error", new TableInfo.Column("error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("current_step", new TableInfo.Column("current_step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportQueue.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportQueue = new TableInfo("report_queue", _columnsReportQueue, _foreignKeysReportQueue, _indicesReportQueue);
        final TableInfo _existingReportQueue = TableInfo.read(_db, "report_queue");
        if (! _infoReportQueue.equals(_existingReportQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "report_queue(com.rennetec.iii.db.model.ReportQueue).\n"
                  + " Expected:\n" + _infoReportQueue + "\n"
                  + " Found:\n" + _existingReportQueue);
        }
        final HashMap<String, TableInfo.Column> _columnsHubObjectiveDetail = new HashMap<String, TableInfo.Column>(10);
        _columnsHubObjectiveDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("capture_element_id", new TableInfo.Column("capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("original_message", new TableInfo.Column("original_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("hub_data", new TableInfo.Column("hub_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("hub_objective_id", new TableInfo.Column("hub_objective_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHubObjectiveDetail.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHubObjectiveDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHubObjectiveDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHubObjectiveDetail = new TableInfo("hub_objective_detail", _columnsHubObjectiveDetail, _foreignKeysHubObjectiveDetail, _indicesHubObjectiveDetail);
        final TableInfo _existingHubObjectiveDetail = TableInfo.read(_db, "hub_objective_detail");
        if (! _infoHubObjectiveDetail.equals(_existingHubObjectiveDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "hub_objective_detail(com.rennetec.iii.db.model.HubObjectiveDetail).\n"
                  + " Expected:\n" + _infoHubObjectiveDetail + "\n"
                  + " Found:\n" + _existingHubObjectiveDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsReportHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsReportHistory.put("report_history_id", new TableInfo.Column("report_history_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("visitUUID", new TableInfo.Column("visitUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("details", new TableInfo.Column("details", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("photos", new TableInfo.Column("photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("successSend", new TableInfo.Column("successSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("type_red", new TableInfo.Column("type_red", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("size_kb", new TableInfo.Column("size_kb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("path_s3", new TableInfo.Column("path_s3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("trigger", new TableInfo.Column("trigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportHistory = new TableInfo("report_history", _columnsReportHistory, _foreignKeysReportHistory, _indicesReportHistory);
        final TableInfo _existingReportHistory = TableInfo.read(_db, "report_history");
        if (! _infoReportHistory.equals(_existingReportHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "report_history(com.rennetec.iii.db.model.ReportsHistory).\n"
                  + " Expected:\n" + _infoReportHistory + "\n"
                  + " Found:\n" + _existingReportHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTraxScene = new HashMap<String, TableInfo.Column>(7);
        _columnsTraxScene.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxScene.put("f_visit_uuid", new TableInfo.Column("f_visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxScene.put("f_element_report_detail_uuid", new TableInfo.Column("f_element_report_detail_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxScene.put("session_uuid", new TableInfo.Column("session_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxScene.put("scene_uuid", new TableInfo.Column("scene_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxScene.put("trax_task_id", new TableInfo.Column("trax_task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxScene.put("capture_closed", new TableInfo.Column("capture_closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraxScene = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraxScene = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraxScene = new TableInfo("trax_scene", _columnsTraxScene, _foreignKeysTraxScene, _indicesTraxScene);
        final TableInfo _existingTraxScene = TableInfo.read(_db, "trax_scene");
        if (! _infoTraxScene.equals(_existingTraxScene)) {
          return new RoomOpenHelper.ValidationResult(false, "trax_scene(com.rennetec.iii.db.model.TraxScene).\n"
                  + " Expected:\n" + _infoTraxScene + "\n"
                  + " Found:\n" + _existingTraxScene);
        }
        final HashMap<String, TableInfo.Column> _columnsTraxSession = new HashMap<String, TableInfo.Column>(5);
        _columnsTraxSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxSession.put("f_visit_uuid", new TableInfo.Column("f_visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxSession.put("session_uuid", new TableInfo.Column("session_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxSession.put("sent_to_server", new TableInfo.Column("sent_to_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxSession.put("sending_intents", new TableInfo.Column("sending_intents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraxSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraxSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraxSession = new TableInfo("trax_session", _columnsTraxSession, _foreignKeysTraxSession, _indicesTraxSession);
        final TableInfo _existingTraxSession = TableInfo.read(_db, "trax_session");
        if (! _infoTraxSession.equals(_existingTraxSession)) {
          return new RoomOpenHelper.ValidationResult(false, "trax_session(com.rennetec.iii.db.model.TraxSession).\n"
                  + " Expected:\n" + _infoTraxSession + "\n"
                  + " Found:\n" + _existingTraxSession);
        }
        final HashMap<String, TableInfo.Column> _columnsTraxPicture = new HashMap<String, TableInfo.Column>(12);
        _columnsTraxPicture.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("f_visit_uuid", new TableInfo.Column("f_visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("f_element_report_detail_uuid", new TableInfo.Column("f_element_report_detail_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("session_uuid", new TableInfo.Column("session_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("scene_uuid", new TableInfo.Column("scene_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("trax_task_id", new TableInfo.Column("trax_task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("picture_uuid", new TableInfo.Column("picture_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("picture_capture_time", new TableInfo.Column("picture_capture_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("picture_path", new TableInfo.Column("picture_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("sent_to_server", new TableInfo.Column("sent_to_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxPicture.put("sending_intents", new TableInfo.Column("sending_intents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraxPicture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraxPicture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraxPicture = new TableInfo("trax_picture", _columnsTraxPicture, _foreignKeysTraxPicture, _indicesTraxPicture);
        final TableInfo _existingTraxPicture = TableInfo.read(_db, "trax_picture");
        if (! _infoTraxPicture.equals(_existingTraxPicture)) {
          return new RoomOpenHelper.ValidationResult(false, "trax_picture(com.rennetec.iii.db.model.TraxPicture).\n"
                  + " Expected:\n" + _infoTraxPicture + "\n"
                  + " Found:\n" + _existingTraxPicture);
        }
        final HashMap<String, TableInfo.Column> _columnsTraxTask = new HashMap<String, TableInfo.Column>(4);
        _columnsTraxTask.put("trax_task_id", new TableInfo.Column("trax_task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxTask.put("trax_task_dsc", new TableInfo.Column("trax_task_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxTask.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraxTask.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraxTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraxTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraxTask = new TableInfo("trax_task", _columnsTraxTask, _foreignKeysTraxTask, _indicesTraxTask);
        final TableInfo _existingTraxTask = TableInfo.read(_db, "trax_task");
        if (! _infoTraxTask.equals(_existingTraxTask)) {
          return new RoomOpenHelper.ValidationResult(false, "trax_task(com.rennetec.iii.db.model.product.TraxTask).\n"
                  + " Expected:\n" + _infoTraxTask + "\n"
                  + " Found:\n" + _existingTraxTask);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaceScope = new HashMap<String, TableInfo.Column>(6);
        _columnsPlaceScope.put("place_scope_id", new TableInfo.Column("place_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceScope.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceScope.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceScope.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceScope.put("has_scopes", new TableInfo.Column("has_scopes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceScope = new TableInfo("place_scope", _columnsPlaceScope, _foreignKeysPlaceScope, _indicesPlaceScope);
        final TableInfo _existingPlaceScope = TableInfo.read(_db, "place_scope");
        if (! _infoPlaceScope.equals(_existingPlaceScope)) {
          return new RoomOpenHelper.ValidationResult(false, "place_scope(com.rennetec.iii.db.model.PlaceScope).\n"
                  + " Expected:\n" + _infoPlaceScope + "\n"
                  + " Found:\n" + _existingPlaceScope);
        }
        final HashMap<String, TableInfo.Column> _columnsFormatScope = new HashMap<String, TableInfo.Column>(6);
        _columnsFormatScope.put("format_scope_id", new TableInfo.Column("format_scope_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatScope.put("format_id", new TableInfo.Column("format_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatScope.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatScope.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatScope.put("has_scopes", new TableInfo.Column("has_scopes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatScope.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormatScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormatScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormatScope = new TableInfo("format_scope", _columnsFormatScope, _foreignKeysFormatScope, _indicesFormatScope);
        final TableInfo _existingFormatScope = TableInfo.read(_db, "format_scope");
        if (! _infoFormatScope.equals(_existingFormatScope)) {
          return new RoomOpenHelper.ValidationResult(false, "format_scope(com.rennetec.iii.db.model.FormatScope).\n"
                  + " Expected:\n" + _infoFormatScope + "\n"
                  + " Found:\n" + _existingFormatScope);
        }
        final HashMap<String, TableInfo.Column> _columnsS3Token = new HashMap<String, TableInfo.Column>(4);
        _columnsS3Token.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Token.put("json_token", new TableInfo.Column("json_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Token.put("token_age", new TableInfo.Column("token_age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Token.put("last_reception", new TableInfo.Column("last_reception", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysS3Token = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesS3Token = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoS3Token = new TableInfo("s3_token", _columnsS3Token, _foreignKeysS3Token, _indicesS3Token);
        final TableInfo _existingS3Token = TableInfo.read(_db, "s3_token");
        if (! _infoS3Token.equals(_existingS3Token)) {
          return new RoomOpenHelper.ValidationResult(false, "s3_token(com.rennetec.iii.db.model.S3Token).\n"
                  + " Expected:\n" + _infoS3Token + "\n"
                  + " Found:\n" + _existingS3Token);
        }
        final HashMap<String, TableInfo.Column> _columnsIrScene = new HashMap<String, TableInfo.Column>(14);
        _columnsIrScene.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("ir_engine_id", new TableInfo.Column("ir_engine_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("ir_category_id", new TableInfo.Column("ir_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("scene_idx", new TableInfo.Column("scene_idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("start_capture_timestamp", new TableInfo.Column("start_capture_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("end_capture_timestamp", new TableInfo.Column("end_capture_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("extras", new TableInfo.Column("extras", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrScene.put("has_results", new TableInfo.Column("has_results", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrScene = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrScene = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIrScene = new TableInfo("ir_scene", _columnsIrScene, _foreignKeysIrScene, _indicesIrScene);
        final TableInfo _existingIrScene = TableInfo.read(_db, "ir_scene");
        if (! _infoIrScene.equals(_existingIrScene)) {
          return new RoomOpenHelper.ValidationResult(false, "ir_scene(com.rennetec.iii.db.model.ImageRecognitionScene).\n"
                  + " Expected:\n" + _infoIrScene + "\n"
                  + " Found:\n" + _existingIrScene);
        }
        final HashMap<String, TableInfo.Column> _columnsIrSection = new HashMap<String, TableInfo.Column>(13);
        _columnsIrSection.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("ir_scene_uuid", new TableInfo.Column("ir_scene_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("section_group", new TableInfo.Column("section_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("sequence_x", new TableInfo.Column("sequence_x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("sequence_y", new TableInfo.Column("sequence_y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("section_group_sequence", new TableInfo.Column("section_group_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("ir_furniture_id", new TableInfo.Column("ir_furniture_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("photo_path", new TableInfo.Column("photo_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("capture_timestamp", new TableInfo.Column("capture_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("action_type", new TableInfo.Column("action_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrSection.put("extras", new TableInfo.Column("extras", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrSection = new HashSet<TableInfo.Index>(1);
        _indicesIrSection.add(new TableInfo.Index("index_ir_section_ir_scene_uuid_sequence_x_sequence_y", true, Arrays.asList("ir_scene_uuid","sequence_x","sequence_y"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoIrSection = new TableInfo("ir_section", _columnsIrSection, _foreignKeysIrSection, _indicesIrSection);
        final TableInfo _existingIrSection = TableInfo.read(_db, "ir_section");
        if (! _infoIrSection.equals(_existingIrSection)) {
          return new RoomOpenHelper.ValidationResult(false, "ir_section(com.rennetec.iii.db.model.ImageRecognitionSection).\n"
                  + " Expected:\n" + _infoIrSection + "\n"
                  + " Found:\n" + _existingIrSection);
        }
        final HashMap<String, TableInfo.Column> _columnsFurniture = new HashMap<String, TableInfo.Column>(6);
        _columnsFurniture.put("furniture_id", new TableInfo.Column("furniture_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurniture.put("furniture_dsc", new TableInfo.Column("furniture_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurniture.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurniture.put("max_sections", new TableInfo.Column("max_sections", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurniture.put("ir_engine_id", new TableInfo.Column("ir_engine_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFurniture.put("mask", new TableInfo.Column("mask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFurniture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFurniture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFurniture = new TableInfo("furniture", _columnsFurniture, _foreignKeysFurniture, _indicesFurniture);
        final TableInfo _existingFurniture = TableInfo.read(_db, "furniture");
        if (! _infoFurniture.equals(_existingFurniture)) {
          return new RoomOpenHelper.ValidationResult(false, "furniture(com.rennetec.iii.db.model.product.ImageRecognitionFurniture).\n"
                  + " Expected:\n" + _infoFurniture + "\n"
                  + " Found:\n" + _existingFurniture);
        }
        final HashMap<String, TableInfo.Column> _columnsPadlockCapture = new HashMap<String, TableInfo.Column>(8);
        _columnsPadlockCapture.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPadlockCapture.put("webId", new TableInfo.Column("webId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPadlockCapture.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPadlockCapture.put("capture_plan_id", new TableInfo.Column("capture_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPadlockCapture.put("capture_module_version_id", new TableInfo.Column("capture_module_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPadlockCapture.put("capture_element_id", new TableInfo.Column("capture_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPadlockCapture.put("json_condition", new TableInfo.Column("json_condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPadlockCapture.put("padlock_order", new TableInfo.Column("padlock_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPadlockCapture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPadlockCapture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPadlockCapture = new TableInfo("padlock_capture", _columnsPadlockCapture, _foreignKeysPadlockCapture, _indicesPadlockCapture);
        final TableInfo _existingPadlockCapture = TableInfo.read(_db, "padlock_capture");
        if (! _infoPadlockCapture.equals(_existingPadlockCapture)) {
          return new RoomOpenHelper.ValidationResult(false, "padlock_capture(com.rennetec.iii.db.model.PadlockCapture).\n"
                  + " Expected:\n" + _infoPadlockCapture + "\n"
                  + " Found:\n" + _existingPadlockCapture);
        }
        final HashMap<String, TableInfo.Column> _columnsMonitorDataUsage = new HashMap<String, TableInfo.Column>(15);
        _columnsMonitorDataUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("type_operation", new TableInfo.Column("type_operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("detail_operation", new TableInfo.Column("detail_operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("type_red", new TableInfo.Column("type_red", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("date_operation", new TableInfo.Column("date_operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("size_file", new TableInfo.Column("size_file", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("request_length", new TableInfo.Column("request_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("response_length", new TableInfo.Column("response_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("flag_use_mobile_data", new TableInfo.Column("flag_use_mobile_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("extra_info", new TableInfo.Column("extra_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDataUsage.put("report_sent", new TableInfo.Column("report_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorDataUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorDataUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorDataUsage = new TableInfo("monitor_data_usage", _columnsMonitorDataUsage, _foreignKeysMonitorDataUsage, _indicesMonitorDataUsage);
        final TableInfo _existingMonitorDataUsage = TableInfo.read(_db, "monitor_data_usage");
        if (! _infoMonitorDataUsage.equals(_existingMonitorDataUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "monitor_data_usage(com.rennetec.iii.db.model.MonitorDataUsage).\n"
                  + " Expected:\n" + _infoMonitorDataUsage + "\n"
                  + " Found:\n" + _existingMonitorDataUsage);
        }
        final HashMap<String, TableInfo.Column> _columnsPaidExhibition = new HashMap<String, TableInfo.Column>(12);
        _columnsPaidExhibition.put("paid_exhibition_id", new TableInfo.Column("paid_exhibition_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("capture_module_id", new TableInfo.Column("capture_module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("place_option_id", new TableInfo.Column("place_option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("sub_dist_id", new TableInfo.Column("sub_dist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("location_catalog_id", new TableInfo.Column("location_catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("type_catalog_id", new TableInfo.Column("type_catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibition.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaidExhibition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaidExhibition = new HashSet<TableInfo.Index>(1);
        _indicesPaidExhibition.add(new TableInfo.Index("index_paid_exhibition_uuid_project_id_place_id", true, Arrays.asList("uuid","project_id","place_id"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoPaidExhibition = new TableInfo("paid_exhibition", _columnsPaidExhibition, _foreignKeysPaidExhibition, _indicesPaidExhibition);
        final TableInfo _existingPaidExhibition = TableInfo.read(_db, "paid_exhibition");
        if (! _infoPaidExhibition.equals(_existingPaidExhibition)) {
          return new RoomOpenHelper.ValidationResult(false, "paid_exhibition(com.rennetec.iii.db.model.PaidExhibition).\n"
                  + " Expected:\n" + _infoPaidExhibition + "\n"
                  + " Found:\n" + _existingPaidExhibition);
        }
        final HashMap<String, TableInfo.Column> _columnsPaidExhibitionScope = new HashMap<String, TableInfo.Column>(4);
        _columnsPaidExhibitionScope.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibitionScope.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibitionScope.put("product_option_id", new TableInfo.Column("product_option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaidExhibitionScope.put("product_element_id", new TableInfo.Column("product_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaidExhibitionScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaidExhibitionScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaidExhibitionScope = new TableInfo("paid_exhibition_scope", _columnsPaidExhibitionScope, _foreignKeysPaidExhibitionScope, _indicesPaidExhibitionScope);
        final TableInfo _existingPaidExhibitionScope = TableInfo.read(_db, "paid_exhibition_scope");
        if (! _infoPaidExhibitionScope.equals(_existingPaidExhibitionScope)) {
          return new RoomOpenHelper.ValidationResult(false, "paid_exhibition_scope(com.rennetec.iii.db.model.PaidExhibitionScope).\n"
                  + " Expected:\n" + _infoPaidExhibitionScope + "\n"
                  + " Found:\n" + _existingPaidExhibitionScope);
        }
        final HashMap<String, TableInfo.Column> _columnsSectionTriggerDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsSectionTriggerDetail.put("f_visit_uuid", new TableInfo.Column("f_visit_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTriggerDetail.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTriggerDetail.put("trigger_id", new TableInfo.Column("trigger_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTriggerDetail.put("finish_timestamp", new TableInfo.Column("finish_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTriggerDetail.put("send_status", new TableInfo.Column("send_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionTriggerDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionTriggerDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionTriggerDetail = new TableInfo("section_trigger_detail", _columnsSectionTriggerDetail, _foreignKeysSectionTriggerDetail, _indicesSectionTriggerDetail);
        final TableInfo _existingSectionTriggerDetail = TableInfo.read(_db, "section_trigger_detail");
        if (! _infoSectionTriggerDetail.equals(_existingSectionTriggerDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "section_trigger_detail(com.rennetec.iii.db.model.SectionTriggerDetail).\n"
                  + " Expected:\n" + _infoSectionTriggerDetail + "\n"
                  + " Found:\n" + _existingSectionTriggerDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsSubordinates = new HashMap<String, TableInfo.Column>(2);
        _columnsSubordinates.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubordinates.put("subordinates", new TableInfo.Column("subordinates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubordinates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubordinates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubordinates = new TableInfo("subordinates", _columnsSubordinates, _foreignKeysSubordinates, _indicesSubordinates);
        final TableInfo _existingSubordinates = TableInfo.read(_db, "subordinates");
        if (! _infoSubordinates.equals(_existingSubordinates)) {
          return new RoomOpenHelper.ValidationResult(false, "subordinates(com.rennetec.iii.db.model.Subordinates).\n"
                  + " Expected:\n" + _infoSubordinates + "\n"
                  + " Found:\n" + _existingSubordinates);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackingActionUser = new HashMap<String, TableInfo.Column>(9);
        _columnsTrackingActionUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingActionUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingActionUser.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingActionUser.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingActionUser.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingActionUser.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingActionUser.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingActionUser.put("f_module_report_id", new TableInfo.Column("f_module_report_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingActionUser.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingActionUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingActionUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingActionUser = new TableInfo("tracking_action_user", _columnsTrackingActionUser, _foreignKeysTrackingActionUser, _indicesTrackingActionUser);
        final TableInfo _existingTrackingActionUser = TableInfo.read(_db, "tracking_action_user");
        if (! _infoTrackingActionUser.equals(_existingTrackingActionUser)) {
          return new RoomOpenHelper.ValidationResult(false, "tracking_action_user(com.rennetec.iii.db.model.TrackingActionUser).\n"
                  + " Expected:\n" + _infoTrackingActionUser + "\n"
                  + " Found:\n" + _existingTrackingActionUser);
        }
        final HashMap<String, TableInfo.Column> _columnsApFocusTaskType = new HashMap<String, TableInfo.Column>(3);
        _columnsApFocusTaskType.put("focus_task_type_id", new TableInfo.Column("focus_task_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApFocusTaskType.put("local_description", new TableInfo.Column("local_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApFocusTaskType.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApFocusTaskType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApFocusTaskType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApFocusTaskType = new TableInfo("ap_focus_task_type", _columnsApFocusTaskType, _foreignKeysApFocusTaskType, _indicesApFocusTaskType);
        final TableInfo _existingApFocusTaskType = TableInfo.read(_db, "ap_focus_task_type");
        if (! _infoApFocusTaskType.equals(_existingApFocusTaskType)) {
          return new RoomOpenHelper.ValidationResult(false, "ap_focus_task_type(com.rennetec.iii.db.model.APFocusTaskType).\n"
                  + " Expected:\n" + _infoApFocusTaskType + "\n"
                  + " Found:\n" + _existingApFocusTaskType);
        }
        final HashMap<String, TableInfo.Column> _columnsFocusTaskAttributes = new HashMap<String, TableInfo.Column>(4);
        _columnsFocusTaskAttributes.put("focus_task_attribute_id", new TableInfo.Column("focus_task_attribute_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskAttributes.put("focus_task_type_id", new TableInfo.Column("focus_task_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskAttributes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskAttributes.put("snake_dsc", new TableInfo.Column("snake_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFocusTaskAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFocusTaskAttributes = new HashSet<TableInfo.Index>(1);
        _indicesFocusTaskAttributes.add(new TableInfo.Index("index_focus_task_attributes_focus_task_type_id_description", true, Arrays.asList("focus_task_type_id","description"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoFocusTaskAttributes = new TableInfo("focus_task_attributes", _columnsFocusTaskAttributes, _foreignKeysFocusTaskAttributes, _indicesFocusTaskAttributes);
        final TableInfo _existingFocusTaskAttributes = TableInfo.read(_db, "focus_task_attributes");
        if (! _infoFocusTaskAttributes.equals(_existingFocusTaskAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "focus_task_attributes(com.rennetec.iii.db.model.FocusTaskAttributes).\n"
                  + " Expected:\n" + _infoFocusTaskAttributes + "\n"
                  + " Found:\n" + _existingFocusTaskAttributes);
        }
        final HashMap<String, TableInfo.Column> _columnsActionPlanProfiles = new HashMap<String, TableInfo.Column>(3);
        _columnsActionPlanProfiles.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionPlanProfiles.put("profile_dsc", new TableInfo.Column("profile_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionPlanProfiles.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionPlanProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionPlanProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionPlanProfiles = new TableInfo("action_plan_profiles", _columnsActionPlanProfiles, _foreignKeysActionPlanProfiles, _indicesActionPlanProfiles);
        final TableInfo _existingActionPlanProfiles = TableInfo.read(_db, "action_plan_profiles");
        if (! _infoActionPlanProfiles.equals(_existingActionPlanProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "action_plan_profiles(com.rennetec.iii.db.model.ActionPlanProfiles).\n"
                  + " Expected:\n" + _infoActionPlanProfiles + "\n"
                  + " Found:\n" + _existingActionPlanProfiles);
        }
        final HashMap<String, TableInfo.Column> _columnsFocusTaskImages = new HashMap<String, TableInfo.Column>(6);
        _columnsFocusTaskImages.put("focus_task_image_id", new TableInfo.Column("focus_task_image_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskImages.put("focus_task_id", new TableInfo.Column("focus_task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskImages.put("attribute_dsc", new TableInfo.Column("attribute_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskImages.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskImages.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskImages.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFocusTaskImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFocusTaskImages = new HashSet<TableInfo.Index>(1);
        _indicesFocusTaskImages.add(new TableInfo.Index("index_focus_task_images_focus_task_id_project_id", true, Arrays.asList("focus_task_id","project_id"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoFocusTaskImages = new TableInfo("focus_task_images", _columnsFocusTaskImages, _foreignKeysFocusTaskImages, _indicesFocusTaskImages);
        final TableInfo _existingFocusTaskImages = TableInfo.read(_db, "focus_task_images");
        if (! _infoFocusTaskImages.equals(_existingFocusTaskImages)) {
          return new RoomOpenHelper.ValidationResult(false, "focus_task_images(com.rennetec.iii.db.model.FocusTaskImages).\n"
                  + " Expected:\n" + _infoFocusTaskImages + "\n"
                  + " Found:\n" + _existingFocusTaskImages);
        }
        final HashMap<String, TableInfo.Column> _columnsFocusTaskCreated = new HashMap<String, TableInfo.Column>(19);
        _columnsFocusTaskCreated.put("focus_task_created_id", new TableInfo.Column("focus_task_created_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("focus_task_id", new TableInfo.Column("focus_task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("capture_module_id", new TableInfo.Column("capture_module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("focus_task_type_id", new TableInfo.Column("focus_task_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("own_status", new TableInfo.Column("own_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("alert_attributes", new TableInfo.Column("alert_attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("type_title", new TableInfo.Column("type_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("creation_role_id", new TableInfo.Column("creation_role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("user_dsc", new TableInfo.Column("user_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("role_dsc", new TableInfo.Column("role_dsc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFocusTaskCreated.put("send_status", new TableInfo.Column("send_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFocusTaskCreated = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFocusTaskCreated = new HashSet<TableInfo.Index>(1);
        _indicesFocusTaskCreated.add(new TableInfo.Index("index_focus_task_created_focus_task_id_project_id", true, Arrays.asList("focus_task_id","project_id"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoFocusTaskCreated = new TableInfo("focus_task_created", _columnsFocusTaskCreated, _foreignKeysFocusTaskCreated, _indicesFocusTaskCreated);
        final TableInfo _existingFocusTaskCreated = TableInfo.read(_db, "focus_task_created");
        if (! _infoFocusTaskCreated.equals(_existingFocusTaskCreated)) {
          return new RoomOpenHelper.ValidationResult(false, "focus_task_created(com.rennetec.iii.db.model.FocusTaskCreated).\n"
                  + " Expected:\n" + _infoFocusTaskCreated + "\n"
                  + " Found:\n" + _existingFocusTaskCreated);
        }
        final HashMap<String, TableInfo.Column> _columnsErrorLogger = new HashMap<String, TableInfo.Column>(6);
        _columnsErrorLogger.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogger.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogger.put("error_message", new TableInfo.Column("error_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogger.put("localized_message", new TableInfo.Column("localized_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogger.put("cause", new TableInfo.Column("cause", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogger.put("stack_trace", new TableInfo.Column("stack_trace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorLogger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorLogger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorLogger = new TableInfo("error_logger", _columnsErrorLogger, _foreignKeysErrorLogger, _indicesErrorLogger);
        final TableInfo _existingErrorLogger = TableInfo.read(_db, "error_logger");
        if (! _infoErrorLogger.equals(_existingErrorLogger)) {
          return new RoomOpenHelper.ValidationResult(false, "error_logger(com.rennetec.iii.db.model.ErrorLogger).\n"
                  + " Expected:\n" + _infoErrorLogger + "\n"
                  + " Found:\n" + _existingErrorLogger);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2f8ca53a4071d6343746b6596c6f3af9", "7d6058a088e79e24368154d6eb32db87");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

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
