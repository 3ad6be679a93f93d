/*
 * Maps a FileName value to a new, empty instance of a database model class, returned as a
 * GenericModel, so a caller can get the right model for a kind of file without naming the concrete
 * class. Its one method builds the object in a single when expression and keeps nothing between
 * calls. Several file names share one model class. Names not listed give null, so callers must
 * check the result before using it.
 */
package com.rennetec.iii.db

import com.rennetec.iii.db.model.APFocusTaskType
import com.rennetec.iii.db.model.ActionPlanProfiles
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureElementDetailLimit
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.Country
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Feature
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.FocusTaskAttributes
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.db.model.FocusTaskImages
import com.rennetec.iii.db.model.Format
import com.rennetec.iii.db.model.FormatScope
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.db.model.ModuleCatalogScope
import com.rennetec.iii.db.model.ModuleScope
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.PadlockCapture
import com.rennetec.iii.db.model.PaidExhibition
import com.rennetec.iii.db.model.PaidExhibitionScope
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.PendingReschedule
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.PlaceAttributes
import com.rennetec.iii.db.model.PlaceScope
import com.rennetec.iii.db.model.ProductFormatScope
import com.rennetec.iii.db.model.ProductPlaceScope
import com.rennetec.iii.db.model.Profile
import com.rennetec.iii.db.model.ReportURL
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.SectionTriggerDetail
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.db.model.UserValidation
import com.rennetec.iii.db.model.WorkPlan
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.db.model.WorkPlanPlace
import com.rennetec.iii.db.model.product.Category
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DBrandCategory
import com.rennetec.iii.db.model.product.DBrandSegment
import com.rennetec.iii.db.model.product.DManufacturerCategory
import com.rennetec.iii.db.model.product.DManufacturerSegment
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.DSegment
import com.rennetec.iii.db.model.product.DSubCategory
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.db.model.product.TraxTask
import com.rennetec.iii.db.model.product.VisionCategory
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.db.model.ticket.TicketComment
import com.rennetec.iii.db.model.ticket.TicketSubscription
import com.rennetec.iii.db.model.ticket.TicketTag
import com.rennetec.iii.db.model.ticket.Workflow
import com.rennetec.iii.db.model.ticket.WorkflowStep
import com.rennetec.iii.enum_.FileName

/**
 * The class has no fields and no constructor arguments, so one instance can serve any number of
 * lookups, and creating a fresh factory each time gives the same results.
 */
class GenericModelFactory {

    /**
     * Each call constructs a new object, so two calls with the same FileName never return the same
     * instance, and changes to one do not show in the other. For example,
     * getGenericModel(FileName.D_BRANDS) gives a new DBrand, and a second identical call gives a
     * second, separate DBrand.
     */
    fun getGenericModel(fileName: FileName): GenericModel? {
        // The result starts as null and is replaced only by a matching branch below. Any FileName
        // without a branch leaves it null.
        var obj: GenericModel? = null

        // The order of the branches does not matter, because each branch tests a distinct constant
        // and sets the result exactly once. To support a new file kind, add a branch here that
        // returns a model class that is a GenericModel subtype; otherwise that kind falls through
        // to null.
        when (fileName) {
            FileName.CAPTURE_PLANS -> obj = CapturePlan()
            FileName.MODULE_CATALOG_SCOPES -> obj = ModuleCatalogScope()
            FileName.CAPTURE_ELEMENTS -> obj = CaptureElement()
            FileName.ANSWER_CATALOG_OPTIONS -> obj = AnswerCatalogOption()
            FileName.CAPTURE_ELEMENTS_DETAIL_LIMITS -> obj = CaptureElementDetailLimit()
            FileName.CAPTURE_PRODUCT_SCOPES -> obj = CaptureProductScope()
            FileName.PRODUCT_FORMAT_SCOPE -> obj = ProductFormatScope()
            FileName.PRODUCT_PLACE_SCOPE -> obj = ProductPlaceScope()
            FileName.MODULE_SCOPES -> obj = ModuleScope()
            FileName.CAPTURE_MODULES -> obj = CaptureModule()
            FileName.MODULE_SECTIONS -> obj = ModuleSection()
            FileName.SECTIONS -> obj = Section()
            FileName.SECTIONS_TRIGGER_DETAIL -> obj = SectionTriggerDetail()
            FileName.D_VISION_CATEGORIES -> obj = VisionCategory()
            FileName.D_IR_FURNITURE -> obj = ImageRecognitionFurniture()
            FileName.D_TRAX_TASK -> obj = TraxTask()
            FileName.D_BRANDS -> obj = DBrand()
            FileName.D_BRANDS_CATEGORIES -> obj = DBrandCategory()
            FileName.D_BRANDS_SEGMENTS -> obj = DBrandSegment()
            FileName.D_CATEGORIES -> obj = Category()
            FileName.D_MANUFACTURER_CATEGORIES -> obj = DManufacturerCategory()
            FileName.D_MANUFACTURER_SEGMENTS -> obj = DManufacturerSegment()
            FileName.D_PLACES -> obj = Place()
            FileName.D_SEGMENTS -> obj = DSegment()
            FileName.D_SUBCATEGORIES -> obj = DSubCategory()
            FileName.D_PRODUCTS -> obj = DProduct()
            // The five focus-task variants from here down reuse the model classes of their plain
            // counterparts. For example, CAPTURE_MODULES and CAPTURE_MODULES_FOCUS_TASK both give
            // a CaptureModule. The returned type therefore does not tell which of the two file
            // names was asked for, so a caller that needs to tell them apart must keep the
            // FileName itself.
            FileName.CAPTURE_MODULES_FOCUS_TASK -> obj = CaptureModule()
            FileName.CAPTURE_ELEMENTS_FOCUS_TASK -> obj = CaptureElement()
            FileName.ANSWER_CATALOG_OPTIONS_FOCUS_TASKS -> obj = AnswerCatalogOption()
            FileName.IR_FURNITURES_FOCUS_TASK -> obj = ImageRecognitionFurniture()
            FileName.IR_CAPTURE_PRODUCT_SCOPE_FOCUS_TASK -> obj = CaptureProductScope()
            FileName.ATTACHMENTS -> obj = Attachment()
            FileName.PLACE_SCOPES -> obj = PlaceScope()
            // PLACE_SCOPES_2 gives a FormatScope, not a PlaceScope. Code that switches on the
            // returned model's type will treat this file as format scopes.
            FileName.PLACE_SCOPES_2 -> obj = FormatScope()
            FileName.USER -> obj = User()
            FileName.USER_VALIDATION -> obj = UserValidation()
            FileName.USER_EMAIL -> obj = UserEmail()
            FileName.USER_PHONE -> obj = UserTelephone()
            FileName.USER_PROFILES -> obj = Profile()
            FileName.USER_ROLES -> obj = Role()
            FileName.USER_INVITE -> obj = Invitation()
            FileName.COUNTRIES -> obj = Country()
            FileName.PARAMETERS -> obj = Parameter()
            FileName.FEATURES -> obj = Feature()
            FileName.CATALOGS -> obj = Catalog()
            FileName.FORMATS -> obj = Format()
            FileName.WORKPLANS -> obj = WorkPlan()
            FileName.WORKPLAN_DETAILS -> obj = WorkPlanDetail()
            FileName.WORKPLAN_PLACES -> obj = WorkPlanPlace()
            FileName.PLACE_ATTRIBUTES -> obj = PlaceAttributes()
            FileName.RESCHEDULES -> obj = PendingReschedule()
            FileName.FOCUS_TASKS -> obj = FocusTask()
            FileName.TICKET_WORKFLOWS -> obj = Workflow()
            FileName.TICKET_WORKFLOW_STEPS -> obj = WorkflowStep()
            FileName.TICKETS -> obj = Ticket()
            FileName.TICKET_ATTACHMENTS -> obj = TicketAttachment()
            FileName.TICKETS_COMMENTS -> obj = TicketComment()
            FileName.TICKETS_SUBSCRIPTIONS -> obj = TicketSubscription()
            FileName.TICKET_USER_ROLES -> obj = UserRole()
            FileName.TICKET_TAGS -> obj = TicketTag()
            // USER_INVITE_PROFILE gives the same Profile class as USER_PROFILES, so both files
            // fill objects of one shape.
            FileName.USER_INVITE_PROFILE -> obj = Profile()
            FileName.F_VISITS -> obj = FVisit()
            FileName.PADLOCKS -> obj = PadlockCapture()
            // EXTRA_PARAMETERS gives a ReportURL rather than a Parameter. Parameter is used only
            // for the PARAMETERS name.
            FileName.EXTRA_PARAMETERS -> obj = ReportURL()
            FileName.PAID_EXHIBITIONS -> obj = PaidExhibition()
            FileName.PAID_EXHIBITIONS_SCOPE -> obj = PaidExhibitionScope()
            FileName.AP_PROFILES -> obj = ActionPlanProfiles()
            FileName.FOCUS_TASK_ATTRIBUTES -> obj = FocusTaskAttributes()
            FileName.FOCUS_TASK_TYPES -> obj = APFocusTaskType()
            FileName.FOCUS_TASK_IMAGES -> obj = FocusTaskImages()
            FileName.FOCUS_TASK_CREATED -> obj = FocusTaskCreated()
            else -> {}
        }

        // Returns null for every FileName that has no branch above, because the else branch does
        // nothing. A caller that does not check for null would fail when it uses the result.
        return obj

    }

}
