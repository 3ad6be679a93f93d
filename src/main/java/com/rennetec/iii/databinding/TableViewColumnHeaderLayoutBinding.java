/*
 * Exposes the two views of one column header and static factories to inflate
 * table_view_column_header_layout or bind an existing view tree to it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which supply the
 * layout id to ViewDataBinding. The implementation uses the root itself as columnHeaderContainer,
 * so that field and the binding's root refer to one view.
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
 * Data-binding base for a column header of the custom-report table; the root carries
 * columnHeaderContainer (layout table_view_column_header_layout).
 */
public abstract class TableViewColumnHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View columnHeaderContainer;

  @NonNull
  public final TextView columnHeaderTextView;

  /**
   * The container view comes before the text view; a subclass must keep this order when forwarding
   * found views.
   */
  protected TableViewColumnHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View columnHeaderContainer,
      TextView columnHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnHeaderContainer = columnHeaderContainer;
    this.columnHeaderTextView = columnHeaderTextView;
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the header is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.table_view_column_header_layout fixes the inflated XML and the result is cast to
    // this binding type.
    return ViewDataBinding.<TableViewColumnHeaderLayoutBinding>inflateInternal(inflater, R.layout.table_view_column_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the header is returned detached.
    return ViewDataBinding.<TableViewColumnHeaderLayoutBinding>inflateInternal(inflater, R.layout.table_view_column_header_layout, null, false, component);
  }

  public static TableViewColumnHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableViewColumnHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view tree inflated from table_view_column_header_layout; the cast depends
    // on the lookup by that id.
    return (TableViewColumnHeaderLayoutBinding)bind(component, view, R.layout.table_view_column_header_layout);
  }
}
