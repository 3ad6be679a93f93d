/*
 * Declares the data-binding holder for the similar_place_item layout. The class is abstract: the
 * concrete instance comes from ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * build it for R.layout.similar_place_item. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one,
 * so every path ends in one of those two library calls. The fields hold the layout's views as
 * supplied to the protected constructor.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public abstract class SimilarPlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView decorator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView place;

  @NonNull
  public final RelativeLayout relativeStreet;

  @NonNull
  public final TextView street;

  /**
   * Takes the views directly, with no lookups or null checks here; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected SimilarPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView container, ImageView decorator, ImageView icon, TextView place,
      RelativeLayout relativeStreet, TextView street) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.decorator = decorator;
    this.icon = icon;
    this.place = place;
    this.relativeStreet = relativeStreet;
    this.street = street;
  }

  @NonNull
  public static SimilarPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to the library, which does any attaching, rather than being
    // handled here with addView.
    return ViewDataBinding.<SimilarPlaceItemBinding>inflateInternal(inflater, R.layout.similar_place_item, parent, attachToParent, component);
  }

  @NonNull
  public static SimilarPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned binding's root is detached, and the caller adds
    // it to a container.
    return ViewDataBinding.<SimilarPlaceItemBinding>inflateInternal(inflater, R.layout.similar_place_item, null, false, component);
  }

  public static SimilarPlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarPlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // back to this type.
    return (SimilarPlaceItemBinding)bind(component, view, R.layout.similar_place_item);
  }
}
