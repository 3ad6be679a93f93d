/*
 * Exposes the two views of one table cell and static factories to inflate table_view_cell_layout
 * or bind an existing view to it. The factories without a component argument delegate with
 * DataBindingUtil's default component, and the deprecated ones pass the layout id to
 * ViewDataBinding to get the concrete binding.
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
 * Data-binding base for a cell of the custom-report table; the root carries cellContainer (layout
 * table_view_cell_layout).
 */
public abstract class TableViewCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View cellContainer;

  @NonNull
  public final TextView cellData;

  /**
   * cellContainer comes first and cellData second; the implementation fills cellContainer with the
   * root view itself.
   */
  protected TableViewCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cellContainer,
      TextView cellData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.cellData = cellData;
  }

  @NonNull
  public static TableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, so the caller must attach the
    // cell to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML; the generic parameter types the returned binding.
    return ViewDataBinding.<TableViewCellLayoutBinding>inflateInternal(inflater, R.layout.table_view_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the cell is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<TableViewCellLayoutBinding>inflateInternal(inflater, R.layout.table_view_cell_layout, null, false, component);
  }

  public static TableViewCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableViewCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from table_view_cell_layout.
    return (TableViewCellLayoutBinding)bind(component, view, R.layout.table_view_cell_layout);
  }
}
