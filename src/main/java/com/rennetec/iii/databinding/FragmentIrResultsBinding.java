/*
 * Declares the data-binding base type for a layout with an AppBarLayout, a close button, an
 * ExpandableListView and a subtitle, exposing them as final fields. Its static inflate and bind
 * overloads all route through the data-binding library with R.layout.fragment_ir_results, which
 * picks the concrete subclass. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class FragmentIrResultsBinding extends ViewDataBinding {
protected FragmentIrResultsBinding(Object _bindingComponent, View _root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.ImageButton buttonClose
        , android.widget.ExpandableListView listIRResults
        , android.widget.TextView subtitle
        ) {
    // The views arrive already resolved by the subclass, which decides which bound slot fills each
    // parameter.
    super(_bindingComponent, _root, localFieldCount);
    this.appbar = appbar;
    this.buttonClose = buttonClose;
    this.listIRResults = listIRResults;
    this.subtitle = subtitle;
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
  @NonNull
    public final android.widget.ImageButton buttonClose;
  @NonNull
    public final android.widget.ExpandableListView listIRResults;
  @NonNull
    public final android.widget.TextView subtitle;

  @NonNull
  public static FragmentIrResultsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIrResultsBinding inflate(
    @NonNull android.view.LayoutInflater inflater,
    @Nullable android.view.ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        // inflateInternal returns a generic ViewDataBinding; the cast relies on the layout's
        // binding class extending this one.
        return (FragmentIrResultsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ir_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIrResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIrResultsBinding inflate(
    @NonNull android.view.LayoutInflater inflater,
    @Nullable Object component) {
        // Fixes parent to null and attachToRoot to false, so the root is detached and has no
        // parent layout params.
        return (FragmentIrResultsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ir_results, null, false, component);
  }

  public static FragmentIrResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIrResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) is the ViewDataBinding static helper, told apart from
        // this class's bind overloads by its argument order.
        return (FragmentIrResultsBinding) bind(component, view, R.layout.fragment_ir_results);
  }
}
