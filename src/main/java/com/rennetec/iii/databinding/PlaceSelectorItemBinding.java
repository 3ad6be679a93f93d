/*
 * Abstract data-binding holder for the place_selector_item layout: a LinearLayout, five TextViews,
 * an ImageView and the RelativeLayout root, all as public final fields. Static inflate and bind
 * pass R.layout.place_selector_item to ViewDataBinding, which creates the concrete binding for
 * that id. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public abstract class PlaceSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeAlias;

  @NonNull
  public final TextView placeFormat;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView placeVisits;

  /**
   * Typed as ImageView, not ProgressBar, so progress display goes through image APIs.
   */
  @NonNull
  public final ImageView progress;

  /**
   * The layout's root view, not the ViewGroup parameter also named root in the inflate methods.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The subclass in this document passes 0 for _localFieldCount because it observes no fields.
   */
  protected PlaceSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear, TextView placeAddress, TextView placeAlias, TextView placeFormat,
      TextView placeName, TextView placeVisits, ImageView progress, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.placeAddress = placeAddress;
    this.placeAlias = placeAlias;
    this.placeFormat = placeFormat;
    this.placeName = placeName;
    this.placeVisits = placeVisits;
    this.progress = progress;
    this.root = root;
  }

  @NonNull
  public static PlaceSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the optional parent ViewGroup; the default component is supplied for the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the binding created for this layout id; it must extend
    // PlaceSelectorItemBinding.
    return ViewDataBinding.<PlaceSelectorItemBinding>inflateInternal(inflater, R.layout.place_selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment.
    return ViewDataBinding.<PlaceSelectorItemBinding>inflateInternal(inflater, R.layout.place_selector_item, null, false, component);
  }

  public static PlaceSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id maps to a subclass of this type.
    return (PlaceSelectorItemBinding)bind(component, view, R.layout.place_selector_item);
  }
}
