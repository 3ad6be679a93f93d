/*
 * Wraps list_cancel_catalog and exposes only what ViewDataBinding itself offers, such as
 * getRoot(). inflate builds a new view tree, with or without a parent, and bind wraps an existing
 * one. Overloads lacking a component forward DataBindingUtil.getDefaultComponent(), and all of
 * them pass R.layout.list_cancel_catalog to ViewDataBinding.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Data-binding base for a cancel-reason row; the layout has no view with an id (layout
 * list_cancel_catalog).
 */
public abstract class ListCancelCatalogBinding extends ViewDataBinding {
  /**
   * Only the local field count is passed on, as there are no view fields to set.
   */
  protected ListCancelCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListCancelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCancelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<ListCancelCatalogBinding>inflateInternal(inflater, R.layout.list_cancel_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ListCancelCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCancelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCancelCatalogBinding>inflateInternal(inflater, R.layout.list_cancel_catalog, null, false, component);
  }

  public static ListCancelCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCancelCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_cancel_catalog.
    return (ListCancelCatalogBinding)bind(component, view, R.layout.list_cancel_catalog);
  }
}
