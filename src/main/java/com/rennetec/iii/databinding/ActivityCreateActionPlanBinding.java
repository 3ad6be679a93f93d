/*
 * Declares the data binding type for activity_create_action_plan and exposes a toolbar and a
 * FragmentContainerView named container. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is supplied, the overloads use DataBindingUtil's default component.
 * ActivityCreateActionPlanBindingImpl adds the rebind state.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.rennetec.iii.R;

public abstract class ActivityCreateActionPlanBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final Toolbar toolbarActionPlan;

  protected ActivityCreateActionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container, Toolbar toolbarActionPlan) {
    // Passes the component, root and observed-field count to ViewDataBinding before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarActionPlan = toolbarActionPlan;
  }

  @NonNull
  public static ActivityCreateActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityCreateActionPlanBinding>inflateInternal(inflater, R.layout.activity_create_action_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateActionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached.
    return ViewDataBinding.<ActivityCreateActionPlanBinding>inflateInternal(inflater, R.layout.activity_create_action_plan, null, false, component);
  }

  public static ActivityCreateActionPlanBinding bind(@NonNull View view) {
    // Defaults the component and defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateActionPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_create_action_plan, since the result is cast to this
    // type.
    return (ActivityCreateActionPlanBinding)bind(component, view, R.layout.activity_create_action_plan);
  }
}
