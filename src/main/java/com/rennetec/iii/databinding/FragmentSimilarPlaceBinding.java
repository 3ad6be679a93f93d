/*
 * Holds typed references to the similar-place layout's views: cancel and continue buttons, a card
 * container, an icon, a places list, a text group and a title. It also holds one bindable
 * SimilarPlaceHandler. Instances come from inflate or bind, which go through ViewDataBinding to
 * the concrete binding for fragment_similar_place. setHandler is abstract so the concrete class
 * decides how the handler reaches the views, and getHandler returns whatever was last stored,
 * possibly null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.placeRegister.validation.SimilarPlaceHandler;

public abstract class FragmentSimilarPlaceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView listPlaces;

  @NonNull
  public final RelativeLayout texts;

  @NonNull
  public final TextView title;

  /**
   * Stored by the concrete subclass's setHandler; it stays null until a handler is set.
   */
  @Bindable
  protected SimilarPlaceHandler mHandler;

  /**
   * Each view field is final and assigned once here from views the subclass has already located;
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected FragmentSimilarPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonContinue, CardView container,
      ImageView icon, RecyclerView listPlaces, RelativeLayout texts, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.icon = icon;
    this.listPlaces = listPlaces;
    this.texts = texts;
    this.title = title;
  }

  public abstract void setHandler(@Nullable SimilarPlaceHandler handler);

  @Nullable
  public SimilarPlaceHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSimilarPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads not marked deprecated fill in DataBindingUtil's default component, which is
    // null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_similar_place and attaches it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentSimilarPlaceBinding>inflateInternal(inflater, R.layout.fragment_similar_place, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSimilarPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentSimilarPlaceBinding>inflateInternal(inflater, R.layout.fragment_similar_place, null, false, component);
  }

  @NonNull
  public static FragmentSimilarPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimilarPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result with a cast.
    return (FragmentSimilarPlaceBinding)bind(component, view, R.layout.fragment_similar_place);
  }
}
