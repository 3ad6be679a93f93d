/*
 * Gives typed access to the titleSection text view of list_subordinate_header. inflate creates a
 * new view tree, with or without a parent, and bind wraps a view already inflated from that
 * layout. Overloads lacking a component forward DataBindingUtil.getDefaultComponent(), and all of
 * them pass R.layout.list_subordinate_header to ViewDataBinding.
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
 * Data-binding base for the supervision-level header of the subordinates list (layout
 * list_subordinate_header).
 */
public abstract class ListSubordinateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleSection;

  /**
   * The single view is stored as given, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListSubordinateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSection = titleSection;
  }

  @NonNull
  public static ListSubordinateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubordinateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only supplies layout params.
    return ViewDataBinding.<ListSubordinateHeaderBinding>inflateInternal(inflater, R.layout.list_subordinate_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListSubordinateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubordinateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ListSubordinateHeaderBinding>inflateInternal(inflater, R.layout.list_subordinate_header, null, false, component);
  }

  public static ListSubordinateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSubordinateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_subordinate_header.
    return (ListSubordinateHeaderBinding)bind(component, view, R.layout.list_subordinate_header);
  }
}
