/*
 * Abstract data-binding holder for the profile_item_list layout, exposing its card container, item
 * layout, two text views and two images as public final fields. Each static factory either calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.profile_item_list. The
 * overloads without a component fill in DataBindingUtil's default component. A subclass such as
 * ProfileItemListBindingImpl supplies the view references through the protected constructor, which
 * stores them only after the base class has recorded the component, root and observed field count.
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

public abstract class ProfileItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final RelativeLayout profileCardPersonalList;

  @NonNull
  public final TextView profileItem;

  @NonNull
  public final ImageView profileItemDivider;

  @NonNull
  public final ImageView profileItemImage;

  @NonNull
  public final TextView profileItemTitle;

  protected ProfileItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutItem, RelativeLayout profileCardPersonalList, TextView profileItem,
      ImageView profileItemDivider, ImageView profileItemImage, TextView profileItemTitle) {
    // The base constructor must run first; _localFieldCount tells it how many observable fields to
    // track, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutItem = linearLayoutItem;
    this.profileCardPersonalList = profileCardPersonalList;
    this.profileItem = profileItem;
    this.profileItemDivider = profileItemDivider;
    this.profileItemImage = profileItemImage;
    this.profileItemTitle = profileItemTitle;
  }

  @NonNull
  public static ProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which the nullable parameter allows to
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_item_list into root, attaches it only when
    // attachToRoot is true, and returns the binding that data binding associates with that layout.
    return ViewDataBinding.<ProfileItemListBinding>inflateInternal(inflater, R.layout.profile_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ProfileItemListBinding>inflateInternal(inflater, R.layout.profile_item_list, null, false, component);
  }

  @NonNull
  public static ProfileItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a ProfileItemListBinding; view must be the root
    // of a profile_item_list layout.
    return (ProfileItemListBinding)bind(component, view, R.layout.profile_item_list);
  }
}
