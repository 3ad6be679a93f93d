/*
 * Gives typed access to the views of the fragment_menu layout and holds the two variables that
 * layout binds: a MenuHandler for clicks and a MenuViewModel for data. Each static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_menu; the
 * concrete subclass FragmentMenuBindingImpl supplies the views and the setter bodies. The getters
 * return the protected fields that those setters write. Callers inflate or bind first, then call
 * setHandler and setViewModel, so that the next binding pass and later clicks reach them.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.menu.MenuHandler;
import com.rennetec.iii.ui.menu.MenuViewModel;

/**
 * Abstract base holding one final reference per view the layout exposes; every field is set once
 * in the constructor and never reassigned.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ImgSync;

  @NonNull
  public final ImageButton aa;

  @NonNull
  public final ImageButton database;

  @NonNull
  public final TextView databaseAATitle;

  @NonNull
  public final TextView databaseTitle;

  @NonNull
  public final ImageButton helper;

  @NonNull
  public final TextView helperTitle;

  @NonNull
  public final RelativeLayout menuAARelative;

  @NonNull
  public final TextView menuActionsText;

  @NonNull
  public final TextView menuCloseTitle;

  @NonNull
  public final RelativeLayout menuDatabaseRelative;

  @NonNull
  public final RelativeLayout menuHelpRelative;

  @NonNull
  public final RelativeLayout menuHelpSupport;

  @NonNull
  public final TextView menuHelpTitle;

  @NonNull
  public final RelativeLayout menuHelper;

  @NonNull
  public final RelativeLayout menuInvitationRelative;

  @NonNull
  public final TextView menuInvitationSubtitle;

  @NonNull
  public final TextView menuInvitationTitle;

  @NonNull
  public final TextView menuJobsTitle;

  @NonNull
  public final RelativeLayout menuLogOutRelative;

  @NonNull
  public final RelativeLayout menuMonitorSupport;

  @NonNull
  public final TextView menuMonitorTitle;

  @NonNull
  public final RelativeLayout menuMyShipments;

  @NonNull
  public final RelativeLayout menuPositionsRelative;

  @NonNull
  public final RelativeLayout menuPrivacyRelative;

  @NonNull
  public final RelativeLayout menuProfile;

  @NonNull
  public final TextView menuProfileSubtitle;

  @NonNull
  public final TextView menuProfileTitle;

  @NonNull
  public final TextView menuShipmentTitle;

  @NonNull
  public final RelativeLayout menuSupervisionRelative;

  @NonNull
  public final TextView menuSupervisionTitle;

  @NonNull
  public final TextView menuSupportTitle;

  @NonNull
  public final RelativeLayout menuSyncHistory;

  @NonNull
  public final TextView menuSyncHistoryTitle;

  @NonNull
  public final RelativeLayout menuSyncRelative;

  @NonNull
  public final TextView menuSyncTitle;

  @NonNull
  public final TextView menuTermsTitle;

  @NonNull
  public final TextView menuVersion;

  @NonNull
  public final TextView menuVersionTitle;

  @NonNull
  public final ImageButton monitorIcon;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final ImageButton profileClose;

  @NonNull
  public final ImageButton profileHelp;

  @NonNull
  public final ImageView profileInvitation;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ImageButton profileTerms;

  @NonNull
  public final ImageView rolesInvitation;

  @NonNull
  public final TextView settings;

  @NonNull
  public final ImageButton shipment;

  @NonNull
  public final ImageButton supervision;

  @NonNull
  public final ImageButton supportIcon;

  @NonNull
  public final ImageButton sync;

  @NonNull
  public final TextView textOption;

  @NonNull
  public final TextView textSync;

  /**
   * Written only by setHandler; while it is null, every click callback in the subclass does
   * nothing.
   */
  @Bindable
  protected MenuHandler mHandler;

  /**
   * Written only by setViewModel; while it is null, the supervision row is hidden, the version
   * text is set to null and edits to the version text are dropped.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Views arrive positionally, and several share a type, so swapping two TextView or
   * RelativeLayout arguments compiles but silently binds the wrong view to a field.
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 1, for the supervision LiveData.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ImgSync, ImageButton aa, ImageButton database, TextView databaseAATitle,
      TextView databaseTitle, ImageButton helper, TextView helperTitle,
      RelativeLayout menuAARelative, TextView menuActionsText, TextView menuCloseTitle,
      RelativeLayout menuDatabaseRelative, RelativeLayout menuHelpRelative,
      RelativeLayout menuHelpSupport, TextView menuHelpTitle, RelativeLayout menuHelper,
      RelativeLayout menuInvitationRelative, TextView menuInvitationSubtitle,
      TextView menuInvitationTitle, TextView menuJobsTitle, RelativeLayout menuLogOutRelative,
      RelativeLayout menuMonitorSupport, TextView menuMonitorTitle,
      RelativeLayout menuMyShipments, RelativeLayout menuPositionsRelative,
      RelativeLayout menuPrivacyRelative, RelativeLayout menuProfile,
      TextView menuProfileSubtitle, TextView menuProfileTitle, TextView menuShipmentTitle,
      RelativeLayout menuSupervisionRelative, TextView menuSupervisionTitle,
      TextView menuSupportTitle, RelativeLayout menuSyncHistory, TextView menuSyncHistoryTitle,
      RelativeLayout menuSyncRelative, TextView menuSyncTitle, TextView menuTermsTitle,
      TextView menuVersion, TextView menuVersionTitle, ImageButton monitorIcon,
      ImageView profileButton, ImageButton profileClose, ImageButton profileHelp,
      ImageView profileInvitation, LinearLayout profileLayout, ImageButton profileTerms,
      ImageView rolesInvitation, TextView settings, ImageButton shipment, ImageButton supervision,
      ImageButton supportIcon, ImageButton sync, TextView textOption, TextView textSync) {
    // The base class stores the component and root view and sizes its observer table from
    // _localFieldCount before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSync = ImgSync;
    this.aa = aa;
    this.database = database;
    this.databaseAATitle = databaseAATitle;
    this.databaseTitle = databaseTitle;
    this.helper = helper;
    this.helperTitle = helperTitle;
    this.menuAARelative = menuAARelative;
    this.menuActionsText = menuActionsText;
    this.menuCloseTitle = menuCloseTitle;
    this.menuDatabaseRelative = menuDatabaseRelative;
    this.menuHelpRelative = menuHelpRelative;
    this.menuHelpSupport = menuHelpSupport;
    this.menuHelpTitle = menuHelpTitle;
    this.menuHelper = menuHelper;
    this.menuInvitationRelative = menuInvitationRelative;
    this.menuInvitationSubtitle = menuInvitationSubtitle;
    this.menuInvitationTitle = menuInvitationTitle;
    this.menuJobsTitle = menuJobsTitle;
    this.menuLogOutRelative = menuLogOutRelative;
    this.menuMonitorSupport = menuMonitorSupport;
    this.menuMonitorTitle = menuMonitorTitle;
    this.menuMyShipments = menuMyShipments;
    this.menuPositionsRelative = menuPositionsRelative;
    this.menuPrivacyRelative = menuPrivacyRelative;
    this.menuProfile = menuProfile;
    this.menuProfileSubtitle = menuProfileSubtitle;
    this.menuProfileTitle = menuProfileTitle;
    this.menuShipmentTitle = menuShipmentTitle;
    this.menuSupervisionRelative = menuSupervisionRelative;
    this.menuSupervisionTitle = menuSupervisionTitle;
    this.menuSupportTitle = menuSupportTitle;
    this.menuSyncHistory = menuSyncHistory;
    this.menuSyncHistoryTitle = menuSyncHistoryTitle;
    this.menuSyncRelative = menuSyncRelative;
    this.menuSyncTitle = menuSyncTitle;
    this.menuTermsTitle = menuTermsTitle;
    this.menuVersion = menuVersion;
    this.menuVersionTitle = menuVersionTitle;
    this.monitorIcon = monitorIcon;
    this.profileButton = profileButton;
    this.profileClose = profileClose;
    this.profileHelp = profileHelp;
    this.profileInvitation = profileInvitation;
    this.profileLayout = profileLayout;
    this.profileTerms = profileTerms;
    this.rolesInvitation = rolesInvitation;
    this.settings = settings;
    this.shipment = shipment;
    this.supervision = supervision;
    this.supportIcon = supportIcon;
    this.sync = sync;
    this.textOption = textOption;
    this.textSync = textSync;
  }

  /**
   * Implemented by the subclass to store the handler, mark it dirty and request a rebind.
   */
  public abstract void setHandler(@Nullable MenuHandler Handler);

  /**
   * Returns the last handler passed to setHandler, or null if none has been set yet.
   */
  @Nullable
  public MenuHandler getHandler() {
    return mHandler;
  }

  /**
   * Implemented by the subclass; a new view model causes both the supervision visibility and the
   * version text to be read again.
   */
  public abstract void setViewModel(@Nullable MenuViewModel ViewModel);

  /**
   * Returns the last view model passed to setViewModel, or null.
   */
  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so this overload behaves like the four-argument one
   * called with that component.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_menu under root, attaching it only when
   * attachToRoot is true, and returns the binding for the inflated root.
   */
  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that a parent would supply are not applied to
   * the root.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent together with false keeps the inflated ScrollView detached; the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  /**
   * Binds an already inflated view, which is expected to be the root of a fragment_menu layout,
   * using the default component.
   */
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given R.layout.fragment_menu, so the binding it returns is
    // created for this layout.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
