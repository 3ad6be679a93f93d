/*
 * An abstract ViewDataBinding for the fragment_cancel_catalog layout, holding four view fields.
 * Its concrete instance is produced by ViewDataBinding.inflateInternal or bind from the layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one, so every path ends in the same two library calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

public abstract class FragmentCancelCatalogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final RelativeLayout linearLayoutDetail;

  @NonNull
  public final RecyclerView recyclerViewCatalog;

  @NonNull
  public final TextView textViewDetail;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observable-field tracking, and the
   * view arguments are stored as given.
   */
  protected FragmentCancelCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel, RelativeLayout linearLayoutDetail, RecyclerView recyclerViewCatalog,
      TextView textViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.linearLayoutDetail = linearLayoutDetail;
    this.recyclerViewCatalog = recyclerViewCatalog;
    this.textViewDetail = textViewDetail;
  }

  @NonNull
  public static FragmentCancelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to parent is left to inflateInternal, which
    // receives attachToParent directly.
    return ViewDataBinding.<FragmentCancelCatalogBinding>inflateInternal(inflater, R.layout.fragment_cancel_catalog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCancelCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelCatalogBinding>inflateInternal(inflater, R.layout.fragment_cancel_catalog, null, false, component);
  }

  public static FragmentCancelCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id, then casts the result to this type.
    return (FragmentCancelCatalogBinding)bind(component, view, R.layout.fragment_cancel_catalog);
  }
}
