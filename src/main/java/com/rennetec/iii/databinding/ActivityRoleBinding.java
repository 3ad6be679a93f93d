/*
 * Declares typed handles for the role screen's list, empty-state text and toolbar on top of the
 * data binding base class, and routes every inflate and bind call through the data binding library
 * with the activity_role layout id. The concrete subclass supplies the views through the protected
 * constructor; this class only stores them. Overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

/**
 * Abstract, so instances are created by the library's inflate and bind paths rather than by
 * callers.
 */
public abstract class ActivityRoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roleRVList;

  @NonNull
  public final TextView roleTvNone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass shown
   * passes zero.
   */
  protected ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roleRVList, TextView roleTvNone, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleRVList = roleRVList;
    this.roleTvNone = roleTvNone;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library, which handles attaching, unlike the view binding
    // classes here that inflate detached and call addView themselves.
    return ViewDataBinding.<ActivityRoleBinding>inflateInternal(inflater, R.layout.activity_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleBinding>inflateInternal(inflater, R.layout.activity_role, null, false, component);
  }

  public static ActivityRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id and casts the ViewDataBinding
    // it returns to this type.
    return (ActivityRoleBinding)bind(component, view, R.layout.activity_role);
  }
}
