/*
 * Holds typed references to the views of the ticket_view_edit_field layout: a CoordinatorLayout
 * root with a title, a RecyclerView, a RelativeLayout, and a ProgressBar. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal or bind with this layout's id. The library then builds the concrete subclass,
 * whose constructor passes the located views here to be stored in public final fields.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

public abstract class TicketViewEditFieldBinding extends ViewDataBinding {
  /**
   * The layout's root; the concrete binding takes it from slot 0 instead of finding it by id.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ProgressBar progressList;

  @NonNull
  public final TextView titleOptionsRV;

  @NonNull
  public final RelativeLayout uneditableView;

  @NonNull
  public final RecyclerView workflowStatusRecyclerView;

  /**
   * Parameter order is alphabetical by field name and differs from the slot order used by the
   * subclass, so a new view must be added in both places consistently.
   */
  protected TicketViewEditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheetLayout, ProgressBar progressList, TextView titleOptionsRV,
      RelativeLayout uneditableView, RecyclerView workflowStatusRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.progressList = progressList;
    this.titleOptionsRV = titleOptionsRV;
    this.uneditableView = uneditableView;
    this.workflowStatusRecyclerView = workflowStatusRecyclerView;
  }

  /**
   * Delegates with the default component so both inflate paths behave the same.
   */
  @NonNull
  public static TicketViewEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketViewEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketViewEditFieldBinding>inflateInternal(inflater, R.layout.ticket_view_edit_field, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to attach the root.
   */
  @NonNull
  public static TicketViewEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketViewEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketViewEditFieldBinding>inflateInternal(inflater, R.layout.ticket_view_edit_field, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static TicketViewEditFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketViewEditFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id lets the library pick the matching binding class before the cast.
    return (TicketViewEditFieldBinding)bind(component, view, R.layout.ticket_view_edit_field);
  }
}
