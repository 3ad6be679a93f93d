/*
 * Gives typed access to field_list_item's title, list container, RecyclerView and add button. The
 * inflate overloads build a new view tree, and bind wraps a view already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and all of them pass
 * R.layout.field_list_item to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

/**
 * Data-binding base for a ticket field holding a list of items, with a title and an add button
 * (layout field_list_item).
 */
public abstract class FieldListItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, as is listLayout, so widget-specific methods need a cast.
   */
  @NonNull
  public final View addItem;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final View listLayout;

  @NonNull
  public final TextView titleList;

  /**
   * Arguments arrive in alphabetical field order: addItem, listItems, listLayout, titleList.
   * addItem and listLayout are both View, so swapping them compiles but binds the wrong views.
   */
  protected FieldListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addItem,
      RecyclerView listItems,
      View listLayout,
      TextView titleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.listItems = listItems;
    this.listLayout = listLayout;
    this.titleList = titleList;
  }

  @NonNull
  public static FieldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FieldListItemBinding>inflateInternal(inflater, R.layout.field_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FieldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldListItemBinding>inflateInternal(inflater, R.layout.field_list_item, null, false, component);
  }

  public static FieldListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from field_list_item.
    return (FieldListItemBinding)bind(component, view, R.layout.field_list_item);
  }
}
