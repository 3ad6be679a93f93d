/*
 * Declares the binding for the sync history layout: final fields for its twelve identified views,
 * among them a calendar, a RecyclerView and three TextViews, plus bindable handler and view model
 * variables. Each static factory goes through ViewDataBinding with R.layout.activity_sync_history,
 * either inflating the layout or binding existing views. The object returned is a subclass that
 * implements setHandlers and setViewModel, and the getters return whatever those setters last
 * stored.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.synchronizationHistory.SyncHistoryHandler;
import com.rennetec.iii.ui.synchronizationHistory.SyncHistoryViewModel;

public abstract class ActivitySyncHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutSync;

  @NonNull
  public final LinearLayout calendarViewContainerSync;

  @NonNull
  public final CompactCalendarView calendarViewSync;

  @NonNull
  public final View centerInParentSync;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutSync;

  @NonNull
  public final ImageView datePickerArrowSync;

  @NonNull
  public final RelativeLayout datePickerButtonSync;

  @NonNull
  public final RecyclerView recyclerViewSyncActivity;

  @NonNull
  public final TextView textViewSyncActivity;

  @NonNull
  public final TextView timeAutoSync;

  @NonNull
  public final TextView titleSync;

  @NonNull
  public final Toolbar toolbarSync;

  /**
   * The handler variable is plural here, so its accessors are setHandlers and getHandlers; it is
   * null until setHandlers stores a value.
   */
  @Bindable
  protected SyncHistoryHandler mHandlers;

  @Bindable
  protected SyncHistoryViewModel mViewModel;

  /**
   * Assigns the view fields only, so the two variables stay null until their setters run;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected ActivitySyncHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutSync, LinearLayout calendarViewContainerSync,
      CompactCalendarView calendarViewSync, View centerInParentSync,
      CollapsingToolbarLayout collapsingToolbarLayoutSync, ImageView datePickerArrowSync,
      RelativeLayout datePickerButtonSync, RecyclerView recyclerViewSyncActivity,
      TextView textViewSyncActivity, TextView timeAutoSync, TextView titleSync,
      Toolbar toolbarSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutSync = appBarLayoutSync;
    this.calendarViewContainerSync = calendarViewContainerSync;
    this.calendarViewSync = calendarViewSync;
    this.centerInParentSync = centerInParentSync;
    this.collapsingToolbarLayoutSync = collapsingToolbarLayoutSync;
    this.datePickerArrowSync = datePickerArrowSync;
    this.datePickerButtonSync = datePickerButtonSync;
    this.recyclerViewSyncActivity = recyclerViewSyncActivity;
    this.textViewSyncActivity = textViewSyncActivity;
    this.timeAutoSync = timeAutoSync;
    this.titleSync = titleSync;
    this.toolbarSync = toolbarSync;
  }

  /**
   * Abstract, so the subclass decides what storing the handlers does; the annotation allows null.
   */
  public abstract void setHandlers(@Nullable SyncHistoryHandler handlers);

  @Nullable
  public SyncHistoryHandler getHandlers() {
    return mHandlers;
  }

  public abstract void setViewModel(@Nullable SyncHistoryViewModel viewModel);

  @Nullable
  public SyncHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivitySyncHistoryBinding>inflateInternal(inflater, R.layout.activity_sync_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyncHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivitySyncHistoryBinding>inflateInternal(inflater, R.layout.activity_sync_history, null, false, component);
  }

  public static ActivitySyncHistoryBinding bind(@NonNull View view) {
    // For views already inflated from activity_sync_history; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyncHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on view, and the cast narrows the
    // returned ViewDataBinding to this class.
    return (ActivitySyncHistoryBinding)bind(component, view, R.layout.activity_sync_history);
  }
}
