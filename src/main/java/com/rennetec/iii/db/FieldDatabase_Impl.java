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

/*
 * Holds one volatile field per data access object of the database.
 */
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

  private volatile ErrorLoggerDao _errorLoggerDao;

  private volatile UserDAO _userDAO;

  private volatile UserRoleDAO _userRoleDAO;

  private volatile RoleDAO _roleDAO;

  private volatile WorkflowStepDAO _workflowStepDAO;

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
}
