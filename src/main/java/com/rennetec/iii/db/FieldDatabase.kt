/*
 * Defines the app's Room database: the entity list and version 26 fix the schema, and each
 * abstract accessor asks Room to generate a DAO over those tables. The companion object holds one
 * shared instance. getDatabase builds it lazily under a class-wide lock, with twenty-five
 * single-step migrations that lead from version 1 to 26. reloadDatabase closes that instance and
 * installs one built with destructive fallback and no migrations, then opens it at once. On first
 * open Room runs whatever migrations the stored version needs, in version order, then checks the
 * tables against the entities; clearData empties every table but leaves the schema version as it
 * is.
 */
package com.rennetec.iii.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.rennetec.iii.db.dao.ActionPlanProfilesDAO
import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO
import com.rennetec.iii.db.dao.AttachmentDAO
import com.rennetec.iii.db.dao.CaptureElementDAO
import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO
import com.rennetec.iii.db.dao.CaptureModuleDAO
import com.rennetec.iii.db.dao.CapturePlanDAO
import com.rennetec.iii.db.dao.CaptureProductScopeDAO
import com.rennetec.iii.db.dao.CatalogDAO
import com.rennetec.iii.db.dao.CountryDAO
import com.rennetec.iii.db.dao.CustomReportDAO
import com.rennetec.iii.db.dao.ErrorLoggerDao
import com.rennetec.iii.db.dao.FVisitDAO
import com.rennetec.iii.db.dao.FVisitDetailDAO
import com.rennetec.iii.db.dao.FVisitQueueDAO
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.dao.FactElementReportDetailDAO
import com.rennetec.iii.db.dao.FactModuleReportDAO
import com.rennetec.iii.db.dao.FeatureDAO
import com.rennetec.iii.db.dao.FocusTaskAttributeDAO
import com.rennetec.iii.db.dao.FocusTaskCreatedDAO
import com.rennetec.iii.db.dao.FocusTaskDAO
import com.rennetec.iii.db.dao.FocusTaskImageDAO
import com.rennetec.iii.db.dao.FocusTaskTypeDAO
import com.rennetec.iii.db.dao.FormatDAO
import com.rennetec.iii.db.dao.FormatScopeDAO
import com.rennetec.iii.db.dao.FrequencyParametersDAO
import com.rennetec.iii.db.dao.HubDetailDAO
import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO
import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO
import com.rennetec.iii.db.dao.InvitationDAO
import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO
import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO
import com.rennetec.iii.db.dao.ModuleLocationScopeDAO
import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO
import com.rennetec.iii.db.dao.ModulePromotionScopeDAO
import com.rennetec.iii.db.dao.ModuleScopeDAO
import com.rennetec.iii.db.dao.ModuleSectionDAO
import com.rennetec.iii.db.dao.MonitorDataUsageDAO
import com.rennetec.iii.db.dao.NotificationDAO
import com.rennetec.iii.db.dao.PadlockCaptureDAO
import com.rennetec.iii.db.dao.PaidExhibitionDAO
import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO
import com.rennetec.iii.db.dao.ParameterDAO
import com.rennetec.iii.db.dao.PendingRescheduleDAO
import com.rennetec.iii.db.dao.PlaceAttributesDAO
import com.rennetec.iii.db.dao.PlaceDAO
import com.rennetec.iii.db.dao.PlaceScopeDAO
import com.rennetec.iii.db.dao.PrecaptureDAO
import com.rennetec.iii.db.dao.ProductFormatScopeDAO
import com.rennetec.iii.db.dao.ProductPlaceScopeDAO
import com.rennetec.iii.db.dao.ProfileDAO
import com.rennetec.iii.db.dao.ProfileFeatureDAO
import com.rennetec.iii.db.dao.ProjectDAO
import com.rennetec.iii.db.dao.ReportQueueDAO
import com.rennetec.iii.db.dao.ReportsHistoryDAO
import com.rennetec.iii.db.dao.RoleDAO
import com.rennetec.iii.db.dao.RoleSupervisionDAO
import com.rennetec.iii.db.dao.RoleTrackingDAO
import com.rennetec.iii.db.dao.S3TokenDAO
import com.rennetec.iii.db.dao.SectionDAO
import com.rennetec.iii.db.dao.SectionTriggerDetailDAO
import com.rennetec.iii.db.dao.SubordinatesDAO
import com.rennetec.iii.db.dao.SyncDAO
import com.rennetec.iii.db.dao.TicketAttachmentDAO
import com.rennetec.iii.db.dao.TicketCommentDAO
import com.rennetec.iii.db.dao.TicketDAO
import com.rennetec.iii.db.dao.TicketSubscriptionDAO
import com.rennetec.iii.db.dao.TicketTagDAO
import com.rennetec.iii.db.dao.TrackingActionUserDAO
import com.rennetec.iii.db.dao.TraxPictureDAO
import com.rennetec.iii.db.dao.TraxSceneDAO
import com.rennetec.iii.db.dao.TraxSessionDAO
import com.rennetec.iii.db.dao.UserDAO
import com.rennetec.iii.db.dao.UserEmailDAO
import com.rennetec.iii.db.dao.UserJobDAO
import com.rennetec.iii.db.dao.UserRoleDAO
import com.rennetec.iii.db.dao.UserTelephoneDAO
import com.rennetec.iii.db.dao.UserValidationDAO
import com.rennetec.iii.db.dao.WorkPlanDAO
import com.rennetec.iii.db.dao.WorkPlanDetailDAO
import com.rennetec.iii.db.dao.WorkPlanPlaceDAO
import com.rennetec.iii.db.dao.WorkflowDAO
import com.rennetec.iii.db.dao.WorkflowStepDAO
import com.rennetec.iii.db.dao.product.CategoryDAO
import com.rennetec.iii.db.dao.product.DBrandCategoryDAO
import com.rennetec.iii.db.dao.product.DBrandDAO
import com.rennetec.iii.db.dao.product.DBrandSegmentDAO
import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO
import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO
import com.rennetec.iii.db.dao.product.DProductDAO
import com.rennetec.iii.db.dao.product.DSegmentDAO
import com.rennetec.iii.db.dao.product.DSubCategoryDAO
import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO
import com.rennetec.iii.db.dao.product.TraxTaskDAO
import com.rennetec.iii.db.dao.product.VisionCategoryDAO

/**
 * Room creates one table per listed entity on a fresh install. After migrating an older file to
 * version 26, it compares each table with its entity, and any difference in columns, types,
 * nullability, primary key or indices makes the open fail. Raising version needs a Migration from
 * the old number in getDatabase, or Room throws when an older file is opened there. With
 * exportSchema = false, no schema JSON is written at build time.
 */
@Database(
    entities = [
        com.rennetec.iii.db.model.Catalog::class,
        com.rennetec.iii.db.model.Country::class,
        com.rennetec.iii.db.model.Feature::class,
        com.rennetec.iii.db.model.Format::class,
        com.rennetec.iii.db.model.FrequencyParameters::class,
        com.rennetec.iii.db.model.Invitation::class,
        com.rennetec.iii.db.model.Notification::class,
        com.rennetec.iii.db.model.Place::class,
        com.rennetec.iii.db.model.PlaceAttributes::class,
        com.rennetec.iii.db.model.Profile::class,
        com.rennetec.iii.db.model.ProfileFeature::class,
        com.rennetec.iii.db.model.PendingReschedule::class,
        com.rennetec.iii.db.model.Role::class,
        com.rennetec.iii.db.model.RoleTracking::class,
        com.rennetec.iii.db.model.User::class,
        com.rennetec.iii.db.model.UserEmail::class,
        com.rennetec.iii.db.model.UserJob::class,
        com.rennetec.iii.db.model.UserRole::class,
        com.rennetec.iii.db.model.UserTelephone::class,
        com.rennetec.iii.db.model.UserValidation::class,
        com.rennetec.iii.db.model.WorkPlan::class,
        com.rennetec.iii.db.model.WorkPlanDetail::class,
        com.rennetec.iii.db.model.WorkPlanPlace::class,
        com.rennetec.iii.db.model.Parameter::class,
        com.rennetec.iii.db.model.FVisitQueue::class,
        com.rennetec.iii.db.model.FocusTask::class,
        com.rennetec.iii.db.model.ModuleSection::class,
        com.rennetec.iii.db.model.CaptureModule::class,
        com.rennetec.iii.db.model.ModuleScope::class,
        com.rennetec.iii.db.model.ModuleCatalogScope::class,
        com.rennetec.iii.db.model.CapturePlan::class,
        com.rennetec.iii.db.model.Section::class,
        com.rennetec.iii.db.model.CaptureElement::class,
        com.rennetec.iii.db.model.ticket.CommentSubscription::class,
        com.rennetec.iii.db.model.ticket.Ticket::class,
        com.rennetec.iii.db.model.ticket.TicketAttachment::class,
        com.rennetec.iii.db.model.ticket.TicketComment::class,
        com.rennetec.iii.db.model.ticket.TicketSubscription::class,
        com.rennetec.iii.db.model.ticket.TicketTag::class,
        com.rennetec.iii.db.model.ticket.Workflow::class,
        com.rennetec.iii.db.model.ticket.WorkflowStep::class,
        com.rennetec.iii.db.model.CaptureElementDetailLimit::class,
        com.rennetec.iii.db.model.AnswerCatalogOption::class,
        com.rennetec.iii.db.model.CaptureProductScope::class,
        com.rennetec.iii.db.model.ProductFormatScope::class,
        com.rennetec.iii.db.model.ProductPlaceScope::class,
        com.rennetec.iii.db.model.FactModuleReport::class,
        com.rennetec.iii.db.model.FactElementReport::class,
        com.rennetec.iii.db.model.FactElementReportDetail::class,
        com.rennetec.iii.db.model.Precapture::class,
        com.rennetec.iii.db.model.product.DProduct::class,
        com.rennetec.iii.db.model.product.DBrandCategory::class,
        com.rennetec.iii.db.model.product.DBrandSegment::class,
        com.rennetec.iii.db.model.product.DBrand::class,
        com.rennetec.iii.db.model.product.DSubCategory::class,
        com.rennetec.iii.db.model.product.Category::class,
        com.rennetec.iii.db.model.product.VisionCategory::class,
        com.rennetec.iii.db.model.product.DManufacturerSegment::class,
        com.rennetec.iii.db.model.product.DManufacturerCategory::class,
        com.rennetec.iii.db.model.product.DSegment::class,
        com.rennetec.iii.db.model.Attachment::class,
        com.rennetec.iii.db.model.FVisit::class,
        com.rennetec.iii.db.model.FVisitDetail::class,
        com.rennetec.iii.db.model.RoleSupervision::class,
        com.rennetec.iii.db.model.Project::class,
        com.rennetec.iii.db.model.Sync::class,
        com.rennetec.iii.db.model.ModuleExhibitionScope::class,
        com.rennetec.iii.db.model.ModuleLocationScope::class,
        com.rennetec.iii.db.model.ModulePopMaterialScope::class,
        com.rennetec.iii.db.model.ModulePromotionScope::class,
        com.rennetec.iii.db.model.ReportQueue::class,
        com.rennetec.iii.db.model.HubObjectiveDetail::class,
        com.rennetec.iii.db.model.ReportsHistory::class,
        com.rennetec.iii.db.model.TraxScene::class,
        com.rennetec.iii.db.model.TraxSession::class,
        com.rennetec.iii.db.model.TraxPicture::class,
        com.rennetec.iii.db.model.product.TraxTask::class,
        com.rennetec.iii.db.model.PlaceScope::class,
        com.rennetec.iii.db.model.FormatScope::class,
        com.rennetec.iii.db.model.S3Token::class,
        com.rennetec.iii.db.model.ImageRecognitionScene::class,
        com.rennetec.iii.db.model.ImageRecognitionSection::class,
        com.rennetec.iii.db.model.product.ImageRecognitionFurniture::class,
        com.rennetec.iii.db.model.PadlockCapture::class,
        com.rennetec.iii.db.model.MonitorDataUsage::class,
        com.rennetec.iii.db.model.PaidExhibition::class,
        com.rennetec.iii.db.model.PaidExhibitionScope::class,
        com.rennetec.iii.db.model.SectionTriggerDetail::class,
        com.rennetec.iii.db.model.Subordinates::class,
        com.rennetec.iii.db.model.TrackingActionUser::class,
        com.rennetec.iii.db.model.APFocusTaskType::class,
        com.rennetec.iii.db.model.FocusTaskAttributes::class,
        com.rennetec.iii.db.model.ActionPlanProfiles::class,
        com.rennetec.iii.db.model.FocusTaskImages::class,
        com.rennetec.iii.db.model.FocusTaskCreated::class,
        com.rennetec.iii.db.model.ErrorLogger::class
    ],
    version = 26,
    exportSchema = false
)
/**
 * Registered at database level, so Converters applies to every entity and DAO here whenever a
 * field's type has no direct SQLite column type.
 */
@TypeConverters(Converters::class)
abstract class FieldDatabase : RoomDatabase() {

    // Room's generated subclass implements every abstract accessor; callers obtain DAOs from the
    // instance returned by getDatabase or left by reloadDatabase.
    abstract fun attachmentDAO(): AttachmentDAO
    abstract fun catalogDAO(): CatalogDAO
    abstract fun projectDAO(): ProjectDAO
    abstract fun countryDao(): CountryDAO
    abstract fun profileDAO(): ProfileDAO
    abstract fun roleDAO(): RoleDAO
    abstract fun userDAO(): UserDAO
    abstract fun parameterDAO(): ParameterDAO
    abstract fun featureDAO(): FeatureDAO
    abstract fun workPlanPlaceDAO(): WorkPlanPlaceDAO
    abstract fun workPlanDAO(): WorkPlanDAO
    abstract fun workPlanDetailDAO(): WorkPlanDetailDAO
    abstract fun captureModuleDAO(): CaptureModuleDAO
    abstract fun fVisitDAO(): FVisitDAO
    abstract fun fVisitQueueDAO(): FVisitQueueDAO
    abstract fun fVisitDetailDAO(): FVisitDetailDAO
    abstract fun s3TokenDAO(): S3TokenDAO
    abstract fun sectionDAO(): SectionDAO
    abstract fun captureProductScopeDAO(): CaptureProductScopeDAO
    abstract fun productFormatScopeDAO(): ProductFormatScopeDAO
    abstract fun factElementReportDAO(): FactElementReportDAO
    abstract fun factElementReportDetailDAO(): FactElementReportDetailDAO
    abstract fun factModuleReportDAO(): FactModuleReportDAO
    abstract fun placeAttributesDAO(): PlaceAttributesDAO
    abstract fun answerCatalogOptionDAO(): AnswerCatalogOptionDAO
    abstract fun monitorDataUsageDAO(): MonitorDataUsageDAO
    abstract fun syncDao(): SyncDAO
    abstract fun errorLoggerDao(): ErrorLoggerDao
    abstract fun precaptureDAO(): PrecaptureDAO
    abstract fun imageRecognitionSceneDAO(): ImageRecognitionSceneDAO
    abstract fun imageRecognitionSectionDAO(): ImageRecognitionSectionDAO
    abstract fun padlockCaptureDAO(): PadlockCaptureDAO
    abstract fun paidExhibitionDAO(): PaidExhibitionDAO
    abstract fun paidExhibitionScopeDAO(): PaidExhibitionScopeDAO
    abstract fun modulePromotionScopeDao(): ModulePromotionScopeDAO
    abstract fun modulePopMaterialScopeDao(): ModulePopMaterialScopeDAO
    abstract fun hubDetailDAO(): HubDetailDAO
    abstract fun reportsHistoryDAO(): ReportsHistoryDAO
    abstract fun customReportDAO(): CustomReportDAO
    abstract fun dSegmentDAO(): DSegmentDAO
    abstract fun dProductDAO(): DProductDAO
    abstract fun dBrandDAO(): DBrandDAO
    abstract fun dBrandSegmentDAO(): DBrandSegmentDAO
    abstract fun dBrandCategoryDAO(): DBrandCategoryDAO
    abstract fun categoryDAO(): CategoryDAO
    abstract fun dSubCategoryDAO(): DSubCategoryDAO
    abstract fun dManufacturerSegmentDAO(): DManufacturerSegmentDAO
    abstract fun dManufacturerCategoryDAO(): DManufacturerCategoryDAO
    abstract fun imageRecognitionFurnitureDAO(): ImageRecognitionFurnitureDAO
    abstract fun traxSessionDAO(): TraxSessionDAO
    abstract fun traxSceneDAO(): TraxSceneDAO
    abstract fun ticketDAO(): TicketDAO
    abstract fun captureElementDAO(): CaptureElementDAO
    abstract fun ticketCommentDAO(): TicketCommentDAO
    abstract fun captureElementDetailLimitDAO(): CaptureElementDetailLimitDAO
    // The accessor name differs from the type it returns, PendingRescheduleDAO; callers reach that
    // DAO only under this name.
    abstract fun reprogrammingPlanDAO(): PendingRescheduleDAO
    abstract fun ticketAttachmentDAO(): TicketAttachmentDAO
    abstract fun traxPictureDAO(): TraxPictureDAO
    abstract fun traxTaskDAO(): TraxTaskDAO
    abstract fun ticketSubscriptionDAO(): TicketSubscriptionDAO
    abstract fun notificationDAO(): NotificationDAO
    abstract fun trackingActionUserDao(): TrackingActionUserDAO
    abstract fun visionCategoryDAO(): VisionCategoryDAO
    abstract fun placeDAO(): PlaceDAO
    abstract fun capturePlanDao(): CapturePlanDAO
    abstract fun productPlaceScopeDAO(): ProductPlaceScopeDAO
    abstract fun sectionTriggerDetailDAO(): SectionTriggerDetailDAO
    abstract fun invitationDAO(): InvitationDAO
    abstract fun focusTaskCreatedDAO(): FocusTaskCreatedDAO
    abstract fun focusTaskDAO(): FocusTaskDAO
    abstract fun focusTaskTypeDAO() : FocusTaskTypeDAO
    abstract fun focusTaskAttributeDAO() : FocusTaskAttributeDAO
    abstract fun focusTaskImageDAO() : FocusTaskImageDAO
    abstract fun ticketTagDAO() : TicketTagDAO
    abstract fun subordinatesDAO(): SubordinatesDAO
    abstract fun userTelephoneDAO(): UserTelephoneDAO
    abstract fun userEmailDAO(): UserEmailDAO
    abstract fun roleTrackingDAO(): RoleTrackingDAO
    abstract fun userRoleDAO(): UserRoleDAO
    abstract fun roleSupervisionDAO(): RoleSupervisionDAO
    abstract fun frequencyParametersDAO(): FrequencyParametersDAO
    abstract fun formatDAO(): FormatDAO
    abstract fun formatScopeDAO(): FormatScopeDAO
    abstract fun moduleCatalogScopeDAO(): ModuleCatalogScopeDAO
    abstract fun moduleExhibitionScopeDAO(): ModuleExhibitionScopeDAO
    abstract fun moduleLocationScopeDAO(): ModuleLocationScopeDAO
    abstract fun moduleScopeDAO(): ModuleScopeDAO
    abstract fun moduleSectionDAO(): ModuleSectionDAO
    abstract fun placeScopeDAO(): PlaceScopeDAO
    abstract fun profileFeatureDAO(): ProfileFeatureDAO
    abstract fun reportQueueDAO(): ReportQueueDAO
    abstract fun userJobDAO(): UserJobDAO
    abstract fun userValidationDAO(): UserValidationDAO
    abstract fun workflowDAO(): WorkflowDAO
    abstract fun workflowStepDAO(): WorkflowStepDAO

    abstract fun actionPlanProfilesDAO(): ActionPlanProfilesDAO


    // clearAllTables deletes the rows of every entity table but keeps the tables, indices and
    // stored version, so no migration runs afterwards. The function has no withContext, so it runs
    // on the caller's dispatcher; Room rejects clearAllTables on the main thread, which leaves
    // choosing a background dispatcher to the caller.
    suspend fun clearData() {
        clearAllTables()
    }

    // The migrations are declared newest first, but Room picks a path by each object's start and
    // end versions, not by declaration order or the order passed to addMigrations. A file at
    // version 20, for example, runs 20→21, 21→22 and so on up to 25→26, one after another.
    companion object {
        /**
         * Adds the error_logger table and changes no existing table, so every row kept from
         * version 25 stays as it was.
         */
        val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // All five data columns are NOT NULL with no default, so each insert has to supply
                // all of them. id is assigned by SQLite when the insert leaves it null, and
                // AUTOINCREMENT stops ids of deleted rows from being handed out again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `error_logger` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`date` TEXT NOT NULL," +
                        "`error_message` TEXT NOT NULL," +
                        "`localized_message` TEXT NOT NULL," +
                        "`cause` TEXT NOT NULL," +
                        "`stack_trace` TEXT NOT NULL" +
                        ")")
            }
        }
        
        /**
         * Rebuilds the two tables that 23→24 created, giving each a composite primary key and
         * giving ap_focus_task_type a project_id column. Each table is dropped before it is
         * recreated, so rows stored under version 24 in either table are discarded and must be
         * loaded again.
         */
        val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // The DROP is needed because CREATE TABLE IF NOT EXISTS on its own would keep the
                // version-24 table, with its old single-column key.
                _db.execSQL("DROP TABLE IF EXISTS `action_plan_profiles`")
                // With PRIMARY KEY(profile_id, project_id), the same profile_id can be stored once
                // for each project. For example, (7, 1) and (7, 2) can both exist, where the 23→24
                // key allowed only one row with id 7.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `action_plan_profiles` (`profile_id` INTEGER NOT NULL, `profile_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, PRIMARY KEY(`profile_id`, `project_id`))")

                _db.execSQL("DROP TABLE IF EXISTS `ap_focus_task_type`")
                // As with action_plan_profiles, the type id is now unique only together with
                // project_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ap_focus_task_type` (`focus_task_type_id` INTEGER NOT NULL, `local_description` TEXT NOT NULL, `project_id` INTEGER NOT NULL, PRIMARY KEY(`focus_task_type_id`, `project_id`))")
            }
        }

        /**
         * Creates five tables and their unique indices, then adds two text columns to focus_task.
         * All the CREATE statements use IF NOT EXISTS, so a table that is already there is left in
         * its current shape.
         */
        val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // profile_id alone is the key in this version, so one profile id can belong to
                // only one project_id; 24→25 replaces this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `action_plan_profiles` (`profile_id` INTEGER PRIMARY KEY NOT NULL, `profile_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ap_focus_task_type` (`focus_task_type_id` INTEGER PRIMARY KEY NOT NULL, `local_description` TEXT NOT NULL)")
                // The id is filled by AUTOINCREMENT, while the unique index below stops a focus
                // task type from having two attributes with the same description.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `focus_task_attributes` (`focus_task_attribute_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `focus_task_type_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `snake_dsc` TEXT NOT NULL)")
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_focus_task_attributes_focus_task_type_id_description` ON `focus_task_attributes` (`focus_task_type_id`, `description`)")
                // local_path sits beside url, so each image row can hold both its remote address
                // and a path on the device.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `focus_task_images` (`focus_task_image_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `focus_task_id` INTEGER NOT NULL, `attribute_dsc` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `url` TEXT NOT NULL, `local_path` TEXT NOT NULL)")
                // The unique index allows at most one row per (focus_task_id, project_id), so a
                // second image row for the same task in the same project violates the index on
                // insert.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_focus_task_images_focus_task_id_project_id` ON `focus_task_images` (`focus_task_id`, `project_id`)")
                // Every column is NOT NULL with no default, so an insert into focus_task_created
                // has to supply all of them except the autoincrement key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `focus_task_created` (`focus_task_created_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `focus_task_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `place_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `capture_module_id` INTEGER NOT NULL, `focus_task_type_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `own_status` INTEGER NOT NULL, `attributes` TEXT NOT NULL, `alert_attributes` TEXT NOT NULL, `type_title` TEXT NOT NULL, `creation_role_id` INTEGER NOT NULL, `completed` INTEGER NOT NULL,`uuid` TEXT NOT NULL,`user_dsc` TEXT NOT NULL,`role_dsc` TEXT NOT NULL, `send_status` INTEGER NOT NULL)")
                // As for images, each focus_task_id can appear once per project in
                // focus_task_created.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_focus_task_created_focus_task_id_project_id` ON `focus_task_created` (`focus_task_id`, `project_id`)")

                // SQLite accepts ADD COLUMN with NOT NULL only when a default is given; every
                // focus_task row that already exists gets '' for user_dsc and, in the next line,
                // for role_dsc.
                _db.execSQL("ALTER TABLE `focus_task` ADD COLUMN `user_dsc` TEXT  NOT NULL DEFAULT '' ")
                _db.execSQL("ALTER TABLE `focus_task` ADD COLUMN `role_dsc` TEXT  NOT NULL DEFAULT '' ")
            }
        }

        /**
         * Reverses 21→22: the unique key on fact_element_report_detail goes back to five columns,
         * without web_id.
         */
        val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // The six-column index is dropped first, and the five-column index is then built
                // under the same name that 21→22 dropped.
                _db.execSQL("DROP INDEX IF EXISTS `index_fact_element_report_detail_visit_uuid_f_element_report_id_product_option_id_product_element_id_catalog_answer_id_web_id`")
                // Narrowing the key can fail. If two rows agree on all five columns and differ
                // only in web_id, CREATE UNIQUE INDEX raises a constraint error and the migration
                // throws.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fact_element_report_detail_visit_uuid_f_element_report_id_product_option_id_product_element_id_catalog_answer_id` ON `fact_element_report_detail` (" +
                        "`visit_uuid`, `f_element_report_id`, `product_option_id`, `product_element_id`, `catalog_answer_id`)")
            }
        }

        /**
         * Widens the unique key on fact_element_report_detail by adding web_id, then removes the
         * five-column index.
         */
        val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // The six-column index is created before the five-column one is dropped. Rows that
                // are unique on five columns are also unique on six, so this creation cannot fail
                // on existing data, and the table is never left without a unique index in between.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fact_element_report_detail_visit_uuid_f_element_report_id_product_option_id_product_element_id_catalog_answer_id_web_id` ON `fact_element_report_detail` (" +
                        "`visit_uuid`, `f_element_report_id`, `product_option_id`, `product_element_id`, `catalog_answer_id`, `web_id`)")
                _db.execSQL("DROP INDEX IF EXISTS `index_fact_element_report_detail_visit_uuid_f_element_report_id_product_option_id_product_element_id_catalog_answer_id`")
            }

        }

        /**
         * Adds two validation columns to fact_module_report; each existing report gets validated =
         * -1 and validated_reason = ''.
         */
        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `validated` INTEGER NOT NULL DEFAULT -1 ")
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `validated_reason` TEXT  NOT NULL DEFAULT '' ")
            }
        }

        /**
         * Creates tracking_action_user with the same definition as the 18→19 step. On a file that
         * already went through 18→19, IF NOT EXISTS makes this a no-op, and the table is created
         * here only where it is still missing.
         */
        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // All nine columns are NOT NULL with no default, so each insert has to give every
                // field except the autoincrement id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_action_user`" +
                        " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`user_id` INTEGER NOT NULL, " +
                        "`time` TEXT NOT NULL, " +
                        "`role_id` INTEGER NOT NULL, " +
                        "`visit_uuid` TEXT NOT NULL, " +
                        "`section_id` INTEGER NOT NULL, " +
                        "`module_id` INTEGER NOT NULL, " +
                        "`f_module_report_id` INTEGER NOT NULL, " +
                        "`comment` TEXT NOT NULL" +
                        ")")
            }
        }

        /**
         * Adds two local image-path columns to section, which default to '' on existing rows, and
         * creates tracking_action_user.
         */
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                _db.execSQL("ALTER TABLE `section` ADD COLUMN `thumbnail_section_local` TEXT NOT NULL DEFAULT '' ")
                _db.execSQL("ALTER TABLE `section` ADD COLUMN `image_section_local` TEXT NOT NULL DEFAULT '' ")
                // The statement text matches the 19→20 step exactly, so the table has the same
                // shape whichever of the two steps creates it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_action_user`" +
                        " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`user_id` INTEGER NOT NULL, " +
                        "`time` TEXT NOT NULL, " +
                        "`role_id` INTEGER NOT NULL, " +
                        "`visit_uuid` TEXT NOT NULL, " +
                        "`section_id` INTEGER NOT NULL, " +
                        "`module_id` INTEGER NOT NULL, " +
                        "`f_module_report_id` INTEGER NOT NULL, " +
                        "`comment` TEXT NOT NULL" +
                        ")")
            }

        }

        /**
         * Adds four columns to section. Existing sections get is_grouper = -1, parent_id = -1 and
         * empty strings for both image URLs.
         */
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // -1 is the value stored in every pre-existing row; whatever code later reads
                // is_grouper and parent_id receives -1 for sections that came from version 17.
                _db.execSQL("ALTER TABLE `section` ADD COLUMN `is_grouper` INTEGER NOT NULL DEFAULT -1 ")
                _db.execSQL("ALTER TABLE `section` ADD COLUMN `parent_id` INTEGER NOT NULL DEFAULT -1 ")
                _db.execSQL("ALTER TABLE `section` ADD COLUMN `image_url` TEXT NOT NULL DEFAULT '' ")
                _db.execSQL("ALTER TABLE `section` ADD COLUMN `image2_url` TEXT NOT NULL DEFAULT '' ")
            }
        }

        /**
         * Creates subordinates keyed by role_id alone, so each role has one row, and a second
         * insert with the same role_id conflicts with the key.
         */
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // The DEFAULT 0 is part of the column definition, so an insert that leaves
                // subordinates out stores 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `subordinates`" +
                        " (`role_id` INTEGER PRIMARY KEY NOT NULL, `subordinates` INTEGER NOT NULL DEFAULT 0" +
                        ")")
            }
        }

        /**
         * Existing fact_module_report rows get incomplete_capture = 0.
         */
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `incomplete_capture` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Removes an index by the name that 12→13 gave paid_exhibition.
         */
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // IF EXISTS lets this run whether or not the index is present. SQLite also removes
                // a table's indices when the table itself is dropped, as the 13→14 step does, so
                // on a file that ran that step the index is already gone.
                _db.execSQL("DROP INDEX IF EXISTS `index_paid_exhibition_uuid_project_id`")
            }
        }

        /**
         * Drops and recreates paid_exhibition, which discards its rows, widens the unique key to
         * include place_id, and adds a column to f_visit.
         */
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // Dropping the table also drops the index that 12→13 put on (uuid, project_id), so
                // only the new three-column index exists afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `paid_exhibition`")
                _db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `paid_exhibition` (" +
                            "`paid_exhibition_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`uuid` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`capture_module_id` INTEGER NOT NULL, " +
                            "`place_option_id` INTEGER NOT NULL, " +
                            "`place_id` INTEGER NOT NULL, " +
                            "`sub_dist_id` INTEGER NOT NULL, " +
                            "`location_catalog_id` INTEGER NOT NULL, " +
                            "`type_catalog_id` INTEGER NOT NULL, " +
                            "`start_date` INTEGER NOT NULL, " +
                            "`end_date` INTEGER NOT NULL, " +
                            "`project_id` INTEGER NOT NULL" +
                            ")"
                )
                // With place_id in the key, one uuid can now appear once per place within a
                // project. For example, rows (u, 1, 10) and (u, 1, 11) can both exist, where 12→13
                // rejected the second one.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_paid_exhibition_uuid_project_id_place_id` " +
                        "ON `paid_exhibition` (`uuid`, `project_id`, `place_id`)")

                // F Visit
                _db.execSQL("ALTER TABLE `f_visit` ADD COLUMN `early_close_reason_id` INTEGER NOT NULL DEFAULT -1")
            }
        }

        /**
         * Replaces the 6→7 paid_exhibition table, whose primary key was uuid, with one keyed by an
         * autoincrement id. It drops the table first, so existing rows are lost.
         */
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // The DROP is needed because the version-6 table already exists, and CREATE TABLE
                // IF NOT EXISTS would otherwise keep its uuid primary key.
                _db.execSQL("DROP TABLE IF EXISTS `paid_exhibition`")
                _db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `paid_exhibition` (" +
                            "`paid_exhibition_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`uuid` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`capture_module_id` INTEGER NOT NULL, " +
                            "`place_option_id` INTEGER NOT NULL, " +
                            "`place_id` INTEGER NOT NULL, " +
                            "`sub_dist_id` INTEGER NOT NULL, " +
                            "`location_catalog_id` INTEGER NOT NULL, " +
                            "`type_catalog_id` INTEGER NOT NULL, " +
                            "`start_date` INTEGER NOT NULL, " +
                            "`end_date` INTEGER NOT NULL, " +
                            "`project_id` INTEGER NOT NULL" +
                            ")"
                )
                // uniqueness on uuid alone is replaced by uniqueness per (uuid, project_id); 13→14
                // widens this index further.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_paid_exhibition_uuid_project_id` " +
                        "ON `paid_exhibition` (`uuid`, `project_id`)")
            }
        }

        /**
         * Existing role_supervision rows get user_id = -1.
         */
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                _db.execSQL("ALTER TABLE `role_supervision` ADD COLUMN `user_id` INTEGER NOT NULL DEFAULT -1")
            }
        }

        /**
         * Replaces the six-column unique index on fact_element_report with an eight-column one,
         * and adds restrictive_limits to fact_module_report.
         */
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // The old index is dropped before the new one is built. The new key adds two
                // columns to the old six, so rows that were unique before are still unique and
                // creating it cannot fail on existing data.
                _db.execSQL("DROP INDEX IF EXISTS `index_fact_element_report_project_id_f_visit_local_id_capture_element_id_report_index_module_section_id_f_module_report_id`")
                _db.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS " +
                            "`index_fact_element_report_project_id_f_visit_local_id_" +
                            "capture_element_id_report_index_module_section_id_" +
                            "f_module_report_id_f_element_report_owner_id_f_element_report_parent_id` " +
                            "ON `fact_element_report` (`project_id`, `f_visit_local_id`, `capture_element_id`, `report_index`, " +
                            "`module_section_id`, `f_module_report_id`, `f_element_report_owner_id`, `f_element_report_parent_id`)"
                )
                // Existing reports get restrictive_limits = 0.
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `restrictive_limits` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * The furniture table was created in 1→2; every row already in it gets mask = 1, not 0.
         */
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                _db.execSQL("ALTER TABLE `furniture` ADD COLUMN `mask` INTEGER NOT NULL DEFAULT 1")
            }
        }

        /**
         * Adds columns to capture_module, place and section, then creates section_trigger_detail.
         * The new table is keyed by (f_visit_uuid, section_id), so it holds at most one trigger
         * row per section for each visit.
         */
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // Module
                _db.execSQL("ALTER TABLE `capture_module` ADD COLUMN `extras` TEXT NOT NULL DEFAULT '' ")
                // Place
                _db.execSQL("ALTER TABLE `place` ADD COLUMN `att1` TEXT NOT NULL DEFAULT '' ")
                _db.execSQL("ALTER TABLE `place` ADD COLUMN `att2` TEXT NOT NULL DEFAULT '' ")
                // All three place attributes start as '' on existing rows; the send_status column
                // in the CREATE below is written without backticks, which SQLite accepts because
                // it is not a keyword.
                _db.execSQL("ALTER TABLE `place` ADD COLUMN `att3` TEXT NOT NULL DEFAULT '' ")
                // Sections
                _db.execSQL("ALTER TABLE `section` ADD COLUMN `trigger_analytical_process` INTEGER NOT NULL DEFAULT -1 ")
                // Section Detail
                _db.execSQL(" CREATE TABLE IF NOT EXISTS `section_trigger_detail` (" +
                        "`f_visit_uuid` TEXT NOT NULL, " +
                        "`section_id` INTEGER NOT NULL, " +
                        "`trigger_id` INTEGER NOT NULL, " +
                        "`finish_timestamp` INTEGER NOT NULL, " +
                        "send_status INTEGER NOT NULL, " +
                        " PRIMARY KEY(`f_visit_uuid`, `section_id`)" +
                        ") ")
            }
        }

        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // Existing capture elements get is_available_na = -1.
                _db.execSQL("ALTER TABLE `capture_element` ADD COLUMN `is_available_na` INTEGER NOT NULL DEFAULT -1 ")
            }
        }

        /**
         * Creates the first paid_exhibition table, keyed by uuid, and its scope table, then adds
         * two columns to fact_module_report; 12→13 later replaces paid_exhibition.
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(_db: SupportSQLiteDatabase) {

                // Paid Exhibition
                _db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `paid_exhibition` (" +
                            "`uuid` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`capture_module_id` INTEGER NOT NULL, " +
                            "`place_option_id` INTEGER NOT NULL, " +
                            "`place_id` INTEGER NOT NULL, " +
                            "`sub_dist_id` INTEGER NOT NULL, " +
                            "`location_catalog_id` INTEGER NOT NULL, " +
                            "`type_catalog_id` INTEGER NOT NULL, " +
                            "`start_date` INTEGER NOT NULL, " +
                            "`end_date` INTEGER NOT NULL, " +
                            "`project_id` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`uuid`)" +
                            ")"
                )

                // Paid Exhibition scope
                _db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `paid_exhibition_scope` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`uuid` TEXT NOT NULL, " +
                            "`product_option_id` INTEGER NOT NULL, " +
                            "`product_element_id` INTEGER NOT NULL" +
                            ")"
                )

                // Report Paid Exhibition
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `paid_exhibition_id` TEXT NOT NULL DEFAULT '' ")
                // paid_exhibition_id is added as TEXT defaulting to '', the same column type as
                // paid_exhibition.uuid; existing reports also get not_found = -1.
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `not_found` INTEGER NOT NULL DEFAULT -1 ")
            }
        }

        /**
         * Adds defaulted columns to four tables; each existing row gets 0, '' or -1, as each
         * statement declares.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `focus_task_finished_time` INTEGER NOT NULL DEFAULT 0 ")
                // time_sync is TEXT with default '', so existing user rows hold an empty string
                // rather than a timestamp.
                _db.execSQL("ALTER TABLE `user` ADD COLUMN `time_sync` TEXT NOT NULL DEFAULT '' ")
                _db.execSQL("ALTER TABLE `fact_element_report_detail` ADD COLUMN `path_s3` TEXT NOT NULL DEFAULT '' ")
                // Table report_history receives the same path_s3 column that
                // fact_element_report_detail receives on the line above.
                _db.execSQL("ALTER TABLE `report_history` ADD COLUMN `path_s3` TEXT NOT NULL DEFAULT '' ")
                // trigger is an SQL keyword, so the column name has to stay in backticks in this
                // statement and in any raw query that refers to it.
                _db.execSQL("ALTER TABLE `report_history` ADD COLUMN `trigger` INTEGER NOT NULL DEFAULT -1 ")
            }
        }

        /**
         * Creates monitor_data_usage; all its columns are NOT NULL with no default, so each insert
         * has to supply every one except the autoincrement id.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            // size_file is the only REAL column; request_length and response_length are INTEGER,
            // so those two lengths are stored as whole numbers.
            override fun migrate(_db: SupportSQLiteDatabase) {
                // Monitor data usage
                _db.execSQL("CREATE TABLE IF NOT EXISTS `monitor_data_usage` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`user_id` INTEGER NOT NULL, " +
                        " `role_id` INTEGER NOT NULL, " +
                        " `project_id` INTEGER NOT NULL, " +
                        " `type_operation` TEXT NOT NULL, " +
                        "`detail_operation` TEXT NOT NULL, " +
                        "`type_red` INTEGER NOT NULL, " +
                        "`date_operation` TEXT NOT NULL, " +
                        "`size_file` REAL NOT NULL, " +
                        "`request_length` INTEGER NOT NULL, " +
                        "`response_length` INTEGER NOT NULL, " +
                        "`flag_use_mobile_data` INTEGER NOT NULL, " +
                        "`url` TEXT NOT NULL, " +
                        "`extra_info` TEXT NOT NULL, " +
                        "`report_sent` INTEGER NOT NULL" +
                        ")"
                )
            }
        }

        /**
         * Creates padlock_capture, adds two columns to f_visit and has_padlock to
         * fact_element_report.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // Unlike the other snake_case columns here, webId is camelCase; Room's
                // post-migration check compares column names, so the entity's column name has to
                // be exactly webId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `padlock_capture` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`webId` INTEGER NOT NULL, " +
                        "`project_id` INTEGER NOT NULL, " +
                        "`capture_plan_id` INTEGER NOT NULL, " +
                        "`capture_module_version_id` INTEGER NOT NULL, " +
                        "`capture_element_id` INTEGER NOT NULL, " +
                        "`json_condition` TEXT NOT NULL, " +
                        "`padlock_order` INTEGER NOT NULL)"
                )
                // F VISIT
                _db.execSQL("ALTER TABLE `f_visit` ADD COLUMN `delay_reason_id` INTEGER NOT NULL DEFAULT -1")
                // Existing visits get approved = -1 and, from the line above, delay_reason_id =
                // -1, while existing element reports get has_padlock = 0.
                _db.execSQL("ALTER TABLE `f_visit` ADD COLUMN `approved` INTEGER NOT NULL DEFAULT -1")
                // FACT ELEMENT REPORT
                _db.execSQL("ALTER TABLE `fact_element_report` ADD COLUMN `has_padlock` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Adds three defaulted columns; existing visit details get -1 for non_visit_id and
         * is_supervision, and existing users get version_app = ''.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                _db.execSQL("ALTER TABLE `f_visit_detail` ADD COLUMN `non_visit_id` INTEGER NOT NULL DEFAULT -1")
                _db.execSQL("ALTER TABLE `f_visit_detail` ADD COLUMN `is_supervision` INTEGER NOT NULL DEFAULT -1")
                _db.execSQL("ALTER TABLE `user` ADD COLUMN `version_app` TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * Creates the three image-recognition tables and their unique index, then adds defaulted
         * columns to fact_element_report_detail, fact_module_report and product_place_scope.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            // ir_scene is keyed by a text uuid, so the uuid has to be created before a scene is
            // inserted rather than assigned by SQLite.
            override fun migrate(_db: SupportSQLiteDatabase) {
                // IR
                _db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ir_scene` (" +
                            "`uuid` TEXT NOT NULL, " +
                            "`project_id` INTEGER NOT NULL, " +
                            "`user_id` INTEGER NOT NULL, " +
                            "`ir_engine_id` INTEGER NOT NULL, " +
                            "`ir_category_id` INTEGER NOT NULL, " +
                            "`scene_idx` INTEGER NOT NULL, " +
                            "`visit_uuid` TEXT NOT NULL, " +
                            "`place_id` INTEGER NOT NULL, " +
                            "`start_capture_timestamp` INTEGER NOT NULL, " +
                            "`end_capture_timestamp` INTEGER NOT NULL, " +
                            "`orientation` INTEGER NOT NULL, " +
                            "`status` INTEGER NOT NULL, " +
                            "`extras` TEXT NOT NULL, " +
                            "`has_results` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`uuid`))"
                )

                // ir_section rows point to their scene through ir_scene_uuid; no foreign key is
                // declared, so deleting a scene does not remove its sections.
                _db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ir_section` (" +
                            "`uuid` TEXT NOT NULL, " +
                            "`ir_scene_uuid` TEXT NOT NULL, " +
                            "`section_group` INTEGER NOT NULL, " +
                            "`sequence_x` INTEGER NOT NULL, " +
                            "`sequence_y` INTEGER NOT NULL, " +
                            "`section_group_sequence` INTEGER NOT NULL, " +
                            "`ir_furniture_id` INTEGER NOT NULL, " +
                            "`photo_path` TEXT NOT NULL, " +
                            "`capture_timestamp` INTEGER NOT NULL, " +
                            "`deleted` INTEGER NOT NULL, " +
                            "`status` INTEGER NOT NULL, " +
                            "`action_type` INTEGER NOT NULL, " +
                            "`extras` TEXT NOT NULL, " +
                            "PRIMARY KEY(`uuid`))")

                // At most one section can sit at each (sequence_x, sequence_y) cell of a scene, so
                // a second insert at the same cell of the same scene violates the index.
                _db.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ir_section_ir_scene_uuid_sequence_x_sequence_y` " +
                            "ON `ir_section` (`ir_scene_uuid`, `sequence_x`, `sequence_y`)"
                )


                // furniture is keyed by (furniture_id, project_id), so the same furniture id can
                // be stored once for each project.
                _db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `furniture` (" +
                            "`furniture_id` INTEGER NOT NULL, " +
                            "`furniture_dsc` TEXT NOT NULL, " +
                            "`project_id` INTEGER NOT NULL, " +
                            "`max_sections` INTEGER NOT NULL, " +
                            "`ir_engine_id` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`furniture_id`, `project_id`))"
                )
                // Report Detail
                _db.execSQL("ALTER TABLE `fact_element_report_detail` ADD COLUMN `photo_path_from_precapture` INTEGER NOT NULL DEFAULT -1")
                // Report Module
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `focus_task_finished` INTEGER NOT NULL DEFAULT 0 ")
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `focus_task_finished_send` INTEGER NOT NULL DEFAULT 0 ")
                // The new fact_module_report flags all default to 0 on existing rows, and the
                // d_product_id added on the next line defaults to -1.
                _db.execSQL("ALTER TABLE `fact_module_report` ADD COLUMN `reopen_ir` INTEGER NOT NULL DEFAULT 0 ")
                // Place Scope
                _db.execSQL("ALTER TABLE `product_place_scope` ADD COLUMN `d_product_id` INTEGER NOT NULL DEFAULT -1")
            }
        }

        @Volatile
        private var INSTANCE: FieldDatabase? = null
        /**
         * Names the database file. Because it is a var, a new value takes effect only for the next
         * build: when getDatabase first creates the instance or reloadDatabase runs, and not for
         * an instance that already exists.
         */
        var nameDatabase = "sto3_database"

        /**
         * Double-checked locking: only the first caller, or the threads racing with it, take the
         * lock, and later calls return the cached instance without synchronizing.
         */
        fun getDatabase(context: Context): FieldDatabase {
            // Fast path without the lock; once an instance exists, this check skips the block
            // entirely.
            if (INSTANCE == null) {
                // Locks on the class object, the same lock reloadDatabase uses, so building here
                // and rebuilding there never overlap.
                synchronized(FieldDatabase::class.java) {
                    // Checked again under the lock, because another thread may have built the
                    // instance while this one was waiting; without this check a second database
                    // object would be created.
                    if (INSTANCE == null) {
                        // applicationContext is passed so the database holds no reference to an
                        // Activity. build() does not open the file; migrations run on the first
                        // read or write.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            FieldDatabase::class.java,
                            nameDatabase
                        )
                            .addMigrations(
                                MIGRATION_1_2,
                                MIGRATION_2_3, MIGRATION_3_4,
                                MIGRATION_4_5, MIGRATION_5_6,
                                MIGRATION_6_7, MIGRATION_7_8,
                                MIGRATION_8_9, MIGRATION_9_10,
                                MIGRATION_10_11, MIGRATION_11_12,
                                MIGRATION_12_13, MIGRATION_13_14,
                                MIGRATION_14_15,
                                MIGRATION_15_16, MIGRATION_16_17,
                                MIGRATION_17_18,MIGRATION_18_19,
                                MIGRATION_19_20, MIGRATION_20_21,
                                MIGRATION_21_22, MIGRATION_22_23,
                                MIGRATION_23_24, MIGRATION_24_25,
                                MIGRATION_25_26
                            )
                            .build()
                    }
                }
            }
            // Non-null at this point, because the block above assigns INSTANCE whenever it was
            // null, and the shown code never sets it back to null.
            return INSTANCE!!
        }
        /**
         * Builds a separate database object that, on a version with no migration path, drops and
         * recreates the tables instead of failing. The result replaces the closed previous
         * instance in INSTANCE, so getDatabase returns it from then on.
         */
        fun reloadDatabase(context: Context){
            // Holds the same class lock as getDatabase, so closing the old instance and assigning
            // the new one happen as one step for any thread that also takes the lock.
            synchronized(FieldDatabase::class.java) {
                // The old instance is closed before the new builder is created, so two open
                // helpers never hold the same file; any object that kept a reference to the old
                // instance now holds a closed database.
                INSTANCE?.close()
                // This builder adds no migrations. Opening a file at any version below 26
                // therefore drops and recreates every table and loses its rows, instead of running
                // the chain used in getDatabase.
                INSTANCE = Room.databaseBuilder(
                    context.applicationContext, FieldDatabase::class.java,
                    nameDatabase
                ).fallbackToDestructiveMigration().build()
                // Opening the writable database here forces Room to create or recreate the schema
                // inside the lock, rather than on the first query made later.
                INSTANCE!!.openHelper.writableDatabase
            }
        }
    }
}
