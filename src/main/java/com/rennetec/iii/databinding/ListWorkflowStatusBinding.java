/*
 * Typed handle over the list_workflow_status layout that exposes an ImageView, a status TextView
 * and the root as roleContainer. Static inflate and bind overloads create or attach the concrete
 * binding. The ones without a component argument use DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.list_workflow_status to ViewDataBinding.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Data-binding base for one workflow status to choose; the root carries roleContainer (layout
 * list_workflow_status).
 */
public abstract class ListWorkflowStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStatus;

  /**
   * This is the layout root itself, filled from slot 0 of the Impl's view array.
   */
  @NonNull
  public final View roleContainer;

  @NonNull
  public final TextView status;

  /**
   * Parameters are in field order (imageStatus, roleContainer, status), which the Impl matches
   * with slots 1, 0 and 2.
   */
  protected ListWorkflowStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageStatus,
      View roleContainer,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStatus = imageStatus;
    this.roleContainer = roleContainer;
    this.status = status;
  }

  @NonNull
  public static ListWorkflowStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWorkflowStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListWorkflowStatusBinding>inflateInternal(inflater, R.layout.list_workflow_status, root, attachToRoot, component);
  }

  @NonNull
  public static ListWorkflowStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWorkflowStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<ListWorkflowStatusBinding>inflateInternal(inflater, R.layout.list_workflow_status, null, false, component);
  }

  public static ListWorkflowStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListWorkflowStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is valid only for views inflated from list_workflow_status.
    return (ListWorkflowStatusBinding)bind(component, view, R.layout.list_workflow_status);
  }
}
