/*
 * Abstract data-binding holder for the place_search_item_list layout: a LinearLayout, four
 * TextViews and the ConstraintLayout root, all as public final fields. Its static inflate and bind
 * methods pass R.layout.place_search_item_list to ViewDataBinding, which creates the concrete
 * binding for that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public abstract class PlaceSearchItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView searchItemAlias;

  @NonNull
  public final TextView searchItemDirection;

  @NonNull
  public final TextView searchItemDistance;

  @NonNull
  public final TextView searchItemName;

  /**
   * Holds the layout's root view; the subclass fills it from the root slot of its bindings array.
   */
  @NonNull
  public final ConstraintLayout searchItemRoot;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass in this document passes 0
   * because it observes no fields.
   */
  protected PlaceSearchItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView searchItemAlias, TextView searchItemDirection,
      TextView searchItemDistance, TextView searchItemName, ConstraintLayout searchItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.searchItemAlias = searchItemAlias;
    this.searchItemDirection = searchItemDirection;
    this.searchItemDistance = searchItemDistance;
    this.searchItemName = searchItemName;
    this.searchItemRoot = searchItemRoot;
  }

  @NonNull
  public static PlaceSearchItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceSearchItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the object built for this layout id must be a
    // PlaceSearchItemListBinding or the assignment fails.
    return ViewDataBinding.<PlaceSearchItemListBinding>inflateInternal(inflater, R.layout.place_search_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceSearchItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceSearchItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached.
    return ViewDataBinding.<PlaceSearchItemListBinding>inflateInternal(inflater, R.layout.place_search_item_list, null, false, component);
  }

  public static PlaceSearchItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceSearchItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (PlaceSearchItemListBinding)bind(component, view, R.layout.place_search_item_list);
  }
}
