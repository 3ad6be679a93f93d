/*
 * Pairs each constant with a string held in fname, set from the constructor argument. The strings
 * are not unique: several constants share one, so a string alone cannot tell which constant it
 * came from.
 */
package com.rennetec.iii.enum_

enum class FileName(fname: String) {
    /**
     * USER, USER_VALIDATION, USER_EMAIL and USER_PHONE all carry the same string.
     */
    USER("userData"),
    USER_VALIDATION("userData"),
    USER_EMAIL("userData"),
    USER_PHONE("userData"),
    /**
     * USER_ROLES and USER_PROFILES share one string, as do the two invite constants below.
     */
    USER_ROLES("userRoles"),
    USER_PROFILES("userRoles"),
    USER_INVITE("userInvite"),
    USER_INVITE_PROFILE("userInvite"),
    COUNTRIES("countries"),
    PARAMETERS("parameters"),
    FEATURES("features"),
    CATALOGS("catalogs"),
    /**
     * Strings mix underscore and camelCase styles, so they cannot be built from the constant
     * names.
     */
    EXTRA_PARAMETERS("extra_parameters"),
    FORMATS("formats"),
    WORKPLANS("workplans"),
    PAID_EXHIBITIONS("paidExhibitions"),
    PAID_EXHIBITIONS_SCOPE("paidExhibitionsScope"),
    WORKPLAN_DETAILS("workplanDetails"),
    WORKPLAN_PLACES("workplanPlaces"),
    RESCHEDULES("reschedules"),
    FOCUS_TASKS("focusTasks"),
    TICKETS("tickets"),
    TICKET_WORKFLOWS("ticket_workflows"),
    TICKET_WORKFLOW_STEPS("ticket_workflow_steps"),
    TICKET_ATTACHMENTS("ticket_attachments"),
    TICKETS_COMMENTS("tickets_comments"),
    TICKETS_SUBSCRIPTIONS("tickets_subscriptions"),
    TICKET_USER_ROLES("ticket_user_roles"),
    TICKET_TAGS("ticket_tags"),

    D_PLACES("dPlaces"),
    PLACE_ATTRIBUTES("placeAttributes"),
    F_VISITS("fVisits"),
    CAPTURE_PLANS("capturePlans"),
    SECTIONS("sections"),
    /**
     * Word order in this string differs from the constant name.
     */
    SECTIONS_TRIGGER_DETAIL("trigger_section_detail"),
    MODULE_SECTIONS("moduleSections"),
    CAPTURE_MODULES("captureModules"),
    MODULE_SCOPES("moduleScopes"),
    MODULE_CATALOG_SCOPES("moduleCatalogScopes"),
    CAPTURE_ELEMENTS("captureElements"),
    CAPTURE_ELEMENTS_DETAIL_LIMITS("captureElementDetailLimits"),
    ANSWER_CATALOG_OPTIONS("answerCatalogOptions"),
    CAPTURE_PRODUCT_SCOPES("captureProductScopes"),
    PRODUCT_PLACE_SCOPE("productPlaceScopes"),
    /**
     * Same string as PRODUCT_PLACE_SCOPE, not a separate one.
     */
    PRODUCT_FORMAT_SCOPE("productPlaceScopes"),
    D_PRODUCTS("dProducts"),
    D_BRANDS("dBrands"),
    D_CATEGORIES("dCategories"),
    D_SEGMENTS("dSegments"),
    D_SUBCATEGORIES("dSubcategories"),
    D_BRANDS_CATEGORIES("dBrandsCategories"),
    D_BRANDS_SEGMENTS("dBrandsSegments"),
    D_MANUFACTURER_CATEGORIES("dManufacturerCategories"),
    D_MANUFACTURER_SEGMENTS("dManufacturerSegments"),
    D_VISION_CATEGORIES("dVisionCategories"),
    D_TRAX_TASK("dTraxTasks"),
    D_IR_FURNITURE("furnitures"),

    ATTACHMENTS("attachments"),


    CAPTURE_MODULES_FOCUS_TASK("captureModulesFocusTasks"),
    CAPTURE_ELEMENTS_FOCUS_TASK("captureElementsFocusTasks"),
    ANSWER_CATALOG_OPTIONS_FOCUS_TASKS("answerCatalogOptionsFocusTasks"),
    IR_FURNITURES_FOCUS_TASK("irFurnituresFocusTasks"),
    IR_CAPTURE_PRODUCT_SCOPE_FOCUS_TASK("irCaptureProductScopesFocusTasks"),
    F_MODULE_REPORTS("fModuleReports"),
    F_ELEMENT_REPORTS("fElementReports"),
    F_ELEMENT_REPORT_DETAILS("fElementReportDetails"),

    PLACE_SCOPES("placeScopes"),
    /**
     * Duplicates the string of PLACE_SCOPES.
     */
    PLACE_SCOPES_2("placeScopes"),
    PADLOCKS("padlocks"),
    AP_PROFILES("profiles"),

    FOCUS_TASK_TYPES("focusTaskTypes"),
    FOCUS_TASK_ATTRIBUTES("focusTaskAttributes"),
    FOCUS_TASK_IMAGES("focusTaskImages"),
    FOCUS_TASK_CREATED("focusTasksCreated");

    /**
     * The internal setter lets any code in this module reassign the string; each constant is a
     * single shared instance, so such a change is seen by every user of it for the rest of the
     * run.
     */
    var fname: String = fname
        internal set
}
