/*
 * Typed handle over the list_ticket_filter layout that exposes its MaterialButton as filterButton.
 * The inflate and bind overloads that take no component pass DataBindingUtil's default component
 * to the deprecated overloads. Those hand R.layout.list_ticket_filter to ViewDataBinding so it
 * builds the concrete binding.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;

/**
 * Data-binding base for one ticket filter button (layout list_ticket_filter).
 */
public abstract class ListTicketFilterBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the Impl supplies it from slot 1 of its view array, not
   * from the root.
   */
  @NonNull
  public final MaterialButton filterButton;

  protected ListTicketFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
  }

  @NonNull
  public static ListTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but either way the returned
    // binding wraps the layout's own root, not the parent.
    return ViewDataBinding.<ListTicketFilterBinding>inflateInternal(inflater, R.layout.list_ticket_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListTicketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ListTicketFilterBinding>inflateInternal(inflater, R.layout.list_ticket_filter, null, false, component);
  }

  public static ListTicketFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTicketFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTicketFilterBinding)bind(component, view, R.layout.list_ticket_filter);
  }
}
