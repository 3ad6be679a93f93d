/*
 * Abstract data-binding holder for the role_item_list layout, exposing its root RelativeLayout,
 * title and subtitle as public final fields. Each static factory either calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.role_item_list. The
 * overloads without a component use DataBindingUtil's default. The views arrive through the
 * protected constructor from a subclass such as RoleItemListBindingImpl.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public abstract class RoleItemListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout roleRootView;

  @NonNull
  public final TextView roleSubtitle;

  @NonNull
  public final TextView roleTitle;

  protected RoleItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout roleRootView, TextView roleSubtitle, TextView roleTitle) {
    // The base class records component, root and observed field count before the three fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.roleRootView = roleRootView;
    this.roleSubtitle = roleSubtitle;
    this.roleTitle = roleTitle;
  }

  @NonNull
  public static RoleItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates role_item_list into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RoleItemListBinding>inflateInternal(inflater, R.layout.role_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static RoleItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: inflated detached, with no parent layout params.
    return ViewDataBinding.<RoleItemListBinding>inflateInternal(inflater, R.layout.role_item_list, null, false, component);
  }

  @NonNull
  public static RoleItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from role_item_list.
    return (RoleItemListBinding)bind(component, view, R.layout.role_item_list);
  }
}
