/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views, so
 * the data binding library can turn a view tree into a typed binding object. A static table turns
 * each R.layout id into a small local id from 1 to 73. getDataBinder switches on that local id,
 * checks the root view's tag string and builds the matching binding. getLayoutId goes the other
 * way, from a tag string back to the R.layout id, and convertBrIdToString names bindable property
 * ids. All lookup tables are static, filled once when their class is initialised and only read
 * afterwards; collectDependencies hands the library two further mappers.
 */
package com.rennetec.iii;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.databinding.ActionPlanInputItemBindingImpl;
import com.rennetec.iii.databinding.ActionPlanPhotoItemBindingImpl;
import com.rennetec.iii.databinding.ActivityCreateActionPlanBindingImpl;
import com.rennetec.iii.databinding.ActivityCreateTicketsBindingImpl;
import com.rennetec.iii.databinding.ActivityInvitationBindingImpl;
import com.rennetec.iii.databinding.ActivityLoginBindingImpl;
import com.rennetec.iii.databinding.ActivityPlaceRegisterBindingImpl;
import com.rennetec.iii.databinding.ActivityRecoverPasswordBindingImpl;
import com.rennetec.iii.databinding.ActivityRegisterBindingImpl;
import com.rennetec.iii.databinding.ActivityRegisterProfileBindingImpl;
import com.rennetec.iii.databinding.ActivityRoleBindingImpl;
import com.rennetec.iii.databinding.ActivitySendSuccessBindingImpl;
import com.rennetec.iii.databinding.ActivitySupervisionBindingImpl;
import com.rennetec.iii.databinding.ActivitySyncHistoryBindingImpl;
import com.rennetec.iii.databinding.ActivitySynchronizationBindingImpl;
import com.rennetec.iii.databinding.ActivityTicketDetailBindingImpl;
import com.rennetec.iii.databinding.ActivityWebViewBindingImpl;
import com.rennetec.iii.databinding.CaptureDialogCloseFragmentBindingImpl;
import com.rennetec.iii.databinding.CaptureModuleObsrvationCardBindingImpl;
import com.rennetec.iii.databinding.EditProfileItemListBindingImpl;
import com.rennetec.iii.databinding.FieldCameraFragmentBindingImpl;
import com.rennetec.iii.databinding.FieldDropdownItemBindingImpl;
import com.rennetec.iii.databinding.FieldEditItemBindingImpl;
import com.rennetec.iii.databinding.FieldListItemBindingImpl;
import com.rennetec.iii.databinding.FieldSelectItemBindingImpl;
import com.rennetec.iii.databinding.FragmentCancelCatalogBindingImpl;
import com.rennetec.iii.databinding.FragmentEditProfileBindingImpl;
import com.rennetec.iii.databinding.FragmentExtraTaskBindingImpl;
import com.rennetec.iii.databinding.FragmentIrResultsBindingImpl;
import com.rennetec.iii.databinding.FragmentListRoutesSubordinatesBindingImpl;
import com.rennetec.iii.databinding.FragmentListSubordinatesBindingImpl;
import com.rennetec.iii.databinding.FragmentMenuBindingImpl;
import com.rennetec.iii.databinding.FragmentProfileBindingImpl;
import com.rennetec.iii.databinding.FragmentReprogramBindingImpl;
import com.rennetec.iii.databinding.FragmentSendCodeBindingImpl;
import com.rennetec.iii.databinding.FragmentSimilarPlaceBindingImpl;
import com.rennetec.iii.databinding.FragmentSupervisionMapBindingImpl;
import com.rennetec.iii.databinding.FragmentTicketsBindingImpl;
import com.rennetec.iii.databinding.FragmentValidationBindingImpl;
import com.rennetec.iii.databinding.FragmentVisitDetailBindingImpl;
import com.rennetec.iii.databinding.IrCaptureOptionsAvailablesBindingImpl;
import com.rennetec.iii.databinding.ListCancelCatalogBindingImpl;
import com.rennetec.iii.databinding.ListSubordinateHeaderBindingImpl;
import com.rennetec.iii.databinding.ListSubordinateItemBindingImpl;
import com.rennetec.iii.databinding.ListTicketFilterBindingImpl;
import com.rennetec.iii.databinding.ListTicketHeaderBindingImpl;
import com.rennetec.iii.databinding.ListTicketItemBindingImpl;
import com.rennetec.iii.databinding.ListTicketTagItemBindingImpl;
import com.rennetec.iii.databinding.ListWorkflowStatusBindingImpl;
import com.rennetec.iii.databinding.LoadingFragmentBindingImpl;
import com.rennetec.iii.databinding.NativeReportDialogFragmentBindingImpl;
import com.rennetec.iii.databinding.PlaceSearchItemListBindingImpl;
import com.rennetec.iii.databinding.PlaceSelectorItemBindingImpl;
import com.rennetec.iii.databinding.ProfileItemListBindingImpl;
import com.rennetec.iii.databinding.RecoverItemListBindingImpl;
import com.rennetec.iii.databinding.RoleItemBindingImpl;
import com.rennetec.iii.databinding.RoleItemListBindingImpl;
import com.rennetec.iii.databinding.SimilarPlaceItemBindingImpl;
import com.rennetec.iii.databinding.SyncHistoryItemBindingImpl;
import com.rennetec.iii.databinding.TableViewCellLayoutBindingImpl;
import com.rennetec.iii.databinding.TableViewColumnHeaderLayoutBindingImpl;
import com.rennetec.iii.databinding.TableViewRowHeaderLayoutBindingImpl;
import com.rennetec.iii.databinding.TicketAttachmentItemBindingImpl;
import com.rennetec.iii.databinding.TicketButtonSeeMoreBindingImpl;
import com.rennetec.iii.databinding.TicketDetailCommentItemBindingImpl;
import com.rennetec.iii.databinding.TicketDetailFieldBindingImpl;
import com.rennetec.iii.databinding.TicketDetailFieldItemBindingImpl;
import com.rennetec.iii.databinding.TicketTagAddItemBindingImpl;
import com.rennetec.iii.databinding.TicketTagItemBigStyleBindingImpl;
import com.rennetec.iii.databinding.TicketViewEditFieldBindingImpl;
import com.rennetec.iii.databinding.UserRoleItemBindingImpl;
import com.rennetec.iii.databinding.VisitOptionsAvailablesBindingImpl;
import com.rennetec.iii.databinding.VisitSearchModuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. It holds no instance fields, so every instance reads
 * the same static tables and behaves identically. Its answers come in two kinds: a binding, id or
 * name when the layout or id belongs to this module, and null or 0 when it does not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 73 with no gaps and no duplicates. Zero is never used as a local id
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder relies on
   * that to recognise a layout outside this module. A new layout needs a fresh positive id here, a
   * put in the static table below and a case in the switch.
   */
  private static final int LAYOUT_ACTIONPLANINPUTITEM = 1;

  private static final int LAYOUT_ACTIONPLANPHOTOITEM = 2;

  private static final int LAYOUT_ACTIVITYCREATEACTIONPLAN = 3;

  private static final int LAYOUT_ACTIVITYCREATETICKETS = 4;

  private static final int LAYOUT_ACTIVITYINVITATION = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYPLACEREGISTER = 7;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYREGISTERPROFILE = 10;

  private static final int LAYOUT_ACTIVITYROLE = 11;

  private static final int LAYOUT_ACTIVITYSENDSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYSUPERVISION = 13;

  private static final int LAYOUT_ACTIVITYSYNCHISTORY = 14;

  private static final int LAYOUT_ACTIVITYSYNCHRONIZATION = 15;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_CAPTUREDIALOGCLOSEFRAGMENT = 18;

  private static final int LAYOUT_CAPTUREMODULEOBSRVATIONCARD = 19;

  private static final int LAYOUT_EDITPROFILEITEMLIST = 20;

  private static final int LAYOUT_FIELDCAMERAFRAGMENT = 21;

  private static final int LAYOUT_FIELDDROPDOWNITEM = 22;

  private static final int LAYOUT_FIELDEDITITEM = 23;

  private static final int LAYOUT_FIELDLISTITEM = 24;

  private static final int LAYOUT_FIELDSELECTITEM = 25;

  /**
   * Numbering follows the alphabetical order of the layout names: the activity_ layouts take 3 to
   * 17 and the fragment_ layouts take 26 to 40. The order has no effect at run time; only being
   * unique and above 0 matters.
   */
  private static final int LAYOUT_FRAGMENTCANCELCATALOG = 26;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 27;

  private static final int LAYOUT_FRAGMENTEXTRATASK = 28;

  private static final int LAYOUT_FRAGMENTIRRESULTS = 29;

  private static final int LAYOUT_FRAGMENTLISTROUTESSUBORDINATES = 30;

  private static final int LAYOUT_FRAGMENTLISTSUBORDINATES = 31;

  private static final int LAYOUT_FRAGMENTMENU = 32;

  private static final int LAYOUT_FRAGMENTPROFILE = 33;

  private static final int LAYOUT_FRAGMENTREPROGRAM = 34;

  private static final int LAYOUT_FRAGMENTSENDCODE = 35;

  private static final int LAYOUT_FRAGMENTSIMILARPLACE = 36;

  private static final int LAYOUT_FRAGMENTSUPERVISIONMAP = 37;

  private static final int LAYOUT_FRAGMENTTICKETS = 38;

  private static final int LAYOUT_FRAGMENTVALIDATION = 39;

  private static final int LAYOUT_FRAGMENTVISITDETAIL = 40;

  private static final int LAYOUT_IRCAPTUREOPTIONSAVAILABLES = 41;

  private static final int LAYOUT_LISTCANCELCATALOG = 42;

  private static final int LAYOUT_LISTSUBORDINATEHEADER = 43;

  private static final int LAYOUT_LISTSUBORDINATEITEM = 44;

  private static final int LAYOUT_LISTTICKETFILTER = 45;

  private static final int LAYOUT_LISTTICKETHEADER = 46;

  /**
   * Local ids stay inside this class and are never returned to callers; only R.layout ids, tag
   * strings and binding objects leave it.
   */
  private static final int LAYOUT_LISTTICKETITEM = 47;

  private static final int LAYOUT_LISTTICKETTAGITEM = 48;

  private static final int LAYOUT_LISTWORKFLOWSTATUS = 49;

  private static final int LAYOUT_LOADINGFRAGMENT = 50;

  private static final int LAYOUT_NATIVEREPORTDIALOGFRAGMENT = 51;

  private static final int LAYOUT_PLACESEARCHITEMLIST = 52;

  private static final int LAYOUT_PLACESELECTORITEM = 53;

  private static final int LAYOUT_PROFILEITEMLIST = 54;

  private static final int LAYOUT_RECOVERITEMLIST = 55;

  private static final int LAYOUT_ROLEITEM = 56;

  private static final int LAYOUT_ROLEITEMLIST = 57;

  private static final int LAYOUT_SIMILARPLACEITEM = 58;

  private static final int LAYOUT_SYNCHISTORYITEM = 59;

  private static final int LAYOUT_TABLEVIEWCELLLAYOUT = 60;

  private static final int LAYOUT_TABLEVIEWCOLUMNHEADERLAYOUT = 61;

  private static final int LAYOUT_TABLEVIEWROWHEADERLAYOUT = 62;

  private static final int LAYOUT_TICKETATTACHMENTITEM = 63;

  private static final int LAYOUT_TICKETBUTTONSEEMORE = 64;

  private static final int LAYOUT_TICKETDETAILCOMMENTITEM = 65;

  private static final int LAYOUT_TICKETDETAILFIELD = 66;

  private static final int LAYOUT_TICKETDETAILFIELDITEM = 67;

  private static final int LAYOUT_TICKETTAGADDITEM = 68;

  private static final int LAYOUT_TICKETTAGITEMBIGSTYLE = 69;

  private static final int LAYOUT_TICKETVIEWEDITFIELD = 70;

  private static final int LAYOUT_USERROLEITEM = 71;

  private static final int LAYOUT_VISITOPTIONSAVAILABLES = 72;

  /**
   * Highest local id. It equals the number of layouts, which is also the capacity passed to both
   * lookup tables.
   */
  private static final int LAYOUT_VISITSEARCHMODULE = 73;

  /**
   * Keyed by R.layout resource id, valued by local id. The 73 is only an initial capacity, since a
   * SparseIntArray grows past it when more keys are added. Keys are kept sorted and found by
   * binary search, so the order of the puts below has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Each put pairs one resource id with its local constant. For example, R.layout.activity_login
    // is stored with value 6, so a view inflated from that layout later reaches the
    // LAYOUT_ACTIVITYLOGIN case. If two puts used the same resource id, the later one would
    // overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_plan_input_item, LAYOUT_ACTIONPLANINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_plan_photo_item, LAYOUT_ACTIONPLANPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_action_plan, LAYOUT_ACTIVITYCREATEACTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_tickets, LAYOUT_ACTIVITYCREATETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_register, LAYOUT_ACTIVITYPLACEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password, LAYOUT_ACTIVITYRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_profile, LAYOUT_ACTIVITYREGISTERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role, LAYOUT_ACTIVITYROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_success, LAYOUT_ACTIVITYSENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervision, LAYOUT_ACTIVITYSUPERVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_history, LAYOUT_ACTIVITYSYNCHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_synchronization, LAYOUT_ACTIVITYSYNCHRONIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capture_dialog_close_fragment, LAYOUT_CAPTUREDIALOGCLOSEFRAGMENT);
    // The resource name, the tag string in the switch, the key in the reverse table and the
    // binding class all use this same spelling. The tag check compares exact strings, so the four
    // have to change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capture_module_obsrvation_card, LAYOUT_CAPTUREMODULEOBSRVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_item_list, LAYOUT_EDITPROFILEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_camera_fragment, LAYOUT_FIELDCAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_dropdown_item, LAYOUT_FIELDDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_edit_item, LAYOUT_FIELDEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_list_item, LAYOUT_FIELDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_select_item, LAYOUT_FIELDSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_catalog, LAYOUT_FRAGMENTCANCELCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_task, LAYOUT_FRAGMENTEXTRATASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_results, LAYOUT_FRAGMENTIRRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_routes_subordinates, LAYOUT_FRAGMENTLISTROUTESSUBORDINATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_subordinates, LAYOUT_FRAGMENTLISTSUBORDINATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reprogram, LAYOUT_FRAGMENTREPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_code, LAYOUT_FRAGMENTSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_similar_place, LAYOUT_FRAGMENTSIMILARPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supervision_map, LAYOUT_FRAGMENTSUPERVISIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validation, LAYOUT_FRAGMENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_detail, LAYOUT_FRAGMENTVISITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_capture_options_availables, LAYOUT_IRCAPTUREOPTIONSAVAILABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cancel_catalog, LAYOUT_LISTCANCELCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_subordinate_header, LAYOUT_LISTSUBORDINATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_subordinate_item, LAYOUT_LISTSUBORDINATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ticket_filter, LAYOUT_LISTTICKETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ticket_header, LAYOUT_LISTTICKETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ticket_item, LAYOUT_LISTTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ticket_tag_item, LAYOUT_LISTTICKETTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_workflow_status, LAYOUT_LISTWORKFLOWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_fragment, LAYOUT_LOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_report_dialog_fragment, LAYOUT_NATIVEREPORTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_search_item_list, LAYOUT_PLACESEARCHITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_selector_item, LAYOUT_PLACESELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_list, LAYOUT_PROFILEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recover_item_list, LAYOUT_RECOVERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_item, LAYOUT_ROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_item_list, LAYOUT_ROLEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_place_item, LAYOUT_SIMILARPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sync_history_item, LAYOUT_SYNCHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_view_cell_layout, LAYOUT_TABLEVIEWCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_view_column_header_layout, LAYOUT_TABLEVIEWCOLUMNHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_view_row_header_layout, LAYOUT_TABLEVIEWROWHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_attachment_item, LAYOUT_TICKETATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_button_see_more, LAYOUT_TICKETBUTTONSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_detail_comment_item, LAYOUT_TICKETDETAILCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_detail_field, LAYOUT_TICKETDETAILFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_detail_field_item, LAYOUT_TICKETDETAILFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_tag_add_item, LAYOUT_TICKETTAGADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_tag_item_big_style, LAYOUT_TICKETTAGITEMBIGSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_view_edit_field, LAYOUT_TICKETVIEWEDITFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_role_item, LAYOUT_USERROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_options_availables, LAYOUT_VISITOPTIONSAVAILABLES);
    // Last entry; after this block the table holds 73 keys and is only read from.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_search_module, LAYOUT_VISITSEARCHMODULE);
  }

  /**
   * Builds the binding for a single root view. It turns layoutId into a local id, reads the root's
   * tag, and in the matching case compares the tag with that layout's expected string before
   * calling the binding constructor with the component and view. For a layoutId absent from the
   * table the result is null. For any id in the table the call either returns a new binding or
   * throws, because every local id from 1 to 73 has a case and each case ends in a return or a
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which fails the test below and skips straight to returning
    // null without touching the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // never have to carry one. A null tag is treated as a hard error, not as a miss.
      final Object tag = view.getTag();
      // Unlike the per-layout exceptions in the switch, this message names neither the layout nor
      // the view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case runs the same two steps: an exact, case-sensitive equals against the expected
      // tag string, then either a constructor call or an IllegalArgumentException naming the
      // layout and the tag actually received. Calling equals on the literal means a tag that is
      // not a String, such as an Integer, fails the test and reaches the throw instead of raising
      // a ClassCastException.
      switch(localizedLayoutId) {
        // Example: a view inflated from action_plan_input_item has local id 1. With the tag
        // "layout/action_plan_input_item_0", equals succeeds and a new
        // ActionPlanInputItemBindingImpl is returned. The same view tagged
        // "layout/action_plan_input_item_1" would fail the exact comparison and throw.
        case  LAYOUT_ACTIONPLANINPUTITEM: {
          if ("layout/action_plan_input_item_0".equals(tag)) {
            return new ActionPlanInputItemBindingImpl(component, view);
          }
          // The message includes the received tag, which shows the mismatch when a view is passed
          // with another layout's id. For example, a view tagged "layout/activity_login_0" passed
          // with the id of action_plan_input_item ends here.
          throw new IllegalArgumentException("The tag for action_plan_input_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONPLANPHOTOITEM: {
          if ("layout/action_plan_photo_item_0".equals(tag)) {
            return new ActionPlanPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_plan_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACTIONPLAN: {
          if ("layout/activity_create_action_plan_0".equals(tag)) {
            return new ActivityCreateActionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_action_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETICKETS: {
          if ("layout/activity_create_tickets_0".equals(tag)) {
            return new ActivityCreateTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.activity_login maps to 6, the tag
        // "layout/activity_login_0" matches, and an ActivityLoginBindingImpl is built around this
        // view with the component that was passed in.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEREGISTER: {
          if ("layout/activity_place_register_0".equals(tag)) {
            return new ActivityPlaceRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERPASSWORD: {
          if ("layout/activity_recover_password_0".equals(tag)) {
            return new ActivityRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPROFILE: {
          if ("layout/activity_register_profile_0".equals(tag)) {
            return new ActivityRegisterProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLE: {
          if ("layout/activity_role_0".equals(tag)) {
            return new ActivityRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDSUCCESS: {
          if ("layout/activity_send_success_0".equals(tag)) {
            return new ActivitySendSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERVISION: {
          if ("layout/activity_supervision_0".equals(tag)) {
            return new ActivitySupervisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supervision is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCHISTORY: {
          if ("layout/activity_sync_history_0".equals(tag)) {
            return new ActivitySyncHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCHRONIZATION: {
          if ("layout/activity_synchronization_0".equals(tag)) {
            return new ActivitySynchronizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_synchronization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAIL: {
          if ("layout/activity_ticket_detail_0".equals(tag)) {
            return new ActivityTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Each case body sits in its own braces, so it has its own scope, and no case falls
        // through to the next because every body ends in a return or a throw.
        case  LAYOUT_CAPTUREDIALOGCLOSEFRAGMENT: {
          if ("layout/capture_dialog_close_fragment_0".equals(tag)) {
            return new CaptureDialogCloseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capture_dialog_close_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTUREMODULEOBSRVATIONCARD: {
          if ("layout/capture_module_obsrvation_card_0".equals(tag)) {
            return new CaptureModuleObsrvationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capture_module_obsrvation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEITEMLIST: {
          if ("layout/edit_profile_item_list_0".equals(tag)) {
            return new EditProfileItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELDCAMERAFRAGMENT: {
          if ("layout/field_camera_fragment_0".equals(tag)) {
            return new FieldCameraFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for field_camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELDDROPDOWNITEM: {
          if ("layout/field_dropdown_item_0".equals(tag)) {
            return new FieldDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for field_dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELDEDITITEM: {
          if ("layout/field_edit_item_0".equals(tag)) {
            return new FieldEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for field_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELDLISTITEM: {
          if ("layout/field_list_item_0".equals(tag)) {
            return new FieldListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for field_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELDSELECTITEM: {
          if ("layout/field_select_item_0".equals(tag)) {
            return new FieldSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for field_select_item is invalid. Received: " + tag);
        }
        // A failed tag check throws before any constructor runs, so no binding object is created
        // for a mismatched view.
        case  LAYOUT_FRAGMENTCANCELCATALOG: {
          if ("layout/fragment_cancel_catalog_0".equals(tag)) {
            return new FragmentCancelCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRATASK: {
          if ("layout/fragment_extra_task_0".equals(tag)) {
            return new FragmentExtraTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRRESULTS: {
          if ("layout/fragment_ir_results_0".equals(tag)) {
            return new FragmentIrResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ir_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTROUTESSUBORDINATES: {
          if ("layout/fragment_list_routes_subordinates_0".equals(tag)) {
            return new FragmentListRoutesSubordinatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_routes_subordinates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSUBORDINATES: {
          if ("layout/fragment_list_subordinates_0".equals(tag)) {
            return new FragmentListSubordinatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_subordinates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPROGRAM: {
          if ("layout/fragment_reprogram_0".equals(tag)) {
            return new FragmentReprogramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reprogram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDCODE: {
          if ("layout/fragment_send_code_0".equals(tag)) {
            return new FragmentSendCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMILARPLACE: {
          if ("layout/fragment_similar_place_0".equals(tag)) {
            return new FragmentSimilarPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_similar_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERVISIONMAP: {
          if ("layout/fragment_supervision_map_0".equals(tag)) {
            return new FragmentSupervisionMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supervision_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATION: {
          if ("layout/fragment_validation_0".equals(tag)) {
            return new FragmentValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITDETAIL: {
          if ("layout/fragment_visit_detail_0".equals(tag)) {
            return new FragmentVisitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_IRCAPTUREOPTIONSAVAILABLES: {
          if ("layout/ir_capture_options_availables_0".equals(tag)) {
            return new IrCaptureOptionsAvailablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ir_capture_options_availables is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCANCELCATALOG: {
          if ("layout/list_cancel_catalog_0".equals(tag)) {
            return new ListCancelCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_cancel_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUBORDINATEHEADER: {
          if ("layout/list_subordinate_header_0".equals(tag)) {
            return new ListSubordinateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_subordinate_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUBORDINATEITEM: {
          if ("layout/list_subordinate_item_0".equals(tag)) {
            return new ListSubordinateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_subordinate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTICKETFILTER: {
          if ("layout/list_ticket_filter_0".equals(tag)) {
            return new ListTicketFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_ticket_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTICKETHEADER: {
          if ("layout/list_ticket_header_0".equals(tag)) {
            return new ListTicketHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_ticket_header is invalid. Received: " + tag);
        }
        // Each call constructs a fresh binding for the given view. The mapper caches nothing, so
        // two calls for the same view produce two distinct binding objects.
        case  LAYOUT_LISTTICKETITEM: {
          if ("layout/list_ticket_item_0".equals(tag)) {
            return new ListTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTICKETTAGITEM: {
          if ("layout/list_ticket_tag_item_0".equals(tag)) {
            return new ListTicketTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_ticket_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWORKFLOWSTATUS: {
          if ("layout/list_workflow_status_0".equals(tag)) {
            return new ListWorkflowStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_workflow_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFRAGMENT: {
          if ("layout/loading_fragment_0".equals(tag)) {
            return new LoadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEREPORTDIALOGFRAGMENT: {
          if ("layout/native_report_dialog_fragment_0".equals(tag)) {
            return new NativeReportDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_report_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACESEARCHITEMLIST: {
          if ("layout/place_search_item_list_0".equals(tag)) {
            return new PlaceSearchItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_search_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACESELECTORITEM: {
          if ("layout/place_selector_item_0".equals(tag)) {
            return new PlaceSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_selector_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMLIST: {
          if ("layout/profile_item_list_0".equals(tag)) {
            return new ProfileItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOVERITEMLIST: {
          if ("layout/recover_item_list_0".equals(tag)) {
            return new RecoverItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recover_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEITEM: {
          if ("layout/role_item_0".equals(tag)) {
            return new RoleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEITEMLIST: {
          if ("layout/role_item_list_0".equals(tag)) {
            return new RoleItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARPLACEITEM: {
          if ("layout/similar_place_item_0".equals(tag)) {
            return new SimilarPlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_place_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNCHISTORYITEM: {
          if ("layout/sync_history_item_0".equals(tag)) {
            return new SyncHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sync_history_item is invalid. Received: " + tag);
        }
        // The three table view layouts starting here each have their own local id, tag and binding
        // class. They share no code path in this mapper despite their similar names.
        case  LAYOUT_TABLEVIEWCELLLAYOUT: {
          if ("layout/table_view_cell_layout_0".equals(tag)) {
            return new TableViewCellLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_view_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEVIEWCOLUMNHEADERLAYOUT: {
          if ("layout/table_view_column_header_layout_0".equals(tag)) {
            return new TableViewColumnHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_view_column_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEVIEWROWHEADERLAYOUT: {
          if ("layout/table_view_row_header_layout_0".equals(tag)) {
            return new TableViewRowHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_view_row_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETATTACHMENTITEM: {
          if ("layout/ticket_attachment_item_0".equals(tag)) {
            return new TicketAttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETBUTTONSEEMORE: {
          if ("layout/ticket_button_see_more_0".equals(tag)) {
            return new TicketButtonSeeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_button_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETDETAILCOMMENTITEM: {
          if ("layout/ticket_detail_comment_item_0".equals(tag)) {
            return new TicketDetailCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_detail_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETDETAILFIELD: {
          if ("layout/ticket_detail_field_0".equals(tag)) {
            return new TicketDetailFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_detail_field is invalid. Received: " + tag);
        }
        // ticket_detail_field and ticket_detail_field_item are separate layouts. Because equals
        // compares whole strings, "layout/ticket_detail_field_0" never matches
        // "layout/ticket_detail_field_item_0", and a view tagged for one fails the other's check.
        case  LAYOUT_TICKETDETAILFIELDITEM: {
          if ("layout/ticket_detail_field_item_0".equals(tag)) {
            return new TicketDetailFieldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_detail_field_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETTAGADDITEM: {
          if ("layout/ticket_tag_add_item_0".equals(tag)) {
            return new TicketTagAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_tag_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETTAGITEMBIGSTYLE: {
          if ("layout/ticket_tag_item_big_style_0".equals(tag)) {
            return new TicketTagItemBigStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_tag_item_big_style is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETVIEWEDITFIELD: {
          if ("layout/ticket_view_edit_field_0".equals(tag)) {
            return new TicketViewEditFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_view_edit_field is invalid. Received: " + tag);
        }
        case  LAYOUT_USERROLEITEM: {
          if ("layout/user_role_item_0".equals(tag)) {
            return new UserRoleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_role_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VISITOPTIONSAVAILABLES: {
          if ("layout/visit_options_availables_0".equals(tag)) {
            return new VisitOptionsAvailablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_options_availables is invalid. Received: " + tag);
        }
        // Last case, local id 73. No value outside 1 to 73 can reach the switch, because the
        // lookup returns only values stored by the static block and gives 0 for anything else.
        case  LAYOUT_VISITSEARCHMODULE: {
          if ("layout/visit_search_module_0".equals(tag)) {
            return new VisitSearchModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_search_module is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in this module's table. Returning null instead of
    // throwing tells the library that this mapper does not own the layout, so the library can ask
    // other mappers, such as those from collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It checks the array,
   * resolves the local id the same way and requires a tag on the first view. Its switch has no
   * cases, so for these 73 layouts it returns null even when every check passes. It throws only
   * when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also guarantees that views[0]
    // exists for the tag read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch at once for every local id.
      switch(localizedLayoutId) {
      }
    }
    // Shared exit both for unknown layouts and for known ones, since this overload never builds a
    // binding.
    return null;
  }

  /**
   * Reverse of the static table: given a tag string such as "layout/fragment_menu_0", it returns
   * R.layout.fragment_menu. Null and unrecognised tags both give 0, the same no-match value the
   * other lookup uses, so callers can read 0 as "not a layout of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the test before unboxing keeps an unknown
    // tag from causing a NullPointerException. The first call here also runs the static
    // initialiser of InnerLayoutIdLookup, which fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a bindable id: for example, 4 gives "viewModel" and 0
   * gives "_all". Ids not in the table, such as 5 or any negative value, give null, because
   * SparseArray.get returns null for absent keys and the result is passed on unchecked.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings depend on, so the library can
   * consult them too. Every call creates a new list and two new mapper instances. The result holds
   * exactly two entries: the base adapters mapper first, then the signaturepad mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two additions below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the data binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper supplied by the signaturepad package, which the library can consult for layouts and
    // property ids that package owns.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Its static block runs the first time sKeys is read,
   * which in this class happens only from convertBrIdToString. The table is therefore built
   * lazily, and under the JVM's class initialisation rules it is built exactly once, even if the
   * first calls are concurrent.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the number of names registered below; the ids form the dense range 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the entry data binding uses when every bindable property is treated as changed.
      // The remaining ids follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      // "handler" and "handlers" are distinct names with distinct ids 1 and 2; a lookup of 1 never
      // returns the plural form.
      sKeys.put(1, "handler");
      sKeys.put(2, "handlers");
      sKeys.put(3, "typeProfile");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialised
   * on first access and only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 73 up to a table of 128 buckets. Its resize
     * threshold is 0.75 × 128 = 96, so the 73 entries below fit without a rehash, and up to 23
     * more keys could be added before a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Keys are the exact tag strings the getDataBinder switch compares against; values are the
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Both tables must list the same
      // layouts with the same strings. A layout present only here would get an id from
      // getLayoutId, but getDataBinder would return null for it. A layout missing here would still
      // bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/action_plan_input_item_0", com.rennetec.iii.R.layout.action_plan_input_item);
      sKeys.put("layout/action_plan_photo_item_0", com.rennetec.iii.R.layout.action_plan_photo_item);
      sKeys.put("layout/activity_create_action_plan_0", com.rennetec.iii.R.layout.activity_create_action_plan);
      sKeys.put("layout/activity_create_tickets_0", com.rennetec.iii.R.layout.activity_create_tickets);
      sKeys.put("layout/activity_invitation_0", com.rennetec.iii.R.layout.activity_invitation);
      sKeys.put("layout/activity_login_0", com.rennetec.iii.R.layout.activity_login);
      sKeys.put("layout/activity_place_register_0", com.rennetec.iii.R.layout.activity_place_register);
      sKeys.put("layout/activity_recover_password_0", com.rennetec.iii.R.layout.activity_recover_password);
      sKeys.put("layout/activity_register_0", com.rennetec.iii.R.layout.activity_register);
      sKeys.put("layout/activity_register_profile_0", com.rennetec.iii.R.layout.activity_register_profile);
      sKeys.put("layout/activity_role_0", com.rennetec.iii.R.layout.activity_role);
      sKeys.put("layout/activity_send_success_0", com.rennetec.iii.R.layout.activity_send_success);
      sKeys.put("layout/activity_supervision_0", com.rennetec.iii.R.layout.activity_supervision);
      sKeys.put("layout/activity_sync_history_0", com.rennetec.iii.R.layout.activity_sync_history);
      sKeys.put("layout/activity_synchronization_0", com.rennetec.iii.R.layout.activity_synchronization);
      sKeys.put("layout/activity_ticket_detail_0", com.rennetec.iii.R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_web_view_0", com.rennetec.iii.R.layout.activity_web_view);
      sKeys.put("layout/capture_dialog_close_fragment_0", com.rennetec.iii.R.layout.capture_dialog_close_fragment);
      sKeys.put("layout/capture_module_obsrvation_card_0", com.rennetec.iii.R.layout.capture_module_obsrvation_card);
      sKeys.put("layout/edit_profile_item_list_0", com.rennetec.iii.R.layout.edit_profile_item_list);
      sKeys.put("layout/field_camera_fragment_0", com.rennetec.iii.R.layout.field_camera_fragment);
      sKeys.put("layout/field_dropdown_item_0", com.rennetec.iii.R.layout.field_dropdown_item);
      sKeys.put("layout/field_edit_item_0", com.rennetec.iii.R.layout.field_edit_item);
      sKeys.put("layout/field_list_item_0", com.rennetec.iii.R.layout.field_list_item);
      sKeys.put("layout/field_select_item_0", com.rennetec.iii.R.layout.field_select_item);
      sKeys.put("layout/fragment_cancel_catalog_0", com.rennetec.iii.R.layout.fragment_cancel_catalog);
      sKeys.put("layout/fragment_edit_profile_0", com.rennetec.iii.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_extra_task_0", com.rennetec.iii.R.layout.fragment_extra_task);
      sKeys.put("layout/fragment_ir_results_0", com.rennetec.iii.R.layout.fragment_ir_results);
      sKeys.put("layout/fragment_list_routes_subordinates_0", com.rennetec.iii.R.layout.fragment_list_routes_subordinates);
      sKeys.put("layout/fragment_list_subordinates_0", com.rennetec.iii.R.layout.fragment_list_subordinates);
      sKeys.put("layout/fragment_menu_0", com.rennetec.iii.R.layout.fragment_menu);
      sKeys.put("layout/fragment_profile_0", com.rennetec.iii.R.layout.fragment_profile);
      sKeys.put("layout/fragment_reprogram_0", com.rennetec.iii.R.layout.fragment_reprogram);
      sKeys.put("layout/fragment_send_code_0", com.rennetec.iii.R.layout.fragment_send_code);
      sKeys.put("layout/fragment_similar_place_0", com.rennetec.iii.R.layout.fragment_similar_place);
      sKeys.put("layout/fragment_supervision_map_0", com.rennetec.iii.R.layout.fragment_supervision_map);
      sKeys.put("layout/fragment_tickets_0", com.rennetec.iii.R.layout.fragment_tickets);
      sKeys.put("layout/fragment_validation_0", com.rennetec.iii.R.layout.fragment_validation);
      sKeys.put("layout/fragment_visit_detail_0", com.rennetec.iii.R.layout.fragment_visit_detail);
      // These values use the fully qualified R class while the static table above uses the short
      // name. Both resolve to this package's R, so the ids are identical.
      sKeys.put("layout/ir_capture_options_availables_0", com.rennetec.iii.R.layout.ir_capture_options_availables);
      sKeys.put("layout/list_cancel_catalog_0", com.rennetec.iii.R.layout.list_cancel_catalog);
      sKeys.put("layout/list_subordinate_header_0", com.rennetec.iii.R.layout.list_subordinate_header);
      sKeys.put("layout/list_subordinate_item_0", com.rennetec.iii.R.layout.list_subordinate_item);
      sKeys.put("layout/list_ticket_filter_0", com.rennetec.iii.R.layout.list_ticket_filter);
      sKeys.put("layout/list_ticket_header_0", com.rennetec.iii.R.layout.list_ticket_header);
      sKeys.put("layout/list_ticket_item_0", com.rennetec.iii.R.layout.list_ticket_item);
      sKeys.put("layout/list_ticket_tag_item_0", com.rennetec.iii.R.layout.list_ticket_tag_item);
      sKeys.put("layout/list_workflow_status_0", com.rennetec.iii.R.layout.list_workflow_status);
      sKeys.put("layout/loading_fragment_0", com.rennetec.iii.R.layout.loading_fragment);
      sKeys.put("layout/native_report_dialog_fragment_0", com.rennetec.iii.R.layout.native_report_dialog_fragment);
      sKeys.put("layout/place_search_item_list_0", com.rennetec.iii.R.layout.place_search_item_list);
      sKeys.put("layout/place_selector_item_0", com.rennetec.iii.R.layout.place_selector_item);
      sKeys.put("layout/profile_item_list_0", com.rennetec.iii.R.layout.profile_item_list);
      sKeys.put("layout/recover_item_list_0", com.rennetec.iii.R.layout.recover_item_list);
      sKeys.put("layout/role_item_0", com.rennetec.iii.R.layout.role_item);
      sKeys.put("layout/role_item_list_0", com.rennetec.iii.R.layout.role_item_list);
      sKeys.put("layout/similar_place_item_0", com.rennetec.iii.R.layout.similar_place_item);
      sKeys.put("layout/sync_history_item_0", com.rennetec.iii.R.layout.sync_history_item);
      sKeys.put("layout/table_view_cell_layout_0", com.rennetec.iii.R.layout.table_view_cell_layout);
      sKeys.put("layout/table_view_column_header_layout_0", com.rennetec.iii.R.layout.table_view_column_header_layout);
      sKeys.put("layout/table_view_row_header_layout_0", com.rennetec.iii.R.layout.table_view_row_header_layout);
      sKeys.put("layout/ticket_attachment_item_0", com.rennetec.iii.R.layout.ticket_attachment_item);
      sKeys.put("layout/ticket_button_see_more_0", com.rennetec.iii.R.layout.ticket_button_see_more);
      sKeys.put("layout/ticket_detail_comment_item_0", com.rennetec.iii.R.layout.ticket_detail_comment_item);
      sKeys.put("layout/ticket_detail_field_0", com.rennetec.iii.R.layout.ticket_detail_field);
      sKeys.put("layout/ticket_detail_field_item_0", com.rennetec.iii.R.layout.ticket_detail_field_item);
      sKeys.put("layout/ticket_tag_add_item_0", com.rennetec.iii.R.layout.ticket_tag_add_item);
      sKeys.put("layout/ticket_tag_item_big_style_0", com.rennetec.iii.R.layout.ticket_tag_item_big_style);
      sKeys.put("layout/ticket_view_edit_field_0", com.rennetec.iii.R.layout.ticket_view_edit_field);
      sKeys.put("layout/user_role_item_0", com.rennetec.iii.R.layout.user_role_item);
      sKeys.put("layout/visit_options_availables_0", com.rennetec.iii.R.layout.visit_options_availables);
      // Final key; the map now holds 73 entries, one for each local id handled in the switch.
      sKeys.put("layout/visit_search_module_0", com.rennetec.iii.R.layout.visit_search_module);
    }
  }
}
