/*
 * Typed handle over the list_subordinate_item layout that exposes the root card and four TextViews
 * as final fields. Its static inflate and bind methods create or attach the concrete binding. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.list_subordinate_item to ViewDataBinding.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Data-binding base for one subordinate of the supervision list; the root card carries
 * cardSubordinate (layout list_subordinate_item).
 */
public abstract class ListSubordinateItemBinding extends ViewDataBinding {
  /**
   * This is the layout root itself; the Impl fills it from slot 0 of its view array.
   */
  @NonNull
  public final View cardSubordinate;

  @NonNull
  public final TextView lastPlaceSubordinate;

  @NonNull
  public final TextView numberVisitDone;

  @NonNull
  public final TextView roleSubordinate;

  @NonNull
  public final TextView usernameSubordinate;

  /**
   * Each view is stored once and never reassigned; _localFieldCount is the number of observable
   * fields the subclass watches, and this layout's Impl passes zero.
   */
  protected ListSubordinateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardSubordinate,
      TextView lastPlaceSubordinate,
      TextView numberVisitDone,
      TextView roleSubordinate,
      TextView usernameSubordinate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSubordinate = cardSubordinate;
    this.lastPlaceSubordinate = lastPlaceSubordinate;
    this.numberVisitDone = numberVisitDone;
    this.roleSubordinate = roleSubordinate;
    this.usernameSubordinate = usernameSubordinate;
  }

  @NonNull
  public static ListSubordinateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubordinateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSubordinateItemBinding>inflateInternal(inflater, R.layout.list_subordinate_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSubordinateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubordinateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<ListSubordinateItemBinding>inflateInternal(inflater, R.layout.list_subordinate_item, null, false, component);
  }

  public static ListSubordinateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSubordinateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_subordinate_item layout, because the cast relies on the
    // library returning the binding built for that layout id.
    return (ListSubordinateItemBinding)bind(component, view, R.layout.list_subordinate_item);
  }
}
