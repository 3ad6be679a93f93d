/*
 * Exposes the single text view of a row header and static factories to inflate
 * table_view_row_header_layout or bind an existing view to it. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated ones. Those pass the layout id to
 * ViewDataBinding, which produces the concrete binding.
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
 * Data-binding base for a row header of the custom-report table (layout
 * table_view_row_header_layout).
 */
public abstract class TableViewRowHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowHeaderTextview;

  /**
   * Takes only the text view; the root view is reachable through the base class's getRoot rather
   * than a field here.
   */
  protected TableViewRowHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowHeaderTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowHeaderTextview = rowHeaderTextview;
  }

  @NonNull
  public static TableViewRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; when attachToRoot is false the caller attaches the header itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the inflated XML; the returned binding is typed to this class.
    return ViewDataBinding.<TableViewRowHeaderLayoutBinding>inflateInternal(inflater, R.layout.table_view_row_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableViewRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row header is inflated standalone without container layout
    // parameters.
    return ViewDataBinding.<TableViewRowHeaderLayoutBinding>inflateInternal(inflater, R.layout.table_view_row_header_layout, null, false, component);
  }

  public static TableViewRowHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableViewRowHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from table_view_row_header_layout.
    return (TableViewRowHeaderLayoutBinding)bind(component, view, R.layout.table_view_row_header_layout);
  }
}
